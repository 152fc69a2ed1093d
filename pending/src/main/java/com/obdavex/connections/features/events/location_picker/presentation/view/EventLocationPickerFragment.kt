/*
 * Lets the user search for places and hands the chosen one back to the hosting activity. Search
 * text comes from a debouncing watcher or the keyboard search action and goes to the view model's
 * searchPlaces. The view model publishes BaseState values on modelLiveData, which render turns
 * into a spinner, a hint view or an Epoxy result list. Tapping a row asks the view model to fetch
 * place info by id, and the LocationChosen action it then emits on actionResult is put into an
 * Intent under "LOCATION" before the activity finishes. Injection in onCreate must come before the
 * view model is first touched, because the viewModels factory reads the injected field.
 */
package com.obdavex.connections.features.events.location_picker.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewBindingFragment
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.databinding.FragmentEventLocationPickerBinding
import com.obdavex.connections.features.community.networks.presentation.view.search.DebouncingQueryTextWatcher
import com.obdavex.connections.features.events.location_picker.domain.model.EventLocationItemModel
import com.obdavex.connections.features.events.location_picker.domain.model.EventLocationPickerModel
import com.obdavex.connections.features.events.location_picker.presentation.epoxy.EventLocationPickerSectionTitleHolder_
import com.obdavex.connections.features.events.location_picker.presentation.epoxy.mapToEventLocationPickerItemHolder
import com.obdavex.connections.features.events.location_picker.presentation.viewmodel.EventLocationPickerViewModel
import com.obdavex.connections.features.events.location_picker.presentation.viewmodel.EventLocationPickerViewModelFactory
import com.obdavex.connections.features.events.main.di.DaggerEventsComponent
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.setDrawableClickListener
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.toShortNumber
import javax.inject.Inject

class EventLocationPickerFragment : BaseViewBindingFragment<FragmentEventLocationPickerBinding>() {

  /**
   * Set by Dagger in onCreate and read lazily by the viewModels delegate. Reading it before
   * injection throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var eventLocationPickerViewModelFactory: EventLocationPickerViewModelFactory

  /**
   * Holds the tinted close icon once getClearDrawable has built it, so repeated text changes reuse
   * one drawable.
   */
  private var clearDrawable: Drawable? = null

  private val eventLocationPickerViewModel by viewModels<EventLocationPickerViewModel> {
    eventLocationPickerViewModelFactory
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Builds the events component on top of the application component. This runs in onCreate, so
    // the factory is set before onViewCreated starts observing.
    DaggerEventsComponent.builder()
      .connectionsComponent(ConnectionsApplication.instance.appComponent)
      .build()
      .inject(this)
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentEventLocationPickerBinding =
    FragmentEventLocationPickerBinding.inflate(layoutInflater, container, attachToRoot)

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    // Lets the view model react once connectivity returns; what it reloads is decided there.
    eventLocationPickerViewModel.onNetworkRestored()
  }

  override fun setupViews() {
    setToolbarListener()
    setEditorActionListener()
    setTextChangeListener()
    setClearIconTouchListener()
    // The field takes focus as soon as the screen opens, so the user can type at once.
    withBinding { binding ->
      binding.searchEditText.requestFocus()
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    observeDataFlow()
  }

  private fun setToolbarListener() {
    withBinding { binding ->
      binding.toolbar.setNavigationOnClickListener {
        activity?.onBackPressed()
      }
    }
  }

  private fun setEditorActionListener() {
    withBinding { binding ->
      binding.searchEditText.setOnEditorActionListener { searchEditText, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          search(searchEditText.editableText.toString())
          return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
      }
    }
  }

  private fun getClearDrawable(): Drawable? {
    // Builds the drawable on first use only; later calls return the cached instance.
    if (clearDrawable == null) {
      clearDrawable = ResourceUtils.setDrawableColor(
        context, R.drawable.ic_close,
        ResourceUtils.getColor(R.color.potent)
      )
    }
    return clearDrawable
  }

  private fun setClearIconTouchListener() {
    withBinding { binding ->
      binding.searchEditText.setDrawableClickListener {
        binding.searchEditText.text?.clear()
      }
    }
  }

  private fun setTextChangeListener() {
    withBinding { binding ->
      binding.searchEditText.addTextChangedListener(
        DebouncingQueryTextWatcher(lifecycle) { searchTerm ->
          search(searchTerm)
          if (searchTerm.isEmpty()) {
            hideClearIcon()
          } else {
            showClearIcon()
          }
        }
      )
    }
  }

  private fun observeDataFlow() {
    // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
    // are not stacked when the view is recreated.
    eventLocationPickerViewModel.modelLiveData.observe(viewLifecycleOwner) {
      render(it)
    }
    eventLocationPickerViewModel.actionResult.observe(viewLifecycleOwner) {
      handleActionResult(it)
    }
  }

  private fun render(state: BaseState<EventLocationPickerModel>) {
    // Runs for every state, before the branch below picks which views to show.
    showHideNoInternetError(state)
    withBinding {
      // Loading and NoInternetConnection share a branch: each shows the spinner and clears the
      // list. Empty shows the hint with an empty list. Any state not named here goes to
      // handleErrors.
      when (state) {
        is BaseState.Data -> {
          hideHintView()
          hideLoading()
          renderData(state.value)
        }
        is BaseState.Loading,
        is BaseState.NoInternetConnection -> {
          hideHintView()
          showLoading()
          renderData(null)
        }
        is BaseState.Empty -> {
          hideLoading()
          showHintView()
          renderData(null)
        }
        else ->
          handleErrors(state)
      }
    }
  }

  private fun handleActionResult(actionResult: EventLocationPickerViewModel.ActionResult) {
    // LocationChosen is the only action handled here; the when is used as a statement.
    when (actionResult) {
      is EventLocationPickerViewModel.ActionResult.LocationChosen ->
        setResult(actionResult.location)
    }
  }

  private fun chooseLocation(location: EventLocationItemModel) {
    // Only the id is sent. The chosen location arrives later through actionResult, not as a return
    // value.
    eventLocationPickerViewModel.fetchPlaceInfo(location.id)
  }

  private fun renderData(data: EventLocationPickerModel?) {
    // withModels rebuilds the whole list on each call, so null data leaves it empty. With no
    // locations, only the no-results caption is shown. Otherwise the caption shows the count and
    // one row follows per location, so three locations give four models. Both captions use the id
    // "caption_result".
    withBinding { binding ->
      binding.recyclerView.withModels {
        if (data != null) {
          when {
            data.locations.isEmpty() -> {
              add(
                EventLocationPickerSectionTitleHolder_().apply {
                  id("caption_result")
                  title(getString(R.string.events_no_results))
                }
              )
            }
            else -> {
              add(
                EventLocationPickerSectionTitleHolder_().apply {
                  id("caption_result")
                  title(
                    getString(
                      R.string.new_event_location_picker_result_count,
                      data.locations.size.toShortNumber()
                    )
                  )
                }
              )
              renderLocations(this@withModels, data.locations)
            }
          }
        }
      }
    }
  }

  private fun renderLocations(
    epoxyController: EpoxyController,
    locations: List<EventLocationItemModel>
  ) {
    for (location in locations) {
      // Each click lambda captures its own loop location, so a tap reports the row that was
      // tapped.
      mapToEventLocationPickerItemHolder(location) {
        chooseLocation(location)
      }.addTo(epoxyController)
    }
  }

  private fun search(keyword: String) {
    eventLocationPickerViewModel.searchPlaces(keyword)
  }

  private fun showHintView() {
    withBinding { binding ->
      binding.hintView.show()
    }
  }

  private fun hideHintView() {
    withBinding { binding ->
      binding.hintView.gone()
    }
  }

  private fun showLoading() {
    withBinding { binding ->
      binding.searchProgressLayout.show()
    }
  }

  private fun hideLoading() {
    withBinding { binding ->
      binding.searchProgressLayout.gone()
    }
  }

  private fun showClearIcon() {
    withBinding { binding ->
      binding.searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null, null, getClearDrawable(), null
      )
    }
  }

  private fun hideClearIcon() {
    withBinding { binding ->
      binding.searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null, null, null, null
      )
    }
  }

  private fun setResult(location: EventLocationItemModel) {
    // The location is stored under the key "LOCATION", where the calling activity reads it back
    // from the result intent.
    val result = Intent().apply {
      putExtra(
        "LOCATION",
        location
      )
    }

    requireActivity().run {
      // The explicit this calls the activity's two-argument setResult, not this fragment's
      // one-argument method of the same name. The result is set before finish so that it is
      // delivered.
      this.setResult(Activity.RESULT_OK, result)
      this.finish()
    }
  }
}
