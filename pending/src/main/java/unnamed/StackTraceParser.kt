/*
 * Supplies sequence-builder helpers: one starts a recursive path walk with an empty deque, and one
 * yields frame lines pulled from a thread dump block.
 */
package unnamed

import java.util.regex.Pattern
import kotlin.sequences.SequenceScope

internal class StackTraceParser {

    private suspend fun SequenceScope<Any>.collectPaths(
        fileSystemProvider: FileSystemProvider,
        pathConstants: PathConstants
    ) {
        val path = ArrayDeque<Any>()
        collectPaths(fileSystemProvider, path, pathConstants, true)
    }

    private suspend fun SequenceScope<Pair<String, String?>>.parseThreadBlock(threadBlockParser: ThreadBlockParser) {
        // Matches frame lines such as "  at Foo.run(Foo.java:176)"; group 1 is the frame, group 2 its source and line.
        val pattern = Pattern.compile(" {2}at (.*\\((.*)\\))", 0)
        val matcher = pattern.matcher(threadBlockParser.threadBlock)
        // Any exception ends the scan quietly, and pairs yielded before it stay in the sequence.
        runCatching {
            while (matcher.find()) {
                // "  at Foo.run(Foo.java:176)" yields ("\t at Foo.run(Foo.java:176)\n",
                // "Foo.java:176").
                val sanitizedString = String.format("\t at %s\n", matcher.group(1))
                val sourceLine = matcher.group(2)
                yield(Pair(sanitizedString, sourceLine))
            }
        }
    }

}
