/*
 * Runs a city search screen and hands the chosen city back to the caller as an activity result.
 * Typing in the edit text triggers a debounced search, the keyboard search action triggers an
 * immediate one, and either becomes a local search when the device is offline. The view model
 * publishes MVResult states through observed LiveData, and onCitySearchResult switches between the
 * progress view, the results list, the result count and the empty or no-internet view. Tapping a
 * row puts the city fields into an Intent and finishes with a slide-out animation.
 */
package com.obdavex.mva.profile.city.presentation.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.setupPredictiveBack
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.profile.city.domain.model.CitySearchResultModel
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVTextViewB2C
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CityBinding
import com.obdavex.mva.profile.city.presentation.adapter.CityResultsAdapter as CityListAdapter
import com.obdavex.mva.profile.city.presentation.viewmodel.CityViewModel as CitySearchViewModel
import com.obdavex.mva.profile.city.presentation.viewmodel.CityViewModelFactory
import com.obdavex.mva.core.extensions.setDrawableClickListener

@AndroidEntryPoint
class CityActivity : Hilt_CityActivity() {
  /**
   * The adapter is given onItemClicked, so a tapped row ends the screen with that city as the
   * result.
   */
  private val cityResultsAdapter = CityListAdapter(::onItemClicked)
  /**
   * Resolved lazily on first access, so the injected factory is already set by the time
   * listenToCitySearchResults reads it.
   */
  private val cityViewModel: CitySearchViewModel by viewModels { cityViewModelFactory }
  /**
   * The typing path passes this to getCityResults, which routes the query to the view model's
   * debounced search.
   */
  val debounceSearch: (String) -> Unit = ::onDebounceSearch
  /**
   * The keyboard search action and retry pass this for an immediate search with no debounce.
   */
  private val directSearch: (String) -> Unit = ::onDirectSearch
  /**
   * Holds the tinted clear icon once built, so it is made once rather than on every keystroke that
   * shows it.
   */
  private var clearDrawable: Drawable? = null

  @Inject
  lateinit var cityViewModelFactory: CityViewModelFactory

  /**
   * Assigned in onCreate before any setup helper runs; every helper reads it, so it must be set
   * first.
   */
  lateinit var binding: CityBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflate the layout and bind its required child views; a missing view is reported by its resource name
    val view = layoutInflater.inflate(2131623969, null, false)
    // Tracks the ID being looked up at each step, so the exception below names the first view that
    // was not found.
    var missingId = 2131427770
    val cityEditText = ViewBindings.findChildViewById<EditText>(view, 2131427770)
    if (cityEditText != null) {
      missingId = 2131427771
      val noContentView = ViewBindings.findChildViewById<MVNoContentViewB2C>(view, 2131427771)
      if (noContentView != null) {
        missingId = 2131427772
        val loadingView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131427772)
        if (loadingView != null) {
          missingId = 2131427773
          val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131427773)
          if (recyclerView != null) {
            missingId = 2131427774
            val resultText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131427774)
            if (resultText != null) {
              missingId = 2131427776
              val cityToolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131427776)
              if (cityToolbar != null) {
                // The root of the inflated layout is cast to ConstraintLayout; any other root type
                // throws here.
                val root = view as ConstraintLayout
                binding = CityBinding(
                  cityEditText,
                  cityToolbar,
                  root,
                  recyclerView,
                  loadingView,
                  noContentView,
                  resultText
                )
                // The setup calls that follow all use binding, so they come after it is assigned;
                // results are observed last, once the views that react to them are ready.
                setContentView(root)
                setupActionBar()
                initAdapter()
                binding.cityEditText.requestFocus()
                setTextChangeListener()
                setEditorActionListener()
                listenToCitySearchResults()
                setClearIconTouchListener()
                setupPredictiveBack {
                  onBackPressedCallback()
                }
                return
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup above returned null; the ID is turned into its resource name for
    // the message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  private fun onBackPressedCallback() {
    // Closes the screen with no result set and plays the same slide pair that onItemClicked uses.
    finish()
    overridePendingTransition(android.R.anim.slide_in_left, com.obdavex.mva.core.R.anim.slide_out_right)
  }

  private fun setTextChangeListener() {
    binding.cityEditText.addTextChangedListener { editable ->
      val text = editable.toString()
      // An empty field resets the progress, the count and the clear icon. Blank text such as three
      // spaces only hides the icon and starts no search. Other text is trimmed, so "  ab " is
      // searched as "ab".
      when {
        editable.isNullOrEmpty() -> {
          hideProgress()
          hideResultText()
          hideClearIcon()
        }
        text.isBlank() -> hideClearIcon()
        else -> {
          showClearIcon()
          hideNoContentView()
          getCityResults(
            text.trim(),
            debounceSearch
          )
        }
      }
    }
  }

  private fun setEditorActionListener() {
    binding.cityEditText
      .setOnEditorActionListener { textView: TextView, actionId: Int, _: KeyEvent? ->
        when (actionId) {
          EditorInfo.IME_ACTION_SEARCH -> {
            val text = textView.editableText.toString()
            // Blank text still consumes the action but starts no search.
            if (!text.isBlank()) {
              getCityResults(
                text.trim(),
                directSearch
              )
            }
            return@setOnEditorActionListener true
          }
          else -> return@setOnEditorActionListener false
        }
      }
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.cityToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    // Tints the navigation icon; the title is cleared so the toolbar shows only the up arrow.
    binding.cityToolbar.navigationIconColor(this, R.color.weak)
    supportActionBar?.title = ""
  }

  fun showClearIcon() {
    binding.cityEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
      null,
      null,
      getClearDrawable(),
      null
    )
  }

  /**
   * Builds the icon on first use from a new copy of the drawable's constant state and mutates it,
   * so tinting does not change other users of that shared drawable; if there is no constant state,
   * the drawable is cached untinted.
   */
  private fun getClearDrawable(): Drawable? {
    if (clearDrawable == null) {
      val color = ContextCompat.getColor(this, R.color.thin)
      var drawable = AppCompatResources.getDrawable(this, R.drawable.ic_clear)
      if (drawable?.constantState != null) {
        drawable = drawable.constantState?.newDrawable()?.mutate()
        DrawableCompat.setTint(DrawableCompat.wrap(drawable!!), color)
      }
      clearDrawable = drawable
    }
    return clearDrawable
  }

  fun hideClearIcon() {
    binding.cityEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
  }

  private fun setClearIconTouchListener() {
    // The listener fires on a touch of the drawable; clearing the text runs the text watcher's
    // empty case, which also hides the icon.
    binding.cityEditText.setDrawableClickListener { onClearIconTouched() }
  }

  private fun onClearIconTouched() {
    binding.cityEditText.text?.clear()
  }

  /**
   * Shows the prompt state, a dimmed search icon with search instructions, and hides the action
   * button.
   */
  fun showLoadingContentView() {
    val color = ContextCompat.getColor(this, R.color.dim)
    var clearDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_search)
    if (clearDrawable?.constantState != null) {
      clearDrawable = clearDrawable.constantState?.newDrawable()?.mutate()
      DrawableCompat.setTint(DrawableCompat.wrap(clearDrawable!!), color)
    }
    binding.noContentView.iconImageDrawable = clearDrawable
    val msg = getString(R.string.please_search_for_a_city)
    binding.noContentView.errorTitleText = msg
    binding.noContentView.errorDescriptionText = getString(R.string.type_in_your_city)
    binding.noContentView.visibility = View.VISIBLE
    binding.noContentView.actionTextView.visibility = View.GONE
  }

  /**
   * Used when the network is up but the search gave nothing; unlike the no-internet view it shows
   * no action button.
   */
  private fun showNoContentView() {
    hideProgress()
    val color = ContextCompat.getColor(this, R.color.dim)
    var clearDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_search)
    if (clearDrawable?.constantState != null) {
      clearDrawable = clearDrawable.constantState?.newDrawable()?.mutate()
      DrawableCompat.setTint(DrawableCompat.wrap(clearDrawable!!), color)
    }
    binding.noContentView.iconImageDrawable = clearDrawable
    val msg = getString(R.string.no_results_found)
    binding.noContentView.errorTitleText = msg
    binding.noContentView.errorDescriptionText = getString(R.string.please_try_another_city)
    binding.noContentView.visibility = View.VISIBLE
    binding.noContentView.actionTextView.visibility = View.GONE
  }

  /**
   * The only state that shows the action text, set up here as a retry button.
   */
  private fun showNoInternetView() {
    val color = ContextCompat.getColor(this, R.color.dim)
    var clearDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_wifi)
    if (clearDrawable?.constantState != null) {
      clearDrawable = clearDrawable.constantState?.newDrawable()?.mutate()
      DrawableCompat.setTint(DrawableCompat.wrap(clearDrawable!!), color)
    }
    binding.noContentView.iconImageDrawable = clearDrawable
    val msg = getString(R.string.whoops)
    binding.noContentView.errorTitleText = msg
    binding.noContentView.errorDescriptionText = getString(R.string.please_check_your_internet_connection)
    binding.noContentView.visibility = View.VISIBLE
    binding.noContentView.actionTextView.visibility = View.VISIBLE
    binding.noContentView.actionText = this.getString(R.string.text_retry)
    binding.noContentView.onActionTextClickListener { onRetryClicked() }
  }

  /**
   * A retry tap while still offline does nothing, so the no-internet view stays in place.
   */
  private fun onRetryClicked() {
    if (NetworkUtil.isNetworkConnected(this)) {
      searchTextIfNoResults()
    }
  }

  private fun searchTextIfNoResults() {
    val text = binding.cityEditText.editableText.toString()
    if (!text.isBlank()) {
      // Searches again only when no results are listed; submitEmptyList runs on every error or
      // empty result, so this holds after a failure.
      if (cityResultsAdapter.cityList
          .isEmpty()
      ) {
        getCityResults(text.trim(), directSearch)
      }
    }
  }

  private fun hideNoContentView() {
    binding.noContentView.visibility = View.GONE
  }

  private fun showProgress() {
    binding.loadingView.visibility = View.VISIBLE
  }

  fun hideProgress() {
    binding.loadingView.visibility = View.GONE
  }

  private fun initAdapter() {
    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(context)
      adapter = cityResultsAdapter
    }
  }

  fun getCityResults(
    cityName: String,
    searchFunction: (String) -> Unit
  ) {
    // When offline, the chosen search function is ignored and the local search runs instead, on
    // both the debounced and the direct path.
    if (NetworkUtil.isNetworkConnected(this)) {
      searchFunction(cityName)
    } else {
      cityViewModel.searchLocally(cityName)
    }
  }

  private fun onDebounceSearch(cityName: String) {
    cityViewModel.debounceSearch(cityName)
  }

  // Posts the loading state and runs the search, each on its own context with the shared exception handler
  private fun onDirectSearch(cityName: String) {
    cityViewModel.getCities(cityName)
  }

  /**
   * The observer is bound to this activity's lifecycle, so results arrive only while it is active.
   */
  private fun listenToCitySearchResults() {
    cityViewModel.getCityList().observe(this) { result -> onCitySearchResult(result) }
  }

  private fun onCitySearchResult(result: MVResult<*>) {
    when (result) {
      is MVResult.Loading -> {
        showProgress()
        hideRecyclerView()
        hideNoContentView()
        hideResultText()
      }
      is MVResult.Success -> {
        hideProgress()
        hideNoContentView()
        showRecyclerView()
        @Suppress("UNCHECKED_CAST")
        (result.data as List<CitySearchResultModel>?)?.let { setAdapterView(it) }
      }
      is MVResult.Error.GenericError, is MVResult.Empty -> {
        submitEmptyList()
        if (!NetworkUtil.isNetworkConnected(this)) {
          showNoInternetView()
        } else {
          showNoContentView()
        }
        hideProgress()
        hideRecyclerView()
        hideResultText()
      }
      is MVResult.Error.NetworkError -> {
        // A network error falls back to a local search on the raw field text, which is not trimmed
        // here.
        cityViewModel.searchLocally(binding.cityEditText.editableText.toString())
      }
    }
  }

  private fun submitEmptyList() {
    cityResultsAdapter.cityList = ArrayList()
  }

  private fun setAdapterView(cities: List<CitySearchResultModel>) {
    // Exactly one city uses the singular string and any other count the plural one, so 3 gives the
    // plural string with 3, and an empty list also takes the plural form.
    if (cities.size == 1) {
      val msg = resources.getString(R.string.singular_search_results, cities.size)
      setResultText(msg)
    } else {
      val msg = getString(R.string.plural_search_results, cities.size)
      setResultText(msg)
    }
    cityResultsAdapter.cityList = ArrayList()
    // The adapter's list is set to an empty list first and then to the new cities, so its setter
    // runs twice for each result.
    cityResultsAdapter.cityList = cities
  }

  private fun setResultText(msg: String) {
    binding.resultText.visibility = View.VISIBLE
    binding.resultText.text = msg
  }

  fun hideResultText() {
    binding.resultText.visibility = View.GONE
  }

  private fun showRecyclerView() {
    binding.recyclerView.visibility = View.VISIBLE
  }

  fun hideRecyclerView() {
    binding.recyclerView.visibility = View.GONE
  }

  /**
   * The city name is put in through a string template, so a null name is sent as the text "null",
   * while a null division or country is sent as an empty string.
   */
  fun onItemClicked(citySearchResultModel: CitySearchResultModel) {
    val resultIntent = Intent()
    resultIntent.putExtra(
      "INTENT_CITY_NAME",
      "${citySearchResultModel.cityName}"
    )
    resultIntent.putExtra("INTENT_CITY_ID", citySearchResultModel.cityId)
    resultIntent.putExtra(
      "INTENT_CITY_DIVISION",
      citySearchResultModel.divisionName ?: ""
    )
    resultIntent.putExtra(
      "INTENT_CITY_COUNTRY",
      citySearchResultModel.country ?: ""
    )
    // The caller gets this result code together with the four extras; finishing right after
    // delivers it.
    setResult(136, resultIntent)
    finish()
    overridePendingTransition(android.R.anim.slide_in_left, com.obdavex.mva.core.R.anim.slide_out_right)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        // The toolbar up arrow goes through the back dispatcher, so it takes the same back path as
        // the system back button.
        onBackPressedDispatcher.onBackPressed()
      }
    }
    return super.onOptionsItemSelected(item)
  }
}
