/*
 * Shows one section's items as a paged list, using the adapter and paging flow that a subclass
 * supplies, and handles taps that open media or another section. onViewCreated runs three steps in
 * order: it reads the section id, title and type from the arguments, then binds the adapter with a
 * load-state footer and the toolbar, then starts collecting. When the first-page load fails, the
 * no-content view switches to an offline or server error with a retry action. A tapped series is
 * opened through MeditationContainerActivity, and a tapped media item through Navigator, with
 * tracking properties built from this section's arguments.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import adapters.LoadStateFooterAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.controller.base.BaseFragment
import databinding.FragmentPaginatedSectionBinding
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.Navigator
import viewmodel.QuestMeditationsViewModel

abstract class BasePaginatedSectionFragment<T : Any> : BaseFragment() {
  val viewModel: QuestMeditationsViewModel by viewModels()

  /**
   * Set in onCreateView and cleared in onDestroyView, so reading binding outside the view
   * lifecycle throws a NullPointerException.
   */
  private var _binding: FragmentPaginatedSectionBinding? = null

  val binding: FragmentPaginatedSectionBinding
    get() = _binding!!

  /**
   * Assigned in setupViews before collectData runs; both the footer retry and the collectors use
   * this instance.
   */
  private lateinit var adapter: PagingDataAdapter<T, *>

  /**
   * These keep their defaults when the fragment has no arguments.
   */
  private var sectionId = 0L
  private var sectionTitle = ""
  private var sectionType = ""

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Arguments are read first because setupViews puts sectionTitle on the action bar, and
    // setupViews must run before collectData because collectData reads the lateinit adapter.
    readArguments()
    setupViews()
    collectData()
  }

  abstract fun getAdapter(): PagingDataAdapter<T, *>

  /**
   * Suspending, so it is called from inside the coroutine that collectData launches.
   */
  abstract suspend fun getPagingData(): Flow<PagingData<T>>

  private fun readArguments() {
    arguments?.apply {
      sectionId = getLong("section_id", 0L)
      sectionTitle = getString("section_title", "")
      sectionType = getString("section_type", "")
    }
  }

  private fun setupViews() {
    adapter = getAdapter()

    val loadStateAdapter = LoadStateFooterAdapter(retry = { adapter.retry() })

    // withLoadStateFooter wraps the adapter together with the footer, so the RecyclerView shows
    // the footer after the items, and the footer's retry reaches the paging adapter.
    binding.recyclerView.adapter = adapter.withLoadStateFooter(loadStateAdapter)

    // The action on the no-content view refreshes, which reloads the list from the first page.
    binding.noContentView.onActionTextClickListener { adapter.refresh() }

    (requireActivity() as AppCompatActivity).apply {
      setSupportActionBar(binding.toolbar)

      supportActionBar?.title = sectionTitle
    }

    // Registered with viewLifecycleOwner and RESUMED, so the provider only takes part while the
    // view is resumed and is dropped when the view is destroyed; the up arrow goes to the back
    // dispatcher, and any other item returns false so other handlers can take it.
    requireActivity()
      .addMenuProvider(
        object : MenuProvider {
          override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

          override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == android.R.id.home) {
              requireActivity().onBackPressedDispatcher.onBackPressed()
              return true
            }
            return false
          }
        },
        viewLifecycleOwner,
        Lifecycle.State.RESUMED)
  }

  private fun collectData() {
    viewLifecycleOwner.lifecycleScope.launch {
      adapter.loadStateFlow.collectLatest { loadStates ->
        val refreshState = loadStates.refresh
        // Only refresh errors reach updateErrorUI; failed page loads after the first are shown by
        // the footer.
        if (refreshState is LoadState.Error) updateErrorUI(refreshState.error)
      }
    }

    // collectLatest cancels the pending submitData when the flow emits new PagingData, so the
    // adapter always follows the latest emission.
    viewLifecycleOwner.lifecycleScope.launchWhenCreated { getPagingData().collectLatest { adapter.submitData(it) } }
  }

  /**
   * An IOException selects the offline icon, title and description; any other throwable selects
   * the server-error set.
   */
  fun updateErrorUI(throwable: Throwable) {
    val errorIcon =
      when (throwable) {
        is IOException -> {
          com.obdavex.mva.ui.common.R.drawable.ic_offline
        }

        else -> {
          com.obdavex.mva.ui.common.R.drawable.ic_error
        }
      }

    val errorTitle =
      when (throwable) {
        is IOException -> {
          R.string.meditation_offline_error_title
        }

        else -> {
          R.string.meditation_server_error_title
        }
      }

    val errorDescription =
      when (throwable) {
        is IOException -> {
          R.string.meditation_offline_error_description
        }

        else -> {
          R.string.meditation_server_error_description
        }
      }

    binding.noContentView.apply {
      this.errorDescriptionText = getString(errorDescription)
      this.errorTitleText = getString(errorTitle)
      this.iconImageId = errorIcon
      this.actionText = getString(R.string.retry)
      actionTextView.show()
    }
  }

  override fun onRefresh() {
    getAdapter().refresh()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root itself.
    _binding = FragmentPaginatedSectionBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    _binding = null
  }

  private fun getMeditationOpenedProperties(): Bundle =
    Bundle().apply {
      putLong("seriesId", sectionId)
      // Reads a stored flag and defaults to false when it is unset.
      putBoolean("isQuest", PreferenceManager.getBoolean("pref_is_series_quest_0", false))
      putString("seriesName", sectionTitle)
      putString("sectionType", sectionType)
    }

  fun onMediaClicked(
    media: OVMedia,
    questId: Long
  ) {
    Navigator.open(
      requireContext(),
      mediaId = media.id,
      questId = questId,
      isSound = media.isSound(),
      trackingProperties = getMeditationOpenedProperties())
  }

  /**
   * The "meditation section" tag makes MeditationContainerActivity add a section fragment, and the
   * section type "QUEST_MEDITATION" is not "ALL_QUESTS", so getSectionFragment picks
   * SectionFragment.
   */
  fun onSeriesClicked(series: OVSeries) {
    val bundle = Bundle()
    bundle.putString("fragment tag", "meditation section")
    bundle.run {

      putLong("section_id", series.id)

      putString("section_title", series.title)

      putString("section_type", "QUEST_MEDITATION")
    }
    MeditationContainerActivity.start(requireContext(), bundle)

    // Passes this fragment's own section values, with the flag true only when the tapped series
    // has channelId 39.
    viewModel.startSection(sectionId, sectionTitle, sectionType, series.channelId == 39L)
  }
}
