/*
 * Serves author lists, single authors and an author's content tabs as Flows that are always read
 * from the local data source, with the remote data source used only to refill that store. Paged
 * screens build a Paging Pager whose RemoteMediator writes fetched pages into local storage while
 * a local paging source reads them back, and each page is mapped to domain models. The refresh
 * methods fetch from the remote source first, then clear the matching local slice, then insert the
 * new rows, so any Flow already observing that slice picks up the change. The local source is the
 * only shared state, and the same two source instances are handed to every mediator.
 */
package com.obdavex.mva.authors.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSource
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSource
import com.obdavex.mva.authors.data.mapper.toAuthorEntity
import com.obdavex.mva.authors.data.mapper.toAuthorsResult
import com.obdavex.mva.authors.data.mapper.toDomain
import com.obdavex.mva.authors.data.mapper.toFilterSort
import com.obdavex.mva.authors.data.mapper.toMeditationEntity
import com.obdavex.mva.authors.data.mapper.toProgramEntity
import com.obdavex.mva.authors.data.mediators.AuthorMeditationsRemoteMediator
import com.obdavex.mva.authors.data.mediators.AuthorProgramsRemoteMediator
import com.obdavex.mva.authors.data.mediators.AuthorsRemoteMediator
import com.obdavex.mva.authors.data.model.AuthorDetailsRequest
import com.obdavex.mva.authors.data.model.AuthorRequest
import com.obdavex.mva.authors.data.model.MeditationRequest
import com.obdavex.mva.authors.data.model.ProgramRequest
import com.obdavex.mva.authors.domain.model.AuthorFilter
import com.obdavex.mva.database.entities.author.AuthorContentEntityTab
import com.obdavex.mva.database.entities.author.AuthorDetailsMetadataEntity
import com.obdavex.mva.database.entities.author.AuthorEntity
import com.obdavex.mva.database.entities.author.AuthorMeditationEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntityType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import unnamed.AuthorSortOrder
import unnamed.AuthorsRepository
import unnamed.toEntityFilterSort

/**
 * Reads never call the remote source directly; data reaches callers only after a mediator or a
 * refresh method has written it to local storage.
 */
internal class AuthorsRepositoryImpl(
    private val local: AuthorsLocalDataSource,
    private val remote: AuthorsRemoteDataSource
) : AuthorsRepository {

    /**
     * Each call builds a new Pager, so collectors of different calls do not share paging state.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getAuthors(req: AuthorRequest) =
        run {
            // Paging asks this factory for a new paging source whenever the current one is
            // invalidated, so the query must be rebuilt from the request each time rather than
            // held once.
            val pagingSource = {
                local.getAuthorsPaginated(
                    sort = req.sortBy.toFilterSort(),
                    searchText = req.contentTypeNames,
                    categoryIds = req.copyCategoryIds()
                )
            }

            // The same sort, search text and category ids are given to the mediator through req,
            // so the rows it writes land in the slice this paging source queries.
            Pager(
                config = PagingConfig(pageSize = req.limit),
                remoteMediator = AuthorsRemoteMediator(req, local, remote),
                pagingSourceFactory = pagingSource
            ).flow.map { pagingData -> pagingData.map { it.toDomain() } }
        }

    /**
     * Reads the stored metadata for the same sort and filter slice as the paged list; before any
     * metadata has been written the Flow emits 0 instead of null.
     */
    override fun getAuthorsTotalCount(req: AuthorRequest) =
        local.getAuthorsMetadata(
            sort = req.sortBy.toFilterSort(),
            searchText = req.contentTypeNames,
            categoryIds = req.copyCategoryIds()
        ).map { metadata -> metadata?.totalCount ?: 0 }

    /**
     * Returns the whole unfiltered list for one sort order, without paging, by passing empty
     * filter lists to the local query.
     */
    override fun getAuthors(fSort: AuthorFilter.Sort.Type) =
        local.getAuthors(fSort.toEntityFilterSort(), emptyList(), emptyList())
            .map { authors -> authors.map { it.toDomain() } }

    /**
     * Emits null while the author is not stored locally, for example before refreshAuthor has run.
     */
    override fun getAuthor(id: String) =
        local.getAuthor(id)
            .map { it?.toDomain() }

    /**
     * The fetch runs before any write, so if it throws, the stored author is left unchanged.
     */
    override suspend fun refreshAuthor(id: String) {
        val response = remote.fetchAuthor(id)
        // The author is stored under the FEATURED sort with no tabs or categories.
        val entity = response.authorFragment.toAuthorEntity(
            Int.MAX_VALUE,
            AuthorEntity.FilterSort.FEATURED,
            tabs = emptyList(),
            categories = emptyList()
        )

        local.addAuthor(entity)
    }

    /**
     * The local and server sort orders are derived from the same input, so the rows written here
     * are the ones a reader of that sort will see.
     */
    override suspend fun refreshAuthors(page: Int, sort: AuthorFilter.Sort.Type) {
        val localSort = sort.toEntityFilterSort()
        // The when is used as an expression and has no else branch, so each sort type needs its
        // own server order; for example NameZA is sent as NAME_DESC.
        val serverSort = when (sort) {
            AuthorFilter.Sort.Type.NameAZ -> AuthorSortOrder.NAME
            AuthorFilter.Sort.Type.NameZA -> AuthorSortOrder.NAME_DESC
            AuthorFilter.Sort.Type.Featured -> AuthorSortOrder.RELEVANCE
            AuthorFilter.Sort.Type.Latest -> AuthorSortOrder.LATEST_ADDED
        }

        val response = remote.fetchAuthors(
            limit = page,
            categoryIds = null,
            sortOrder = serverSort,
            status = null,
            countryCode = null
        )

        // The metadata and author entities are both tagged with the local sort and empty filter
        // lists, matching the slice cleared below.
        val (metadata, authors) = response.toAuthorsResult(
            0,
            localSort,
            emptyList(),
            emptyList()
        )

        // The clear runs only after the fetch and mapping succeed, so a network failure keeps the
        // old list; only the unfiltered slice for this sort is removed.
        local.clearAuthors(
            localSort,
            emptyList(),
            emptyList()
        )

        local.addResultsMetadata(metadata)
        local.addAuthors(localSort, emptyList(), emptyList(), authors, false)
    }

    /**
     * The meditations tab is always queried under the MEDITATIONS tab name, while the programs tab
     * takes its tab name and program type from the request.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getDetailsTabResults(req: AuthorDetailsRequest) =
        when (req) {
            is MeditationRequest -> {
                Pager(
                    config = PagingConfig(pageSize = req.limit),
                    remoteMediator = AuthorMeditationsRemoteMediator(req, local, remote),
                    pagingSourceFactory = {
                        local.getMeditationsPaginated(
                            authorId = req.authorId,
                            tabName = AuthorContentEntityTab.MEDITATIONS,
                            sort = req.entitySort
                        )
                    }
                ).flow.map { pagingData -> pagingData.map { it.toDomain() } }
            }

            is ProgramRequest -> {
                Pager(
                    config = PagingConfig(pageSize = req.limit),
                    remoteMediator = AuthorProgramsRemoteMediator(req, local, remote),
                    pagingSourceFactory = {
                        local.getProgramsPaginated(
                            authorId = req.authorId,
                            tabName = req.entityTab,
                            type = req.entityType,
                            sort = req.entitySort
                        )
                    }
                ).flow.map { pagingData -> pagingData.map { it.toDomain() } }
            }
        }

    /**
     * Merges five local Flows into one overview; combine emits only after every Flow has emitted
     * once, then again whenever any of them changes.
     */
    override fun fetchContentOverview(id: String) =
        combine(
            local.getDetailsMetadata(id),
            local.getMeditations(
                authorId = id,
                tabName = AuthorContentEntityTab.ALL,
                sort = AuthorMeditationEntity.Sort.LATEST
            ),
            local.getPrograms(
                authorId = id,
                tabName = AuthorContentEntityTab.ALL,
                type = AuthorProgramEntityType.QUEST,
                sort = AuthorProgramEntity.Sort.LATEST
            ),
            local.getPrograms(
                authorId = id,
                tabName = AuthorContentEntityTab.ALL,
                type = AuthorProgramEntityType.MASTERIES,
                sort = AuthorProgramEntity.Sort.LATEST
            ),
            local.getPrograms(
                authorId = id,
                tabName = AuthorContentEntityTab.ALL,
                type = AuthorProgramEntityType.CERTIFICATIONS,
                sort = AuthorProgramEntity.Sort.LATEST
            )
        ) { values ->
            getResult {
                // Indexes into values follow the order of the Flows passed to combine: 0 is
                // metadata, 1 meditations, 2 quests, 3 masteries, 4 certifications, so reordering
                // the arguments breaks this mapping. Missing totals fall back to 0.
                AuthorDetailContentPlaceHolders(
                    totalMeditations = values[0].requireTotalMeditations ?: 0,
                    meditations = values.requireMeditations(index = 1),
                    totalQuests = values[0].requireTotalQuests ?: 0,
                    quests = values.requireQuests(index = 2),
                    totalMasteries = values[0].requireTotalMasteries ?: 0,
                    masteries = values.requireMasteries(index = 3),
                    totalCerts = values[0].requireTotalCerts ?: 0,
                    certs = values.requireCerts(index = 4)
                )
            }
        }

    /**
     * Writes exactly the rows fetchContentOverview reads: the ALL tab with LATEST sort for each
     * content kind, plus the per-author counts.
     */
    override suspend fun refreshContentOverview(
        page: Int,
        authorId: String,
        locale: String
    ): Boolean {
        // Fetched before anything is cleared, so a failed request leaves the cached overview
        // intact.
        val programs = remote.fetchPrograms(page, authorId, locale)

        local.clearMeditations(
            authorId = authorId,
            tabName = AuthorContentEntityTab.ALL,
            sort = AuthorMeditationEntity.Sort.LATEST
        )

        // Clears the ALL/LATEST slice for every program type in the enum.
        AuthorProgramEntityType.entries.forEach { type ->
            local.clearPrograms(
                authorId = authorId,
                tabName = AuthorContentEntityTab.ALL,
                type = type,
                sort = AuthorProgramEntity.Sort.LATEST
            )
        }

        // mapIndexedNotNull keeps the original edge position even when an edge is skipped, so
        // orderIndex starts at 1 and can have gaps: edges [A, null, B] give A 1 and B 3. A missing
        // connection yields an empty list.
        val masteries = programs.mastery?.edges?.mapIndexedNotNull { index, edge ->
            edge?.node?.authorQuestFragment?.toProgramEntity(
                orderIndex = index + 1,
                authorId = authorId,
                lang = locale,
                tabName = AuthorContentEntityTab.ALL,
                type = AuthorProgramEntityType.MASTERIES,
                sort = AuthorProgramEntity.Sort.LATEST
            )
        } ?: emptyList()

        val quests = programs.programs?.edges?.mapIndexedNotNull { index, edge ->
            edge?.node?.authorQuestFragment?.toProgramEntity(
                orderIndex = index + 1,
                authorId = authorId,
                lang = locale,
                tabName = AuthorContentEntityTab.ALL,
                type = AuthorProgramEntityType.QUEST,
                sort = AuthorProgramEntity.Sort.LATEST
            )
        } ?: emptyList()

        val meditations = programs.meditations?.edges?.mapIndexedNotNull { index, edge ->
            edge?.node?.authorMeditationFragment?.toMeditationEntity(
                orderIndex = index + 1,
                authorId = authorId,
                tabName = AuthorContentEntityTab.ALL,
                sort = AuthorMeditationEntity.Sort.LATEST
            )
        } ?: emptyList()

        val certs = programs.certifications?.edges?.mapIndexedNotNull { index, edge ->
            edge?.node?.authorQuestFragment?.toProgramEntity(
                orderIndex = index + 1,
                authorId = authorId,
                lang = locale,
                tabName = AuthorContentEntityTab.ALL,
                type = AuthorProgramEntityType.CERTIFICATIONS,
                sort = AuthorProgramEntity.Sort.LATEST
            )
        } ?: emptyList()

        // Inserts come after all clears above, so stale rows from the previous fetch do not remain
        // next to the new ones.
        local.addPrograms(certs)
        local.addPrograms(quests)
        local.addPrograms(masteries)
        local.addMeditations(meditations)
        // A count is put only when its connection came back non-null, so absent kinds have no
        // entry in the map and read as 0 in the overview.
        local.addDetailsMetadata(
            AuthorDetailsMetadataEntity(
                id = authorId,
                counts = buildMap<AuthorDetailsMetadataEntity.Type, Int> {
                    programs.programs?.let { put(AuthorDetailsMetadataEntity.Type.PROGRAMS, it.totalCount) }
                    programs.mastery?.let { put(AuthorDetailsMetadataEntity.Type.MASTERIES, it.totalCount) }
                    programs.meditations?.let { put(AuthorDetailsMetadataEntity.Type.MEDITATIONS, it.totalCount) }
                    programs.certifications?.let { put(AuthorDetailsMetadataEntity.Type.CERTIFICATIONS, it.totalCount) }
                }
            )
        )

        // True when the author has no content of any kind
        return masteries.isEmpty() &&
                quests.isEmpty() &&
                meditations.isEmpty() &&
                certs.isEmpty()
    }

}
