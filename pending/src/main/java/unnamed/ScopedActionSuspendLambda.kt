/*
 * Records the plan item server id in the owner's store.
 */
package unnamed

class ScopedActionSuspendLambda(
    private val sku: StoreOwner,
    private val planItemServerId: String
) {

     suspend fun invoke(): Unit {
         sku.store.record(planItemServerId)
    }

}
