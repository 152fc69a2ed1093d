/*
 * Implements a screen for searching networks, where typed or submitted keywords go to the view
 * model and its state is drawn back as a hint, a spinner or a sectioned Epoxy list. Each
 * text-watcher report and each IME search action calls searchNetwork on the view model. The view
 * model's LiveData then emits BaseState values that render turns into view visibility and list
 * content. List rows send clicks back here to open details with tracking, to join a network, or to
 * send a community broadcast. The listeners are wired in setupViews, and observation starts in
 * onViewCreated.
 */
package com.obdavex.connections.features.community.networks.presentation.view.search

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.databinding.FragmentSearchNetworkBinding
import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworkModel
import com.obdavex.connections.features.community.networks.domain.model.MyNetworkModel
import com.obdavex.connections.features.community.networks.domain.model.SearchNetworkModel
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.presentation.epoxy.SearchNetworkSectionTitleHolder_
import com.obdavex.connections.features.community.networks.presentation.epoxy.mapToDiscoverNetworkSearchHolder
import com.obdavex.connections.features.community.networks.presentation.epoxy.mapToMyNetworkHolder
import com.obdavex.connections.features.community.networks.presentation.viewmodel.SearchNetworkViewModel
import com.obdavex.connections.features.community.networks.presentation.viewmodel.SearchNetworkViewModelFactory
import com.obdavex.mva.core.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MvUtils
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.setDrawableClickListener
import com.obdavex.mva.core.extensions.show

@AndroidEntryPoint
internal class SearchNetworkFragment :
  Hilt_SearchNetworkFragment<FragmentSearchNetworkBinding>() {

  /**
   * Created lazily on first access through the injected factory, so it must not be touched before
   * Hilt has set the lateinit factory below.
   */
  private val searchNetworkViewModel by viewModels<SearchNetworkViewModel> {
    searchNetworkViewModelFactory
  }

  @Inject
  lateinit var searchNetworkViewModelFactory: SearchNetworkViewModelFactory

  /**
   * Holds the tinted clear icon once it has been built, so it is not loaded and tinted again on
   * every keystroke.
   */
  private var clearDrawable: Drawable? = null

  /**
   * Needs an attached context, because the context is force-unwrapped. If the icon resource
   * resolves to null, nothing is cached and the next call tries again.
   */
  private fun getClearDrawable(): Drawable? {
    if (clearDrawable == null) {
      val fragmentContext = context
      val color = ContextCompat.getColor(
          fragmentContext!!,
          R.color.potent
        )
      var drawable = AppCompatResources.getDrawable(
        fragmentContext,
        R.drawable.ic_clear
      )
      // Tints a fresh mutated copy made from the constant state, so the shared resource drawable
      // used elsewhere keeps its original colour. With no constant state, the untinted drawable is
      // cached.
      drawable?.constantState?.let {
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

  /**
   * Installs the navigation, IME, text-change and clear-icon listeners, then focuses the search
   * field.
   */
  override fun setupViews(): Unit {
    setToolbarListener()
    setEditorActionListener()
    setTextChangeListener()
    setClearIconTouchListener()
    withBinding {
      searchEditText.requestFocus()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
  }

  /**
   * Lets the view model react to the restored connection, for example by repeating the current
   * search.
   */
  override fun onNetworkConnected(): Unit {
    super.onNetworkConnected()
    searchNetworkViewModel.onNetworkRestored()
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
    return FragmentSearchNetworkBinding.inflate(layoutInflater, container, attachToRoot)
  }

  /**
   * Observes with viewLifecycleOwner, so emissions stop once the view is destroyed and render
   * never touches a dead binding.
   */
  private fun observeDataFlow(): Unit {
    searchNetworkViewModel.modelLiveData.observe(
        viewLifecycleOwner,
        ::observeState
      )
  }

  /**
   * A null state throws here instead of being ignored.
   */
  private fun observeState(state: BaseState<SearchNetworkModel>?): Unit {
    render(state!!)
  }

  private fun openNetworkItem(
    networkId: String,
    networkName: String
  ): Unit {
    searchNetworkViewModel.trackNetworkClicked(networkId, networkName)
    NetworkDetailsActivity.openNetworkDetails(requireContext(), networkId)
  }

  private fun joinNetwork(networkId: String, networkName: String): Unit {
    searchNetworkViewModel.joinNetwork(networkId, networkName)
  }

  /**
   * Loading and NoInternetConnection both show the spinner and empty the list. Empty shows the
   * hint and empties the list. Error only hides the spinner and shows a toast, so the previous
   * results stay visible. The no-internet banner is on only for NoInternetConnection.
   */
  private fun render(state: BaseState<SearchNetworkModel>): Unit {
    showHideNoInternetError(state is BaseState.NoInternetConnection)
    withBinding {
      when (state) {
        is BaseState.Data -> {
          hideHintView()
          hideLoading()
          renderData(state.value)
        }
        is BaseState.Loading, is BaseState.NoInternetConnection -> {
          hideHintView()
          showLoading()
          renderData(null)
        }
        is BaseState.Empty -> {
          hideLoading()
          showHintView()
          renderData(null)
        }
        is BaseState.Error -> {
          hideLoading()
          showToast(state.message)
        }
        else -> Unit
      }
    }
  }

  /**
   * Tapping the end drawable clears the text, and the text watcher then reports the empty keyword,
   * which hides this icon again.
   */
  private fun setClearIconTouchListener(): Unit { withBinding {
    searchEditText.setDrawableClickListener(onRightDrawableClicked = { clearSearchText(this) })
  } }

  private fun clearSearchText(binding: FragmentSearchNetworkBinding): Unit {
    binding.searchEditText.text?.clear()
  }

  /**
   * Uses relative positions, so the icon sits at the end of the field and moves to the left side
   * in right-to-left layouts.
   */
  private fun showClearIcon(): Unit { withBinding {
    val drawable = getClearDrawable()
    searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        drawable,
        null
      )
  } }

  private fun hideClearIcon(): Unit { withBinding {
    searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
  } }

  /**
   * Only IME_ACTION_SEARCH is consumed and searched with the current text; any other action
   * returns false so the default handling still runs.
   */
  private fun setEditorActionListener(): Unit { withBinding {
    searchEditText.setOnEditorActionListener { view: TextView, actionId: Int, _: KeyEvent? ->
      when (actionId) {
        EditorInfo.IME_ACTION_SEARCH -> {
          search(view.editableText.toString())
          true
        }
        else -> false
      }
    }
  } }

  /**
   * Every keyword the watcher reports starts a search, and an empty keyword also removes the clear
   * icon.
   */
  private fun setTextChangeListener(): Unit { withBinding {
    searchEditText.addTextChangedListener(
        DebouncingQueryTextWatcher(
            lifecycle = lifecycle,
            onQueryTextAction = { keyword: String ->
              search(keyword)
              if (keyword.isEmpty()) {
                hideClearIcon()
              } else {
                showClearIcon()
              }
            }
          )
      )
  } }

  private fun search(keyword: String): Unit {
    // The view model stores the keyword and cancels the previous search before starting a new
    // one.
    searchNetworkViewModel.searchNetwork(keyword)
  }

  private fun setToolbarListener(): Unit { withBinding {
    toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
  } }

  private fun showHintView(): Unit { withBinding {
    hintView.show()
  } }

  private fun hideHintView(): Unit { withBinding {
    hintView.hide()
  } }

  private fun showLoading(): Unit { withBinding {
    searchProgressLayout.show()
  } }

  private fun hideLoading(): Unit { withBinding {
    searchProgressLayout.hide()
  } }

  /**
   * withModels rebuilds the whole model list on each call, so passing null leaves the list empty.
   */
  private fun renderData(data: SearchNetworkModel?): Unit { withBinding {
    recyclerView.withModels {
      renderDataModels(data, this)
    }
  } }

  /**
   * Example: both lists empty gives only the "no results" caption. Two of my networks and zero
   * discover networks give the my-networks caption plus two rows and no discover section. Null
   * data adds nothing.
   */
  private fun renderDataModels(
    data: SearchNetworkModel?,
    controller: EpoxyController
  ): Unit {
    if (data != null && data.myNetworks.isEmpty() && data.discoverNetworks.isEmpty()) {
      with(controller) {
        add(
          SearchNetworkSectionTitleHolder_().id("caption_no_result")
              .titleRes(R.string.no_results_found)
        )
      }
    }
    if (data != null) {
      val myNetworks = data.myNetworks
      if (myNetworks.isNotEmpty()) {
        renderMyNetworks(controller, myNetworks)
      }
    }
    if (data != null) {
      val availableNetworks = data.discoverNetworks
      if (availableNetworks.isNotEmpty()) {
        renderAvailableNetworks(controller, availableNetworks)
      }
    }
  }

  /**
   * The three caption ids differ, so Epoxy can tell the section titles apart within one build.
   */
  private fun renderMyNetworks(
    controller: EpoxyController,
    networks: List<MyNetworkModel>
  ): Unit = with(controller) {
    add(
      SearchNetworkSectionTitleHolder_().id("caption_my_network")
          .titleRes(R.string.tab_network_my_networks)
    )

    // Each row's click passes that item's own id and title to openNetworkItem.
    networks.forEach { item ->
      item.mapToMyNetworkHolder { openNetworkItem(item.id, item.title) }.addTo(this)
    }
  }

  private fun renderAvailableNetworks(
    controller: EpoxyController,
    networks: List<DiscoverNetworkModel>
  ): Unit = with(controller) {
    add(
      SearchNetworkSectionTitleHolder_().id("caption_available_network")
          .titleRes(R.string.discover)
    )

    // Each discover row gets three callbacks: the row click opens details, the join button calls
    // the view model, and the membership button sends the broadcast.
    networks.forEach { item ->
      item.mapToDiscoverNetworkSearchHolder(
          onItemClicked = {
            openNetworkItem(
                item.id,
                item.title
              )
          }, onJoinNetworkClicked = {
            joinNetwork(
                item.id,
                item.title
              )
          },
          onMembershipClicked = { showMembershipSubscription() })
          .addTo(this)
    }
  }

  /**
   * Does nothing when the fragment has no context, such as after detachment.
   */
  private fun showMembershipSubscription() {
    context?.let { MvUtils.sendCommunityBroadcast(it) }
  }
}
