/*
 * Gives each kind of chat message view its bubble background. Most bind methods cast the injected
 * factory to ChatAttachmentStyler and let it build the drawable from the context and the message,
 * so a factory of any other type makes them throw ClassCastException. bindViewHolder and bindAudio
 * build a MaterialShapeDrawable themselves from ChatAttachmentStyler.createShape and tint it.
 * bindAudio styles the card view rather than the message container.
 */
package unnamed

import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable

class MessageBackgroundBinder(
    val messageBackgroundFactory: MessageBackgroundFactory,
) : ItemBinder2() {

    @Override
    override fun bindText(viewHolder: MessageTextViewHolder, data: MessageItem) {
        val view = viewHolder.binding.messageContainer
        val context = view.context
        // The drawable depends on the message data as well as the context, so it is rebuilt on
        // every bind.
        view.setBackground((this.messageBackgroundFactory as ChatAttachmentStyler).createDrawable(context, data))
    }

    @Override
    override fun bindViewHolder(viewHolder: TintedMessageViewHolder, data: MessageItem) {
        val view = viewHolder.binding.messageContainer
        val context = view.context
        val styler = this.messageBackgroundFactory as ChatAttachmentStyler
        // No stroke here; the shape varies with whether the message is the user's own and whether
        // it is the last in its group.
        val shapeAppearanceModel = ChatAttachmentStyler.Companion.createShape(
            context,
            ChatAttachmentStyler.cornerSize,
            0.0f,
            data.isMine,
            MessageItemUtils.isLastInGroup(data),
        )
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // The tint comes from the styler's current style, not from a resource.
        materialShapeDrawable.setTint(styler.style.backgroundColor)
        view.setBackground(materialShapeDrawable)
    }

    @Override
    override fun bindImage(viewHolder: FileAttachmentListViewHolder, data: MessageItem) {
        val view = viewHolder.binding.messageContainer
        val context = view.context
        view.setBackground((this.messageBackgroundFactory as ChatAttachmentStyler).createDrawable(context, data))
    }

    @Override
    override fun bindVideo(viewHolder: MessageItemViewHolder, data: MessageItem) {
        val view = viewHolder.binding.messageContainer
        val context = view.context
        view.setBackground((this.messageBackgroundFactory as ChatAttachmentStyler).createDrawable(context, data))
    }

    @Override
    override fun bindAudio(viewHolder: CardAttachmentViewHolder, data: MessageItem) {
        val cardView = viewHolder.binding.cardView
        val context = cardView.context
        this.messageBackgroundFactory as ChatAttachmentStyler
        // Both flags are fixed to true, so every audio card gets the same stroked shape whatever
        // the message.
        val shapeAppearanceModel = ChatAttachmentStyler.Companion.createShape(
            context,
            ChatAttachmentStyler.cornerSize,
            ChatAttachmentStyler.strokeWidth,
            true,
            true,
        )
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // A fixed color resource, looked up through ContextCompat for the given context.
        materialShapeDrawable.setTint(ContextCompat.getColor(context, 2131101650))
        cardView.setBackground(materialShapeDrawable)
    }

    @Override
    override fun bindQuiz(viewHolder: MessageLinkAttachmentViewHolder, data: MessageItem) {
        val view = viewHolder.binding.messageContainer
        val context = view.context
        view.setBackground((this.messageBackgroundFactory as ChatAttachmentStyler).createDrawable(context, data))
    }

    @Override
    override fun bindCard(viewHolder: HostRef, data: MessageItem) {
        val view = viewHolder.binding.messageContainer
        val context = view.context
        view.setBackground((this.messageBackgroundFactory as ChatAttachmentStyler).createDrawable(context, data))
    }

    @Override
    override fun bindLink(viewHolder: MessageTextViewHolder2, data: MessageItem) {
        val view = viewHolder.binding.messageContainer
        val context = view.context
        view.setBackground((this.messageBackgroundFactory as ChatAttachmentStyler).createDrawable(context, data))
    }

    companion object {

        /**
         * 14 dp converted to pixels once, when the companion object is initialised.
         */
        val cornerRadius: Float = DimenUtils.dpToPx(14)
    }
}
