/*
 * Maps each tab to a filter key, which fromValue uses, and to an API key.
 */
@file:JvmName("MeditationTabKt")

package com.obdavex.mva.meditation.tabs.common.domain.model

import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab.*

fun MeditationTab.toFilterKey(): String? =
  when (this) {
    SOUND_SCAPE -> "soundscape"
    BREATHWORK -> "breathwork"
    MEDITATION -> "meditation"
    HYPNOTHERAPY -> "hypnotherapy"
    VISUALIZATION -> "visualization"
    SOUNDS_HEALING -> "sound_healing"
    else -> null
  }

/**
 * Unlike toFilterKey, this covers ALL, and it differs for MEDITATION ("meditations") and
 * SOUNDS_HEALING ("sounds_healing").
 */
fun MeditationTab.toApiKey(): String =
  when (this) {
    SOUND_SCAPE -> "soundscape"
    SOUNDS_HEALING -> "sounds_healing"
    MEDITATION -> "meditations"
    HYPNOTHERAPY -> "hypnotherapy"
    VISUALIZATION -> "visualization"
    ALL -> "all"
    BREATHWORK -> "breathwork"
  }
