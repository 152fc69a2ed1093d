/*
 * Lets the user pick more users for an existing channel and submit them. The activity reads the
 * channel id and current member ids from its intent and reuses AddChannelViewModel to drive the
 * AddChannelView picker. Each selection change is copied into ChannelAddUserSharedViewModel, which
 * the floating button reads to send an AddMemberIntoChannel event. That view model's state then
 * shows progress or, on Dismiss, clears the selection and closes the screen, while error events
 * show a toast and hide the progress bar. An isSearching flag hides the options menu and changes
 * what back does.
 */
package com.obdavex.mva.message.info.group.users.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.obdavex.connections.base.BaseConnectionsActivity
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.databinding.ActivityChannelAddUserBinding
import com.obdavex.mva.message.createchannel.presentation.view.widget.AddChannelView
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModel
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModelFactory
import com.obdavex.mva.message.createchannel.presentation.viewmodel.bindView
import com.obdavex.mva.message.info.group.users.di.DaggerChannelAddUserComponent
import com.obdavex.mva.message.info.group.users.presentation.viewmodel.ChannelAddUserSharedViewModel
import com.obdavex.mva.message.info.group.users.presentation.viewmodel.ChannelAddUserViewModelFactory
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.livedata.utils.EventObserver
import javax.inject.Inject

class ChannelAddUserActivity : BaseConnectionsActivity() {

    private lateinit var binding: ActivityChannelAddUserBinding

    // While searching, the menu is hidden and back closes the search input.
    private var isSearching: Boolean = false

    /**
     * Read lazily and used only in the fab click handler, so a missing extra throws only when the
     * user submits, not at startup.
     */
    private val cid: String by lazy {
        intent.getStringExtra(CID_KEY) ?: throw IllegalStateException(
            "Specifying a channel id is required when starting ChannelAddUserActivity"
        )
    }

    /**
     * Unlike cid, this is first read in bindAddChannelView during onCreate, so a missing extra
     * throws as soon as the screen opens.
     */
    private val members: ArrayList<String> by lazy {
        intent.getStringArrayListExtra(CID_MEMBERS) ?: throw IllegalStateException(
            "Specifying a members list is required when starting ChannelAddUserActivity"
        )
    }

    @Inject
    lateinit var mAddChannelViewModelFactory: AddChannelViewModelFactory

    /**
     * The factory is read only on first access of the view model, so the injection in onCreate
     * must already have run by then.
     */
    private val addChannelViewModel by viewModels<AddChannelViewModel> {
        mAddChannelViewModelFactory
    }

    @Inject
    lateinit var mChannelAddUserViewModelFactory: ChannelAddUserViewModelFactory

    private val channelAddUserSharedViewModel by viewModels<ChannelAddUserSharedViewModel> {
        mChannelAddUserViewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            ActivityChannelAddUserBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // Must come before bindAddChannelView and setupView, because both touch the viewModels
        // delegates, which read the lateinit factories and would throw if these were not yet set.
        injectDependencies()

        setupActionBar()

        bindAddChannelView()

        setupView()
    }

    private fun bindAddChannelView() {
        addChannelViewModel.bindView(binding.addChannelView, this)
        addChannelViewModel.members.addAll(members)
        binding.addChannelView.setMembersChangedListener(object :
                AddChannelView.MembersChangedListener {
                override fun onMembersChanged(users: List<User>) {
                    // The fab is shown only while at least one user is picked, for example hidden
                    // again when the last picked user is removed.
                    binding.fab.isVisible = users.isNotEmpty()
                    channelAddUserSharedViewModel.setMembers(users)
                }
            })

        // Puts a selection the shared view model still holds back into the picker, for instance
        // after the activity is recreated.
        channelAddUserSharedViewModel.members.value?.let { binding.addChannelView.setMembers(it) }
    }

    private fun injectDependencies() {
        DaggerChannelAddUserComponent.builder()
            .appComponent((application as MVApplication).mAppComponent).build().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // With no menu inflated during search, the search action stays hidden until back ends the
        // search.
        if (!isSearching) {
            menuInflater.inflate(R.menu.channel_add_user_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up is routed through onBackPressed so the toolbar arrow also closes an open search
            // before leaving.
            android.R.id.home -> onBackPressed()
            R.id.action_search -> {
                isSearching = true
                // Makes the system call onCreateOptionsMenu again, which now skips inflation
                // because isSearching is true.
                invalidateMenu()
                binding.addChannelView.showInput()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupActionBar() {
        with(binding.addChannelView.channelToolbar) {
            setSupportActionBar(this)

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                title = getString(R.string.channel_add_user_title)
            }

            navigationIconColor(this@ChannelAddUserActivity, R.color.potent)
        }
    }

    private fun setupView() {
        channelAddUserSharedViewModel.state.observe(
            this,
            Observer { state ->
                when (state) {
                    ChannelAddUserSharedViewModel.State.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is ChannelAddUserSharedViewModel.State.Dismiss -> {
                        // Observers owned by this activity are removed before the selection is
                        // emptied, so the cleared list is not delivered to them while finishing.
                        channelAddUserSharedViewModel.members.removeObservers(this)
                        channelAddUserSharedViewModel.setMembers(emptyList())
                        finish()
                    }
                    else -> {
                    }
                }
            }
        )

        // EventObserver handles each error event only once, so the toast is not shown again when
        // observation restarts.
        channelAddUserSharedViewModel.errorEvents.observe(
            this, EventObserver { errorEvent ->
            when (errorEvent) {
                is ChannelAddUserSharedViewModel.ErrorEvent.CreateChannelError -> {
                    showToast(getString(R.string.chat_group_info_error_add_member))
                    // Hides the spinner that Loading showed, so the user can try submitting again.
                    binding.progressBar.visibility = View.GONE
                }
                else -> {
                }
            }
        }
        )

        binding.fab.setOnClickListener {
            // A null value makes the click do nothing; an empty list shows a toast; a list such as
            // two users sends both with cid in one event.
            channelAddUserSharedViewModel.members.value?.also {
                if (it.isEmpty()) {
                    showToast(getString(R.string.channel_add_user_no_user_selected))
                } else channelAddUserSharedViewModel.onEvent(
                    ChannelAddUserSharedViewModel.Event.AddMemberIntoChannel(cid, it)
                )
            }
        }

        // The fab starts hidden unless a selection was restored. The members listener shows it once
        // at least one user is selected.
        binding.fab.isVisible = !channelAddUserSharedViewModel.members.value.isNullOrEmpty()
    }

    /**
     * Back first leaves search mode, restoring the menu and hiding the input; only a second back
     * closes the screen with the slide animation.
     */
    override fun onBackPressed() {
        if (isSearching) {
            isSearching = false
            invalidateMenu()
            binding.addChannelView.hideInput()
        } else {
            super.onBackPressed()
            overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    companion object {
        private const val CID_KEY = "key:cid"
        private const val CID_MEMBERS = "key:members"

        fun newIntent(context: Context, cid: String, member: List<String>): Intent =
            Intent(context, ChannelAddUserActivity::class.java)
                .putExtra(CID_KEY, cid)
                .putStringArrayListExtra(CID_MEMBERS, ArrayList(member))
    }
}
