/*
 * Shows the signed-in user's recent chat channels and lets them search those chats, open one, or
 * start a new one. On creation, the activity injects the login module, builds the toolbar, and
 * wires a channel list view model, filtered to the current user, to the list view. The same setup
 * wires a separate search view model to a result list. One shared flag, isSearching, decides
 * whether the toolbar shows the search input or the normal menu. The click, back and menu handlers
 * clear the flag and redraw the menu to leave search mode.
 */
package com.obdavex.mva.message.recentchats.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.isVisible

import com.getstream.sdk.chat.utils.Utils
import com.obdavex.connections.utils.helpers.getUidInGetStreamFormat
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.common.CoreConstants
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.databinding.ActivityRecentChatsBinding
import com.obdavex.mva.databinding.RecentChatEmptyViewBinding
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import com.obdavex.mva.message.createchannel.presentation.view.CreateChannelActivity
import com.obdavex.mva.message.recentchats.di.DaggerRecentChatsComponent
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.ui.channel.list.ChannelListView
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModelBinding
import io.getstream.chat.android.ui.channel.list.viewmodel.factory.ChannelListViewModelFactory

import javax.inject.Inject

class RecentChatsActivity : BaseActivity() {

    /**
     * Inflated in onCreate, before setupActionBar and setupView read it, so neither may be called
     * earlier.
     */
    private lateinit var binding: ActivityRecentChatsBinding

    @Inject
    lateinit var loginModule: LoginModule

    /**
     * Feeds the search result list once setQuery receives a submitted query; the channel list has
     * its own view model.
     */
    private val searchViewModel by viewModels<SearchViewModel>()

    /**
     * Read by onCreateOptionsMenu on each menu rebuild, so every change here is followed by
     * invalidateMenu to take effect.
     */
    private var isSearching = false

    /**
     * Must run before setupView, which reads the injected loginModule.
     */
    private fun injectForDependencies() {
        DaggerRecentChatsComponent.builder()
            .appComponent((application as MVApplication).mAppComponent)
            .build()
            .inject(this)
    }

    /**
     * The navigation arrow enabled here arrives as android.R.id.home in onOptionsItemSelected,
     * which routes it through onBackPressed.
     */
    private fun setupActionBar() {
        setSupportActionBar(binding.recentChatsToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = CustomClassUtils.getString(this@RecentChatsActivity, R.string.title_recent_chat)
        }
        binding.recentChatsToolbar.navigationIconColor(
            this@RecentChatsActivity,
            R.color.potent
        )
    }

    /**
     * Everything up to the catch sets up the channel list, its empty view and its loading view;
     * the search wiring after it runs even if that part throws.
     */
    private fun setupView() {
        try {
            val user = loginModule.getUser()
            val uid = user?.uid.getUidInGetStreamFormat()

            // Step 1 - Create three filters: Filter for channel type, member list, and recency.
            val filters = Filters.and(
                Filters.or(
                    Filters.eq("type", "messaging"),
                    Filters.eq("type", "news")
                ),
                Filters.`in`("members", listOf(uid)),
                Filters.greaterThan("last_message_at", "2020-01-01T00:00:00.00Z")
            )

            // Step 2 - Set The ChannelListViewModel with the above filters.
            val viewModelFactory = ChannelListViewModelFactory(
                filters,
                ChannelListViewModel.DEFAULT_SORT
            )
            // The delegate is lazy, so the factory's filters and sort are first used when the bind
            // call below reads the view model.
            val viewModel: ChannelListViewModel by viewModels { viewModelFactory }

            // Step 3 - Connect the ChannelListViewModel to the ChannelListView.
            ChannelListViewModelBinding.bind(viewModel, binding.channelListView, this)
            binding.channelListView.setChannelItemClickListener(object :
                ChannelListView.ChannelClickListener {
                // Opening a chat from the list also leaves search mode, so the toolbar is back to
                // its menu when the user returns.
                override fun onClick(channel: Channel) {
                    if (isSearching) {
                        isSearching = false
                        binding.searchInputView.clear()
                        invalidateMenu()
                    }
                    startActivity(ChatActivity.newIntent(this@RecentChatsActivity, channel.cid))
                }
            })

            val emptyBinding = RecentChatEmptyViewBinding.inflate(LayoutInflater.from(this))
            val emptyView = emptyBinding.root
            // Shown by the list when the filtered query yields no channels, centered and filling
            // the list's bounds.
            binding.channelListView.setEmptyStateView(
                emptyView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
            )
            // With the safe call, a layout lacking this id simply gets no listener; otherwise the
            // prompt opens the new-channel screen.
            emptyView.findViewById<TextView>(R.id.tvStartChat)?.setOnClickListener {
                CreateChannelActivity.startActivity(this@RecentChatsActivity)
            }

            val loadingBinding = LayoutLoadingViewBinding.inflate(LayoutInflater.from(this))
            val loadingView = loadingBinding.root
            binding.channelListView.setLoadingView(
                loadingView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        } catch (ex: Exception) {
            // A failure here is only logged, so the screen can stay without a working channel
            // list.
            ex.printStackTrace()
        }

        // Bind the SearchViewModel to the search result list
        SearchViewModelBinding.bind(searchViewModel, binding.searchResultListView, this)

        // Only an empty query is handled here: clearing the text brings back the channel list.
        // Non-empty text waits for onSearchStarted.
        binding.searchInputView.setDebouncedInputChangedListener(object :
            SearchInputView.InputChangedListener {
            override fun onInputChanged(query: String) {
                if (query.isEmpty()) {
                    binding.channelListView.isVisible = true
                    binding.searchResultListView.isVisible = false
                }
            }
        })

        // Submitting swaps the lists by query: for example, "abc" hides the channel list and shows
        // results, while an empty submission shows the channel list again.
        binding.searchInputView.setSearchStartedListener(object :
            SearchInputView.SearchStartedListener {
            override fun onSearchStarted(query: String) {
                Utils.hideSoftKeyboard(binding.searchInputView)

                searchViewModel.setQuery(query)
                binding.channelListView.isVisible = query.isEmpty()
                binding.searchResultListView.isVisible = query.isNotEmpty()
            }
        })

        // Unlike a channel-list click, picking a result opens the chat without resetting
        // isSearching.
        binding.searchResultListView.setSearchResultSelectedListener(object :
            SearchResultListView.SearchResultSelectedListener {
            override fun onSearchResultSelected(channel: Channel) {
                startActivity(ChatActivity.newIntent(this@RecentChatsActivity, channel.cid))
            }
        })
    }

    /**
     * While searching, back only leaves search mode and keeps the activity open; otherwise it
     * finishes with a slide-out animation.
     */
    override fun onBackPressed() {
        if (isSearching) {
            isSearching = false
            binding.searchInputView.clear()
            invalidateMenu()
        } else {
            super.onBackPressed()
            overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    /**
     * Order matters: injection, then binding and content view, then toolbar, then view setup,
     * because each step uses what the previous one created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectForDependencies()
        binding = ActivityRecentChatsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setupView()
        // Network details' chat opens this screen on its new-chat view.
        if (savedInstanceState == null && intent.getBooleanExtra(CoreConstants.INTENT_NAVIGATE_TO_NEW_CHAT_SCREEN, false)) {
            // Checked only when savedInstanceState is null, so a recreated activity, for example
            // after rotation, does not open the new-chat screen a second time.
            CreateChannelActivity.startActivity(this)
        }
    }

    /**
     * In search mode no menu items are inflated and the search input takes focus with the keyboard
     * shown; otherwise the input is hidden and the create and search actions come back.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isSearching) {
            binding.searchInputView.isVisible = true
            Utils.showSoftKeyboard(binding.searchInputView)
            binding.searchInputView.requestFocus()
        } else {
            binding.searchInputView.isVisible = false
            Utils.hideSoftKeyboard(binding.searchInputView)
            binding.searchInputView.clearFocus()
            menuInflater.inflate(R.menu.recent_chat_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routing through onBackPressed makes the toolbar arrow exit search mode the same way
            // the system back action does.
            android.R.id.home -> onBackPressed()
            R.id.action_create -> CreateChannelActivity.startActivity(this)
            // Only sets the flag; onCreateOptionsMenu does the visible switch when the menu is
            // rebuilt.
            R.id.action_search -> {
                isSearching = true
                invalidateMenu()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * Plain launcher with no extras, so this path never triggers the new-chat redirect in
         * onCreate.
         */
        fun startActivity(context: Context) {
            context.apply {
                startActivity(
                    Intent(this, RecentChatsActivity::class.java)
                )
            }
        }
    }
}
