/*
 * Holds state for the date-of-birth and gender capture screen; every field has a default, giving
 * empty strings, no page and GenderType.NONE.
 */
package com.obdavex.mva.age_gender.presentation.view

data class AgeGenderViewState(
    val dateOfBirth: String = "",
    val genderType: GenderType = GenderType.NONE,
    val isLoading: Boolean = false,
    val error: Boolean = false,
    val apiDOBFormat: String = "",
    val currentPage: CaptureUserProfile? = null,
    val showWarningScreen: Boolean = false,
    val page: List<CaptureUserProfile> = listOf(),
)
