/*
 * Derives entitlement and eligibility flags from a user profile: role, numeric user level, bundle
 * identifiers, traits, meta tags, language and signup time. Most checks accept a null profile,
 * which acts as level 0 with no bundles, so they answer false, except where defaults make them
 * true: isFreeUser, isNewUser and canAccessShorts. Bundle checks match exact bundle strings or
 * prefixes, and showEveOnboarding combines several of these checks. createConcatenatedCityName
 * builds a localized city label through the held application context.
 */
package com.obdavex.mva.core.extensions

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.R
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import unnamed.AppContextHolder

fun MVUserProfileDetails.isAdmin(): Boolean = role.equals("admin", true) ||
    role.equals("tester", true)

/**
 * A null module or null user falls through to defaultValue.
 */
fun LoginModule?.getUserLevel(
  defaultValue: Int = 0,
): Int = (this?.getUser()).getUserLevel(defaultValue = defaultValue)

fun MVUserProfileDetails.UserLevel?.getNonNullBundles(): List<String> {
  return this?.bundles?.filterNotNull() ?: emptyList()
}

fun MVUserProfileDetails?.getUserLevel(defaultValue: Int = 0): Int {
  return this?.userLevel?.level ?: defaultValue
}

/**
 * Unlike getNonNullBundles this keeps null entries, which is why the callers use null-safe string
 * checks.
 */
private fun MVUserProfileDetails?.bundles() = this?.userLevel?.bundles ?: emptyList()

fun MVUserProfileDetails?.hasMetaTag(tag: String) = this?.metaTags?.contains(tag) == true

private fun String?.isPathwayNoAudioBundle() = this?.startsWith(prefix = "pathwaysnoaudio_") == true

/**
 * Levels 0 and 1 count as free, and so does a missing level, because it defaults to 0.
 */
fun MVUserProfileDetails?.isFreeUser() = getUserLevel() <= 1

fun MVUserProfileDetails?.isNewUser(newUserThreshold: Int = 30): Boolean {
  // Whole days from signup to now in UTC; a missing or blank value counts as 0 days (new), and a
  // non-blank value that is not ISO offset format makes parse throw. Example: signed up 45 days
  // ago → 45 < 30 is false.
  val accountAgeInDays = this?.insertedAt?.takeIf { it.isNotBlank() }?.let {
    ChronoUnit.DAYS.between(
      OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
      OffsetDateTime.now(ZoneOffset.UTC)
    ).toInt()
  } ?: 0

  return accountAgeInDays < newUserThreshold
}

fun MVUserProfileDetails?.isWebinarDropdownEligible() = this?.userLevel?.webinarDropdownEligible == true

fun MVUserProfileDetails?.isMasterclassUser() = this?.traits?.contains(MVUserProfileDetails.Traits.WEBINAR_LEAD) == true

/**
 * Only the first profession is used, and the result is empty when there is none.
 */
val MVUserProfileDetails.professionValue: String
  get() = this.professions?.firstOrNull()?.professionDisplayName ?: ""

fun MVUserProfileDetails?.canAccessShorts() = isFreeUser() || hasFullMeditationsBundle()

fun MVUserProfileDetails?.hasActiveSubscription(): Boolean = bundles().isNotEmpty()

fun MVUserProfileDetails?.hasPathwaysNoMeditationsOnlyBundle(): Boolean {
  // Requires level 3 and a non-empty list where every bundle has the "pathwaysnoaudio_" prefix,
  // e.g. ["pathwaysnoaudio_a"] → true.
  return getUserLevel() == 3 && bundles().let { bundles ->
    bundles.isNotEmpty() && bundles.all {
      it.isPathwayNoAudioBundle()
    }
  }
}

fun MVUserProfileDetails?.hasFullPathwaysOnlyBundle(): Boolean {
  // Level 3 plus either all bundles prefixed "pathways_" or "audiowaves" together with some
  // "pathwaysnoaudio_" bundle, e.g. ["audiowaves","pathwaysnoaudio_a"] → true.
  return getUserLevel() == 3 && bundles().let { bundles ->
    bundles.isNotEmpty() && (bundles.all {
      it?.startsWith("pathways_") == true
    } || bundles.contains("audiowaves") && bundles.any { it.isPathwayNoAudioBundle() })
  }
}

fun MVUserProfileDetails?.hasPathwaysBundle(): Boolean {
  return hasPathwaysNoMeditationsOnlyBundle() || hasFullPathwaysOnlyBundle()
}

fun MVUserProfileDetails?.hasFullMeditationsBundle(): Boolean {
  // Exactly one bundle: ["audiowaves","quests"] → false.
  bundles().also { return it.size == 1 && it.contains("audiowaves") }
}

fun MVUserProfileDetails?.hasPartialMeditationsBundle(): Boolean {
  val bundles = bundles()
  return bundles.size == 1 && bundles.contains("audiowaves_partial")
}

fun MVUserProfileDetails?.hasAnyMeditationsBundle(): Boolean {
  return hasFullMeditationsBundle() || hasPartialMeditationsBundle()
}

fun MVUserProfileDetails?.hasQuestAndMeditationsBundle(): Boolean {
  val bundles = bundles()
  // && binds tighter than ||, so "audiowaves" counts only together with "quests", while
  // "membership", "quests_audio" or "pro" alone are enough.
  return bundles.contains("membership") ||
      bundles.contains("quests_audio") ||
      bundles.contains("audiowaves") &&
      bundles.contains("quests") ||
      bundles.contains("pro")
}

fun MVUserProfileDetails?.showAcquireSegment(): Boolean {
  return hasOnlyQuestBundle() || hasQuestAndMeditationsBundle()
}

fun MVUserProfileDetails?.hasOnlyQuestBundle(): Boolean {
  bundles().also {
    return it.size == 1 && it.contains("quests")
  }
}

fun MVUserProfileDetails?.hasPremiumQuests(): Boolean {
  return this?.traits?.contains(MVUserProfileDetails.Traits.PREMIUM) == true
}

fun MVUserProfileDetails?.showEveOnboarding(): Boolean {
  // Outcomes that are null or empty both count as having none.
  val hasNoEveOutcome = this?.outcomes.isNullOrEmpty()
  val hasNotPurchaseOrNewUser = !hasPremiumQuests() && !hasActiveSubscription() && isNewUser()
  val hasPathwaysOnlyUserLevel = getUserLevel() == 3
  // A level-3 user with no outcomes passes here even when subscribed and not new.
  val shouldShowOnboarding = hasNoEveOutcome && (hasNotPurchaseOrNewUser || hasPathwaysOnlyUserLevel)
  // A null profile or null lang gives false.
  val hasSupportedLanguage = this?.lang.equals("en", ignoreCase = true)
  val isEveOnboardingCompleted = hasMetaTag("eve_onboarding_completed")
  // hasPremiumQuests is checked again here, so premium users are excluded on the level-3 path too.
  val isUserEligibleForEveOnboarding = (shouldShowOnboarding &&
      hasSupportedLanguage &&
      !hasPremiumQuests() &&
      !isEveOnboardingCompleted)
  return isUserEligibleForEveOnboarding
}

/**
 * Formats the city label, adding the division only when it is present and differs from the city name
 */
fun createConcatenatedCityName(
  cityName: String?,
  cityDivision: String?,
  country: String?,
): String {
  val trimmedName = cityName?.trim()
  val trimmedDivision = cityDivision?.trim()

  // The comparison uses trimmed values ("Paris " vs "Paris" picks the no-division format), but the
  // untrimmed inputs are the ones formatted.
  return if (trimmedDivision.isNullOrEmpty() || trimmedDivision == trimmedName) {
    // When no context is held, the result is an empty string.
    AppContextHolder.contextReference?.get()?.resources
      ?.getString(R.string.city_result_no_division, cityName, country) ?: ""
  } else {
    AppContextHolder.contextReference?.get()?.resources
      ?.getString(R.string.city_result_with_division, cityName, cityDivision, country) ?: ""
  }
}
