/*
 * Builds one Analytics2 per provider from an identity configuration, seeding it at construction
 * with the identity loaded from DefaultIdentityStorage and marked Initialized.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
class StorageProvider(configuration: IdentityConfiguration) {

    val storage: Analytics2

    init {
        val identityStorage = DefaultIdentityStorage(configuration)

        // Identity changes are persisted on a single-threaded IO dispatcher
        storage = Analytics2(
            identityStorage = identityStorage,
            persistDispatcher = Dispatchers.IO.limitedParallelism(1),
        ).also {
            // Applying the stored identity in init means storage already reflects persisted state
            // when the constructor returns.
            it.updateIdentity(
                identityStorage.load(),
                IdentityUpdateType.Initialized
            )
        }
    }

    companion object {
        /**
         * These belong to the class, not to each provider; mutableMapOf is not synchronized, which
         * is what a shared lock object can guard.
         */
        val lock = Any()
        val instances = mutableMapOf<Any, Analytics2>()
    }
}
