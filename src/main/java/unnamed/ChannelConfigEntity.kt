/*
 * Pairs a channel's inner config entity with its command list; two instances are equal when both
 * parts are equal, and the list is compared element by element in order.
 */
package unnamed

class ChannelConfigEntity(
    val channelConfigInnerEntity: ChannelConfigInnerEntity,
    val commands: ArrayList<Any>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ChannelConfigEntity &&
            channelConfigInnerEntity.equals(other.channelConfigInnerEntity) &&
            commands.equals(other.commands)
    }

    /**
     * Computes inner.hashCode()*31 + commands.hashCode(), the usual two-field fold with the inner
     * entity first.
     */
    override fun hashCode(): Int = commands.hashCode() + channelConfigInnerEntity.hashCode() * 31

    override fun toString(): String = "ChannelConfigEntity(channelConfigInnerEntity=$channelConfigInnerEntity, commands=$commands)"
}
