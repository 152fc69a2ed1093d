/*
 * Makes a clickable mention span whose tap runs the given openProfile callback and whose text is
 * drawn in a font from the app's resources.
 */
package com.obdavex.connections.features.community.mentions.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.obdavex.connections.R

class TextMentionSpan(
    val context: Context,
    val openProfile: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) = openProfile()

    /**
     * Only the typeface is set and the superclass is not called, so ClickableSpan's default link
     * colour and underline are not applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface =
            ResourcesCompat.getFont(context, R.font.sharp_grotesk_cyr_book_19)
    }
}
