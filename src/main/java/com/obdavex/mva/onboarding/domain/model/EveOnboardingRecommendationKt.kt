/*
 * Gives each Content kind a text label, with quests labelled program; the when needs no else
 * because Content is sealed.
 */
@file:JvmName("EveOnboardingRecommendationKt")

package com.obdavex.mva.onboarding.domain.model

import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation.Content

fun Content.getContentTypeLabel(): String {
  return when (this) {
    is Content.Quest -> "program"
    is Content.Lesson -> "lesson"
    is Content.Meditation -> "meditation"
  }
}
