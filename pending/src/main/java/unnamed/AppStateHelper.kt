/*
 * Static helpers, exposed to Java through @JvmStatic and @JvmField, that mostly forward to shared
 * singletons for configuration, sessions, feature states, plugins and preferences. The attachment
 * helpers send encrypted and plain files through FileUtils2 or an executor, and they turn any
 * Exception or UnsatisfiedLinkError into a false or empty result. The UI helpers read the
 * WHITE_LABELING feature state to decide whether to theme a view or hide its powered-by area. The
 * plugin checks record a missing plugin class in two public flags so the lookup is skipped
 * afterwards. Shared state is read under BelmetorUtils.lock or SessionStateStore.lock only where
 * those locks are taken.
 */
package unnamed

import com.instabug.apm.APMPlugin
import com.instabug.crash.CrashPlugin
import com.instabug.library.model.session.CoreSession
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileInputStream
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

object AppStateHelper {

    /**
     * isApmPluginEnabled sets this to true when the APM plugin class cannot be found; while it is
     * true, that method returns false without trying the lookup.
     */
    @JvmField
    var apmPluginNotLoaded = false

    /**
     * Plays the same role as apmPluginNotLoaded, for isCrashPluginEnabled and the crash plugin
     * class.
     */
    @JvmField
    var crashPluginNotLoaded = false

    /**
     * A limit of 0 always gives false; otherwise the bound is inclusive, so with a limit of 10 an
     * actual of 10 passes and 11 fails.
     */
    @JvmStatic
    fun isWithinLimit(actual: Int) =
        StringUtils4.getInstance().limit.let { limit -> limit != 0 && actual <= limit }

    @JvmStatic
    fun getMaxAttachments() = AttachmentLimits.current.config.maxAttachments

    @JvmStatic
    fun decryptAttachment(decryptedPath: String): Boolean {
        return try {
            // Runs SwitchCallable on the "Files-Encryption" executor and waits for its result; a
            // null result counts as false.
            Executor3.getExecutor("Files-Encryption").executeAndGet(SwitchCallable(decryptedPath, false)) as Boolean? ?: false
        } catch (e: Exception) {
            Logger5.logError("BELMETOR-Core", "Can't Decrypt attachment", e)
            false
        } catch (e: UnsatisfiedLinkError) {
            Logger5.logError("BELMETOR-Core", "Can't Decrypt attachment", e)
            false
        }
    }

    @JvmStatic
    fun encryptAttachment(path: String): Boolean {
        return try {
            // Returns whatever FileUtils2 reports; the catches below log any failure and report it
            // as false.
            FileUtils2.processFileCrypto(path)
        } catch (e: Exception) {
            Logger5.logError("BELMETOR-Core", "Can't Encrypt attachment", e)
            false
        } catch (e: UnsatisfiedLinkError) {
            Logger5.logError("BELMETOR-Core", "Can't Encrypt attachment", e)
            false
        }
    }

    @JvmStatic
    fun readAttachment(path: String): ConfigHolder3 {
        return try {
            // Encrypted files are returned straight from readEncryptedFile, which skips the plain
            // read below.
            if (FileUtils2.isFileEncrypted(path)) {
                return FileUtils2.readEncryptedFile(path)
            }
            val file = File(path)
            // The buffer is sized from the file length in one step, so the whole file has to fit
            // in an Int-sized array.
            val fileContent = ByteArray(file.length().toInt())

            var fi: FileInputStream? = null
            try {
                fi = FileInputStream(file)
                fi.read(fileContent)
            } finally {
                // Closing in finally releases the stream even when read throws; that exception
                // then reaches the outer catch.
                fi?.close()
            }
            ConfigHolder3(fileContent, true)
        } catch (e: Exception) {
            val msg = "Can't Decrypt attachment"
            Logger5.logError("BELMETOR-Core", msg, e)
            // Any failure yields an empty buffer with the flag set to false, so callers can tell a
            // failed read from a successful one.
            ConfigHolder3(ByteArray(0), false)
        } catch (e: UnsatisfiedLinkError) {
            Logger5.logError("BELMETOR-Core", "Can't Decrypt attachment", e)
            ConfigHolder3(ByteArray(0), false)
        }
    }

    @JvmStatic
    val configMap: LinkedHashMap<String, Any>
        get() = StringUtils4.getInstance().configMap

    @JvmStatic
    val currentScreenName: String
        get() {
            val platform = StringUtils4.getInstance().platform
            // For platform values 4, 7 and 8 the tree walk is skipped, and the result is the empty
            // string further below.
            if (platform != 4 && platform != 8 && platform != 7) {
                val screensRoot = ScreensRegistry.screensRoot.value as SettingsState
                val lastScreen = Ref.ObjectRef<ScreenNode?>()
                val criteria = ScreenNodeFilter.DEFAULT
                val action = ScreenNodeCollector(lastScreen)
                // Breadth-first walk over the screen tree, starting at the root itself when it passes the filter.
                val startNode = (screensRoot as? ScreenNode)?.takeIf { criteria(it) }
                val initialNodes: List<Any?> = if (startNode != null) {
                    listOf(startNode)
                } else {
                    screensRoot.tree.getTopLevelNodes().filter { criteria(it) }
                }
                val examinationQueue = LinkedList(initialNodes)
                while (examinationQueue.isNotEmpty()) {
                    val node = examinationQueue.pop() as ScreenNode
                    action.invoke(node)
                    (node as? ParentScreenNode)?.getChildren()?.let { children ->
                        examinationQueue.addAll(children.filter { criteria(it) })
                    }
                }
                // The name comes from whatever ScreenNodeCollector stored in lastScreen during the
                // walk; the result is "NA" when nothing was stored.
                return lastScreen.element?.fullName ?: "NA"
            }
            // This block only takes and releases the tracker's monitor before the method returns.
            synchronized(ActivityTracker.getInstance()) {}
            return ""
        }

    @JvmStatic
    val currentSession: Session
        get() {
            // The session from SessionStateStore is read under its own lock and is used when
            // present; the core session from SessionManager5 is returned only when it is null.
            val belmetorSession = synchronized(SessionStateStore.lock) {
                (SessionStateStore.state as? SessionHolder)?.session
            }

            return belmetorSession ?: SessionManager5.getInstance().coreSession as CoreSession
        }

    @JvmStatic
    fun buildAppToken(): String? {
        // The session is null only when there is no session reference and the provider is also
        // inactive; either condition alone is enough to read currentSession.
        val session = if (AppStateHolder.sessionReference == null &&
            !(AppStateHolder.getSessionProvider() as IdentityProvider).isActive()
        )
            null
        else
            AppStateHolder.currentSession

        // A token needs a session, an app token and a start time that is set; if any of these is
        // missing, the result is null.
        if (session != null && StringUtils4.getInstance().appToken != null) {
            val encodedAppId = StringUtils4.getInstance().appToken
            session.startTime.takeUnless { it.isUnset() }?.let {
                // For example, an app token "abc", a start time of 1_500_000 microseconds and a
                // random id of 7 give "abc-1500-7".
                val timeInMillis = TimeUnit.MICROSECONDS.toMillis(it.timeMicros)
                return "$encodedAppId-$timeInMillis-${session.randomId}"
            }
        }
        return null
    }

    @JvmStatic
    fun isSessionActive(): Boolean =
        IdentityProvider.isActive()

    @JvmStatic
    fun getLocale(context: Context): Locale {
        DatabaseHelper.getInstance()
        return DatabaseHelper.getLocale(context)
    }

    @JvmStatic
    fun setFeatureState(
        token: String, featureState: FeatureFlag3
    ) {
        FlowConfigurationProvider.getInstance().setFeatureState(token, featureState)
    }

    @JvmStatic
    fun getFeatureState(featureName: String): FeatureFlag3 =
        FlowConfigurationProvider.getInstance().getFeatureState(featureName)

    @JvmStatic
    fun setPushNotificationTokenSent(isTokenSent: Boolean) {
        // Nothing is written if the cache holder or its preferences are missing; apply() saves the
        // change asynchronously.
        if (EventCacheHolder.getInstance() != null) {
            val sharedPreferences: SharedPreferences? =
                EventCacheHolder.getInstance().preferences as SharedPreferences?
            if (sharedPreferences != null) {
                val editor =
                    sharedPreferences.edit()
                editor.putBoolean("ibc_is_push_notification_token_sent", isTokenSent)
                editor.apply()
            }
        }
    }

    @JvmStatic
    fun getPromptOptions(): ArrayList<PluginPromptOption> {
        val pluginsOptions = ArrayList<PluginPromptOption>()
        // Plugins are read under BelmetorUtils.lock. If they are not loaded yet, the list stays
        // empty. Null option lists are skipped, and the merged list is sorted once at the end.
        synchronized(BelmetorUtils.lock) {
            if (BelmetorUtils.checkPluginsLoaded("getPluginsPromptOptions()")) {
                for (plugin in BelmetorUtils.plugins) {
                    val options = plugin.promptOptions
                    if (options != null) {
                        pluginsOptions.addAll(options)
                    }
                }
                // Sorting happens once, after all plugins are merged, and Executor3Comparator
                // decides the order.
                Collections.sort(pluginsOptions, Executor3Comparator())
            }
        }
        return pluginsOptions
    }

    @JvmStatic
    fun getRefreshInterval(): Int {
        DatabaseHelper.getInstance()
        return DatabaseHelper.getRefreshInterval()
    }

    @JvmStatic
    fun getLastSeenTimestamp(): Long {
        // The current time is returned in three cases: there is no CoreState instance, there are
        // no preferences, or no "last_seen_timestamp" is stored.
        if (CoreState.getInstance() != null) {
            val sharedPreferences =
                EventCacheHolder.getInstance().preferences as SharedPreferences? ?: return System.currentTimeMillis()
            return sharedPreferences.getLong(
                "last_seen_timestamp",
                System.currentTimeMillis()
            )
        }
        return System.currentTimeMillis()
    }

    @JvmStatic
    fun getColorTheme(): ColorTheme =
        StringUtils4.getInstance().colorTheme

    @JvmStatic
    fun applyColorThemeToView(view: View?) {
        // With white labeling enabled the view keeps its background; a null view or a null context
        // also leaves it untouched.
        if (getFeatureState("WHITE_LABELING") == FeatureFlag3.ENABLED) {
            return
        }
        val context = view?.context
        if (context != null) {
            // Only the dark and light theme constants set a background; any other theme value
            // changes nothing.
            when (StringUtils4.getInstance().colorTheme) {
                ColorTheme.InstabugColorThemeDark -> CommonUtils4.applyBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        2131101157
                    ), view
                )

                ColorTheme.InstabugColorThemeLight -> CommonUtils4.applyBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        2131101156
                    ), view
                )
            }
        }
    }

    @JvmStatic
    fun applyWhiteLabelingToView(view: View?) {
        // When white labeling is enabled, the powered-by container is hidden if the view has one.
        if (getFeatureState("WHITE_LABELING") == FeatureFlag3.ENABLED) {
            DatabaseHelper.getInstance()
            BrandingProvider.getInstance()
            if (view != null) {
                val container = view.findViewById<LinearLayout>(R.id.powered_by_container)
                if (container != null) {
                    container.visibility = View.GONE
                }
            }
        } else if (view != null) {
            // The powered-by area changes only when the container, the logo, the text view and the
            // context are all present.
            val poweredByContainer = view.findViewById<LinearLayout>(R.id.powered_by_container)
            if (poweredByContainer != null) {
                val poweredByLogo = view.findViewById<ImageView>(R.id.powered_by_logo)
                if (poweredByLogo != null) {
                    val poweredByText = view.findViewById<TextView>(R.id.powered_by_text)
                    if (poweredByText != null) {
                        val context = view.context
                        if (context != null) {
                            poweredByContainer.setVisibility(View.VISIBLE)
                            // The feature state is read again after the container is made visible;
                            // if it now reads enabled, the logo and text stay as they were.
                            if (getFeatureState("WHITE_LABELING") == FeatureFlag3.ENABLED) {
                                DatabaseHelper.getInstance()
                                BrandingProvider.getInstance()
                                return
                            }
                            // Otherwise the logo is hidden, and the text is set to a localized
                            // string resolved with the context's locale.
                            poweredByLogo.setVisibility(View.GONE)
                            poweredByText.setText(
                                ComposeHelpersKt.getLocalizedString(
                                    getLocale(context),
                                    2132018624,
                                    context,
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun isApmPluginEnabled(): Boolean {
        // A plugin class already recorded as missing short-circuits to false.
        if (apmPluginNotLoaded) {
            return false
        }
        try {
            val plugin =
                BelmetorUtils.getPlugin(
                    APMPlugin::class.java
                )
            // A null plugin gives false without setting the flag, so the lookup runs again on the
            // next call.
            if (plugin != null) {
                return plugin.isFeatureEnabled
            }
        } catch (ignored: ClassNotFoundException) {
            Logger5.logWarning("BELMETOR-Core", "APM Plugin Not Loaded")
            // Records the missing class so later calls skip the lookup.
            apmPluginNotLoaded = true
        }
        return false
    }

    @JvmStatic
    val isTracingEnabled: Boolean
        get() {
            DatabaseHelper.getInstance()
            return DatabaseHelper.isTracingEnabled()
        }

    @JvmStatic
    fun isCrashPluginEnabled(): Boolean {
        // Follows the same flow as isApmPluginEnabled: a recorded missing class, a null plugin or
        // a thrown ClassNotFoundException all give false.
        if (crashPluginNotLoaded) {
            return false
        }
        try {
            val plugin = BelmetorUtils.getPlugin(
                    CrashPlugin::class.java
                )
            if (plugin != null) {
                return plugin.isFeatureEnabled
            }
        } catch (ignored: ClassNotFoundException) {
            Logger5.logWarning("BELMETOR-Core", "Crash Plugin Not Loaded")
            crashPluginNotLoaded = true
        }
        return false
    }

    @JvmStatic
    val isDatabaseTransactionsDisabled: Boolean
        get() {
            FlowConfigurationProvider.getInstance()
            // Missing preferences and a missing key both count as disabled, so the result is true.
            val sharedPreferences = PrefsHelper.getPreferences() ?: return true
            return sharedPreferences.getBoolean(
                "DATABASE_TRANSACTIONS_DISABLED",
                true
            )
        }

    /**
     * hasFeature asks whether the feature is available, while isFeatureEnabled below asks whether
     * its state equals ENABLED; the two can differ.
     */
    @JvmStatic
    fun hasFeature(featureName: String): Boolean =
        FlowConfigurationProvider.getInstance().isFeatureAvailable(featureName)

    @JvmStatic
    fun isFeatureEnabled(featureName: String): Boolean =
        FlowConfigurationProvider.getInstance().getFeatureState(featureName) == FeatureFlag3.ENABLED

    @JvmStatic
    fun isNoFeatureEnabled(): Boolean {
        // The && chain stops at the first enabled flag, so the plugin check runs only when all
        // three flags are false, and here it is not wrapped in BelmetorUtils.lock.
        return !StringUtils4.getInstance().firstFeatureEnabled
                && !StringUtils4.getInstance().secondFeatureEnabled
                && !StringUtils4.getInstance().thirdFeatureEnabled
                && !BelmetorUtils.hasActivePlugin()
    }

    /**
     * Each flag is read separately, and only the plugin check runs under BelmetorUtils.lock.
     */
    @JvmStatic
    fun hasAnyFeatureEnabled(): Boolean {
        val firstEnabled = StringUtils4.getInstance().firstFeatureEnabled
        val secondEnabled = StringUtils4.getInstance().secondFeatureEnabled
        val thirdEnabled = StringUtils4.getInstance().thirdFeatureEnabled
        val pluginActive = synchronized(BelmetorUtils.lock) {
            BelmetorUtils.hasActivePlugin()
        }
        // True when any of the four values is true; every value is read before they are combined,
        // unlike the short-circuit chain in isNoFeatureEnabled.
        return firstEnabled || secondEnabled || thirdEnabled || pluginActive
    }

    @JvmStatic
    fun resetState() {
        // Only obtains the two singletons; this method clears no stored state.
        DatabaseHelper.getInstance()
        BrandingProvider.getInstance()
    }
}
