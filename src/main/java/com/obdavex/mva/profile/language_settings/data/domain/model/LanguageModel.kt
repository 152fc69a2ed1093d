/*
 * Parcelable language entry; every field is nullable, so callers must handle missing values.
 */
package com.obdavex.mva.profile.language_settings.data.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageModel(
  val id: Int?,
  val name: String?,
  val code: String?
) : Parcelable
