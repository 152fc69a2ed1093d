/*
 * URLSpan that passes its URL to onLinkTap on click, before the default URLSpan click handling
 * runs.
 */
package com.amplitude.android.engagement.ui.formfactors

import android.text.style.URLSpan
import android.view.View

internal class LinkTapURLSpan(url: String, private val onLinkTap: (String) -> Unit) : URLSpan(url) {
    override fun onClick(widget: View) {
        val url = getURL()
        onLinkTap(url)
        super.onClick(widget)
    }
}
