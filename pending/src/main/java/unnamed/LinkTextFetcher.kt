/*
 * Reveals a string gradually by emitting longer and longer prefixes through onTextUpdate, pausing
 * between steps, and then calls onComplete. Length is measured in visible characters: a markdown
 * link [label](url) counts only its label, and a cut link keeps its full url so it stays a link.
 * Both counting and truncation use the same link parser, so a cursor value lines up with what is
 * shown.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class LinkTextFetcher : ThirdPartyTokenFetcher<String> {
    override suspend fun fetch(
        state: String,
        onTextUpdate: (String) -> Unit,
        onComplete: suspend () -> Unit,
        cursorValue: Int
    ) {
        // An empty string is emitted once and completes at once, with no delay.
        if (state.isEmpty()) {
            onTextUpdate(state)
            onComplete()
            return
        }
        val totalVisible = visibleLength(state)
        // A negative cursor starts at 0 and one past the end starts at the full text, which is
        // then emitted once.
        val start = cursorValue.coerceIn(0, totalVisible)
        // For "a[bc](u)" the visible length is 3, so from cursor 0 the emitted texts are "", "a",
        // "a[b](u)" and "a[bc](u)".
        for (cursor in start..totalVisible) {
            // Cancellation is checked before each emission, so a cancelled caller stops between
            // steps.
            coroutineContext.ensureActive()
            onTextUpdate(truncateVisible(state, cursor))
            // Breaking here skips the pause after the full text, so onComplete follows it
            // directly.
            if (cursor == totalVisible) break
            delay(CHARACTER_DELAY_MS)
        }
        onComplete()
    }

    private companion object {
        private const val CHARACTER_DELAY_MS = 80L

        // Keeps the first [cursor] visible characters; markdown links count only their label.
        private fun truncateVisible(text: String, cursor: Int): String {
            val result = StringBuilder()
            var index = 0
            var visibleCount = cursor
            while (index < text.length && visibleCount > 0) {
                val link = parseLinkAt(text, index)
                if (link != null) {
                    val label = link.label.take(visibleCount)
                    // A link with an empty label is dropped from the output, because it adds
                    // nothing to the visible count.
                    if (label.isNotEmpty()) {
                        result.append("[")
                        result.append(label)
                        result.append("](")
                        result.append(link.url)
                        result.append(")")
                        visibleCount -= label.length
                    }
                    // The whole link is consumed even when only part of its label fits; the loop
                    // then ends because the count has reached zero.
                    index = link.endIndex
                    continue
                }
                result.append(text[index])
                visibleCount--
                index++
            }
            return result.toString()
        }

        // Number of characters shown to the user, with each link counted by its label length.
        private fun visibleLength(text: String): Int {
            var index = 0
            var count = 0
            while (index < text.length) {
                val link = parseLinkAt(text, index)
                if (link != null) {
                    count += link.label.length
                    index = link.endIndex
                    continue
                }
                count++
                index++
            }
            return count
        }

        // Parses a markdown link of the form [label](url) starting at startIndex.
        private fun parseLinkAt(text: String, startIndex: Int): ParsedLink? {
            if (startIndex >= text.length || text[startIndex] != '[') return null
            val labelEnd = text.indexOf(']', startIndex)
            // A '[' without a following "](" and a closing ')' is treated as plain characters,
            // each counting as one.
            if (labelEnd == -1 || labelEnd + 1 >= text.length || text[labelEnd + 1] != '(') return null
            // The url ends at the first ')', so any later text counts as plain characters.
            val urlEnd = text.indexOf(')', labelEnd + 2)
            if (urlEnd == -1) return null
            return ParsedLink(
                label = text.substring(startIndex + 1, labelEnd),
                url = text.substring(labelEnd + 2, urlEnd),
                endIndex = urlEnd + 1
            )
        }
    }
}
