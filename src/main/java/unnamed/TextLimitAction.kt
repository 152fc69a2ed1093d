/*
 * Applies updates to a text state and a progress state, picked by mode. Mode 0 and every other
 * mode take a Float, store it as progress and set text to true, and only the fallback mode clamps
 * the Float to 0..1. Mode 1 takes new text, caps the stored text at 10000 characters and sets
 * progress to the stored length divided by 10000. The secondary constructor builds mode 0 with its
 * two states given in the other order.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class TextLimitAction(
    private val text: MutableState<Any?>,
    private val progress: MutableFloatState,
    private val mode: Int,
) : Function1<Any?, Unit> {

    constructor(progress: MutableFloatState, text: MutableState<Any?>) : this(text, progress, 0)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val floatValue = value as Float
                progress.floatValue = floatValue
                text.value = true
                return
            }
            1 -> {
                val newText = value as String
                val length = newText.length
                // Only lengths are compared: addedText is the part of newText past the current
                // length. Current 'abc' and new 'abcde' give 'de', and new 'xyzde' also gives
                // 'de'. It is empty when newText is not longer.
                val addedText: String = if (length > (text.value as String).length) {
                    val currentLength = (text.value as String).length
                    if (currentLength < 0) {
                        throw IndexOutOfBoundsException("End index ($currentLength) is less than start index (0).")
                    }
                    val sequence: CharSequence = if (currentLength == 0) {
                        newText.subSequence(0, newText.length)
                    } else {
                        val sb = StringBuilder(newText.length - currentLength)
                        sb.append(newText, 0, 0)
                        sb.append(newText, currentLength, newText.length)
                        sb
                    }
                    sequence.toString()
                } else {
                    ""
                }
                // Example: a current length of 9998 and a new text of 10003 characters give an
                // added length of 5. 9998 + 5 exceeds 10000, so the else branch runs.
                val canAddFullText = (text.value as String).length <= 10000 &&
                    ((text.value as String).length + addedText.length) <= 10000
                if (canAddFullText) {
                    text.value = newText
                } else {
                    // In that example remaining is 2, so newText is cut at 9998 + 2, exactly 10000
                    // characters. At 10000 already, remaining is 0 and the text is left unchanged.
                    val remaining = 10000 - (text.value as String).length
                    if (remaining > 0 && newText.length > remaining) {
                        val truncatedText = newText.substring(0, (text.value as String).length + remaining)
                        text.value = truncatedText
                    }
                }
                // Progress reaches 1.0 at the cap. For example, 2500 characters give 0.25.
                val ratio = (text.value as String).length.toFloat() / 10000
                progress.floatValue = ratio
                return
            }
            else -> {
                val floatValue = value as Float
                text.value = true
                // Values outside 0..1 are pinned to the nearest bound, so 1.4 becomes 1.0 and -0.2
                // becomes 0.0.
                val clamped = floatValue.coerceIn(0f, 1f)
                progress.floatValue = clamped
                return
            }
        }
    }
}
