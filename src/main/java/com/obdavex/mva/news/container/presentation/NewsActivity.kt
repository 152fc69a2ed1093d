/*
 * Hosts the news screen: it inflates a layout holding a fragment container, a Compose view and a
 * toolbar, then wraps them in a NewsActivityBinding. The Compose view renders
 * NotificationEnableWidget with the activity's NotificationViewModel inside a dark MVTheme. Each
 * time the Compose view is laid out, its height minus the system navigation bar height becomes the
 * fragment container's bottom padding. The home button closes the activity.
 */
package com.obdavex.mva.news.container.presentation

import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.getSystemNavigationBarHeight
import com.obdavex.uicomponents.views.MVToolbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NewsActivityBinding
import unnamed.NotificationEnableWidget
import unnamed.NotificationViewModel

@AndroidEntryPoint
class NewsActivity : Hilt_NewsActivity() {

    val viewModel: NotificationViewModel by viewModels()
    lateinit var binding: NewsActivityBinding

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so nothing is attached until setContentView below.
        val root = layoutInflater.inflate(2131623994, null, false)
        // A missing required child fails fast with a NullPointerException naming its resource, so
        // a layout mismatch surfaces in onCreate.
        val newsFragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(root, 2131429060)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131429060)
            )
        val composeView = ViewBindings.findChildViewById<ComposeView>(root, 2131429083)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131429083)
            )
        // The toolbar is only checked for presence; it is not kept in the binding.
        ViewBindings.findChildViewById<MVToolbar>(root, R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.toolbar)
            )
        binding = NewsActivityBinding(root as FrameLayout, composeView, newsFragmentContainer)
        setContentView(binding.root)
        binding.composeView.setContent {
            MVTheme(
                darkTheme = true,
            ) {
                NotificationEnableWidget(viewModel)
            }
        }
        // Keeps the fragment container clear of the compose overlay, minus the navigation bar.
        binding.composeView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            binding.newsFragmentContainer.apply {
                // Example: a 300 px Compose view with a 120 px navigation bar gives 180 px of
                // bottom padding. A 0 px view gives -120, which becomes 0. Left, top and right
                // padding are kept.
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    (view.height - getSystemNavigationBarHeight())
                        .takeUnless { it < 0 } ?: 0,
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity, and super's result is still returned for every item,
            // including home.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
