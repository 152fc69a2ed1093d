/*
 * Shows the coming-soon quest list in a RecyclerView, driven by an activity-scoped view model
 * whose comingSoonItems result switches the screen between a loading shimmer, the list and a
 * no-content view. onAttach stores the context, and onCreate uses it to inject the view model
 * factory. onViewCreated then sets up the list and the refresh actions, asks the view model to
 * load for the user's language, and observes the results. Swipe-to-refresh and the no-content
 * action both repeat that same load. A caller can request a quest to scroll to; the id is held
 * until a non-empty list is present, then tried once and cleared.
 */
package com.obdavex.mva.quests.coming_soon.presentation.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.userLanguageCode
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.databinding.FragmentComingSoonBinding
import com.obdavex.mva.quests.coming_soon.presentation.view.adapter.ComingSoonAdapter
import com.obdavex.mva.quests.coming_soon.presentation.view.adapter.ComingSoonViewHolder
import com.obdavex.mva.quests.coming_soon.presentation.view.adapter.Tab
import com.obdavex.mva.quests.coming_soon.presentation.viewmodel.ComingSoonProgramViewModel
import com.obdavex.mva.quests.coming_soon.presentation.viewmodel.ComingSoonProgramViewModelFactory
import com.obdavex.mva.quests.di.DaggerQuestComponent
import com.obdavex.mva.ui.home.programs.presentation.fragment.BaseProgramsFragment
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ComingSoonFragment :
    BaseProgramsFragment(),
    ComingSoonViewHolder.ComingSoonClickListeners {
  /**
   * Non-null only between onCreateView and onDestroyView; the binding getter below throws outside
   * that window.
   */
  private var _binding: FragmentComingSoonBinding? = null

  @Inject lateinit var comingSoonProgramViewModelFactory: ComingSoonProgramViewModelFactory

  private lateinit var mContext: Context
  /**
   * Last successful list, kept so that a scroll request arriving after the data can still be
   * resolved against it.
   */
  private var quests: List<ComingSoonQuest>? = null
  /**
   * Pending quest id; any value below 1, including the 0 used for none, means no scroll is
   * pending.
   */
  private var questIdToScrollTo: Int = 0
  private val comingSoonAdapter = ComingSoonAdapter(Tab.COMING_SOON_TAB, this)

  /**
   * Scoped to the activity, so other fragments of the same activity share this instance and its
   * results. The factory must be injected in onCreate before this delegate is first read in
   * onViewCreated.
   */
  private val comingSoonProgramViewModel: ComingSoonProgramViewModel by activityViewModels {
    comingSoonProgramViewModelFactory
  }
  private val binding get() = _binding!!

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Stored for onCreate, which needs the application context for injection before any view
    // exists.
    mContext = context
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Depends on mContext from onAttach, and must finish before the view model delegate is first
    // read.
    DaggerQuestComponent.builder()
        .appComponent((mContext.applicationContext as MVApplication).mAppComponent)
        .build()
        .inject(this)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentComingSoonBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupComingSoonRecyclerView()
    setClickListeners()
    // The load is requested before the observer is attached; LiveData still delivers its latest
    // value once observation starts.
    comingSoonProgramViewModel.getComingSoonFromDb(userLanguageCode)
    observeGetComingSoon()
  }

  private fun hidePullToRefresh() {
    if (binding.comingSoonSwipeRefresh.isRefreshing) {
      binding.comingSoonSwipeRefresh.isRefreshing = false
    }
  }

  private fun observeGetComingSoon() {
    // Bound to the view lifecycle, so updates stop at onDestroyView, when _binding is cleared.
    comingSoonProgramViewModel.comingSoonItems.observe(viewLifecycleOwner) { result ->
      when (result) {
        is MVResult.Loading -> setLoadingMode()
        is MVResult.Success -> {
          quests = result.data
          resetLoadingMode()
          comingSoonAdapter.updateData(quests)
          // Runs after the adapter update, so a scroll request made before the data arrived is
          // served now.
          scrollToPendingQuestId()
        }
        is MVResult.Empty -> {
          setErrorMode()
          setNoContentView()
        }
        is MVResult.Error.NetworkError -> {
          setErrorMode()
          // Each error case passes its own type code to noContentView; only Empty also sets an
          // icon and texts.
          binding.noContentView.setNoContentViewType(100)
        }
        is MVResult.Error.GenericError -> {
          setErrorMode()
          binding.noContentView.setNoContentViewType(101)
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

  private fun scrollToPendingQuestId() {
    // An empty or missing list keeps the pending id, so the next Success retries it.
    if (questIdToScrollTo < 1 || quests.isNullOrEmpty()) return
    quests
        ?.find { it.id == questIdToScrollTo }
        ?.let { quest ->
          val indexOfQuest = quests?.indexOf(quest)
          if (checkIfAlive()) binding.listComingSoon.scrollToPosition(indexOfQuest!!)
        }
        .also { questIdToScrollTo = 0 }
  }

  private fun setClickListeners() {
    // Refresh reuses the initial load, whose Loading result hides the list and shows the shimmer.
    binding.comingSoonSwipeRefresh.setOnRefreshListener {
      comingSoonProgramViewModel.getComingSoonFromDb(userLanguageCode)
    }

    binding.noContentView.onActionTextClickListener {
      comingSoonProgramViewModel.getComingSoonFromDb(userLanguageCode)
    }
  }

  private fun setErrorMode() {
    binding.noContentView.visibility = View.VISIBLE
    binding.listComingSoon.visibility = View.GONE
    binding.shimmerLayout.shimmerViewContainer.visibility = View.GONE
    binding.shimmerLayout.shimmerViewContainer.stopShimmer()
    hidePullToRefresh()
  }

  private fun setLoadingMode() {
    binding.noContentView.visibility = View.GONE
    binding.listComingSoon.visibility = View.GONE
    binding.shimmerLayout.shimmerViewContainer.visibility = View.VISIBLE
    binding.shimmerLayout.shimmerViewContainer.startShimmer()
  }

  private fun setNoContentView() {
    binding.noContentView.apply {
      setNoContentViewType(102)
      iconImageId = R.drawable.ic_ico_programs_outline
      setErrorTitleText(
          CustomClassUtils.getString(
              mContext,
              R.string.programs_coming_soon_empty_title,
          ),
      )
      setErrorDescriptionText(
          CustomClassUtils.getString(
              mContext,
              R.string.programs_coming_soon_empty_subtitle,
          ),
      )
    }
  }

  private fun setupComingSoonRecyclerView() {
    binding.listComingSoon.apply {
      layoutManager = LinearLayoutManager(mContext)
      adapter = comingSoonAdapter
    }

    // The drawable set below replaces the divider's default look; the decoration is added once per
    // created view.
    val dividerItemDecoration =
        DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL,
        )
    dividerItemDecoration.setDrawable(
        ResourceUtils.getDrawable(R.drawable.item_divider),
    )
    binding.listComingSoon.addItemDecoration(dividerItemDecoration)
  }

  /**
   * Null maps to 0, which scrollToPendingQuestId treats as nothing to do. When a list is already
   * loaded, the scroll happens at once; otherwise it waits for the next Success.
   */
  fun setQuestToScrollTo(questId: Int?) {
    questIdToScrollTo = questId ?: 0
    scrollToPendingQuestId()
  }
}
