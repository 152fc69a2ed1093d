/*
 * Defines the local storage contract for meditation content: categories, modality and quest
 * meditations, remote paging keys, downloaded media and series, and rated meditations. Suspend
 * methods are one-shot reads and writes that must be called from a coroutine. Methods returning
 * Flow give observable streams, and the PagingSource methods feed the Paging library. The plain
 * calls, such as insertDownloadedMedia, getMediaById and clearAllDownloads, return directly and
 * run on whichever thread calls them.
 */
package com.obdavex.mva.meditation.common.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

interface MeditationsLocalDataSource {
  suspend fun addCategories(categories: List<MeditationCategoryEntity>)
  suspend fun insertCategoryMeditations(
    category: MeditationCategoryEntity,
    meditations: ArrayList<MeditationEntity>
  )

  // region Modality
  suspend fun getRemoteKeys(type: RemoteKeys.Type, modalityId: String): RemoteKeys?

  suspend fun insertRemoteKeys(type: RemoteKeys.Type, remoteKeys: List<RemoteKeys>, isInsert: Boolean)

  suspend fun insertMeditations(meditations: List<ModalityMeditationEntity>)

  suspend fun insertModalityMeditations(
    modality: ModalityMeditationEntity.Modality,
    meditations: List<ModalityMeditationEntity>
  )

  suspend fun insertQuestMeditation(meditation: QuestMeditationsEntity)

  /**
   * displayOnHomePage is passed as an Int rather than a Boolean, and flag may be null.
   */
  fun getCategories(
    displayOnHomePage: Int,
    modalityId: Long,
    flag: Boolean?
  ): Flow<List<MeditationCategoryWithMeditations>>

  fun getCategory(id: Long): Flow<MeditationCategoryWithMeditations>

  suspend fun updateDownloadedMedia(download: DownloadedOVMedia)

  /**
   * Not a suspend function, so callers choose the thread; the result is a nullable Long.
   */
  fun insertDownloadedMedia(download: DownloadedOVMedia): Long?

  suspend fun deleteMedia(id: Long)

  fun getMediaFlow(meditationId: Long): Flow<OVMeditationWithMedias?>

  fun getMediaById(meditationId: Long): OVMedia?

  fun getSecondaryMediaCount(meditationId: Long, mediaId: Long): Flow<Int>

  /**
   * Takes the meditation id as an Int, unlike the Long used by getSecondaryMediaCount, so callers
   * holding a Long must convert it.
   */
  fun getSecondaryMediaFlow(meditationId: Int, mediaId: Long): Flow<List<OVMedia>>

  suspend fun updatePrimaryDownload(mediaId: Long, media: MVDownload)

  suspend fun updateSecondaryDownload(mediaId: Long, media: MVDownload)

  fun deleteDownloadedQuest(id: Int)

  /**
   * Receives a list of download ids that may hold nulls and returns a nullable Int.
   */
  fun updateDownloadedLesson(lessonId: Int, downloadId: List<Long?>): Int?

  suspend fun saveMedia(media: OVMedia)

  suspend fun saveMediaList(media: ArrayList<OVMedia>)

  suspend fun saveSeries(series: OVSeries)

  fun getSeriesFlow(): Flow<OVSeries?>

  fun getSeries(): OVSeries?

  fun getDownloadedQuests(): Flow<List<QuestEntity>>

  fun getDownloadedQuestById(id: Int): Flow<QuestEntity?>

  fun getDownloadedMeditationsFlow(): Flow<List<OVMeditationWithMedias>?>

  fun clearAllDownloads()

  suspend fun getQuest(id: Int): QuestWithMeditations

  fun getQuestMeditationsFlow(id: Int): Flow<MeditationEntity?>

  fun getModalityMeditations(modality: ModalityMeditationEntity.Modality): Flow<List<ModalityMeditationWithMedia>>

  /**
   * Returns a PagingSource; under the Paging library an invalidated source cannot be reused, so
   * each call should yield a fresh instance.
   */
  fun getPaginatedQuests(): PagingSource<Int, QuestWithMeditations>

  fun getPaginatedMeditations(
    id: String,
    modality: ModalityMeditationEntity.Modality,
    filterSort: ModalityMeditationEntity.FilterSort,
    filterDuration: ModalityMeditationEntity.FilterDuration
  ): PagingSource<Int, ModalityMeditationWithMedia>

  /**
   * Takes the same filters as getPaginatedMeditations, plus a list of meditation ids and a
   * main-modality switch, and returns a plain list instead of a paging source.
   */
  suspend fun filterMeditations(
    id: String,
    modality: ModalityMeditationEntity.Modality,
    filterSort: ModalityMeditationEntity.FilterSort,
    filterDuration: ModalityMeditationEntity.FilterDuration,
    filteredMeditationIds: List<String>,
    isMainModality: Boolean
  ): List<ModalityMeditationWithMedia>

  /**
   * Reads one page by number, whereas getQuestsSnapshot takes no page argument.
   */
  suspend fun getQuests(page: Int): List<QuestWithMeditations>

  suspend fun getQuestsSnapshot(): List<QuestWithMeditations>

  suspend fun getQuestIds(): List<Int>

  fun getRatedMeditations(
    limit: Int,
    page: RatedMeditationEntity.Page,
    type: RatedMeditationEntity.Type,
    locale: String
  ): Flow<List<RatedMeditationEntity>>

  suspend fun insertRatedMeditations(
    page: RatedMeditationEntity.Page,
    type: RatedMeditationEntity.Type,
    ratedMeditations: List<RatedMeditationEntity>
  )

  suspend fun searchMeditations(
    id: String,
    modality: ModalityMeditationEntity.Modality,
    filterSort: ModalityMeditationEntity.FilterSort,
    filterDuration: ModalityMeditationEntity.FilterDuration
  ): List<ModalityMeditationEntity>

  suspend fun insertQuests(quests: List<QuestEntity>)

  /**
   * One entry point serves both quest and non-quest rows, with isQuest selecting between them.
   */
  suspend fun updateDownloadStatus(data: List<QuestMeditationsEntity>, isQuest: Boolean)

  suspend fun clearCategories()
}
