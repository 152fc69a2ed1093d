/*
 * Lets the user choose whether a post goes to friends or to networks. The view model's state
 * LiveData drives render, which draws two audience rows for a SuccessState and passes any other
 * state to handleErrors. Tapping a row first hands the view model an action that sets the post
 * source. It then opens the post editor or the networks audience screen, and finishes this one.
 */
package com.obdavex.connections.features.community.createpost.audience.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.createpost.networks.presentation.view.NetworksAudienceActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AudienceActivityBinding
import unnamed.AudienceSelectionState
import unnamed.AudienceSelectionViewModel
import unnamed.AudienceSelectionViewModelFactory
import unnamed.AudienceType
import unnamed.PostSource
import unnamed.SuccessState
import unnamed.audienceItem
import unnamed.startCreateOrEditPost

@AndroidEntryPoint
class AudienceSelectionActivity : Hilt_AudienceSelectionActivity() {

    @Inject lateinit var viewModelFactory: AudienceSelectionViewModelFactory
    private val viewModel by viewModels<AudienceSelectionViewModel> { viewModelFactory }

    private var isFromCreatePost = false

    lateinit var binding: AudienceActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AudienceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        // A null state from the LiveData makes render throw here, because render takes a non-null
        // state.
        val stateObserver = Observer<BaseState<AudienceSelectionState>?> {
            render(it!!)
        }
        viewModel.stateLiveData.observe(this, stateObserver)

        // Missing extras leave the flag false. Clicks that read it can only arrive after render,
        // so it is set by then.
        isFromCreatePost = intent.extras?.getBoolean("EXTRA_IS_FROM_CREATE_POST", false)
            ?: false
    }

    private fun onContinueToFeed() {
        viewModel.launchAction { audienceState ->
            audienceState.setPostSource(PostSource.FRIENDS)
        }

        // The editor opens with mFrom "feed" only when this screen was not reached from the
        // create-post flow. In both cases the screen then closes.
        if (!isFromCreatePost) {
            CreateOrEditPostActivity.startCreateOrEditPost(this, mFrom = "feed")
        }
        finish()
    }

    private fun onNetworksClicked() {
        viewModel.launchAction { audienceState ->
            audienceState.setPostSource(PostSource.NETWORKS)
        }

        val intent = Intent(this, NetworksAudienceActivity::class.java)
        // Passing the same flag on lets the networks screen apply the same origin rule.
        intent.putExtra("EXTRA_IS_FROM_CREATE_POST", isFromCreatePost)
        this.startActivity(intent)
        finish()
    }

    /**
     * Fixed ids keep each row stable across rebuilds. For example, if postSource is NETWORKS, only
     * the second row is marked selected.
     */
    private fun render(model: BaseState<AudienceSelectionState>) = binding.recyclerView.withModels {
        if (model is SuccessState) {
            val state = model.value
            audienceItem {
                id("FRIENDS")
                type(AudienceType.FRIENDS)
                selected(state.postSource == PostSource.FRIENDS)
                onSelect { onContinueToFeed() }
            }
            audienceItem {
                id("NETWORKS")
                type(AudienceType.NETWORKS)
                selected(state.postSource == PostSource.NETWORKS)
                onSelect { onNetworksClicked() }
            }
        } else {
            handleErrors(model)
        }
    }

    fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    companion object
}
