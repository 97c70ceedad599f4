package app.ads.base.client;

/**
 * The ad client's process-wide parts.
 */
public final class ClientSingletons {
   /**
    * Created once when the class loads; every AdFlag reads through this one store.
    */
   public static final ClientSingletons instance = new ClientSingletons();

   public final FlagStore flagStore = new FlagStore();
}
