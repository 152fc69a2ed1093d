/*
 * Shows the user's blocked users in a paged list, where tapping a row opens that profile and the
 * unblock action asks for confirmation first. onCreate inflates the binding, injects dependencies,
 * attaches the adapter and shows the loading view, then starts two collectors. One collector turns
 * the adapter's load states into one of three screen states. The other passes each paging snapshot
 * from the view model into the adapter. Each of the three show*View methods switches the spinner,
 * the list and the empty group so that exactly one is visible.
 */
package com.obdavex.connections.features.people.blocked_users.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.databinding.ActivityBlockedUsersBinding
import com.obdavex.connections.features.people.blocked_users.presentation.adapter.BlockedUsersAdapter
import com.obdavex.connections.features.people.viewable_profile.di.DaggerViewableProfileComponent
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser

import javax.inject.Inject

import androidx.paging.LoadState

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BlockedUsersActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBlockedUsersBinding

    @Inject
    lateinit var blockedUsersViewModelFactory: BlockedUsersViewModelFactory

    /**
     * The delegate creates the view model on first access, so injectDependencies must run before
     * anything reads this property. In onCreate it runs before addObservers for that reason.
     */
    private val blockedUsersViewModel: BlockedUsersViewModel by viewModels { blockedUsersViewModelFactory }

    /**
     * Lazy, so the adapter is built when onCreate first touches it, with both row callbacks passed
     * as function references.
     */
    private val blockedUsersAdapter by lazy {
        BlockedUsersAdapter(::onBlockedUserClicked, ::onUnblockUserClicked)
    }

    private fun addObservers() {
        lifecycleScope.launch {
            blockedUsersAdapter.loadStateFlow.collect {
                when {
                    // Any mediator refresh error shows the empty view, even when items are already
                    // loaded. An empty adapter shows it too once it is no longer loading.
                    it.mediator?.refresh is LoadState.Error || (blockedUsersAdapter.itemCount == 0 && it.mediator?.refresh !is LoadState.Loading) -> showEmptyView()
                    // The spinner shows only while loading with no items, so a refresh over
                    // existing items leaves the list visible.
                    it.mediator?.refresh is LoadState.Loading && blockedUsersAdapter.itemCount == 0 -> showLoadingView()
                    else -> showContentView()
                }
            }
        }

        // collectLatest drops the previous submission when a new PagingData arrives, because
        // submitData suspends for as long as that data stays current. The showContentView call
        // here can be overridden on the next load-state emission.
        lifecycleScope.launchWhenCreated {
            blockedUsersViewModel.getBlockedUsers().collectLatest {
                showContentView()
                blockedUsersAdapter.submitData(it)
            }
        }
    }

    private fun injectDependencies() {
        DaggerViewableProfileComponent.builder()
            .connectionsComponent(ConnectionsApplication.instance.appComponent)
            .build()
            .inject(this)
    }

    private fun onBlockedUserClicked(blockedUser: BlockedUser) {
        ViewableProfileActivity.startActivity(this, blockedUser.auth0UserId)
    }

    private fun onUnblockUserClicked(blockedUser: BlockedUser) {
        showUnBlockConfirmationsDialog(blockedUser)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.tbBlockedUsers)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            binding.tbBlockedUsers.navigationIconColor(this@BlockedUsersActivity, R.color.potent)
            this.title = getString(R.string.blocked_users)
        }
    }

    private fun showContentView() {
        binding.apply {
            flLoading.visibility = View.GONE
            rvBlockedUsers.visibility = View.VISIBLE
            grpEmptyView.visibility = View.GONE

        }
    }

    private fun showEmptyView() {
        binding.apply {
            flLoading.visibility = View.GONE
            rvBlockedUsers.visibility = View.GONE
            grpEmptyView.visibility = View.VISIBLE
        }
    }

    private fun showLoadingView() {
        binding.apply {
            flLoading.visibility = View.VISIBLE
            rvBlockedUsers.visibility = View.GONE
            grpEmptyView.visibility = View.GONE
        }
    }

    /**
     * The title is the unblock label followed by the first name, or by only a trailing space when
     * firstName is null. One button lambda sends unBlockUserRequest and the other does nothing.
     */
    private fun showUnBlockConfirmationsDialog(blockedUser: BlockedUser) {
        DialogUtil.showDialogWithButtonActions(
            this,
            "${getString(R.string.unblock)} ${blockedUser.firstName ?: ""}",
            getString(R.string.unblock_user_confirmation_dialog),
            getString(R.string.cancel),
            getString(R.string.unblock),
            ResourceUtils.getColor(R.color.red_set),
            ResourceUtils.getColor(R.color.weak),
            false,
            { blockedUsersViewModel.unBlockUserRequest(blockedUser) },
            { }
        )
    }

    /**
     * Hides the keyboard, finishes, then replaces the default exit animation with a slide to the
     * right.
     */
    override fun onBackPressed() {
        ViewUtil.hideKeyboard(this)
        finish()
        this.overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockedUsersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        injectDependencies()
        setupActionBar()
        binding.rvBlockedUsers.adapter = blockedUsersAdapter
        showLoadingView()
        addObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the toolbar up arrow through onBackPressed so it gets the same keyboard hiding
        // and animation, while still returning the superclass result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Passes no extras, since this screen reads no arguments from its Intent.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BlockedUsersActivity::class.java))
        }
    }
}
