/*
 * Handle for a callback registered in a shared registry. Closing it removes that callback from the
 * registry once; later close calls only log a warning.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SdkObservableInstrument implements AutoCloseable, ObservableInstrument, CallbackSource {

  public static final Logger LOGGER = Logger.getLogger(SdkObservableInstrument.class.getName());

  public final DiagnosticLogger diagnostics = new DiagnosticLogger(LOGGER);
  public final AtomicBoolean closed = new AtomicBoolean(false);
  public final CallbackRegistry registry;
  public final InstrumentCallback callback;

  public SdkObservableInstrument(CallbackRegistry registry, InstrumentCallback callback) {
    this.registry = registry;
    this.callback = callback;
  }

  @Override
  public final void close() {
    // compareAndSet lets exactly one close call, across all threads, go on to the removal.
    if (!closed.compareAndSet(false, true)) {
      diagnostics.log(
          Level.WARNING,
          callback + " has called close() multiple times.",
          null);
      return;
    }

    // Removal happens under the registry's own lock, so it does not interleave with other code
    // that holds that lock while using callbacks.
    synchronized (this.registry.lock) {
      this.registry.callbacks.remove(callback);
    }
  }

  @Override
  public final String toString() {
    return "SdkObservableInstrument{" + "callback=" + callback + "}";
  }
}
