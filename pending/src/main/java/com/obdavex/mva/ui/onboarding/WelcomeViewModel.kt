/*
 * Decides whether the story onboarding should appear and, if it should, loads its video URLs for
 * the screen. fetchVideoUrls runs on the injected dispatcher. It first fetches experiments, then
 * checks getOnBoardingStatus, and finally posts the repository's URLs wrapped in an Event.
 */
package com.obdavex.mva.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.amplitude.fetchExperiments
import com.obdavex.mva.core.amplitude.isExperimentEnabled
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class WelcomeViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val repo: OnBoardingRepository,
    private val amplitude : AmplitudeHelper,
    private val analytics : MVAnalyticsHelper,
    application: Application) :
        AndroidViewModel(application)
        {

    /**
     * This is the writable backing field; observers only see the read-only videoUrls.
     */
    private val _videoUrls = MutableLiveData<Event<Array<String>>>()

    val videoUrls : LiveData<Event<Array<String>>> = _videoUrls

    fun fetchVideoUrls() {
        viewModelScope.launch (ioDispatcher){

            // This call runs before the status check, which reads the experiment through
            // isExperimentEnabled.
            amplitude.fetchExperiments(analytics)
            // When onboarding is hidden, nothing is posted, so videoUrls keeps any earlier value
            // or stays unset.
            if(!getOnBoardingStatus().showOnBoarding) return@launch
            val urls = repo.getVideoUrls()
            // postValue is needed because this line runs off the main thread, where setValue
            // throws.
            _videoUrls.postValue(Event(urls))

        }
    }

    fun getOnBoardingStatus(): OnBoardingStatus {
        // Mode 0 is Context.MODE_PRIVATE. A missing key reads as false, so a fresh install counts
        // as not seen.
        val seenOnBoarding = getApplication<Application>().getSharedPreferences("pre_auth_preferences", 0)
            .getBoolean("user_seen_on_boarding", false)
        val abTestEnabled = amplitude.isExperimentEnabled("mob-onboarding-2", "v1-story", "control-quiz")
        // For example, if the experiment is enabled and the flag is unset, the result is true.
        // Once user_seen_on_boarding is true, the result is false whatever the experiment says.
        val showOnBoarding = abTestEnabled && !seenOnBoarding
        return OnBoardingStatus(showOnBoarding, abTestEnabled)
    }
}
