package app.ads.rewarded;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A future of a loaded ad that runs each added listener on its executor once done; a listener
 * added after that runs at once.
 */
public class ListenableAdFuture extends FutureTask<Object> {
   private final List<Runnable> pending = new ArrayList<>();

   public ListenableAdFuture(Callable<Object> load) {
      super(load);
   }

   public void addListener(Runnable listener, Executor executor) {
      // The isDone check and the add share one lock with done(), so no listener is lost or run
      // twice.
      synchronized (pending) {
         if (!isDone()) {
            pending.add(() -> executor.execute(listener));
            return;
         }
      }
      // Runs outside the lock, so a slow executor cannot hold up done().
      executor.execute(listener);
   }

   @Override
   protected void done() {
      List<Runnable> ready;
      synchronized (pending) {
         ready = new ArrayList<>(pending);
         pending.clear();
      }
      ready.forEach(Runnable::run);
   }
}
