/*
 * Declares the data contract for meditations, quests, series and downloads. Its members fall into
 * two kinds. Suspend fetch and refresh calls mostly return nothing. Non-suspending getters and
 * observers return a Flow, often nullable or star-projected. A caller that triggers a refresh has
 * to read the result back through a matching getter, and must null-check flows and cast emitted
 * values wherever the types allow it.
 */
package com.obdavex.mva.meditation.common.data.repository

import androidx.paging.PagingData

import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.meditation.tabs.modalities.data.model.ModalityRequest

import java.io.Serializable
import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

import unnamed.MediaType
import unnamed.ResourceDeliveryFormat

interface MeditationsRepository {
    /**
     * The Flow is both nullable and star-projected, so the caller must null-check it and cast each
     * emitted value. isSublevelRequired is nullable too, and what a null means is left to the
     * implementation.
     */
    fun getLocalCategories(language: Int, parentId: Long, isSublevelRequired: Boolean?): Flow<*>?
    suspend fun fetchLatestMeditations()
    suspend fun fetchMeditationTabs(): List<MeditationTab>
    /**
     * Returns nothing. The page argument selects which slice is loaded, and the loaded data has to
     * be read through another member.
     */
    suspend fun fetchMeditationsForTab(tab: MeditationTab, language: String, page: Int)
    suspend fun fetchSeriesDetails(): Any?

    fun deleteDownloadedQuest(questId: Int): Unit?
    fun clearAllDownloads()
    fun deleteDownloads(downloads: ArrayList<*>?)
    fun removeDownload(requestId: String)
    /**
     * requestId identifies the stored request, while downloadId and status are plain strings. This
     * signature fixes no set of allowed status values.
     */
    fun updateDownloadStatus(requestId: String, downloadId: String, status: String)
    suspend fun insertDownloadRequest()
    fun observeDownloads(): Flow<*>
    fun getLocalCategory(categoryId: Long): Flow<*>?
    fun getLocalCategoryResources(language: Int, categoryId: Long): Flow<*>?
    fun getLocalOutcomeMeditations(): Flow<*>?
    suspend fun refreshCategories()
    /** The categories (series) of the channel: the stored ones, refreshed from the server. */
    suspend fun fetchChannelCategories(channelId: Long): List<OVSeries>
    suspend fun fetchRecentMeditations(page: Int)
    fun getLocalRecentMeditations(limit: Int): Flow<*>?
    suspend fun fetchFeaturedModalities(): List<*>
    fun getLocalFeaturedModalityMeditations(modality: MeditationTab?): Flow<*>?
    fun getPaginatedModalityMeditations(request: ModalityRequest?): Flow<PagingData<*>?>?
    suspend fun fetchRatedMeditations(
        modalityId: Int,
        language: String?,
        tab: MeditationTab?,
        filter: RatedMeditation.Type?
    )

    /**
     * Takes the same four arguments as fetchRatedMeditations, so a caller reads back a fetch by
     * passing identical values. Both the list and its elements may be null.
     */
    fun getLocalRatedMeditations(
        modalityId: Int,
        language: String?,
        tab: MeditationTab?,
        filter: RatedMeditation.Type?
    ): Flow<List<RatedMeditation?>?>?

    fun getPaginatedQuests(): Flow<PagingData<*>?>?
    fun observeDownloadedQuests(): Flow<*>
    /**
     * filters maps keys of any type to nullable strings, and the whole map may itself be null.
     * limit is a Long, unlike the Int limits elsewhere.
     */
    fun observeQuestsByFilters(
        limit: Long, filters: MutableMap<*, String?>?
    ): Flow<*>

    suspend fun fetchFeaturedQuests(size: Int)
    suspend fun fetchQuestPage(page: Int, size: Int)
    /**
     * Unlike the other fetch members, it does not suspend. It returns a Flow that the caller has
     * to collect.
     */
    fun fetchQuestSeries(questSlug: String): Flow<*>
    suspend fun fetchSeriesById(seriesId: Long): Any?
    suspend fun fetchSeriesSessions(seriesId: Long, questId: Long, page: Long)
    suspend fun fetchUserSeriesProgress(seriesId: Long, lastUpdatedAt: Long)

    suspend fun isMeditationDownloaded(mediaId: Int): Boolean
    suspend fun saveDownloadedMedia(media: DownloadedOVMedia)
    fun observeMeditationBySlug(slug: String): Flow<OVMedia?>
    suspend fun fetchMeditationById(mediaId: Int): OVMedia?
    fun rateMedia(rating: Float, mediaId: Long): Flow<*>
    suspend fun fetchMeditationsByIds(limit: Int, meditationIds: List<Int>): List<OVMedia>
    suspend fun fetchRelatedMeditations(requestLimit: Int, categorySlug: String): List<*>
    suspend fun fetchLocalSeries(questId: Int): Any?

    suspend fun deleteMeditationMedia(mediaId: Long)
    suspend fun updateMeditationState(mediaId: Long, newState: ResourceDeliveryFormat)
    fun observeDownloadedMedia(media: DownloadedOVMedia): Flow<*>

    /**
     * downloadId is a Float here, while removeDownload and updateDownloadStatus take string ids.
     * The flow emits the matching OVMedia or null.
     */
    fun observeDownloadProgress(downloadId: Float, mediaId: Long): Flow<OVMedia?>
    suspend fun saveDownloadRecord(mediaId: Long, download: MVDownload)
    suspend fun removeDownloadRecord(mediaId: Long, download: MVDownload)
    fun clearLocalCache()
    suspend fun loadSerializedState(): Serializable?
    suspend fun updateUriInitialized(mediaId: Long, isUriInitialized: Boolean?)

    /** Short sounds of about a minute, one of which the Today page offers at random. */
    fun getRandomMinuteSounds(): Flow<List<*>>

    /** Meditations matching the user's picked outcomes, from local storage. */
    fun getOutcomeMeditations(): Flow<List<*>>

    suspend fun refreshOutcomeMeditations()

    /** The series meditations for the current time of day, from local storage. */
    fun getTimeOfDayMeditations(): Flow<List<*>>

    /**
     * Unlike the other refresh calls, this one takes a MediaType, while getTimeOfDayMeditations
     * takes none. The caller therefore chooses the type at refresh time.
     */
    suspend fun refreshTimeOfDayMeditations(mediaType: MediaType)

    fun getMeditationCategories(): Flow<List<*>>

    suspend fun refreshMeditationCategories()

    fun getRecommendedMeditations(): Flow<List<*>>

    suspend fun refreshRecommendedMeditations()

    fun getRecentlyPlayed(): Flow<List<*>>

    suspend fun refreshRecentlyPlayed()
}
