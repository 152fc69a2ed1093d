/*
 * Creates the span that renders a mention in a MentionsEditText: an EditTextMentionSpan built with
 * the activity when a span config is given, otherwise a plain MentionSpan.
 */
package unnamed

import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.obdavex.connections.features.community.mentions.view.EditTextMentionSpan

class EditTextMentionSpanFactory(private val context: ErrorHandlingActivity) :
    MentionsEditText.MentionSpanFactory() {

    override fun createMentionSpan(mention: Mentionable, config: MentionSpanConfig?): MentionSpan? {
        return config?.let {
            EditTextMentionSpan(context, mention, config)
        } ?: MentionSpan(mention)
    }
}
