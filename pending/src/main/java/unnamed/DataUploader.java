/*
 * Holds the executor, backend store, event store, synchronizer and guard it is built with, each
 * set once in the constructor as a final field.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DataUploader implements Uploader {
   /**
    * The logger is named after UploadCoordinator, not this class, so its records appear under that
    * name.
    */
   public static final Logger LOGGER = Logger.getLogger(UploadCoordinator.class.getName());
   public final Executor executor;
   public final BackendStore backendStore;
   public final DiagnosticsStore eventStore;
   public final DbHolder synchronizer;
   public final Guard guard;

   public DataUploader(Executor executor, BackendStore backendStore, DiagnosticsStore eventStore, DbHolder synchronizer, Guard guard) {
      this.executor = executor;
      this.backendStore = backendStore;
      this.eventStore = eventStore;
      this.synchronizer = synchronizer;
      this.guard = guard;
   }
}
