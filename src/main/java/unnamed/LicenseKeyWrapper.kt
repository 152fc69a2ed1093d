/*
 * Gives a license key as a Flow in two forms. The observable form passes through an existing
 * StateFlow, so its changes reach collectors.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

sealed class LicenseKeyWrapper {

    abstract fun mapToStateFlow(): Flow<String>

    class ObservableLicenseKey(val licenseKey: StateFlow<String>) : LicenseKeyWrapper() {
        override fun mapToStateFlow(): Flow<String> {
            return licenseKey
        }
    }

    class InMemoryLicenseKey(key: String) : LicenseKeyWrapper() {
        /**
         * No mutable reference is kept, so this flow always emits the one key it was built with.
         */
        private val licenseKey: StateFlow<String> = MutableStateFlow(key).asStateFlow()

        override fun mapToStateFlow(): Flow<String> {
            return licenseKey
        }
    }
}
