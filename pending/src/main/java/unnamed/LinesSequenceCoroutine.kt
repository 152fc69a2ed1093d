package unnamed

import java.io.InputStream
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<String>.collectLines(
    stream: InputStream,
    threadBlockCollector: MultiTaskHandler
) {
    // Skips lines while NOT_DALVIK_HEADER holds and stops at the first NOT_END_MARKER failure;
    // useLines closes the stream afterwards.
    stream.bufferedReader().useLines { lines ->
        lines
            .dropWhile(NOT_DALVIK_HEADER)
            .takeWhile(NOT_END_MARKER)
            .filter(DALVIK_HEADER_MATCHER)
            .onEach(threadBlockCollector.lineBuilder::appendLine)
            .forEach { line ->
                // The collector decides when a complete thread block is yielded to this scope
                threadBlockCollector.processLine(this, line)
            }
    }
}
