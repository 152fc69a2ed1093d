/*
 * Caches author lists, author detail metadata and each author's meditation and program lists in
 * Room. Each list is a slice keyed by its query values: sort and the two filter lists for authors,
 * or author id, tab and sort, plus a type for programs. Rows within a slice are read in ascending
 * pos order, either as a Flow or as a PagingSource that Room re-queries when the table changes.
 * The transactional add methods can first delete one slice and then insert with REPLACE. A refresh
 * therefore swaps a slice in a single commit, while a later page is simply added to it.
 */
package com.obdavex.mva.database.entities.author

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface AuthorsDao {

  /**
   * Rows whose primary key already exists are replaced rather than rejected, so storing a page
   * that was fetched again overwrites the stored copies.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun add(list: List<AuthorEntity>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun add(author: AuthorEntity)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addMeditations(entities: List<AuthorMeditationEntity>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addPrograms(entities: List<AuthorProgramEntity>)

  /**
   * The delete and the insert commit together, and if the insert throws, the delete is rolled
   * back. With replaceExisting true, only rows matching all three filter values are removed, so
   * lists cached for other filters remain. With false, the rows in list are added, and any row
   * whose key already exists is replaced.
   */
  @Transaction
  suspend fun addAuthors(
    fSort: AuthorEntity.FilterSort,
    fContentTypes: List<String>,
    fCategoryIds: List<String>,
    list: List<AuthorEntity>,
    replaceExisting: Boolean
  ) {
    if (replaceExisting) {
      clear(fSort, fContentTypes, fCategoryIds)
    }
    add(list)
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addAuthorsMetadata(metadata: AuthorResultsMetadataEntity)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addDetailsMetadata(metadata: AuthorDetailsMetadataEntity)

  /**
   * This follows the same pattern, scoped to one author, tab and sort: refreshing one sort for
   * author a clears only a's rows for that tab and sort before inserting.
   */
  @Transaction
  suspend fun addMeditations(
    id: String,
    tab: AuthorContentEntityTab,
    sort: AuthorMeditationEntity.Sort,
    entities: List<AuthorMeditationEntity>,
    replaceExisting: Boolean
  ) {
    if (replaceExisting) {
      clearMeditations(id, tab, sort)
    }
    addMeditations(entities)
  }

  /**
   * This matches addMeditations, with the program type added to the scope, so each type's list
   * under the same tab and sort is cleared separately.
   */
  @Transaction
  suspend fun addPrograms(
    id: String,
    tab: AuthorContentEntityTab,
    type: AuthorProgramEntityType,
    sort: AuthorProgramEntity.Sort,
    entities: List<AuthorProgramEntity>,
    replaceExisting: Boolean
  )  {
    if (replaceExisting) {
      clearPrograms(id, tab, type, sort)
    }
    addPrograms(entities)
  }

  @Query(
    value =
      "SELECT * FROM AuthorEntity WHERE id = :id"
  )
  fun getAuthor(id: String): Flow<AuthorEntity?>

  /**
   * LIMIT keeps only the first limit rows by pos; in SQLite, 0 yields an empty list and a negative
   * value yields all rows.
   */
  @Query(
    value =
      "SELECT * FROM AuthorEntity " +
      "WHERE fSort = :fSort AND fContentTypes = :fContentTypes AND fCategoryIds = :fCategoryIds " +
      "ORDER BY pos ASC " +
      "LIMIT :limit"
  )
  fun getAuthors(limit: Int, fSort: AuthorEntity.FilterSort, fContentTypes: List<String>, fCategoryIds: List<String>): Flow<List<AuthorEntity>>

  /**
   * This uses the same filter and order as getAuthors but without a limit, loaded page by page.
   */
  @Query(
    value =
      "SELECT * FROM AuthorEntity " +
      "WHERE fSort = :fSort AND fContentTypes = :fContentTypes AND fCategoryIds = :fCategoryIds " +
      "ORDER BY pos ASC"
  )
  fun getPaginated(fSort: AuthorEntity.FilterSort, fContentTypes: List<String>, fCategoryIds: List<String>): PagingSource<Int, AuthorEntity>

  /**
   * This takes the highest pos over every AuthorEntity row, whatever its filter values, and
   * returns null when the table is empty.
   */
  @Query("SELECT pos FROM AuthorEntity ORDER BY pos DESC LIMIT 1")
  suspend fun getLastIndex(): Int?

  @Query(value =
    "SELECT * FROM AuthorResultsMetadataEntity " +
    "WHERE fSort = :fSort AND fContentTypes = :fContentTypes AND fCategoryIds = :fCategoryIds"
  )
  /**
   * This emits null until metadata for this exact filter combination has been stored, and emits
   * again whenever that row is replaced.
   */
  fun getAuthorsMetadata(fSort: AuthorEntity.FilterSort, fContentTypes: List<String>, fCategoryIds: List<String>): Flow<AuthorResultsMetadataEntity?>

  @Query(
    value =
      "SELECT * FROM AuthorDetailsMetadataEntity WHERE id = :id"
  )
  fun getDetailsMetadata(id: String): Flow<AuthorDetailsMetadataEntity?>

  @Query(
    value = "SELECT * FROM AuthorMeditationEntity " +
            "WHERE authorId = :id AND tab = :tab AND sort = :sort " +
            "ORDER BY pos ASC"
  )
  fun getMeditations(id: String, tab: AuthorContentEntityTab, sort: AuthorMeditationEntity.Sort): Flow<List<AuthorMeditationEntity>>

  @Query(
    value = "SELECT * FROM AuthorMeditationEntity " +
            "WHERE authorId = :id AND tab = :tab AND sort = :sort " +
            "ORDER BY pos ASC"
  )
  fun getMeditationsPaginated(id: String, tab: AuthorContentEntityTab, sort: AuthorMeditationEntity.Sort): PagingSource<Int, AuthorMeditationEntity>

  @Query(
    value = "SELECT * FROM AuthorProgramEntity " +
            "WHERE authorId = :id AND tab = :tab AND type = :type AND sort = :sort " +
            "ORDER BY pos ASC"
  )
  fun getPrograms(id: String, tab: AuthorContentEntityTab, type: AuthorProgramEntityType, sort: AuthorProgramEntity.Sort): Flow<List<AuthorProgramEntity>>

  @Query(
    value = "SELECT * FROM AuthorProgramEntity " +
      "WHERE authorId = :id AND tab = :tab AND type = :type AND sort = :sort " +
      "ORDER BY pos ASC"
  )
  fun getProgramsPaginated(id: String, tab: AuthorContentEntityTab, type: AuthorProgramEntityType, sort: AuthorProgramEntity.Sort): PagingSource<Int, AuthorProgramEntity>

  /**
   * This returns the highest pos within one author, tab and sort, or null when that slice has no
   * rows.
   */
  @Query("SELECT pos FROM AuthorMeditationEntity WHERE authorId = :id AND tab = :tab AND sort = :sort ORDER BY pos DESC LIMIT 1")
  suspend fun getLastIndexMeditations(id: String, tab: AuthorContentEntityTab, sort: AuthorMeditationEntity.Sort): Int?

  @Query("SELECT pos FROM AuthorProgramEntity WHERE authorId = :id AND tab = :tab AND type = :type AND sort = :sort ORDER BY pos DESC LIMIT 1")
  suspend fun getLastIndexPrograms(id: String, tab: AuthorContentEntityTab, type: AuthorProgramEntityType, sort: AuthorProgramEntity.Sort): Int?

  @Query("DELETE FROM AuthorEntity WHERE fSort = :fSort AND fContentTypes = :fContentTypes AND fCategoryIds = :fCategoryIds")
  suspend fun clear(fSort: AuthorEntity.FilterSort, fContentTypes: List<String>, fCategoryIds: List<String>)

  /**
   * Other tabs and sorts of the same author are left untouched.
   */
  @Query("DELETE FROM AuthorMeditationEntity WHERE authorId = :id AND tab = :tab AND sort = :sort")
  suspend fun clearMeditations(id: String, tab: AuthorContentEntityTab, sort: AuthorMeditationEntity.Sort)

  /**
   * Only rows that match all four values are deleted, so other program types under the same tab
   * and sort remain.
   */
  @Query("DELETE FROM AuthorProgramEntity WHERE authorId = :id AND tab = :tab AND type = :type AND sort = :sort")
  suspend fun clearPrograms(id: String, tab: AuthorContentEntityTab, type: AuthorProgramEntityType, sort: AuthorProgramEntity.Sort)
}
