/*
 * Wraps an optional authors DAO and an optional remote-keys DAO behind the AuthorsLocalDataSource
 * interface for authors, their meditations and programs, list metadata and paging keys. Each
 * method is a single forwarding call with unchanged arguments. Reads that return a Flow or
 * PagingSource pass the DAO result through throwExceptionIfNull. Writes and clears use safe calls,
 * so they do nothing when the DAO they target is null. Last-index reads fall back to 0.
 */
package com.obdavex.mva.authors.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.author.AuthorContentEntityTab
import com.obdavex.mva.database.entities.author.AuthorDetailsMetadataEntity
import com.obdavex.mva.database.entities.author.AuthorEntity
import com.obdavex.mva.database.entities.author.AuthorMeditationEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntityType
import com.obdavex.mva.database.entities.author.AuthorResultsMetadataEntity
import com.obdavex.mva.database.entities.author.AuthorsDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import kotlinx.coroutines.flow.Flow

/**
 * Both DAOs are nullable constructor arguments; every member copes with a missing DAO by returning
 * null, 0 or Unit, or by handing a null result to throwExceptionIfNull.
 */
internal class AuthorsLocalDataSourceImpl(
  private val authorsDao: AuthorsDao?,
  private val remoteKeysDao: RemoteKeysDao?,
) : AuthorsLocalDataSource {
  /**
   * Passes the fixed value 10 as the first DAO argument, ahead of the sort, content-type and
   * category filters, which are forwarded unchanged.
   */
  override fun getAuthors(
    fSort: AuthorEntity.FilterSort,
    fContentTypes: List<String>,
    fCategoryIds: List<String>
  ): Flow<List<AuthorEntity>?> =
    authorsDao?.getAuthors(10, fSort, fContentTypes, fCategoryIds).throwExceptionIfNull()

  /**
   * Takes the same three filters as getAuthors but without the fixed 10, and returns the DAO's
   * PagingSource for the paged list.
   */
  override fun getAuthorsPaginated(
    fSort: AuthorEntity.FilterSort,
    fContentTypes: List<String>,
    fCategoryIds: List<String>,
  ): PagingSource<Int, AuthorEntity> {
    return authorsDao?.getPaginated(fSort, fContentTypes, fCategoryIds).throwExceptionIfNull()
  }

  /**
   * The Elvis operator yields 0 whenever the safe call gives null, including when authorsDao is
   * absent, so callers cannot tell an empty store from a missing DAO.
   */
  override suspend fun getLastIndexAuthor(): Int = authorsDao?.getLastIndex() ?: 0

  /**
   * Unlike the getters, the content-type and category lists are nullable here and are handed to
   * the DAO as they are, null included.
   */
  override suspend fun clearAuthors(
    sort: AuthorEntity.FilterSort,
    contentTypes: List<String>?,
    categoryIds: List<String>?
  ) {
    authorsDao?.clear(sort, contentTypes, categoryIds)
  }

  override fun getAuthor(id: String): Flow<AuthorEntity?> = authorsDao?.getAuthor(id).throwExceptionIfNull()

  override suspend fun addAuthor(authorEntity: AuthorEntity) {
    authorsDao?.add(authorEntity)
  }

  /**
   * The replace flag is forwarded to the DAO together with the filter triple; this class does not
   * itself clear anything first.
   */
  override suspend fun addAuthors(
    sort: AuthorEntity.FilterSort,
    contentTypes: List<String>?,
    categoryIds: List<String>?,
    authors: List<AuthorEntity>,
    replace: Boolean
  ) {
    authorsDao?.addAuthors(sort, contentTypes, categoryIds, authors, replace)
  }

  override fun getAuthorsMetadata(
    fSort: AuthorEntity.FilterSort,
    fContentTypes: List<String>,
    fCategoryIds: List<String>
  ): Flow<AuthorResultsMetadataEntity?> =
    authorsDao?.getAuthorsMetadata(fSort, fContentTypes, fCategoryIds).throwExceptionIfNull()

  override suspend fun addResultsMetadata(resultsMetadata: AuthorResultsMetadataEntity) {
    authorsDao?.addAuthorsMetadata(resultsMetadata)
  }

  override fun getDetailsMetadata(id: String): Flow<AuthorDetailsMetadataEntity?> =
    authorsDao?.getDetailsMetadata(id).throwExceptionIfNull()

  override suspend fun addDetailsMetadata(detailsMetadata: AuthorDetailsMetadataEntity) {
    authorsDao?.addDetailsMetadata(detailsMetadata)
  }

  /**
   * Meditations are addressed by author id, tab and sort; the same triple is forwarded by the
   * paginated, add, clear and last-index variants below.
   */
  override fun getMeditations(
    id: String,
    tab: AuthorContentEntityTab,
    sort: AuthorMeditationEntity.Sort
  ): Flow<List<AuthorMeditationEntity>?> =
    authorsDao?.getMeditations(id, tab, sort).throwExceptionIfNull()

  override fun getMeditationsPaginated(
    id: String,
    tab: AuthorContentEntityTab,
    sort: AuthorMeditationEntity.Sort
  ): PagingSource<Int, AuthorMeditationEntity> =
    authorsDao?.getMeditationsPaginated(id, tab, sort).throwExceptionIfNull()

  override suspend fun addMeditations(
    id: String,
    tab: AuthorContentEntityTab,
    sort: AuthorMeditationEntity.Sort,
    meditations: List<AuthorMeditationEntity>,
    replace: Boolean
  ) {
    authorsDao?.addMeditations(id, tab, sort, meditations, replace)
  }

  override suspend fun clearMeditations(
    id: String,
    tab: AuthorContentEntityTab,
    sort: AuthorMeditationEntity.Sort
  ) {
    authorsDao?.clearMeditations(id, tab, sort)
  }

  /**
   * Written through authorsDao.add, while getRemoteKey and saveRemoteKeys go through
   * remoteKeysDao, so each path depends on a different DAO being present.
   */
  override suspend fun addRemoteKeys(remoteKeys: List<RemoteKeys>) {
    authorsDao?.add(remoteKeys)
  }

  /**
   * Returns null when remoteKeysDao is absent, as well as whatever the DAO returns for a missing
   * key.
   */
  override suspend fun getRemoteKey(type: RemoteKeys.Type, id: String): RemoteKeys? =
    remoteKeysDao?.getRemoteKey(type, id)

  /**
   * Overload without id, tab or sort, and without a replace flag; the list goes straight to the
   * DAO.
   */
  override suspend fun addMeditations(meditations: List<AuthorMeditationEntity>) {
    authorsDao?.addMeditations(meditations)
  }

  /**
   * Falls back to 0 when the safe call gives null, as getLastIndexAuthor does.
   */
  override suspend fun getLastIndexMeditations(
    id: String,
    tab: AuthorContentEntityTab,
    sort: AuthorMeditationEntity.Sort,
  ): Int = authorsDao?.getLastIndexMeditations(id, tab, sort) ?: 0

  /**
   * Programs need a program type on top of the id, tab and sort used for meditations; the other
   * program methods forward the same four arguments.
   */
  override fun getPrograms(
    id: String,
    tab: AuthorContentEntityTab,
    type: AuthorProgramEntityType,
    sort: AuthorProgramEntity.Sort
  ): Flow<List<AuthorProgramEntity>?> =
    authorsDao?.getPrograms(id, tab, type, sort).throwExceptionIfNull()

  override fun getProgramsPaginated(
    id: String,
    tab: AuthorContentEntityTab,
    type: AuthorProgramEntityType,
    sort: AuthorProgramEntity.Sort
  ): PagingSource<Int, AuthorProgramEntity> {
    return authorsDao?.getProgramsPaginated(id, tab, type, sort).throwExceptionIfNull()
  }

  override suspend fun addPrograms(
    id: String,
    tab: AuthorContentEntityTab,
    type: AuthorProgramEntityType,
    sort: AuthorProgramEntity.Sort,
    programs: List<AuthorProgramEntity>,
    replace: Boolean
  ) {
    authorsDao?.addPrograms(id, tab, type, sort, programs, replace)
  }

  override suspend fun clearPrograms(
    id: String,
    tab: AuthorContentEntityTab,
    type: AuthorProgramEntityType,
    sort: AuthorProgramEntity.Sort
  ) {
    authorsDao?.clearPrograms(id, tab, type, sort)
  }

  /**
   * Overload that passes only the list, with no key arguments and no replace flag.
   */
  override suspend fun addPrograms(programs: List<AuthorProgramEntity>) {
    authorsDao?.addPrograms(programs)
  }

  override suspend fun getLastIndexPrograms(
    id: String,
    tab: AuthorContentEntityTab,
    type: AuthorProgramEntityType,
    sort: AuthorProgramEntity.Sort,
  ): Int = authorsDao?.getLastIndexPrograms(id, tab, type, sort) ?: 0

  /**
   * The remote-key type and the end-of-pagination flag go to the DAO alongside the keys; nothing
   * is written when remoteKeysDao is null.
   */
  override suspend fun saveRemoteKeys(
    type: RemoteKeys.Type,
    remoteKeys: List<RemoteKeys>,
    endOfPaginationReached: Boolean
  ) {
    remoteKeysDao?.addAll(type, remoteKeys, endOfPaginationReached)
  }
}
