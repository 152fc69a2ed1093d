package unnamed

import android.graphics.drawable.Drawable

/**
 * Style values for a Giphy view holder.
 *
 * @param cardBackgroundColor The background color of the Giphy card.
 * @param cardElevation The elevation of the Giphy card.
 * @param cardButtonDividerColor The color of the divider next to the card buttons.
 * @param giphyIcon The Giphy icon.
 * @param labelTextStyle The style applied to the label text.
 * @param queryTextStyle The style applied to the query text.
 * @param cancelButtonTextStyle The style applied to the cancel button text.
 * @param shuffleButtonTextStyle The style applied to the shuffle button text.
 * @param sendButtonTextStyle The style applied to the send button text.
 */
public data class GiphyViewHolderStyle(
    val cardBackgroundColor: Int,
    val cardElevation: Float,
    val cardButtonDividerColor: Int,
    val giphyIcon: Drawable,
    val labelTextStyle: TextStyle,
    val queryTextStyle: TextStyle,
    val cancelButtonTextStyle: TextStyle,
    val shuffleButtonTextStyle: TextStyle,
    val sendButtonTextStyle: TextStyle,
)
