package app.ads.rewarded;

/**
 * The components a RequestExecutor shares with the loader: the factory of event reporters.
 */
public class ComponentGraph implements ComponentProvider {
   /**
    * Used only when reporting is on and the executor's adapter is this graph.
    */
   public final ReporterFactory reporterFactory;

   public ComponentGraph(ReporterFactory reporterFactory) {
      this.reporterFactory = reporterFactory;
   }

   public interface ReporterFactory {
      AdEventReporter create();
   }
}
