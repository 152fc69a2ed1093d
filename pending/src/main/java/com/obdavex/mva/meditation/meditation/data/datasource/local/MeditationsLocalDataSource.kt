/*
 * Declares the local storage contract for meditation media, series, downloads, downloaded quests
 * and paging remote keys, holding no state of its own. Members that return Flow do not suspend and
 * let callers observe stored values as they change, while suspend members give one-shot results.
 * getPagedDownloads returns a PagingSource for the Paging library. Many members return Any? or a
 * nullable Unit or Long, so what a caller gets back rests entirely on the implementation.
 */
package com.obdavex.mva.meditation.meditation.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.MVDownloadLesson
import com.obdavex.mva.database.entities.meditation.entities.MVDownloadQuest
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlinx.coroutines.flow.Flow

/**
 * Contract for local data sources in the Meditations feature
 */
interface MeditationsLocalDataSource {
    /**
     * isRefresh lets the implementation tell a refresh from a further page, and items is passed as
     * a mutable ArrayList. The Any? result has to be checked or cast by the caller.
     */
    suspend fun loadMediaPage(isRefresh: Boolean, items: ArrayList<OVMedia>): Any?

    fun insertMediaList(entities: List<OVMedia>): Unit?

    suspend fun replaceRemoteKeys(keys: List<RemoteKeys>): Any?

    suspend fun getRemoteKeysOfType(type: RemoteKeys.Type): Any?

    suspend fun getRemoteKey(
        type: RemoteKeys.Type,
        query: String,
    ): Any?

    fun getAllDownloads(): List<MVDownload>

    fun getQuestMeditationById(questId: Int): Any?

    fun getDownloadedQuestById(questId: Int): Flow<MVDownloadQuest?>

    /**
     * Primary and secondary downloads are written through separate calls, each keyed by a media
     * id. Both return Unit?, so the signature allows a null result.
     */
    fun updatePrimaryDownload(
        mediaId: Long,
        download: MVDownload,
    ): Unit?

    suspend fun addRemoteKeys(keys: List<RemoteKeys>): Any?

    fun updateSecondaryDownload(mediaId: Long, download: MVDownload): Unit?

    fun deleteDownloadedQuest(questId: Int)

    fun getDownloadedQuests(): Flow<List<MVDownloadQuest>>

    fun getPagedDownloads(): PagingSource<Int, OVMedia>

    fun observeAllDownloads(): Flow<List<MVDownload>>

    fun updateDownloadedMedia(downloadedMedia: DownloadedOVMedia): Unit?

    fun insertDownloadedMedia(downloadedOVMedia: DownloadedOVMedia): Long?

    fun deleteMediaList(list: List<OVMedia>): Unit?

    suspend fun checkAllDownloaded(entities: Boolean): Any?

    suspend fun getMediaCountForQuest(questId: Int): Any?

    fun getLessonIdsBySeries(id: Long): List<Long?>

    /**
     * The count arrives as a Flow of emissions rather than a single value, and it takes both a
     * secondary id and a quest id.
     */
    fun getSecondaryMediaCount(
        secondaryId: Long,
        questId: Long,
    ): Flow<Int>

    fun observeMediaById(id: Long): Flow<OVMedia?>

    fun findMediaById(mediaId: Long): Any?

    fun getOVMediaById(id: Long): OVMedia?

    fun getSeriesById(id: Long): OVSeries?

    fun insertMedia(media: OVMedia): Unit?

    fun insertMediaForSeries(
        mediaList: List<OVMedia>,
        series: Long,
    ): Unit?

    fun insertSeries(series: OVSeries): Unit?

    fun updateDownloadedLesson(
        questId: Int,
        downloadedLesson: List<MVDownloadLesson>,
    ): Int?

    fun updateLastVisitedTime(
        id: Long,
        time: Long,
    )

    fun deleteMediaById(mediaId: Long): Unit?

    fun deleteAllMedia(): Unit?

    fun clearAllDownloads()
}
