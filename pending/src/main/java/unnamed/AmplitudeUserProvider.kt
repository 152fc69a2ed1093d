/*
 * Builds user snapshots that combine device details, gathered once at construction, with the
 * identity held by identityStore. The user property reads the current identity without waiting.
 * fetchIdentifiedUser first adds a listener to identityStore's listener set under its lock. If
 * both device id and user id are blank, it then blocks on result's lock for up to ten seconds
 * until an identity is delivered. The listener is taken out of the set before the method returns
 * or throws its timeout.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.concurrent.TimeoutException

class AmplitudeUserProvider(
        context: Application,
        private val identityStore: CoreTaskHandler
) : UserProvider {

    private val deviceInfo: SyncEngineHolder

    /**
     * Device values are read once here, so deviceInfo keeps the locale, carrier and version seen
     * at construction.
     */
    init {
        deviceInfo = SyncEngineHolder()
        deviceInfo.appVersion = getVersionName(context)
        deviceInfo.carrier = getCarrier(context)
        deviceInfo.platform = PLATFORM
        deviceInfo.language = language
        deviceInfo.os = osName
        deviceInfo.brand = brand
        deviceInfo.manufacturer = manufacturer
        deviceInfo.model = model
    }

    @Throws(TimeoutException::class)
    fun fetchIdentifiedUser(): UserSnapshot {
        val result = CallbackResult(5)
        val identityListener = IdentityCallback(result, 3)
        synchronized(identityStore.lock) {
            (identityStore.identityListeners as LinkedHashSet<Any?>).add(identityListener)
        }
        var currentIdentity = identityStore.identity
        val deviceId: String? = currentIdentity.deviceId
        // Waiting happens only when both ids are null or blank; a usable device id or user id
        // alone lets the current identity be used at once.
        if (deviceId == null || StringChecks.isBlank(deviceId)) {
            val userId: String? = currentIdentity.userId
            if (userId == null || StringChecks.isBlank(userId)) {
                // Wait until the identity listener delivers a result or the timeout passes
                val callbackResult = synchronized(result.lock) {
                    val startTime = System.currentTimeMillis()
                    var loopTime = startTime
                    // The loop waits again after a wake-up that left result null, and stops once
                    // result is set or 10000 ms have passed since startTime; for example, a
                    // wake-up at 4000 ms with no result waits again.
                    while (loopTime - startTime < IDENTITY_FETCH_TIMEOUT_MS && result.result == null) {
                        try {
                            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                            (result.lock as java.lang.Object).wait(IDENTITY_FETCH_TIMEOUT_MS)
                            loopTime = System.currentTimeMillis()
                        } catch (e: InterruptedException) {
                            // Restoring the interrupt flag and storing the error makes result
                            // non-null, which ends the loop.
                            Thread.currentThread().interrupt()
                            result.result = ErrorResult2(e)
                        }
                    }

                    // A null result after the loop means the time ran out, so a TimeoutException
                    // error is produced instead.
                    result.result
                        ?: ErrorResult2(TimeoutException(
                            "Lock timed out waiting $IDENTITY_FETCH_TIMEOUT_MS ms for notify."))
                }

                currentIdentity = when (callbackResult) {
                    is SuccessResult3<*> -> callbackResult.getValue() as Identity2
                    is ErrorResult2 -> {
                        // Only a timeout is rethrown; the listener is removed first because the
                        // throw skips the shared removal below.
                        if (callbackResult.getError() is TimeoutException) {
                            synchronized(identityStore.lock) {
                                (identityStore.identityListeners as LinkedHashSet<Any?>).remove(identityListener)
                            }
                            throw TimeoutException("Timed out waiting for Amplitude Analytics SDK to initialize. You should ensure that the analytics SDK is initialized prior to calling fetch().")
                        }
                        // Any other error, such as the InterruptedException stored above,
                        // continues with Identity2(null, null, 7) instead of failing.
                        Identity2(null, null, 7)
                    }
                }
            }
        }

        synchronized(identityStore.lock) {
            (identityStore.identityListeners as LinkedHashSet<Any?>).remove(identityListener)
        }
        // The snapshot starts from deviceInfo's user and overwrites only userId, deviceId and
        // userProperties; a null property map stays null.
        val builder = deviceInfo.user.toBuilder()
        builder.userId = currentIdentity.userId
        builder.deviceId = currentIdentity.deviceId
        val userProperties = currentIdentity.userProperties
        builder.userProperties = if (userProperties != null) MapUtils.copyOf(userProperties) else null
        return builder.build()

    }

    /**
     * Non-blocking form of fetchIdentifiedUser: it uses whatever identity is present now, even if
     * both ids are blank.
     */
    override val user: UserSnapshot
        get() {
            val currentIdentity = identityStore.identity
            val builder = deviceInfo.user.toBuilder()
            builder.userId = currentIdentity.userId
            builder.deviceId = currentIdentity.deviceId
            builder.userProperties =
                if (currentIdentity.userProperties != null) MapUtils.copyOf(currentIdentity.userProperties) else null
            return builder.build()
        }

    /** Get app version name for the current app  */
    private fun getVersionName(context: Application): String? {
        // Any failure, including an unknown package name, yields null rather than an exception.
        try {
            val packageManager = context.packageManager ?: return null

            val packageName = context.packageName
            val info = packageManager.getPackageInfo(packageName, 0) ?: return null
            return info.versionName
        } catch (e: Exception) {
            return null
        }

    }

    /** Get the mobile carrier  */
    private fun getCarrier(context: Application): String? {
        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return manager.networkOperatorName
        } catch (e: Exception) {
            return null
        }

    }

    /** Get user's language  */
    private val language: String
        get() = Locale.getDefault().language

    private val osName: String
        get() = "android " + Build.VERSION.RELEASE

    private val brand: String
        get() = Build.BRAND

    private val manufacturer: String
        get() = Build.MANUFACTURER

    private val model: String
        get() = Build.MODEL

    companion object {

        /**
         * Used both as the total time budget and as the timeout of each single wait call.
         */
        private val IDENTITY_FETCH_TIMEOUT_MS = 10000L
        private val PLATFORM = "Android"
    }
}
