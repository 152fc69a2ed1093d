/*
 * Lists coming-soon quests in a RecyclerView and switches between a shimmer placeholder, the list
 * and a no-content view depending on the MVResult states that ComingSoonProgramViewModel emits.
 * onViewCreated sets up the list and click handlers, asks for data from the database and then
 * observes the results. Pull-to-refresh asks the API, and the no-content action reloads from the
 * database. A quest id to scroll to can arrive before any data; it is held until a Success
 * delivers the list and is then used once.
 */
package com.obdavex.mva.quests.comingsoon.presentation.view.fragment

import com.obdavex.mva.quests.coming_soon.presentation.viewmodel.ComingSoonProgramViewModel
import com.obdavex.mva.databinding.FragmentComingSoonBinding as ComingSoonBinding
import com.obdavex.mva.quests.coming_soon.presentation.view.adapter.ComingSoonAdapter
import com.obdavex.mva.quests.coming_soon.presentation.view.adapter.ComingSoonViewHolder.ComingSoonClickListeners as ComingSoonCallback
import com.obdavex.mva.quests.coming_soon.presentation.view.adapter.Tab as ComingSoonTab
import com.obdavex.mva.R
import com.obdavex.mva.core.common.LocaleManager
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComingSoonFragment : Hilt_ComingSoonFragment(), ComingSoonCallback {

    /**
     * This is set in onAttach and cleared in onDestroyView. While it is null, setNoContentView
     * leaves the title and description text unchanged.
     */
    private var mContext: Context? = null

    // Coming soon programs view model
    private val comingSoonProgramViewModel: ComingSoonProgramViewModel by viewModels()

    private fun observeGetComingSoon() {
        comingSoonProgramViewModel.getComingSoonItems().observe(
            viewLifecycleOwner,
        ) { result ->
            when (result) {
                is MVResult.Loading -> {
                    setLoadingMode()
                }
                is MVResult.Success -> {
                    // The list is stored before scrollToPendingQuestId runs, so the scroll
                    // searches the data just given to the adapter.
                    quests = result.data
                    resetLoadingMode()
                    comingSoonAdapter.updateData(result.data)
                    scrollToPendingQuestId()
                }
                is MVResult.Empty -> {
                    // Empty uses the same no-content view as errors, and setNoContentView then
                    // gives it the coming-soon type, icon and texts.
                    setErrorMode()
                    setNoContentView()
                }
                is MVResult.Error -> {
                    setErrorMode()
                    when (result) {
                        is MVResult.Error.NetworkError -> {
                            // no network
                            binding.noContentView.noContentViewType = 100
                        }
                        is MVResult.Error.GenericError -> {
                            // generic error
                            binding.noContentView.noContentViewType =
                                101
                        }
                    }
                }
            }
        }
    }

    private fun resetLoadingMode() {
        binding.shimmerLayout.shimmerViewContainer.visibility = View.GONE
        binding.comingSoonSwipeRefresh.isRefreshing = false
        binding.shimmerLayout.shimmerViewContainer.stopShimmer()
        binding.noContentView.visibility = View.GONE
        binding.listComingSoon.visibility = View.VISIBLE
        hidePullToRefresh()
    }

    /**
     * The value 0 means no scroll is pending; the scroll ignores any value below 1.
     */
    private var questIdToScrollTo: Int = 0

    fun setQuestToScrollTo(questId: Int?) {
        // A null id clears any pending scroll, and the call also tries to scroll at once in case
        // the quests are already loaded.
        questIdToScrollTo = questId ?: 0
        scrollToPendingQuestId()
    }

    // Keeps the pending id until the quests have been loaded
    private fun scrollToPendingQuestId() {
        if (questIdToScrollTo < 1) return
        // A null or empty list keeps the id pending, so the next Success from the observer can use
        // it.
        if (quests?.isEmpty() == true) return
        val quests = this.quests ?: return
        val itemToScrollTo = quests.firstOrNull { it.id == questIdToScrollTo }
        if (itemToScrollTo != null) {
            // The position comes from the same list passed to updateData.
            val questIndex = quests.indexOf(itemToScrollTo)
            if (checkIfAlive()) {
                binding.listComingSoon.scrollToPosition(questIndex)
            }
        }
        // The id is cleared after one attempt on a non-empty list, even when no quest matched, so
        // a later refresh does not jump again.
        questIdToScrollTo = 0
    }

    private fun setClickListeners() {
        with(binding) {
            // Pull-to-refresh asks the API for data, while the no-content action below only
            // reloads from the database.
            comingSoonSwipeRefresh.setOnRefreshListener {
                comingSoonProgramViewModel.getComingSoonFromAPI(LocaleManager.currentDeviceLanguageCode)
            }

            noContentView.onActionTextClickListener {
                comingSoonProgramViewModel.getComingSoonFromDb(LocaleManager.currentDeviceLanguageCode)
            }
        }
    }

    private fun setErrorMode() {
        with(binding) {
            noContentView.visibility = View.VISIBLE
            listComingSoon.visibility = View.GONE
            shimmerLayout.shimmerViewContainer.visibility = View.GONE
            shimmerLayout.shimmerViewContainer.stopShimmer()
            hidePullToRefresh()
        }
    }

    /**
     * The refresh spinner is left as it is here; resetLoadingMode and setErrorMode hide it when a
     * result arrives.
     */
    private fun setLoadingMode() {
        with(binding) {
            noContentView.visibility = View.GONE
            listComingSoon.visibility = View.GONE
            shimmerLayout.shimmerViewContainer.visibility = View.VISIBLE
            shimmerLayout.shimmerViewContainer.startShimmer()
        }
    }

    private fun setNoContentView() {
        binding.noContentView.apply {
            // coming soon
            noContentViewType = 102
            iconImageId = R.drawable.quest_diamond
            // The texts are set only while a context is attached.
            mContext?.let { context ->
                errorTitleText = context.getString(R.string.mat_no_content_title_b2c)
                errorDescriptionText =
                    context.getString(R.string.leaderboard_no_content_description)

            }
        }
    }

    // Adapter for the coming soon quest cards
    private val comingSoonAdapter: ComingSoonAdapter

    override fun onSeeAllClicked(type: Int) {
    }

    override fun <T : Enum<T>> onSeeAllClicked(type: Enum<T>) {
    }

    /**
     * This holds the last list from a Success and is null until the first one.
     * scrollToPendingQuestId reads it.
     */
    private var quests: List<ComingSoonQuest>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = ComingSoonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, reading binding throws a NullPointerException through its !! until
        // onCreateView inflates a new binding.
        _binding = null
        mContext = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupComingSoonRecyclerView()
        setClickListeners()
        comingSoonProgramViewModel.getComingSoonFromDb(LocaleManager.currentDeviceLanguageCode)
        observeGetComingSoon()
    }

    private fun setupComingSoonRecyclerView() {
        // mContext is already set here because onAttach runs before onCreateView.
        binding.listComingSoon.layoutManager = LinearLayoutManager(mContext)
        binding.listComingSoon.adapter = comingSoonAdapter

        // The divider keeps its default drawable when ResourceUtils returns null for the custom
        // one.
        val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        ResourceUtils.getDrawable(R.drawable.item_divider_h_1dp)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.listComingSoon.addItemDecoration(dividerItemDecoration)
    }

    private fun hidePullToRefresh() {
        if (binding.comingSoonSwipeRefresh.isRefreshing)
            binding.comingSoonSwipeRefresh.isRefreshing = false
    }

    private var _binding: ComingSoonBinding? = null

    /**
     * This is valid only between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * The adapter is built once when the fragment is created, with this fragment as its click
     * callback. Because of that, each recreated view attaches the same adapter in
     * setupComingSoonRecyclerView.
     */
    init {
        comingSoonAdapter = ComingSoonAdapter(
            ComingSoonTab.COMING_SOON_TAB,
            this,
        )
    }
}
