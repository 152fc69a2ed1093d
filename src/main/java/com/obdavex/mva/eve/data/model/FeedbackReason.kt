/*
 * Defines the fixed reasons a user can choose for negative or positive feedback. Each reason
 * carries a string resource for display and a fixed English label for tracking.
 */
package com.obdavex.mva.eve.data.model

import com.obdavex.mva.core.R

sealed interface FeedbackReason {
    /**
     * Every constant of both enums implements this, so code can log any reason without knowing its
     * enum.
     */
    val trackingLabel: String

    enum class NegativeFeedbackReason(
        val labelResId: Int,
        override val trackingLabel: String,
    ) : FeedbackReason {
        MISUNDERSTOOD_ME(R.string.eve_feedback_reason_misunderstood, "Misunderstood me"),
        NOT_HELPFUL(R.string.eve_feedback_reason_not_helpful, "Not helpful"),
        TOO_GENERIC(R.string.eve_feedback_reason_too_generic, "Too generic"),
        TONE_FELT_OFF(R.string.eve_feedback_reason_tone_off, "Tone felt off"),
        OTHERS(R.string.eve_feedback_reason_others, "Others"),
    }

    enum class PositiveFeedbackReason(
        val labelResId: Int,
        override val trackingLabel: String,
    ) : FeedbackReason {
        CLEAR_UNDERSTANDING(R.string.eve_feedback_reason_clear_understanding, "Clear understanding"),
        USEFUL_RESPONSE(R.string.eve_feedback_reason_useful_response, "Useful response"),
        ACCURATE_INFO(R.string.eve_feedback_reason_accurate_info, "Accurate info"),
        RIGHT_TONE(R.string.eve_feedback_reason_right_tone, "Right tone"),
        /**
         * Both enums have an OTHERS with the same resource and label, so the label alone does not
         * show polarity.
         */
        OTHERS(R.string.eve_feedback_reason_others, "Others"),
    }
}
