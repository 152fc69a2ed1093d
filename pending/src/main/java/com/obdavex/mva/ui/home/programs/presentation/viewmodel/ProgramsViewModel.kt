/*
 * Runs three independent jobs in viewModelScope on the injected dispatcher: refreshing channel
 * subscriptions from remote config, checking for upcoming quests to drive showComingSoon, and
 * sending a meta tag to the profile use cases. Each job catches its own failures with runCatching;
 * only the count job reports a result, falling back to 0.
 */
package com.obdavex.mva.ui.home.programs.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ProgramsViewModel(
  private val profileUseCases: UpdateProfileUseCases,
  private val getChannelsUseCase: GetChannelsUseCase,
  private val remoteConfig: FirebaseRemoteConfig,
  private val questRepo: QuestsRepository,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * Starts false, so observers see the banner hidden until a count arrives.
   */
  private val _showComingSoon = MutableLiveData(false)
  val showComingSoon: LiveData<Boolean> get() = _showComingSoon

  fun updateChannelsSubscription(uiLangCode: String?) {
    viewModelScope.launch(ioDispatcher) {
      runCatching {
        val ids = FirebaseHelper.getStringsFromString(
          remoteConfig.getString("channels_level_2_series")
        )
        // A language filter is passed only when remote config enables the series language toggle;
        // otherwise null goes to the use case.
        val lastLang = if (FirebaseHelper.showLanguageToggleSeries(remoteConfig)) {
          // Prefers the stored filter and falls back to uiLangCode when none was saved.
          PreferenceManager.getString("series_lang_filter", uiLangCode ?: "")
        } else null
        getChannelsUseCase.invoke(ids, lastLang)
      }
    }
  }

  fun getChannelsCount(languageCode: String) {
    viewModelScope.launch(ioDispatcher) {
      val count = runCatching {
        questRepo.getQuestsCount(languageCode, "upcoming")
      }.getOrElse { 0 }

      // postValue is needed because this runs off the main thread; a count of 3 gives true, while
      // a failure becomes 0 and gives false.
      _showComingSoon.postValue(count > 0)
    }
  }

  fun updateMetaTags(metaTag: String) {
    viewModelScope.launch(ioDispatcher) {
      // Any error is swallowed and nothing is reported back to the UI.
      runCatching {
        profileUseCases.updateMetaTags(metaTag)
      }

    }
  }
}
