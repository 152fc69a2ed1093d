/*
 * Internal OnRamp keys for a fragment tag and quiz data, plus the quiz question count of five.
 */
package com.obdavex.mva.onramp.utils

object InternalOnRampConstants {

    /*
    *
    * Tags
    *
    * */
    const val LABOUR_ILLUSION_FRAGMENT = "LABOUR_ILLUSION_FRAGMENT"

    /*
     *
     * Quiz Keys
     *
     * */
    const val OUTCOMES = "OUTCOMES"
    const val QUESTION_ID = "QUESTION_ID"

    /*
     *
     * Constants
     *
     * */
    const val ON_RAMP_QUIZ_QUESTIONS_COUNT = 5
}
