/*
 * Sealed set of events in the age and gender capture flow, so a when over them can cover every
 * case.
 */
package com.obdavex.mva.age_gender.presentation.view

import java.util.Date

internal sealed class AgeGenderEvent {

  /**
   * A null date opens the calendar with no preselected day.
   */
  internal data class OpenCalendar(val selectedDate: Date? = null): AgeGenderEvent()

  internal data class SelectDOB(val selectedDate: Date): AgeGenderEvent()

  internal data class SelectGender(val genderType: GenderType): AgeGenderEvent()

  /**
   * Carries the date of birth as already formatted text, unlike SelectDOB's Date.
   */
  internal data class NavigateToGender(val dateOfBirth: String): AgeGenderEvent()

  internal data class SubmitGender(val genderType: GenderType): AgeGenderEvent()

  data class ShowWarningScreen(val show: Boolean): AgeGenderEvent()

  internal object navigateToCustomerSupport: AgeGenderEvent()

  /**
   * The object events carry no data, and every use shares the one instance.
   */
  internal object Logout: AgeGenderEvent()

  internal object Error : AgeGenderEvent()

  internal object NavigateToBackstack : AgeGenderEvent()

  internal object UpdateMetaTags : AgeGenderEvent()
}
