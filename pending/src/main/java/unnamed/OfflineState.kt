/*
 * A ChatUtils2 state holding a ChannelAction, printed as Offline(subType=…).
 */
package unnamed

data class OfflineState(val subType: ChannelAction) : ChatUtils2() {
    override fun toString(): String = "Offline(subType=$subType)"
}
