/*
 * Shows the favourites screen in Compose, backed by a view model that an injected factory builds.
 * onCreate picks the starting tab from an intent extra and sets the content. It then starts
 * observing errors and fetching favourites, and logs a screen view. Item clicks go to
 * FavouriteNavigator together with the current value of a feature flag.
 */
package com.obdavex.mva.favourites.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModel
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AllFavouritesScreen
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.FavouriteNavigator
import unnamed.SnackbarStyle

@AndroidEntryPoint
class AllFavouritesActivity : Hilt_AllFavouritesActivity() {
    companion object {}

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var amplitudeHelper: AmplitudeHelper

    @Inject
    lateinit var viewModelFactory: AllFavouritesViewModelFactory

    /**
     * Created lazily by viewModels on first access, so viewModelFactory must be set by then; Hilt
     * injects it during super.onCreate.
     */
    val viewModel: AllFavouritesViewModel by viewModels { viewModelFactory }

    /**
     * Reads the audio player feature flag on every click, so each navigation uses the flag's value
     * at that moment.
     */
    fun handleItemClick(model: Favourite) {
        FavouriteNavigator.openFavourite(
            tab = "favorites",
            context = this,
            model = model,
            subTab = "",
            isNewAudioPlayerFlagEnabled = amplitudeHelper.isFeatureFlagEnabled(
                "crf-enable-new-audio-player"
            )
        )
    }

    private fun observeViewModel() {
        // Using the activity as lifecycle owner means error events are delivered only while the
        // activity is active.
        viewModel.errorMessage.observe(this) { event ->
            event.ifNotHandled?.let {
                showSnackBar(SnackbarStyle.DEFAULT, -1, getString(it))
            }
        }
        viewModel.fetchFavourites()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An intent with EXTRA_MEDITATION_SEE_ALL set to true opens on MEDITATIONS; a missing
        // extra reads as false, which gives ALL.
        val tab = if (intent.getBooleanExtra(
                "EXTRA_MEDITATION_SEE_ALL",
                false
            )
        ) FavouriteTab.MEDITATIONS else FavouriteTab.ALL

        setContent {
            MVTheme(darkTheme = true) {
                AllFavouritesScreen(
                    currentTab = tab,
                    uiState = viewModel.uiState,
                    onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                    onItemClick = this@AllFavouritesActivity::handleItemClick,
                    viewModel = viewModel
                )
            }
        }

        observeViewModel()

        trackFavoriteScreenViewed()
    }

    /**
     * Logs one screen_viewed event with screen_name favorites each time onCreate runs, including
     * after the activity is recreated.
     */
    private fun trackFavoriteScreenViewed() {
        (analyticsHelper as AnalyticsHelperImpl).getStore().track(
            key = "screen_viewed",
            properties = hashMapOf(
                "screen_name" to "favorites"
            )
        )
    }
}
