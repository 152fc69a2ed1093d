/*
 * Wraps one media container, which may be null.
 */
package com.obdavex.mva.data.media.model

data class StandaloneResourceModel(
  val media: MVMediaContainer?
)
