/*
 * Shows one chapter of a course as a scrolling list of sections and sends taps on them to video,
 * audio, image and file viewers. A presenter is created in onCreateView and attached to this
 * fragment. It loads the course and calls back through the View contract: jumpToChapter,
 * prepareSection and updateContentDrawer. The host context, cast to ConsumptionDelegate in
 * onCreate, owns the content drawer and the chapter switching. Reaching the bottom of a chapter,
 * or opening one shorter than the screen, reveals the previous/next chapter bar. On the last
 * chapter, a preference counter of completed courses can trigger a rating dialog.
 */
package com.obdavex.mva.quests.classics.course_consumption.presentation.fragment

import android.app.Activity
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ScrollView

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.core.busEvents.BusEventCallBacks
import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.core.data.SectionModel
import com.obdavex.core.listeners.ScrollViewListener
import com.obdavex.core.util.AnimationUtil
import com.obdavex.core.util.MiscUtil
import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.PreferenceManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.module_downloadmanager.Module_DownloadManager
import com.obdavex.module_videoplayer.model.Track
import com.obdavex.module_videoplayer.model.VideoMarker
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.controller.helpers.initializers.di.DaggerInitializerComponent
import com.obdavex.mva.controller.util.DBUtils
import com.obdavex.mva.controller.util.DialogUtil
import com.obdavex.mva.controller.util.FileUtils
import com.obdavex.mva.controller.util.MVAGeneralUtil
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.database.entities.course.Course
import com.obdavex.mva.database.entities.section.SectionUtils
import com.obdavex.mva.database.entities.section.legacy_section.Section
import com.obdavex.mva.databinding.FragmentConsumptionBinding
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.ConsumptionBaseFragment
import com.obdavex.mva.ui.audio_player.AudioPlayerActivity
import com.obdavex.mva.ui.views.ConsumptionView
import com.obdavex.mva.ui.views.ImageExpandActivity
import com.obdavex.uamp.common.AudioPlaybackManager
import com.obdavex.uamp.common.AudioPlaybackModule

import javax.inject.Inject

/**
 * Registers with the audio playback manager and the bus event manager in onCreate and unregisters
 * in onDestroy. Those callbacks therefore span the fragment's lifetime, not only its view's, so
 * they may fire while no binding exists.
 */
class ConsumptionFragment :
  ConsumptionBaseFragment(),
  ConsumptionFragmentContract.View,
  AudioPlaybackManager.AudioPlayback_MediaControllerCallback,
  ScrollViewListener,
  BusEventCallBacks {

  private var _binding: FragmentConsumptionBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding get() = _binding!!

  /**
   * Set by jumpToChapter and also stored as the content layout's tag; onScrollChanged looks up the
   * chapter's view group by this value, and it stays 0 until the first jump.
   */
  private var chapterId: Long = 0

  /**
   * The host context cast in onCreate, so the host must implement ConsumptionDelegate or the cast
   * throws ClassCastException.
   */
  private var mDelegate: ConsumptionDelegate? = null
  /**
   * Sections of the current chapter as last passed to prepareSection; setCurrentVideoPlaying
   * searches this list by id.
   */
  private var sections: ArrayList<Section>? = null
  /**
   * The most recently tapped section, or the section matched by setCurrentVideoPlaying.
   */
  private var section: Section? = null

  @Inject
  lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

  @Inject
  lateinit var audioModule: AudioPlaybackModule

  @Inject
  lateinit var loginModule: LoginModule

  /**
   * Replaced on every onCreateView and nulled in onDestroy; methods that use it with !! must run
   * between those two points.
   */
  var presenter: ConsumptionFragmentPresenter? = null

  override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
    super.onPlaybackStateChanged(state)
  }

  private fun injectDependencies() {
    // Needs the activity's application component, so it runs in onCreate, before loginModule is
    // read in onCreateView.
    DaggerInitializerComponent.builder()
      .appComponent((requireActivity().application as MVApplication).mAppComponent)
      .build()
      .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    injectDependencies()

    AudioPlaybackManager.getInstance().addCallback(this)
    BusEventManager.addCallback(this)

    mDelegate = mContext as ConsumptionDelegate
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentConsumptionBinding.inflate(inflater, container, false)
    // Detaches the presenter left from an earlier view so that only one presenter is attached to
    // this fragment at a time.
    presenter?.detachView()
    presenter = ConsumptionFragmentPresenter(requireActivity(), loginModule.userInfo)
    presenter?.attachView(this)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    // The arguments carry the course under "media", plus "academy_id" and "chapter_position";
    // without a course, initObjects is skipped and the presenter's existing state is used.
    arguments?.let {
      it.getParcelable<Course>("media")?.let { course ->
        presenter?.initObjects(
          course,
          it.getLong("academy_id"),
          it.getInt("chapter_position")
        )
      }

      // A course that already has chapters builds the drawer and is marked last read at once;
      // otherwise the spinner shows while loadCourseInfo fetches it. A chapter position other than
      // -1 then opens that chapter, else a non-zero last_read_chapterID opens the chapter by id.
      with(presenter!!) {

        if (course != null && course?.chapters?.isNotEmpty() == true) {
          this@ConsumptionFragment.updateContentDrawer(course)
          setAsLastReadCourse()
        } else {
          binding.loadingProgress.visibility = View.VISIBLE
          loadCourseInfo()
        }

        if (chapterPosition != -1) {
          configureSectionDetail()
        } else if (course != null && course?.last_read_chapterID != 0L) {
          initChapterById(course?.last_read_chapterID ?: 0L)
        }
      }
    }

    binding.consumptionScrollView.setScrollViewListener(this)

    binding.navigationLayout.prevChapterImageView
      .setImageResource(R.drawable.ic_back)

    // The next-chapter icon reuses the ic_back drawable tinted with purple_set; it is set only
    // while the fragment is attached to an activity.
    if (activity != null) {
      val nextChapterIcon = ResourceUtils.setDrawableColor(
        activity,
        R.drawable.ic_back,
        ResourceUtils.getColor(R.color.purple_set)
      )
      binding.navigationLayout.nextChapterImageView.setImageDrawable(nextChapterIcon)
    }

    binding.navigationLayout.layoutPrevChapter.setOnClickListener { onClickPreviousChapter() }

    binding.navigationLayout.layoutNextChapter.setOnClickListener { onClickNextChapter() }

    super.onViewCreated(view, savedInstanceState)
  }

  override fun initializeConsumptionViews() {
    setMScrollView(binding.consumptionScrollView)
    setMConsumptionView(binding.contentLayout)
  }

  override fun onDestroy() {
    // Unregistering sits in a try so that a failure there does not stop the presenter from being
    // detached.
    try {
      BusEventManager.removeCallback(this)
      AudioPlaybackManager.getInstance().removeCallback(this)
    } catch (e: Exception) {
      e.printStackTrace()
    }

    // The presenter is created per view. A recreated view detaches the earlier one before
    // replacing it, and the last one is detached here.
    presenter!!.detachView()
    presenter = null

    super.onDestroy()
  }

  /**
   * Hides the spinner, scrolls to the top and records the chapter id before handing off to the
   * delegate. It throws if the course or its chapters are null or the position is out of range.
   */
  override fun jumpToChapter(position: Int, course: Course?) {
    binding.loadingProgress.visibility = View.GONE

    binding.consumptionScrollView.smoothScrollTo(0, 0)
    val chapters = course?.chapters!!
    chapterId = chapters[position].id
    binding.contentLayout.tag = chapterId
    mDelegate!!.jumpToChapter(position, course!!)
  }

  /**
   * Builds the drawer from the presenter's course, not from the parameter, so presenter.course
   * must already be non-null.
   */
  override fun updateContentDrawer(course: Course?) {
    val delegate = mDelegate!!
    val courseDto = presenter!!.course!!
    delegate.initializeContentDrawer(courseDto)
  }

  override fun onScrollChanged(
    scrollView: ScrollView,
    x: Int,
    y: Int,
    oldx: Int,
    oldy: Int
  ) {
    // Example: the last child's bottom is 2400, the scroll view is 1000 high and scrollY is 1400,
    // so 2400 - 2400 = 0 and the bar is shown. At scrollY 1399 the result is 1 and nothing
    // happens.
    val view = binding.contentLayout.findViewWithTag<ViewGroup>(chapterId)

    if (view != null) {
      // An empty group gives getChildAt(-1), which returns null, so a chapter without sections
      // never reveals the bar here.
      val viewLastIndex = view.getChildAt(view.childCount - 1)
      if (viewLastIndex != null && viewLastIndex.bottom - (scrollView.height + scrollView.scrollY) <= 0) {
        showLastSection()
      }
    }
  }

  override fun eventStarted(requestType: Int, o: Any) {
    // Not Used
  }

  override fun onError(message: String?) {
    // Not Used
  }

  override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
    // 501: media started playing, 502: media finished playing
    when (requestType) {
      501 -> {
        trackAssetPlayed()
      }
      502 -> {
        trackAssetCompleted()
      }
    }
  }

  override fun trackAssetPlayed() {
    // Not Used
  }

  override fun trackAssetCompleted() {
    // Not Used
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun setCurrentVideoPlaying(id: Long) {
    // A linear search where the first section with a matching id wins; a null list or an unknown
    // id leaves the current section unchanged.
    sections?.let {
      for (i in sections!!.indices) {
        it[i].let {
          if (it != null && id == it.id) {
            section = it
            return
          }
        }
      }
    }
  }

  override fun getCurrentVideoPosition(id: Long): Int {
    (DBUtils.getSectionById(id))?.let {
      return it.currentPosition.toInt()
    }
    return 0
  }

  override fun prepareSection(
    sections: ArrayList<Section>?,
    next_chapter_title: String?,
    position: Int
  ) {
    this.sections = sections
    // Views in the content layout get their model and click handling from this delegate; any data
    // that is not a Section makes the cast throw.
    binding.contentLayout.setConsumptionDelegate(object : ConsumptionView.ConsumptionDelegate {
      override fun getSectionData(data: Any?): SectionModel {
        return SectionUtils.generateRSectionModel(data as Section)
      }

      override fun sectionClicked(model: SectionModel, section: Any?, view: View) {
        consumptionSectionClicked(model, section as Section, view)
      }
    })

    sections?.let {
      binding.contentLayout.setupSections(it)
    }

    updateNavigationBar(next_chapter_title, position)

    // After the next layout pass, content shorter than the screen cannot be scrolled to its end,
    // so the bar is shown straight away. The listener removes itself first so the check runs only
    // once per prepare.
    binding.consumptionScrollView.viewTreeObserver.addOnGlobalLayoutListener(
      object :
        ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
          binding.consumptionScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
          if (binding.consumptionScrollView.getChildAt(0).height < ViewUtil.getScreenHeight()) {
            showLastSection()
          }
        }
      }
    )
  }

  private fun updateNavigationBar(next_chapter_title: String?, chapter_position: Int) {
    binding.navigationLayout.txtNextChapterTitle.text = next_chapter_title

    // Position 0 is the first chapter, which has no previous button.
    if (chapter_position != 0) {
      setPreviousChapterVisibility(true)
      binding.navigationLayout.txtPrevChapter.text = getString(R.string.previous_chapter_text)
    } else {
      setPreviousChapterVisibility(false)
    }

    // A null or empty next title means this is the last chapter, so the completed-course
    // bookkeeping runs.
    if (next_chapter_title.isNullOrEmpty()) {
      // The counter counts distinct completed courses and stops rising at 5. Example: a stored
      // count of 4 and id 12 absent from "3,7,9" give a count of 5 and the list "3,7,9,12". At 5,
      // the dialog check repeats each time while RATING_DIALOG_SHOW stays false.
      var completeMediaCount = 0
      try {
        val prefs = PreferenceManager.getInt("completeMedia", completeMediaCount)
        completeMediaCount = prefs
        val completedCourses: String =
          PreferenceManager.getString("completed_courses_ids", "")
        val completedCourseIds =
          completedCourses.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (prefs < 5) {
          if (checkCourseCompletedBefore(presenter!!.course?.id.toString()).not()) {
            completeMediaCount = prefs + 1
            PreferenceManager.putInt("completeMedia", completeMediaCount)

            val updatedCourseIds = completedCourseIds + presenter?.course?.id.toString()
            PreferenceManager.putString("completed_courses_ids", updatedCourseIds.joinToString(","))
          }
        }
        if (!PreferenceManager.getBoolean(
            "RATING_DIALOG_SHOW",
            false
          )
        ) {
          if (completeMediaCount == 5) {
            // show rating dialog
            DialogUtil.createRatingDialog(requireContext(), getUser(loginModule))
          }
        }
      } catch (e: Exception) {
        // Preference or dialog errors are swallowed so that the next button's visibility is still
        // set below.
        e.printStackTrace()
      }
      setNextChapterVisibility(false)
    } else {
      setNextChapterVisibility(true)
      binding.navigationLayout.txtNextChapter.text = getString(R.string.next_chapter_text)
    }
  }

  /**
   * Compares as exact strings against the comma-separated id list kept in preferences.
   */
  private fun checkCourseCompletedBefore(courseId: String): Boolean {
    val completedCourses: String = PreferenceManager.getString("completed_courses_ids", "")
    val completedCourseIds = completedCourses.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    for (id in completedCourseIds) {
      if (id == courseId) {
        return true
      }
    }
    return false
  }

  fun consumptionSectionClicked(
    section: SectionModel,
    obj: Section,
    view: View
  ) {

    // Stores the tapped Section before dispatching on the model's type string; unknown types do
    // nothing.
    this.section = obj
    when (section.type) {
      "video" -> {
        try {
          // When playback is not allowed, a dialog is shown; its callback opens the video anyway
          // and clears play_over_wifi.
          if (MiscUtil.isPlaybackAllowed(
              mContext
            )
          ) {
            openVideo(obj, view)
          } else {
            DialogUtil.showDialog(
              mContext,
              getString(R.string.wifi_only_enabled_title_text),
              getString(R.string.wifi_only_enabled_desc),
              getString(R.string.cancel_caps),
              getString(
                R.string.turn_off
              ),
              false
            ) {

              try {
                openVideo(obj, view)
                PreferenceManager.putBoolean("play_over_wifi", false)
              } catch (e: Exception) {
                e.printStackTrace()
              }
            }
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }

      "audio" -> if (MiscUtil.isPlaybackAllowed(
          mContext
        ) && NetworkUtil.isNetworkConnected(mContext) ||
        (AudioPlaybackManager.getInstance().isAudioPlaying) ||
        (Module_DownloadManager.getInstance() != null && Module_DownloadManager.getInstance().getFinishedDownloadByURL(section.primaryUrl) != null)
      ) {
        // Runs when playback is allowed and the network is up, or audio is already playing, or the
        // URL has a finished download; && binds tighter than ||. The speed preference is reset to
        // 1 before opening.
        PreferenceManager.putFloat("pref_btn_speed_states", 1f)
        openAudio(section, view)
      } else if (NetworkUtil.isNetworkConnected(mContext)) {
        // Reached when connected but playback is not allowed; the callback opens the audio and
        // clears play_over_wifi. With no connection, a snackbar is shown instead.
        DialogUtil.showDialog(
          mContext,
          getString(
            R.string.wifi_only_enabled_title_text
          ),
          getString(
            R.string.wifi_only_enabled_desc
          ),
          getString(R.string.cancel_caps),
          getString(R.string.turn_off), false
        ) {
          try {
            openAudio(section, view)
            PreferenceManager.putBoolean("play_over_wifi", false)
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      } else {
        showSnackBar(
          SnackBarType.NoConnection,
          -1,
          getString(R.string.no_internet_connection)
        )
      }

      "image" -> {
        val mode: String? = section.imageMode
        // Images with no mode or with align-left are not expanded; the tapped view must be an
        // ImageView or the cast throws.
        if (mode.isNullOrEmpty() || "align-left".equals(section.imageMode, ignoreCase = true)) {
          return
        }
        ImageExpandActivity.startActivity(
          mContext as Activity,
          section.assetUrl,
          view as ImageView
        )
      }

      "file", "filedownload" -> {
        val primaryUrl: String? = section.primaryUrl
        val contentType: String = section.contentType
        // Files without a primary URL are ignored.
        if (!primaryUrl.isNullOrEmpty()) {
          FileUtils.openFile(
            mContext,
            primaryUrl,
            contentType
          )
        }
      }

      else -> Unit
    }
  }

  private fun openAudio(section: SectionModel, sectionView: View) {
    // The course id (left out when there is no course) and the chapter id (0 when there is none)
    // are put on the music provider before the player starts. The section id is then stored in
    // mCurrentAudioId.
    val course = presenter!!.course
    val data = HashMap<String, Any>()
    if (course != null) {
      data["course id"] = course.id
    }
    data["chapter id"] = presenter!!.currentChapter?.id ?: 0L
    audioModule.musicProvider.setMetaDataToTrack(data)
    AudioPlayerActivity.startActivityWithAnimation(
      mContext as Activity,
      section,
      sectionView as ImageView,
      section.sectionId
    )

    mCurrentAudioId = section.sectionId
  }

  private fun openVideo(currentSection: Section, sectionView: View) {
    // Builds a Track from the section and maps it to media keyed by the track id as text.
    val playbackModel = getTrackBySection(currentSection)
    val courseMedia =
      MVAGeneralUtil
        .mapToMVMedia(
          getTrackBySection(currentSection),
          playbackModel.trackId.toString()
        )

    openCourseVideoPlayer(courseMedia, sectionView)
  }

  private fun getTrackBySection(currentSection: Section?): Track {
    // A null section becomes an empty Section. Each field keeps its empty or zero default if an
    // exception stops the filling partway, so a Track is still returned.
    val section = currentSection ?: Section()
    val cuePointList = ArrayList<VideoMarker>()
    var trackId: Long = 0
    var trackName = ""
    var imageUrl = ""
    var duration = ""
    var trackPath = ""
    var contentType = ""
    var id: Long = 0
    try {
      trackName = presenter!!.currentChapter?.title ?: ""

      trackId = section.id
      val course = presenter!!.course
      if (course != null) {
        id = course.id
      }
      imageUrl = section.asset_cover_url
      // The section duration is multiplied by 1000 before being turned into text; a duration of 90
      // becomes 90000.
      duration = (section.duration * 1000).toString()
      val streamingUrl = section.asset_streaming_url
      val url = section.asset_url
      // The streaming URL wins over the asset URL; if both are empty, the track path stays empty.
      if (!streamingUrl.isNullOrEmpty()) {
        trackPath = streamingUrl
      } else if (!url.isNullOrEmpty()) {
        trackPath = url
      }

      if (section.markers != null) {
        // Each marker is destructured into id, message and position; the position becomes an Int
        // in milliseconds.
        for ((markerId, message, position) in section.markers!!) {
          val vm = VideoMarker()
          vm.id = markerId.toString()
          vm.message = message
          vm.posInMilliseconds = position.toInt()
          cuePointList.add(vm)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return Track(
      trackName,
      contentType,
      id,
      trackId,
      trackPath,
      duration,
      imageUrl,
      section.embed_code,
      cuePointList,
      null
    )
  }

  private fun onClickPreviousChapter() {
    // The bar is hidden after asking the delegate to go back; showLastSection reveals it again
    // once the new chapter reaches its end.
    mDelegate!!.updateCourseContentNavigation(false)
    binding.navigationLayout.root.visibility = View.GONE
  }

  private fun onClickNextChapter() {
    // Same as the previous button, but asks the delegate to move forward.
    mDelegate!!.updateCourseContentNavigation(true)
    binding.navigationLayout.root.visibility = View.GONE
  }

  private fun setPreviousChapterVisibility(isVisible: Boolean) {
    // INVISIBLE keeps the button's space in the row. The whole bar goes GONE when the other button
    // is invisible, and only showLastSection makes it visible again.
    binding.navigationLayout.layoutPrevChapter.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE

    if (binding.navigationLayout.layoutNextChapter.visibility == View.INVISIBLE) {
      binding.navigationLayout.root.visibility = View.GONE
    }
  }

  private fun setNextChapterVisibility(isVisible: Boolean) {
    binding.navigationLayout.layoutNextChapter.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE

    // Navigation layout is hidden whenever the previous chapter button is invisible
    if (binding.navigationLayout.layoutPrevChapter.visibility == View.INVISIBLE) {
      binding.navigationLayout.root.visibility = View.GONE
    }
  }

  private fun showLastSection() {
    // if user is at the end of page, show the chapter navigation
    if (isAdded && binding.navigationLayout.root.visibility == View.GONE) {
      AnimationUtil.bottomUpAnimation(binding.navigationLayout.root, mContext)
      binding.navigationLayout.root.visibility = View.VISIBLE

      // Posted so the scroll runs after the newly visible bar is laid out, bringing it into view.
      binding.consumptionScrollView.post {
        binding.consumptionScrollView?.fullScroll(View.FOCUS_DOWN)
      }
    }
  }

  /**
   * Implemented by the host context; the fragment casts it in onCreate and calls it for drawer
   * setup and chapter changes.
   */
  interface ConsumptionDelegate {

    fun initializeContentDrawer(course: Course)

    fun jumpToChapter(chapter_position: Int, course: Course)

    fun updateCourseContentNavigation(isAdd: Boolean)
  }
}
