/*
 * Writes one PostHogEvent to an OutputStream as UTF-8 text through source.c().a.n, which takes the
 * event, a type token and a writer. Kind 0 uses the snapshot endpoint's serializer type token and
 * any other kind the batch one.
 */
package unnamed

import com.posthog.PostHogEvent
import com.posthog.internal.`EndpointSpec$Companion$batch$lambda$4$$inlined$serialize$1`
import com.posthog.internal.`EndpointSpec$Companion$snapshot$lambda$13$$inlined$serialize$1`
import java.io.BufferedWriter
import java.io.OutputStream
import java.io.OutputStreamWriter
import kotlin.text.Charsets

class EventStreamSerializer(
    val source: vaf,
    val kind: Int,
) : Function2<PostHogEvent, OutputStream, Unit> {
    override fun invoke(
        event: PostHogEvent,
        stream: OutputStream,
    ) {
        when (kind) {
            0 -> {
                // The writer is flushed but never closed, so buffered text reaches the stream
                // while the caller keeps the stream open and remains responsible for closing it.
                val stringWriter = BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8))
                source.c().a.n(
                    event,
                    `EndpointSpec$Companion$snapshot$lambda$13$$inlined$serialize$1`().type,
                    stringWriter,
                )
                stringWriter.flush()
            }
            else -> {
                val stringWriter = BufferedWriter(OutputStreamWriter(stream, Charsets.UTF_8))
                source.c().a.n(
                    event,
                    `EndpointSpec$Companion$batch$lambda$4$$inlined$serialize$1`().type,
                    stringWriter,
                )
                stringWriter.flush()
            }
        }
    }
}
