/*
 * Shows a searchable list of professions and hands the one the user taps back to the calling
 * screen. onCreate binds the layout's views by hand, starts the view model's tasks, then hooks up
 * the text watcher and two LiveData observers. Each text change goes through directSearch, which
 * emits a loading state and starts a fresh search coroutine on the view model's scope.
 * resultLiveData success is labelled as popular professions and cached in professionResultList,
 * while errorLiveData success is labelled with a result count. A row tap packs the name and id
 * into a result Intent and finishes.
 */
package com.obdavex.mva.profile.profession.presentation.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVTextViewB2C
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ColorAndQueryUtils
import com.obdavex.mva.core.utils.NetworkUtil
import unnamed.ProfessionBinding
import com.obdavex.mva.profile.profession.presentation.adapter.ProfessionResultsAdapter as ProfessionResultAdapter
import unnamed.ProfessionViewModel
import unnamed.ProfessionViewModelFactory

@AndroidEntryPoint
class ProfessionActivity : Hilt_ProfessionActivity() {

  /**
   * Cached tinted clear icon, built on first use by getClearDrawable.
   */
  private var clearDrawable: Drawable? = null
  /**
   * Row clicks go to onItemClicked, so any tap ends the activity with a result.
   */
  private val professionResultAdapter = ProfessionResultAdapter(::onItemClicked)
  private lateinit var binding: ProfessionBinding
  /**
   * Last list delivered on resultLiveData; the NetworkError branch reads it to choose between
   * keeping the list and showing the no-internet view.
   */
  private var professionResultList: ArrayList<ProfessionEntity> = arrayListOf()
  /**
   * Latest search coroutine, cancelled before each new one so only the newest query keeps running.
   */
  private var searchJob: Job? = null

  @Inject
  lateinit var professionViewModelFactory: ProfessionViewModelFactory

  /**
   * The delegate is lazy, so the factory is first read at launchTasks in onCreate, after
   * super.onCreate has let Hilt inject it.
   */
  val professionViewModel: ProfessionViewModel by viewModels {
    professionViewModelFactory
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // Swaps the default exit transition for a slide to the right; it is also reached from the
    // toolbar's up arrow.
    overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_right)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val root = layoutInflater.inflate(R.layout.activity_profession, null, false)
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    val layout = root as ConstraintLayout
    // Bind the layout's views, failing on the first one that is missing
    var missingId = R.id.profession_edit_text
    val professionEditText = ViewBindings.findChildViewById<EditText>(root, R.id.profession_edit_text)
    if (professionEditText != null) {
      missingId = R.id.profession_no_content_view
      val noContentView = ViewBindings.findChildViewById<MVNoContentViewB2C>(root, R.id.profession_no_content_view)
      if (noContentView != null) {
        missingId = R.id.profession_progress
        val progressView = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.profession_progress)
        if (progressView != null) {
          missingId = R.id.profession_Recycler_view
          val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.profession_Recycler_view)
          if (recyclerView != null) {
            missingId = R.id.profession_toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(root, R.id.profession_toolbar)
            if (toolbar != null) {
              missingId = R.id.result_text_view
              val resultTextView = ViewBindings.findChildViewById<MVTextViewB2C>(root, R.id.result_text_view)
              if (resultTextView != null) {
                // Arguments are passed in the order the ProfessionBinding constructor expects;
                // swapping two views of the same type would compile but bind the wrong views.
                binding = ProfessionBinding(
                  professionEditText,
                  toolbar,
                  layout,
                  recyclerView,
                  progressView,
                  noContentView,
                  resultTextView
                )
                setContentView(layout)
                setupActionBar()
                initAdapter()
                // Tasks start before the observers are attached; LiveData hands its latest value
                // to an observer once it becomes active, so the last value emitted here is still
                // shown.
                professionViewModel.launchTasks()
                binding.professionEditText.requestFocus()
                // The watcher is attached after focus is requested; requestFocus itself does not
                // change the text, so no search starts yet.
                setTextChangeListener()
                setClearIconTouchListener()
                observeViewModel()
                return
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; missingId then names the first view that was
    // absent.
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  private fun initAdapter() {
    binding.professionContentList.run {
      layoutManager = LinearLayoutManager(context)
      adapter = professionResultAdapter
      // Allowed because the list's size does not depend on its items' content.
      setHasFixedSize(true)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up arrow goes through onBackPressed so it gets the same slide animation.
    if (item.itemId == android.R.id.home) onBackPressed()
    return super.onOptionsItemSelected(item)
  }

  /**
   * Blank text starts nothing, so clearing the field leaves the last results on screen. Typing "a"
   * then "ab" starts a search for "a", then cancels it and starts one for "ab".
   */
  val directSearch: (String) -> Unit = { searchText ->
    val viewModel = professionViewModel
    if (!searchText.isBlank()) {
      // The loading emit runs as its own job on the main dispatcher and is not tracked by
      // searchJob, so it is never cancelled.
      viewModel.viewModelScope.launch(viewModel.mainDispatcher + viewModel.mainExceptionHandler) {
        viewModel.emitLoading()
      }
      searchJob?.cancel()
      searchJob = viewModel.viewModelScope.launch(viewModel.ioDispatcher + viewModel.ioExceptionHandler) {
        viewModel.searchProfessions(searchText)
      }
    }
  }

  private fun observeViewModel() {
    // On this stream a Success is labelled as popular professions and its items are copied into
    // professionResultList.
    professionViewModel.resultLiveData.observe(this) {
      when (it) {
        is MVResult.Loading -> {
          showProgress()
          hideNoContentView()
          hideRecyclerView()
          hideResultText()
        }
        is MVResult.Success -> {
          hideProgress()
          hideNoContentView()
          showRecyclerView()
          val value = getString(R.string.popular_professions)
          setResultText(value)
          professionResultList.clear()
          professionResultList.addAll(it.data)
          // The non-null assertion throws if a Success arrives with null data.
          professionResultAdapter.professionList = it.data!!
        }
        is MVResult.Empty, is MVResult.Error.GenericError -> {
        }
        is MVResult.Error.NetworkError -> {
          // A network failure keeps the list visible if an earlier load filled the cache;
          // otherwise the no-internet view replaces it.
          if (professionResultList.isNotEmpty()) {
            hideProgress()
            hideNoContentView()
            showRecyclerView()
          } else {
            hideProgress()
            hideResultText()
            hideRecyclerView()
            showNoInternetView()
          }
        }
      }
    }
    // Success on this stream labels the list with a count, and Empty or GenericError switches to
    // the no-results view.
    professionViewModel.errorLiveData.observe(this) {
      when (it) {
        is MVResult.Loading -> {
          showProgress()
          hideNoContentView()
          hideRecyclerView()
          hideResultText()
        }
        is MVResult.Success -> {
          hideProgress()
          hideNoContentView()
          showRecyclerView()
          val list = it.data
          if (list != null) {
            // One item selects R.string.result, and any other size, including 0 or 3, selects
            // R.string.results; the size is passed as the format argument.
            val value = when (list.size) {
              1 -> resources.getString(R.string.result, list.size)
              else -> resources.getString(R.string.results, list.size)
            }
            setResultText(value)
            professionResultAdapter.professionList = list
          }
        }
        is MVResult.Empty, is MVResult.Error.GenericError -> {
          hideProgress()
          hideResultText()
          hideRecyclerView()
          showNoContentView()
          // The adapter is emptied so stale rows do not show when the list becomes visible again.
          professionResultAdapter.professionList = arrayListOf()
        }
        is MVResult.Error.NetworkError -> {
        }
      }
    }
  }

  fun showRecyclerView() {
    binding.professionContentList.visibility = View.VISIBLE
  }

  private fun hideRecyclerView() {
    binding.professionContentList.visibility = View.GONE
  }

  private fun showProgress() {
    binding.professionProgress.visibility = View.VISIBLE
  }

  fun hideProgress() {
    binding.professionProgress.visibility = View.GONE
  }

  private fun showNoContentView() {
    val color = ContextCompat.getColor(this, R.color.dim)
    var resourceDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_search)
    if (resourceDrawable?.constantState != null) {
      // Drawables loaded from one resource share their state, so the tint goes on a mutated copy
      // to keep other users of the icon untinted.
      resourceDrawable = resourceDrawable.constantState?.newDrawable()?.mutate()
      DrawableCompat.setTint(DrawableCompat.wrap(resourceDrawable!!), color)
    }
    binding.professionNoContentView.apply {
      iconImageDrawable = resourceDrawable
      errorTitleText = (getString(R.string.no_results_found))
      errorDescriptionText = (getString(R.string.try_something_else))
      visibility = View.VISIBLE
      // The action link is hidden because there is nothing to retry.
      actionTextView.visibility = View.GONE
    }
  }

  private fun showNoInternetView() {
    val color = ContextCompat.getColor(this, R.color.dim)
    var resourceDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_no_internet)
    if (resourceDrawable?.constantState != null) {
      resourceDrawable = resourceDrawable.constantState?.newDrawable()?.mutate()
      DrawableCompat.setTint(DrawableCompat.wrap(resourceDrawable!!), color)
    }
    binding.professionNoContentView.apply {
      iconImageDrawable = resourceDrawable
      errorTitleText = (getString(R.string.no_internet))
      errorDescriptionText = (getString(R.string.check_network_try_again))
      visibility = View.VISIBLE
      actionText = (getString(R.string.try_again))
    }
    // The retry listener is set each time this view is shown; a tap while still offline does
    // nothing.
    binding.professionNoContentView.onActionTextClickListener {
      if (NetworkUtil.isNetworkConnected(this)) {
        professionViewModel.launchTasks()
      }
    }
  }

  fun hideNoContentView() {
    binding.professionNoContentView.visibility = View.GONE
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.professionToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    binding.professionToolbar.navigationIconColor(this, R.color.weak)
    // The title is emptied so the toolbar shows only the tinted back arrow.
    supportActionBar?.title = ""
  }

  private fun getClearDrawable(): Drawable? {
    // Built once and reused; if the drawable has no constant state, the untinted original is
    // cached instead.
    return clearDrawable ?: run {
      val color = ContextCompat.getColor(this, R.color.thin)
      var drawable = AppCompatResources.getDrawable(this, R.drawable.cm_ic_clear_field)
      if (drawable?.constantState != null) {
        drawable = drawable.constantState?.newDrawable()?.mutate()
        DrawableCompat.setTint(DrawableCompat.wrap(drawable!!), color)
      }
      clearDrawable = drawable
      clearDrawable
    }
  }

  private fun setTextChangeListener() {
    // Runs after every edit, including the clear triggered by the icon; empty text hides the icon,
    // and directSearch ignores it.
    binding.professionEditText.addTextChangedListener(afterTextChanged = {
      if (it.isNullOrEmpty()) hideClearIcon() else showClearIcon()
      search(it.toString(), directSearch)
    })
  }

  fun search(text: String, searchFunction: (String) -> Unit) {
    // Forwards the text unchanged to whichever search function is passed in.
    searchFunction(text)
  }

  private fun setClearIconTouchListener() {
    ColorAndQueryUtils.setDrawableClickListener(binding.professionEditText) {
      // Clearing the text fires the text watcher with empty text, which hides the icon and starts
      // no search.
      binding.professionEditText.text?.clear()
    }
  }

  fun showClearIcon() {
    // The icon goes in the end slot, so it sits on the right in left-to-right layouts and on the
    // left in right-to-left ones.
    binding.professionEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getClearDrawable(), null)
  }

  fun hideClearIcon() {
    binding.professionEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
  }

  fun setResultText(text: String) {
    binding.resultTextView.visibility = View.VISIBLE
    binding.resultTextView.text = text
  }

  private fun hideResultText() {
    binding.resultTextView.visibility = View.GONE
  }

  fun onItemClicked(profession: ProfessionEntity?) {
    val result = Intent()
    // With a null profession, toString on the null name produces the string "null", and the id
    // extra is null.
    result.putExtra("INTENT_PROF_NAME", profession?.name.toString())
    result.putExtra("INTENT_PROF_ID", profession?.id)
    // The caller reads the choice under result code 135 with the two extra keys above.
    setResult(135, result)
    finish()
    overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_right)
  }
}
