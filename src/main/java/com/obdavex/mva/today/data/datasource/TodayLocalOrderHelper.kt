/*
 * Builds the ordered list of Today screen sections for the signed-in user by choosing one of four
 * hard-coded layouts. These are a quest-only bundle layout, a full meditations bundle layout with
 * two variants, and two layouts for everyone else split by user level. Within each layout, three
 * TodayOrderConfig flags move premium quests, events and featured banners between an early slot
 * and a later one. A testing meta tag inserts AI recommendation groups right after the onboarding
 * recommendations. The user is read from loginModule on every call and nothing is cached.
 */
package com.obdavex.mva.today.data.datasource

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasFullMeditationsBundle
import com.obdavex.mva.core.extensions.hasMetaTag
import com.obdavex.mva.core.extensions.hasOnlyQuestBundle
import com.obdavex.mva.programs.data.datasource.ProgramsOrderHelper
import com.obdavex.mva.today.domain.model.TodayOrderConfig
import com.obdavex.mva.today.domain.model.TodaySection

/**
 * Inherits ProgramsOrderHelper typed on TodaySection, but buildSections calls no inherited member.
 */
class TodayLocalOrderHelper(
  private val loginModule: LoginModule
) : ProgramsOrderHelper<TodaySection>() {

  /**
   * Branches are checked in order: quest-only bundle first, then full meditations bundle, then
   * user level, so a user for whom both bundle checks hold gets the quest-only layout. Every
   * layout adds each of PREMIUM_QUESTS, EVENTS and FEATURED_BANNERS exactly once, because each is
   * added once under a flag and once under its negation. When editing a layout, keep both halves
   * of each pair.
   */
  @Suppress("CognitiveComplexMethod", "LongMethod")
  fun buildSections(
    config: TodayOrderConfig
  ): List<TodaySection> {
    val user = loginModule.getUser()
    val hasTestingSections =
      user.hasMetaTag("testing_today_eve_recommendation_sections")
    // A null user or a missing level counts as 1, so such a user falls through to the entry-level
    // layout unless a bundle check matches. For example, level 3 gives the userLevel > 2 layout,
    // while level 2 or 1 gives the last one.
    val userLevel = user?.userLevel?.level ?: 1
    if (user.hasOnlyQuestBundle()) {
      return buildList {
        add(TodaySection.HEADER)
        add(TodaySection.CURRENT_PATHWAY)
        // True puts premium quests right after the current pathway; otherwise they are added after
        // the Eve recommendations further down.
        if (config.reorderPremiumPrograms) {
          add(TodaySection.PREMIUM_QUESTS)
        }
        add(TodaySection.ENROLLED_QUESTS)
        // Events either follow enrolled quests here or sit just before upsell at the end.
        if (config.reorderEvents) {
          add(TodaySection.EVENTS)
        }
        add(TodaySection.MASTERCLASSES)
        // With enrolled quests, banners follow masterclasses; without them, banners move down next
        // to the day quote.
        if (config.hasEnrolledQuests) {
          add(TodaySection.FEATURED_BANNERS)
        }

        add(TodaySection.EVE_ONBOARDING_RECOMMENDATIONS)
        // Only users with the testing tag get the AI recommendation groups, and in every layout
        // they sit directly after the onboarding recommendations.
        if (hasTestingSections) {
          add(TodaySection.EVE_AI_RECOMMENDATIONS_GROUPS)
        }

        if (config.reorderPremiumPrograms.not()) {
          add(TodaySection.PREMIUM_QUESTS)
        }
        add(TodaySection.YOUR_PROGRAMS)
        add(TodaySection.TRENDING_QUESTS)
        if (config.hasEnrolledQuests.not()) {
          add(TodaySection.FEATURED_BANNERS)
        }
        add(TodaySection.DAY_QUOTE)
        add(TodaySection.FAVORITES)

        add(TodaySection.OUTCOME_QUESTS)

        add(TodaySection.OUTCOME_MEDITATIONS)
        add(TodaySection.ML_QUESTS)
        add(TodaySection.MEDITATIONS_RECOMMENDED)
        add(TodaySection.RECENTLY_PLAYED_MEDITATIONS)
        add(TodaySection.TIME_OF_DAY_MEDITATION)
        add(TodaySection.RANDOM_SOUND)
        add(TodaySection.MEDITATION_CATEGORIES)
        add(TodaySection.SHORTS)
        if (config.reorderEvents.not()) {
          add(TodaySection.EVENTS)
        }
        // Every layout ends with upsell followed by referral.
        add(TodaySection.UPSELL)
        add(TodaySection.REFERRAL)
      }
    }
    if (user.hasFullMeditationsBundle()) {
      // Users who finished Eve onboarding or already picked outcomes get the outcome-first layout
      val isCompletedLegacyEve =
        if (user.hasMetaTag("eve_onboarding_completed")) {
          true
        } else {
          // Without the tag, a non-empty outcomes list is enough; a null user or null or empty
          // outcomes gives false.
          user?.outcomes.isNullOrEmpty().not()
        }
      return buildList {
        add(TodaySection.HEADER)
        add(TodaySection.CURRENT_PATHWAY)
        if (config.reorderPremiumPrograms) {
          add(TodaySection.PREMIUM_QUESTS)
        }
        add(TodaySection.ENROLLED_QUESTS)
        if (config.reorderEvents) {
          add(TodaySection.EVENTS)
        }
        add(TodaySection.MASTERCLASSES)
        if (config.hasEnrolledQuests) {
          add(TodaySection.FEATURED_BANNERS)
        }
        // Completed users see outcome meditations first and random sound last. The other variant
        // reverses this, starting with random sound and time of day and ending with outcome
        // meditations.
        if (isCompletedLegacyEve) {
          add(TodaySection.OUTCOME_MEDITATIONS)

          add(TodaySection.EVE_ONBOARDING_RECOMMENDATIONS)
          if (hasTestingSections) {
            add(TodaySection.EVE_AI_RECOMMENDATIONS_GROUPS)
          }

          add(TodaySection.RECENTLY_PLAYED_MEDITATIONS)
          if (config.hasEnrolledQuests.not()) {
            add(TodaySection.FEATURED_BANNERS)
          }
          add(TodaySection.DAY_QUOTE)
          add(TodaySection.FAVORITES)
          add(TodaySection.MEDITATIONS_RECOMMENDED)
          add(TodaySection.TIME_OF_DAY_MEDITATION)
          add(TodaySection.MEDITATION_CATEGORIES)
          add(TodaySection.RANDOM_SOUND)
        } else {
          add(TodaySection.RANDOM_SOUND)
          add(TodaySection.TIME_OF_DAY_MEDITATION)

          add(TodaySection.EVE_ONBOARDING_RECOMMENDATIONS)
          if (hasTestingSections) {
            add(TodaySection.EVE_AI_RECOMMENDATIONS_GROUPS)
          }

          add(TodaySection.MEDITATION_CATEGORIES)
          if (config.hasEnrolledQuests.not()) {
            add(TodaySection.FEATURED_BANNERS)
          }
          add(TodaySection.DAY_QUOTE)
          add(TodaySection.FAVORITES)
          add(TodaySection.MEDITATIONS_RECOMMENDED)
          add(TodaySection.RECENTLY_PLAYED_MEDITATIONS)
          add(TodaySection.OUTCOME_MEDITATIONS)
        }
        // From here both variants share one tail of quest, program and shorts sections before the
        // closing sections.
        if (config.reorderPremiumPrograms.not()) {
          add(TodaySection.PREMIUM_QUESTS)
        }
        add(TodaySection.TRENDING_QUESTS)

        add(TodaySection.ML_QUESTS)
        add(TodaySection.OUTCOME_QUESTS)

        add(TodaySection.YOUR_PROGRAMS)
        add(TodaySection.SHORTS)
        if (config.reorderEvents.not()) {
          add(TodaySection.EVENTS)
        }
        add(TodaySection.UPSELL)
        add(TodaySection.REFERRAL)
      }
    } else {
      // Above level 2, programs and trending quests come before the meditation sections, and time
      // of day and random sound sit near the end.
      if (userLevel > 2) {
        return buildList {
          add(TodaySection.HEADER)
          add(TodaySection.CURRENT_PATHWAY)
          if (config.reorderPremiumPrograms) {
            add(TodaySection.PREMIUM_QUESTS)
          }
          add(TodaySection.ENROLLED_QUESTS)
          if (config.reorderEvents) {
            add(TodaySection.EVENTS)
          }
          add(TodaySection.MASTERCLASSES)
          if (config.hasEnrolledQuests) {
            add(TodaySection.FEATURED_BANNERS)
          }

          add(TodaySection.EVE_ONBOARDING_RECOMMENDATIONS)
          if (hasTestingSections) {
            add(TodaySection.EVE_AI_RECOMMENDATIONS_GROUPS)
          }

          if (config.reorderPremiumPrograms.not()) {
            add(TodaySection.PREMIUM_QUESTS)
          }
          add(TodaySection.YOUR_PROGRAMS)
          add(TodaySection.TRENDING_QUESTS)
          add(TodaySection.MEDITATIONS_RECOMMENDED)
          add(TodaySection.RECENTLY_PLAYED_MEDITATIONS)
          if (config.hasEnrolledQuests.not()) {
            add(TodaySection.FEATURED_BANNERS)
          }
          add(TodaySection.DAY_QUOTE)
          add(TodaySection.FAVORITES)

          add(TodaySection.OUTCOME_QUESTS)

          add(TodaySection.OUTCOME_MEDITATIONS)
          add(TodaySection.ML_QUESTS)
          add(TodaySection.MEDITATION_CATEGORIES)
          add(TodaySection.SHORTS)
          add(TodaySection.TIME_OF_DAY_MEDITATION)
          add(TodaySection.RANDOM_SOUND)

          if (config.reorderEvents.not()) {
            add(TodaySection.EVENTS)
          }
          add(TodaySection.UPSELL)
          add(TodaySection.REFERRAL)
        }
      } else {
        // Levels 1 and 2, including the default, form the only layout that places featured banners
        // before masterclasses, with recommended meditations directly after masterclasses.
        return buildList {
          add(TodaySection.HEADER)
          add(TodaySection.CURRENT_PATHWAY)
          if (config.reorderPremiumPrograms) {
            add(TodaySection.PREMIUM_QUESTS)
          }
          add(TodaySection.ENROLLED_QUESTS)
          if (config.reorderEvents) {
            add(TodaySection.EVENTS)
          }
          if (config.hasEnrolledQuests) {
            add(TodaySection.FEATURED_BANNERS)
          }
          add(TodaySection.MASTERCLASSES)
          add(TodaySection.MEDITATIONS_RECOMMENDED)

          add(TodaySection.EVE_ONBOARDING_RECOMMENDATIONS)
          if (hasTestingSections) {
            add(TodaySection.EVE_AI_RECOMMENDATIONS_GROUPS)
          }

          if (config.reorderPremiumPrograms.not()) {
            add(TodaySection.PREMIUM_QUESTS)
          }
          add(TodaySection.YOUR_PROGRAMS)
          if (config.hasEnrolledQuests.not()) {
            add(TodaySection.FEATURED_BANNERS)
          }
          add(TodaySection.DAY_QUOTE)
          add(TodaySection.FAVORITES)
          add(TodaySection.TRENDING_QUESTS)
          add(TodaySection.RECENTLY_PLAYED_MEDITATIONS)
          add(TodaySection.TIME_OF_DAY_MEDITATION)
          add(TodaySection.RANDOM_SOUND)

          add(TodaySection.OUTCOME_QUESTS)
          add(TodaySection.OUTCOME_MEDITATIONS)
          add(TodaySection.ML_QUESTS)

          add(TodaySection.MEDITATION_CATEGORIES)
          add(TodaySection.SHORTS)
          if (config.reorderEvents.not()) {
            add(TodaySection.EVENTS)
          }
          add(TodaySection.UPSELL)
          add(TodaySection.REFERRAL)
        }
      }
    }
  }
}
