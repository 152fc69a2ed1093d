/*
 * Summarises a list of onboarding checks: a completed count, an all-done test and one type's
 * status.
 */
@file:JvmName("OnboardingCheckKt")

package com.obdavex.mva.today.domain.model

fun List<OnboardingCheck>.countCompleted(): Int =
    this.count { it.completed }

// An empty list counts as not completed
fun List<OnboardingCheck>.areAllCompleted(): Boolean =
    this.isNotEmpty() && this.all { it.completed }

/**
 * Uses the first check of that type; an absent type gives false.
 */
fun List<OnboardingCheck>.isTypeCompleted(type: OnboardingCheck.Type): Boolean =
    this.find { it.type == type }?.completed ?: false
