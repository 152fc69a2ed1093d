/*
 * Android screen that lists networks as a possible audience for a post and sends the chosen one to
 * a view model. onCreate inflates the layout, gets the view model factory from a Hilt entry point,
 * sets up the toolbar and observes the view model's state. Each emitted state is rendered into an
 * Epoxy list. Tapping a network records it, opens the post editor unless the screen was started
 * from post creation, and then closes the screen.
 */
package com.obdavex.connections.features.community.create_post.networks.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.obdavex.connections.base.BaseConnectionsActivity
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.databinding.ActivityAudienceSelectorBinding
import com.obdavex.connections.features.community.create_post.audience.presentation.epoxy.AudienceHolder
import com.obdavex.connections.features.community.create_post.audience.presentation.epoxy.AudienceHolder_
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.create_post.networks.data.NetworksAudienceModel
import com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel.NetworksAudienceViewModel
import com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel.NetworksAudienceViewModelFactory
import com.obdavex.connections.features.community.create_post.audience.presentation.view.PostAudienceEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

class NetworksAudienceActivity : BaseConnectionsActivity() {
  lateinit var binding: ActivityAudienceSelectorBinding
  private var isFromCreatePost: Boolean = false

  @Inject
  lateinit var viewModelFactory: NetworksAudienceViewModelFactory
  private val viewModel: NetworksAudienceViewModel by viewModels { viewModelFactory }

  companion object {
    fun startActivity(context: Context, isFromCreatePost: Boolean = false) {
      val intent = Intent(context, NetworksAudienceActivity::class.java)
      // The key must match the one read in onCreate; callers that omit the flag get false.
      intent.putExtra("EXTRA_IS_FROM_CREATE_POST", isFromCreatePost)
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityAudienceSelectorBinding.inflate(layoutInflater)
    viewModelFactory = EntryPointAccessors.fromApplication(applicationContext,
        PostAudienceEntryPoint::class.java).postNetworksAudienceViewModelFactory()
    setContentView(binding.root)
    setupToolbar()
    viewModel.modelLiveData.observe(this) { render(it) }
    val extras = intent.extras
    if (extras != null) {
      // The flag is only read when a row is tapped, so setting it after the observer is registered
      // is enough.
      isFromCreatePost = extras.getBoolean("EXTRA_IS_FROM_CREATE_POST", false)
    }
  }

  private fun render(model: BaseState<NetworksAudienceModel>) {
    // The whole list is rebuilt for every state, and using the network id as the model id lets
    // Epoxy match rows between builds.
    binding.audienceRecycler.withModels {
      when (model) {
        is BaseState.Data -> {
          model.value.networks.forEach {
            val holder = AudienceHolder_()
            holder.id(it.id)
            holder.type(AudienceHolder.AudienceHolderType.NETWORK)
            holder.selected(it.isSelected)
            holder.title(it.name)
            holder.image(it.image)
            holder.select {
              viewModel.selectNetwork(it.id)
              // With the default false, the post editor is opened with source "feed"; when true,
              // finishing alone returns to the editor already open.
              if (!isFromCreatePost) {
                CreateOrEditPostActivity.startActivity(
                  this@NetworksAudienceActivity,
                  postSource = "feed"
                )
              }
              finish()
            }
            add(holder)
          }
        }
        else -> handleErrors(model)
      }
    }
  }

  fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    val actionBar = supportActionBar
    actionBar?.setDisplayShowHomeEnabled(true)
  }
}
