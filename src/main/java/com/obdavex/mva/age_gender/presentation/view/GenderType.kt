/*
 * Lists gender values, including NONE, the default in AgeGenderViewState.
 */
package com.obdavex.mva.age_gender.presentation.view

enum class GenderType() {
    MALE,
    FEMALE,
    NON_BINARY,
    UNKNOWN,
    NONE
}
