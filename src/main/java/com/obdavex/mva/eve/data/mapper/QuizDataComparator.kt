/*
 * Orders Question items by ascending order; a null item counts as Int.MAX_VALUE and sorts last.
 */
package com.obdavex.mva.eve.data.mapper

import unnamed.Question

class QuizDataComparator : Comparator<Any?> {
  override fun compare(
    a: Any?,
    b: Any?
  ) = compareValues((a as Question?)?.order ?: Int.MAX_VALUE, (b as Question?)?.order ?: Int.MAX_VALUE)
}
