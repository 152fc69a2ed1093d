/*
 * Puts a message's text on a TextView and, when TextLinkHelper.addLinks reports it added links,
 * switches the view to LinkMovementMethod so taps reach those links. Spannable text is linked in
 * place; any other text is copied into a SpannableString first.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

class TextLinkUtils(transformer: TextTransformer = TextTransformer.DEFAULT) {

    companion object {
        @JvmStatic
        fun makeLinksClickable(textView: TextView, messageItem: MessageItem) {
            textView.text = messageItem.message.text

            // Reads the text back from the view rather than using the message text, so the branch
            // below tests the form the TextView actually stored.
            val text = textView.text
            if (text is Spannable) {
                if (TextLinkHelper.addLinks(text) &&
                    textView.movementMethod !is LinkMovementMethod &&
                    textView.linksClickable
                ) {
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                // Plain text gets a spannable copy so links can be attached to it
                val spannable = SpannableString.valueOf(text)
                if (TextLinkHelper.addLinks(spannable)) {
                    if (textView.movementMethod !is LinkMovementMethod && textView.linksClickable) {
                        textView.movementMethod = LinkMovementMethod.getInstance()
                    }
                    // The copy replaces the shown text only when links were added; otherwise the
                    // plain text set above stays.
                    textView.text = spannable
                }
            }
        }
    }
}
