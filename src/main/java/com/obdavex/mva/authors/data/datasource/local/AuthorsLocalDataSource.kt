package com.obdavex.mva.authors.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.author.AuthorContentEntityTab
import com.obdavex.mva.database.entities.author.AuthorDetailsMetadataEntity
import com.obdavex.mva.database.entities.author.AuthorEntity
import com.obdavex.mva.database.entities.author.AuthorMeditationEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntityType
import com.obdavex.mva.database.entities.author.AuthorResultsMetadataEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlinx.coroutines.flow.Flow

/**
 * Local store for authors, their content lists and paging remote keys.
 */
interface AuthorsLocalDataSource {

    // REMOTE KEYS
    /***
     * Insert the remote key obtained by [RemoteMediator.load] to compute previous and next page on new load call.
     * @param remoteKeys kepts them in the local db.
     */
    suspend fun saveRemoteKeys(
        remoteMediatorType: RemoteKeys.Type,
        remoteKeys: List<RemoteKeys>,
        isOnlineRefresh: Boolean
    )

    /**
     * Adds keys without the type and refresh flag that saveRemoteKeys takes.
     */
    suspend fun addRemoteKeys(remoteKeys: List<RemoteKeys>)

    /***
     * Query the database for the last available remote key of the given type and id to use the data already stored in the database.
     */
    suspend fun getRemoteKey(
        remoteMediatorType: RemoteKeys.Type,
        remoteKeysId: String
    ): RemoteKeys?

    /***
     * Clear all remote keys
     */
    suspend fun clearAll()



    // AUTHORS
    /**
     * Insert author the local database.
     * @param authors kepts them in the local db.
     * @param replace inserts/updates rows into [AuthorEntity] when there is a same value.
     */
    suspend fun addAuthors(
        filterSort: AuthorEntity.FilterSort,
        authors: List<AuthorEntity>,
        remoteKeys: List<RemoteKeys>,
        metadata: List<AuthorResultsMetadataEntity>,
        replace: Boolean
    )

    /**
     * Single-author insert, with no filter, keys or metadata.
     */
    suspend fun addAuthor(
        author: AuthorEntity
    )

    /**
     * Reads rows from [AuthorEntity] table and return [PagingSource].
     * @param filterSort is column for set up query filter by given tab.
     * @param country is column for set up query filter by given country.
     * @param language is column for set up query filter by given language.
     */
    fun getAuthorsPaginated(
        filterSort: AuthorEntity.FilterSort,
        country: List<String>,
        language: List<String>
    ): PagingSource<Int, AuthorEntity>

    /**
     * Non-paged form of getAuthorsPaginated, filtered the same way.
     */
    fun getAuthors(
        filterSort: AuthorEntity.FilterSort,
        country: List<String>,
        language: List<String>
    ): Flow<List<AuthorEntity>>

    /**
     * Remove all items in the database associated with a particular countryId, languageId and tabTitle.
     * @param filterSort is column for set up query filter by given tab.
     * @param country is column for set up query filter by given country.
     * @param language is column for set up query filter by given language.
     */
    suspend fun clearAuthors(
        filterSort: AuthorEntity.FilterSort,
        country: List<String>,
        language: List<String>
    )

    /**
     * Reads the [AuthorResultsMetadataEntity] associated with a particular tab
     */
    fun getAuthorsMetadata(
        filterSort: AuthorEntity.FilterSort,
        country: List<String>,
        language: List<String>
    ): Flow<AuthorResultsMetadataEntity?>

    /**
     * Emits null while no author with this id is stored.
     */
    fun getAuthor(
        authorId: String,
    ): Flow<AuthorEntity?>

    // Author Details
    fun getDetailsMetadata(
        authorId: String,
    ): Flow<AuthorDetailsMetadataEntity?>

    /**
     * Details metadata is keyed by author, unlike AuthorResultsMetadataEntity.
     */
    suspend fun addDetailsMetadata(
        metadata: AuthorDetailsMetadataEntity,
    )

    /**
     * The author id, tab, program type and sort together select one program list; the count, add
     * and clear methods below take the same four.
     */
    fun getPrograms(
        authorId: String,
        authorContentEntityTab: AuthorContentEntityTab,
        authorProgramEntityType: AuthorProgramEntityType,
        sort: AuthorProgramEntity.Sort
    ): Flow<List<AuthorProgramEntity>>

    /**
     * Paged form of getPrograms for the same selection.
     */
    fun getProgramsPaginated(
        authorId: String,
        authorContentEntityTab: AuthorContentEntityTab,
        authorProgramEntityType: AuthorProgramEntityType,
        sort: AuthorProgramEntity.Sort
    ): PagingSource<Int, AuthorProgramEntity>

    /**
     * Counts only the rows of this selection.
     */
    suspend fun countPrograms(
        authorId: String,
        authorContentEntityTab: AuthorContentEntityTab,
        authorProgramEntityType: AuthorProgramEntityType,
        sort: AuthorProgramEntity.Sort
    ): Int

    /**
     * Adds rows with no selection or refresh flag.
     */
    suspend fun addPrograms(programs: List<AuthorProgramEntity>)

    /**
     * isOnlineRefresh mirrors saveRemoteKeys.
     */
    suspend fun addPrograms(
        authorId: String,
        authorContentEntityTab: AuthorContentEntityTab,
        authorProgramEntityType: AuthorProgramEntityType,
        sort: AuthorProgramEntity.Sort,
        programs: List<AuthorProgramEntity>,
        isOnlineRefresh: Boolean
    )

    /**
     * Clears only this selection.
     */
    suspend fun clearPrograms(
        authorId: String,
        authorContentEntityTab: AuthorContentEntityTab,
        authorProgramEntityType: AuthorProgramEntityType,
        sort: AuthorProgramEntity.Sort
    )

    /**
     * Meditations are selected by author id, tab and sort, with no type.
     */
    fun getMeditations(
        authorId: String,
        authorContentEntityTab: AuthorContentEntityTab,
        sort: AuthorMeditationEntity.Sort
    ): Flow<List<AuthorMeditationEntity>>

    /**
     * Paged form of getMeditations for the same selection.
     */
    fun getMeditationsPaginated(
        authorId: String,
        authorContentEntityTab: AuthorContentEntityTab,
        sort: AuthorMeditationEntity.Sort
    ): PagingSource<Int, AuthorMeditationEntity>

    /**
     * Counts only the rows of this selection.
     */
    suspend fun countMeditations(
        authorId: String,
        authorContentEntityTab: AuthorContentEntityTab,
        sort: AuthorMeditationEntity.Sort
    ): Int

    /**
     * isOnlineRefresh mirrors addPrograms.
     */
    suspend fun addMeditations(
        authorId: String,
        authorContentEntityTab: AuthorContentEntityTab,
        sort: AuthorMeditationEntity.Sort,
        meditations: List<AuthorMeditationEntity>,
        isOnlineRefresh: Boolean
    )

    /**
     * Adds rows with no selection or refresh flag.
     */
    suspend fun addMeditations(meditations: List<AuthorMeditationEntity>)

    /**
     * Clears only this selection.
     */
    suspend fun clearMeditations(
        authorId: String,
        authorContentEntityTab: AuthorContentEntityTab,
        sort: AuthorMeditationEntity.Sort
    )

    /**
     * Stores results metadata on its own, outside addAuthors.
     */
    suspend fun addResultsMetadata(metadata: AuthorResultsMetadataEntity)
}
