/*
 * Defines the suspend calls that load author data from the network: a paged author list narrowed
 * by search text, sort order, content types and category ids, an author's programs, meditations
 * and mixed content pages, and one author by id. Each call wraps its response in NetworkResult.
 */
package com.obdavex.mva.authors.data.datasource.remote

import unnamed.AuthorContentResponse
import unnamed.AuthorFetchResponse
import unnamed.AuthorSortOrder
import unnamed.Authors
import unnamed.AuthorsMeditationList
import unnamed.AuthorsProgramList
import unnamed.MeditationSortOption
import unnamed.NetworkResult
import unnamed.ProgramSortCategory
import unnamed.ProgramSortOption

interface AuthorsRemoteDataSource {
  suspend fun fetchAuthors(
    page: Int,
    search: String?,
    sortOrder: AuthorSortOrder?,
    contentTypes: List<String>,
    categoryIds: List<String>
  ): NetworkResult<Authors>

  suspend fun fetchPrograms(page: Int, authorId: String, lang: String): NetworkResult<AuthorsProgramList>

  suspend fun fetchMeditations(
    authorId: String,
    page: Int,
    lang: String,
    sortBy: String?,
    sort: MeditationSortOption
  ): NetworkResult<AuthorsMeditationList>

  /**
   * Unlike fetchMeditations, the language, sort order and category are all optional here.
   */
  suspend fun fetchContentPage(
    authorId: String,
    page: Int,
    lang: String?,
    sortBy: String?,
    order: ProgramSortOption?,
    category : ProgramSortCategory?
  ): NetworkResult<AuthorContentResponse>

  suspend fun fetchAuthor(id: String): NetworkResult<AuthorFetchResponse>
}
