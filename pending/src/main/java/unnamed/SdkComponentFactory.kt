/*
 * Supplies values on demand for an SDK's components: invoke returns the object for the instance's
 * index, building it or looking it up on every call. The thirty shared instances in the companion
 * cover indices 0 to 29. Index 29, and any index outside 0 to 28, reaches the last branch. Some
 * branches construct a new object per call, while others return a referenced object, the result of
 * a provider call, or null when no Context is available.
 */
package unnamed

import com.instabug.commons.caching.SessionCacheDirectory

import android.content.Context

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

// Each instance builds one SDK component, chosen by its index
class SdkComponentFactory(val index: Int) : (() -> Any?) {

  /**
   * These instances are fixed, but each call to invoke re-runs its branch. So a caller holding
   * FACTORY_4 gets a new SimpleDateFormat every time, not one shared formatter.
   */
  companion object {
    @JvmField val FACTORY_0 = SdkComponentFactory(0)
    @JvmField val FACTORY_1 = SdkComponentFactory(1)
    @JvmField val FACTORY_2 = SdkComponentFactory(2)
    @JvmField val FACTORY_3 = SdkComponentFactory(3)
    @JvmField val FACTORY_4 = SdkComponentFactory(4)
    @JvmField val FACTORY_5 = SdkComponentFactory(5)
    @JvmField val FACTORY_6 = SdkComponentFactory(6)
    @JvmField val FACTORY_7 = SdkComponentFactory(7)
    @JvmField val FACTORY_8 = SdkComponentFactory(8)
    @JvmField val FACTORY_9 = SdkComponentFactory(9)
    @JvmField val FACTORY_10 = SdkComponentFactory(10)
    @JvmField val FACTORY_11 = SdkComponentFactory(11)
    @JvmField val FACTORY_12 = SdkComponentFactory(12)
    @JvmField val FACTORY_13 = SdkComponentFactory(13)
    @JvmField val FACTORY_14 = SdkComponentFactory(14)
    @JvmField val FACTORY_15 = SdkComponentFactory(15)
    @JvmField val FACTORY_16 = SdkComponentFactory(16)
    @JvmField val FACTORY_17 = SdkComponentFactory(17)
    @JvmField val FACTORY_18 = SdkComponentFactory(18)
    @JvmField val FACTORY_19 = SdkComponentFactory(19)
    @JvmField val FACTORY_20 = SdkComponentFactory(20)
    @JvmField val FACTORY_21 = SdkComponentFactory(21)
    @JvmField val FACTORY_22 = SdkComponentFactory(22)
    @JvmField val FACTORY_23 = SdkComponentFactory(23)
    @JvmField val FACTORY_24 = SdkComponentFactory(24)
    @JvmField val FACTORY_25 = SdkComponentFactory(25)
    @JvmField val FACTORY_26 = SdkComponentFactory(26)
    @JvmField val FACTORY_27 = SdkComponentFactory(27)
    @JvmField val FACTORY_28 = SdkComponentFactory(28)
    @JvmField val FACTORY_29 = SdkComponentFactory(29)
  }

  override fun invoke(): Any? {
    return when (index) {
      0 -> {
          HandlerHolder(HandlerProviderLambda(8))
      }
      // asList over a new array gives a fixed-size list on each call. Indices 1 and 2 differ only
      // by the extra leading 1 and 4.
      1 -> arrayOf(8, 6, 16, 32, 64).asList()
      2 -> arrayOf(1, 4, 8, 6, 16, 32, 64).asList()
      3 -> "No minimumSDKVersion configured for Android Platform; will initialize SDK"
      4 -> {
          SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
      }
      5 -> ClockSource()
      6 -> {
          OrderedExecutorHolder(ExecutorProvider.getInstance().getOrderedExecutor())
      }
      7 -> CrashFeaturesUpdater(2)
      8 -> CrashReportingSettings()
      9 -> {
          DirectoryHolder(DirectoryProviderLambda(24))
      }
      // Reading value initializes the lazy on first use, and a value of another type makes the
      // cast throw ClassCastException.
      10 -> NetworkModule.sessionCallbacksLazy.value as SessionCallbacks
      11 -> ExecutorSettings()
      12 -> {
          RateLimitStore
      }
      13 -> HashMap<Any?, Any?>()
      14 -> ReportStore
      15 -> UserStepHistory()
      16 -> {
          // Returns null instead of preferences when no Context has been provided. Branch 17
          // follows the same pattern with its own provider and preference name.
          val context: Context? = SurveyContextProvider.getContext()
          if (context != null) PreferencesProvider.getPreferences(context, "instabug_survey") else null
      }
      17 -> {
          val context: Context? = ApmContextProvider.getContext()
          if (context != null) PreferencesProvider.getPreferences(context, "instabug_apm") else null
      }
      18 -> ExecutorProvider.getInstance().getOrderedExecutor()
      // The cast to ReflectionCache throws if the locator returns another type. This branch yields
      // a Boolean, not a component.
      19 -> {
          (CrashServiceLocator.getReflectionCache() as ReflectionCache).isAvailable()
      }
      20 -> ApmContextProvider.getConfig()
      21 -> {
          val listener = ConfigListener()
          listener.isEnabled = true
          listener.isActive = true
          listener
      }
      22 -> AnrFeatureFlags()
      23 -> ExecutorSettings(ServiceLocator.executorConfig())
      // Indices 24 and 25 make the same call.
      24 -> NetworkModule.provideService()
      25 -> NetworkModule.provideService()
      26 -> SdkCoreSettings()
      27 -> {
          RateLimitChecker(
              FeatureFlagsStore,
              RateLimitStore,
              ExecutorProvider.getSessionExecutor()
          )
      }
      28 -> {
          DownloadStore
      }
      else -> {
          // Reached for index 29 and for any index not listed above; wraps the cached session
          // directory with 0 as the second argument.
          val directory: SessionCacheDirectory = CrashContext.getCachedSessionDirectory()
          SessionCacheFileDirectory(directory, 0)
      }
    }
  }
}
