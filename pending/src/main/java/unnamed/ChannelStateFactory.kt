/*
 * Supplies channel state by wrapping the given channels flow in a MessagingChannelFilter together
 * with the chat client provider's current client state.
 */
package unnamed

class ChannelStateFactory(type: Int) : AttachmentQueryBuilder(type) {

    public override fun createChannelState(
        channels: ChannelsFlow,
    ): ChannelStateHolder {
        val clientState = ChatClientProvider.instance().clientState
        return MessagingChannelFilter(channels, clientState)
    }
}
