/*
 * Shows one text message in a list row. Click handling is wired to the app router once, at
 * construction. Every bind then sets text visibility, clickable links, start or end alignment and
 * an optional titled attachment box. The box is inflated anew on each bind and styled from theme
 * attributes, with fallback colors and sizes. It is then swapped into the attachment container,
 * which is emptied first so a reused row never keeps an older view.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

public class MessageTextViewHolder(
    parent: ViewGroup,
    decorators: List<ViewHolderDecorator>,
    appRouter: AppRouter?,
    private val messageTextTransformer: MessageTextTransformer,
    private val attachmentFactoryManager: AttachmentFactoryManager,
    public val binding: MessageTextItemBinding = MessageTextItemBinding.inflate(parent.themedInflater, parent, false),
) : BaseMessageItemViewHolder<MessageItem>(binding.root, decorators) {

    init {
        // Listeners are set only when a router is given; without one the row ignores clicks.
        // adapterPosition is read when the click happens, so a recycled row reports its current
        // position.
        appRouter?.let { router ->
            with(binding) {
                messageContainer.setOnClickListener { onMessageClicked(router, adapterPosition) }

                reactionsView.setReactionClickListener { message -> onMessageClicked(router, adapterPosition) }
                footnoteView.setOnThreadClickListener { message -> onMessageClicked(router, adapterPosition) }

                // Returning true marks the long press as handled, so no plain click follows it.
                messageContainer.setOnLongClickListener {
                    onMessageLongClicked(router, it, adapterPosition)
                    true
                }

                avatarView.setOnClickListener { onUserClicked(router, adapterPosition) }

                // The cast throws ClassCastException if the router is not a DefaultAppRouter.
                messageText.link(messageContainer, (router as DefaultAppRouter).linkClickListener::onLinkClick)
            }
        }

        appRouter?.run {
            binding.messageText.link(
                binding.messageContainer,
                (appRouter as DefaultAppRouter).linkClickListener::onLinkClick,
            )
        }
    }

    /**
     * Performs entity-to-view binding.
     *
     * @param data The data to bind to the UI.
     */
    override fun bind(data: MessageItem, diff: BindPayload) {
        // This runs before the steps below, which read the holder's data property as well as the
        // parameter.
        super.bind(data, diff)

        val message = data.message

        with(binding) {
            messageText.isVisible = this@MessageTextViewHolder.data.message.text.isNotEmpty()
            messageTextTransformer.makeLinksClickable(messageText, this@MessageTextViewHolder.data)

            val messageContainerLayoutParams = messageContainer.layoutParams as ConstraintLayout.LayoutParams

            // When isMine is true, a bias of 1 pushes the container to the end of its constraints;
            // otherwise 0 pushes it to the start.
            messageContainerLayoutParams.horizontalBias = if (this@MessageTextViewHolder.data.isMine) 1f else 0f

            // Assigning the params back makes the view pick up the changed bias.
            messageContainer.layoutParams = messageContainerLayoutParams

            val attachmentContainerView = root
            val attachmentsContainer = attachmentContainer

            // Only a factory that accepts the message may build the attachment view.
            if (attachmentFactoryManager.attachmentFactories.none { factory -> factory.hasNoMediaAttachments(message) }) {
                // With an empty factory list none() is also true, so the container is cleared and
                // bind ends here.
                attachmentsContainer.removeAllViews()
                return@with
            }

            val attachmentBinding = TitledAttachmentBinding.inflate(
                attachmentContainerView.context.themedLayoutInflater,
                attachmentContainerView,
                false,
            )
            val context = attachmentContainerView.context
            // The index values read below refer to positions in StyleableAttrs.titledAttachment.
            // Each read falls back to the given default when the theme leaves that attribute
            // unset, for example a 1 dp stroke and 12 dp corners converted to pixels.
            val attributes = context.obtainStyledAttributes(
                null,
                StyleableAttrs.titledAttachment,
                2130970666,
                2132083529,
            )
            val backgroundColor = attributes.getColor(0, ContextCompat.getColor(context, 2131101650))
            val strokeColor = attributes.getColor(2, ContextCompat.getColor(context, 2131101636))
            val strokeWidth = attributes.getDimensionPixelSize(3, 1.dpToPx())
            val cornerRadius = attributes.getDimensionPixelSize(1, 12.dpToPx())
            val titleSize = attributes.getDimensionPixelSize(7, dimenPixelSize(2131166859, context))
            val titleColor = attributes.getColor(5, ContextCompat.getColor(context, 2131101648))
            // This is null when unset, while fontResource falls back to -1.
            val fontAssetsPath = attributes.getString(4)
            val fontResource = attributes.getResourceId(6, -1)
            val titleStyle = attributes.getInt(8, 0)
            // The TypedArray must be recycled once every value has been read; it must not be read
            // afterwards.
            attributes.recycle()
            val titleTextStyle = TextStyle(
                fontResource,
                fontAssetsPath,
                titleStyle,
                titleSize,
                titleColor,
                "",
                Int.MAX_VALUE,
                Typeface.DEFAULT,
            )

            // Every corner gets the same rounded radius taken from the attribute read above.
            val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius.toFloat())
                .build()
            val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)
            backgroundDrawable.setFillColor(ColorStateList.valueOf(backgroundColor))
            backgroundDrawable.setStrokeColor(ColorStateList.valueOf(strokeColor))
            backgroundDrawable.strokeWidth = strokeWidth.toFloat()
            attachmentBinding.root.background = backgroundDrawable
            attachmentBinding.titleImageView.applyTextStyle(titleTextStyle)

            // A new attachment view is inflated on every bind, so the previous one is removed
            // before this one is added.
            attachmentsContainer.removeAllViews()
            attachmentsContainer.addView(attachmentBinding.root)
        }
    }

    /**
     * Called when a [ViewHolder] is recycled.
     */
    override fun onViewRecycled() = Unit

    /**
     * @return The overlay [View] of the message view.
     */
    override fun getOverlayView(): View = binding.messageContainer

}
