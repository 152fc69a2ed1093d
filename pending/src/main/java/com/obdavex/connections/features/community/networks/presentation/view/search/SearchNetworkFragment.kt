package com.obdavex.connections.features.community.networks.presentation.view.search

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.networkdetails.StartProgramBottomSheetFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.ImageModel
import com.obdavex.uicomponents.views.MVNoContentViewB2C
import com.obdavex.uicomponents.views.MVToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsProviderImpl
import unnamed.AvailableNetwork
import unnamed.DiscoverNetworkSearchModel_
import unnamed.EmptyState
import unnamed.FragmentSearchNetworkBinding
import unnamed.IncludedLayoutBinding
import unnamed.ListViewState
import unnamed.LoadedState
import unnamed.LoadingState
import unnamed.MyNetworkModel
import unnamed.NetworkSearchViewModel
import unnamed.NetworkSearchViewModelFactory
import unnamed.QueryTextWatcher
import unnamed.RefreshingState
import unnamed.SearchNetworkItemViewB2CModel
import unnamed.SearchNetworkSectionTitleModel_
import unnamed.SearchResults
import unnamed.colorRef
import com.obdavex.mva.core.extensions.hide
import unnamed.sendCommunityBroadcast
import unnamed.setDrawableClickListener
import com.obdavex.mva.core.extensions.show

@AndroidEntryPoint
internal class SearchNetworkFragment :
  MVBinderFragment<FragmentSearchNetworkBinding>() {

  private val searchNetworkViewModel by viewModels<NetworkSearchViewModel> {
    searchNetworkViewModelFactory
  }

  @Inject
  lateinit var searchNetworkViewModelFactory: NetworkSearchViewModelFactory

  private var clearDrawable: Drawable? = null

  /**
   * Builds the tinted clear icon once and reuses it on later calls. The fragment must be attached,
   * because context is asserted non-null.
   */
  private fun getClearDrawable(): Drawable? {
    if (clearDrawable == null) {
      val fragmentContext = context
      // Falls back to -1 when colorRef or its referent is null. As an ARGB int, -1 is 0xFFFFFFFF,
      // which is opaque white.
      val color = colorRef?.get()?.let { appContext ->
        ContextCompat.getColor(
          appContext,
          R.color.potent
        )
      } ?: -1
      var drawable = AppCompatResources.getDrawable(
        fragmentContext!!,
        2131231514
      )
      drawable?.constantState?.let {
        // A fresh mutated copy keeps the tint from changing every other drawable loaded from the
        // same resource.
        drawable = it.newDrawable().mutate()
        val wrapper = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(
          wrapper,
          color
        )
      }
      clearDrawable = drawable
    }
    return clearDrawable
  }

  override fun setupViews(): Unit {
    setToolbarListener()
    setEditorActionListener()
    setTextChangeListener()
    setClearIconTouchListener()
    withBinding {
      // Focus is requested after all listeners are attached.
      searchEditText.requestFocus()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
  }

  override fun onNetworkConnected(): Unit {
    super.onNetworkConnected()
    searchNetworkViewModel.refreshIfIdle()
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ): Unit {
    super.onViewCreated(view, savedInstanceState)
    observeDataFlow()
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentSearchNetworkBinding {
    // The view is inflated detached and added to the container only when attachToRoot is set. The
    // root must be a LinearLayout, or the cast below throws.
    val view = layoutInflater.inflate(2131624125, container, false)
    if (attachToRoot) {
      container!!.addView(view)
    }
    // missingId always holds the ID currently being looked up, so the exception below names the
    // first required view that is absent. Views are checked in this order.
    var missingId = 2131428321
    val hintView = ViewBindings.findChildViewById<MVNoContentViewB2C>(view, missingId)
    if (hintView != null) {
      missingId = 2131429073
      val includedView = ViewBindings.findChildViewById<View>(view, missingId)
      if (includedView != null) {
        // Binding the included layout only verifies that its views are present
        IncludedLayoutBinding.bind(includedView)
        missingId = 2131429326
        val recyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, missingId)
        if (recyclerView != null) {
          missingId = 2131429424
          val searchEditText = ViewBindings.findChildViewById<EditText>(view, missingId)
          if (searchEditText != null) {
            missingId = 2131429428
            val searchProgressLayout = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
            if (searchProgressLayout != null) {
              missingId = R.id.toolbar
              val toolbar = ViewBindings.findChildViewById<MVToolbar>(view, missingId)
              if (toolbar != null) {
                return FragmentSearchNetworkBinding(
                  view as LinearLayout,
                  hintView,
                  recyclerView,
                  searchEditText,
                  searchProgressLayout,
                  toolbar
                )
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  private fun observeDataFlow(): Unit {
    searchNetworkViewModel.results.observe(viewLifecycleOwner, ::observeStartProgram)
    searchNetworkViewModel.stateLiveData.observe(
        viewLifecycleOwner,
        ::observeState
      )
  }

  private fun observeStartProgram(number: Int?): Unit {
    // Null emissions are ignored, and only a value opens the bottom sheet.
    number?.let {
      StartProgramBottomSheetFragment
          .newInstance(childFragmentManager, it)
    }
  }

  private fun observeState(state: ListViewState?): Unit {
    // A null state throws here.
    render(state!!)
  }

  private fun openNetworkItem(
    networkId: String,
    networkName: String
  ): Unit {
    (searchNetworkViewModel.analyticsProvider as AnalyticsProviderImpl).tracker().trackEvent(
        "cxn_network_search_result_selected",
        hashMapOf("network_id" to networkId, "network_name" to networkName)
      )
    NetworkDetailsActivity.openNetworkDetails(requireContext(), networkId)
  }

  private fun joinNetwork(networkId: String, networkName: String): Unit {
    searchNetworkViewModel.launchCoroutine {
      searchNetworkViewModel.requestJoinNetwork(networkId, networkName)
    }
  }

  private fun render(state: ListViewState<*>): Unit {
    // Runs for every state, before the state-specific views are set.
    showHideNoInternetError(state)
    withBinding {
      // Each branch sets hint and loading visibility explicitly. Loading and empty states pass
      // null so earlier results are cleared. Any other state goes to handleErrors.
      when (state) {
        is LoadedState -> {
          hideHintView()
          hideLoading()
          // The loaded content must be SearchResults, or this cast throws.
          renderData(state.content as SearchResults)
        }
        is LoadingState, is RefreshingState -> {
          hideHintView()
          showLoading()
          renderData(null)
        }
        is EmptyState -> {
          hideLoading()
          showHintView()
          renderData(null)
        }
        else -> handleErrors(state)
      }
    }
  }

  private fun setClearIconTouchListener(): Unit = withBinding {
    searchEditText.setDrawableClickListener { clearSearchText(this) }
  }

  private fun clearSearchText(binding: FragmentSearchNetworkBinding): Unit {
    binding.searchEditText.text?.clear()
  }

  private fun showClearIcon(): Unit = withBinding {
    val drawable = getClearDrawable()
    searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        drawable,
        null
      )
  }

  private fun hideClearIcon(): Unit = withBinding {
    searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
  }

  private fun setEditorActionListener(): Unit = withBinding {
    searchEditText.setOnEditorActionListener { view: TextView, actionId: Int, _: KeyEvent? ->
      when (actionId) {
        EditorInfo.IME_ACTION_SEARCH -> {
          search(view.editableText.toString())
          // Only the search action is consumed. Returning false leaves other actions to the
          // default handling.
          true
        }
        else -> false
      }
    }
  }

  private fun setTextChangeListener(): Unit = withBinding {
    searchEditText.addTextChangedListener(
        QueryTextWatcher(
            lifecycle = lifecycle,
            callback = { keyword: String ->
              search(keyword)
              if (keyword.isEmpty()) {
                hideClearIcon()
              } else {
                showClearIcon()
              }
            }
          )
      )
  }

  private fun search(keyword: String): Unit {
    val viewModel = searchNetworkViewModel
    // The keyword is stored on the view model before the search launches.
    viewModel.keyword = keyword
    // Cancels the previous search before starting a new one, so an earlier keyword cannot finish
    // after a later one and overwrite its results.
    viewModel.searchJob?.cancel(null)
    viewModel.searchJob = viewModel.launchCoroutine {
      viewModel.searchNetworks(keyword)
    }
  }

  private fun setToolbarListener(): Unit = withBinding {
    toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
  }

  private fun showHintView(): Unit = withBinding {
    hintView.show()
  }

  private fun hideHintView(): Unit = withBinding {
    hintView.hide()
  }

  private fun showLoading(): Unit = withBinding {
    searchProgressLayout.show()
  }

  private fun hideLoading(): Unit = withBinding {
    searchProgressLayout.hide()
  }

  private fun renderData(data: SearchResults?): Unit = withBinding {
    recyclerView.withModels {
      renderDataModels(data, this)
    }
  }

  private fun renderDataModels(
    data: SearchResults?,
    controller: EpoxyController
  ): Unit {
    // The no-result caption appears only for a loaded result whose two lists are both empty. Null
    // data adds no models, which empties the list.
    if (data != null && data.myNetworks.isEmpty() && data.availableNetworks.isEmpty()) {
      with(controller) {
        add(
          SearchNetworkSectionTitleModel_().id("caption_no_result")
              .titleRes(2132019704)
        )
      }
    }
    // My networks are added before available networks, each under its own caption.
    if (data != null) {
      val myNetworks = data.myNetworks
      if (myNetworks.isNotEmpty()) {
        renderMyNetworks(controller, myNetworks)
      }
    }
    if (data != null) {
      val availableNetworks = data.availableNetworks
      if (availableNetworks.isNotEmpty()) {
        renderAvailableNetworks(controller, availableNetworks)
      }
    }
  }

  private fun renderMyNetworks(
    controller: EpoxyController,
    networks: List<MyNetworkModel>
  ): Unit = with(controller) {
    add(
      SearchNetworkSectionTitleModel_().id("caption_my_network")
          .titleRes(2132019706)
    )

    networks.forEach { item ->
      SearchNetworkItemViewB2CModel(item) { openNetworkItem(item.id, item.name) }.addTo(this)
    }
  }

  private fun renderAvailableNetworks(
    controller: EpoxyController,
    networks: List<AvailableNetwork>
  ): Unit = with(controller) {
    add(
      SearchNetworkSectionTitleModel_().id("caption_available_network")
          .titleRes(2132019705)
    )

    networks.forEach { item ->
      val networkModel =
        DiscoverNetworkSearchModel_().id(item.id)
      networkModel.image(ImageModel(item.image.orEmpty(), 0, 0))
          .title(item.title)
          .description(item.description)
          .joined(item.joined)
          .available(item.available)
          .onItemClicked {
            openNetworkItem(
                item.id,
                item.title
              )
          }.onJoinNetworkClicked {
            joinNetwork(
                item.id,
                item.title
              )
          }
          .onMembershipClicked { showMembershipSubscription()  }
          .addTo(this)
    }
  }

  private fun showMembershipSubscription() {
    context?.sendCommunityBroadcast()
  }
}
