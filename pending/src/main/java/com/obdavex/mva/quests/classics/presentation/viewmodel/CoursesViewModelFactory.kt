/*
 * Builds a CoursesViewModel for a ViewModelProvider from the injected classic and stand-alone
 * course repositories and analytics helper, and hands it Dispatchers.IO as its coroutine
 * dispatcher.
 */
package com.obdavex.mva.quests.classics.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.quests.classics.data.repository.ClassicRepository
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

@StabilityInferred(parameters = 0)
class CoursesViewModelFactory @Inject constructor(
  private val classicRepo: ClassicRepository,
  private val standAloneCoursesRepo: StandAloneCoursesRepository,
  private val analyticsHelper: MVAnalyticsHelper
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Every call returns a CoursesViewModel whatever modelClass asks for; the cast is unchecked,
    // so the result fits only callers requesting CoursesViewModel or a supertype.
    return CoursesViewModel(classicRepo, standAloneCoursesRepo, Dispatchers.IO, analyticsHelper) as T
  }
}
