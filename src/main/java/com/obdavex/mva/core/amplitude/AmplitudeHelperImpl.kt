/*
 * Wraps the Amplitude SDK so the app can turn session replay and engagement plugins on and off,
 * track events, and read experiment variants and feature flags. initializeExperiment waits for the
 * network to report Online, then initializeExperimentInternal sets the user and device ids,
 * creates the experiment client, fetches variants and sets isInitialized to whether that fetch
 * succeeded. The async getters wait briefly for isInitialized before reading. The Flow getters
 * recompute on every change of isInitialized. The plain getters read whatever the client holds at
 * that moment. When admin mode is on, stored overrides win over fetched values. reset clears all
 * of this so a later initialization fetches again.
 */
package com.obdavex.mva.core.amplitude

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.obdavex.mva.core.preferences.PreferenceHelper
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import com.amplitude.android.Amplitude
import unnamed.AnalyticsHelper
import com.obdavex.mva.core.networkmonitor.NetworkStateManager
import com.amplitude.android.engagement.AmplitudeEngagement as Engagement
import com.amplitude.experiment.ExperimentClient as Experiment
import com.amplitude.experiment.ExperimentConfig as ExperimentConfigFactory
import com.amplitude.experiment.Experiment as ExperimentFactory
import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.LogLevel
import com.obdavex.mva.core.networkmonitor.NetworkStatus
import com.amplitude.android.plugins.SessionReplayPlugin

internal class AmplitudeHelperImpl(
  private val app: Application,
  private val amplitude: Amplitude,
  private val sessionReplayPlugin: SessionReplayPlugin,
  private val amplitudeEngagement: Engagement,
  private val ioDispatcher: CoroutineDispatcher,
) : AmplitudeHelper {

  /**
   * Lazy, so one plugin instance is created and the same instance is passed to both add and
   * remove.
   */
  private val engagementPlugin by lazy { amplitudeEngagement.plugin() }
  /**
   * Non-null only after enableEngagementGuidesAndSurveys and before the next disable or reset.
   */
  override var engagement: Engagement? = null
    private set
  /**
   * Null until the first initialization and set back to null by reset.
   */
  private var experiment: Experiment? = null
  /**
   * Serializes callers of waitForInitialization, while initializerMutex serializes initialization
   * so concurrent calls run one fetch at a time.
   */
  private val isInitializedMutex = Mutex()
  private var initializerMutex = Mutex()
  /**
   * Becomes true only after a successful fetch; every Flow getter is derived from this value.
   */
  private val isInitialized = MutableStateFlow(false)

  private suspend fun initializeExperimentInternal(
    analyticsHelper: AnalyticsHelper,
    userAuth0Id: String?,
  ) {
    initializerMutex.withLock {
      // Skips work after a success. A failed attempt leaves this false, so the next call retries.
      if (isInitialized.value) return@withLock

      // The analytics anonymous id becomes the device id, so analytics and experiments see the
      // same device.
      val amplitudeDeviceId = analyticsHelper.analytics.anonymousId()

      amplitude.setUserId(userAuth0Id)
      amplitude.setDeviceId(amplitudeDeviceId)

      val config = ExperimentConfigFactory.newBuilder()
        .apply {
          logLevel = LogLevel.ERROR
        }.build()

      // Reuses an existing client; after reset the field is null, so a new client is requested.
      experiment = experiment ?: ExperimentFactory.getClient(app, config)

      val user = ExperimentUser(
        userId = userAuth0Id,
        deviceId = amplitudeDeviceId,
      )

      // get() blocks until the fetch finishes, which is why callers run this on ioDispatcher. Any
      // exception is captured, so failure leaves isInitialized false instead of propagating.
      val initResult = runCatching {
        experiment?.setUser(user)?.fetch()?.get()
      }

      isInitialized.update { initResult.isSuccess }
    }
  }

  override suspend fun initializeExperiment(
    analyticsHelper: AnalyticsHelper,
    userAuth0Id: String?,
  ) {
    withContext(ioDispatcher) {
      // Suspends until the connectivity state reports Online
      val connectionResult = NetworkStateManager.networkStatusLiveData
        .asFlow()
        .firstOrNull { networkStatus ->
          networkStatus == NetworkStatus.Online
        }

      // A null result means the status flow ended without reporting Online, and then nothing is
      // initialized.
      if (connectionResult == null) return@withContext

      initializeExperimentInternal(analyticsHelper, userAuth0Id)
    }
  }

  // Waits up to 5 seconds for the experiment client to finish initializing
  private suspend fun waitForInitialization() {
    withTimeoutOrNull(5000.milliseconds) {
      // If the timeout expires, this returns normally and callers read whatever variants exist,
      // falling back to defaults.
      isInitializedMutex.withLock { isInitialized.first { it } }
    }
  }

  override fun disableEngagementGuidesAndSurveys() {
    amplitude.remove(plugin = engagementPlugin)
    engagement = null
  }

  override fun disableSessionReplay() {
    amplitude.remove(plugin = sessionReplayPlugin)
  }

  override fun enableEngagementGuidesAndSurveys() {
    amplitude.add(plugin = engagementPlugin)
    engagement = amplitudeEngagement
  }

  override fun enableSessionReplay() {
    amplitude.add(plugin = sessionReplayPlugin)
  }

  override suspend fun getAbTestingVariantAsync(
    variantKey: String,
  ): String? {
    return withContext(ioDispatcher) {
      waitForInitialization()

      // Null when there is no client yet or the key has no variant.
      return@withContext experiment?.variant(variantKey)?.value
    }
  }

  override fun getFeatureFlagPayload(
    variantKey: String,
  ): Map<String, Any?>? {
    // Only a JSONObject payload is converted; any other payload type yields null. Values are
    // copied as returned by JSONObject.get, so nested objects stay as JSON types.
    return experiment?.variant(variantKey)?.payload?.let { payload ->
      (payload as? JSONObject)?.let { json ->
        json.keys().asSequence().associateWith { key -> json.get(key) }
      }
    }
  }

  override fun getFeatureFlagState(
    variantKey: String,
  ): Boolean? {
    // Null when there is no client or variant; otherwise true only when the variant key equals
    // "on".
    return experiment?.variant(variantKey)?.let { flag ->
      return flag.key == "on"
    }
  }

  override fun initializeExperiment(
    owner: LifecycleOwner,
    analyticsHelper: AnalyticsHelper,
    userAuth0Id: String?,
  ) {
    // Tied to the owner's lifecycleScope, so destroying the owner cancels the wait for
    // connectivity.
    owner.lifecycleScope.launch {
      initializeExperiment(analyticsHelper, userAuth0Id)
    }
  }

  override fun isAbTestingEnabled(
    variant: AbTestVariant,
  ): Boolean {
    // Check for admin override first
    if (PreferenceHelper.isAdminModeEnabledInSettings()) {
      when (FeatureFlagOverrideStore.getOverride(variant.variantKey)) {
        FlagOverride.FORCE_ON -> return true
        FlagOverride.FORCE_OFF -> return false
        FlagOverride.NONE -> {}
      }
    }

    // Worked example: if value equals negativeKey, the result is false even if positiveKey is the
    // same string. Any other value, including null before a fetch, returns variant.default.
    val value = experiment?.variant(variant.variantKey)?.value

    return when {
      value == variant.negativeKey -> false
      value == variant.positiveKey -> true
      else -> variant.default
    }
  }

  override suspend fun isAbTestingEnabledAsync(
    variant: AbTestVariant,
  ): Boolean {
    return withContext(ioDispatcher) {
      waitForInitialization()

      return@withContext isAbTestingEnabled(variant)
    }
  }

  override suspend fun isAbTestingEnabledFlow(
    variants: Array<AbTestVariant>,
  ): Flow<Map<String, Boolean>> {
    // The first emission uses the current state, so collectors get defaults before the fetch and
    // fetched values afterwards.
    return isInitialized.mapLatest {
      variants.associate { variant -> variant.variantKey to isAbTestingEnabled(variant) }
    }.flowOn(ioDispatcher)
  }

  override fun isFeatureFlagEnabled(
    variantKey: String,
  ): Boolean {
    // Check for admin override first
    if (PreferenceHelper.isAdminModeEnabledInSettings()) {
      when (FeatureFlagOverrideStore.getOverride(variantKey)) {
        FlagOverride.FORCE_ON -> return true
        FlagOverride.FORCE_OFF -> return false
        FlagOverride.NONE -> {}
      }
    }
    // With no client or no variant, the flag counts as disabled.
    return experiment?.variant(variantKey)?.let { flag ->
      flag.key == "on"
    } ?: false
  }

  override suspend fun isFeatureFlagEnabledAsync(
    variantKey: String,
  ): Boolean {
    return withContext(ioDispatcher) {
      waitForInitialization()

      return@withContext isFeatureFlagEnabled(variantKey)
    }
  }

  override suspend fun isFeatureFlagEnabledFlow(
    variantKey: String,
  ): Flow<Boolean> {
    return isInitialized.mapLatest { isFeatureFlagEnabled(variantKey) }.flowOn(ioDispatcher)
  }

  override suspend fun isFeatureFlagsEnabledFlow(
    variantKeys: Array<String>,
  ): Flow<Map<String, Boolean>> {
    return isInitialized.mapLatest {
      variantKeys.associateWith { variantKey -> isFeatureFlagEnabled(variantKey) }
    }.flowOn(ioDispatcher)
  }

  override fun reset() {
    // Cleared first, so the Flow getters re-emit and waitForInitialization blocks until the next
    // successful initialization.
    isInitialized.update { false }

    disableSessionReplay()
    disableEngagementGuidesAndSurveys()

    // Flushed before reset so queued events are sent under the current user and device ids before
    // they are cleared.
    amplitude.flush()
    amplitude.reset()

    // Clearing and dropping the client forces initializeExperimentInternal to build a new client
    // and fetch again for the next user.
    experiment?.clear()
    experiment = null
  }

  override fun track(eventName: String) {
    amplitude.track(eventName)
  }
}
