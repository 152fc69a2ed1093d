/*
 * Shows a quest's resources as a list and opens each tapped resource in the player or screen that
 * fits its type. The quest arrives through onQuestResultChange, which stores the quest, its id and
 * its name, and asks viewModel for that quest's resources. The observer on
 * viewModel.questResources then switches between shimmer, empty view and list, and feeds the data
 * to the adapter. Taps come back from the adapter through questResourceClicked. They open media
 * only for an owned, enrolled quest and are then tracked. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.obdavex.mva.quests.details.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.controller.util.FileUtils
import com.obdavex.mva.controller.util.MVAGeneralUtil
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.databinding.FragmentQuestResourcesBinding
import com.obdavex.mva.meditation.common.openMedia
import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.quests.details.domain.QuestResourceDataType
import com.obdavex.mva.quests.details.domain.mapper.mapToSectionModel
import com.obdavex.mva.quests.details.presentation.view.adapter.resources.ResourcesAdapter
import com.obdavex.mva.quests.utils.openAudioPlayer
import com.obdavex.mva.quests.utils.openMVPlayerForQuestResources
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity

class QuestResourcesFragment : BaseQuestDetailsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is destroyed.
     */
    private var _binding: FragmentQuestResourcesBinding? = null

    lateinit var adapter: ResourcesAdapter

    /**
     * Throws outside the view's lifetime, which is why the show helpers test _binding for null
     * first.
     */
    private val binding get() = _binding!!

    /**
     * Id 0 and an empty name mean no quest has loaded yet, and trackResourceMediaClicked skips
     * tracking in that state.
     */
    private var questId: Int = 0
    private var questName = ""

    /**
     * Handed to ResourcesAdapter in onViewCreated so that row taps reach
     * handleQuestResourceClicked.
     */
    private val questResourceClicked =
        { questResourceData: QuestResourceData -> handleQuestResourceClicked(questResourceData) }

    /**
     * Sent as meditationProperties when a meditation resource is opened.
     */
    private fun getMeditationOpenedProperties(): Bundle {
        return Bundle().apply {
            putBoolean("isQuest", false)
            putString(
                "sectionType",
                "QUEST_RESOURCES_SUB_TAB"
            )
        }
    }

    /**
     * Analytics payload for a tapped resource; the type is sent as the enum's string form.
     */
    private fun getResourceMediaProperties(questResourceData: QuestResourceData): HashMap<String, Any> {
        val properties = getEmptyHashMap()
        properties["media_id"] = questResourceData.id
        properties["media_type"] = questResourceData.type.toString()
        properties["media_name"] = questResourceData.title.emptyIfNull()
        properties["quest_id"] = questId
        properties["quest_name"] = questName.emptyIfNull()
        return properties
    }

    private fun handleQuestResourceClicked(questResourceData: QuestResourceData) {
        // Taps are ignored, and not tracked, unless the quest is owned and enrolledAt is non-null
        // and non-empty. For example, owned with enrolledAt "" does nothing.
        if (quest.owned && quest.userProgress.enrolledAt.isNullOrEmpty().not()) {
            when (questResourceData.type) {
                QuestResourceDataType.VIDEO -> {
                    // Builds a track from the primary asset without requiring a download, then
                    // maps it to media keyed by the asset id.
                    val mediaTrackModel =
                        MVAGeneralUtil.getTrackFromPrimaryAsset(
                            asset = questResourceData.mediaAsset,
                            isDownloadRequired = false
                        )
                    val mediaResponse = MVAGeneralUtil.mapToMVMedia(
                        mediaTrackModel,
                        questResourceData.mediaAsset.id.toString(),
                        0L
                    )
                    mediaResponse.openMVPlayerForQuestResources(
                        requireActivity()
                    )
                }

                QuestResourceDataType.AUDIO -> {
                    val sectionModel = questResourceData.mapToSectionModel()
                    sectionModel.openAudioPlayer(requireActivity())
                }

                QuestResourceDataType.WORKBOOK -> {
                    // Opens the asset URL, using its content type as the file extension.
                    FileUtils.openFile(
                        activity = requireActivity(),
                        urlToDownload = questResourceData.mediaAsset.url,
                        mFileExt = questResourceData.mediaAsset.contentType
                    )
                }

                QuestResourceDataType.COURSE -> {
                    StandAloneCourseConsumptionActivity.startActivity(
                        context = requireContext(),
                        courseId = questResourceData.id,
                        questId = questId
                    )
                }

                QuestResourceDataType.MEDITATION -> {
                    // The return leaves the whole method, so a meditation tapped while the
                    // fragment is not alive is neither opened nor tracked.
                    if (!checkIfAlive()) return
                    // isIntro is true only when the subtype is exactly "background".
                    requireActivity().openMedia(
                        meditationId = questResourceData.id,
                        questId = questId,
                        isIntro = questResourceData.subtype == "background",
                        meditationProperties = getMeditationOpenedProperties()
                    )
                }
            }
            // Reached after every branch except the early return above.
            trackResourceMediaClicked(questResourceData)
        }
    }

    private fun observeQuestResource() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.questResources.observe(viewLifecycleOwner) { result ->
            when (result) {
                is MVResult.Loading -> {
                    showLoadingView()
                }

                is MVResult.Empty,
                is MVResult.Error.GenericError,
                is MVResult.Error.NetworkError -> {
                    showEmptyView()
                }

                is MVResult.Success -> {
                    showResourceList()
                    // The adapter also gets the quest's ownership and enrollment date, read from
                    // the quest stored by onQuestResultChange.
                    showResourcesInfo(result.data, quest.owned, quest.userProgress.enrolledAt)
                }
            }
        }
    }

    private fun showEmptyView() {
        // Each of the three helpers leaves exactly one of no-content view, shimmer and list
        // visible.
        if (checkIfAlive() && _binding != null) {
            binding.questResourcesNoContentView.show()
            binding.questResourceShimmer.gone()
            binding.resourcesList.hide()
        }
    }

    private fun showLoadingView() {
        if (checkIfAlive() && _binding != null) {
            binding.questResourceShimmer.show()
            binding.resourcesList.hide()
            binding.questResourcesNoContentView.gone()
        }
    }

    private fun showResourceList() {
        if (checkIfAlive() && _binding != null) {
            binding.resourcesList.show()
            binding.questResourceShimmer.gone()
            binding.questResourcesNoContentView.gone()
        }
    }

    private fun showResourcesInfo(
        listOfResourceData: List<QuestResourceData>,
        questOwned: Boolean = false,
        questEnrolledAt: String? = ""
    ) {
        // Replaces the adapter's list along with the flags it uses for each row.
        adapter.updateResourceList(
            listOfResourceData = listOfResourceData,
            isQuestOwned = questOwned,
            questEnrolledAt = questEnrolledAt
        )
    }

    private fun trackResourceMediaClicked(questResourceData: QuestResourceData) {
        // Tracking needs a loaded quest: a non-zero id and a non-empty name.
        if (checkIfAlive() && questId != 0 && questName.isNotEmpty()) {
            mvAnalyticsHelper.tracker.track(
                "quest_resources_media_card_clicked",
                getResourceMediaProperties(questResourceData)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestResourcesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later binding access fails rather than touching a dead view.
        _binding = null
    }

    override fun onQuestResultChange(result: MVResult<Quest?>) {
        when (result) {
            is MVResult.Empty,
            is MVResult.Error.GenericError,
            is MVResult.Error.NetworkError -> {
                showEmptyView()
            }

            is MVResult.Loading -> {
                showLoadingView()
            }

            is MVResult.Success -> {
                // A Success whose data is null throws here, before id and name are stored.
                quest = result.data!!
                questId = result.data?.id ?: 0
                questName = result.data?.name ?: ""
                // The resources arrive asynchronously through the observer set up in
                // observeQuestResource.
                viewModel.getQuestResources(result.data?.id ?: 0)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // adapter is lateinit, so any use before onViewCreated throws.
        adapter = ResourcesAdapter(questResourceClicked)
        // With no item animator, list updates change rows without animation.
        binding.resourcesList.itemAnimator = null
        binding.resourcesList.adapter = adapter
        observeQuestResource()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): QuestResourcesFragment {
            return QuestResourcesFragment().apply {
                this.arguments = bundle
            }
        }
    }
}
