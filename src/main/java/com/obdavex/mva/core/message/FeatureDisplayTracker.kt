package com.obdavex.mva.core.message

import androidx.annotation.VisibleForTesting
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.utils.PreferenceManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Decides whether a feature may be shown, and records it once it is. Gates are evaluated
 * against the current user state each time it is asked.
 */
class FeatureDisplayTracker constructor(
  private val loginModule: LoginModule,
  private val amplitude: AmplitudeHelper,
) {

  /** How often a feature may be shown. */
  enum class Cadence { ONCE_PER_SESSION, EVERY_24_HOURS }

  private val shownThisSession = ConcurrentHashMap.newKeySet<Feature>()
  @VisibleForTesting
  private var clock: () -> Long = { System.currentTimeMillis() }

  /**
   * Gates run first, so a gated-out feature never uses up its session or cooldown slot.
   */
  suspend fun showAndMark(feature: Feature): Boolean = passesGates(feature) && markShown(feature)

  /**
   * Resolves which upsell nudge (if any) to show, marking it shown when one is returned.
   * For a feature with [Feature.showsOnBlackFriday], a level-1 user with the Black Friday flag
   * enabled gets the seasonal nudge; otherwise the membership nudge applies when the feature
   * passes its gates. Either nudge follows the feature's cadence.
   */
  suspend fun upsellNudgeAndMark(feature: Feature): UpsellNudge? {
    val nudge = when {
      // This branch skips passesGates, so maxLevel and featureFlag are not checked here.
      feature.showsOnBlackFriday && isBlackFridayEligible() -> UpsellNudge.BLACK_FRIDAY
      passesGates(feature) -> UpsellNudge.MEMBERSHIP
      else -> return null
    }
    // markShown records the display, and the nudge is returned only when that recording succeeds.
    return nudge.takeIf { markShown(feature) }
  }

  suspend fun isBlackFridayEligible(): Boolean =
    loginModule.getUserLevel() == 1 &&
      amplitude.isFeatureFlagEnabledAsync("mva-android-black-friday-2026")

  private suspend fun passesGates(feature: Feature): Boolean {
    if (loginModule.getUserLevel() > feature.maxLevel) return false
    val flag = feature.featureFlag ?: return true
    return amplitude.isFeatureFlagEnabledAsync(flag)
  }

  private fun markShown(feature: Feature): Boolean =
    when (feature.cadence) {
      // add returns false once the feature is already in the set, so each tracker instance shows
      // it only once.
      Cadence.ONCE_PER_SESSION -> shownThisSession.add(feature)
      Cadence.EVERY_24_HOURS -> showAfterCooldown(feature)
    }

  private fun showAfterCooldown(feature: Feature): Boolean {
    val now = clock()
    // The key is built from feature.key, so renaming a key restarts its cooldown.
    val key = "feature_last_shown_%s".format(feature.key)
    val lastShown = PreferenceManager.getLong(key, 0L)
    // A missing timestamp (0) is stored without showing the feature. If it is stored at hour 0, a
    // call at hour 23 returns false, and a call at hour 25 returns true and restarts the wait.
    if (lastShown != 0L && now - lastShown < COOLDOWN_MILLIS) return false
    PreferenceManager.putLong(key, now)
    return lastShown != 0L
  }

  /**
   * A tracked feature. [showsOnBlackFriday] opts it into the seasonal Black Friday upsell;
   * all other features are unaffected by the campaign.
   */
  sealed class Feature(
    val key: String,
    val cadence: Cadence,
    val featureFlag: String? = null,
    val maxLevel: Int = 4,
    val showsOnBlackFriday: Boolean = false,
  ) {
    data object TodayDailyMessage : Feature(
      key = "today_daily_message",
      cadence = Cadence.EVERY_24_HOURS,
      featureFlag = "ens-android-daily-sales-nudge",
      maxLevel = 2,
    )

    /** Profile upsell, limited to level 1 users. */
    data object ProfileUpsell : Feature(
      key = "profile_upsell",
      cadence = Cadence.ONCE_PER_SESSION,
      featureFlag = "ens-android-free-user-entrypoints",
      maxLevel = 1,
      showsOnBlackFriday = true,
    )

    /** Post-meditation upsell, limited to level 1 users. */
    data object PostMeditationUpsell : Feature(
      key = "post_meditation_upsell",
      cadence = Cadence.ONCE_PER_SESSION,
      featureFlag = "ens-android-free-user-entrypoints",
      maxLevel = 1,
      showsOnBlackFriday = true,
    )
  }

  private companion object {
    val COOLDOWN_MILLIS = TimeUnit.HOURS.toMillis(24)
  }
}
