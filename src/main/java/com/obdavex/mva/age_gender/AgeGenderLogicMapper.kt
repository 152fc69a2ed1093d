package com.obdavex.mva.age_gender

import com.obdavex.mva.age_gender.presentation.view.CaptureUserProfile
import com.obdavex.mva.age_gender.presentation.view.GenderType
import com.obdavex.mva.common.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal object AgeGenderLogicMapper {

  /**
   * Returns the user profile pages still needed in the wizard, built from the (date of birth, gender) pair.
   * Returns an empty list if the user has all info and no age prompt is needed.
   */
  fun Pair<String, String>.getListOfPages(): List<CaptureUserProfile> {
    // && binds tighter than ||, so both pages show when the date of birth is empty, or when the
    // age check fails and gender is empty. A failing age with gender set yields AGE only, and a
    // passing age with gender set yields no pages.
    return when {
      this.first.isEmpty() || this.first.showAgePrompt() && this.second.isEmpty() -> listOf(
        CaptureUserProfile.AGE, CaptureUserProfile.GENDER
      )
      this.first.isNotEmpty() && !this.first.showAgePrompt() -> {
        when (this.second.isEmpty()) {
          true -> listOf(CaptureUserProfile.GENDER)
          else -> emptyList()
        }
      }
      else -> listOf(CaptureUserProfile.AGE)
    }
  }

  /**
   * @return The API value represented by this [GenderType].
   */
  fun GenderType.mapToApiValues(): String {
    return when (this) {
      GenderType.MALE -> AgeGenderConstants.MALE
      GenderType.FEMALE -> AgeGenderConstants.FEMALE
      GenderType.NON_BINARY -> AgeGenderConstants.NON_BINARY
      GenderType.UNKNOWN -> AgeGenderConstants.UNKNOWN
      // The empty string counts as a missing gender in getListOfPages and showAgeGenderPrompt.
      GenderType.NONE -> ""
    }
  }

  /**
   * @return The yyyy-MM-dd date formatted as "d MMM y", or an empty string if it can't be parsed.
   */
  fun String.mapToProfileDob(): String {
    return when {
      this.isEmpty() -> ""
      else -> try {
        val date = TimeUtils.getDateFromString(this, "yyyy-MM-dd")
        // Locale.US keeps month names English on any device, e.g. "2000-03-05" gives "5 Mar 2000".
        SimpleDateFormat("d MMM y", Locale.US).format(date)
      } catch (ex: Exception) {
        ""
      }
    }
  }

  /**
   * @return The [GenderType] represented by this API value.
   */
  fun String.mapToViewState(): GenderType {
    // Any unrecognised or empty value falls back to NONE.
    return when (this) {
      AgeGenderConstants.MALE -> GenderType.MALE
      AgeGenderConstants.FEMALE -> GenderType.FEMALE
      AgeGenderConstants.NON_BINARY -> GenderType.NON_BINARY
      AgeGenderConstants.UNKNOWN -> GenderType.UNKNOWN
      else -> GenderType.NONE
    }
  }

  /**
   * @return This date formatted with [dateFormat].
   */
  fun Date.parseToViewStateDOB(dateFormat: String): String {
    return SimpleDateFormat(dateFormat, Locale.US).let { dateString ->
      dateString.format(this)
    }
  }

  /**
   * This is also true when genderType is empty, even if the date of birth passes the age check.
   */
  fun String?.showAgeGenderPrompt(genderType: String): Boolean {
    val currentDate = Calendar.getInstance()
    currentDate.timeInMillis = System.currentTimeMillis()

    val dateOfBirth = Calendar.getInstance()
    // The string is parsed before the emptiness check below runs.
    dateOfBirth.time = TimeUtils.getDateFromString(this, "yyyy-MM-dd")

    // Only calendar years are subtracted, so someone born 13 calendar years ago still prompts,
    // whatever the month, and 14 does not.
    return (this?.isEmpty() == true) || (genderType.isEmpty()) || (currentDate.get(Calendar.YEAR) - dateOfBirth.get(
      Calendar.YEAR)
    ) <= AgeGenderConstants.MIN_AGE
  }

  fun String?.showAgePrompt(): Boolean {
    val currentDate = Calendar.getInstance()
    currentDate.timeInMillis = System.currentTimeMillis()

    val dateOfBirth = Calendar.getInstance()
    dateOfBirth.time = TimeUtils.getDateFromString(this, "yyyy-MM-dd")

    return (this?.isEmpty() == true) || (currentDate.get(Calendar.YEAR) - dateOfBirth.get(
      Calendar.YEAR)
    ) <= AgeGenderConstants.MIN_AGE
  }
}
