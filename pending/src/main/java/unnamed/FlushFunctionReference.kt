/*
 * Reusable function object that flushes a FlushableExecutor.
 */
package unnamed

import io.opentelemetry.sdk.common.CompletableResultCode

// Function reference `FlushableExecutor::flush`
internal class FlushFunctionReference : (FlushableExecutor) -> CompletableResultCode {
  override fun invoke(p0: FlushableExecutor): CompletableResultCode = p0.flush()

  companion object {
    // A single shared stateless instance. invoke returns the executor's flush result code
    // unchanged.
    val INSTANCE: FlushFunctionReference = FlushFunctionReference()
  }
}
