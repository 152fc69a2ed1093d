/*
 * Registers this device with the backend over GraphQL and keeps both the device id and a
 * registration flag in preferences. registerDevice runs under its own mutex and makes up to four
 * attempts. From the second attempt on, it replaces the stored id with a fresh random UUID. Each
 * attempt goes through ensureDeviceRegistered, which checks the cached flag first, then the
 * register mutation, then a lookup query by id, and sets the flag on either success.
 * getUniqueDeviceId holds a separate mutex so reads and writes of the stored id cannot interleave.
 */
package unnamed

import com.obdavex.mva.core.utils.CoreUtils
import com.obdavex.mva.core.utils.PreferenceManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

/**
 * Registers the current device with the backend and keeps the unique device id in preferences.
 */
class DeviceRegistrar(
    val apiClient: GraphqlApiClient,
) {
    val registrationLock = Mutex()
    val deviceIdLock = Mutex()

    /**
     * With isRenewed false, this returns the stored id when it is non-blank. Otherwise it stores
     * and returns the Firebase installation id, or a random UUID when that is null. With isRenewed
     * true, it always stores and returns a new random UUID.
     */
    suspend fun getUniqueDeviceId(isRenewed: Boolean): String = deviceIdLock.withLock {
        if (isRenewed) {
            UUID.randomUUID().toString().also { PreferenceManager.putString("unique_device_id", it) }
        } else {
            val uniqueId = PreferenceManager.getString("unique_device_id", "")
            if (!uniqueId.isBlank()) {
                return@withLock uniqueId
            }

            (CoreUtils.getFirebaseInstallationId() ?: UUID.randomUUID().toString())
                .also { PreferenceManager.putString("unique_device_id", it) }
        }
    }

    /**
     * True only when the query completes and userDevice is non-null; any exception raised inside
     * runCatching yields false.
     */
    suspend fun isEmailRegistered(uniqueDeviceId: String): Boolean =
        runCatching {
            CoreServices.throwIfFailure(
                apiClient.executeQuery(UserDeviceByIdQuery(uniqueDeviceId)),
            ).userDevice
        }.getOrNull() != null

    suspend fun registerDevice() = registrationLock.withLock {
        // For example, retryIndex 0 reuses the stored id and indices 1 to 3 each create a new one,
        // so four failed attempts leave a different id stored than at the start.
        repeat(4) { retryIndex ->
            val renewId = retryIndex > 0
            val uniqueDeviceId = getUniqueDeviceId(renewId)
            if (ensureDeviceRegistered(uniqueDeviceId)) {
                return@withLock
            }
        }

        // Marked as not registered after every attempt has failed.
        PreferenceManager.putBoolean("device_is_registered", false)
    }

    /**
     * Sends the register mutation; only a successful value of exactly true counts, so a null
     * registerDevice, a null flag or an exception gives false.
     */
    suspend fun isDeviceRegistered(uniqueDeviceId: String): Boolean =
        runCatching {
            CoreServices.throwIfFailure(
                apiClient.executeMutation(
                    RegisterDeviceMutation(
                        input = RegisterDeviceInput(
                            deviceId = uniqueDeviceId,
                            type = Platform.ANDROID,
                        ),
                    ),
                    null,
                ),
            ).registerDevice?.successful
        }.getOrNull() == true

    suspend fun ensureDeviceRegistered(uniqueDeviceId: String): Boolean =
        when {
            // A cached true skips both network calls, so the flag must be cleared before a new id
            // can reach the backend.
            PreferenceManager.getBoolean("device_is_registered", false) -> true
            isDeviceRegistered(uniqueDeviceId) -> {
                PreferenceManager.putBoolean("device_is_registered", true)
                true
            }

            isEmailRegistered(uniqueDeviceId) -> {
                PreferenceManager.putBoolean("device_is_registered", true)
                true
            }

            else -> false
        }

    companion object {
        @JvmField
        var instance: DeviceRegistrar? = null
    }
}
