/*
 * Holds two untyped slots whose meaning depends on how an instance was built: a context and a
 * lazily built backend map, an observer and a mapper, a compute function and a serializer cache,
 * cached permission flags, preferences and an editor, or a task queue. Each method casts the slots
 * to the types it expects, so calling it on an instance set up for another use throws at the cast.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery

import java.lang.reflect.InvocationTargetException

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

class BackendRegistry : SerializerCache, StartableTask, SingleObserver {
    @JvmField
    var first: Any? = null

    /**
     * Null marks a value not yet computed for findBackendFactory and for the network-state check.
     */
    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor(amplitude: Amplitude) {
        this.first = amplitude
        this.second = lazy(LazyValueFactory(this, 2))
    }

    constructor(compute: Function1<*, *>) {
        this.first = compute
        this.second = SoftClassValueCache()
    }

    /**
     * Mode 8 leaves both slots null. Other modes copy Ant.defaultValue's four arrays to length 10,
     * so this instance gets arrays of its own, and a 4-entry source gains six trailing zeros.
     */
    constructor(mode: Int) {
        when (mode) {
            8 -> {
                this.first = null
                this.second = null
            }
            else -> {
                val base = Ant.defaultValue
                val basePoint = base.first as DiagnosticsStore
                val point = DiagnosticsStore()
                point.x = (basePoint.x as LongArray).copyOf(10)
                point.y = (basePoint.y as LongArray).copyOf(10)
                point.z = (basePoint.z as LongArray).copyOf(10)
                this.first = point
                this.second = (base.second as LongArray).copyOf(10)
            }
        }
    }

    constructor()

    /**
     * Resolves a backend name to a new factory instance. The first call reads the metadata of the
     * TransportBackendDiscovery service (128 is GET_META_DATA) into a name-to-class map, and later
     * calls reuse that map.
     */
    fun findBackendFactory(backendName: String?): CctBackendFactory? {
        if (second == null) {
            val context = first as Context
            var metaData: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData
                    } else {
                        metaData = null
                    }
                } else {
                    metaData = null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                metaData = null
            }
            val map: Map<String, String>
            // A missing package manager, service or metadata, or a NameNotFoundException, caches
            // an empty map, so the lookup is not retried and every name resolves to null.
            if (metaData == null) {
                map = emptyMap()
            } else {
                val hashMap = HashMap<String, String>()
                for (key in metaData.keySet()) {
                    val value = metaData.get(key)
                    // Only String values under keys starting with backend: count, and substring(8)
                    // drops that prefix. So backend:pkg.Factory with value a, b maps both a and b
                    // to pkg.Factory, and empty parts are skipped.
                    if (value is String && key.startsWith("backend:")) {
                        val split = value.split(",")
                        for (part in split) {
                            val name = part.trim { it <= ' ' }
                            if (name.isNotEmpty()) {
                                hashMap[name] = key.substring(8)
                            }
                        }
                    }
                }
                map = hashMap
            }
            second = map
        }
        val s = (second as Map<*, *>)[backendName] as String? ?: return null
        // The class needs an accessible no-argument constructor. The listed reflection failures
        // end in a null result, while a class that is not a CctBackendFactory makes asSubclass
        // throw.
        try {
            return Class.forName(s).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (ex: NoSuchMethodException) {
            "Could not instantiate " + s
        } catch (ex: InstantiationException) {
            StringBuilder("Could not instantiate ").append(s).append(".")
        } catch (ex: ClassNotFoundException) {
            StringBuilder("Class ").append(s).append(" is not found.")
        } catch (ex: InvocationTargetException) {
            "Could not instantiate " + s
        } catch (ex: IllegalAccessException) {
            StringBuilder("Could not instantiate ").append(s).append(".")
        }
        return null
    }

    override fun subscribe(wc5: Disposable4) {
        (this.first as SingleObserver).subscribe(wc5)
    }

    /**
     * Looks up the class's SoftLazy entry and returns the serializer from its still-held referent.
     * When the soft reference is cleared or was never set, it builds one through
     * ConnectionBuilder3.
     */
    override fun getSerializer(key: KClass<*>): KSerializer<*> {
        val softLazy = (this.second as SoftClassValueCache).get(key.java) as SoftLazy
        val cached = softLazy.reference.get()
        return ((cached ?: softLazy.getOrCreate(ConnectionBuilder3(this, key, 0))) as SerializerHolder).serializer
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. The answer is cached in second on the first call, so
     * a later grant or revoke is not seen by this instance.
     */
    fun hasNetworkStatePermission(context: Context): Boolean {
        if (second == null) {
            second = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        return second as Boolean
    }

    /**
     * Caches the same way as the network check but in first, so one instance with both slots null
     * serves both checks.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (first == null) {
            first = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        return first as Boolean
    }

    override fun onError(error: Throwable) {
        (this.first as SingleObserver).onError(error)
    }

    /**
     * A throwing mapper or a null result goes to onError after rethrowIfFatal. Downstream
     * onSuccess runs outside the try, so its own exceptions do not become onError calls.
     */
    override fun onSuccess(value: Any?) {
        var apply: Any? = null
        try {
            apply = (this.second as MapperFunction).apply(value)
            FileUtils2.requireNonNull(apply, "The mapper function returned a null value.")
        } catch (t: Throwable) {
            JvmUtils.rethrowIfFatal(t)
            this.onError(t)
            return
        }
        (this.first as SingleObserver).onSuccess(apply)
    }

    override fun start() {
        val delay = BackfillDelays.initialDelay
        (this.first as TaskQueue).enqueueAfterDelay(TimerKind.INDEX_BACKFILL, delay, ActionRunnable2(this, 22))
    }

    companion object {
        @JvmField
        var sharedInstance: BackendRegistry? = null

        @JvmField
        var featureRequestsInstance: BackendRegistry? = null

        @JvmField
        val LOCK = Any()

        /**
         * Created once a context is available and null before that. If the preferences are null,
         * second stays null and no editor is held.
         */
        @JvmStatic
        fun getFeatureRequestsInstance(): BackendRegistry? {
            if (featureRequestsInstance == null && ContextProvider.getContext() != null) {
                val context = ContextProvider.getContext()
                val registry = BackendRegistry()
                val preferences = ConfigHolder3.getPreferences(context, "instabug_feature_requests")
                registry.first = preferences
                if (preferences != null) {
                    registry.second = preferences.edit()
                }
                featureRequestsInstance = registry
            }
            return featureRequestsInstance
        }

        /** Hands the first pending-task listener found in the registry to the executor. */
        @JvmStatic
        fun runFirstPendingListener() {
            val listeners = ListenerRegistry.getInstance().listeners
            val items: Array<Listener?>?
            if (listeners == null) {
                items = null
            } else {
                items = arrayOfNulls<Listener>(listeners.length())
                for (i in 0 until listeners.length()) {
                    items[i] = listeners.get(i) as Listener?
                }
            }
            val list: List<Listener?>? = items?.asList()
            if (list != null) {
                synchronized(LOCK) {
                    for (listener in list) {
                        if (listener is PendingTaskListener) {
                            ExecutorProvider.execute(ActionRunnable(listener, 2))
                            break
                        }
                    }
                }
            }
        }

        /**
         * A class-level lock keeps one shared instance. Its slots start null, so the lazily cached
         * permission checks work on it.
         */
        @JvmStatic
        fun getInstance(): BackendRegistry {
            synchronized(BackendRegistry::class.java) {
                if (sharedInstance == null) {
                    val backendRegistry = BackendRegistry()
                    backendRegistry.first = null
                    backendRegistry.second = null
                    sharedInstance = backendRegistry
                }
                return sharedInstance!!
            }
        }
    }
}
