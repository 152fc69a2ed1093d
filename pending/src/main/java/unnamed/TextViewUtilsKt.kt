package unnamed

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.widget.EditText
import android.widget.TextView
import com.linkedin.android.spyglass.ui.MentionsEditText
import kotlin.math.abs

/**
 * Every watcher added here also carries the fixed argument 10 alongside the callback.
 */
fun EditText.addOnTextChangedListener(onTextChanged: (Editable?) -> Unit) {
    this.addTextChangedListener(SwitchingTextWatcher(onTextChanged, 10))
}

/**
 * Compares characters only, ignoring spans. Two nulls are equal, and exactly one null counts as
 * different.
 */
fun CharSequence?.isTextDifferent(sc: CharSequence?): Boolean {
    if ((this == null) != (sc == null)) {
        return true
    }
    if (this == null) return false

    val length = this.length
    if (length != sc!!.length) {
        return true
    }

    var i = 0
    val l = length
    while (i < l) {
        if (this.get(i) != sc.get(i)) return true
        i++

    }
    return false
}

/**
 * Returns [sc] only when its characters differ from the current text, otherwise null. A null [sc]
 * always yields null, so callers cannot tell clearing apart from no change.
 */
fun TextView.getChangedText(sc: CharSequence?): CharSequence? {
    val old = text
    if (sc !== old) {
        if (sc == null && old.length == 0) {
            return null
        }

        // compare the contents to see whether the text has changed
        if (sc is Spanned) {
            // Spanned input is compared as plain strings, so a change only in spans counts as
            // unchanged.
            if (sc.toString() != old.toString()) {
                return sc
            }
        } else {
            if (sc.isTextDifferent(old)) {
                return sc
            }
        }
    }

    return null // unchanged

}

/**
 * Sets [sc] as the text of this instance when it is null or differs from
 * the current [TextView.getText].
 */
@JvmName("setTextIfChanged")
fun TextView.setTextIfChanged(sc: CharSequence?) {

    val old = this.text

    // A null [sc] is always assigned, even when the text is already empty.
    if (sc == null || (
            sc !== old && (
                    if (sc is Spanned) sc.toString() != old.toString()
                    else sc.isTextDifferent(old)
                    )
            )
    ) {
        this.text = sc
    }
}

fun MentionsEditText.setTextWithMentions(mText: String?) {

    getChangedText(mText)
        ?.let { charSequence ->

            // Copy the current mention spans onto the new text
            SpannableString(charSequence).apply {
                // Any exception while copying is swallowed, and spans copied before it stay on the
                // new text.
                try {
                    mentionsText.mentionSpans.forEach { span ->
                        setSpan(
                            span,
                            text.getSpanStart(span),
                            text.getSpanEnd(span),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } catch (ex: Exception) {
                    // Fail silently
                }

                // Record the user's cursor position (from the end of the string), lest
                // we move it with `setText`
                var cursorPositionFromEnd =
                    length - abs(selectionEnd - this@setTextWithMentions.text.toString().length)

                // The offset is taken before setText, which resets the selection. With a new
                // length of 10, selectionEnd 3 and an old length of 8, it is 10 - |3 - 8| = 5.
                setText(this, TextView.BufferType.SPANNABLE)

                // Return the cursor to its original position, from the end of the string
                val charSeqLengthOrRealLength = if (this@setTextWithMentions.length() < charSequence.length) {
                    this@setTextWithMentions.length()
                } else {
                    charSequence.length
                }
                // A negative offset is clamped to 0.
                cursorPositionFromEnd = if (cursorPositionFromEnd < 0)
                    0 else cursorPositionFromEnd


                // Clamped to the shorter of the view's length and the new text's length, so the
                // selection stays in range.
                setSelection(
                    cursorPositionFromEnd.coerceAtMost(charSeqLengthOrRealLength)
                )
            }
        }
}
