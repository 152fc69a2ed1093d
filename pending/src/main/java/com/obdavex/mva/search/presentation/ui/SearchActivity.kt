/*
 * Hosts a search screen. Text typed into the search field goes to SearchQueryListener, and
 * SearchViewModel publishes history and query-keyed results through LiveData. The observers here
 * push those into SearchAdapter and switch the progress, results and no-content views. Tapped
 * items either resubmit a recent term or go to SearchNavigator, and a returned code of 205 is
 * passed back to this activity's caller. A network callback is registered in onResume and
 * unregistered in onPause, so those two calls must stay paired.
 */
package com.obdavex.mva.search.presentation.ui

import adapters.SearchAdapter
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bindings.SearchBinding
import bundles.createBundle
import com.obdavex.mva.R
import com.obdavex.mva.ui.home.HomeActivity
import connectivity.NetworkStateCallback
import dagger.hilt.android.AndroidEntryPoint
import extensions.setOnSuspendClickListener
import javax.inject.Inject
import navigation.SearchNavigator
import searchui.BaseActivity
import searchui.SearchQueryListener
import subtabs.SubTab
import tabs.TabType
import viewmodels.SearchViewModel
import viewmodels.SearchViewModelFactory

@AndroidEntryPoint
class SearchActivity : BaseActivity() {
  @Inject lateinit var searchViewModelFactory: SearchViewModelFactory
  /**
   * Nullable, so an item click that needs navigation does nothing while this is unset.
   */
  @Inject var searchNavigator: SearchNavigator? = null

  private lateinit var binding: SearchBinding
  private lateinit var searchViewModel: SearchViewModel
  /**
   * Created with the activity and cleared in onDestroy; once it is null, onResume and onPause skip
   * registration.
   */
  private var networkCallback: NetworkStateCallback? = NetworkStateCallback(this, 4)
  /**
   * The adapter calls back into onCloseClick and onItemClick through method references, so it
   * holds a reference to this activity.
   */
  private val searchAdapter =
    SearchAdapter(
      onCloseClick = ::onCloseClick,
      onItemClick = ::onItemClick
    )

  /**
   * These helpers read the activity's binding, so they may only run after onCreate has inflated
   * it.
   */
  companion object SearchActivityCompanion {
    private fun showProgress(activity: SearchActivity) {
      com.twitter.sdk.android.core.c.o(activity.binding.searchProgressLayout)
    }

    private fun showResults(activity: SearchActivity) {
      com.twitter.sdk.android.core.c.o(activity.binding.searchRecyclerView)
    }

    private fun showNoContent(activity: SearchActivity) {
      activity.binding.noContent.apply {
        setTitle(activity.getString(R.string.authorised_content_no_content))
        setDescription(activity.getString(R.string.common_try_different_search_term))
        visibility = View.VISIBLE
      }
    }

    private fun hideNoContent(activity: SearchActivity) {
      activity.binding.noContent.visibility = View.GONE
    }
  }

  private val onHistoryChanged = Observer<List<Searchable>> { value -> value?.let { searchAdapter.onHistoryChanged(value) } }

  /**
   * Each result pairs the query it answers with its items. The branches are tried in order and
   * only the first match runs. With the field showing "cat": ("cat", list) goes to the adapter,
   * ("", null) shows progress, ("ca", empty) shows no-content, and ("ca", list) hides no-content
   * without reaching the adapter.
   */
  private val onResultsChanged = Observer<Pair<String, List<Searchable>?>?> { result ->
    if (result != null) {
      when {
        result.first == binding.searchView.query.toString() -> {
          showResults(this)
          searchAdapter.onResultsChanged(result.first, result.second)
        }
        result.first.isEmpty() -> showProgress(this)
        result.second.isNullOrEmpty() -> showNoContent(this)
        result.second != null -> hideNoContent(this)
      }
    }
  }

  /**
   * Registered as a property initializer because the activity result API requires registration
   * before the activity reaches STARTED.
   */
  private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onResultReturned)

  private fun startSearchFlow() {
    searchViewModel.reset()
    searchViewModel.startSearchFlow()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = SearchBinding.inflate(layoutInflater)
    val view = binding.root
    setContentView(view)
    // The view model must exist before the observers and startSearchFlow below, which all use it.
    searchViewModel = ViewModelProvider(this, searchViewModelFactory).get(SearchViewModel::class.java)

    binding.searchCancel.apply { setOnSuspendClickListener { finish() } }

    binding.searchView.apply {
      requestFocus()
      findViewById<ImageView>(R.id.search_mag_icon).setColorFilter(ContextCompat.getColor(this@SearchActivity, R.color.mv_core_white))
      findViewById<ImageView>(R.id.search_close_btn).setColorFilter(ContextCompat.getColor(this@SearchActivity, R.color.mv_core_white))
    }

    binding.noContent.setIcon(
      com.bumptech.glide.d_2.x0(
        binding.root.context,
        R.drawable.ic_search_result_not_found,
        com.bumptech.glide.d_2.O(R.color.mv_core_white)
      )
    )

    binding.searchView.setOnQueryTextListener(SearchQueryListener(this))

    binding.searchRecyclerView.apply {
      adapter = searchAdapter
    }

    searchViewModel.historyLiveData.observe(this, onHistoryChanged)
    searchViewModel.resultsLiveData.observe(this, onResultsChanged)
    // Runs only after both observers are attached.
    startSearchFlow()
  }

  private fun onCloseClick(searchTerm: String) {
  }

  private fun onItemClick(searchable: Searchable) {
    when (searchable) {
      is RecentSearchTerm -> {
        // Passing true submits the query, so the listener starts a new search and the method
        // returns without navigating.
        binding.searchView.setQuery(searchable.title, true)
        return
      }
    }
    // Any other item goes to the navigator with resultLauncher, so the result of the screen it
    // opens comes back to onResultReturned.
    searchNavigator?.navigate(this, searchable, resultLauncher)
  }

  private fun onResultReturned(activityResult: ActivityResult) {
    // Only result code 205 is acted on; a missing intent or extra falls back to quest id -1.
    if (activityResult.resultCode == 205) {
      finishWithQuest(activityResult.data?.getIntExtra("QUEST_ID", -1) ?: -1, true)
    }
  }

  /**
   * With withResult true, the id is returned to this activity's caller under code 205. Otherwise
   * HomeActivity opens with the id, the programs tab and the coming-soon sub-tab. Either way this
   * activity then finishes.
   */
  private fun finishWithQuest(questId: Int, withResult: Boolean) {
    val output = Intent().apply {
      if (withResult) {
        putExtra("QUEST_ID", questId)
        setResult(205, this)
      } else {
        val extras = createBundle("QUEST_ID", questId).apply { putSerializable("TAB", TabType.PROGRAMS) }
        extras.putString("SUB_TAB", SubTab.COMING_SOON.tag)
        HomeActivity.navigate(this@SearchActivity, extras)
      }
    }
    finish()
  }

  override fun onDestroy() {
    super.onDestroy()
    networkCallback = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // For the toolbar home button, the keyboard is hidden from the focused view before going back;
    // the superclass result is returned in every case.
    if (item.itemId == android.R.id.home) {
      (getCurrentFocus())?.let {
        val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.hideSoftInputFromWindow(it.getWindowToken(), 0)
      }
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    super.onPause()
    // Unregisters the callback that onResume registered, keeping registration balanced across each
    // pause and resume.
    networkCallback?.let {
      val networkCallback: ConnectivityManager.NetworkCallback? = it
      (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback!!)
    }
  }

  override fun onResume() {
    super.onResume()
    networkCallback?.let {
      val networkCallback: ConnectivityManager.NetworkCallback = it
      (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(networkCallback)
    }
  }
}
