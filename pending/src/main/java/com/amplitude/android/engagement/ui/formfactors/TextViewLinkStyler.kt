/*
 * Styles a TextView by rendering url into it with a renderer built from DiskCacheEditor plugins,
 * then linking web URLs, applying line spacing, and, if onLinkTap is set, routing link taps to it.
 * Each step works on the text the previous step left in the TextView. So rendering must come
 * before linking, and the tap wrapping must come last to see every URLSpan.
 */
package com.amplitude.android.engagement.ui.formfactors

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.util.TypedValue
import android.widget.TextView

import androidx.core.text.util.LinkifyCompat

import unnamed.CheckmarkDrawable
import unnamed.CommonUtils
import unnamed.DiskCacheEditor
import unnamed.DrawablePlugin
import unnamed.DurationBindingModule
import unnamed.KindedModuleConfig
import unnamed.TextViewPlugin
import unnamed.ViewPlugin

class TextViewLinkStyler(
    private val context: Context,
    private val linkColor: Long,
    private val url: String,
    private val paddingX: Float,
    private val paddingY: Float,
    private val maxLines: Int,
    private val onLinkTap: ((String) -> Unit)?
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        val diskCacheEditor = DiskCacheEditor(context)
        diskCacheEditor.usePlugin(TextViewPlugin())
        diskCacheEditor.usePlugin(TextViewPlugin())
        diskCacheEditor.usePlugin(DrawablePlugin.create(context))

        // Get colors for the checkmark drawable
        val typedValue = TypedValue()
        // getColor falls back to 0 if the attribute has no value, and recycle runs in finally so
        // the TypedArray is released even if reading fails.
        val linkColorResolved = context.obtainStyledAttributes(typedValue.data, intArrayOf(android.R.attr.textColorLink)).run {
            try {
                getColor(0, 0)
            } finally {
                recycle()
            }
        }

        val onLinkColor = context.obtainStyledAttributes(typedValue.data, intArrayOf(android.R.attr.colorBackground)).run {
            try {
                getColor(0, 0)
            } finally {
                recycle()
            }
        }

        val drawable = CheckmarkDrawable(
            linkColorResolved,
            linkColorResolved,
            onLinkColor
        )

        diskCacheEditor.usePlugin(DrawablePlugin(drawable))
        diskCacheEditor.usePlugin(KindedModuleConfig(1))
        diskCacheEditor.usePlugin(ViewPlugin(1))
        diskCacheEditor.usePlugin(DurationBindingModule(linkColor))

        val renderer = diskCacheEditor.build()
        renderer.render(textView, url)

        // Enable clickable links. Linkify removes the URL spans already in the text, so the
        // rendered links are copied first and set again on the linkified text.
        val rendered = SpannableStringBuilder(textView.text)
        LinkifyCompat.addLinks(textView, android.text.util.Linkify.WEB_URLS)
        val linked = textView.text
        // If the linkified text is not Spannable, the rendered links are not restored.
        if (linked is Spannable) {
            // Offsets taken from the copy still fit because Linkify adds spans without changing
            // characters, so a link at 4 to 10 in the copy is set at 4 to 10 again.
            for (span in rendered.getSpans(0, rendered.length, URLSpan::class.java)) {
                linked.setSpan(span, rendered.getSpanStart(span), rendered.getSpanEnd(span), rendered.getSpanFlags(span))
            }
        }

        // Apply line spacing
        val density = context.resources.displayMetrics.density
        CommonUtils.applyLineSpacing(
            textView,
            paddingX,
            paddingY,
            maxLines,
            density
        )

        // Wrap URL spans with custom handling if callback is provided
        if (onLinkTap != null) {
            val text = textView.text
            if (text is Spanned) {
                val spans = text.getSpans(0, text.length, URLSpan::class.java)
                // Without URL spans the text is left unchanged.
                if (spans.isNotEmpty()) {
                    val spannable = SpannableStringBuilder(text)
                    for (span in spans) {
                        spannable.removeSpan(span)
                        val url = span.url
                        // Start, end and flags come from the original text because the span was
                        // just removed from the copy and has no position there.
                        spannable.setSpan(
                            LinkTapURLSpan(url, onLinkTap),
                            text.getSpanStart(span),
                            text.getSpanEnd(span),
                            text.getSpanFlags(span)
                        )
                    }
                    // Setting the copy replaces the text, so every URLSpan becomes a
                    // LinkTapURLSpan over the same range.
                    textView.text = spannable
                }
            }
        }
    }
}
