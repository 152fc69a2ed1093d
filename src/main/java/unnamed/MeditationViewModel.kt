/*
 * Keeps two screen states filled from MeditationsRepository, one for a category's media list and
 * one for a channel's category list. Both start in Loading and change only through update, so
 * other fields stay as they are. The suspend loaders must be launched by the caller, and each ends
 * with Success or Error in its own field.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.mva.audio.presentation.model.AuthorUiModel
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.DataUIState
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MeditationViewModel
@Inject
constructor(
    private val meditationsRepository: MeditationsRepository,
    override val analytics: AnalyticsHelper,
    val amplitudeHelper: AmplitudeHelper,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), MeditationAnalyticsEvents {

    // The audio flag is read once, when the view model is built.
    val mutableAllTabUiState = MutableStateFlow(
        CategoryResourcesUiState(
            featured = null,
            category = null,
            tab = MVTopLevelRoute.Meditation,
            subTab = MeditationTab.ALL,
            resources = DataUIState.Loading,
            isAudioRevampEnabled = amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
        )
    )
    // Screens get a read-only view; only this class and its activity change the state.
    val allTabUiState = mutableAllTabUiState.asStateFlow()

    // The categories screen's state; its activity fills the title, flag and tabs from the intent.
    val mutableFeaturedUiState = MutableStateFlow(
        CategoryUiStateCopy(
            titleRes = -1,
            isFeatured = null,
            tab = MVTopLevelRoute.Meditation,
            subTab = MeditationTab.ALL,
            categories = DataUIState.Loading
        )
    )
    val featuredUi = mutableFeaturedUiState.asStateFlow()

    /** Loads the channel's categories (stored ones first, then the server's); errors go to DataUIState.Error. */
    suspend fun getCategories(channelId: Long) {
        // Any exception from the fetch becomes Error in categories; other fields are left
        // untouched.
        try {
            val categories = meditationsRepository.fetchChannelCategories(channelId)
            mutableFeaturedUiState.update { it.copy(categories = DataUIState.Success(categories)) }
        } catch (e: Exception) {
            mutableFeaturedUiState.update { it.copy(categories = DataUIState.Error(e)) }
        }
    }

    /**
     * Loads the category (a series) with its media and shows them; AUDIO leaves out the videos.
     * The category's title and cover are filled from the series when the caller gave none.
     */
    suspend fun getResources(categoryId: Long, resourceType: ResourceFilterType) {
        try {
            // A result that is not an OVSeries becomes null, which gives an empty list and a
            // category built from the id alone.
            val series = meditationsRepository.fetchSeriesById(categoryId) as? OVSeries
            // For example, with AUDIO the subtypes audio, video and null keep audio and null; with
            // ALL all three remain.
            val media = series?.media.orEmpty().filter { resourceType == ResourceFilterType.ALL || it.subtype != "video" }
            // An existing category is kept if its title is non-empty, or if no series was found.
            // Otherwise a new one is built from the series' title and cover URL.
            mutableAllTabUiState.update { state ->
                state.copy(
                    category = state.category?.takeIf { it.title.isNotEmpty() || series == null }
                        ?: MeditationCategory(categoryId, series?.title.orEmpty(), series?.coverAsset?.url),
                    resources = DataUIState.Success(media.map { it.toMediaUiModel() })
                )
            }
        } catch (e: Exception) {
            mutableAllTabUiState.update { it.copy(resources = DataUIState.Error(e)) }
        }
    }

    // An author with an empty name is dropped. Duration uses the asset's duration when it is
    // positive, else totalDuration, truncated: asset 0 with totalDuration 90.7 gives 90.
    private fun OVMedia.toMediaUiModel() = MediaUiModel(
        id = id,
        title = title.orEmpty(),
        description = description,
        author = author?.takeIf { it.name.isNotEmpty() }?.let { AuthorUiModel(id = it.id.toString(), name = it.name, slug = null, headline = it.headline, avatarUrl = it.avatarAsset?.url, portraitUrl = null, bannerUrl = null, nameLabelUrl = null, description = null) },
        coverUrl = coverAsset?.url,
        mediaUrl = mediaAsset?.url,
        durationSeconds = (mediaAsset?.duration?.takeIf { it > 0f } ?: totalDuration).toInt(),
        deliveryFormat = deliveryFormat
    )
}
