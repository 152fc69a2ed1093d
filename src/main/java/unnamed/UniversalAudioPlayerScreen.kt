/*
 * Shows a media resource in one of three audio player layouts, picked from the resource's player
 * type, and hands playback to a separate player view model. The resource view model's state
 * decides what appears: a progress overlay while loading or before any result, an error screen on
 * failure, and otherwise the player. When media is present, an MVMediaItem is built from the
 * resource and its chosen background sound, then loaded into the player view model whenever the
 * item id or connection state changes. Flags held locally or in the resource view model control
 * the snackbar, the delete sheet, the author sheet, the detail sheet and the play-on sheet.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.mva.audio.presentation.model.PlayerType
import com.obdavex.mva.audio.presentation.model.RelatedMeditationUiModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.nextgen.EmptyStateScreen
import com.obdavex.mva.core.compose.view.MVSingleChoiceBottomSheet
import com.obdavex.mva.core.compose.view.authors.AuthorInfoBottomSheet
import com.obdavex.mva.core.utils.FileUtils
import kotlinx.coroutines.launch

/**
 * Both view models must outlive this composable, since their state drives every branch below.
 * shouldShowLoader keeps the overlay up until the player reports a primary media id.
 * hideMixerVolume only affects the mixer layout. source is passed to the issue-report call.
 * onClose and onStateChange are used only by the sound layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UniversalAudioPlayerScreen(
    mediaResourceViewModel: MediaResourceViewModel,
    audioPlayerControlViewmodel: MVAudioPlayerViewModel,
    shouldShowLoader: Boolean = false,
    hideMixerVolume: Boolean = false,
    isPlayerVisible: Boolean = true,
    source: String = "",
    onClose: () -> Unit = {},
    onStateChange: (Int) -> Unit = {},
    onBack: () -> Unit,
) {

    // Collecting with the lifecycle stops updates while the screen is below the started state, so
    // the screen does not react to changes in the background.
    val mediaResourceUIState by mediaResourceViewModel.uiState.collectAsStateWithLifecycle()

    // The early returns below leave this true at every point it is read after them. The effect at
    // the media-state step therefore reports true when the player first appears, and a later
    // loading or error state removes that effect rather than re-running it.
    val haveMediaResource =
        mediaResourceUIState.media != null && mediaResourceUIState.error == null && !mediaResourceUIState.isLoading

    // Covers both loading and the idle case with no media and no error yet. Returning here drops
    // every remembered value below from composition, so snackbar and sheet flags start fresh after
    // a reload.
    if (mediaResourceUIState.isLoading || (mediaResourceUIState.media == null && mediaResourceUIState.error == null)) {
        ProgressOverlay()
        return
    }

    if (mediaResourceUIState.error != null) {
        EmptyStateScreen(
            iconRes = R.drawable.ic_generic_error,
            title = stringResource(R.string.oops_there_was_a_issue),
            description = stringResource(R.string.please_refresh_try_again),
            iconSize = 48.dp
        )
        return
    }

    val mediaResource = mediaResourceUIState.media

    // Any other value, including one with no mapping of its own, falls back to NORMAL.
    val mediaType = when (mediaResourceUIState.playerType) {
        PlayerType.MIXER -> MVMediaItem.PlayerMode.MIXER
        PlayerType.SOUND -> MVMediaItem.PlayerMode.SOUND
        else -> MVMediaItem.PlayerMode.NORMAL
    }

    LaunchedEffect(haveMediaResource) {
        audioPlayerControlViewmodel.onMediaResourceStateChange(haveMediaResource)
    }

    // By the checks above, media is never null at this point; the let only narrows the type.
    mediaResource?.let { media ->
        val mvAudioPlayerUIState = audioPlayerControlViewmodel.getUiState().collectAsStateWithLifecycle().value

        val isVisible by PlayerVisibilityState.state.observeAsState()
        // When the LiveData has not emitted yet, observeAsState yields null, so the current value
        // is read directly instead.
        val headphonesConnected = (isVisible ?: PlayerVisibilityState.currentState()) == VisibleState.VISIBLE

        val snackbarHostState = remember { SnackbarHostState() }
        val downloadSuccessMsg = stringResource(R.string.audio_player_download_success_msg)
        // Tri-state flag: null at first, false after any state other than Completed, true after
        // Completed. Opening the screen on an already completed download goes null to true with no
        // snackbar, while Default, Downloading, then Completed goes false to false, shows the
        // snackbar and then sets true.
        var isSuccessAnimationPlayed = remember { mutableStateOf<Boolean?>(null) }

        LaunchedEffect(mvAudioPlayerUIState.downloadState) {
            when (mvAudioPlayerUIState.downloadState) {
                DownloadState.Completed -> {
                    if (isSuccessAnimationPlayed.value == false) {
                        // showSnackbar queues behind any visible snackbar, so the current one is
                        // dismissed first and the success message appears at once.
                        snackbarHostState.currentSnackbarData?.dismiss()
                        snackbarHostState.showSnackbar(
                            downloadSuccessMsg,
                        )
                    }
                    // showSnackbar suspends until the message goes away, so this assignment runs
                    // only after the snackbar has finished.
                    isSuccessAnimationPlayed.value = true
                }

                else -> isSuccessAnimationPlayed.value = false
            }
        }

        var showActionMoreBottomSheet = remember { mutableStateOf(false) }
        val deleteActionText = stringResource(R.string.delete_download)

        // Keyed on the whole player state, so the lambda always reads the latest downloadState. A
        // completed download opens the delete sheet, and any other state starts the download.
        val onDeleteClick = remember(mvAudioPlayerUIState, audioPlayerControlViewmodel) {
            {
                if (mvAudioPlayerUIState.downloadState == DownloadState.Completed) {
                    showActionMoreBottomSheet.value = true
                } else {
                    audioPlayerControlViewmodel.onDownloadClick()
                }
            }
        }

        // Placed after the remembered values above, so they are kept while this overlay shows.
        if (shouldShowLoader && mvAudioPlayerUIState.mediaIds.primaryMediaId.isBlank()) {
            ProgressOverlay()
            return
        }

        // Primary and ambient ids; without an ambient id, the media and its first background sound are used
        val ambientSoundPair = if (mediaType == MVMediaItem.PlayerMode.MIXER) {
            // With no background sounds this is null, and the null-safe id toString() in the
            // fallback yields the text "null". In that case no sound matches and the selection
            // below stays null.
            val firstBackgroundSound = media.backgroundSounds.firstOrNull()
            val ids = if (mvAudioPlayerUIState.mediaIds.ambientMediaId.isNotEmpty()) {
                Pair(
                    mvAudioPlayerUIState.mediaIds.primaryMediaId,
                    mvAudioPlayerUIState.mediaIds.ambientMediaId
                )
            } else {
                Pair(
                    media.id.toString(),
                    firstBackgroundSound?.id.toString()
                )
            }

            // Matches on the id's string form against the second id of the pair. When nothing
            // matches, the media item below gets empty ambient fields.
            val selectedAmbient = media.backgroundSounds.find {
                it.id.toString() == ids.second
            }

            // Result is ((primaryId, ambientId), selectedSound) for the mixer, and (null, null)
            // for the other modes.
            ids to selectedAmbient
        } else {
            null to null
        }

        val (ambientPairIds, selectedBackgroundSound) = ambientSoundPair


        // Null URLs, cover and author name become empty strings, because MVMediaItem is built with
        // plain strings.
        val currentMediaItem = MVMediaItem(
            id = media.id.toString(),
            mediaUrl = media.mediaUrl ?: "",
            thumbNailUrl = media.coverUrl ?: "",
            albumName = media.title,
            artistTitle = media.authorName ?: "",
            playerMode = mediaType,
            ambientMediaUrl = selectedBackgroundSound?.mediaUrl ?: "",
            ambientMediaId = selectedBackgroundSound?.id?.toString() ?: ""
        )


        // Since haveMediaResource is already true here, this equals autoPlayPending.
        val isPlaying = haveMediaResource && mvAudioPlayerUIState.autoPlayPending
        // Re-runs only when the item id or the connection flag changes. autoPlayPending is read
        // when the effect starts and is not a key, so a change to it alone does not reload.
        // setCurrentMedia is called before loadPlayerContent.
        LaunchedEffect(
            currentMediaItem.id, mvAudioPlayerUIState.isConnected
        ) {
            audioPlayerControlViewmodel.setCurrentMedia(media)
            audioPlayerControlViewmodel.loadPlayerContent(
                mediaItem = currentMediaItem,
                autoPlayPending = mvAudioPlayerUIState.autoPlayPending
            )
        }

        // Remembered per view model so the child screens get the same lambda across
        // recompositions.
        val onAuthorClick: () -> Unit = remember(mediaResourceViewModel) {
            { mediaResourceViewModel.showAuthorBottomSheet() }
        }
        // Null when the media has no author, so the child screens get no author action.
        val showActionBySeniorExpert =
            if (media.author == null) null else onAuthorClick

        // Keyed on source so the reported source stays current if the parameter changes.
        val onReportedIssueClick = remember(mediaResourceViewModel, source) {
            {
                mediaResourceViewModel.onMxAudioIssueClicked(source)
            }
        }

        // The context and scope are captured by the detail sheet's navigation and web callbacks.
        val context = LocalContext.current
        val scope = rememberCoroutineScope()

        val isDetailBottomSheetVisible = remember { mutableStateOf(false) }
        val isShowPlayOnBottomsheet = remember { mutableStateOf(false) }

        val onShowDetail = { isDetailBottomSheetVisible.value = true }

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Exhaustive over the three modes produced by the mapping above, so exactly one layout
            // is drawn.
            when (mediaType) {
                MVMediaItem.PlayerMode.NORMAL -> {

                    // The play action passes the full item, including any ambient fields, while
                    // pause, seek and speed go straight to the view model.
                    PrimaryAudioScreen(
                        onDownloadClick = onDeleteClick,
                        mediaViewModel = null,
                        media = media,
                        uiState = mvAudioPlayerUIState,
                        isPlayerVisible = isPlaying,
                        onPlayPauseClick = { audioPlayerControlViewmodel.playItem(currentMediaItem) },
                        onPauseClick = audioPlayerControlViewmodel::pausePlayer,
                        onForwardClick = audioPlayerControlViewmodel::seekForward,
                        onReplayClick = audioPlayerControlViewmodel::seekBackward,
                        onSeek = audioPlayerControlViewmodel::onSeek,
                        onSpeedChange = audioPlayerControlViewmodel::updateSpeed,
                        onBack = onBack,
                        showActionBySeniorExpert = showActionBySeniorExpert,
                        onReportIssue = onReportedIssueClick,
                        onShowDetail = onShowDetail,
                        showLoader = isPlayerVisible
                    )
                }


                // The only layout that receives onClose and onStateChange.
                MVMediaItem.PlayerMode.SOUND -> {
                    SoundPlayerScreen(
                        onDownloadClick = onDeleteClick,
                        mediaViewModel = null,
                        media = media,
                        uiState = mvAudioPlayerUIState,
                        isPlayerVisible = isPlaying,
                        onPlayPauseClick = { audioPlayerControlViewmodel.playItem(currentMediaItem) },
                        onPauseClick = audioPlayerControlViewmodel::pausePlayer,
                        onClose = onClose,
                        onStateChange = onStateChange,
                        onBack = onBack,
                        showActionBySeniorExpert = showActionBySeniorExpert,
                        onReportIssue = onReportedIssueClick,
                        onShowDetail = onShowDetail,
                        showLoader = isPlayerVisible
                    )

                }

                MVMediaItem.PlayerMode.MIXER -> {


                    // Only this layout gets the id pair and the background sound list. Its
                    // visibility slot is true only when PlayerVisibilityState is VISIBLE and
                    // hideMixerVolume is false.
                    MeditationAudioComposables.audioScreen(
                        onDownloadClick = onDeleteClick,
                        mediaViewModel = null,
                        media = media,
                        backgroundSounds = media.backgroundSounds,
                        currentBackgroundSoundId = ambientPairIds,
                        uiState = mvAudioPlayerUIState,
                        areBackgroundSounds = isPlaying,
                        isPlayerVisible = headphonesConnected && !hideMixerVolume,
                        onPlayPauseClick = { audioPlayerControlViewmodel.playItem(currentMediaItem) },
                        onVolumeChange = audioPlayerControlViewmodel::setMixerVolume,
                        onPauseClick = audioPlayerControlViewmodel::pausePlayer,
                        onForwardClick = audioPlayerControlViewmodel::seekForward,
                        onReplayClick = audioPlayerControlViewmodel::seekBackward,
                        onSeek = audioPlayerControlViewmodel::onSeek,
                        onSeekFinished = {},
                        onSpeedChange = { audioPlayerControlViewmodel.updateSpeed(it) },
                        onBack = onBack,
                        showActionBySeniorExpert = showActionBySeniorExpert,
                        onReportIssue = onReportedIssueClick,
                        onShowDetail = onShowDetail,
                        showLoader = isPlayerVisible,
                    )
                }
            }

            // Declared after the player inside the Box, so it draws on top, anchored above the
            // navigation bar.
            SnackbarHost(
                snackbarHostState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
            )

            if (showActionMoreBottomSheet.value) {
                // The size is shown only when it is above zero. For zero, listOfNotNull drops the
                // size and the choice shows the action text alone.
                val downloadedSize = mvAudioPlayerUIState.downloadedSizeBytes
                    .takeIf { it > 0L }
                    ?.let { FileUtils.formatFileSize(it) }
                // This sheet is opened only in the Completed state, and choosing its single entry
                // calls onDownloadClick before closing.
                MVSingleChoiceBottomSheet(
                    choices = listOf(deleteActionText),
                    choiceName = { listOfNotNull(it, downloadedSize).joinToString("  ") },
                    title = null,
                    onSelected = {
                        audioPlayerControlViewmodel.onDownloadClick()
                        showActionMoreBottomSheet.value = false
                    },
                    onDismiss = { showActionMoreBottomSheet.value = false }
                )
            }

            // Copied to a local value so the null check below smart-casts it.
            val author = media.author
            // The view model owns this flag. Dismissing clears it through hideAuthorBottomSheet,
            // and blocking the user leaves the screen through onBack.
            if (mediaResourceUIState.showAuthorBottomSheet && author != null) {
                val authorSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                AuthorInfoBottomSheet(
                    id = author.id,
                    imageUrl = author.avatarUrl,
                    name = author.name ?: "",
                    headline = author.headline,
                    description = author.description,
                    bannerUrl = author.bannerUrl ?: "",
                    nameLabelUrl = author.nameLabelUrl,
                    modalBottomSheetState = authorSheetState,
                    source = "audio_player",
                    blockUser = { onBack() },
                    onDismiss = { mediaResourceViewModel.hideAuthorBottomSheet() },
                )
            }

            // The flag is local and set by onShowDetail from any layout.
            val isSheetVisible = isDetailBottomSheetVisible.value
            if (isSheetVisible) {
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                // Runs once each time the sheet enters composition and tells the view model it is
                // open.
                LaunchedEffect(Unit) {
                    mediaResourceViewModel.onMediaInfoBottomSheetVisibleChange(true)
                }

                val relateMeditations = mediaResourceUIState.relatedMeditations

                MediaInfoBottomSheet(
                    coverUrl = media.coverUrl,
                    title = media.title,
                    artist = media.authorName,
                    author = media.author?.headline,
                    rating = media.rating,
                    durationInSeconds = media.durationSeconds,
                    description = media.description ?: "",
                    modalBottomSheetState = sheetState,
                    downloadState = mvAudioPlayerUIState.downloadState
                        ?: DownloadState.Default,
                    isFavourite = media.isFavourite,
                    isLoading = isPlayerVisible,
                    relatedMeditations = relateMeditations,
                    onDownloadClick = remember {
                        {
                            // Here the download action only closes the sheet.
                            isDetailBottomSheetVisible.value = false
                        }
                    },
                    onDeleteClick = onDeleteClick,
                    onRelatedMeditationClick = remember(context) {
                        { meditation: RelatedMeditationUiModel ->
                            isDetailBottomSheetVisible.value = false
                            // The sheet is closed before navigating, so it is not still showing
                            // when the user returns.
                            ActionNavigator(context).openMeditation(meditation)
                        }
                    },
                    onReportedIssueClick = onReportedIssueClick,
                    onDismiss = remember(mediaResourceViewModel) {
                        {
                            isDetailBottomSheetVisible.value = false
                            // Clears the local flag and reports the closed state to the view
                            // model.
                            mediaResourceViewModel.onMediaInfoBottomSheetVisibleChange(false)
                        }
                    },


                    onViewOnWebClick = remember(context, scope, media) {
                        {
                            // Launched in the composition's scope, so the coroutine is cancelled
                            // if this screen leaves composition first.
                            scope.launch {
                                ActionNavigator(context).startWebViewActivity(media.mediaUrl)
                            }
                        }
                    },
                    onPlayAppClick = remember {
                        {
                            // Both flags change in the same event, so the next recomposition shows
                            // only the play-on sheet.
                            isDetailBottomSheetVisible.value = false
                            isShowPlayOnBottomsheet.value = true
                        }
                    },
                    onFavoriteClick = remember(mediaResourceViewModel) {
                        { isFavourite ->
                            mediaResourceViewModel.onFavoriteClick(isFavourite)
                        }
                    },

                    )

            }

            val isPlayOnSheetVisible = isShowPlayOnBottomsheet.value
            // Dismissal only clears the local flag; nothing here reopens the detail sheet.
            if (isPlayOnSheetVisible) {
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                PlayOnBottomSheet(
                    sheetState = sheetState,
                    onDismiss = remember { { isShowPlayOnBottomsheet.value = false } }
                )
            }
        }
    }
}
