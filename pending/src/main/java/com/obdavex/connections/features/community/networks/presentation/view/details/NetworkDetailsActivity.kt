/*
 * Shows one network's details. onCreate resolves each required view by ID into hand-built binding
 * objects, passes the Intent's network and quest ids to NetworkDetailsViewModel and starts its
 * fetch. Two LiveData observers drive the screen: toolbarState sets the toolbar text, and
 * contentState switches between a loading animation, a restricted-access panel with its own
 * refresh handler, and a tab pager created once. Fully collapsing the app bar fades in a condensed
 * toolbar view and expanding fades it out, through one animator field.
 */
package com.obdavex.connections.features.community.networks.presentation.view.details

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import animations.fadeIn
import animations.fadeOut
import base.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.core.view.AspectRatioImageView
import com.obdavex.core.view.CustomSwipeToRefresh
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVTabLayout
import com.obdavex.mva.core.views.MVTextViewB2C
import databinding.ChangeCohortBinding
import databinding.NetworkDetailsBinding
import databinding.NetworkTabsBinding
import databinding.RestrictedAccessBinding
import databinding.SearchBinding
import databinding.ToolbarBinding
import kotlin.math.abs
import viewmodel.NetworkDetailsViewModel
import viewmodel.NetworkTabsController

class NetworkDetailsActivity : BaseActivity() {

  private lateinit var binding: NetworkDetailsBinding
  private lateinit var restrictedAccessLayout: RestrictedAccessBinding
  /**
   * Created on the first Loaded state that is not restricted and then kept, so later loads reuse
   * the same pager adapter.
   */
  private var networkTabsController: NetworkTabsController? = null
  /**
   * Holds the latest fade on the condensed toolbar view so it can be cancelled before the next
   * fade starts and in onDestroy.
   */
  private var toolbarAnimator: ObjectAnimator? = null
  private var toolbarCondensed = false

  /**
   * Resolved lazily with viewModelFactory on first access; the viewModels delegate keeps the same
   * instance across configuration changes.
   */
  private val viewModel: NetworkDetailsViewModel by viewModels { viewModelFactory }

  /**
   * Retries through viewModel.load(), while the first load in onCreate goes through launchRequest
   * and fetchNetworkDetails.
   */
  override fun retryLoad() {
    viewModel.load()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Binds every view of the layout, failing on the first missing ID
    val root = layoutInflater.inflate(2131558476, null, false)
    val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(root, 2131361954)
      ?: throw missingView(root, 2131361954)
    val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(root, 2131362343)
      ?: throw missingView(root, 2131362343)
    val coordinatorLayout = ViewBindings.findChildViewById<CoordinatorLayout>(root, 2131362538)
      ?: throw missingView(root, 2131362538)
    val header = ViewBindings.findChildViewById<View>(root, 2131362993)
      ?: throw missingView(root, 2131362993)

    // Header views are searched inside header, not root: the same title and subtitle IDs are used
    // again inside the toolbar, and a scoped lookup returns the instance under the intended
    // parent.
    val headerImage = ViewBindings.findChildViewById<AspectRatioImageView>(header, 2131362548)
      ?: throw missingView(header, 2131362548)
    val headerButton = ViewBindings.findChildViewById<MVButton>(header, 2131363414)
      ?: throw missingView(header, 2131363414)
    val headerTitle = ViewBindings.findChildViewById<MVTextViewB2C>(header, 2131363895)
      ?: throw missingView(header, 2131363895)
    val headerSubtitle = ViewBindings.findChildViewById<MVTextViewB2C>(header, 2131363896)
      ?: throw missingView(header, 2131363896)
    val searchView = ViewBindings.findChildViewById<View>(header, 2131363897)
      ?: throw missingView(header, 2131363897)

    val searchContainer = ViewBindings.findChildViewById<ConstraintLayout>(searchView, 2131362507)
      ?: throw missingView(searchView, 2131362507)
    val searchIcon = ViewBindings.findChildViewById<ImageView>(searchView, 2131362871)
      ?: throw missingView(searchView, 2131362871)
    // The search view itself must be a LinearLayout or this cast throws ClassCastException; it
    // fills two slots of SearchBinding.
    val searchLayout = searchView as LinearLayout
    val searchStartIcon = ViewBindings.findChildViewById<ImageView>(searchView, 2131364462)
      ?: throw missingView(searchView, 2131364462)
    val searchEndIcon = ViewBindings.findChildViewById<ImageView>(searchView, 2131364780)
      ?: throw missingView(searchView, 2131364780)
    val searchText = ViewBindings.findChildViewById<MVTextViewB2C>(searchView, 2131365139)
      ?: throw missingView(searchView, 2131365139)
    val searchBinding = SearchBinding(
      searchLayout, searchContainer, searchIcon, searchLayout, searchStartIcon, searchEndIcon, searchText
    )
    val changeCohortBinding = ChangeCohortBinding(
      header as ConstraintLayout, headerImage, headerButton, headerTitle, headerSubtitle, searchBinding, 5
    )

    val loadingAnimation = ViewBindings.findChildViewById<LottieAnimationView>(root, 2131363565)
      ?: throw missingView(root, 2131363565)
    val noContentView = ViewBindings.findChildViewById<MVNoContentViewB2C>(root, 2131363917)
      ?: throw missingView(root, 2131363917)
    // The inflated root is itself the swipe-to-refresh view, so it is passed to
    // NetworkDetailsBinding both as the root and as swipeToRefresh.
    val swipeToRefresh = root as CustomSwipeToRefresh
    val restrictedAccessView = ViewBindings.findChildViewById<View>(root, 2131364343)
      ?: throw missingView(root, 2131364343)

    val restrictedText = ViewBindings.findChildViewById<MVTextViewB2C>(restrictedAccessView, 2131363890)
      ?: throw missingView(restrictedAccessView, 2131363890)
    // Same pattern as the search view: the restricted view must be a NestedScrollView and is
    // reused for two binding slots.
    val restrictedScrollView = restrictedAccessView as NestedScrollView
    val restrictedAccessBinding = RestrictedAccessBinding(restrictedScrollView, restrictedText, restrictedScrollView, 1)

    val networkTabsView = ViewBindings.findChildViewById<View>(root, 2131364687)
      ?: throw missingView(root, 2131364687)
    val tabLayout = ViewBindings.findChildViewById<MVTabLayout>(networkTabsView, 2131364679)
      ?: throw missingView(networkTabsView, 2131364679)
    val networkTabsLayout = networkTabsView as LinearLayout
    val viewPager = ViewBindings.findChildViewById<ViewPager2>(networkTabsView, 2131365185)
      ?: throw missingView(networkTabsView, 2131365185)
    val networkTabsBinding = NetworkTabsBinding(networkTabsLayout, tabLayout, networkTabsLayout, viewPager)

    val toolbarView = ViewBindings.findChildViewById<View>(root, 2131364837)
      ?: throw missingView(root, 2131364837)
    val backButton = ViewBindings.findChildViewById<ImageView>(toolbarView, 2131361890)
      ?: throw missingView(toolbarView, 2131361890)
    val toolbar = toolbarView as Toolbar
    val toolbarTitle = ViewBindings.findChildViewById<MVTextViewB2C>(toolbarView, 2131363895)
      ?: throw missingView(toolbarView, 2131363895)
    val toolbarSubtitle = ViewBindings.findChildViewById<MVTextViewB2C>(toolbarView, 2131363896)
      ?: throw missingView(toolbarView, 2131363896)
    val toolbarCondensedInfoView = ViewBindings.findChildViewById<ConstraintLayout>(toolbarView, 2131364830)
      ?: throw missingView(toolbarView, 2131364830)
    val toolbarAvatar = ViewBindings.findChildViewById<ShapeableImageView>(toolbarView, 2131364834)
      ?: throw missingView(toolbarView, 2131364834)
    val toolbarBinding = ToolbarBinding(
      toolbar, backButton, toolbar, toolbarTitle, toolbarSubtitle, toolbarCondensedInfoView, toolbarAvatar
    )

    binding = NetworkDetailsBinding(
      swipeToRefresh,
      appBarLayout,
      collapsingToolbar,
      coordinatorLayout,
      changeCohortBinding,
      loadingAnimation,
      noContentView,
      swipeToRefresh,
      restrictedAccessBinding,
      networkTabsBinding,
      toolbarBinding
    )
    restrictedAccessLayout = binding.restrictedAccessLayout

    // The content view is set only after every lookup has succeeded, so a missing view fails
    // before anything is shown.
    setContentView(binding.root)
    val networkId = intent.getStringExtra("network_id") ?: ""
    val questId = intent.getStringExtra("quest_id") ?: ""

    // Both ids are assigned before the request is launched, and the returned job is kept on
    // loadJob.
    viewModel.networkId = networkId
    viewModel.questId = questId
    viewModel.loadJob = viewModel.launchRequest { viewModel.fetchNetworkDetails() }
    // Registering the toolbar as the action bar with home-as-up produces the android.R.id.home
    // item handled in onOptionsItemSelected.
    setSupportActionBar(binding.toolbar.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    // AppBarLayout reports 0 when fully expanded and a negative offset as it collapses; condensed
    // is true only when the offset's magnitude equals the collapsing toolbar's height exactly.
    // Example: height 300 and offset -300 give true, while -299 gives false.
    binding.appBarLayout.addOnOffsetChangedListener(
      AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        updateToolbarCondensed(abs(verticalOffset) == binding.collapsingToolbar.height)
      }
    )

    viewModel.toolbarState.observe(this) { toolbarState ->
      when (toolbarState) {
        is NetworkDetailsViewModel.ToolbarState.Hidden -> binding.toolbar.toolbar.isVisible = false
        is NetworkDetailsViewModel.ToolbarState.Visible -> {
          binding.toolbar.toolbar.isVisible = true
          with(toolbarState) {
            binding.toolbar.toolbarTitle.text = name
            binding.toolbar.toolbarSubtitle.text = membersCount
            // Only the avatar's visibility follows avatarUrl; name and membersCount fill the
            // toolbar texts.
            binding.toolbar.toolbarAvatar.isVisible = avatarUrl != null
          }
        }
      }
    }

    viewModel.contentState.observe(this) { contentState ->
      when (contentState) {
        is NetworkDetailsViewModel.State.Loading -> {
          // Loading starts the Lottie animation and shows it; Loaded cancels it and makes it
          // invisible, which keeps its layout space.
          binding.loadingAnimation.playAnimation()
          binding.loadingAnimation.isVisible = true
        }
        is NetworkDetailsViewModel.State.Loaded -> {
          binding.loadingAnimation.cancelAnimation()
          binding.loadingAnimation.isInvisible = true
          binding.changeCohortLayout.root.isVisible = true
          with(contentState) {
            // Loaded writes the name into both the toolbar and the header, so the condensed
            // toolbar matches the header after each load.
            binding.toolbar.toolbarTitle.text = name
            binding.toolbar.toolbarSubtitle.text = membersCount
            binding.changeCohortLayout.title.text = name
            binding.changeCohortLayout.subtitle.text = details

            // A restricted network shows the restricted panel and sets a refresh listener that
            // stops the spinner at once and asks the ViewModel to refresh; the return skips tab
            // setup and the swipe reset below.
            if (restricted) {
              restrictedAccessLayout.root.isVisible = true
              binding.swipeToRefresh.setOnRefreshListener {
                binding.swipeToRefresh.isRefreshing = false
                viewModel.onRestrictedContentRefresh()
              }
              return@observe
            }

            restrictedAccessLayout.root.isVisible = false

            // The null check keeps a single NetworkTabsController per activity, tied to its
            // fragment manager and lifecycle, however many Loaded states arrive.
            if (networkTabsController == null) {
              binding.networkTabs.networkTabsViewPager.run {
                networkTabsController = NetworkTabsController(
                  fragmentManager = supportFragmentManager,
                  lifecycle = lifecycle
                )
                adapter = networkTabsController
                isUserInputEnabled = true
              }
            }

            // Enables pull-to-refresh and stops any spinner once unrestricted content is shown.
            binding.swipeToRefresh.run {
              isEnabled = true
              isRefreshing = false
            }
          }
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    toolbarAnimator?.cancel()
  }

  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    android.R.id.home -> {
      onBackPressed()
      true
    }
    else -> {
      super.onOptionsItemSelected(item)
    }
  }

  private fun updateToolbarCondensed(toolbarCondensed: Boolean) {
    // Returns early when the alpha already equals the target end value, 1f for condensed and 0f
    // for expanded. Any other alpha, such as one in mid-fade, cancels the current animator and
    // starts a new 500L fade.
    if (toolbarCondensed && binding.toolbar.toolbarCondensedInfoView.alpha == 1f || !toolbarCondensed && binding.toolbar.toolbarCondensedInfoView.alpha == 0f) {
      return
    }
    toolbarAnimator?.cancel()
    toolbarAnimator = if (toolbarCondensed) {
      binding.toolbar.toolbarCondensedInfoView.fadeIn(500L)
    } else {
      binding.toolbar.toolbarCondensedInfoView.fadeOut(500L)
    }
  }

  /**
   * Builds the exception text from the ID's resource name; getResourceName throws
   * Resources.NotFoundException if the ID is unknown to the view's resources.
   */
  private fun missingView(view: View, id: Int) =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

  companion object
}
