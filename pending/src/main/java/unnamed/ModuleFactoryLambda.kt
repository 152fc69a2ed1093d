/*
 * Builds one of three view models from settings held by the owner factory, chosen by variant. 0
 * gives a composer view model, 1 gives a message list view model, and any other value gives an
 * attachment view model that uses only the owner's context. Each call constructs new instances,
 * and nothing is kept between calls.
 */
package unnamed

class ModuleFactoryLambda(
    val owner: MessageListViewModelFactory2,
    val variant: Int
    ) : () -> Any {

    /**
     * Invokes the function.
     *
     * @return the result of invocation
     */
    override fun invoke(): Any = when(variant){
        0 -> MessageComposerViewModel2(MessageModeState(
            cid = owner.channelId,
            chatClient = owner.chatClient,
            appSettings = owner.appSettings,
            fileToUriConverter = owner.fileToUriConverter,
            maxAttachmentsCount = owner.maxAttachmentCount,
            maxFileSize = owner.maxAttachmentSize))
        // Arguments are positional, so their order must match MessageListController's parameters;
        // the third is passed as null.
        1 -> ChannelMessagesViewModel(MessageListController(
            owner.channelId,
            owner.clipboardHandler,
            null,
            owner.messageLimit,
            owner.chatClient,
            owner.clientState,
            owner.deletedMessageListVisibility,
            owner.showSystemMessages,
            owner.messageFooterVisibility,
            owner.enforceUniqueReactions,
            owner.dateSeparatorHandler,
            owner.threadDateSeparatorHandler,
            owner.messageModeHandler
        ))
        else -> AttachmentViewModel(LoadImageFileSizeUseCase(
            owner.context,
            AttachmentQueryBuilder(28),
            DelegatingAdapter(3)
        ))
    }
}
