/*
 * Names the age and gender pages tracked by the view state.
 */
package com.obdavex.mva.age_gender.presentation.view

enum class CaptureUserProfile {
    AGE,
    GENDER
}
