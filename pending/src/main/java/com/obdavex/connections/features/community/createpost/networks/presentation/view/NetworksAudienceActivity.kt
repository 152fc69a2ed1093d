/*
 * Shows the networks held in the view model state as selectable Epoxy rows and handles a pick by
 * storing that network's id in the view model and closing the screen. In onCreate, Hilt injection
 * in super.onCreate comes first, then the binding, the toolbar and an observer on viewModel.state.
 * Every state the observer receives rebuilds the recycler through render and buildNetworkModels.
 * The intent flag read in onCreate decides whether a pick also opens the post editor before the
 * screen finishes.
 */
package com.obdavex.connections.features.community.createpost.networks.presentation.view

import android.os.Bundle
import androidx.activity.viewModels
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AudienceActivityBinding
import unnamed.AudienceModel_
import unnamed.AudienceType
import unnamed.IdNamePair
import unnamed.MeditationRepositoryViewModel
import unnamed.NetworksHolder
import unnamed.NetworksViewModelFactory

@AndroidEntryPoint
class NetworksAudienceActivity : Hilt_NetworksAudienceActivity() {

  @Inject lateinit var viewModelFactory: NetworksViewModelFactory

  lateinit var binding: AudienceActivityBinding

  /**
   * Built lazily with the injected factory, so it must not be touched before super.onCreate has
   * run the injection.
   */
  private val viewModel by viewModels<MeditationRepositoryViewModel> { viewModelFactory }

  private var isFromCreatePost = false

  private fun render(model: BaseState<*>) {
    // withModels rebuilds the whole model list for each state, so a row's selected mark comes only
    // from the network's flag in the latest state.
    binding.audienceRecycler.withModels {
      buildNetworkModels(model, this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = AudienceActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupToolbar()
    binding.toolbar.setTitle(getString(R.string.networks))
    viewModel.state.observe(this) { this.render(it) }
    // A missing extras bundle or missing key both give false. The flag is only read inside click
    // handling, so it is set before it is used.
    isFromCreatePost = intent.extras?.getBoolean("EXTRA_IS_FROM_CREATE_POST", false) ?: false
  }

  fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  /**
   * Only a BaseState.Data produces rows, and its value must be a NetworksHolder or the cast throws;
   * every other state goes to handleErrors and adds no models.
   */
  private fun buildNetworkModels(state: BaseState<*>, controller: EpoxyController) {
    when (state) {
      is BaseState.Data -> {
        (state.value as NetworksHolder).networks.forEach { network ->
          AudienceModel_().apply {
            // Each row's Epoxy id comes from the network id, which keeps diffing between rebuilds
            // stable.
            id(network.id)
            type(AudienceType.NETWORK)
            selected(network.flag)
            title(network.name)
            image(network.label)
            onSelect {
              onNetworkClicked(network)
            }
          }.also(controller::add)
        }
      }
      else -> handleErrors(state)
    }
  }

  private fun onNetworkClicked(model: IdNamePair) {
    // The view model records the choice before any navigation, so it is stored in both branches.
    viewModel.selectedNetworkId(model.id)

    // Open the create post screen unless this screen was launched from it
    if (isFromCreatePost.not()) {
      CreateOrEditPostActivity.startCreateOrEditPost(
        compositeHolder = this,
        postType = "feed",
        projectId = model.id
      )
    }

    // Runs in both branches, so a pick always closes this screen.
    finish()
  }

  companion object
}
