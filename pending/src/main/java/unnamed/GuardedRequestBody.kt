/*
 * Wraps a source object either as a JSON request body or as a generation-checked runner, with
 * length serving as the byte count in one role and as the expected generation in the other.
 * writeTo needs an UnknownFields source and runIfNotClosed needs a GuardedStream source.
 */
package unnamed

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Clock

public class GuardedRequestBody constructor(
  private val source: Any?,
  private var length: kotlin.Long,
) : StreamableContent {
  public constructor(clock: Clock) : this(Preconditions.checkNotNull(clock), 0L)

  public constructor(source: UnknownFields) : this(source, source.size())

  public override val contentLength: kotlin.Long
    get() = this.length

  public override val contentType: kotlin.String = "application/json"

  public override fun writeTo(bufferedSink: BufferedByteSink): Unit {
    bufferedSink.write(this.source as UnknownFields)
  }

  /** Runs [runnable] only while the stream's generation still matches [length]. */
  public fun runIfNotClosed(runnable: Runnable): Unit {
    val stream = this.source as GuardedStream
    stream.threadGuard.checkThread()
    // Example: built with length 3, the runnable runs while the generation is 3 and is skipped
    // with a log once it changes.
    if (stream.generation == length) {
      runnable.run()
      return
    }
    LogUtil.log(stream.javaClass.simpleName, "stream callback skipped by CloseGuardedRunner.")
  }
}
