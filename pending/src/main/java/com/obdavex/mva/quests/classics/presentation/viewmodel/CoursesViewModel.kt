/*
 * Feeds a courses screen through two LiveData streams: one carries a combined
 * collections-and-courses model, the other a list of standalone courses. Each public method
 * launches on viewModelScope with the injected dispatcher and publishes through postValue, so it
 * can be called from the main thread while the work runs elsewhere. Collections and courses come
 * from the local store unless it is empty or a network fetch is requested, in which case page 1
 * with up to six items is requested. When the caller asks for it, a loading state is pushed to the
 * combined stream before any work starts.
 */
package com.obdavex.mva.quests.classics.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.database.entities.academy.Academy
import com.obdavex.mva.quests.classics.data.repository.ClassicRepository
import com.obdavex.mva.quests.classics.domain.model.ClassicsModel
import com.obdavex.mva.quests.classics.presentation.view.adapter.CoursesAdapter
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject
import com.obdavex.mva.standalonecourses.presentation.viewmodel.StandAloneCoursesAnalytics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CoursesViewModel(
    private val classicsRepository: ClassicRepository,
    override val standAloneRepository: StandAloneCoursesRepository,
    override val ioDispatcher: CoroutineDispatcher,
    override val analyticsHelper: MVAnalyticsHelper
) : ViewModel(), StandAloneCoursesAnalytics {

    private val _classics = MutableLiveData<MVResult<ClassicsModel>>()
    val classics: LiveData<MVResult<ClassicsModel>>
        get() = _classics

    private val _standAloneCourses = MutableLiveData<MVResult<List<StandAloneCourseViewObject>>>()
    val standAloneCourses: LiveData<MVResult<List<StandAloneCourseViewObject>>>
        get() = _standAloneCourses

    /**
     * Any uncaught failure in fetchStandAloneCourses ends as an Empty result holding an empty
     * list, so observers of that stream never receive an error state.
     */
    private val standAloneExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _standAloneCourses.postValue(MVResult.Empty(emptyList()))
    }

    /**
     * Satisfies the StandAloneCoursesAnalytics contract by handing it the scope that is cancelled
     * when this ViewModel is cleared.
     */
    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * Returns the stored academies when there are any and no refresh is forced. Otherwise it calls
     * the repository overload with name, page and limit. Exceptions from either call reach the
     * caller, where runCatching turns them into null.
     */
    private suspend fun loadAcademiesFromDBorAPI(fetchFromAPI: Boolean): List<Academy> {
        val offLineData = classicsRepository.getAcademies()
        return if (offLineData.isNotEmpty() && !fetchFromAPI) {
            offLineData
        } else {
            // fetching only the first 6 collections
            classicsRepository.getAcademies(
                name = COLLECTION,
                page = PAGE,
                limit = LIMIT
            )
        }
    }

    /**
     * Follows the same cache-or-fetch rule as the academies, but the fetch passes no name filter.
     */
    private suspend fun loadCoursesFromDBorAPI(fetchFromAPI: Boolean): List<CourseMeta> {
        val offLineData = classicsRepository.getCourses()
        return if (offLineData.isNotEmpty() && !fetchFromAPI) {
            offLineData
        } else {
            // fetching only the first 6 courses
            classicsRepository.getCourses(
                page = PAGE,
                limit = LIMIT
            )
        }
    }

    /**
     * Looks locally first and asks the API only when the local list is empty or fetchFromAPI is
     * true. With fetchFromAPI=false and 3 stored courses, it posts Success with those 3. With 0
     * stored and 0 returned from the API, it posts Empty.
     */
    fun fetchStandAloneCourses(lang: String?, fetchFromAPI: Boolean) {

        viewModelScope.launch(ioDispatcher + standAloneExceptionHandler) {
            var response = standAloneRepository.getStandAloneCourses(
                forceRefresh = false,
                limit = 6,
                lang = lang
            )
            if (response.isEmpty() || fetchFromAPI) {
                response = standAloneRepository.getStandAloneCoursesFromAPI(
                    limit = 6,
                    forceRefresh = false,
                    lang = lang
                )
            }
            if (response.isNotEmpty()) {
                _standAloneCourses.postValue(MVResult.Success(data = response))
            } else {
                _standAloneCourses.postValue(MVResult.Empty(data = emptyList()))
            }
        }
    }

    fun loadContent(fetchFromAPI: Boolean, showLoading: Boolean) {
        if (showLoading) {
            // The loading state is set before the coroutine starts, so observers see it ahead of
            // any result.
            MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, _classics)
        }

        viewModelScope.launch(ioDispatcher) {
            // started in viewModelScope so a failing load does not cancel this coroutine
            val collections = viewModelScope.async(ioDispatcher) { loadAcademiesFromDBorAPI(fetchFromAPI) }
            val courses = viewModelScope.async(ioDispatcher) { loadCoursesFromDBorAPI(fetchFromAPI) }

            // Each await is wrapped on its own, so a failure in one load gives null for that half
            // while the other half still shows. Both loads were already started in parallel, so
            // awaiting them in turn does not serialise them.
            val collectionsResponse = runCatching { collections.await() }.getOrNull()
            val coursesResponse = runCatching { courses.await() }.getOrNull()
            // isOfflineData is true only when both lists are null or empty. For example, failed
            // collections (null) plus an empty course list gives true, while one non-empty list
            // gives false. Success is posted either way.
            val mainPageData = ClassicsModel(
                collectionData = CoursesAdapter.CustomData(CoursesAdapter.Type.CLASSIC_COLLECTIONS, collectionsResponse),
                courseData = CoursesAdapter.CustomData(CoursesAdapter.Type.CLASSIC_COURSES, coursesResponse),
                isOfflineData = collectionsResponse.isNullOrEmpty() && coursesResponse.isNullOrEmpty()
            )
            _classics.postValue(MVResult.Success(mainPageData))
        }
    }

    /**
     * Always takes the network path, and runs sequentially, unlike loadContent: courses are
     * requested only after the academies call returns or fails.
     */
    fun refreshContent(showLoading: Boolean) {
        if (showLoading) {
            MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, _classics)
        }

        viewModelScope.launch(ioDispatcher) {
            val collectionsResponse = runCatching {
                loadAcademiesFromDBorAPI(fetchFromAPI = true)
            }.getOrNull()
            val coursesResponse = runCatching {
                loadCoursesFromDBorAPI(fetchFromAPI = true)
            }.getOrNull()

            val mainPageData = ClassicsModel(
                collectionData = CoursesAdapter.CustomData(
                    CoursesAdapter.Type.CLASSIC_COLLECTIONS,
                    collectionsResponse
                ),
                courseData = CoursesAdapter.CustomData(CoursesAdapter.Type.CLASSIC_COURSES, coursesResponse),
                isOfflineData = collectionsResponse.isNullOrEmpty() && coursesResponse.isNullOrEmpty()
            )
            _classics.postValue(MVResult.Success(mainPageData))
        }
    }

    companion object {
        /**
         * PAGE and LIMIT bound both network fetches to the first page of six items, and COLLECTION
         * is passed as the academy name.
         */
        private const val PAGE = 1
        private const val LIMIT = 6
        private const val COLLECTION = "collection"
    }
}
