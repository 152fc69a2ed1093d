/*
 * Declares the meditation data contract for the domain layer: local reads from stored entities,
 * remote fetches that never return null, Flow getters that draw on both, and save methods that
 * write lists back. Most calls suspend, and the favourite, favourites-list and recent-media calls
 * that do not suspend return nothing or LiveData. Paged quest lists arrive as PagingData flows,
 * which QuestMeditationsLimitFlow can wrap to cap each quest's resources.
 */
package com.obdavex.mva.meditation.meditation.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.entities.recommendation.Recommendation
import com.obdavex.mva.meditation.meditation.data.api.MeditationAPIModels
import com.obdavex.mva.meditation.meditation.data.api.QuestsMeditationAPIModel
import kotlinx.coroutines.flow.Flow

/**
 * Groups local reads, remote fetches and combined Flow getters. Nullable returns mark where there
 * may be no data: the local quest list, featured media, media and series can be null.
 */
interface MeditationsRepository {

    // Local Data
    suspend fun getLocalQuestMeditations(paginated: Boolean = false, limit: Int = 10):List<QuestMeditationsEntity>?
    suspend fun getLocalFeaturedMeditation(channelId: Long): OVMedia?
    suspend fun getLocalMedia(mediaId: Long): OVMedia?
    suspend fun getLocalSeries(seriesId: Long): OVSeries?
    suspend fun getLocalCategories(channelId: Long): List<OVSeries>

    // Remote Data
    suspend fun getRemoteFeaturedMeditation(mediaId: Long): OVMedia
    suspend fun getRemoteMedia(mediaId: Long, questId: Long): OVMedia
    suspend fun getRemoteSeries(seriesId: Long): OVSeries
    suspend fun getRemoteCategories(channelId: Long): List<OVSeries>
    /**
     * Returns raw API nodes rather than QuestMeditationsEntity, so this is the only remote getter
     * whose type differs from its local and combined counterparts.
     */
    suspend fun getRemoteQuestMeditations(limit: Int): List<QuestsMeditationAPIModel.QuestMeditationNode>
    suspend fun getRemoteRecentMeditations(totalCount: Int): List<OVMedia>

    // Both Local Remote
    suspend fun getFeaturedMeditation(mediaId: Long): Flow<OVMedia?>
    suspend fun getMedia(mediaId: Long, questId: Long): Flow<OVMedia>
    suspend fun getSeries(seriesId: Long): Flow<OVSeries>
    suspend fun getCategories(channelId: Long): Flow<List<OVSeries>>
    /**
     * The list element may be null, as with getLocalQuestMeditations, so collectors must handle a
     * missing list as well as an empty one.
     */
    suspend fun getQuestsMeditations(limit: Int, resourcesLimit: Int): Flow<List<QuestMeditationsEntity>?>
    /**
     * Emits PagingData instead of a list; a flow of this type can be passed through
     * QuestMeditationsLimitFlow with resourceLimit to cut each quest's resources.
     */
    suspend fun getPaginatedQuestsMeditations(pageSize: Int, resourceLimit: Int): Flow<PagingData<QuestMeditationsEntity>>
    suspend fun getQuestMeditationById(id: Int): Flow<QuestMeditationsEntity>
    suspend fun getRecentMeditations(totalCount: Int): Flow<List<OVMedia>>

    suspend fun saveMediaList(mediaList: List<OVMedia>, channelId: Long, isFeatured: Boolean)
    suspend fun saveAllCategories(allCategories: List<OVSeries>, channelId: Long)
    suspend fun saveQuestsMeditations(meditations: List<QuestMeditationsEntity>)

    suspend fun rateMedia(mediaId: Long, ratingValue: Float): Flow<MeditationAPIModels.RateMedia?>

    suspend fun saveRecentMeditations(recentMeditations: List<OVMedia>)

    /**
     * Get the default featured meditation id from Firebase.
     */
    suspend fun getDefaultFeaturedMeditationIdFromFirebase(): Flow<Long>

    /**
     * Get the remote featured meditation id from Firebase.
     */
    suspend fun getFeaturedMeditationIdFromFirebase(): Flow<Long>

    // Favorite
    suspend fun addMediaToFavourite(mediaId: Long, channelId:Long): Boolean
    /**
     * Add media to local favorites
     */
    fun addMediaToFavorite(media: OVMedia)

    fun getUserFavoritesLiveData(): LiveData<List<OVMedia>>

    /**
     * Get user favorite meditations
     */
    fun getFavoriteMeditations()
    /**
     * Returns nothing; isMediaFavoriteLiveData beside it exposes a Boolean wrapped in Event, and
     * removal likewise takes isSound alongside the id.
     */
    fun isMediaAddedToFavorite(mediaId: Long, isSound: Boolean)
    fun isMediaFavoriteLiveData(): LiveData<Event<Boolean>>
    fun removeMediaFromFavorite(mediaId: Long, isSound: Boolean)
    suspend fun getBackgroundSets(): Flow<List<OVMedia>>
    suspend fun saveBackgroundSets(backgroundSets: List<OVMedia>)

    suspend fun getRecommendedMeditations(): Flow<List<Recommendation>>

    suspend fun getAllMeditations(): Flow<List<OVMedia>>
    suspend fun getAllSounds(): Flow<List<OVMedia>>

    fun addMediaToRecentMeditations(media: OVMedia)
    suspend fun getMediaForSeries(seriesId: Long): Flow<List<OVMedia>>
}
