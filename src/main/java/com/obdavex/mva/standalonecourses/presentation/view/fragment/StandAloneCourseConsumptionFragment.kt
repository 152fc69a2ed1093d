/*
 * Shows the contents of one standalone course as a list and opens each item according to its type.
 * setupViews reads a course id and an optional quest id from the arguments. fetchData then either
 * reuses a resource that is already set or asks the view model for one, and observeData turns each
 * result into a loading, error or content state. The loaded resource lives in a field that
 * outlives the view, so a recreated view shows it without a new request. Adapter clicks come back
 * through onItemClick, which sends videos to the host callbacks, audio to a player, files to an
 * opener, and the header to the video to resume.
 */
package com.obdavex.mva.standalonecourses.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVTextViewB2C
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ConsumptionCallbacks
import com.obdavex.mva.standalonecourses.presentation.view.adapter.consumption.StandAloneCourseConsumptionAdapter as ConsumptionContentAdapter
import unnamed.ListUtils
import com.obdavex.mva.standalonecourses.presentation.view.adapter.consumption.StandAloneCourseConsumptionAdapter.OnItemClickListener
import unnamed.StandAloneCourseConsumptionBinding
import com.obdavex.mva.standalonecourses.presentation.viewmodel.StandAloneCoursesViewModel
import com.obdavex.mva.standalonecourses.presentation.viewmodel.StandAloneCoursesViewModelFactory
import com.obdavex.mva.core.extensions.gone
import unnamed.openAudioPlayer
import unnamed.unboxOrZero
import unnamed.visible

@AndroidEntryPoint
open class StandAloneCourseConsumptionFragment : Hilt_StandAloneCourseConsumptionFragment() ,
  OnItemClickListener {

  companion object {

    private const val BUNDLE_KEY_COURSE_ID = "course_id"
    /**
     * Public so that hosts can put a quest id in the arguments; it is read with Int.MIN_VALUE as
     * the default.
     */
    const val BUNDLE_KEY_QUEST_ID = "QUEST_ID"
  }

  /**
   * Int.MIN_VALUE until setupViews reads the arguments, and it stays so when the course id
   * argument is missing.
   */
  var courseId: Int = Int.MIN_VALUE
  /**
   * Int.MIN_VALUE also marks a missing quest id. Only a value other than 0 and Int.MIN_VALUE
   * selects the quest request, so a missing quest id takes the plain course request.
   */
  var questId: Int = Int.MIN_VALUE
  /**
   * Set by the host; while it is null, a video click shows nothing but is still tracked.
   */
  var callbacks: ConsumptionCallbacks? = null
  /**
   * Last loaded course. Non-null means content was already shown, which skips the request in
   * fetchData and the open tracking in showSuccessUI; onDestroyView clears only the binding, so
   * this survives view recreation.
   */
  var resource: StandAloneCourseConsumptionModel.Resource? = null
  var adapter: ConsumptionContentAdapter? = null
  /**
   * -1 until a video item is clicked, then the adapter position of that item.
   */
  var clickVideoPosition:Int = -1
  private var videoContent: StandAloneCourseConsumptionModel.VideoContent? = null
  /**
   * Subclasses override this; it is passed to the adapter and, when true, suppresses channel-open
   * tracking.
   */
  open val isPlaybackMode: Boolean = false
  @Inject lateinit var amplitudeHelper:AmplitudeHelper

  @Inject lateinit var viewModelFactory: StandAloneCoursesViewModelFactory
  /**
   * Created by the injected factory on first access, so it must not be read before injection has
   * run.
   */
  val viewModel: StandAloneCoursesViewModel by createViewModelLazy(
    StandAloneCoursesViewModel::class,
    { viewModelStore },
    { defaultViewModelCreationExtras },
    { viewModelFactory }
  )
  private var _binding: StandAloneCourseConsumptionBinding? = null
  /**
   * Throws outside the span from onCreateView to onDestroyView.
   */
  val binding: StandAloneCourseConsumptionBinding get() = _binding!!
  /**
   * When true, the next video click swaps the picture-in-picture image back for the video
   * container.
   */
  private var isPipActivated = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = layoutInflater.inflate(2131624126, container, false)
    // Binds the layout's views; the id of the first missing one is reported
    var missingId = 2131427790
    val closeIcon = ViewBindings.findChildViewById<ImageView>(view, 2131427790)
    if (closeIcon != null) {
      missingId = 2131427956
      // These two views must exist, but they are not kept in the binding.
      if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131427956) != null) {
        missingId = 2131428094
        if (ViewBindings.findChildViewById<MVButton>(view, 2131428094) != null) {
          missingId = 2131428095
          val errorGroup = ViewBindings.findChildViewById<Group>(view, 2131428095)
          if (errorGroup != null) {
            missingId = 2131428098
            val errorMessage = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131428098)
            if (errorMessage != null) {
              missingId = 2131429162
              val pipImage = ViewBindings.findChildViewById<ImageView>(view, 2131429162)
              if (pipImage != null) {
                missingId = 2131429243
                val progress = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131429243)
                if (progress != null) {
                  missingId = 2131429326
                  val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131429326)
                  if (recyclerView != null) {
                    missingId = 2131429917
                    val videoContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, 2131429917)
                    if (videoContainer != null) {
                      _binding = StandAloneCourseConsumptionBinding(
                        view as ConstraintLayout, closeIcon, errorGroup, errorMessage, pipImage, progress,
                        recyclerView, videoContainer
                      )
                      return binding.root
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the id into a readable name for the exception message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references so none are held after the view is gone.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Order matters: setupViews must fill courseId, questId and the adapter before fetchData uses
    // them, and the observer must be registered before a request can post a result.
    setupViews()
    observeData()
    fetchData()
  }

  private fun fetchData() {
    when {
      resource != null -> {
        // A cached resource without a course id cannot be tracked or reloaded, so the activity
        // closes with a toast instead.
        if (courseId == Int.MIN_VALUE) {
          finishWithError()
          return
        }
        showSuccessUI(requireNotNull(resource))
      }

      // Both 0 and Int.MIN_VALUE mean no quest. For example, questId 12 with courseId 5 requests
      // by quest with "12" and "5".
      questId != 0 && questId != Int.MIN_VALUE -> {
        viewModel.getStandAloneConsumptionByQuestId(questId.toString(), courseId.toString(), true)
      }

      else -> {
        viewModel.getStandAloneConsumption(courseId.toString(), true)
      }
    }
  }

  private fun observeData() {
    viewModel
      .standAloneConsumption
      .observe(
        viewLifecycleOwner,
        {
          // A generic error and an empty result share the generic message; only a network error
          // gets its own text.
          when (it) {
            is MVResult.Error.NetworkError -> {
              showErrorUI(true)
            }
            is MVResult.Error.GenericError -> {
              showErrorUI(false)
            }
            is MVResult.Empty -> {
              showErrorUI(false)
            }
            is MVResult.Loading -> {
              showLoadingUI()
            }
            is MVResult.Success -> {
              showSuccessUI(it.data!!)
            }
          }
        }
      )
  }

  /**
   * The close icon is hidden while loading and on error; it shows only together with content.
   */
  private fun showLoadingUI() {
    binding.recyclerView.gone()
    binding.errorGroup.gone()
    binding.closeIcon.gone()
    binding.progress.visible()
  }

  private fun showSuccessUI(data: StandAloneCourseConsumptionModel.Resource) {
    binding.progress.gone()
    binding.errorGroup.gone()
    binding.recyclerView.visible()
    binding.closeIcon.visible()
    // Checked before resource is assigned, so tracking fires only on the first load. A later
    // success, after a resource is cached, is not tracked again.
    if(!isPlaybackMode && resource == null) {
      viewModel.trackChannelsOpen(courseId)
    }
    resource = data
    // When setupViews returned early there is no adapter, so the states switch but no items
    // appear.
    adapter?.submitList(data.contents)
  }

  private fun showErrorUI(isNetworkError: Boolean) {
    val messageId = if (isNetworkError) 2132019418 else R.string.something_went_wrong
    binding.errorMessage.text = requireContext().getString(messageId)
    binding.progress.gone()
    binding.recyclerView.gone()
    binding.closeIcon.gone()
    binding.errorGroup.visible()
  }

  /**
   * Open so that subclasses can extend it; it rereads the arguments on every view creation.
   */
  open fun setupViews() {
    val args = arguments
    courseId = args
      ?.getInt(BUNDLE_KEY_COURSE_ID, Int.MIN_VALUE)!!
    questId = arguments?.getInt(BUNDLE_KEY_QUEST_ID, Int.MIN_VALUE)!!
    // With no course id and no cached resource there is nothing to list, so no adapter or
    // listeners are set.
    if (courseId == Int.MIN_VALUE && resource == null) return
    adapter = ConsumptionContentAdapter(this, isPlaybackMode)
    binding.recyclerView.adapter = adapter

    // Tapping the error text retries using the same quest-or-course rule as fetchData, but it
    // never reuses a cached resource.
    binding.errorMessage.setOnClickListener {
      if (questId != 0 && questId != Int.MIN_VALUE)
        viewModel.getStandAloneConsumptionByQuestId(questId.toString(), courseId.toString(), true)
      else
        viewModel.getStandAloneConsumption(courseId.toString(), true)
    }

    binding.closeIcon.setOnClickListener {
      activity?.onBackPressed()
    }
  }

  /**
   * Skips the request when content is already loaded or a load is showing progress, so no
   * duplicate request starts. It needs a live view because it reads binding.
   */
  fun fetchDataAfterNetworkFailure() {
    if (resource == null && !binding.progress.isVisible) {
      fetchData()
    }
  }

  fun finishWithError() {
    activity?.let {
      Toast.makeText(it, 2132018394, Toast.LENGTH_SHORT).show()
      it.finish()
    }
  }

  /**
   * Returns null when the fragment is not alive, there is no adapter, or no item exists at the
   * position; the caller's T names the expected content class.
   */
  fun <T> getItemFromPosition(position: Int): T? {
    if (!checkIfAlive()) return null
    val dataList = adapter?.currentList ?: return null
    val itemData = ListUtils.getItemOrNull(position, dataList) ?: return null
    return itemData.content as? T
  }

  /**
   * Header clicks pass false, so resuming from the header is not tracked as media played.
   */
  open fun handleVideoItemClick(position: Int, shouldSendAmplitudeEvent: Boolean = true) {
    val itemData = getItemFromPosition<StandAloneCourseConsumptionModel.VideoContent>(position) ?: return

    videoContent = itemData
    clickVideoPosition = position
    // The host shows the video, given the whole cached resource and the course id.
    callbacks?.showVideoConsumptionFragment(
      assetId = itemData.assetId, resource = resource!!, courseId = courseId
    )
    if (isPipActivated) {
      binding.pipImage.gone()
      binding.videoContainer.visible()
      isPipActivated = false
    }
    if (shouldSendAmplitudeEvent) {
      viewModel.trackMediaPlayed(
        itemData.assetId, itemData.title, "video", courseId, resource!!
      )
    }
  }

  private fun handleAudioItemClick(position: Int) {
    val itemData = getItemFromPosition<StandAloneCourseConsumptionModel.AudioContent>(position) ?: return
    // Copies the audio item into a SectionModel for the audio player; a missing cover becomes an
    // empty url.
    SectionModel().apply {
      sectionTitle = itemData.contentTitle
      imageMode = "align-center"
      assetUrl = itemData.coverUrl ?: ""
      primaryUrl = itemData.streamingUrl
      contentType = itemData.contentType
      fileSize = itemData.fileSize
      sectionDuration = itemData.duration.toFloat()
      sectionId = unboxOrZero(itemData.id.toIntOrNull())
      type = itemData.type
    }.also {
      // Which player opens depends on the named feature flag, read through amplitudeHelper.
      activity?.let { activity ->
        it.openAudioPlayer(activity, amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player"))
      }
      // Tracks the item's own type string, while videos always send "video".
      viewModel.trackMediaPlayed(
        itemData.id, itemData.contentTitle, itemData.type, courseId, resource!!
      )
    }
  }

  private fun handleFileItemClick(position: Int) {
    val itemData = getItemFromPosition<StandAloneCourseConsumptionModel.FileContent>(position) ?: return
    // Hands the item's url and content type to FileUtils; file opens are not tracked.
    activity?.let {
      FileUtils.openFile(it, itemData.url, itemData.contentType)
    }
  }

  private fun handleHeaderClick() {
    // The header is always read from position 0.
    val itemData = getItemFromPosition<StandAloneCourseConsumptionModel.HeaderContent>(0) ?: return
    val hasStarted = itemData.hasStarted
    // Once started, resume the current video; otherwise play the first one
    val firstVideoPosition = adapter?.currentList?.indexOfFirst {
      // Example: with the list [header, audio, video A, video B marked current], a header not yet
      // started picks 2 and a started one picks 3.
      it.content is StandAloneCourseConsumptionModel.VideoContent && (hasStarted.not() || it.content.isCurrent)
    }

    // indexOfFirst gives -1 when no video matches, and the value is null with no adapter; in both
    // cases nothing happens.
    if (firstVideoPosition != null && firstVideoPosition >= 0) {
      handleVideoItemClick(position = firstVideoPosition, shouldSendAmplitudeEvent = false)
    }
  }

  // View types: 31 header, 79 video, 63 and 95 audio, 111 file
  override fun onItemClick(viewType: Int, data: Any?) {
    // data carries the adapter position as an Int; any other view type is ignored.
    when (viewType) {
      31 -> handleHeaderClick()
      79 -> handleVideoItemClick(position = data as Int)
      63, 95 -> handleAudioItemClick(data as Int)
      111 -> handleFileItemClick(data as Int)
    }
  }
}
