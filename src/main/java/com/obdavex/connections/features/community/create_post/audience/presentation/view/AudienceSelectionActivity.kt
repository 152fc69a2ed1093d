/*
 * Shows a two-option audience picker for a post and sends the user on once one is chosen. onCreate
 * gets the view model factory from a Hilt entry point, then observes the view model's state. Each
 * emission goes to render, which rebuilds the list with a Friends row and a Networks row, or
 * passes non-data states to handleErrors. Picking a row tells the view model, may open another
 * screen, and finishes this one. The companion launcher passes a flag that decides whether
 * choosing Friends opens the post editor.
 */
package com.obdavex.connections.features.community.create_post.audience.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.obdavex.connections.base.BaseConnectionsActivity
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.databinding.ActivityAudienceSelectorBinding
import com.obdavex.connections.features.community.create_post.audience.data.model.AudienceModel
import com.obdavex.connections.features.community.create_post.audience.presentation.epoxy.AudienceHolder
import com.obdavex.connections.features.community.create_post.audience.presentation.epoxy.AudienceHolder_
import com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel.AudienceSelectionViewModel
import com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel.AudienceSelectionViewModelFactory
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.create_post.networks.presentation.view.NetworksAudienceActivity
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

class AudienceSelectionActivity : BaseConnectionsActivity() {

    /**
     * The factory is read lazily, only when viewModel is first accessed, so viewModelFactory must
     * be assigned before then.
     */
    private val viewModel: AudienceSelectionViewModel by viewModels { viewModelFactory }
    @Inject lateinit var viewModelFactory: AudienceSelectionViewModelFactory

    lateinit var binding: ActivityAudienceSelectorBinding
    private var isFromCreatePost: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAudienceSelectorBinding.inflate(layoutInflater)
    // Assigned by hand from the application entry point; it must come before the observe call
    // below, whose first read of viewModel would otherwise hit an uninitialized lateinit.
    viewModelFactory = EntryPointAccessors.fromApplication(applicationContext,
        PostAudienceEntryPoint::class.java).postAudienceViewModelFactory()

    setContentView(binding.root)
    setupToolbar()
    viewModel.modelLiveData.observe(this) { render(it) }

    // Missing extras or a missing key both give false; the select callbacks read this field when
    // tapped, not when the rows are built.
    isFromCreatePost = intent.extras?.getBoolean(
        "EXTRA_IS_FROM_CREATE_POST",
        false) ?: false
  }

  private fun render(audiencesBaseState: BaseState<AudienceModel>) {
    binding.audienceRecycler.withModels {
      when (audiencesBaseState) {
        is BaseState.Data -> {
          add(AudienceHolder_().apply {
            // Fixed ids let the list match the two rows across re-renders.
            id("FRIENDS")
            type(AudienceHolder.AudienceHolderType.FRIENDS)
            selected(audiencesBaseState.value.selectedAudience == AudienceModel.AudienceType.FRIENDS)
            select {
              viewModel.selectFriendsAudience()
              // When launched from the editor, finishing simply returns to it; otherwise a new
              // editor is opened with source "feed".
              if (!isFromCreatePost)
                CreateOrEditPostActivity.startActivity(this@AudienceSelectionActivity, postSource = "feed")
              finish()
            }
          })


          add(AudienceHolder_().apply {
            id("NETWORKS")
            type(AudienceHolder.AudienceHolderType.NETWORKS)
            selected(audiencesBaseState.value.selectedAudience == AudienceModel.AudienceType.NETWORKS)
            select {
              viewModel.selectNetworksAudience()
              // Opened whichever way this screen was reached; the flag is passed along to it.
              NetworksAudienceActivity.startActivity(this@AudienceSelectionActivity, isFromCreatePost)
              finish()
            }
          })

        }
        else -> handleErrors(audiencesBaseState)
      }
    }
  }

  fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  companion object {
    fun startActivity(context: Context,
                      isFromCreatePost: Boolean = false) {
      with(Intent(context, AudienceSelectionActivity::class.java)) {
        // Needed so callers can start this screen from a non-activity context.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra("EXTRA_IS_FROM_CREATE_POST", isFromCreatePost)
        context.startActivity(this)
      }
    }
  }
}
