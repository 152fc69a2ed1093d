/*
 * Turns an HTML string into styled text with tappable links by embedding an MVTextViewB2C through
 * AndroidView. The factory builds the view once. The update block reapplies every parameter
 * through configureHtmlTextView, so later changes to the text, colours, size, type or line limit
 * reach the existing view. A preview renders sample markup with theme colours.
 */
package com.obdavex.mva.core.compose.view

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.views.MVTextView.Companion.Types
import com.obdavex.mva.core.views.MVTextViewB2C

/**
 * Renders HTML text in an Android text view with clickable links.
 */
@Composable
fun HtmlText(
    htmlText: String,
    modifier: Modifier = Modifier,
    textSize: TextUnit,
    color: Color,
    linkColor: Color,
    type: Types = Types.CAPTION1,
    maxLines: Int = Int.MAX_VALUE
) {
    // The factory runs only when the view is created, while update runs on first composition and
    // again whenever a parameter it reads changes, so all per-call styling must stay in update.
    AndroidView(
        factory = { context -> createTextView(context) },
        modifier = modifier,
        update = { view ->
            configureHtmlTextView(
                maxLines = maxLines,
                htmlText = htmlText,
                color = color,
                linkColor = linkColor,
                type = type,
                textSize = textSize,
                view = view
            )
        }
    )
}

private fun createTextView(context: Context): MVTextViewB2C {
    return MVTextViewB2C(context)
}

private fun configureHtmlTextView(
    maxLines: Int,
    htmlText: String,
    color: Color,
    linkColor: Color,
    type: Types,
    textSize: TextUnit,
    view: MVTextViewB2C
) {
    view.linksClickable = true
    // Without LinkMovementMethod the URL spans produced by fromHtml are drawn but do not react to
    // taps.
    view.movementMethod = LinkMovementMethod.getInstance()
    view.maxLines = maxLines
    // Compact mode separates block-level elements with a single newline instead of a blank line.
    view.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    // Splits the packed ARGB int into its four bytes and rebuilds it, e.g. 0x80FF0000 gives alpha
    // 128, red 255, green 0, blue 0.
    view.setTextColor(
        android.graphics.Color.argb(
            (color.toArgb() shr 24) and 0xFF,
            (color.toArgb() shr 16) and 0xFF,
            (color.toArgb() shr 8) and 0xFF,
            color.toArgb() and 0xFF
        )
    )
    view.setLinkTextColor(linkColor.toArgb())
    view.type = type
    // Only the number is passed, so 14.sp becomes 14f and the unit is dropped.
    view.textSize = textSize.value
    // Combined with maxLines, overflowing text ends in an ellipsis on the last allowed line.
    view.ellipsize = TextUtils.TruncateAt.END
}

@Preview(showBackground = true)
@Composable
fun ShowHtmlPreview() {
    HtmlText(
        htmlText = "<b>Lumen Studio</b> has added a new official event <b>A 6-day Challenge to Make 2022 the Best Year of Your Life: Day 2</b> <a href='https://www.example.com'>Example</a>",
        textSize = 14.sp,
        color = MaterialTheme.colorScheme.potent,
        linkColor = MaterialTheme.colorScheme.purpleSet
    )
}
