/*
 * Adapts an AdEventListener to EventHandler by letting each received event dispatch itself onto
 * the wrapped delegate.
 */
package app.ads.rewarded;

public final class ListenerAdapter implements EventHandler {
   public final AdEventListener delegate;

   public ListenerAdapter(AdEventListener delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final void onEvent(ListenerTarget event) {
      event.dispatch(this.delegate);
   }
}
