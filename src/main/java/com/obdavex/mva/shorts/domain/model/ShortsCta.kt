/*
 * Pairs a call-to-action label and an optional link with its typed target.
 */
package com.obdavex.mva.shorts.domain.model

data class ShortsCta(
  val text: String,
  val url: String?,
  val target: ShortsCtaTarget
)
