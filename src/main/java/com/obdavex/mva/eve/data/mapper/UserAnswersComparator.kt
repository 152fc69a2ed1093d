package com.obdavex.mva.eve.data.mapper

import unnamed.Answer2

/**
 * Ascending by order; null answers or null order sort last.
 */
class UserAnswersComparator : Comparator<Any?> {
  override fun compare(
    a: Any?,
    b: Any?
  ) =
    compareValues((a as Answer2?)?.order ?: Int.MAX_VALUE, (b as Answer2?)?.order ?: Int.MAX_VALUE)
}
