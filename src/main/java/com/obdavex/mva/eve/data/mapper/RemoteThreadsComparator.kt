/*
 * Orders thread entities by updatedAt, newest first, because b's value is compared before a's.
 */
package com.obdavex.mva.eve.data.mapper

import com.obdavex.mva.database.entities.eve.EveThreadEntity

class RemoteThreadsComparator : Comparator<Any?> {
  override fun compare(
    a: Any?,
    b: Any?
  ) = compareValues((b as EveThreadEntity).updatedAt, (a as EveThreadEntity).updatedAt)
}
