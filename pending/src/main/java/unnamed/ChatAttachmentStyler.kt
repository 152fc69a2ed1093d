/*
 * Builds chat message background drawables from a MessageListItemStyle. createDrawable asks
 * createShape for a rounded shape and wraps it in a MaterialShapeDrawable. It then sets paint
 * style, stroke color, stroke width and fill tint according to whether the message is the user's
 * own. Fill color also depends on whether any attachment has a link.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class ChatAttachmentStyler(
    val style: MessageListItemStyle,
) : MessageBackgroundFactory {

    /**
     * The bottom flag from MessageItemUtils.containsBottom becomes isTail in createShape, and 0f
     * is passed for the tail corner's size.
     */
    fun createDrawable(context: Context, message: MessageItem): MaterialShapeDrawable {
        val isMine = message.isMine
        val isBottom = MessageItemUtils.containsBottom(message)
        val shape = createShape(context, CORNER_SIZE, rotation = 0f, isMine, isBottom)
        val drawable = MaterialShapeDrawable(shape)
        val isLink = message.message.attachments.any { AttachmentUtils.hasLink(it) }

        return if (isMine) {
            drawable.apply {
                setPaintStyle(Paint.Style.FILL_AND_STROKE)
                setStrokeTint(style.messageStrokeColorMine)
                this.strokeWidth = style.messageStrokeWidthMine
                // Without a link, a null style color falls back to the default mine-side color
                // resource; the link color is passed to setTint as is.
                setTint(
                    if (isLink) {
                        style.messageLinkBackgroundColorMine
                    } else {
                        style.messageBackgroundColorMine
                            ?: ContextCompat.getColor(context, R.color.stream_message_list_default_background_color_mine)
                    }
                )
            }
        } else {
            drawable.apply {
                setPaintStyle(Paint.Style.FILL_AND_STROKE)
                setStrokeTint(style.messageStrokeColorTheirs)
                this.strokeWidth = style.messageStrokeWidthTheirs
                // Same choice as for own messages, using the theirs-side colors and default
                // resource.
                setTint(
                    if (isLink) {
                        style.messageLinkBackgroundColorTheirs
                    } else {
                        style.messageBackgroundColorTheirs
                            ?: ContextCompat.getColor(context, R.color.stream_message_list_default_background_color_theirs)
                    }
                )
            }
        }
    }

    companion object {
        @JvmField
        val STROKE_WIDTH: Float = DimensionUtils.dpToPx(2).toFloat()

        @JvmField
        val CORNER_SIZE: Float = DimensionUtils.dpToPx(16).toFloat()

        /**
         * Every corner starts at cornerSize, and a tail overrides exactly one bottom corner with
         * the rotation value, mirrored by layout direction. E.g. with rotation 0f, an own message
         * in left-to-right layout gets a square bottom-right corner, and in right-to-left a square
         * bottom-left one.
         */
        @JvmStatic
        fun createShape(context: Context, cornerSize: Float, rotation: Float, isMine: Boolean, isTail: Boolean): ShapeAppearanceModel {
            val builder = ShapeAppearanceModel.builder().setAllCornerSizes(cornerSize)

            if (!isTail) return builder.build()

            val isRtl = ContextUtils.isRtl(context)
            when {
                !isRtl && isMine -> builder.setBottomRightCornerSize(rotation)
                !isRtl && !isMine -> builder.setBottomLeftCornerSize(rotation)
                isRtl && isMine -> builder.setBottomLeftCornerSize(rotation)
                isRtl && !isMine -> builder.setBottomRightCornerSize(rotation)
            }
            return builder.build()
        }
    }
}
