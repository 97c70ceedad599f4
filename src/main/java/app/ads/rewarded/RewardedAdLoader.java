/*
 * Starts rewarded ad loads. loadRewardedAd validates the request, fills the shared config builder,
 * and hands the built config to the request executor together with createAdPipeline, which turns
 * the request context into a configured component builder. The returned future is kept as the
 * pending load and blocks new loads until it is done. Its outcome goes to a RewardedLoadCallback
 * run on the executor.
 */
package app.ads.rewarded;

import android.content.Context;

import app.ads.base.client.AdRequestParcel;
import app.ads.base.client.AdSpec;
import app.ads.base.client.ClientSingletons;
import app.common.AdUtil;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedAdLoader implements AdLoader {
   public final Context context;
   @GuardedBy("this")
   public ListenableAdFuture pendingFuture;
   public final Executor executor;
   public final AdComponentFactory adFactory;
   @GuardedBy("this")
   public final AdRequestConfigBuilder requestParams;
   public final RequestExecutor requestExecutor;
   public final SignalGenerator signalGenerator;
   public final ResponseCache responseCache;
   public final AdOptionsProvider optionsProvider;

   public RewardedAdLoader(
      Context context,
      Executor executor,
      AdComponentFactory adFactory,
      RequestExecutor requestExecutor,
      SignalGenerator signalGenerator,
      AdRequestConfigBuilder requestParams,
      AdOptionsProvider optionsProvider) {
      super();
      this.context = context;
      this.executor = executor;
      this.adFactory = adFactory;
      this.requestExecutor = requestExecutor;
      this.signalGenerator = signalGenerator;
      this.requestParams = requestParams;
      this.optionsProvider = optionsProvider;
      this.responseCache = adFactory.getResponseCache();
   }

   @Override
   public final boolean isReady() {
      throw null;
   }

   @Override
   public final boolean loadRewardedAd(AdRequestParcel request, String adUnitId, AdLoadListener loadListener, AdLoadCallback rewardedListener) {
      RewardedAdRequest adRequest = new RewardedAdRequest(request, adUnitId);
      // A null ad unit is rejected: the error is logged, an InvalidRequestTask is posted to the
      // executor, and false is returned without touching pendingFuture.
      if (adRequest.adUnitId == null) {
         AdLog.error("Ad unit ID should not be null for rewarded video ad.");
         this.executor.execute(new InvalidRequestTask(this));
         return false;
      } else {
         if (this.pendingFuture != null && !this.pendingFuture.isDone()) {
            return false;
         }

         AdEventReporter reporter;
         // Attach an event reporter only when reporting is enabled and an adapter is available.
         findReporter: {
            if ((Boolean)RewardedFlags.reportingFlag.get()) {
               if (this.requestExecutor.getAdapter() != null) {
                  reporter = ((ComponentGraph) this.requestExecutor.getAdapter()).reporterFactory.create();
                  // The reporter is tagged with a fixed stage value and this request's id.
                  reporter.setStage(5);
                  reporter.setRequestId(adRequest.info.requestId);
                  break findReporter;
               }
            }

            reporter = null;
         }

         AdUtil.initTestState(this.context, adRequest.info.isTest);
         // Test mode is set on the factory's request settings only when both the global
         // test-request flag and the request's own test bit are true.
         if ((Boolean)ClientSingletons.instance.flagStore.read(AdFlags.testRequestFlag) && adRequest.info.isTest) {
            this.adFactory.getRequestSettings().setTestRequest(true);
         }

         AdRequestConfigBuilder builder = this.requestParams;
         builder.adUnitId = adRequest.adUnitId;
         builder.sessionId = AdSpec.create();
         builder.adRequest = adRequest.info;
         AdRequestConfig config = builder.build();
         AdTracer tracer = AdUtil.createTracer(this.context, AdUtil.formatOf(config), 5, adRequest.info);
         RewardedRequestContext requestContext = new RewardedRequestContext(null);
         requestContext.params = config;
         // createAdPipeline is passed as the function that builds the pipeline from the request
         // context; the returned future replaces any finished earlier one.
         this.pendingFuture = this.requestExecutor.execute(new ExecutorRequest(requestContext, null), this::createAdPipeline, null);
         ListenableAdFuture loadFuture = this.pendingFuture;
         RewardedLoadCallback callback = new RewardedLoadCallback(this, rewardedListener, reporter, tracer, requestContext);
         // The callback gets this load's reporter, tracer and request context and runs on
         // this.executor; returning true means only that the load was started.
         loadFuture.addListener(new FutureCallbackTask(loadFuture, callback), this.executor);
         return true;
      }
   }

   public final RewardedComponentBuilder createAdPipeline(RequestContext request) {
      // The cast assumes the context is the RewardedRequestContext built in loadRewardedAd; any
      // other RequestContext type throws ClassCastException.
      RewardedRequestContext requestContext = (RewardedRequestContext)request;
      RewardedComponentBuilder builder = this.adFactory.newRewardedBuilder();
      AdModuleConfigBuilder moduleBuilder = new AdModuleConfigBuilder();
      moduleBuilder.context = this.context;
      moduleBuilder.adRequest = requestContext.params;
      moduleBuilder.optionsProvider = this.optionsProvider;
      builder.pipelineConfig = new AdModuleConfig(moduleBuilder);
      EventModuleBuilder eventBuilder = new EventModuleBuilder();
      // The event module is built from a builder with no fields set.
      builder.dataSource = new EventModule(eventBuilder);
      return builder;
   }
}
