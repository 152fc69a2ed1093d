package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * Style of a message reply, for the current user's messages (mine) and for other users' messages (theirs).
 */
public data class MessageReplyStyle(
    @ColorInt val messageBackgroundColorMine: Int,
    @ColorInt val messageBackgroundColorTheirs: Int,
    @ColorInt val linkBackgroundColorMine: Int,
    @ColorInt val linkBackgroundColorTheirs: Int,
    val textStyleMine: MessageTextStyle,
    val textStyleTheirs: MessageTextStyle,
    val linkStyleMine: MessageTextStyle,
    val linkStyleTheirs: MessageTextStyle,
    @ColorInt val messageStrokeColorMine: Int,
    val messageStrokeWidthMine: Float,
    @ColorInt val messageStrokeColorTheirs: Int,
    val messageStrokeWidthTheirs: Float,
) {
    /**
     * Defaults are private, so only code inside this class can read them.
     */
    public companion object {

        /**
         * Width of a hairline stroke.
         */
        private val hairlineWidth = 1.toPx()

        @ColorRes
        private val defaultTextColorRes: Int = 2131101648

        private val defaultMineColorRes: Int = 2131166859
        @ColorRes private val defaultStrokeColorRes: Int = 2131101641
        @ColorRes private val defaultBackgroundColorRes: Int = 2131101636
    }
}
