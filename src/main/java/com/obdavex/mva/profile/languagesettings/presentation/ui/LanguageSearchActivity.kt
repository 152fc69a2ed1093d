/*
 * Lets the user search a language list and pick up to seven languages, shown as removable chips,
 * then returns the picks to the caller. onCreate wires the views, registers the observer on the
 * view model's searchResults and starts the first load. Each result state switches between the
 * progress bar, the list and a shared no-content view. Adapter taps and chip close icons add to
 * and remove from selectedLanguageList. That list is seeded from the intent, replaced by saved
 * state after recreation, and sent back on back or up navigation under the same key.
 */
package com.obdavex.mva.profile.languagesettings.presentation.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.viewModelScope
import com.google.android.material.chip.Chip
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.LanguageListAdapter
import com.obdavex.mva.databinding.ActivityLanguageSearchBinding as LanguageSearchBinding
import unnamed.LanguageSearchViewModel
import unnamed.LanguageSearchViewModelFactory
import unnamed.SnackbarStyle
import unnamed.isActivityAlive
import com.obdavex.mva.core.extensions.setDrawableClickListener
import unnamed.showActivitySnackbarDefault

@AndroidEntryPoint
class LanguageSearchActivity : Hilt_LanguageSearchActivity() {
  private lateinit var languageSearchBinding: LanguageSearchBinding
  /**
   * Holds the current picks in order. It is replaced as a whole by getIntentValues and by the
   * saved-state restore, so code must not keep a reference to an earlier list.
   */
  private var selectedLanguageList = ArrayList<LanguageModel>()

  @Inject lateinit var languageSearchViewModelFactory: LanguageSearchViewModelFactory

  private val languageSearchViewModel: LanguageSearchViewModel by viewModels {
    languageSearchViewModelFactory
  }

  /**
   * Each tap on a result row goes to showSelectedLanguage, which enforces the limit and skips
   * duplicates.
   */
  private val languageAdapter = LanguageListAdapter { languageModel -> showSelectedLanguage(languageModel) }
  /**
   * Built on first use by getClearDrawable and reused after that. It stays null, and is retried on
   * the next call, if the resource fails to load.
   */
  private var clearDrawable: Drawable? = null

  /**
   * The chip group is shown before the limit check, so it is visible even when the tap is refused.
   * With 0 to 6 picks the language is added; at 7 the snackbar is shown and the list is unchanged.
   */
  private fun showSelectedLanguage(languageModel: LanguageModel) {
    showSelectedLanguageView(true)

    if (selectedLanguageList.size < MAX_SELECTED_LANGUAGE_LIST) {
      addSelectedLanguage(languageModel)
    } else {
      showActivitySnackbarDefault(
        this,
        SnackbarStyle.DEFAULT,
        -1,
        message = getString(R.string.max_language_selection_limit)
      )
    }
  }

  /**
   * Called from a chip's close icon. It drops both the view and the model so the two stay in step,
   * and hides the empty chip group.
   */
  private val removeSelectedLanguage = { chip: View, languageModel: LanguageModel ->
    languageSearchBinding.selectedLanguageChipGroupView.removeView(chip)
    selectedLanguageList.remove(languageModel)
    if (selectedLanguageList.isEmpty()) {
      showSelectedLanguageView(false)
    }
  }

  companion object {
    /**
     * The check is size < 7, so at most seven languages can be held.
     */
    private const val MAX_SELECTED_LANGUAGE_LIST = 7
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    languageSearchBinding = LanguageSearchBinding.inflate(layoutInflater)
    setContentView(languageSearchBinding.root)
    setupActionBar()
    initViews()
    setTextChangeListener()
    setClearIconTouchListener()
    observeViewModel()
    // Runs before the restore below. After recreation, the saved list therefore wins over the
    // intent's list.
    getIntentValues()
    savedInstanceState?.getParcelableArrayList<LanguageModel>("INTENT_SPOKEN_LANGUAGE_LIST")?.let {
      selectedLanguageList = it
    }
    // Runs after both sources are applied, so chips are built once from the final list.
    showSelectedLanguageList()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Uses the same key as the intent extra and the back result.
    outState.putParcelableArrayList("INTENT_SPOKEN_LANGUAGE_LIST", selectedLanguageList)
  }

  private fun getClearDrawable(): Drawable? {
    if (clearDrawable == null) {
      val tintColor = ContextCompat.getColor(this, R.color.thin)
      clearDrawable =
        AppCompatResources.getDrawable(this, R.drawable.ic_clear_only)?.let { drawable ->
          // Tint a mutated copy so the cached drawable stays untouched.
          if (drawable.constantState != null) {
            drawable.constantState?.newDrawable()?.mutate()!!.also {
              DrawableCompat.setTint(DrawableCompat.wrap(it), tintColor)
            }
          } else {
            drawable
          }
        }
    }
    return clearDrawable
  }

  /**
   * A missing extra yields an empty list, never null.
   */
  private fun getIntentValues() {
    selectedLanguageList =
      intent.getParcelableArrayListExtra("INTENT_SPOKEN_LANGUAGE_LIST") ?: ArrayList()
  }

  /**
   * Sets Loading on the main thread first, so the observer shows the progress bar and hides the
   * list and empty view before the fetch starts on ioDispatcher.
   */
  private fun loadLanguages() {
    with(languageSearchViewModel) {
      searchResults.value = MVResult.Loading()
      viewModelScope.launch(ioDispatcher + exceptionHandler) { fetchLanguages() }
    }
  }

  /**
   * Same as loadLanguages but passes the query. An empty string is used to reset to the full list
   * after clear, and after a NetworkError.
   */
  fun searchLanguages(searchText: String) {
    with(languageSearchViewModel) {
      searchResults.value = MVResult.Loading()
      viewModelScope.launch(ioDispatcher + exceptionHandler) { fetchLanguages(searchText) }
    }
  }

  /**
   * Only toggles the trailing clear icon on text changes. Typing does not start a search here.
   */
  private fun setTextChangeListener() {
    languageSearchBinding.languageSearchEditText.addTextChangedListener(
      afterTextChanged = {
        val search = it.toString()
        // Show the clear icon only while there is text to clear
        if (TextUtils.isEmpty(search)) {
          languageSearchBinding.languageSearchEditText
            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else {
          languageSearchBinding.languageSearchEditText
            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getClearDrawable(), null)
        }
      }
    )
  }

  /**
   * Reloads the full list before clearing the text. Clearing then fires afterTextChanged, which
   * removes the icon, and the list jumps back to the top.
   */
  private fun setClearIconTouchListener() {
    languageSearchBinding.languageSearchEditText.setDrawableClickListener(
      onRightDrawableClicked = {
        searchLanguages("")
        languageSearchBinding.languageSearchEditText.text?.clear()
        languageSearchBinding.languageSearchRecyclerView.scrollToPosition(0)
      }
    )
  }

  private fun setupActionBar() {
    // Act as the action bar for this activity.
    setSupportActionBar(languageSearchBinding.languageSearchToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    languageSearchBinding.languageSearchToolbar.navigationIconColor(this, R.color.weak)
    // The empty title leaves only the up arrow and the search field visible in the toolbar.
    supportActionBar?.title = ""
  }

  private fun initViews() {
    languageSearchBinding.languageSearchEditText.requestFocus()

    languageSearchBinding.languageSearchRecyclerView.adapter = languageAdapter
  }

  /**
   * Must run after setContentView, since the observer touches views. The observer is registered
   * before loadLanguages, so the first Loading value is seen.
   */
  private fun observeViewModel() {
    languageSearchViewModel.searchResults.observe(this) { results ->
      when (results) {
        is MVResult.Loading -> {
          showProgress(true)
          hideLanguageList()
          hideEmptyView()
        }
        is MVResult.Success -> {
          showLanguages(results.data)
        }
        is MVResult.Error.NetworkError -> {
          // A network error does not show a view here; it starts a fresh empty-query search, which
          // sets Loading again.
          searchLanguages("")
        }
        else -> {
          // All other results, error variants other than NetworkError included, land here. The
          // adapter is emptied and one message view is picked: online with an empty query shows
          // the empty view, online with text shows no-match, and offline shows no-internet.
          showProgress(false)
          languageAdapter.languageList = mutableListOf()
          hideLanguageList()
          with(languageSearchBinding) {
            if (networkViewModel.isOnline) {
              if (languageSearchEditText.text.toString().isEmpty()) {
                showEmptyView()
              } else {
                showNoMatchingContentView()
              }
            } else {
              showNoInternetView()
            }
          }
        }
      }
    }
    loadLanguages()
  }

  private fun showSelectedLanguageList() {
    if (selectedLanguageList.isEmpty()) {
      showSelectedLanguageView(false)
    } else {
      showSelectedLanguageView(true)
      selectedLanguageList.forEach { addChipView(it) }
    }
  }

  /**
   * Duplicates are skipped by equality, so tapping a chosen language again adds no second chip.
   */
  private fun addSelectedLanguage(languageModel: LanguageModel) {
    if (!selectedLanguageList.contains(languageModel)) {
      selectedLanguageList.add(languageModel)
      addChipView(languageModel)
    }
  }

  /**
   * Inflated with attachToRoot false and then added explicitly, so the chip takes the chip group's
   * layout params.
   */
  private fun addChipView(languageModel: LanguageModel) {
    val chip =
      if (isActivityAlive()) {
          layoutInflater.inflate(R.layout.chip_layout, languageSearchBinding.selectedLanguageChipGroupView, false)
      } else {
        null
      } as Chip?

    chip?.apply {
      this.text = languageModel.name
      this.isCloseIconVisible = true
      this.closeIconStartPadding = 0f
      // Converts 5 dp to pixels. For example, 480 dpi gives 480 / 160 × 5 = 15 px.
      this.textEndPadding = (context.resources.displayMetrics.densityDpi / 160f) * 5
      setOnCloseIconClickListener {
        // The callback captures this chip and this model, so closing it removes exactly that pair.
        removeSelectedLanguage(this, languageModel)
      }
    }
    languageSearchBinding.selectedLanguageChipGroupView.addView(chip)
  }

  /**
   * Always returns result code 1303 with the current list, including when nothing changed. The
   * caller receives the picks under the same key it sent them with.
   */
  override fun onBackPressed() {
    val intent = Intent()
    intent.putParcelableArrayListExtra("INTENT_SPOKEN_LANGUAGE_LIST", selectedLanguageList)
    setResult(1303, intent)
    super.onBackPressed()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar up arrow goes through onBackPressed, so it returns the same result. The return
    // value still comes from super.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * The empty view, the no-match view and the no-internet view all reuse
   * languageSearchNoContentView, changing only the icon, the texts and whether the action is
   * shown.
   */
  private fun showEmptyView() {
    with(languageSearchBinding.languageSearchNoContentView) {
      iconImageDrawable =
        ContextCompat.getColor(this@LanguageSearchActivity, R.color.dim).let { tintColor ->
          AppCompatResources.getDrawable(
              this@LanguageSearchActivity,
              R.drawable.ic_search
            )
            ?.let { drawable ->
              // Tint a mutated copy so the cached drawable stays untouched.
              if (drawable.constantState != null) {
                drawable.constantState?.newDrawable()?.mutate()!!.also {
                  DrawableCompat.setTint(DrawableCompat.wrap(it), tintColor)
                }
              } else {
                drawable
              }
            }
        }
      errorTitleText = getString(R.string.no_results_found)
      errorDescriptionText = getString(R.string.select_spoken_language)
      // The action text is hidden because only the no-internet state offers a retry.
      visibility = View.VISIBLE
      actionTextView.visibility = View.GONE
    }
  }

  private fun hideEmptyView() {
    languageSearchBinding.languageSearchNoContentView.visibility = View.GONE
  }

  fun hideClearIcon() {
    languageSearchBinding.languageSearchEditText
      .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
  }

  /**
   * Does the same as the text listener's non-empty branch, using the cached tinted drawable.
   */
  fun showClearIcon() {
    languageSearchBinding.languageSearchEditText
      .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getClearDrawable(), null)
  }

  private fun showNoMatchingContentView() {
    with(languageSearchBinding.languageSearchNoContentView) {
      iconImageDrawable =
        ContextCompat.getColor(this@LanguageSearchActivity, R.color.dim).let { tintColor ->
          AppCompatResources.getDrawable(
              this@LanguageSearchActivity,
              R.drawable.ic_search
            )
            ?.let { drawable ->
              // Tint a mutated copy so the cached drawable stays untouched.
              if (drawable.constantState != null) {
                drawable.constantState?.newDrawable()?.mutate()!!.also {
                  DrawableCompat.setTint(DrawableCompat.wrap(it), tintColor)
                }
              } else {
                drawable
              }
            }
        }
      errorTitleText = getString(R.string.no_languages_found_search)
      errorDescriptionText = getString(R.string.select_spoken_language)
      visibility = View.VISIBLE
      actionTextView.visibility = View.GONE
    }
  }

  private fun showNoInternetView() {
    with(languageSearchBinding.languageSearchNoContentView) {
      iconImageDrawable =
        ContextCompat.getColor(this@LanguageSearchActivity, R.color.dim).let { tintColor ->
          AppCompatResources.getDrawable(this@LanguageSearchActivity, R.drawable.ic_wifi_off_24)
            ?.let { drawable ->
              // Tint a mutated copy so the cached drawable stays untouched.
              if (drawable.constantState != null) {
                drawable.constantState?.newDrawable()?.mutate()!!.also {
                  DrawableCompat.setTint(DrawableCompat.wrap(it), tintColor)
                }
              } else {
                drawable
              }
            }
        }
      errorTitleText = getString(R.string.no_connection)
      errorDescriptionText = getString(R.string.start_browsing)
      visibility = View.VISIBLE
      actionTextView.visibility = View.VISIBLE
      actionText = getString(R.string.try_again)
      // Retry reloads only when networkViewModel reports online; otherwise the tap does nothing
      // and the view stays.
      onActionTextClickListener {
        if (networkViewModel.isOnline) {
          loadLanguages()
        }
      }
    }
  }

  /**
   * Hides the no-content view and the progress bar before showing the list group, so only one
   * state is visible.
   */
  private fun showLanguages(languageList: List<LanguageModel>) {
    hideEmptyView()
    showProgress(false)
    languageSearchBinding.groupLanguageList.visibility = View.VISIBLE
    languageAdapter.languageList = languageList
  }

  private fun showProgress(show: Boolean) {
    languageSearchBinding.languageSearchProgress.visibility = if (show) View.VISIBLE else View.GONE
  }

  private fun hideLanguageList() {
    languageSearchBinding.groupLanguageList.visibility = View.GONE
  }

  /**
   * Uses GONE rather than INVISIBLE so the chip area takes no space when no language is picked.
   */
  private fun showSelectedLanguageView(show: Boolean) {
    languageSearchBinding.selectedLanguageChipGroupView.visibility =
      if (show) View.VISIBLE else View.GONE
  }
}
