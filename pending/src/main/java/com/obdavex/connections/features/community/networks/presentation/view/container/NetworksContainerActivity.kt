package com.obdavex.connections.features.community.networks.presentation.view.container

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.viewbinding.ViewBindings
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.inTransaction
import com.obdavex.uicomponents.views.MVTextViewB2C
import com.obdavex.uicomponents.views.MVToolbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Button
import unnamed.ButtonSize
import unnamed.ButtonStyle
import unnamed.NetworksContainerBinding
import unnamed.PostFeed

@AndroidEntryPoint
class NetworksContainerActivity : Hilt_NetworksContainerActivity() {

    lateinit var binding: NetworksContainerBinding

    private fun initFragment() {
        supportFragmentManager.inTransaction {
            add(R.id.networkContainer, NetworksContainerFragment())
        }
    }

    private fun initPostFeedComposable(networkId: String, hideNetworkName: Boolean, hideTopicName: Boolean) {
        val composeView = ComposeView(this)
            .apply {
                // The composition is disposed when the view tree's lifecycle owner is destroyed,
                // not when the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setContent {
                    MVTheme(darkTheme = true) {
                        PostFeed(
                            "network",
                            "network",
                            networkId,
                            hideNetworkName = hideNetworkName,
                            hideTopicName = hideTopicName
                        )
                    }
                }
            }
        // The feed fills the same container that list mode gives to the fragment, so only one of
        // the two modes may populate it.
        binding.networkContainer.addView(composeView)
    }

    private fun setUpToolbar(){
        setSupportActionBar(binding.toolbar)
        with(binding.toolbarTitle) {
            text = getString(R.string.communities_screen_title_networks)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupNetworkDiscussionToolbar(networkId: String){
        setSupportActionBar(binding.toolbar)
        with(binding.toolbarTitle) {
            text = getString(R.string.discussions)
        }
        // The button is given content only in discussion mode. In list mode it stays empty.
        binding.root.findViewById<ComposeView>(R.id.createPostBtn).setContent {
            MVTheme(darkTheme = true) {
                Button(
                    buttonSize = ButtonSize.MEDIUM,
                    buttonStyle = ButtonStyle.PRIMARY,
                    text = stringResource(R.string.write_post),
                    leadingIcon = R.drawable.ic_write_post,
                    onClick = {
                        CreateOrEditPostActivity.startCreateOrEditPost(
                            context = this,
                            contextType = "network",
                            contextTypeId = networkId
                        )
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent. The root gets its layout params from setContentView.
        val view = layoutInflater.inflate(R.layout.activity_networks_container, null, false)
        // Every view of the layout is required; the first missing one is reported by its id
        var missingViewId = R.id.networkContainer
        var inflatedBinding: NetworksContainerBinding? = null
        val networkContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.networkContainer)
        if (networkContainer != null) {
            missingViewId = 2131429045
            val toolbarTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429045)
            if (toolbarTitle != null) {
                missingViewId = 2131429231
                // This view must be present but is not kept in the binding.
                if (ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429231) != null) {
                    missingViewId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<MVToolbar>(view, R.id.toolbar)
                    if (toolbar != null) {
                        missingViewId = R.id.createPostBtn
                        if (ViewBindings.findChildViewById<ComposeView>(view, R.id.createPostBtn) != null) {
                            // The layout root must be a LinearLayout, or this cast throws.
                            inflatedBinding = NetworksContainerBinding(view as LinearLayout, networkContainer, toolbarTitle, toolbar)
                        }
                    }
                }
            }
        }
        binding = inflatedBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
        setContentView(binding.root)

        // A missing or empty id selects list mode. Any other value opens the discussion feed of
        // that network.
        val networkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID).orEmpty()
        val hideNetworkName = intent.getBooleanExtra(EXTRA_KEY_HIDE_NETWORK_NAME, false)
        val hideTopicName = intent.getBooleanExtra(EXTRA_KEY_HIDE_TOPIC_NAME, false)
        if (networkId.isNotEmpty()) {
            setupNetworkDiscussionToolbar(networkId)
            // Not guarded by savedInstanceState: the view hierarchy is rebuilt on every creation,
            // so the feed has to be added again each time.
            initPostFeedComposable(networkId, hideNetworkName, hideTopicName)
        } else {
            setUpToolbar()
            // After recreation the fragment manager restores the fragment it already holds. Adding
            // it again would stack a second copy in the container.
            if (savedInstanceState == null) {
                initFragment()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val networkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID)
        // This tests for absence, not emptiness. An empty id extra therefore gets list mode from
        // onCreate but no search item.
        if (networkId == null) {
            menuInflater.inflate(R.menu.menu_search_networks, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up is handled the same as back rather than navigating to a parent activity.
                onBackPressed()
                return true
            }

            R.id.menu_item_search -> {
                startActivity(Intent(this, SearchNetworkActivity::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_KEY_NETWORK_ID = "network_id"
        private const val EXTRA_KEY_HIDE_NETWORK_NAME = "hide_network_name"
        private const val EXTRA_KEY_HIDE_TOPIC_NAME = "hide_topic_name"
    }
}
