/*
 * Returns a ZipFlow built from a BlockFlow whose block holds this object, the category and the
 * enabled flag.
 */
package unnamed

class NotificationSettingsFlows(val repository: ManageNotificationSettingsRepository) {

    fun getSettingsFlow(category: FriendRequestType, enabled: Boolean): ZipFlow {
        val block = SettingsFlowBlock(this, category, enabled, null)
        return FlowOperators.toZipFlow(BlockFlow(block))
    }
}
