/*
 * Shows the user's offline downloads in a Compose navigation host with three routes: the full
 * list, download settings, and the downloaded lessons of one quest. Screens report user actions
 * back through the DownloadItemClickListener callbacks. Data comes from DownloadsViewModel flows,
 * plus Bitmovin download states when the new-player flag is on. A main-thread Handler reposts a
 * progress runnable and is stopped once nothing is loaded, pending or downloading. Deletes update
 * the view model first and then remove cover images, asset files and Bitmovin content. A two-step
 * delete stores the selection in onSetCurrentDeleteItem until removeSelectedDownload consumes it.
 */
package com.obdavex.mva.meditation.offline.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.UnstableApi
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.audio.presentation.model.PlayerType
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinDownloadState
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.section.SectionUtils
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import com.obdavex.mva.meditation.offline.domain.model.DownloadTabType
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.meditation.offline.presentation.widgets.AllDownloadsScreen
import com.obdavex.mva.meditation.offline.presentation.widgets.DownloadedLessonsScreen
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import unnamed.AllDownloadsCallback
import unnamed.AppContextHolder
import unnamed.DownloadItemClickListener
import unnamed.DownloadProgressRunnable
import unnamed.DownloadsBackPressedCallback
import unnamed.DownloadsSettingsScreen
import unnamed.DownloadsViewModel
import unnamed.createAnalyticsBundle
import unnamed.OfflineNavigator
import unnamed.WifiPreferenceListener
import unnamed.isSoundMedia
import unnamed.isUniversalPlayerDownload
import unnamed.toDownloadedMedia
import unnamed.toOVMedia

@AndroidEntryPoint
class AllDownloadsActivity : Hilt_AllDownloadsActivity(), DownloadItemClickListener {

    /**
     * Activity-scoped view model whose flows feed every destination and whose mutators the
     * callbacks below call directly.
     */
    val offlineMeditationsViewModel: DownloadsViewModel by viewModels()
    /**
     * Receives this activity; getOnGoingDownloads posts it to the main-thread handler and
     * stopOngoingDownloads removes it.
     */
    private val downloadProgressRunnable = DownloadProgressRunnable(this)
    /**
     * Pending delete target stored by onSetCurrentDeleteItem, consumed by removeSelectedDownload
     * and reset to null after every onItemRemove.
     */
    private var selectedLesson: Lesson? = null
    private var selectedMedia: List<DownloadedMedia?>? = null
    /**
     * Stays null until getOnGoingDownloads first runs, so stopOngoingDownloads does nothing before
     * init.
     */
    var downloadProgressHandler: Handler? = null

    /**
     * Assigned during composition, so navigate and popBackStack in the callbacks work only after
     * the first composition.
     */
    lateinit var navHostController: NavHostController

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var bitmovinOfflineManager: BitmovinOfflineManager

    @Inject
    lateinit var isFeatureEnabledUseCase: IsFeatureEnabledUseCase

    /**
     * Lazy, so AllDownloadsCallback is built from this activity on first use by a screen rather
     * than during construction.
     */
    private val navigator: OfflineNavigator by lazy {
        AllDownloadsCallback(this)
    }

    companion object

    private fun init() {
        // Loading is raised before the load request so the list screen can show its loading state
        // until results arrive.
        offlineMeditationsViewModel.mutableUiState.update { it.copy(isLoading = true) }
        offlineMeditationsViewModel.loadDownloads()
        getOnGoingDownloads()
    }

    private fun getOnGoingDownloads() {
        // A main-looper handler runs the progress runnable on the UI thread, where Compose state
        // and views may be touched.
        downloadProgressHandler = Handler(Looper.getMainLooper())
        downloadProgressHandler?.post(downloadProgressRunnable)
    }

    private fun stopOngoingDownloads() {
        downloadProgressHandler?.removeCallbacks(downloadProgressRunnable)
    }

    @OptIn(UnstableApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val uiState = offlineMeditationsViewModel.uiState.collectAsStateWithLifecycle()
            val downloads = offlineMeditationsViewModel.downloads.collectAsStateWithLifecycle()
            val onGoingDownloads = offlineMeditationsViewModel.ongoingDownloads.collectAsStateWithLifecycle()
            val downloadedQuest = offlineMeditationsViewModel.downloadedQuest.collectAsStateWithLifecycle()

            // When this flag is off, Bitmovin states are replaced by an empty map, so they can
            // never keep progress polling alive.
            val isFlagNewPlayer = isFeatureEnabledUseCase.invoke("tns-android-new-player")
            val bitmovinDownloadStates = bitmovinOfflineManager.downloadStates.collectAsStateWithLifecycle()
            val downloadStates: Map<String, BitmovinDownloadState> = if (isFlagNewPlayer) {
                bitmovinDownloadStates.value
            } else {
                emptyMap()
            }

            // A null list, meaning not loaded yet, compares false here, so polling continues until
            // an actual empty list arrives.
            val isEmpty = downloads.value?.isEmpty() == true
            val isOnGoingEmpty = onGoingDownloads.value.isEmpty()

            // Check if any download is in Downloading state
            val hasDownloading = downloadStates.values.any { it is BitmovinDownloadState.Downloading }

            // Only stop if no downloads are in progress
            if (isEmpty && isOnGoingEmpty && !hasDownloading) {
                // This check runs on every recomposition; removeCallbacks is harmless when nothing
                // is posted.
                stopOngoingDownloads()
            }

            MVTheme(material3 = true) {
                // rememberNavController returns the same controller across recompositions, so
                // reassigning the field keeps one instance.
                navHostController = rememberNavController()

                NavHost(
                    navController = navHostController,
                    startDestination = "all_downloads_screen"
                ) {
                    composable(route = "all_downloads_screen") {
                        AllDownloadsScreen(
                            navigator,
                            downloads.value,
                            uiState.value.isLoading,
                            this@AllDownloadsActivity
                        )
                    }

                    composable(route = "download_settings_screen") {
                        // Wifi preference and storage size are read each time this destination
                        // composes, so they reflect changes made elsewhere.
                        DownloadsSettingsScreen(
                            navigator,
                            getIsDownloadOverWifi(),
                            getStorageUsed(),
                            WifiPreferenceListener(::onDownloadOverWifiChanged)
                        )
                    }

                    // onDownloadItemClicked fills the args placeholder with the quest id.
                    composable(
                        route = "downloads_lessons_screen/?args={args}",
                        arguments = listOf(
                            navArgument("args") {
                                type = NavType.StringType
                            }
                        )
                    ) { entry ->
                        val args = entry.arguments?.getString("args")
                        // A missing argument falls back to quest id 0.
                        val downloadedMediaId = args?.toInt() ?: 0
                        // Requests the quest load; the result arrives through the downloadedQuest
                        // flow collected above.
                        offlineMeditationsViewModel.loadDownloadedQuest(downloadedMediaId)
                        DownloadedLessonsScreen(
                            navigator,
                            downloadedQuest.value?.toDownloadedMedia(),
                            this@AllDownloadsActivity
                        )
                    }
                }
            }
        }
        // Starts loading and progress polling once content is set; state updates then recompose
        // through the collected flows.
        init()
        // Registering with this activity as owner ties the back callback to its lifecycle.
        onBackPressedDispatcher.addCallback(
            this,
            DownloadsBackPressedCallback(this, 0)
        )
    }

    /**
     * Universal-player downloads open the universal audio player with all data passed as offline
     * extras. Every other download goes to the mixer activity by id.
     */
    private fun openMeditationPlayer(downloadedOVMedia: DownloadedMedia) {
        val ovMedia = downloadedOVMedia.toOVMedia()
        if (downloadedOVMedia.isUniversalPlayerDownload()) {
            // A secondary track object only counts as a mixer when its id is positive.
            val mixer = downloadedOVMedia.secondaryTrack?.takeIf { it.id > 0L }
            // Prefers the track object's id and falls back to secondaryTrackId. For example, null
            // track and secondaryTrackId 42 gives 42; both zero gives null, and the extra is then
            // omitted.
            val mixerMediaId =
                mixer?.id?.takeIf { it > 0L } ?: downloadedOVMedia.secondaryTrackId.takeIf { it > 0L }
            val authorName = downloadedOVMedia.author?.name
            // MIXER whenever either secondary id is positive. For example, track id 0 with
            // secondaryTrackId 5 gives MIXER; otherwise the sound check chooses SOUND or NORMAL.
            val playerType =
                if ((downloadedOVMedia.secondaryTrack?.id ?: 0L) <= 0L && downloadedOVMedia.secondaryTrackId <= 0L) {
                    if (downloadedOVMedia.isSoundMedia()) PlayerType.SOUND else PlayerType.NORMAL
                } else {
                    PlayerType.MIXER
                }

            val intent = Intent(this, MVUniversalAudioPlayerActivity::class.java).apply {
                // Optional extras are added only when non-null, so the player has to treat an
                // absent key as missing data.
                putExtras(Bundle().apply {
                    putLong("AUDIO_PLAYER_MEDIA_ID", ovMedia.id)
                    putBoolean("IS_FROM_NOTIFICATION", false)
                    putBoolean("EXTRA_OFFLINE_OPENED_FROM_DOWNLOADS", true)
                    putString("EXTRA_OFFLINE_PLAYER_TYPE", playerType.name)
                    downloadedOVMedia.title?.let { putString("EXTRA_OFFLINE_MEDIA_TITLE", it) }
                    downloadedOVMedia.mediaAsset?.url?.let { putString("EXTRA_OFFLINE_MEDIA_URL", it) }
                    downloadedOVMedia.coverAsset?.url?.let { putString("EXTRA_OFFLINE_COVER_URL", it) }
                    authorName?.let { putString("EXTRA_OFFLINE_AUTHOR_NAME", it) }
                    downloadedOVMedia.description?.let { putString("EXTRA_OFFLINE_DESCRIPTION", it) }
                    downloadedOVMedia.globalId?.let { putString("EXTRA_OFFLINE_GLOBAL_ID", it) }
                    mixerMediaId?.let { putLong("EXTRA_OFFLINE_AMBIENT_MEDIA_ID", it) }
                    mixer?.title?.let { putString("EXTRA_OFFLINE_AMBIENT_TITLE", it) }
                    mixer?.mediaAsset?.url?.let { putString("EXTRA_OFFLINE_AMBIENT_MEDIA_URL", it) }
                    mixer?.coverAsset?.url?.let { putString("EXTRA_OFFLINE_AMBIENT_COVER_URL", it) }
                })
            }
            startActivity(intent)
            // Returning here keeps universal downloads off the mixer path below.
            return
        }
        MixerMeditationActivity.start(
            this,
            ovMedia.id,
            "OFFLINE_DOWNLOADS",
            createAnalyticsBundle("", "meditations", "")
        )
    }

    /**
     * Removes the main cover for the download, then the ambient cover. The ambient cover is
     * removed only when no other download still references that ambient id.
     */
    private fun deleteMediaCoverImage(downloadedOVMedia: DownloadedMedia?) {
        val media = downloadedOVMedia?.primaryDownload
        // Decides where the ambient id comes from: secondaryTrackId for universal-player
        // downloads, the primary download's id otherwise.
        val shouldUseOffline = downloadedOVMedia != null && downloadedOVMedia.isUniversalPlayerDownload()

        downloadedOVMedia?.let { downloaded ->
            getImageFromDownloads(2132018981, downloaded.id).takeIf { it.exists() }?.delete()
        }

        if (downloadedOVMedia != null && media != null) {
            val downloadedMediaId = downloadedOVMedia.id
            val ambientMediaId = if (shouldUseOffline) {
                downloadedOVMedia.secondaryTrackId.takeIf { it > 0L }
            } else {
                // Non-universal ids are strings and are parsed as Long here; non-numeric ids yield
                // null.
                media.id.toLongOrNull()
            }
            if (ambientMediaId != null && ambientMediaId > 0L) {
                // The cover is only removed once no other download uses the same ambient media
                offlineMeditationsViewModel.getAmbientMediaUsageCount(downloadedMediaId, ambientMediaId) { usageCount ->
                    if (usageCount == 0) {
                        // Runs inside the view model's callback, so the deletion happens whenever
                        // that count is delivered.
                        getImageFromDownloads(2132018982, ambientMediaId).takeIf { it.exists() }?.delete()
                    }
                }
                // Returning prevents the fallback below from also deleting the ambient cover.
                return
            }
            // Reached only with no positive ambient id. A numeric id such as "0" formats as a
            // Long; a non-numeric id such as "abc" is passed to the format as the raw string.
            if (!shouldUseOffline) {
                val imageFile = media.id.toLongOrNull()?.let { getImageFromDownloads(2132018982, it) }
                    ?: getImageFromDownloads(2132018982, media.id)
                imageFile.takeIf { it.exists() }?.delete()
            }
        }
    }

    private fun getStorageUsed(): String {
        // Directory size in bytes, turned into display text for the settings screen.
        val storageUsed: Long = FileUtils.getDownloadsDirectorySize(this)
        val formattedStorageUsed: String = FileUtils.formatFileSize(storageUsed)
        return formattedStorageUsed
    }

    override fun onPlayMeditation(downloadedMedia: DownloadedMedia?) {
        // Null selections are ignored.
        downloadedMedia?.let(::openMeditationPlayer)
    }

    override fun onDeleteDownload(downloadedMedia: DownloadedMedia?, lesson: Lesson?) {
        // The record is removed through the view model first, then the cover files on disk.
        offlineMeditationsViewModel.deleteMeditationDownload(downloadedMedia)
        deleteMediaCoverImage(downloadedMedia)
    }

    /**
     * Meditation entries in the list are deleted one by one. Quest entries are then handled either
     * as a whole-quest removal or a lesson or quest cleanup.
     */
    override fun onItemRemove(
        downloadedMedia: List<DownloadedMedia?>?,
        lesson: Lesson?,
        deleteAllLessons: Boolean
    ) {
        downloadedMedia?.forEach {
            if (it?.downloadType == DownloadTabType.MEDITATIONS) {
                onDeleteDownload(it, null)
            }
        }
        if (deleteAllLessons) {
            // The quest is taken from the first list element; it is published as removedQuest
            // before popping back to the list.
            val media = downloadedMedia?.firstOrNull()
            offlineMeditationsViewModel.mutableUiState.update { it.copy(removedQuest = media) }
            navHostController.popBackStack()
            // This branch returns before Bitmovin content and lesson files are removed.
            return
        }

        // Extract content IDs from all sections
        val sectionsToProcess = lesson?.sections
            ?: downloadedMedia?.firstOrNull()?.lessons?.filterIsInstance<Lesson>()?.flatMap { it.sections }.orEmpty()

        // Each Bitmovin content id found in the sections is deleted. With lesson null, sections
        // come from every Lesson of the first item, for example two lessons with three sections
        // each give six sections.
        SectionUtils.extractBitmovinContentIds(sectionsToProcess).forEach { contentId ->
            bitmovinOfflineManager.deleteOfflineContent(contentId)
        }

        // A given lesson deletes only that lesson and its files; without one the whole first quest
        // is removed.
        if (lesson != null) {
            offlineMeditationsViewModel.deleteDownload(downloadedMedia?.firstOrNull(), lesson)
            // Remove any downloaded images from device
            removeCoverImagesAndFiles(downloadedMedia?.firstOrNull(), lesson)
        } else {
            deleteDownloadedQuest(downloadedMedia?.firstOrNull())
        }
        // Clearing the selection keeps a later removeSelectedDownload from repeating this removal.
        selectedMedia = null
        selectedLesson = null
    }

    private fun deleteDownloadedQuest(downloadedMedia: DownloadedMedia?) {
        offlineMeditationsViewModel.deleteDownload(downloadedMedia, null)
        removeCoverImagesAndFiles(downloadedMedia)
    }

    override fun onRetryDownload(
        downloadedOVMedia: DownloadedMedia?,
        lesson: Lesson?
    ) {
        attemptRetryDownload(downloadedOVMedia, lesson)
    }

    private fun attemptRetryDownload(
        downloadedOVMedia: DownloadedMedia?,
        lesson: Lesson?
    ) {
        when {
            // Order of checks: no connection shows the offline dialog, a wifi-only preference
            // without wifi asks first, and otherwise the download starts at once.
            !NetworkUtil.isNetworkConnected(this) -> {
                showOfflineMessageDialog(getString(R.string.playlist_offline))
                return
            }

            getIsDownloadOverWifi() && !NetworkUtil.isConnectedToWifi(this) -> {
                // On confirmation, polling restarts before the download so progress is shown.
                showWifiUnavailableDialog {
                    getOnGoingDownloads()
                    downloadMedia(downloadedOVMedia, lesson)
                }
                return
            }

            else -> {
                getOnGoingDownloads()
                downloadMedia(downloadedOVMedia, lesson)
            }
        }
    }

    private fun downloadMedia(downloadedOVMedia: DownloadedMedia?, lesson: Lesson?) {
        // Meditations are re-downloaded through the view model with blank extra arguments.
        // Anything else, including null media, is broadcast with the quest and lesson in a bundle.
        if (downloadedOVMedia != null && downloadedOVMedia.downloadType == DownloadTabType.MEDITATIONS) {
            offlineMeditationsViewModel.downloadMeditation(
                downloadedOVMedia.toOVMedia(),
                downloadedOVMedia.secondaryTrack,
                "",
                0L,
                "",
                false
            )
            return
        }
        sendBroadcast(
            "action_download_lesson",
            bundleOf("DOWNLOADED_QUEST" to downloadedOVMedia, "DOWNLOADED_LESSON" to lesson)
        )
    }

    private fun showOfflineMessageDialog(message: String) {
        // The dismiss action is empty; the dialog only informs.
        DialogUtil.showInfoDialog(
            this,
            getString(R.string.you_are_offline),
            message,
            getString(R.string.text_ok),
            true
        ) {}
    }

    /**
     * Quest-wide cleanup: deletes the quest cover and each lesson cover, then collects each
     * section's and media asset's file key as "name_id" paired with its content type, using ""
     * when absent.
     */
    private fun removeCoverImagesAndFiles(downloadedMedia: DownloadedMedia?) {
        downloadedMedia?.let { downloaded ->
            deleteCoverImage(downloaded)

            val filesToDelete = buildList {
                downloaded.lessons.filterIsInstance<Lesson>().forEach { lesson ->
                    deleteCoverImage(lesson)

                    lesson.sections.forEach { section ->
                        add("${section.info.title}_${section.info.id}" to (section.primaryAsset?.contentType ?: ""))

                        section.media?.mediaAsset?.let { mediaAsset ->
                            add("${mediaAsset.name}_${mediaAsset.id}" to (mediaAsset.contentType ?: ""))
                        }
                    }
                }
            }

            // Only files that exist are deleted; missing ones are skipped silently.
            FileUtils.getFilesFromDownloads(this, filesToDelete)
                .filter { it.exists() }
                .forEach { it.delete() }
        }
    }

    /**
     * Single-lesson cleanup, using the same file keys as the quest-wide version but only for this
     * lesson's sections.
     */
    private fun removeCoverImagesAndFiles(downloadedMedia: DownloadedMedia?, lesson: Lesson?) {
        if (downloadedMedia == null) return
        try {
            val filesToDelete = mutableListOf<Pair<String, String>>()
            FileUtils.deleteCoverImage(this, "${lesson?.id}_${lesson?.pagePosition}.jpg")
            lesson?.sections?.forEach { section ->
                filesToDelete.add("${section.info.title}_${section.info.id}" to (section.primaryAsset?.contentType ?: ""))

                section.media?.mediaAsset?.let { mediaAsset ->
                    filesToDelete.add("${mediaAsset.name}_${mediaAsset.id}" to (mediaAsset.contentType ?: ""))
                }
            }
            FileUtils.getFilesFromDownloads(this, filesToDelete)
                .filter { it.exists() }
                .forEach { it.delete() }
        } catch (e: IOException) {
            // Files that cannot be removed are left in place
        }
    }

    private fun deleteCoverImage(downloadedMedia: DownloadedMedia) {
        // Quest covers are named title_id.jpg; for example title "Calm" with id 12 gives
        // "Calm_12.jpg".
        FileUtils.deleteCoverImage(this, "${downloadedMedia.title}_${downloadedMedia.id}.jpg")
    }

    private fun deleteCoverImage(downloadedLesson: Lesson) {
        // Lesson covers are named id_pagePosition.jpg; for example lesson 7 at page 3 gives
        // "7_3.jpg".
        FileUtils.deleteCoverImage(this, "${downloadedLesson.id}_${downloadedLesson.pagePosition}.jpg")
    }

    /**
     * Completes a delete prepared by onSetCurrentDeleteItem. With a stored lesson only that lesson
     * is removed; otherwise the whole stored list is removed.
     */
    fun removeSelectedDownload() {
        selectedLesson?.let {
            onItemRemove(selectedMedia, it, false)
        } ?: selectedMedia?.let {
            onItemRemove(it, null, false)
        }
        selectedMedia = null
        selectedLesson = null
    }

    fun onDownloadOverWifiChanged(isChecked: Boolean) {
        // Persists the wifi-only choice under the key passed here.
        PreferenceManager.putBoolean(
            "DOWNLOAD_OVER_WIFI_ONLY",
            isChecked
        )
    }

    override fun onDownloadItemClicked(downloadedMedia: DownloadedMedia) {
        if (downloadedMedia.downloadType == DownloadTabType.MEDITATIONS) {
            openMeditationPlayer(downloadedMedia)
        } else {
            // For example, quest id 15 produces the route "downloads_lessons_screen/?args=15".
            navHostController.navigate(
                "downloads_lessons_screen/?args={args}"
                    .replace("{args}", downloadedMedia.id.toString())
            )
        }
    }

    override fun onViewLesson(
        downloadedMedia: DownloadedMedia?,
        downloadedLesson: Lesson?
    ) {
        // Both quest and lesson are needed to open a lesson, so a null in either does nothing.
        if (downloadedMedia == null || downloadedLesson == null) return
        startActivity(Intent(this, QuestConsumptionActivity::class.java).apply {
            putExtra("EXTRA_NAVIGATION_FROM", "OFFLINE_DOWNLOADS")
            putExtra("QUEST_ID", downloadedMedia.id.toInt())
            putExtra("PAGE_ID", downloadedLesson.id)
            putExtra("QUEST_OWNED", downloadedMedia.owned)
            putExtra("QUEST_ENROLLED_AT", downloadedMedia.questEnrolledAt)
            putExtra("QUEST_LANGUAGE", downloadedMedia.questLanguage)
            putExtra("QUEST_TYPE", downloadedMedia.questType)
            putExtra("QUEST_SETTINGS", downloadedMedia.questSettings)
            putExtra("CHALLENGE_NAME", downloadedMedia.title)
            putExtra("COVER_URL", downloadedMedia.coverUrl)
            putExtra("release", downloadedMedia.currentRelease)
            putExtra("community", downloadedMedia.community)
            putExtra("membership_quest", downloadedMedia.membershipQuest)
            // A null isNewPlayer is sent as false.
            putExtra("is_new_player_download", downloadedLesson.isNewPlayer == true)
        })
    }

    override fun onDownloadMoreLessons(downloadedMedia: DownloadedMedia?) {
        if (downloadedMedia == null) return
        val intent = Intent(this, QuestDetailsComposeActivity::class.java)
        intent.putExtra("QUEST_ID", downloadedMedia.id.toInt())
        startActivity(intent)
    }

    override fun onItemExpand(id: Long) {
        val expandedItems = offlineMeditationsViewModel.expandedItems
        // Only one item stays expanded at a time
        expandedItems.value = emptyList()
        // After the reset the list holds only this id; for example [3, 8] becomes [5] when 5 is
        // expanded.
        val list = expandedItems.value.toMutableList()
        list.add(id)
        expandedItems.value = list
    }

    override fun onItemCollapse(id: Long) {
        val expandedItems = offlineMeditationsViewModel.expandedItems
        // Ids that are not expanded are ignored, so no new list is emitted.
        if (!expandedItems.value.contains(id)) return
        val list = expandedItems.value.toMutableList()
        list.remove(id)
        expandedItems.value = list
    }

    override fun onSetCurrentDeleteItem(
        downloadedMedia: List<DownloadedMedia?>?,
        lesson: Lesson?
    ) {
        selectedMedia = downloadedMedia
        selectedLesson = lesson
        // Clears any earlier removedQuest while a new delete target is being chosen.
        offlineMeditationsViewModel.mutableUiState.update { it.copy(removedQuest = null) }
    }

    /**
     * Clears both download record sets, wipes all download asset files and removes all Bitmovin
     * offline content.
     */
    fun onClearAllDownloads() {
        offlineMeditationsViewModel.deleteAllMeditationDownloads()
        offlineMeditationsViewModel.deleteAllQuestDownloads()
        FileUtils.nukeDownloadAssets(this)
        bitmovinOfflineManager.deleteAllOfflineContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the posted runnable, which holds this activity, from running after destroy.
        stopOngoingDownloads()
    }

    /**
     * Formats the string resource with the argument to get the image file name. If the app context
     * is unavailable, an empty name is passed on.
     */
    private fun getImageFromDownloads(formatResId: Int, formatArg: Any?): File {
        val fileName = AppContextHolder.contextReference?.get()?.resources?.getString(formatResId, formatArg) ?: ""
        return FileUtils.getImageFromDownloads(this, fileName)
    }
}
