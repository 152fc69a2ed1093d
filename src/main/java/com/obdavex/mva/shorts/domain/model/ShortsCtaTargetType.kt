package com.obdavex.mva.shorts.domain.model

/**
 * Type names identifying the kind of a CTA target.
 */
internal object ShortsCtaTargetType {
  const val QUEST = "Quest"
  const val PAGE = "Page"
  const val SERIES = "Series"
  /**
   * Unlike the other values, this name does not match its subclass name.
   */
  const val EXTERNAL_URL = "ResourceCtaExternalUrlTarget"
  const val RESOURCE = "Resource"
}
