/*
 * Holds a promotion as resource IDs plus format arguments for its description. The public
 * constructor always sets cta to R.string.discovery_explore, so callers cannot pick another
 * call-to-action.
 */
package com.obdavex.mva.today.domain.model

import com.obdavex.mva.R

data class Promotion private constructor(
  val cta: Int,
  val desc: Int,
  val descArgs: List<Any>,
  val title: Int,
  val background: Int,
  val blurredBackground: Int?,
) {
  constructor(
    desc: Int,
    descArgs: List<Any>,
    title: Int,
    background: Int,
    blurredBackground: Int?,
  ) : this(R.string.discovery_explore, desc, descArgs, title, background, blurredBackground)
}
