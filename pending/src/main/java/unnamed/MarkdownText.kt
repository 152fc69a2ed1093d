/*
 * Shows Markdown inside Compose by hosting an Android view that is rendered with Markwon. A
 * Markwon instance is assembled with a chain of plugins, one of which receives a Coil image loader
 * and one of which is colored from the theme's link and background attributes. AndroidView creates
 * the view through one factory and applies content through an update callback that receives that
 * instance along with the markdown, line limit, style and content color.
 */
package unnamed

import android.util.TypedValue
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import coil.ImageLoader
import io.noties.markwon.Markwon

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier,
    textColor: Color,
    maxLines: Int = Int.MAX_VALUE,
    isTextSelectable: Boolean,
    style: TextStyle,
    linkifyMask: Int = 7,
    enableSoftBreakAddsNewLine: Boolean = true,
    syntaxHighlightColor: Color = Color.LightGray,
    syntaxHighlightTextColor: Color = Color.Unspecified,
    headingBreakColor: Color = Color.Transparent,
    linkUnderlineEnabled: Boolean = true,
) {
    val contentColor = LocalContentColor.current
    val context = LocalContext.current

    // remember has no keys, so the highlight colors, link mask, soft-break flag, heading color and
    // style from the first composition stay in effect; later changes to them do not rebuild the
    // instance.
    val markwon = remember {
        val imageLoader = ImageLoader.Builder(context)
            .components { add(e1a()) }
            .build()
        val builder = Markwon.builder(context)
        builder.usePlugin(oyb(syntaxHighlightColor.toArgb(), syntaxHighlightTextColor.toArgb(), linkUnderlineEnabled))
        builder.usePlugin(nr9())
        builder.usePlugin(a4a(imageLoader, z3a(context)))
        builder.usePlugin(gpi(1))
        builder.usePlugin(okj.k(context))
        builder.usePlugin(e2b(linkifyMask))
        // Link and background colors are taken from the current theme
        val linkAttributes =
            context.obtainStyledAttributes(TypedValue().data, intArrayOf(android.R.attr.textColorLink))
        // getColor falls back to 0 when the attribute has no value, and the finally block recycles
        // the TypedArray even if getColor throws.
        val linkColor = try {
            linkAttributes.getColor(0, 0)
        } finally {
            linkAttributes.recycle()
        }
        val backgroundAttributes =
            context.obtainStyledAttributes(TypedValue().data, intArrayOf(android.R.attr.colorBackground))
        val backgroundColor = try {
            backgroundAttributes.getColor(0, 0)
        } finally {
            backgroundAttributes.recycle()
        }
        builder.usePlugin(okj(jmj(linkColor, linkColor, backgroundColor)))
        // Plugins are registered in the order written; gpi(0) sits between the theme-colored
        // plugin and gpi(2) only when this flag is true, while gpi(1) and gpi(2) are always added.
        if (enableSoftBreakAddsNewLine) {
            builder.usePlugin(gpi(0))
        }
        builder.usePlugin(gpi(2))
        builder.usePlugin(a0c(headingBreakColor, style))
        builder.build()
    }

    // The factory gets the text color, style, content color, line limit and selectability for
    // building the view; markdown text reaches the view only through update.
    AndroidView(
        factory = b0c(textColor, style, contentColor, maxLines, isTextSelectable),
        modifier = modifier,
        update = c0c(markwon, markdown, maxLines, style, contentColor),
    )
}
