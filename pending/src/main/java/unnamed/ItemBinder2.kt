/*
 * Declares one binding method per message kind (text, image, video, audio, quiz, card, link). Each
 * takes its own holder type and the shared MessageItem, and subclasses must implement all seven.
 */
package unnamed

abstract class ItemBinder2 {

    abstract fun bindText(holder: MessageTextViewHolder, data: MessageItem)

    abstract fun bindImage(holder: FileAttachmentListViewHolder, data: MessageItem)

    abstract fun bindVideo(holder: MessageItemViewHolder, data: MessageItem)

    abstract fun bindAudio(holder: AudioAttachmentViewHolder, data: MessageItem)

    abstract fun bindQuiz(holder: MessageLinkAttachmentViewHolder, data: MessageItem)

    abstract fun bindCard(holder: HostRef, data: MessageItem)

    abstract fun bindLink(holder: MessageTextViewHolder2, data: MessageItem)

    /**
     * Does nothing unless overridden, so subclasses need not handle the generic holder.
     */
    open fun bindViewHolder(viewHolder: DataBindingViewHolder, data: MessageItem) {}
}
