/*
 * Holds the string keys for feature flags and A/B experiments, with each experiment key followed
 * by the variant names it compares. Flag and variant values are matched as exact strings, so
 * changing one breaks its link to the key it was paired with.
 */
package com.obdavex.mva.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object AmplitudeKey {
  const val FEATURE_FLAG_CAPTURE_AGE_GENDER = "show-age-gender"
  const val FEATURE_FLAG_INSTAGBUG = "show-instabug"

  const val ON_BOARDING_AB_TEST_KEY = "mob-onboarding-2"
  const val ON_BOARDING_AB_VARIANT_SHOW = "v1-story"
  const val ON_BOARDING_AB_VARIANT_HIDE = "control-quiz"

  const val PREVIEW_LABEL_AB_TEST_KEY = "preview-label"
  const val PREVIEW_LABEL_VARIANT_SHOW = "variant-toc"
  const val PREVIEW_LABEL_VARIANT_HIDE = "control-toc"

  const val QUEST_STORIES_AB_TEST_KEY = "quest-stories-tab-exp"
  const val QUEST_STORIES_VARIANT_SHOW = "variant-with-stories"
  const val QUEST_STORIES_VARIANT_HIDE = "control-without-stories"

  const val SALES_PAGE_TEST_KEY = "mob-sales-page-test-1"
  /**
   * This second sales-page test key has no variants of its own; the generic control and variant
   * names below fit either test key.
   */
  const val SALES_PAGE_TEST_3 = "mob-sales-page-test-3"
  const val SALES_PAGE_VARIANT_A = "control"
  const val SALES_PAGE_VARIANT_B = "variant"
}
