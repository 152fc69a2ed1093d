/*
 * Lets the user search for places by keyword and returns the chosen location to the calling
 * activity. Typed text goes through a debouncing watcher, and the keyboard search action goes
 * directly, into search() on the places view model. The view model's state LiveData drives
 * render(), which switches the loading and hint views and rebuilds the Epoxy list. Tapping a row
 * cancels the view model's current fetchJob and launches a new request. When the action LiveData
 * then reports an EventLocationSelection, the location is put in the result intent and the host
 * activity finishes.
 */
package com.obdavex.connections.features.events.locationpicker.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.locationpicker.domain.model.EventLocationItemModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.toShortNumber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.EventLocationActionResult
import com.obdavex.connections.databinding.FragmentEventLocationPickerBinding as EventLocationPickerBinding
import com.obdavex.connections.features.events.location_picker.presentation.epoxy.EventLocationPickerItemHolder_ as EventLocationPickerItemModel
import unnamed.EventLocationPickerModel
import com.obdavex.connections.features.events.location_picker.presentation.epoxy.EventLocationPickerSectionTitleHolder_ as EventLocationPickerSectionTitleModel
import unnamed.EventLocationSelection
import unnamed.PlacesViewModel
import unnamed.PlacesViewModelFactory
import com.obdavex.connections.features.community.networks.presentation.view.search.DebouncingQueryTextWatcher as QueryTextWatcher
import unnamed.SdkHelpers
import unnamed.ViewModelSuspendBlock
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.setDrawableClickListener
import com.obdavex.mva.core.extensions.show

@AndroidEntryPoint
class EventLocationPickerFragment :
  Hilt_EventLocationPickerFragment<EventLocationPickerBinding>() {

  /**
   * Tinted close icon, built on the first showClearIcon() call and reused by later calls so it is
   * not inflated and tinted on every keystroke.
   */
  private var clearDrawable: Drawable? = null

  @Inject
  lateinit var eventLocationPickerViewModelFactory: PlacesViewModelFactory

  /**
   * Created lazily on first access from the injected factory, so it must not be read before Hilt
   * has filled eventLocationPickerViewModelFactory.
   */
  private val eventLocationPickerViewModel: PlacesViewModel by viewModels {
    eventLocationPickerViewModelFactory
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
    // added again on the next onViewCreated.
    observeDataFlow()
  }

  override fun setupViews() {
    setToolbarListener()
    setEditorActionListener()
    setTextChangeListener()
    setClearIconTouchListener()

    withBinding {
      searchEditText.requestFocus()
    }
  }

  private fun setEditorActionListener() {
    withBinding {
      searchEditText.setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // Returning true consumes the search action; every other action returns false so the
          // keyboard keeps its default handling.
          search(keyword = view.editableText.toString())
          return@setOnEditorActionListener true
        }
        false
      }
    }
  }

  private fun setResult(location: EventLocationItemModel) {
    val data = Intent()
    // The caller must read the result under this same "LOCATION" key; putExtra only accepts the
    // model because it is Parcelable or Serializable.
    data.putExtra("LOCATION", location)
    requireActivity().apply {
      setResult(Activity.RESULT_OK, data)
      finish()
    }
  }

  private fun setTextChangeListener() {
    withBinding {
      searchEditText.addTextChangedListener(
        QueryTextWatcher(
          lifecycle,
          { keyword ->
            search(keyword)

            // An empty keyword is still sent to search(), and the clear icon's visibility always
            // follows whether the text is empty.
            if (keyword.isEmpty()) hideClearIcon() else showClearIcon()
          }
        )
      )
    }
  }

  private fun hideClearIcon() {
    withBinding {
      searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }
  }

  private fun showClearIcon() {
    withBinding {
      searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        getClearDrawable(),
        null
      )
    }
  }

  private fun search(keyword: String) {
    eventLocationPickerViewModel.search(keyword)
  }

  private fun getClearDrawable(): Drawable? {
    if (clearDrawable == null) {
      // Falls back to Color.WHITE when the context reference is null or has been cleared.
      val darkGrayColor =
        SdkHelpers.contextReference?.get()
          ?.let { ContextCompat.getColor(it, R.color.potent) } ?: Color.WHITE
      var drawable = AppCompatResources.getDrawable(
        context!!,
        R.drawable.ic_close_edittext
      )
      // Tint a mutated copy so the shared drawable state stays untouched
      if (drawable?.constantState != null) {
        drawable = drawable.constantState?.newDrawable()?.mutate()
        val wrappedDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrappedDrawable, darkGrayColor)
      }
      // If getDrawable returned null, null is cached here, so the lookup runs again on the next
      // call; a drawable without constantState is cached untinted.
      clearDrawable = drawable
    }
    return clearDrawable
  }

  private fun setClearIconTouchListener() {
    withBinding {
      searchEditText.setDrawableClickListener {
        // Clearing the text fires the watcher with an empty keyword, which runs a search and hides
        // the icon.
        searchEditText.text?.clear()
      }
    }
  }

  private fun handleActionResult(actionResult: EventLocationActionResult) {
    // Only EventLocationSelection finishes the screen; any other result type is ignored here.
    when (actionResult) {
      is EventLocationSelection -> {
        setResult(location = actionResult.location)
      }
    }
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ) = EventLocationPickerBinding.inflate(layoutInflater, container, attachToRoot)

  private fun setToolbarListener() {
    withBinding {
      toolbar.setNavigationOnClickListener {
        activity?.onBackPressed()
      }
    }
  }

  private fun observeDataFlow() {
    eventLocationPickerViewModel.stateLiveData.observe(
      viewLifecycleOwner
    ) { data ->
      render(data)
    }

    eventLocationPickerViewModel.actionResultLiveData.observe(
      viewLifecycleOwner
    ) { data ->
      handleActionResult(data)
    }
  }

  private fun render(state: BaseState<*>) {
    // Runs for every state before the branch below, so the no-internet error tracks each state
    // change.
    showHideNoInternetError(state)

    withBinding {
      when (state) {
        is BaseState.Data<*> -> {
          hideHintView()
          hideLoading()
          // Assumes Data always wraps an EventLocationPickerModel; any other payload type throws
          // ClassCastException.
          renderData(locationPickerModel = state.value as EventLocationPickerModel)
        }

        is BaseState.Loading,
        is BaseState.NoInternetConnection<*> -> {
          // A lost connection is shown like loading: spinner visible and list emptied.
          hideHintView()
          showLoading()
          // Null makes buildResultsModels add nothing, so the list is cleared.
          renderData(null)
        }

        is BaseState.Empty -> {
          hideLoading()
          showHintView()
          renderData(null)
        }

        else -> handleErrors(state)
      }
    }
  }

  private fun showLoading() {
    withBinding {
      searchProgressLayout.show()
    }
  }

  private fun hideLoading() {
    withBinding {
      searchProgressLayout.hide()
    }
  }

  private fun hideHintView() {
    withBinding {
      hintView.hide()
    }
  }

  private fun showHintView() {
    withBinding {
      hintView.show()
    }
  }

  private fun renderData(locationPickerModel: EventLocationPickerModel?) {
    withBinding {
      recyclerView.withModels {
        // withModels rebuilds the whole model set on each render rather than patching it.
        buildResultsModels(locationPickerModel, this)
      }
    }
  }

  private fun buildResultsModels(
    locationPickerModel: EventLocationPickerModel?,
    epoxyController: EpoxyController
  ) {
    locationPickerModel?.let {
      val locations = it.locations
      // Both captions share the id "caption_result", so Epoxy treats them as one item and updates
      // it in place. For example, 3 locations give the result caption with "3", followed by 3
      // rows.
      if (locations.isEmpty()) {
        epoxyController.add(
          EventLocationPickerSectionTitleModel().apply {
            id("caption_result")
            title(getString(R.string.event_location_picker_no_results_found_caption))
          }
        )
      } else {
        epoxyController.add(
          EventLocationPickerSectionTitleModel().apply {
            id("caption_result")
            title(getString(R.string.event_location_picker_result_caption, locations.size.toShortNumber()))
          }
        )
        renderLocations(epoxyController, locations)
      }
    }
  }

  private fun renderLocations(
    epoxyController: EpoxyController,
    locations: List<EventLocationItemModel>
  ) {
    locations.forEach { location ->
      EventLocationPickerItemModel().apply {
        // Row ids come from location.id, so two locations with the same id would collide in Epoxy.
        id(location.id)
        name(location.name)
        address(location.address)
        onItemClicked { chooseLocation(location) }
      }.addTo(epoxyController)
    }
  }

  private fun chooseLocation(location: EventLocationItemModel) {
    val viewModel = eventLocationPickerViewModel
    val placeId = location.id
    // Drop any pending place lookup before starting the new one
    viewModel.fetchJob?.cancel(null)
    // Stores the new job so the next tap can cancel it.
    viewModel.fetchJob = viewModel.launchRequest(ViewModelSuspendBlock(viewModel, placeId, null, 7))
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    // Asks the view model to refresh after the network returns.
    eventLocationPickerViewModel.refreshIfIdle()
  }
}
