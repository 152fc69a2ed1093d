/*
 * Implements many small callback interfaces in one class, and the integer variant chooses the
 * behavior of several methods. Crash rate limiting keeps its state in the preferences of
 * SessionHolder2's instance. The request start is written first, the limit end is then derived
 * from it, and isRateLimited compares both with the current time. Other members build a
 * single-thread timer executor and a SHA-512 digest, encode StoredValue in preferences, and cache
 * service objects through weak references. The companion holds a lazily created shared instance
 * and fixed variant instances.
 */
package unnamed

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.Registrar
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

open class TypedSingleton(setting: Int) : RateLimitSettings,
    n93, tmh, ProviderSource,
    ReceiverValue, CryptoProvider, ProtocolValidator, ExceptionFilter, StackTraceFilter,
    BundleConsumer, PreferenceValueCodec {

    /**
     * Read by getFactory, getLabel, toString and getServiceLocator. Only 6, 20, 25 and 26 have
     * special cases, and any other value takes the default branch.
     */
    @JvmField
    val variant: Int = setting


    /**
     * Returns a new list with the same length and order as registrar.components. Entries may be
     * replaced but are never dropped.
     */
    fun decorateComponents(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        for (component in registrar.components) {
            var current = component
            val name = current.a
            // named components get a wrapping factory
            if (name != null) {
                val factory = q93(name, current, 0)
                // Copies b, c, d, e and g from the original and puts the new factory between e and
                // g.
                current = d93(name, current.b, current.c, current.d, current.e, factory, current.g)
            }
            list.add(current)
        }
        return list
    }


    /**
     * Variant 6 gets EventType.unknownFactory, and every other variant gets
     * TerminationEvents.factory, in step with getLabel.
     */
    override fun getFactory(): Function0<*> {
        when (variant) {


            6 -> return EventType.unknownFactory
        }
        return TerminationEvents.factory
    }

    /**
     * Does nothing when there is no session instance or its preferences are null.
     * setRateLimitSeconds adds to the value stored here.
     */
    @Synchronized
    override fun setLastCrashRequestStartedAt(timestampMs: Long) {
        if (SessionHolder2.getInstance() == null) {
            return
        }
        (SessionHolder2.getInstance().preferences as SharedPreferences?)?.let {
            it.edit().putLong("last_crash_request_started_at", timestampMs).apply()
        }
    }

    /**
     * Any exception in the block is logged, reported as a non-fatal and passed to the callback's
     * onLoadFailed. On success, no callback is invoked here.
     */
    @Synchronized
    override fun captureScreenshot(request: ScreenshotRequest) {
        val result = runCatching {

            val activityRef = (request.target as NativeScreenLoadingStagesValidator).activityRef as WeakReference<*>?
            if (activityRef != null) {
                val activity = activityRef.get() as Activity?
                if (activity != null && !activity.isFinishing) {
                    activity.isDestroyed
                }
            }

            BackgroundTasks.execute("screenshot", ScreenshotCaptureTask(request, 10))

        }.onFailure {
            val message = ErrorMessages.withCause("couldn't capturing screenshot", it)
            NonFatals.report(0, message, it)
            Logger5.error(
                "BELMETOR-Core",
                message, it
            )
        }
        // This cast runs outside runCatching, so a source of another type throws to the caller
        // even when scheduling succeeded.
        val callback = request.source as ScreenshotCallback
        result.onFailure {
            callback.onLoadFailed(it)
        }
    }

    /**
     * Pairs with create(). The argument must be a ScheduledExecutorService, or the cast throws.
     */
    override fun c(value: Any) {
    (value as ScheduledExecutorService).shutdown()
    }

    /**
     * Builds a one-thread scheduled pool using a thread factory from zi9.e, with the pattern
     * "grpc-timer-%d".
     */
    override fun create(): Any{
            val exec: ScheduledExecutorService =
                Executors.newScheduledThreadPool(1, zi9.e("grpc-timer-%d"))

            // setRemoveOnCancelPolicy is looked up by reflection, so executors lacking it still
            // work. With true, cancelled tasks leave the queue at once.
            try {
                val method = exec.javaClass.getMethod(
                    "setRemoveOnCancelPolicy",
                    Boolean::class.javaPrimitiveType
                )
                method.invoke(exec, true)
            } catch (e: NoSuchMethodException) {
                // not available on this platform; keep the default policy
            } catch (e: RuntimeException) {
                // Runtime exceptions from the call pass through unchanged, and other checked
                // reflection failures are wrapped.
                throw e
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
            // The wrapper hides the concrete pool, so callers cannot reconfigure it.
            return Executors.unconfigurableScheduledExecutorService(exec)

    }

    /**
     * Returns false without a session instance. Null preferences read both keys as 0, which also
     * yields false.
     */
    @Synchronized
    override fun isRateLimited(): Boolean {
        if (SessionHolder2.getInstance() == null) {
            return false
        }
        val lastCrashRequestStartedAt = (SessionHolder2.getInstance().preferences as SharedPreferences?).let {
            if (it != null) {
                it.getLong("last_crash_request_started_at", 0L)
            } else {
                0L
            }
        }
        val crashesRateLimitedUntil = (SessionHolder2.getInstance().preferences as SharedPreferences?).let {
            if (it != null) {
                it.getLong("crashes_rate_limited_until", 0L)
            } else {
                0L
            }
        }
        val now = System.currentTimeMillis()
        // Limited only while now lies strictly between a non-zero start and a non-zero end. For
        // example, start 1000 and end 61000 give true at 30000 but false at 500 or 61000.
        return lastCrashRequestStartedAt != 0L && crashesRateLimitedUntil != 0L && now > lastCrashRequestStartedAt && now <crashesRateLimitedUntil
    }


    /**
     * Accepts every Candidate. The cast throws ClassCastException for other types, here and in
     * getPriority, which always returns 5.
     */
    override fun isSupported(value: Any): Boolean {
    (value as Candidate).javaClass
    return true
    }

    override fun getPriority(value: Any): Int {
    (value as Candidate).javaClass
    return 5
    }


    /**
     * Always throws IllegalStateException.
     */
    override fun getType(): KotlinType {
    throw IllegalStateException("This method should not be called")
    }


    /**
     * Delegates the uc7 value to Registrar's getComponents lambda.
     */
    override fun i(value: uc7): Any {
        return Registrar.`_lambda$getComponents$1$Registrar`(value)
    }

    /**
     * Traces of up to 1024 frames return the same array. A 3000-frame trace becomes a new array
     * holding indices 0 to 511 and 2488 to 2999.
     */
    override fun filter(value: Array<StackTraceElement>): Array<StackTraceElement> {
        if (value.size <= 1024) {
            return value
        }
        // keep the first and the last 512 frames
        val result = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(value, 0, result, 0, 512)
        System.arraycopy(value, value.size - 512, result, 512, 512)

        // The two copies fill all 1024 slots, so the cast array contains no nulls.
        @Suppress("UNCHECKED_CAST")
        return result as Array<StackTraceElement>
    }
    /**
     * Uses the given provider when one is passed, and otherwise the default provider lookup.
     * Throws NoSuchAlgorithmException if SHA-512 is unavailable.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createSignature(provider: Provider?): Any{
        return if (provider == null){
              MessageDigest.getInstance("SHA-512")
            }
        else  {
            MessageDigest.getInstance("SHA-512",provider)
        }
    }

    /**
     * The stored end is the recorded request start plus seconds in milliseconds, so start 1000
     * with 60 seconds gives 61000. With no recorded start the base is 0, and the result is still
     * written. The 1000L keeps the multiplication in Long.
     */
    @Synchronized
    override fun setRateLimitSeconds(seconds: Int) {
        if (SessionHolder2.getInstance() == null) {
            return
        }
        (SessionHolder2.getInstance().preferences as SharedPreferences?)?.let {
            val rateLimitedUntil = (seconds * 1000L +
                    it.getLong("last_crash_request_started_at", 0L))
            it.edit().putLong(
                "crashes_rate_limited_until",
                rateLimitedUntil
            ).apply()
        }
    }


    /**
     * Variant 6 is "unknown" and all others are "termination", matching getFactory.
     */
    override fun getLabel(): String {
        when (variant) {


            6 -> return "unknown"
            else -> return  "termination"
                   }

    }
    /**
     * Returns a fresh StoredValue parsed from the string under key, or defaultValue when no string
     * is stored.
     */
    override fun readValue(pref: SharedPreferences, key: String, defaultValue: Any?): Any? {
        val fallback = defaultValue as StoredValue?
        val value = pref.getString(key, null)
        return value?.let {
            val stored = StoredValue()
            stored.parse(it)
            stored
        }?: fallback
    }
    /**
     * A null value puts a null string, which SharedPreferences treats as removing the key. Nothing
     * is committed until the caller applies the returned editor.
     */
    override fun writeValue(editor: SharedPreferences.Editor, value: Any?, key: String): SharedPreferences.Editor {
        val ve: StoredValue? = value as StoredValue?
        editor.putString(key, ve?.serialize())
        return editor
    }

    /**
     * Returns null when the application context or either helper result is null. Otherwise returns
     * an "early_crashes" Directory under the root directory.
     */
    fun createEarlyCrashLog(): Directory? {
            return ApplicationContextGetter2.get()
                ?.let {
                    FileHelpers.getRootDirectory(it)
                }
                ?.let {
                    FileHelpers.toDirectoryRef(it)
                }
                ?.let {
                    Directory(it, "early_crashes")
                }
    }

    override fun accept(bundle: Bundle) {}

    /**
     * Uses the same guards as setLastCrashRequestStartedAt. isRateLimited does not read
     * last_crash_time.
     */
    @Synchronized
     open fun setLastCrashTime(timestampMs: Long) {
        if (SessionHolder2.getInstance() == null) {
            return
        }
        (SessionHolder2.getInstance().preferences as SharedPreferences?)?.let {
            it.edit().putLong("last_crash_time", timestampMs).apply()
        }
    }


    /**
     * Variant 20 prints "EmptyAction", and every other variant uses the default Any.toString().
     */
    override fun toString(): String {
        when (variant) {
            20 -> return "EmptyAction"
            else -> return   super.toString()
        }
    }

    /**
     * Numbers parameters from 1, so index 0 becomes "parameter #1".
     */
    open  fun describeParameter(i: Int, method: Method): String {
        return "parameter #" + (i + 1)
    }
    @Throws(Throwable::class)
    open  fun invokeDefault(method: Method, className: Class<*>?, args : Any?, obj: Array<Any?>?): Any? {
        throw AssertionError()
    }

     /**
      * No method is ignored unless a subclass overrides this.
      */
     open fun  isIgnored(method: Method): Boolean {
        return false
    }

     /**
      * Variant 25 builds a new UseCaseProviders on every call. Variant 26 and the default branch
      * return objects cached through weak references.
      */
     open fun getServiceLocator(): Any? {
                        when (variant) {
              25 ->      return UseCaseProviders(LogMessageSupplier(28), TypedSingleton(26), CoreServices.getConfigurationProvider())
            // Reads the reference without a lock, then checks again under the ServiceLocator2
            // class lock before building, so concurrent callers share one handler. When
            // configurations or the delegate is null, it returns null and caches nothing.
            26 ->       return (CoreServices.gatedHandlerRef?.get()
                            ?: synchronized(ServiceLocator2::class.java) {
                                CoreServices.gatedHandlerRef?.get()
                                    ?: CoreServices.getConfigurations()?.let { configurations ->
                                        CoreServices.getHandlerDelegate()?.let { delegate ->
                                            ConfigurationGatedHandler(configurations, delegate)
                                        }
                                    }?.also {
                                        // Only a weak reference is kept, so the handler can be
                                        // collected and rebuilt on a later call.
                                        CoreServices.gatedHandlerRef = WeakReference(it)
                                    }
                            }) as GatedHandler?

            else ->  return (ApmServiceLocator.mapperRef?.get()
                                ?: synchronized(ServiceLocator2::class.java) {
                                    // Uses the same double check for the mapper. A new one is
                                    // created whenever the weak reference has been cleared.
                                    ApmServiceLocator.mapperRef?.get()
                                        ?: ApmServiceLocator.createMapper().also {
                                            ApmServiceLocator.mapperRef = WeakReference(it)
                                        }
                                }) as Mapper?
                   }
    }
    companion object {

        @JvmField
        var instance: TypedSingleton? = null

        /**
         * Synchronized on the companion, so concurrent first calls get one variant-0 instance. The
         * public instance field can still be reassigned directly.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): TypedSingleton {
            if (instance == null) {
                instance = TypedSingleton(0)
            }
            return instance as TypedSingleton
        }
        @JvmField
        var fallbackInstance: TypedSingleton? = null


        @JvmStatic
        fun stringToPath(path: String, assumeDirectory: Boolean): pje {
            return m.d(xr1().apply {
                H0(path)
            }, assumeDirectory)
        }


        /**
         * Converts through the file's string form, always with assumeDirectory set to false.
         */
        @JvmStatic
        fun fileToPath(file: File): pje {
            return stringToPath(file.toString(), false)
        }


        /**
         * Variants 1 to 4 match no special case in any variant switch, so these instances always
         * take the default branches.
         */
        @JvmField
        val VARIANT_ONE = TypedSingleton(1)
        @JvmField
        val VARIANT_TWO = TypedSingleton(2)
        @JvmField
        val VARIANT_THREE = TypedSingleton(3)
        @JvmField
        val VARIANT_FOUR = TypedSingleton(4)
    }

}
