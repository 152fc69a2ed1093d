/*
 * Sends one promotion event when invoked as a suspending action: mode 0 records an accept with
 * accept_type set to value2 and flag 1, and any other mode records a click with click set to
 * value2 and flag 0.
 */
package unnamed

class ObdevikTrackingAction(
    private val targetId: String,
    private val promptState: ObdevikPromptState,
    private val value2: String,
    private val mode: Int,
) : suspend (at3) -> Unit {

    override suspend fun invoke(scope: at3) {
        val api = PromotionApiProvider.promotionApi()
        // A missing item gives a null action group id.
        val actionGroupId = promptState.item?.action_group_id
        when (mode) {
            0 -> {
                // toMutableMap copies the base properties, so adding the key leaves the returned
                // map unchanged.
                val properties = api.baseProperties(actionGroupId).toMutableMap()
                properties["accept_type"] = value2
                if (api.isAvailable()) {
                    api.executeSafely(
                        "Obdevik goal failed",
                        PromotionEventRequest(api, targetId, properties, null, 1)
                    )
                }
            }

            else -> {
                if (api.isAvailable()) {
                    val properties = api.baseProperties(actionGroupId).toMutableMap()
                    properties["click"] = value2
                    api.executeSafely(
                        "Obdevik Dismiss failed",
                        PromotionEventRequest(api, targetId, properties, null, 0)
                    )
                }
            }
        }
    }
}
