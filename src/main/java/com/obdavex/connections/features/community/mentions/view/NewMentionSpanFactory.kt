/*
 * Supplies the spans that a MentionsEditText wraps mentions in: an EditTextMentionSpan built with
 * this context when a span config is given, otherwise a bare MentionSpan that needs neither
 * context nor config.
 */
package com.obdavex.connections.features.community.mentions.view

import android.content.Context
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.ui.MentionsEditText

class NewMentionSpanFactory(val context: Context) : MentionsEditText.MentionSpanFactory() {
    override fun createMentionSpan(mention: Mentionable, config: MentionSpanConfig?): MentionSpan =
        if (config != null) EditTextMentionSpan(
            context,
            mention,
            config
        ) else MentionSpan(mention)
}
