/*
 * Builds values on demand, one per companion field, and the constructor index picks which value
 * invoke computes. The values are enum serializers, fixed log messages, reflective handles on
 * Android window and Compose node internals, flag values, an Android key store and a counter. Most
 * reflective branches return null instead of throwing when a class or field is absent. Several of
 * them start from a class read from another holder's value, so they also yield null whenever that
 * class is null. Nothing is cached here, and each invoke computes its value again.
 */
package unnamed

import android.content.res.Resources
import androidx.appcompat.view.WindowCallbackWrapper
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import java.security.KeyStore
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda

/**
 * arity goes to the Lambda base and is 0 for every companion instance, while index alone selects
 * the branch in invoke.
 */
internal class LazyLookup(arity: Int, private val index: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * Each field is a shared instance with its own index, from 0 through 29, matching a branch in
     * invoke.
     */
    companion object {
        @JvmField val TRIGGER_SOURCE_TYPE_SERIALIZER = LazyLookup(0, 0)
        @JvmField val TRIGGER_TYPE_SERIALIZER = LazyLookup(0, 1)
        @JvmField val ENGAGEMENT_DEFAULT = LazyLookup(0, 2)
        @JvmField val WRAPPED_CALLBACK_FIELD = LazyLookup(0, 3)
        @JvmField val WINDOW_CALLBACK_WRAPPER_CLASS = LazyLookup(0, 4)
        @JvmField val WINDOW_MANAGER_VIEWS_FIELD = LazyLookup(0, 5)
        @JvmField val WINDOW_MANAGER_GLOBAL_CLASS = LazyLookup(0, 6)
        @JvmField val WINDOW_MANAGER_GLOBAL_INSTANCE = LazyLookup(0, 7)
        @JvmField val DECOR_VIEW_CLASS = LazyLookup(0, 8)
        @JvmField val DECOR_VIEW_WINDOW_FIELD = LazyLookup(0, 9)
        @JvmField val TOOLTIP_TITLE = LazyLookup(0, 10)
        @JvmField val LOW_MEMORY_MESSAGE = LazyLookup(0, 11)
        @JvmField val MISSING_SESSION_REPLAY_CONFIG_MESSAGE = LazyLookup(0, 12)
        @JvmField val DELEGATING_NODE_DELEGATE_FIELD = LazyLookup(0, 13)
        @JvmField val MISSING_PRIVACY_CONFIG_MESSAGE = LazyLookup(0, 14)
        @JvmField val NODE_KIND_SET_FIELD = LazyLookup(0, 15)
        @JvmField val UPLOAD_THROTTLED_MESSAGE = LazyLookup(0, 16)
        @JvmField val MISSING_SAMPLING_CONFIG_MESSAGE = LazyLookup(0, 17)
        @JvmField val CONFIG_FLAG_VALUE = LazyLookup(0, 18)
        @JvmField val FEATURE_FLAG_VALUE = LazyLookup(0, 19)
        @JvmField val LAZY_HOLDER_ACCESS = LazyLookup(0, 20)
        @JvmField val ANDROID_KEY_STORE = LazyLookup(0, 21)
        @JvmField val DEBOUNCER_ERROR_MESSAGE = LazyLookup(0, 22)
        @JvmField val NODE_CHILD_FIELD = LazyLookup(0, 23)
        @JvmField val LOW_MEMORY_RECOVERED_MESSAGE = LazyLookup(0, 24)
        @JvmField val NODE_CHAIN_CLASS = LazyLookup(0, 25)
        @JvmField val NODE_CHAIN_HEAD_FIELD = LazyLookup(0, 26)
        @JvmField val GET_ROOT_METHOD = LazyLookup(0, 27)
        @JvmField val OWNER_NOT_FOUND_MESSAGE = LazyLookup(0, 28)
        @JvmField val ATOMIC_COUNTER = LazyLookup(0, 29)
    }

    override fun invoke(): Any? {
        // found starts as null and is returned unchanged by any reflective branch whose lookup
        // fails or is skipped.
        var found: Any? = null
        // Index 29, and any index not listed, reaches else and gets a new AtomicInteger starting
        // at 10 on every call.
        when (index) {
            // The name list lines up by position with TriggerSourceType.values(), and the
            // annotation array has one null slot for each of the three names.
            0 -> return EnumSerializerFactory.createEnumSerializer(
                "com.amplitude.android.engagement.types.TriggerSourceType",
                TriggerSourceType.values(),
                arrayOf("trigger", "debug", "active"),
                arrayOf<Array<Annotation>?>(null, null, null),
            )

            // Eleven serial names and eleven null annotation slots are paired by position with
            // TriggerType.values(), so adding or reordering a constant means editing both arrays
            // in step.
            1 -> return EnumSerializerFactory.createEnumSerializer(
                "com.amplitude.android.engagement.types.TriggerType",
                TriggerType.values(),
                arrayOf(
                    "analytics_event", "element_appeared", "element_clicked", "after_time",
                    "direct", "immediately", "active", "smart_delay", "rage_click", "user_confusion", "none",
                ),
                arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null, null, null, null),
            )

            2 -> return EngagementTypes.DEFAULT

            3 -> {
                // This branch depends on the class held by
                // WindowReflection.windowCallbackWrapperClass; when that is null, no lookup
                // happens and null is returned.
                val value = WindowReflection.windowCallbackWrapperClass.value as Class<*>?
                if (value != null) {
                    try {
                        val declaredField = value.getDeclaredField("mWrapped")
                        // mWrapped is not public, so it must be made accessible before a caller
                        // can read it through reflection; the same holds for the other fields
                        // opened below.
                        declaredField.isAccessible = true
                        found = declaredField
                    } catch (e: Throwable) {
                    }
                }
                return found
            }

            4 -> {
                try {
                    // Touching the class literal throws if the androidx class is missing at
                    // runtime, which sends control to the support-library name; if both fail, null
                    // is returned.
                    found = WindowCallbackWrapper::class.java
                } catch (e: Throwable) {
                    try {
                        found = Class.forName("android.support.v7.view.WindowCallbackWrapper")
                    } catch (e1: Throwable) {
                    }
                }
                return found
            }

            5 -> {
                val value = WindowManagerReflection.windowManagerGlobalClass.value as Class<*>?
                if (value != null) {
                    val declaredField = value.getDeclaredField("mViews")
                    found = declaredField
                    declaredField.isAccessible = true
                }
                return found
            }

            6 -> {
                try {
                    found = Class.forName("android.view.WindowManagerGlobal")
                } catch (e: Throwable) {
                }
                return found
            }

            7 -> {
                // getInstance is static, so invoke gets a null receiver, and a null class
                // short-circuits to null.
                val value = WindowManagerReflection.windowManagerGlobalClass.value as Class<*>?
                return if (value != null) value.getMethod("getInstance").invoke(null) else found
            }

            8 -> {
                try {
                    found = Class.forName("com.android.internal.policy.DecorView")
                } catch (e: Throwable) {
                }
                return found
            }

            9 -> {
                // When the class is null or has no mWindow field, null is returned.
                val value = DecorViewReflection.decorViewClass.value as Class<*>?
                if (value != null) {
                    try {
                        val declaredField = value.getDeclaredField("mWindow")
                        declaredField.isAccessible = true
                        found = declaredField
                    } catch (e: NoSuchFieldException) {
                        value.toString()
                    }
                }
                return found
            }

            10 -> {
                // getIdentifier returns 0 when the system has no tooltip_popup_title string.
                // getString(0) then throws Resources.NotFoundException, which is caught, so the
                // result stays "Tooltip".
                val identifier = Resources.getSystem().getIdentifier("tooltip_popup_title", "string", "android")
                var title = "Tooltip"
                try {
                    title = Resources.getSystem().getString(identifier)
                } catch (e: Resources.NotFoundException) {
                }
                return title
            }

            11 -> return "In low memory state, clearing cache and stopping session replay"

            12 -> return "Missing session replay config in remote config"

            13 -> {
                try {
                    // Any failure to find or open the delegate field leaves the result null.
                    val declaredField = DelegatingNode::class.java.getDeclaredField("delegate")
                    declaredField.isAccessible = true
                    found = declaredField
                } catch (e: Throwable) {
                }
                return found
            }

            14 -> return "Missing privacy config in remote config"

            15 -> {
                try {
                    // kindSet here and child at index 23 are read from Modifier.Node itself, so
                    // neither depends on another holder's class being loaded.
                    val declaredField = Modifier.Node::class.java.getDeclaredField("kindSet")
                    declaredField.isAccessible = true
                    found = declaredField
                } catch (e: Throwable) {
                }
                return found
            }

            16 -> return "Upload throttled"

            17 -> return "Missing sampling config in remote config"

            // The provider's result is cast, and anything other than ConfigFlags fails with
            // ClassCastException, as does a non-FeatureFlags value at index 19.
            18 -> return (ConfigFlagsProvider.get() as ConfigFlags).value()

            19 -> return (FeatureFlagsProvider.get() as FeatureFlags).value()

            20 -> {
                // Reading the holder makes sure it is initialized
                val lazy: Lazy<*> = LazyHolder.lazy
                // The holder's value is not returned, so this function always yields null.
                return null
            }

            21 -> {
                val result = runCatching {
                    // load(null) initializes the Android key store before entries can be read. Any
                    // exception from either call is captured by runCatching, logged, and turned
                    // into null.
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)
                    keyStore
                }
                ResultLogger.logFailure(result, "Error while instantiating keystore")
                return result.getOrNull()
            }

            22 -> return "Debouncer error"

            23 -> {
                try {
                    val declaredField = Modifier.Node::class.java.getDeclaredField("child")
                    declaredField.isAccessible = true
                    found = declaredField
                } catch (e: Throwable) {
                }
                return found
            }

            24 -> return "No longer in low memory state, resuming session replay"

            25 -> {
                try {
                    // NodeChain is loaded by name, so its absence yields null instead of a link
                    // error.
                    found = Class.forName("androidx.compose.ui.node.NodeChain")
                } catch (e: Throwable) {
                }
                return found
            }

            26 -> {
                // This branch needs the class from NodeChainReflection.nodeChainClass, and a null
                // class or a missing head field gives null.
                val value = NodeChainReflection.nodeChainClass.value as Class<*>?
                if (value != null) {
                    try {
                        val declaredField = value.getDeclaredField("head")
                        declaredField.isAccessible = true
                        found = declaredField
                    } catch (e: Throwable) {
                    }
                }
                return found
            }

            27 -> {
                // The lookup goes through ReflectionUtils.methodOrNull on the class from
                // RootReflection.ownerClass, and a null class gives null.
                val value = RootReflection.ownerClass.value as Class<*>?
                return if (value != null) ReflectionUtils.methodOrNull(value, "getRoot") else found
            }

            28 -> return "Unable to find Owner from AndroidComposeView."

            else -> return AtomicInteger(10)
        }
    }
}
