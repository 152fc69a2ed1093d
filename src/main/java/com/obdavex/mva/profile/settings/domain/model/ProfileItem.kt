/*
 * Models the profile entries as a closed set, so a when over ProfileItem can be exhaustive. Each
 * subtype fixes its title string and icon drawable. Fixed entries are singleton data objects, and
 * only Language and DarkLight take a value, which they pass through as trailing.
 */
package com.obdavex.mva.profile.settings.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obdavex.mva.core.R

/**
 * trailing is Any?: a String for Language, an Int for DarkLight, null otherwise, so readers must
 * check its type.
 */
sealed class ProfileItem(
  @StringRes val title: Int,
  @DrawableRes val icon: Int,
  val trailing: Any?,
) {

  data object Support : ProfileItem(
    title = R.string.support,
    icon = R.drawable.ic_life_buoy_help,
    trailing = null,
  )

  data object Privacy : ProfileItem(
    title = R.string.privacy_and_data,
    icon = R.drawable.ic_shield_check,
    trailing = null,
  )

  data object Terms : ProfileItem(
    title = R.string.terms_and_conditions,
    icon = R.drawable.ic_file_doc,
    trailing = null,
  )

  /**
   * curr is private, but as a data class property it still drives equals, so Languages with
   * different values differ.
   */
  data class Language(private val curr: String) : ProfileItem(
    title = R.string.language,
    icon = R.drawable.language,
    trailing = curr,
  )

  data class DarkLight(private val curr: Int) : ProfileItem(
    title = R.string.dark_mode,
    icon = R.drawable.ic_dark_light_mode,
    trailing = curr,
  )

  data object Notification : ProfileItem(
    title = R.string.notifications,
    icon = R.drawable.ic_notification,
    trailing = null,
  )

  data object About : ProfileItem(
    title = R.string.about,
    icon = R.drawable.ic_information_circle,
    trailing = null,
  )

  data object Billing : ProfileItem(
    title = R.string.billing_subscriptions,
    icon = R.drawable.credit_card,
    trailing = null,
  )

  data object Account : ProfileItem(
    title = R.string.account_settings,
    icon = R.drawable.ic_user_circle,
    trailing = null,
  )
}
