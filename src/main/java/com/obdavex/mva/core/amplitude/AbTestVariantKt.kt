/*
 * Builds the continue-learning meditation experiment with TREATMENT as positive, CONTROL as
 * negative and default false.
 */
@file:JvmName("AbTestVariantKt")

package com.obdavex.mva.core.amplitude

fun continueLearningMeditationVariant(): AbTestVariant = AbTestVariant(
    AmplitudeKey.EXPERIMENT_CONTINUE_LEARNING_MEDITATION,
    AmplitudeKey.TREATMENT,
    AmplitudeKey.CONTROL,
    default = false
)
