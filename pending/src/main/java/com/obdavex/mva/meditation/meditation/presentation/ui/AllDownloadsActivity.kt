/*
 * Hosts the offline downloads screen and relays each user action from the Compose content and
 * bottom sheets to OfflineMeditationsViewModel, to file deletion on disk, or to other activities.
 * Meditation items open the player or are deleted one at a time, while quest items are deleted
 * with their lesson cover images and section files, or are retried through a broadcast. The view
 * model's state flows (bottom sheet, expanded items, sort type, uiState) are written directly from
 * here, so the UI reacts to these writes. A delete is split into two calls: onSetCurrentDeleteItem
 * stores the target, and removeSelectedDownload later acts on it and clears it. Progress polling
 * starts in init and on each retry, and stops in onDestroy.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import alldownloads.AllDownloadsContent
import alldownloads.AllDownloadsNavigator
import alldownloads.BackPressedCallback
import alldownloads.DownloadProgressRunnable
import downloadsui.DownloadActionsListener
import downloadsui.DownloadItemListener
import downloadsui.DownloadLessonListener
import downloadsui.DownloadSettingsListener
import downloadsui.DownloadsBottomSheetListener
import downloadsui.SortingBottomSheet
import mediamapping.toOvMedia
import meditationplayer.MeditationPlayerRouter
import navigation.DownloadsNavigator
import offlinemeditations.OfflineMeditationsViewModel

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import androidx.navigation.NavHostController

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R.string as Strings
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.R.string as MediaResourcesV1
import com.obdavex.mva.meditation.meditation.presentation.model.DownloadTabType
import com.obdavex.mva.meditation.meditation.presentation.model.SortingData
import com.obdavex.mva.meditation.meditation.presentation.state.DownloadedMedia
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllDownloadsActivity : Hilt_AllDownloadsActivity(),
  DownloadsBottomSheetListener, DownloadItemListener, DownloadActionsListener,
  DownloadLessonListener, DownloadSettingsListener {

  @Inject lateinit var loginModule: LoginModule
  /**
   * Used for route navigation and popping; it must be assigned before onDownloadItemClicked or
   * onItemRemove with deleteAllLessons run, or the lateinit access throws.
   */
  lateinit var navHostController: NavHostController

  val offlineMeditationsViewModel: OfflineMeditationsViewModel by viewModels()

  val navigator: DownloadsNavigator by lazy { AllDownloadsNavigator(this) }

  /**
   * Pending delete target, written by onSetCurrentDeleteItem and read and then reset to null by
   * removeSelectedDownload and onItemRemove.
   */
  private var selectedLesson: Lesson? = null
  private var selectedMedia: List<DownloadedMedia?>? = null

  // Posts the download progress runnable on the main thread
  lateinit var downloadProgressHandler: Handler
  /**
   * Created once per activity, so posting and removing always refer to the same runnable instance.
   */
  private val downloadProgressRunnable = DownloadProgressRunnable(this)

  override fun closeBottomSheet() {
    // Setting the sheet to null is how any open bottom sheet is dismissed.
    offlineMeditationsViewModel.bottomSheet.value = null
  }

  override fun onClearAllDownloads() {
    // The quest clear and the meditation clear run as two independent coroutines on the IO
    // dispatcher, so neither waits for the other.
    offlineMeditationsViewModel.viewModelScope.launch(offlineMeditationsViewModel.ioDispatcher) {
      offlineMeditationsViewModel.clearQuestDownloads()
    }
    offlineMeditationsViewModel.viewModelScope.launch(offlineMeditationsViewModel.ioDispatcher) {
      offlineMeditationsViewModel.clearMeditationDownloads()
    }
    // Runs right away on the calling thread, without waiting for the database clears above to
    // finish.
    FileUtils.nukeDownloadAssets(this@AllDownloadsActivity)
  }

  @OptIn(UnstableApi::class)
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Content is set before init so the first state updates already have a screen to drive.
    setContent { AllDownloadsContent(this@AllDownloadsActivity) }
    init()
    // Registered with this activity as lifecycle owner, so the callback is removed automatically
    // when the activity is destroyed.
    onBackPressedDispatcher.addCallback(this@AllDownloadsActivity, BackPressedCallback(this))
  }

  override fun onDeleteDownload(
    downloadedMedia: DownloadedMedia?,
    lesson: Lesson?,
  ) {
    offlineMeditationsViewModel.deleteMeditationDownload(downloadedMedia)
    deleteMediaCoverImage(downloadedMedia)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Removes the pending runnable from the main looper, because the runnable holds a reference to
    // this activity.
    stopOngoingDownloads()
  }

  override fun onDownloadItemClicked(downloadedMedia: DownloadedMedia) {
    if (downloadedMedia.downloadType == DownloadTabType.MEDITATIONS) {
      openMeditationPlayer(downloadedMedia)
    } else {
      // Quest items go to the lessons route with the id substituted, for example id 7 gives
      // "downloads_lessons_screen/?args=7".
      navHostController.navigate(
        "downloads_lessons_screen/?args={args}".replace("{args}", downloadedMedia.id.toString())
      )
    }
  }

  override fun onDownloadMoreLessons(downloadedMedia: DownloadedMedia?) {
    // A null item does nothing; otherwise the quest details screen opens for this id.
    downloadedMedia?.let {
      Intent(this, QuestDetailsNewActivity::class.java).apply {
        putExtra("QUEST_ID", it.id.toInt())
      }
        .also(::startActivity)
    }
  }

  override fun onDownloadOverWifiChanged(isChecked: Boolean) {
    PreferenceManager.putBoolean("DOWNLOAD_OVER_WIFI_ONLY", isChecked)
  }

  override fun onItemCollapse(id: Long) {
    // The list is rewritten only when the id is present; minus drops its first occurrence, so
    // collapsing 5 in [3, 5] leaves [3].
    if (offlineMeditationsViewModel.expandedItems.value.contains(id)) {
      offlineMeditationsViewModel.expandedItems.value =
        offlineMeditationsViewModel.expandedItems.value.asSequence()
          .plus(arrayListOf())
          .minus(id)
          .toList()
    }
  }

  override fun onItemExpand(id: Long) {
    // Clearing first means that only one item stays expanded: expanding 5 while [3] is expanded
    // leaves [5].
    offlineMeditationsViewModel.expandedItems.value = emptyList()
    offlineMeditationsViewModel.expandedItems.value = offlineMeditationsViewModel.expandedItems.value.asSequence()
      .plus(arrayListOf())
      .plus(id)
      .toList()
  }

  override fun onItemRemove(
    downloadedMedia: List<DownloadedMedia?>?,
    lesson: Lesson?,
    deleteAllLessons: Boolean,
  ) {
    // Meditation entries in the list are deleted one by one; quest entries are handled below using
    // the first element only.
    downloadedMedia?.forEach {
      if (it?.downloadType == DownloadTabType.MEDITATIONS) {
        onDeleteDownload(it, null)
      }
    }

    if (deleteAllLessons) {
      // find with an always-true predicate yields the first element, or null for an empty or null
      // list, so the first item becomes the selected media before the back stack is popped.
      offlineMeditationsViewModel.uiState.update {
        it.copy(
          selectedMedia = downloadedMedia?.find { d -> true }
        )
      }
      navHostController.popBackStack()
    } else {
      // With a lesson, only that lesson's record and files are removed; without one, the whole
      // quest is deleted.
      if (lesson != null) {
        offlineMeditationsViewModel.deleteQuestDownload(downloadedMedia?.find { it -> true }, lesson)
        removeCoverImagesAndFiles(downloadedMedia?.find { it -> true }, lesson)
      } else {
        deleteDownloadedQuest(downloadedMedia?.find { it -> true })
      }

      selectedMedia = null
      selectedLesson = null
    }
  }

  override fun onPlayMeditation(downloadedMedia: DownloadedMedia?) {
    downloadedMedia?.let { openMeditationPlayer(it) }
  }

  override fun onRetryDownload(
    downloadedOVMedia: DownloadedMedia?,
    lesson: Lesson?,
  ) {
    attemptRetryDownload(downloadedOVMedia, lesson)
  }

  override fun onSetCurrentDeleteItem(
    downloadedMedia: List<DownloadedMedia?>?,
    lesson: Lesson?,
  ) {
    selectedMedia = downloadedMedia
    selectedLesson = lesson
    // Clears the uiState selection while the target is kept in the activity's own fields.
    offlineMeditationsViewModel.uiState.update { it.copy(selectedMedia = null) }
  }

  override fun onViewLesson(
    downloadedMedia: DownloadedMedia?,
    downloadedLesson: Lesson?,
  ) {
    // Both the quest and the lesson are needed to open the lesson; if either is null, nothing
    // happens.
    if (downloadedMedia != null && downloadedLesson != null) {
      Intent(this, QuestConsumptionActivity::class.java).apply {
        putExtra(
          "EXTRA_NAVIGATION_FROM",
          "OFFLINE_DOWNLOADS",
        )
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
      }
        .also(::startActivity)
    }
  }

  override fun showSortingBottomSheet() {
    // The sheet is built with the current sort type so it can show the active choice, and this
    // activity receives the choice through sortBy.
    offlineMeditationsViewModel.bottomSheet.value =
      SortingBottomSheet(
        offlineMeditationsViewModel.sortType.value,
        this,
      )
  }

  override fun sortBy(sortingData: SortingData) {
    offlineMeditationsViewModel.selectedSortType.value = sortingData.type
  }

  /**
   * Removes a whole quest: the quest cover named after title and id (title "Calm", id 42 gives
   * "Calm_42.jpg"), each lesson cover, and every section's downloaded files.
   */
  private fun removeCoverImagesAndFiles(downloadedMedia: DownloadedMedia?) {
    if (downloadedMedia == null) {
      return
    }
    val mediaId = downloadedMedia.id
    val mediaTitle = downloadedMedia.title
    val coverFileName = "${mediaTitle}_${mediaId}.jpg"
    FileUtils.deleteCoverImage(this, coverFileName)
    // Each pair holds a base file name and a content type, and getFilesFromDownloads resolves the
    // pairs to files; a missing content type is passed as an empty string.
    val sectionFileNames = ArrayList<Pair<String, String>>()

    downloadedMedia.lessons.forEach { lesson ->
      FileUtils.deleteCoverImage(this, "${lesson.name}_${lesson.id}.jpg")
      lesson.sections.forEach { section ->
        sectionFileNames.add(
          Pair(
            "${section.info.title}_${section.info.id}",
            section.primaryAsset?.contentType ?: "",
          )
        )
        // A section's media asset is stored under its own name and id, so it gets its own entry
        // besides the primary asset's.
        section.media?.mediaAsset?.run {
          sectionFileNames.add(Pair("${name}_${id}", contentType ?: ""))
        }
      }
    }

    FileUtils.getFilesFromDownloads(this, sectionFileNames).forEach { file ->
      if (file.exists()) {
        file.delete()
      }
    }
  }

  /**
   * Removes the files of one lesson only; with a null lesson the cover name becomes
   * "null_null.jpg" and no sections are collected.
   */
  private fun removeCoverImagesAndFiles(
    downloadedMedia: DownloadedMedia?,
    downloadedLesson: Lesson?,
  ) {
    if (downloadedMedia == null) {
      return
    }

    try {
      val coverImageFile =
        "${downloadedLesson?.name}_${downloadedLesson?.id}.jpg"
      val sectionFileNames = ArrayList<Pair<String, String>>()

      FileUtils.deleteCoverImage(this, coverImageFile)

      downloadedLesson?.sections?.forEach { section ->
        sectionFileNames.add(
          Pair(
            "${section.info.title}_${section.info.id}",
            section.primaryAsset?.contentType ?: "",
          )
        )
        section.media?.mediaAsset?.run {
          sectionFileNames.add(Pair("${name}_${id}", contentType ?: ""))
        }
      }

      FileUtils.getFilesFromDownloads(this, sectionFileNames).forEach { file ->
        if (file.exists()) {
          file.delete()
        }
      }
    } catch (e: IOException) {
      // Failures while deleting the downloaded files are ignored
    }
  }

  /**
   * A retry is refused while offline; with the Wi‑Fi‑only setting and no Wi‑Fi, the restart of
   * polling and the download are passed to the dialog as a block, and otherwise they run at once.
   */
  private fun attemptRetryDownload(
    downloadedOVMedia: DownloadedMedia?,
    lesson: Lesson?,
  ) {
    if (!NetworkUtil.isNetworkConnected(this@AllDownloadsActivity)) {
      showOfflineMessageDialog(getString(Strings.error_no_internet_connection))
      return
    }

    if (isDownloadOverWifi && !NetworkUtil.isConnectedToWifi(this@AllDownloadsActivity)) {
      showWifiUnavailableDialog {
        getOnGoingDownloads()
        downloadMedia(
          downloadedOVMedia,
          lesson,
        )
      }
    } else {
      getOnGoingDownloads()
      downloadMedia(downloadedOVMedia, lesson)
    }
  }

  private fun deleteDownloadedQuest(downloadedMedia: DownloadedMedia?) {
    offlineMeditationsViewModel.deleteQuestDownload(downloadedMedia, null)
    removeCoverImagesAndFiles(downloadedMedia)
  }

  /**
   * The primary download's cover is deleted directly, while the secondary one's image is deleted
   * only when deleteDownloadedTrack reports status 0.
   */
  private fun deleteMediaCoverImage(downloadedOVMedia: DownloadedMedia?) {
    val primaryMVDownload = downloadedOVMedia?.primaryDownload
    val secondaryMVDownload = downloadedOVMedia?.secondaryDownload
    primaryMVDownload?.let { download ->
      val fileName = ResourceUtils.getString(MediaResourcesV1.text_assets, download.id)
      val coverImageFile = FileUtils.getImageFromDownloads(this, fileName)
      if (coverImageFile.exists()) {
        coverImageFile.delete()
      }
    }
    // The non-null assertion holds because a secondary download can only come from a non-null
    // media.
    secondaryMVDownload?.let { download ->
      offlineMeditationsViewModel.deleteDownloadedTrack(
        downloadedOVMedia!!.id,
        download.id.toLong(),
      ) { status ->
        if (status == 0) {
          val fileName =
            ResourceUtils.getString(MediaResourcesV1.image_asset, download.id)
          val coverImageFile = FileUtils.getImageFromDownloads(this, fileName)
          if (coverImageFile.exists()) {
            coverImageFile.delete()
          }
        }
      }
    }
  }

  private fun downloadMedia(downloadedOVMedia: DownloadedMedia?, lesson: Lesson?) {
    // A null item fails this check and falls into the broadcast branch.
    if (downloadedOVMedia?.downloadType == DownloadTabType.MEDITATIONS) {
      val media = downloadedOVMedia.toOvMedia()
      // Meditation retries are started with playlist item id 0, empty strings and false for the
      // remaining parameters.
      val playlistItemID = 0L
      offlineMeditationsViewModel.downloadMeditation(
        media,
        downloadedOVMedia.secondaryTrack,
        "",
        playlistItemID,
        "",
        false,
      )
    } else {
      // Quest lessons are not downloaded here; the quest and the lesson are broadcast to whatever
      // handles "action_download_lesson".
      val bundle = bundleOf("DOWNLOADED_QUEST" to downloadedOVMedia, "DOWNLOADED_LESSON" to lesson)
      this.sendBroadcast("action_download_lesson", bundle)
    }
  }

  /**
   * True only when the offline lessons feature flag is on and the user level is at least 3.
   */
  fun featureFlagEnabledOfflineLessons() =
    amplitudeHelper.isFeatureFlagEnabled(
      "transform-mobile-offline-lessons"
    ) && loginModule.getUserLevel() >= 3

  private fun getOnGoingDownloads() {
    // A fresh main-thread handler is made on each call before the runnable is posted.
    downloadProgressHandler = Handler(Looper.getMainLooper())
    downloadProgressHandler.post(downloadProgressRunnable)
  }

  fun getStorageUsed() =
    FileUtils.formatFileSize(FileUtils.getDownloadsDirectorySize(this@AllDownloadsActivity))

  private fun init() {
    // Sets isDeleting to true before the downloads are loaded on the IO dispatcher, and then
    // starts progress polling.
    offlineMeditationsViewModel.uiState.update { it.copy(isDeleting = true) }
    offlineMeditationsViewModel.viewModelScope.launch(offlineMeditationsViewModel.ioDispatcher) {
      offlineMeditationsViewModel.loadDownloads()
    }

    getOnGoingDownloads()
  }

  private fun openMeditationPlayer(downloadedOVMedia: DownloadedMedia) {
    val media = downloadedOVMedia.toOvMedia()
    // A download that has no quest is passed with questId -1.
    MeditationPlayerRouter.open(
      context = this,
      mediaId = media.id,
      questId = downloadedOVMedia.questId ?: -1L,
      isSound = media.isSound,
      navigationFrom = "OFFLINE_DOWNLOADS",
      bundle =
        MeditationPlayerRouter.bundle(
          offlineChallengeTitle = "",
          offlineQuestType = "meditation",
        ),
    )
  }

  fun removeSelectedDownload() {
    // With a lesson, the quest and that lesson are removed; with no lesson, the stored list is
    // removed if there is one, and both fields are cleared in either case.
    if (selectedLesson != null) {
      onItemRemove(selectedMedia, selectedLesson, false)
    } else {
      selectedMedia?.let { onItemRemove(it, null, false) }
    }

    selectedMedia = null
    selectedLesson = null
  }

  private fun showOfflineMessageDialog(message: String) {
    // The block passed as the last argument is empty, so pressing OK only closes the dialog.
    DialogUtil.showInfoDialog(
      this,
      getString(Strings.offline_message_title),
      message,
      getString(Strings.btn_ok),
      true,
    ) {}
  }

  fun stopOngoingDownloads() {
    // Guarded because the handler exists only once getOnGoingDownloads has run.
    if (::downloadProgressHandler.isInitialized) {
      downloadProgressHandler.removeCallbacks(downloadProgressRunnable)
    }
  }

  companion object
}
