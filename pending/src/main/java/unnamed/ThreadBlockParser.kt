/*
 * Reads a plain-text thread dump block. A header pattern picks out the quoted name, priority, tid
 * and state, and a separate pattern finds group="...". isMainThread and toJsonObject read these
 * matches. The companion turns the frames from StackTraceParser into text, capped at a maximum
 * depth.
 */
package unnamed

import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONObject

class ThreadBlockParser(private val threadBlock: String) {
    /**
     * Built on first access, and find is called once, so the group calls read the first match. If
     * nothing matched, group throws IllegalStateException.
     */
    private val attrsMatcher: Matcher by lazy {
        Pattern.compile(
            "^\"(.*)\"(?: daemon)*" +
                    "(?: prio=(\\d+))*" +
                    "(?: tid=(\\d+))*" +
                    "(?: ([a-zA-Z]+))*" +
                    "(?: .*)*", 0
        ).matcher(threadBlock).apply {
            find()
        }
    }

    val isMainThread: Boolean
        get() {
            val matcher = attrsMatcher
            return runCatching {
                // Group 1 is the quoted thread name, compared ignoring case. Any exception from a
                // failed match gives false.
                matcher.group(1)?.equals("main", ignoreCase = true) ?: false
            }.getOrDefault(false)
        }

    companion object {
        /**
         * Returns the stack trace text, cut to [maxDepth] frames, and the number of frames left out.
         */
        fun buildStackTrace(
            threadBlockParser: ThreadBlockParser,
            maxDepth: Int = Integer.MAX_VALUE,
            action: String? = null
        ): Pair<String, Int> {
            var currentIndex = 0
            val stackTrace = StringBuilder()
            action?.let {
                // The action line comes before the frames and does not count toward maxDepth.
                stackTrace.append(it).appendLine()
            }
            // currentIndex is incremented for every frame before the filter runs, so the whole
            // sequence is consumed. For example, 10 frames with maxDepth 3 append frames 1 to 3
            // and leave currentIndex at 10.
            sequence(StackTraceParser(threadBlockParser))
                .onEach { currentIndex++ }
                .filter { currentIndex <= maxDepth }.forEach { frame ->
                    stackTrace.append(frame.first)
                }
            // Continuing the example, 10 minus 3 gives 7 dropped frames. When the frames fit
            // within maxDepth, the difference is zero or negative, so the result is 0.
            val droppedFrames = (currentIndex - maxDepth).takeIf { it > 0 } ?: 0
            return Pair(stackTrace.toString(), droppedFrames)
        }
    }

    fun toJsonObject(): JSONObject = JSONObject().apply {
            // A new matcher with the same pattern as attrsMatcher, separate from the lazy one.
            val attrsMatcher = Pattern.compile(
                    "^\"(.*)\"(?: daemon)*" +
                            "(?: prio=(\\d+))*" +
                            "(?: tid=(\\d+))*" +
                            "(?: ([a-zA-Z]+))*" +
                            "(?: .*)*", 0
                ).matcher(threadBlock).run {
                    find()
                    this
                }

            attrsMatcher.run {
                try {
                    group(1)?.let {
                        put("threadName", it)
                    }
                    // Thread Id
                    group(3)?.toLongOrNull()?.let {
                        put("threadId", it)
                    }
                    // Thread Priority
                    group(2)?.toIntOrNull()?.let {
                        put("threadPriority", it)
                    }
                    // Thread State
                    group(4)?.let {
                        put("threadState", it)
                    }
                } catch (ignored: Throwable) { }
            }

            // The pattern is greedy, so the name runs from the first group=" to the last quote on
            // that line.
            val attrsMatcher2 = Pattern.compile(
                "group=\"(.*)\"", 0
            ).matcher(threadBlock).run {
                find()
                this
            }

            attrsMatcher2.run {
                try {
                    group(1)?.let {
                        val group = JSONObject().apply {
                            put("name", it)
                        }
                        put("threadGroup", group)
                    } ?: put("threadGroup", null)
                } catch (ignored: Throwable) { }
            }
        }
}
