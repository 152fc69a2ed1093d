/*
 * Describes a promotion in one of two forms: Local, built from Android string and drawable
 * resource IDs, or Remote, built from strings and URLs that Gson can read from JSON.
 */
package com.obdavex.mva.core.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName

/**
 * Each subclass overrides type and passes it up to this constructor, so Promotion.type holds the
 * same value in both forms.
 */
sealed class Promotion(
  open val type: Type
) {

  /**
   * For Remote, Gson matches these constant names against the JSON value.
   */
  enum class Type {
    QUESTS,
    REFERRAL,
    MEDITATIONS,
    MEMBERSHIP,
    PATHWAYS,
    BLACK_FRIDAY
  }

  /**
   * Only type, cta, desc, title and background are required; descArgs defaults to empty and other
   * resources to null.
   */
  data class Local(
    override val type: Type,
    @StringRes val cta: Int,
    @StringRes val desc: Int,
    @StringRes val title: Int,
    @DrawableRes val background: Int,
    val descArgs: List<Any> = emptyList(),
    @DrawableRes val foreground: Int? = null,
    @DrawableRes val header: Int? = null,
    @StringRes val product: Int? = null,
    @DrawableRes val mediumBackground: Int? = null,
    @DrawableRes val wideBackground: Int? = null,
    @DrawableRes val wideForeground: Int? = null,
    @DrawableRes val ctaIcon: Int? = null,
    val usesTextTitle: Boolean = false,
  ) : Promotion(type)

  /**
   * Gson fills type from the JSON key "upsellType"; only url and deeplink are nullable.
   */
  data class Remote(
    val cta: String,
    val url: String?,
    val desc: String,
    val logoUrl: String,
    val deeplink: String?,
    val headlineUrl: String,
    val mobileBackgroundUrl: String,
    val tabletBackgroundUrl: String,
    @SerializedName("upsellType")
    override val type: Type
  ) : Promotion(type)
}
