/*
 * Holds one onboarding step's type and completion state, and maps each type to its label string
 * resource.
 */
package com.obdavex.mva.today.domain.model

import com.obdavex.mva.R

data class OnboardingCheck(
    val type: Type,
    val completed: Boolean
) {
    enum class Type { ACCOUNT, QUIZ, PROFILE, PROGRAM, MEDITATION }

    /**
     * The when is exhaustive, so adding a Type won't compile until it gets a label.
     */
    val labelResId: Int
        get() = when (type) {
            Type.QUIZ -> R.string.label_onboarding_quiz
            Type.ACCOUNT -> R.string.label_onboarding_account
            Type.MEDITATION -> R.string.label_onboarding_meditation
            Type.PROGRAM -> R.string.label_onboarding_program
            Type.PROFILE -> R.string.label_onboarding_profile
        }
}
