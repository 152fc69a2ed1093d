/*
 * Builds a paged content stream for one quest section. A Pager combines a RemoteMediator and a
 * PagingSource factory, both built from the section's page and endpoint, and its flow is mapped by
 * PagingFlowMapper and cached in viewModelScope.
 */
package com.obdavex.mva.meditation.meditation.presentation.viewmodel

import analytics.AnalyticsTracker
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.mva.meditation.meditation.data.datasource.QuestMeditationsPagingSource
import com.obdavex.mva.meditation.meditation.data.datasource.QuestMeditationsRemoteMediator
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import meditationdata.PagingFlowMapper
import meditationdata.QuestSectionParams
import meditationdata.QuestSectionParamsImpl
import meditationviewmodel.BaseAnalyticsViewModel

@StabilityInferred(parameters = 0)
class PaginatedSectionViewModel(
    sectionParams: QuestSectionParamsImpl,
    analytics: Lazy<AnalyticsTracker>,
) : BaseAnalyticsViewModel(analytics) {

    val sectionParams: QuestSectionParams = sectionParams

    /**
     * Each call builds a new Pager and a new cached flow, so callers should keep the returned flow
     * rather than call again.
     */
    @OptIn(ExperimentalPagingApi::class)
    suspend fun getPagedContent(): Flow<PagingData<Any>> {
        val params = sectionParams as QuestSectionParamsImpl
        // Because the initial load equals the page size, the first request asks for 6 items
        // instead of Paging's default of three pages. The next page is requested once the visible
        // position is within 6 items of the loaded end.
        val config = PagingConfig(pageSize = 6, prefetchDistance = 6, enablePlaceholders = true, initialLoadSize = 6)

        val flow = Pager(
            config = config,
            initialKey = null,
            remoteMediator = QuestMeditationsRemoteMediator(
                params.page,
                params.endpoint,
            ),
            pagingSourceFactory = {
                QuestMeditationsPagingSource(
                    params.endpoint,
                    params.page,
                )
            },
        ).flow
        return PagingFlowMapper(flow, 6, 0).cachedIn(viewModelScope)
    }
}
