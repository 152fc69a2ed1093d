/*
 * Receives the values that MeditationMixerActivity collects from its flows and applies them to the
 * activity's fields and view models. The kind value picks one of five handlers: mixer state,
 * downloaded media, download progress, streak and target progress, and track activity
 * achievements. The handlers share activity state. Branch 0 sets primaryTrack, secondaryTracks and
 * isRemoteDataFetched, and branch 1 reads them to choose between fetching remotely and falling
 * back to downloaded media.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isNoMixer
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity
import com.obdavex.mva.meditation.targets.domain.model.TrackResourceActivityDto
import java.util.Locale

/**
 * Handles the values collected from the mixer screen's flows; [kind] selects which handler runs.
 */
class MixerFlowLambda(
    private val activity: MeditationMixerActivity,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val mixerState = value as MixerState
                val isOffline = mixerState.isOffline
                val tracks = mixerState.tracks
                // When offline, playback depends only on the downloaded media. Without it the
                // error state is shown, and with it the tracks are built from the converted
                // download.
                if (isOffline) {
                    if (activity.downloadedOVMedia == null) {
                        activity.handleErrorState(R.string.error_text_subtitle)
                    } else {
                        activity.handleSecondaryTracks(true)
                        val downloadedOVMedia = activity.downloadedOVMedia
                        if (downloadedOVMedia != null) {
                            activity.mixerViewModel.setupTracks(ChannelAction.toOVMedia(downloadedOVMedia), activity.secondaryTracks)
                        }
                        activity.updateUI()
                    }
                } else {
                    activity.primaryTrack = tracks.first
                    val mediaType = mixerState.mediaType
                    val lowerCase = mediaType?.lowercase(Locale.ROOT)
                    // The media type is lowercased with Locale.ROOT so that "VIDEO" also matches.
                    // For video, only primaryTrack is set.
                    if (lowerCase == "video") {
                        return
                    }
                    // Tracks are set up only for uncached states whose primary track id is not -1.
                    // Other states change nothing beyond primaryTrack.
                    if (!mixerState.isCached && activity.primaryTrack.id != -1L) {
                        if (activity.shouldRedirectToSubscription(activity.primaryTrack)) {
                            activity.showSubscription(activity.primaryTrack)
                            return
                        }
                        // For tracks marked no-mixer, secondaryTracks is not replaced, so the
                        // earlier value is used in setupTracks.
                        if (!activity.primaryTrack.isNoMixer()) {
                            activity.secondaryTracks = tracks.second
                            activity.handleSecondaryTracks(false)
                        }
                        activity.mixerViewModel.setupTracks(activity.primaryTrack, activity.secondaryTracks)
                        activity.updateUI()
                        // Marks remote data as fetched so that a later downloaded-media value does
                        // not trigger another fetch.
                        activity.isRemoteDataFetched = true
                    }
                }
            }
            1 -> {
                val downloadedMedia = value as DownloadedOVMedia
                // A download with id -1 is ignored completely.
                if (downloadedMedia.id != -1L) {
                    activity.handleOfflineDownload(downloadedMedia)
                    val params = mapOf("entry_point" to "player")
                    // Fetches from the network only if it is connected and branch 0 has not yet
                    // loaded remote data. Otherwise it uses the download when a primary track with
                    // a positive id exists, and shows an error if not.
                    if (NetworkUtil.isNetworkConnected(activity) && !activity.isRemoteDataFetched) {
                        activity.mixerViewModel.fetchMedia(activity.mediaId, params)
                    } else if (activity.primaryTrack.id > 0L) {
                        activity.handleSecondaryTracks(true)
                        val downloadedOVMedia = activity.downloadedOVMedia
                        if (downloadedOVMedia != null) {
                            activity.mixerViewModel.setupTracks(ChannelAction.toOVMedia(downloadedOVMedia), activity.secondaryTracks)
                        }
                        activity.updateUI()
                    } else {
                        activity.handleErrorState(2132019418)
                    }
                }
            }
            2 -> {
                val pair = value as Pair<*, *>
                val primaryProgress = (pair.first as Number).toFloat()
                val secondaryProgress = (pair.second as Number).toFloat()
                // The two progress values are added and divided by 100. For example, 40 and 30
                // give InProgress(0.7). When both are zero or less, no update is sent.
                if (primaryProgress > 0.0f || secondaryProgress > 0.0f) {
                    activity.mixerViewModel.updateDownloadState(DownloadState.InProgress((primaryProgress + secondaryProgress) / 100))
                }
            }
            3 -> {
                val pair = value as Pair<*, *>
                val streaksModel = pair.first as StreaksModel
                val targetProgressUiState = pair.second as TargetProgressUiState
                // A stored badge number of 5 with a length of 5 clears streaksData. A length of 6
                // or null keeps the model. When nothing is stored, the default is 0.
                val currentBadgeNumber = PreferenceManager.getInt("streakCurrentBadgeNumber", 0)
                val length = streaksModel.length
                // Streaks are only shown when the badge number differs from the stored one
                activity.streaksData = if (length == null || currentBadgeNumber != length) streaksModel else null
                activity.targetProgressUIState.value = targetProgressUiState
            }
            else -> {
                val trackResourceActivityDto = value as TrackResourceActivityDto?
                activity.achievements = trackResourceActivityDto?.achievements
                val achievements = activity.achievements
                if (achievements != null && !achievements.isEmpty()) {
                    activity.onAchievementBadgeReceived()
                }
                // Users below level 3 get a fixed TargetProgressUiState(7) in place of loading
                // targets and streaks. Achievements are still applied first.
                if (LoginModule.getUserLevel() < 3) {
                    activity.targetProgressUIState.value = TargetProgressUiState(7)
                } else {
                    activity.meditationTargetsViewModel.loadTargets()
                    activity.streaksViewModel.loadStreaks()
                }
            }
        }
    }
}
