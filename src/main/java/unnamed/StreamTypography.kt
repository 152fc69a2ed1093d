/*
 * Groups the text styles for titles, body, footnotes, caption, tab bar and emoji-only text into
 * one value with read-only properties, comparable and copyable as a data class.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

data class StreamTypography(
    val title1: TextStyle,
    val title3: TextStyle,
    val title3Bold: TextStyle,

    val body: TextStyle,
    val bodyItalic: TextStyle,
    val bodyBold: TextStyle,
    val footnote: TextStyle,
    val footnoteItalic: TextStyle,
    val footnoteBold: TextStyle,
    val captionBold: TextStyle,
    val tabBar: TextStyle,

    val singleEmoji: TextStyle,
    val emojiOnly: TextStyle,
)
