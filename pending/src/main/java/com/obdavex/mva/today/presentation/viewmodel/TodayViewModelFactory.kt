/*
 * Builds TodayViewModel instances for ViewModelProvider. It passes on the repositories, profile
 * use cases and analytics helper given at construction, plus the IO and Main coroutine
 * dispatchers. It does not read modelClass and returns a TodayViewModel cast to the requested
 * type.
 */
package com.obdavex.mva.today.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.today.data.repository.FeatureBannerRepository
import com.obdavex.mva.today.data.repository.TodayRepository
import kotlinx.coroutines.Dispatchers

/**
 * Every TodayViewModel this factory creates gets these same eight constructor objects.
 */
class TodayViewModelFactory(
  private val todayRepository: TodayRepository,
  private val profileUseCases: UpdateProfileUseCases,
  private val eventRepository: PremiumEventRepository,
  private val featureBannerRepository: FeatureBannerRepository,
  private val questsRepository: QuestsRepository,
  private val meditationsRepository: MeditationsRepository,
  private val onRampRepository: OnRampRepository,
  private val analytics: MVAnalyticsHelper,
) : ViewModelProvider.Factory {

  /**
   * The suppression covers the cast to T below, which the compiler cannot check for a generic type
   * parameter.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The dispatchers are named and the rest are positional. So the remaining arguments must
    // follow TodayViewModel's parameter order after ioDispatcher and mainDispatcher.
    return TodayViewModel(
      ioDispatcher = Dispatchers.IO,
      mainDispatcher = Dispatchers.Main,
      todayRepository,
      profileUseCases,
      eventRepository,
      featureBannerRepository,
      questsRepository,
      meditationsRepository,
      onRampRepository,
      analytics
    ) as T
  }
}
