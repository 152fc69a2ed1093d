/*
 * Builds a ThreadsPage from remote thread data. Null threads and threads with a null or empty
 * title are dropped. Each remaining thread becomes an EveThreadEntity whose updatedAt comes from
 * DateUtils.parseDate, and the list is sorted newest first. A null thread list yields an empty
 * page.
 */
package com.obdavex.mva.eve.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.database.entities.eve.EveThreadEntity
import com.obdavex.mva.eve.data.model.ThreadsPage
import unnamed.DateUtils
import unnamed.EveThreadsData

@StabilityInferred(parameters = 1)
class RemoteThreadsToThreadPageMapper(
  private val remoteThreadToEveThreadEntityMapper: RemoteThreadToEveThreadEntityMapper
) {
  operator fun invoke(threadsData: EveThreadsData) = threadsData.threads?.filterNotNull()?.filter { !it.title.isNullOrEmpty() }?.map {
    EveThreadEntity(
        threadId = it.threadId.toString(),
        title = it.title ?: "",
        updatedAt = DateUtils.parseDate(it.updatedAt.toString()).time
    )
  }?.sortedWith(RemoteThreadsComparator()).let {
    ThreadsPage(threads = it.orEmpty())
  }
}
