/*
 * Hosts one of two screens in the same container, chosen by whether the intent carries a non-empty
 * network id. onCreate inflates the layout and checks its required views. It then sets up the
 * matching toolbar and adds the fragment only on a fresh start. In discussion mode a Compose
 * write-post button opens post creation for that network. Otherwise a search menu item opens the
 * network search activity, and the toolbar's up arrow acts like back in both modes.
 */
package com.obdavex.connections.features.community.networks.presentation.view.container

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBindings
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkActivity
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.extensions.inTransaction
import com.obdavex.uicomponents.views.MVTextViewB2C
import com.obdavex.uicomponents.views.MVToolbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CreatePostLauncher

@AndroidEntryPoint
class NetworksContainerActivity : Hilt_NetworksContainerActivity() {

    /**
     * Assigned in onCreate before either toolbar setup runs. Reading it before then throws.
     */
    private lateinit var toolbar: MVToolbar
    private lateinit var toolbarTitle: MVTextViewB2C

    /**
     * Only called when savedInstanceState is null, so a restored activity does not stack a second
     * list fragment.
     */
    private fun initFragment() {
        supportFragmentManager.inTransaction {
            add(R.id.networkContainer, NetworksContainerFragment())
        }
    }

    /**
     * A network's discussions are the feed screen's network listing.
     */
    private fun initPostFeedFragment(networkId: String, hideNetworkName: Boolean, hideTopicName: Boolean) {
        // Uses the same container as initFragment. onCreate adds only one of the two for each
        // activity instance.
        supportFragmentManager.inTransaction {
            add(R.id.networkContainer, PostFeedFragment.networkInstance(networkId, hideNetworkName, hideTopicName))
        }
    }

    /**
     * List-mode toolbar. The up arrow it enables is handled as back in onOptionsItemSelected.
     */
    private fun setUpToolbar(){
        setSupportActionBar(toolbar)
        with(toolbarTitle) {
            text = getString(R.string.communities_screen_title_networks)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Discussion-mode toolbar. It shows no home icon flag, but it adds the write-post button,
     * whose click passes networkId so post creation starts with this network selected.
     */
    private fun setupNetworkDiscussionToolbar(networkId: String){
        setSupportActionBar(toolbar)
        with(toolbarTitle) {
            text = getString(R.string.discussions)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // requireViewById throws if the layout has no createPostBtn. It works here only because
        // onCreate calls setContentView first.
        ActivityCompat.requireViewById<ComposeView>(this, R.id.createPostBtn).setContent {
            MVTheme(darkTheme = true) {
                MVButton(
                    text = stringResource(R.string.write_post),
                    size = MVButtonSize.MEDIUM,
                    leading = R.drawable.ic_write_post,
                    onClick = {
                        CreatePostLauncher().startCreateOrEditPost(
                            context = this,
                            postSource = "network",
                            selectedNetworkId = networkId
                        )
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, then attached by setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_networks_container, null, false)
        // Fails the way a generated binding does when the layout lacks one of its views.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The container is only checked for existence and not kept, because fragments are added to
        // it by id.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.networkContainer) ?: missingView(R.id.networkContainer)
        toolbarTitle = ViewBindings.findChildViewById(view, R.id.toolbar_title) ?: missingView(R.id.toolbar_title)
        toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) ?: missingView(R.id.toolbar)
        setContentView(view)

        // A missing extra becomes an empty string. For example, an intent without network_id takes
        // the else branch and shows the networks list.
        val networkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID).orEmpty()
        val hideNetworkName = intent.getBooleanExtra(EXTRA_KEY_HIDE_NETWORK_NAME, false)
        val hideTopicName = intent.getBooleanExtra(EXTRA_KEY_HIDE_TOPIC_NAME, false)
        if (networkId.isNotEmpty()) {
            setupNetworkDiscussionToolbar(networkId)
            // After recreation the fragment manager restores the feed it already holds.
            if (savedInstanceState == null) {
                initPostFeedFragment(networkId, hideNetworkName, hideTopicName)
            }
        } else {
            setUpToolbar()
            if (savedInstanceState == null) {
                initFragment()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val networkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID)
        // This checks for null, not empty. The search item therefore appears only when the extra
        // is absent altogether, while onCreate also treats an empty id as list mode.
        if (networkId == null) {
            menuInflater.inflate(R.menu.menu_search_networks, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves the same as the system back action.
                onBackPressed()
                return true
            }

            R.id.menu_item_search -> {
                // Reached only in list mode, since the search menu is inflated only there.
                startActivity(Intent(this, SearchNetworkActivity::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Intent extra keys read in onCreate and onCreateOptionsMenu.
         */
        private const val EXTRA_KEY_NETWORK_ID = "network_id"
        private const val EXTRA_KEY_HIDE_NETWORK_NAME = "hide_network_name"
        private const val EXTRA_KEY_HIDE_TOPIC_NAME = "hide_topic_name"
    }
}
