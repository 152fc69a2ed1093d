/*
 * Lets the user search a language list and pick up to seven languages, shown as removable chips,
 * then returns the picks to the caller as the activity result. Search text goes to the view model,
 * and its results arrive through an observed LiveData. dispatchLanguagesResult routes each result
 * to the progress bar, the list, or one of three no-content panels. The selection lives in
 * selectedLanguageList. It is seeded from the launching intent, replaced by saved state after
 * recreation, and written under the same key on save and on back.
 */
package com.obdavex.mva.profile.language_settings.presentation.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.getSelectedLanguageChipView
import com.obdavex.mva.common.extensions.setDrawableClickListener
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.databinding.ActivityLanguageSearchBinding
import com.obdavex.mva.profile.language_settings.data.domain.model.LanguageModel
import com.obdavex.mva.profile.language_settings.di.DaggerLanguageComponent
import com.obdavex.mva.profile.language_settings.presentation.ui.adapter.LanguagesAdapter
import com.obdavex.mva.profile.language_settings.presentation.viewmodel.LanguageSearchViewModel
import com.obdavex.mva.profile.language_settings.presentation.viewmodel.LanguageSearchViewModelFactory
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class LanguageSearchActivity : BaseActivityWithNetworkStatus() {

  companion object {
    /**
     * Launches with no language list extra, so getIntentValues falls back to an empty selection.
     */
    fun startActivity(context: Context) {
      Intent(context, LanguageSearchActivity::class.java).run {
        context.startActivity(this)
      }
    }

    /**
     * Declared as a private extension in the companion so it can reach the activity's private
     * views and helpers; each MVResult state decides which panel is visible.
     */
    private fun LanguageSearchActivity.dispatchLanguagesResult(result: MVResult<*>) {
      when (result) {
        is MVResult.Loading -> {
          showProgress(true)
          hideLanguageList()
          hideEmptyView()
        }

        is MVResult.Success -> {
          showLanguages(result.data as List<LanguageModel>)
        }

        is MVResult.Error.NetworkError -> {
          // A network error shows no panel here; it reruns the search through getLanguagesFromDB
          // with empty text, so an unfiltered query is made instead.
          searchLanguages("")
        }

        else -> {
          // Any other result clears the adapter and picks a message. Online with an empty search
          // field shows the no-results view, online with text shows the no-match view, and offline
          // shows the refresh panel.
          showProgress(false)
          languageAdapter.submitEmptyList()
          hideLanguageList()
          if (networkViewModel.isOnline()) {
            if (languageSearchBinding.languageSearchEditText.text.toString().isEmpty()) {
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

  @Inject
  lateinit var languageSearchViewModelFactory: LanguageSearchViewModelFactory
  private lateinit var languageSearchBinding: ActivityLanguageSearchBinding
  private val languageSearchViewModel: LanguageSearchViewModel by viewModels { languageSearchViewModelFactory }
  private var selectedLanguageList = arrayListOf<LanguageModel>()
  /**
   * Taps on list items call showSelectedLanguage, where the seven-language cap is enforced.
   */
  private val languageAdapter = LanguagesAdapter(::showSelectedLanguage)
  private var clearDrawable: Drawable? = null
  /**
   * Close handler given to every chip; it removes both the chip view and the model, and hides the
   * chip group once the last one goes, keeping the list and chips in step.
   */
  private val removeSelectedLanguage = { view: View, languageModel: LanguageModel ->
    languageSearchBinding.selectedLanguageChipGroupView.removeView(view)
    selectedLanguageList.remove(languageModel)
    if (selectedLanguageList.isEmpty()) showSelectedLanguageView(false)
  }

  override fun onBackPressed() {
    val intent = Intent()
    // The same key is read by getIntentValues and used for saved state, so the caller receives the
    // current selection, removals included, with result code 1303.
    intent.putParcelableArrayListExtra("INTENT_SPOKEN_LANGUAGE_LIST", selectedLanguageList)
    setResult(1303, intent)
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    languageSearchBinding = ActivityLanguageSearchBinding.inflate(layoutInflater)
    setContentView(languageSearchBinding.root)
    // Must precede observeViewModel: the viewModels delegate is lazy and reads the lateinit
    // factory on first access, which would throw if injection had not run yet.
    injectDependencies()
    setupActionBar()
    initViews()
    setTextChangeListener()
    setClearIconTouchListener()
    observeViewModel()
    // This runs after observeViewModel but before showSelectedLanguageList, so the chips are built
    // from the preselected languages passed in by the caller, or from the saved selection.
    getIntentValues()
    // Saved state overrides the intent value, so after recreation the user's edits are kept rather
    // than the original preselection.
    savedInstanceState?.getParcelableArrayList<LanguageModel>("INTENT_SPOKEN_LANGUAGE_LIST")?.let {
      selectedLanguageList = it
    }
    showSelectedLanguageList()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelableArrayList("INTENT_SPOKEN_LANGUAGE_LIST", selectedLanguageList)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The toolbar up arrow goes through onBackPressed, so it also returns the selection as the
      // result.
      android.R.id.home -> onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  private fun addChipView(languageModel: LanguageModel) {
    languageSearchBinding.selectedLanguageChipGroupView.apply {
      addView(
        this@LanguageSearchActivity.getSelectedLanguageChipView(
          this, languageModel, removeSelectedLanguage
        )
      )
    }
  }

  private fun addSelectedLanguage(languageModel: LanguageModel) {
    // Picking a language already in the list does nothing, judged by LanguageModel equality, so no
    // duplicate chip appears.
    if (!selectedLanguageList.contains(languageModel)) {
      selectedLanguageList.add(languageModel)
      addChipView(languageModel)
    }
  }

  private fun getClearDrawable(): Drawable? {
    // Built once and cached, because showClearIcon runs on every non-blank text change.
    if (clearDrawable == null) {
      clearDrawable = ResourceUtils.setDrawableColor(
        this,
        R.drawable.ic_close,
        ColorUtils.getColor(this, R.color.thin)
      )
    }
    return clearDrawable
  }

  private fun getIntentValues() {
    selectedLanguageList =
      intent.getParcelableArrayListExtra<LanguageModel>("INTENT_SPOKEN_LANGUAGE_LIST") ?: arrayListOf()
  }

  private fun loadLanguages() {
    languageSearchViewModel.getLanguages()
  }

  private fun observeViewModel() {
    // The observer is bound to this activity's lifecycle, and then the initial load is requested.
    languageSearchViewModel.getLanguagesLiveData().observe(this) { dispatchLanguagesResult(it) }
    loadLanguages()
  }

  private fun searchLanguages(searchText: String) {
    languageSearchViewModel.getLanguagesFromDB(searchText)
  }

  private fun hideClearIcon() {
    languageSearchBinding.languageSearchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
      null,
      null,
      null,
      null
    )
  }

  private fun hideEmptyView() {
    languageSearchBinding.languageSearchNoContentView.visibility = View.GONE
  }

  private fun hideLanguageList() {
    languageSearchBinding.groupLanguageList.visibility = View.GONE
  }

  private fun initViews() {
    languageSearchBinding.languageSearchEditText.requestFocus()
    languageSearchBinding.languageSearchRecyclerView.adapter = languageAdapter
  }

  private fun injectDependencies() {
    DaggerLanguageComponent
      .builder()
      .appComponent((application as MVApplication).getMAppComponent())
      .build()
      .inject(this)
  }

  private fun setClearIconTouchListener() {
    // Tapping the clear drawable resets the search to empty text and empties the field; emptying
    // the field also fires afterTextChanged, which hides the icon.
    languageSearchBinding.languageSearchEditText.setDrawableClickListener {
      searchLanguages("")
      languageSearchBinding.languageSearchEditText.text?.clear()
    }
  }

  private fun setTextChangeListener() {
    languageSearchBinding.languageSearchEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        val textStr = s?.toString().orEmpty()

        // Whitespace-only input such as three spaces counts as empty: the field is wiped, the icon
        // is hidden, and the search is sent as an empty string.
        if (!textStr.isBlank()) {
          showClearIcon()
        } else {
          languageSearchBinding.languageSearchEditText.text?.clear()
          hideClearIcon()
        }
        searchLanguages(if (textStr.isBlank()) "" else textStr)
      }
    })
  }

  private fun setupActionBar() {
    setSupportActionBar(languageSearchBinding.languageSearchToolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }
    languageSearchBinding.languageSearchToolbar.navigationIconColor(this@LanguageSearchActivity, R.color.weak)
    supportActionBar?.title = ""
  }

  private fun showClearIcon() {
    languageSearchBinding.languageSearchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
      null,
      null,
      getClearDrawable(),
      null
    )
  }

  private fun showEmptyView() {
    languageSearchBinding.languageSearchNoContentView.apply {
      setIconImageDrawable(
        ResourceUtils.setDrawableColor(
          this@LanguageSearchActivity,
          R.drawable.ic_search,
          ColorUtils.getColor(this@LanguageSearchActivity, R.color.dim)
        )
      )
      setErrorTitleText(getString(R.string.no_results_found))
      setErrorDescriptionText(getString(R.string.try_searching_something_else))
      visibility = View.VISIBLE
      // Unlike the offline panel, the no-results and no-match panels hide the action text, since
      // they offer no refresh.
      actionTextView.visibility = View.GONE
    }
  }

  private fun showLanguages(data: List<LanguageModel>) {
    hideEmptyView()
    showProgress(false)
    languageSearchBinding.groupLanguageList.visibility = View.VISIBLE
    languageAdapter.addData(data)
  }

  private fun showNoInternetView() {
    languageSearchBinding.languageSearchNoContentView.apply {
      setIconImageDrawable(
        ResourceUtils.setDrawableColor(
          this@LanguageSearchActivity,
          R.drawable.ic_no_internet,
          ColorUtils.getColor(this@LanguageSearchActivity, R.color.dim)
        )
      )
      setErrorTitleText(getString(R.string.no_connection))
      setErrorDescriptionText(getString(R.string.please_check_internet))
      visibility = View.VISIBLE
      actionTextView.visibility = View.VISIBLE
      setActionText(getString(R.string.refresh))
      onActionTextClickListener {
        // Refresh reloads only when the network view model reports online, so taps made while
        // offline do nothing.
        if (networkViewModel.isOnline()) loadLanguages()
      }
    }
  }

  private fun showNoMatchingContentView() {
    languageSearchBinding.languageSearchNoContentView.apply {
      setIconImageDrawable(
        ResourceUtils.setDrawableColor(
          this@LanguageSearchActivity,
          R.drawable.ic_search,
          ColorUtils.getColor(this@LanguageSearchActivity, R.color.dim)
        )
      )
      setErrorTitleText(getString(R.string.no_matching_language))
      setErrorDescriptionText(getString(R.string.try_searching_something_else))
      visibility = View.VISIBLE
      actionTextView.visibility = View.GONE
    }
  }

  private fun showProgress(isVisible: Boolean) {
    languageSearchBinding.languageSearchProgress.visibility =
      if (isVisible) View.VISIBLE else View.GONE
  }

  private fun showSelectedLanguage(languageModel: LanguageModel) {
    showSelectedLanguageView(true)
    // The cap is checked against the count before adding. With 6 selected, a seventh is added.
    // With 7 selected, any further tap shows the error snackbar, even a tap on a language already
    // chosen. The chip group is made visible in both cases.
    if (selectedLanguageList.size < 7) addSelectedLanguage(languageModel)
    else {
      showSnackBar(
        SnackBarType.Error, -1, getString(R.string.select_maximum_seven_language)
      )
    }
  }

  private fun showSelectedLanguageList() {
    // Builds a chip for each language in the seeded list. It runs only from onCreate on a freshly
    // inflated layout, so no chips exist beforehand.
    if (selectedLanguageList.isEmpty())
      showSelectedLanguageView(false)
    else {
      showSelectedLanguageView(true)
      selectedLanguageList.forEach {
        addChipView(it)
      }
    }
  }

  private fun showSelectedLanguageView(isVisible: Boolean) {
    languageSearchBinding.selectedLanguageChipGroupView.visibility =
      if (isVisible) View.VISIBLE else View.GONE
  }
}
