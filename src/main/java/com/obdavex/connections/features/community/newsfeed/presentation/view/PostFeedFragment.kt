/*
 * Shows a paginated feed of posts in one of three modes, "community", "network" or "topic", chosen
 * by the factory method that builds the fragment's arguments. onCreate copies those arguments into
 * fields and passes them to PostFeedViewModel through initData. onViewCreated then subscribes to
 * the view model's feed state, refresh flag and network details. render turns each BaseState into
 * the shimmer, the no-content view or Epoxy models built through EpoxyPaginationHandler. Each post
 * row gets the fragment's public methods as callbacks, and these either forward to the view model
 * or start another activity.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.view

import com.obdavex.connections.features.community.create_post.audience.presentation.view.AudienceSelectionActivity
import com.obdavex.connections.features.community.create_post.topics.presentation.view.TopicAudienceActivity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyRecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.core.Command
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.domain.model.NetworkDetailsModel
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedTypeModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NewsFeedModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.features.community.newsfeed.presentation.epoxy.mapNetworksHolder
import com.obdavex.connections.features.community.newsfeed.presentation.epoxy.mapPostFeedHolder
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import com.obdavex.connections.utils.epoxy.addSpacer
import com.obdavex.mva.core.compose.view.showErrorSnackBarWithAction
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.views.MVButton
import commonbinding.ButtonBarBinding
import commonbinding.NoContentBinding
import dagger.hilt.android.AndroidEntryPoint
import feedbinding.DismissAndConfirmAction
import javax.inject.Inject
import receivers.HideReportedPostReceiver
import unnamed.MvUtils
import unnamed.ReportPostBottomSheetLauncher
import unnamed.TopicType
import com.obdavex.connections.features.community.newsfeed.presentation.viewmodel.PostFeedViewModel
import com.obdavex.connections.features.community.newsfeed.presentation.viewmodel.PostFeedViewModelFactory
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity

/**
 * Hilt injects postFeedViewModelFactory when the fragment attaches, so postFeedViewModel and
 * paginationHandler must not be read before that; the generic argument is the binding type that
 * bind builds.
 */
@AndroidEntryPoint
class PostFeedFragment : Hilt_PostFeedFragment<DismissAndConfirmAction>() {

  @Inject
  lateinit var postFeedViewModelFactory: PostFeedViewModelFactory

  /**
   * Created lazily through the injected factory on first access, which in practice is the initData
   * call in onCreate; it is scoped to this fragment.
   */
  val postFeedViewModel: PostFeedViewModel by viewModels { postFeedViewModelFactory }

  /**
   * These flags are copied from the arguments in onCreate and default to false when their key is
   * absent; communityInstance, for example, sets none of them.
   */
  private var isHideNetworkName = false
  private var isHideTopicName = false
  private var isPdfUploadEnabled = false
  private var hasPinPostPermission = false
  private var hasPinnedPost = false
  /**
   * Set in onCreate to the listing type the factory stored ("community", "network" or "topic");
   * onResume, renderData and onClickWritePost branch on these exact strings, and reading the field
   * before onCreate throws.
   */
  private lateinit var postFeedListingType: String
  /**
   * Only topicInstance stores a topic type; every other mode keeps TopicType.REGULAR as a string.
   */
  private var topicType = TopicType.REGULAR.toString()
  private var canWritePost = true

  /**
   * "feed", "network" or "topic", depending on the factory; it is passed to initData and sent as
   * an extra to CommentsActivity and CreateOrEditPostActivity.
   */
  private lateinit var postCreateSourceType: String

  /**
   * Lazy, so the view model is not created until first use; the handler holds loadMorePosts
   * wrapped in a Command, is attached to the recycler in setupViews, and receives each page
   * through update in renderData.
   */
  private val paginationHandler by lazy {
    EpoxyPaginationHandler<PostModel.PostItemModelModel>(Command(postFeedViewModel::loadMorePosts))
  }

  /**
   * Only the network-id and listing-type keys are public. The page-id and PDF-upload keys are read
   * in onCreate but set by none of the factories here, so they resolve to null and false.
   */
  companion object {
    const val ARGS_KEY_NETWORK_ID = "network_id"
    private const val ARGS_KEY_TOPIC_ID = "topic_id"
    private const val ARGS_KEY_PAGE_ID = "page_id"
    private const val ARGS_KEY_TOPIC_TYPE = "topic_type"
    private const val ARGS_KEY_POST_CREATE_SOURCE_TYPE = "post_create_source_type"
    private const val ARGS_KEY_HIDE_NETWORK_NAME = "hide_network_name"
    private const val ARGS_KEY_HIDE_TOPIC_NAME = "hide_topic_name"
    private const val ARGS_KEY_PIN_POST_PERMISSION = "pin_post_permission"
    private const val ARGS_KEY_IS_PDF_UPLOAD_ENABLED = "is_pdf_upload_enabled"

    const val ARGS_KEY_POST_FEED_LISTING_TYPE = "post_feed_listing_type"

    /**
     * The community feed: posts of all the member's networks, with the networks row on top.
     */
    fun communityInstance(): PostFeedFragment = PostFeedFragment().apply {
      // No network or topic id is stored, so initData receives null for both.
      arguments = Bundle().apply {
        putString(ARGS_KEY_POST_FEED_LISTING_TYPE, "community")
        putString(ARGS_KEY_POST_CREATE_SOURCE_TYPE, "feed")
      }
    }

    /**
     * The posts of one network, as its discussions screen shows them.
     */
    fun networkInstance(
      networkId: String,
      hideNetworkName: Boolean,
      hideTopicName: Boolean
    ): PostFeedFragment = PostFeedFragment().apply {
      // No topic id is stored, so initData gets only the network id.
      arguments = Bundle().apply {
        putString(ARGS_KEY_POST_FEED_LISTING_TYPE, "network")
        putString(ARGS_KEY_NETWORK_ID, networkId)
        putBoolean(ARGS_KEY_HIDE_NETWORK_NAME, hideNetworkName)
        putBoolean(ARGS_KEY_HIDE_TOPIC_NAME, hideTopicName)
        putString(ARGS_KEY_POST_CREATE_SOURCE_TYPE, "network")
      }
    }

    /**
     * The posts of one topic of a network, as the topic screen shows them.
     */
    fun topicInstance(
      networkId: String,
      topicId: String,
      topicType: String,
      hideNetworkName: Boolean,
      hideTopicName: Boolean,
      pinPostPermission: Boolean
    ): PostFeedFragment = PostFeedFragment().apply {
      arguments = Bundle().apply {
        putString(ARGS_KEY_POST_FEED_LISTING_TYPE, "topic")
        putString(ARGS_KEY_NETWORK_ID, networkId)
        putString(ARGS_KEY_TOPIC_ID, topicId)
        putString(ARGS_KEY_TOPIC_TYPE, topicType)
        putBoolean(ARGS_KEY_HIDE_NETWORK_NAME, hideNetworkName)
        putBoolean(ARGS_KEY_HIDE_TOPIC_NAME, hideTopicName)
        putBoolean(ARGS_KEY_PIN_POST_PERMISSION, pinPostPermission)
        putString(ARGS_KEY_POST_CREATE_SOURCE_TYPE, "topic")
      }
    }
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): DismissAndConfirmAction {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is always
    // the inflated view itself; the container must be non-null when attachToRoot is true.
    val view = layoutInflater.inflate(2131624123, container, false)
    if (attachToRoot) {
      container!!.addView(view)
    }

    // Id of the first required child that is missing, reported below
    var missingId = 2131427565
    // Each top-level lookup that fails leaves the block through return@run with missingId still
    // holding the failing id, which then reaches the throw below; when every lookup succeeds, bind
    // returns from inside the block.
    run {
      val dimBackground = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
      missingId = 2131428065
      val noContentView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
      val noContentLayout = noContentView as LinearLayout
      // Children of included layouts are looked up inside their parent and throw straight away
      // with their own id, without going through missingId.
      val writePostButton = ViewBindings.findChildViewById<MVButton>(noContentView, 2131430016)
        ?: throw NullPointerException(
          "Missing required view with ID: " + noContentView.resources.getResourceName(2131430016)
        )
      val noContent = NoContentBinding(noContentLayout, noContentLayout, writePostButton)
      missingId = 2131429062
      val newsFeedRecycler = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, missingId) ?: return@run
      missingId = 2131429063
      val swipeLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, missingId) ?: return@run
      missingId = 2131429077
      // Only checked for presence; the view itself is not kept in the binding.
      ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
      missingId = 2131429381
      val joinButtonView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
      val btnJoinNow = ViewBindings.findChildViewById<MVButton>(joinButtonView, 2131428666)
        ?: throw NullPointerException(
          "Missing required view with ID: " + joinButtonView.resources.getResourceName(2131428666)
        )
      val joinButton = ButtonBarBinding(joinButtonView as LinearLayout, btnJoinNow)
      missingId = 2131429521
      // Same presence check; the result is discarded.
      ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
      missingId = 2131429984
      val shimmerFrameLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, missingId) ?: return@run
      // The root is cast to FrameLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return DismissAndConfirmAction(
        view as FrameLayout,
        dimBackground,
        noContent,
        newsFeedRecycler,
        swipeLayout,
        joinButton,
        shimmerFrameLayout
      )
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The listing type is required: requireArguments throws without arguments, and the !! throws
    // when the key is missing, so the fragment must be built through one of the companion
    // factories.
    postFeedListingType = requireArguments().getString(ARGS_KEY_POST_FEED_LISTING_TYPE)!!
    isHideNetworkName = requireArguments().getBoolean(ARGS_KEY_HIDE_NETWORK_NAME, false)
    isHideTopicName = requireArguments().getBoolean(ARGS_KEY_HIDE_TOPIC_NAME, false)
    hasPinPostPermission = requireArguments().getBoolean(ARGS_KEY_PIN_POST_PERMISSION, false)
    isPdfUploadEnabled = requireArguments().getBoolean(ARGS_KEY_IS_PDF_UPLOAD_ENABLED, false)
    topicType = requireArguments().getString(ARGS_KEY_TOPIC_TYPE) ?: TopicType.REGULAR.toString()

    val networkId = requireArguments().getString(ARGS_KEY_NETWORK_ID)
    val topicId = requireArguments().getString(ARGS_KEY_TOPIC_ID)
    val pageId = requireArguments().getString(ARGS_KEY_PAGE_ID)
    postCreateSourceType = requireArguments().getString(ARGS_KEY_POST_CREATE_SOURCE_TYPE) ?: ""

    // The view model is filled from the arguments on every onCreate, including after recreation.
    postFeedViewModel.initData(postFeedListingType, networkId, topicId, pageId, postCreateSourceType)
  }

  override fun onDestroy() {
    super.onDestroy()

    context?.unregisterBroadcastReceiver(hideReportedPost)
  }

  /**
   * Forwards the base class's reconnection callback so the view model can react to the restored
   * network.
   */
  override fun onNetworkConnected() {
    super.onNetworkConnected()
    postFeedViewModel.onNetworkRestored()
  }

  override fun onResume() {
    super.onResume()
    // Only the community feed checks on resume whether networks were joined or left meanwhile.
    if (postFeedListingType == "community") {
      postFeedViewModel.checkForUpdate()
    }
  }

  /**
   * Observers are tied to viewLifecycleOwner, so they are dropped with the view and added again
   * each time the view is recreated.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initObservers()
  }

  /**
   * Attaches the pagination handler to the recycler and maps pull-to-refresh to refresh; the
   * spinner is switched off only through the isRefreshing observer, in updateRefreshStatus.
   */
  override fun setupViews() {
    withBinding {
      paginationHandler.setup(newsFeedRecycler)
      swipeLayout.setOnRefreshListener { postFeedViewModel.refresh() }
    }
  }

  private fun initObservers() {
    // A null state or refresh value would throw here through !!, so the view model is expected to
    // post non-null values on these two streams.
    postFeedViewModel.modelLiveData.observe(viewLifecycleOwner) { render(it!!) }
    postFeedViewModel.isRefreshing.observe(viewLifecycleOwner) { updateRefreshStatus(it!!) }
    postFeedViewModel.networkDetails.observe(viewLifecycleOwner) { updateRestrictedView(it) }

    // Registers the receiver for the "hide_reported_post" action on each onViewCreated; onDestroy
    // unregisters it.
    context?.registerBroadcastReceiver(hideReportedPost, "hide_reported_post")
  }

  private fun render(state: BaseState<NewsFeedModel>) {
    // The no-internet banner is driven before the switch: shown only for NoInternetConnection and
    // hidden for every other state.
    showHideNoInternetError(state is BaseState.NoInternetConnection)
    withBinding {
      when (state) {
        is BaseState.Data -> {
          hideNoContentView()
          hideLoadingView()
          renderData(state.value)
        }

        is BaseState.Loading -> {
          hideNoContentView()
          showLoadingView()
          // Clears the list while the shimmer is shown, so stale posts are not visible under it.
          renderData(null)
        }

        is BaseState.Empty -> {
          hideLoadingView()
          renderData(null)
          showNoContentView()
        }

        else -> {
          // Any other state, NoInternetConnection included, leaves the list as it was, hides the
          // shimmer and shows an error snack bar whose action calls refresh.
          hideLoadingView()
          showErrorSnackBarWithAction(requireActivity(), 2132018920, 2132019086) {
            postFeedViewModel.refresh()
          }
        }
      }
    }
  }

  private fun renderData(model: NewsFeedModel?) {
    if (model == null) {
      // A null model hands update a null page and a builder that adds no models.
      paginationHandler.update(null) { _, _ -> }
      return
    }
    // Resolved once per render, outside the builder, so the carousel's onBind lambda captures a
    // plain color int.
    val color = ContextCompat.getColor(requireContext(), 2131100942)
    val feed = model.postModel
    // The builder gets the Epoxy controller and the page data from the handler; models are added
    // in order: carousel, spacer, then posts.
    paginationHandler.update(feed.post) { controller, data ->
      with(controller) {
      if (model.networks.isNotEmpty()) {
        // The carousel is built only when there are networks. Its fixed id is used once per build.
        CarouselModel_()
          .id("carousel")
          .padding(Carousel.Padding.resource(2131166022, 2131166022))
          .onBind { _, carousel, _ -> carousel.setBackgroundColor(color) }
          .models(
            model.networks.map { network ->
              network.mapNetworksHolder(this@PostFeedFragment::onClickToNetwork)
            }
          )
          .addTo(this)
      }

      // The spacer is added only in community mode; network and topic feeds start directly with
      // the posts.
      if (postFeedListingType != "network" && postFeedListingType != "topic") {
        addSpacer(2131166377)
      }

      // Each post becomes a holder whose clicks call back into this fragment, and holders are
      // added in list order.
      data?.list?.map { post ->
        post.mapPostFeedHolder(
          getContainerViewLocation = this@PostFeedFragment::getRecyclerViewLocation,
          commentClick = { isFromBottomSheet, postId -> onClickToNewsItemComment(isFromBottomSheet, postId) },
          openProfileClick = this@PostFeedFragment::openUserProfile,
          openLinkClick = this@PostFeedFragment::onClickToNewsLink,
          reactionsUserClick = this@PostFeedFragment::onClickReactionUsers,
          deleteClick = this@PostFeedFragment::deletePost,
          editClick = this@PostFeedFragment::editPost,
          editTopicClick = this@PostFeedFragment::editPostTopic,
          updateReactionClick = this@PostFeedFragment::updateReaction,
          reportPostClick = this@PostFeedFragment::reportPostClick,
        ).addTo(this)
      }
      }
    }

    // A page with no posts still keeps the carousel row and also shows the no-content view over
    // it.
    if (feed.post.list.isEmpty()) {
      showNoContentView()
    }
  }

  /**
   * The click listener is set again each time the view is shown, so it always calls the current
   * onClickWritePost.
   */
  private fun showNoContentView() {
    withBinding {
      noContent.noContentLayout.visibility = View.VISIBLE
      noContent.writePostButton.click { onClickWritePost() }
    }
  }

  private fun hideNoContentView() {
    withBinding {
      noContent.noContentLayout.visibility = View.GONE
    }
  }

  /**
   * The shimmer animation is started and stopped together with its visibility, so it never runs
   * while hidden.
   */
  private fun showLoadingView() {
    withBinding {
      shimmerFrameLayout.visibility = View.VISIBLE
      shimmerFrameLayout.startShimmer()
    }
  }

  private fun hideLoadingView() {
    withBinding {
      shimmerFrameLayout.stopShimmer()
      shimmerFrameLayout.visibility = View.GONE
    }
  }

  private fun showMembershipSubscription() {
    // Uses the safe call, so nothing is sent when the fragment has no context.
    context?.sendBroadcast("show_membership_flow")
  }

  /**
   * Stored as a function literal; renderData wraps it in a lambda for the post holder.
   * isFromBottomSheet becomes IS_OPEN_KEYBOARD.
   */
  private val onClickToNewsItemComment = fun(
    isFromBottomSheet: Boolean,
    postId: String
  ) {
    // Opened with the extras CommentsActivity reads.
    startActivity(
      Intent(requireContext(), CommentsActivity::class.java)
        .putExtra("POST_ID", postId)
        .putExtra("IS_OPEN_KEYBOARD", isFromBottomSheet)
        .putExtra("POST_CREATE_SOURCE_TYPE", postCreateSourceType)
    )
  }

  /**
   * Three cases, checked in order. A member gets the button hidden. A non-member of an available
   * network gets the join style. Anything else gets the third style with an icon. Example:
   * isMember false and available false takes the else branch, and a click sends the membership
   * broadcast.
   */
  private fun updateJoinButton(data: NetworkDetailsModel) {
    withBinding {
      // The appearance is applied inside post, so it runs later on the button's message queue; the
      // click listener below is set at once.
      joinButton.btnJoinNow.post {
        when {
          data.isMember -> {
            joinButton.btnJoinNow.apply {
              text = context.getText(2132017717)
              setTextColor(ContextCompat.getColor(context, 2131101501))
              background = ContextCompat.getDrawable(context, 2131231047)
              backgroundTintList = null
              icon = null
              gone()
            }
          }

          data.available -> {
            joinButton.btnJoinNow.apply {
              text = context.getText(2132017716)
              setTextColor(ContextCompat.getColor(context, 2131101501))
              background = ContextCompat.getDrawable(context, 2131231046)
              backgroundTintList = null
              icon = null
              show()
            }
          }

          else -> {
            joinButton.btnJoinNow.apply {
              text = context.getText(2132017718)
              setTextColor(ContextCompat.getColor(context, 2131099689))
              background = ContextCompat.getDrawable(context, 2131231049)
              backgroundTintList = null
              icon = ContextCompat.getDrawable(context, 2131231598)
              show()
            }
          }
        }
      }

      // A member's click matches neither branch and does nothing.
      joinButton.btnJoinNow.click {
        when {
          !data.isMember && data.available -> {
            postFeedViewModel.joinNetwork()
          }

          !data.isMember && !data.available -> {
            showMembershipSubscription()
          }
        }
      }
    }
  }

  /**
   * A null value is ignored. Otherwise the whole bar's visibility follows isMember before the
   * button itself is restyled.
   */
  private fun updateRestrictedView(state: NetworkDetailsModel?) {
    if (state == null) return

    withBinding {
      if (state.isMember) {
        joinButton.root.gone()
      } else {
        joinButton.root.show()
      }
    }

    updateJoinButton(state)
  }

  /**
   * Mirrors the view model's refresh flag onto the swipe layout, which also stops the spinner
   * started by a pull.
   */
  private fun updateRefreshStatus(isRefreshing: Boolean) {
    withBinding {
      swipeLayout.isRefreshing = isRefreshing
    }
  }

  /**
   * Passed to each post holder as deleteClick; the deletion itself is left to the view model.
   */
  fun deletePost(postId: String) {
    postFeedViewModel.deletePost(postId)
  }

  /**
   * Reuses the create flow with a non-null post id, so CreateOrEditPostActivity opens in edit
   * mode.
   */
  fun editPost(postId: String) {
    startCreateOrEditPost(postId)
  }

  /**
   * Started from the context rather than the fragment, with the post id under the "postId" extra.
   */
  fun editPostTopic(postId: String) {
    val context = requireContext()
    val intent = Intent(context, TopicAudienceActivity::class.java)
    intent.putExtra("postId", postId)
    context.startActivity(intent)
  }

  /**
   * A null reaction is forwarded as is to the view model.
   */
  fun updateReaction(postId: String, reaction: PostReactionModel?) {
    postFeedViewModel.updateReaction(postId, reaction)
  }

  private fun onClickWritePost() {
    // Community mode opens audience selection first, with FLAG_ACTIVITY_NEW_TASK and
    // EXTRA_IS_FROM_CREATE_POST set to false.
    if (postFeedListingType != "network" && postFeedListingType != "topic") {
      val context = requireContext()
      val intent = Intent(context, AudienceSelectionActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      intent.putExtra("EXTRA_IS_FROM_CREATE_POST", false)
      context.startActivity(intent)
    } else {
      // Preselect the current network and topic for the new post
      postFeedViewModel.setFixedPostTarget()

      // A null post id makes CreateOrEditPostActivity create a new post.
      startCreateOrEditPost(null)
    }
  }

  /**
   * Opened with the extras CreateOrEditPostActivity reads; a null post id creates a
   * post.
   */
  private fun startCreateOrEditPost(postId: String?) {
    val context = requireContext()
    context.startActivity(
      Intent(context, CreateOrEditPostActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("post_id", postId)
        .putExtra("post_source", postCreateSourceType)
    )
  }

  /**
   * Shows the report sheet in the child fragment manager, so it belongs to this fragment.
   */
  fun reportPostClick(postId: String) {
    ReportPostBottomSheetLauncher.showReportPostSheet(childFragmentManager, postId)
  }

  fun onClickReactionUsers(postId: String) {
    startActivity(
      Intent(requireContext(), ReactionListTypeActivity::class.java)
        .putExtra("POST_ID_EXTRA_KEY", postId)
    )
  }

  /**
   * SEE_ALL and DISCOVER both open the networks container and ignore networkId; only NETWORK opens
   * that network's details.
   */
  fun onClickToNetwork(networkId: String, type: NetworkFeedTypeModel) {
    when (type) {
      NetworkFeedTypeModel.SEE_ALL, NetworkFeedTypeModel.DISCOVER -> {
        startActivity(
          Intent(requireContext(), NetworksContainerActivity::class.java)
        )
      }

      NetworkFeedTypeModel.NETWORK -> {
        NetworkDetailsActivity.openNetworkDetails(context = requireContext(), networkId = networkId)
      }
    }
  }

  /**
   * Gives the recycler's top-left corner on screen for post holders. The location stays (0, 0)
   * unless the withBinding block runs; a recycler at x 0, y 220 yields Point(0, 220).
   */
  fun getRecyclerViewLocation(): Point {
    var location = Point(0, 0)

    withBinding {
      val rvLocation = IntArray(2)
      newsFeedRecycler.getLocationOnScreen(rvLocation)
      location = Point(rvLocation[0], rvLocation[1])
    }

    return location
  }

  fun onClickToNewsLink(value: String?) {
    // Both null and "" are ignored, so an empty link opens nothing.
    if (value.isNullOrEmpty()) return
    MvUtils.openUrl(requireActivity(), value)
  }

  fun openUserProfile(value: String?) {
    // A null user id opens no profile.
    if (value != null) {
      ViewableProfileActivity.startActivity(requireContext(), value)
    }
  }

  /**
   * Reloads the whole feed through refresh and shows a general snack bar anchored above
   * dimBackground.
   */
  fun removeReportedPost(postId: String) {
    postFeedViewModel.refresh()

    withBinding {
      showSnackBar(
        SnackBarType.General,
        0,
        getString(2132019119),
        aboveView = dimBackground
      )
    }
  }

  /**
   * The receiver holds this fragment from construction on. It is registered in initObservers and
   * unregistered in onDestroy.
   */
  private val hideReportedPost = HideReportedPostReceiver(this)
}
