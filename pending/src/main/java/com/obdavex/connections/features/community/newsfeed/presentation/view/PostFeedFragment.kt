package com.obdavex.connections.features.community.newsfeed.presentation.view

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
import browser.openUrlInCustomTabs
import carousel.NetworkCarouselModel_
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.createpost.audience.presentation.view.AudienceSelectionActivity
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.createpost.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.networkdetails.StartProgramBottomSheetFragment
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity
import com.obdavex.connections.features.community.newsfeed.domain.model.NetworkFeedTypeModel
import com.obdavex.connections.features.community.newsfeed.domain.model.PostFeedModel
import com.obdavex.connections.features.community.newsfeed.domain.model.PostReactionModel
import com.obdavex.connections.features.community.newsfeed.domain.model.PostSortType
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetFragment
import com.obdavex.mva.core.compose.view.showErrorSnackBar
import com.obdavex.mva.core.compose.view.showErrorSnackBarWithAction
import com.obdavex.mva.core.compose.view.showSuccessSnackBar
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.views.MVButton
import commonbinding.ButtonBarBinding
import commonbinding.NoContentBinding
import dagger.hilt.android.AndroidEntryPoint
import feedbinding.DismissAndConfirmAction
import feeditems.FaqPostModel_
import feeditems.NetworkItemModel_
import feeditems.PostFilterHolderModel_
import feeditems.PostItemModel_
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import networkstate.NetworkDetailsState
import pagination.PaginationHandler
import profile.showUserProfile
import receivers.HideReportedPostReceiver
import receivers.SortPostsReceiver
import spacing.verticalSpace
import topics.TopicType
import viewmodel.PostFeedViewModel
import viewmodel.PostFeedViewModelFactory
import viewstate.ViewState

@AndroidEntryPoint
class PostFeedFragment : Hilt_PostFeedFragment<DismissAndConfirmAction>() {

  @Inject
  lateinit var postFeedViewModelFactory: PostFeedViewModelFactory

  val postFeedViewModel: PostFeedViewModel by viewModels { postFeedViewModelFactory }

  private var isHideNetworkName = false
  private var isHideTopicName = false
  private var isPdfUploadEnabled = false
  private var hasPinPostPermission = false
  private var hasPinnedPost = false
  private lateinit var postFeedListingType: String
  private var topicType = TopicType.REGULAR.toString()
  private var canWritePost = true

  private lateinit var postCreateSourceType: String

  private val paginationHandler by lazy { PaginationHandler(postFeedViewModel::loadMorePosts) }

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
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): DismissAndConfirmAction {
    // The root is inflated detached and added by hand only when attachToRoot is set, so a null
    // container with attachToRoot true throws here.
    val view = layoutInflater.inflate(2131624123, container, false)
    if (attachToRoot) {
      container!!.addView(view)
    }

    // Id of the first required child that is missing, reported below
    var missingId = 2131427565
    // Each required view is looked up in order and missingId is moved forward before each lookup.
    // A failed lookup leaves the run block and the error below names that view. Views nested
    // inside a child throw at once with their own id instead.
    run {
      val dimBackground = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
      missingId = 2131428065
      val noContentView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
      val noContentLayout = noContentView as LinearLayout
      val writePostButton = ViewBindings.findChildViewById<MVButton>(noContentView, 2131430016)
        ?: throw NullPointerException(
          "Missing required view with ID: " + noContentView.resources.getResourceName(2131430016)
        )
      // The no-content layout is passed as both the root and the layout of its binding.
      val noContent = NoContentBinding(noContentLayout, noContentLayout, writePostButton, 11)
      missingId = 2131429062
      val newsFeedRecycler = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, missingId) ?: return@run
      missingId = 2131429063
      val swipeLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, missingId) ?: return@run
      missingId = 2131429077
      val featureDepUnavailable = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
      ButtonBarBinding.bind(featureDepUnavailable)
      missingId = 2131429381
      val joinButtonView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
      val btnJoinNow = ViewBindings.findChildViewById<MVButton>(joinButtonView, 2131428666)
        ?: throw NullPointerException(
          "Missing required view with ID: " + joinButtonView.resources.getResourceName(2131428666)
        )
      val joinButton = ButtonBarBinding(joinButtonView as LinearLayout, btnJoinNow, 4)
      missingId = 2131429521
      ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
      missingId = 2131429984
      val shimmerFrameLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, missingId) ?: return@run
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
    // The listing type argument is required. A missing value throws here, in onCreate.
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
    // initialize() is called only after all of them are set.
    postFeedViewModel.postFeedListingType = postFeedListingType
    postFeedViewModel.networkId = networkId
    postFeedViewModel.topicId = topicId
    postFeedViewModel.pageId = pageId
    postFeedViewModel.postCreateSourceType = postCreateSourceType
    postFeedViewModel.initialize()
  }

  override fun onDestroy() {
    super.onDestroy()

    // These receivers are registered in initObservers. context is null once the fragment is
    // detached, and then nothing is unregistered.
    context?.unregisterBroadcastReceiver(hideReportedPost)
    context?.unregisterBroadcastReceiver(sortPostsByLatestOrPopular)
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    postFeedViewModel.onNetworkConnected()
  }

  override fun onResume() {
    super.onResume()
    // Only the community feed reloads its data on every resume. The other listing types do not.
    if (postFeedViewModel.postFeedListingType == "community") {
      postFeedViewModel.refreshCommunityData()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initObservers()
  }

  override fun setupViews() {
    withBinding {
      paginationHandler.attach(newsFeedRecycler)
      swipeLayout.setOnRefreshListener { postFeedViewModel.refresh() }
    }
  }

  private fun initObservers() {
    postFeedViewModel.writePostPermission.observe(viewLifecycleOwner) { canWrite ->
      canWritePost = topicType == TopicType.REGULAR.toString() ||
          topicType == TopicType.FAQ.toString() && canWrite
    }
    postFeedViewModel.startProgramId.observe(viewLifecycleOwner) { programId ->
      programId?.let {
        StartProgramBottomSheetFragment.showDialog(childFragmentManager, it)
      }
    }
    // A null state or refresh flag throws.
    postFeedViewModel.state.observe(viewLifecycleOwner) { render(it!!) }
    postFeedViewModel.isRefreshing.observe(viewLifecycleOwner) { updateRefreshStatus(it!!) }
    postFeedViewModel.networkDetails.observe(viewLifecycleOwner) { updateRestrictedView(it) }
    postFeedViewModel.loadError.observe(viewLifecycleOwner) {
      requireActivity().showErrorSnackBarWithAction(2132018920, 2132019086) {
        postFeedViewModel.refresh()
      }
    }
    postFeedViewModel.pinPostResult.observe(viewLifecycleOwner) { isSuccess ->
      if (isSuccess) {
        postFeedViewModel.refresh()
        requireActivity().showSuccessSnackBar(2132018921)
      } else {
        requireActivity().showErrorSnackBar(2132018852)
      }
    }
    postFeedViewModel.unpinPostResult.observe(viewLifecycleOwner) { isSuccess ->
      if (isSuccess) {
        postFeedViewModel.refresh()
        requireActivity().showSuccessSnackBar(2132019679)
      } else {
        requireActivity().showErrorSnackBar(2132018852)
      }
    }

    context?.registerBroadcastReceiver(hideReportedPost, "hide_reported_post")
    context?.registerBroadcastReceiver(sortPostsByLatestOrPopular, "action_sort_posts")
  }

  private fun render(state: ViewState) {
    // This runs for every state, before the binding is touched.
    showHideNoInternetError(state)
    withBinding {
      when (state) {
        is ViewState.Success -> {
          // The no-content view is hidden before renderData, because renderData shows it again
          // when the page has no posts.
          hideNoContentView()
          hideLoadingView()
          renderData(state.data as PostFeedModel)
        }

        is ViewState.Loading -> {
          hideNoContentView()
          showLoadingView()
          // The list is cleared while the shimmer plays, so old posts never show under it.
          renderData(null)
        }

        is ViewState.Empty -> {
          hideLoadingView()
          // The list is cleared before the no-content view is shown.
          renderData(null)
          showNoContentView()
        }

        is ViewState.Idle -> {
          hideLoadingView()
          hideNoContentView()
          renderData(null)
        }

        else -> handleErrors(state)
      }
    }
  }

  private fun renderData(model: PostFeedModel?) {
    if (model == null) {
      // A null model clears the list with an empty builder.
      paginationHandler.update(null) { }
      return
    }
    val color = ContextCompat.getColor(requireContext(), 2131100942)
    val feed = model.feed
    // This is kept for pinPostClick, which asks for confirmation only when the feed already has a
    // pinned post.
    hasPinnedPost = feed.hasPinnedPost
    paginationHandler.update(feed.posts) { data ->
      if (model.networks.isNotEmpty()) {
        // The carousel is built only when there are networks. Its fixed id and "filter_holder" are
        // each used once per build.
        NetworkCarouselModel_()
          .id("carousel")
          .padding(Carousel.Padding.resource(2131166022, 2131166022))
          .onBind { _, carousel, _ -> carousel.setBackgroundColor(color) }
          .models(
            model.networks.map { network ->
              NetworkItemModel_()
                .id(network.id + network.id.hashCode())
                .networkId(network.id)
                .networkName(network.name)
                .networkImage(network.imageUrl)
                .networkType(network.type)
                .onItemClicked(this@PostFeedFragment::onClickToNetwork)
            }
          )
          .addTo(this)
      }

      // The network and topic feeds get no top spacer. Every other listing type does.
      if (postFeedListingType != "network" && postFeedListingType != "topic") {
        verticalSpace(2131166377)
      }

      val sortLabel = when (postFeedViewModel.sortType) {
        PostSortType.POPULARITY -> getString(2132018777)
        PostSortType.LATEST -> getString(2132018776)
      }
      val items = data?.items
      // The count comes from the first post of the page, so an empty or missing page gives null.
      // Feeds that are neither network nor topic always get null.
      val postsCount = if (postFeedListingType == "network" && data != null && items != null && items.isNotEmpty()) {
        items.first().networkPostsCount
      } else if (postFeedListingType == "topic" && data != null) {
        if (items != null && items.isNotEmpty()) items.first().topicPostsCount else null
      } else {
        null
      }
      add(
        PostFilterHolderModel_()
          .id("filter_holder")
          .sortLabel(sortLabel)
          .postsCount(postsCount)
          .topicType(topicType)
          .onSortClick {
            val manager = childFragmentManager
            val transaction = manager.beginTransaction()
            val sortBottomSheet = PostSortBottomSheetFragment()
            // commitAllowingStateLoss lets a tap that arrives after the state is saved still show
            // the sheet instead of throwing IllegalStateException.
            transaction.setReorderingAllowed(true)
            transaction.add(sortBottomSheet, PostSortBottomSheetFragment::class.simpleName)
            transaction.commitAllowingStateLoss()
          }
      )

      data?.items?.map { post ->
        if (post.topicType != null && post.topicType == TopicType.FAQ.toString()) {
          FaqPostModel_()
            .id(post.id + post.id.hashCode())
            .getFaqContainerViewLocation(this@PostFeedFragment::getRecyclerViewLocation)
            .postId(post.id)
            .content(post.content)
            .commentClick(onClickToNewsItemComment)
            .reactionsUserClick(this@PostFeedFragment::onClickReactionUsers)
            .deleteClick(this@PostFeedFragment::deletePost)
            .editClick(this@PostFeedFragment::editPost)
            .editTopicClick(this@PostFeedFragment::editPostTopic)
            .updateReactionClick(this@PostFeedFragment::updateReaction)
            .reportPostClick(this@PostFeedFragment::reportPostClick)
            .unpinPostClick(this@PostFeedFragment::unpinPostClick)
            .pinPostClick(this@PostFeedFragment::pinPostClick)
            .reaction(post.reaction)
            .reactionsCount(post.reactionsCount)
            .commentsCount(post.commentsCount)
            .isEdited(post.isEdited)
            .networkId(post.networkId)
            .topicId(post.topicId)
            .author(post.author)
            .network(post.network)
            .topic(post.topic)
            .createdAt(post.createdAt)
            .viewsCount(post.viewsCount)
            .networkName(post.networkName)
            .topicName(post.topicName)
            .isPinned(post.isPinned)
            .mentions(post.mentions)
            .attachments(post.attachments)
            .isOwnPost(post.isOwnPost)
            .hasPinPostPermission(hasPinPostPermission)
            .postFeedListingType(postFeedListingType)
            .addTo(this)
        } else {
          PostItemModel_()
            .id(post.id + post.id.hashCode())
            .getContainerViewLocation(this@PostFeedFragment::getRecyclerViewLocation)
            .postId(post.id)
            .content(post.content)
            .commentClick(onClickToNewsItemComment)
            .openProfileClick(this@PostFeedFragment::openUserProfile)
            .openLinkClick(this@PostFeedFragment::onClickToNewsLink)
            .reactionsUserClick(this@PostFeedFragment::onClickReactionUsers)
            .deleteClick(this@PostFeedFragment::deletePost)
            .editClick(this@PostFeedFragment::editPost)
            .editTopicClick(this@PostFeedFragment::editPostTopic)
            .updateReactionClick(this@PostFeedFragment::updateReaction)
            .reportPostClick(this@PostFeedFragment::reportPostClick)
            .openPdfClick { url ->
              if (url.length > 0) {
                FileUtils.openFile(requireContext(), url, null)
                postFeedViewModel.trackPostInteraction(post, "pdf")
              }
            }
            .unpinPostClick(this@PostFeedFragment::unpinPostClick)
            .pinPostClick(this@PostFeedFragment::pinPostClick)
            .reaction(post.reaction)
            .reactionsCount(post.reactionsCount)
            .commentsCount(post.commentsCount)
            .images(post.images)
            .videoUrl(post.videoUrl)
            .isEdited(post.isEdited)
            .linkPreview(post.linkPreview)
            .pdfAttachment(post.pdfAttachment)
            .networkId(post.networkId)
            .topicId(post.topicId)
            .author(post.author)
            .network(post.network)
            .topic(post.topic)
            .createdAt(post.createdAt)
            .viewsCount(post.viewsCount)
            .networkName(post.networkName)
            .topicName(post.topicName)
            .isPinned(post.isPinned)
            .poll(post.poll)
            .mentions(post.mentions)
            .attachments(post.attachments)
            .isOwnPost(post.isOwnPost)
            .hasPinPostPermission(hasPinPostPermission)
            .postFeedListingType(postFeedListingType)
            .apply {
              // These are set as plain properties on the model, not through the builder chain.
              hideNetworkName = isHideNetworkName
              hideTopicName = isHideTopicName
            }
            .addTo(this)
        }
      }
    }

    // A page with no posts still keeps the carousel and filter rows and also shows the no-content
    // view over them.
    if (feed.posts.items.isEmpty()) {
      showNoContentView()
    }
  }

  private fun showNoContentView() {
    withBinding {
      noContent.noContentLayout.visibility = View.VISIBLE
      // The click listener is set again each time the view is shown.
      noContent.writePostButton.click { onClickWritePost() }
    }
  }

  private fun hideNoContentView() {
    withBinding {
      noContent.noContentLayout.visibility = View.GONE
    }
  }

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
    context?.sendBroadcast("show_membership_flow")
  }

  /**
   * Confirming a pin passes true to pinPost. A pin without confirmation in pinPostClick passes
   * false.
   */
  private fun showPinPostDialog(postId: String, isPinPost: Boolean) {
    DialogUtil.showDialog(
      requireActivity(),
      if (isPinPost) 2132019107 else 2132019678,
      if (isPinPost) 2132019106 else 2132019677,
      if (isPinPost) 2132018919 else 2132019676,
      2132017346,
      {
        if (isPinPost) {
          postFeedViewModel.pinPost(postId, true)
        } else {
          postFeedViewModel.unpinPost(postId)
        }
      }
    )
  }

  private val onClickToNewsItemComment = fun(
    isFromBottomSheet: Boolean,
    postId: String,
    hideTypeName: String?
  ) {
    CommentsActivity.start(
      requireContext(),
      postId,
      isFromBottomSheet,
      postCreateSourceType,
      hideTypeName
    )
  }

  private fun updateJoinButton(data: NetworkDetailsState) {
    withBinding {
      // Styling is posted to the button's queue, so it runs after the current pass and not right
      // away.
      joinButton.btnJoinNow.post {
        when {
          // A joined network hides the button. hasAccess shows the join style. Otherwise the
          // locked style with an icon is shown.
          data.isJoined -> {
            joinButton.btnJoinNow.apply {
              text = context.getText(2132017717)
              setTextColor(ContextCompat.getColor(context, 2131101501))
              background = ContextCompat.getDrawable(context, 2131231047)
              // The tint is cleared so the drawable set just above keeps its own colours.
              backgroundTintList = null
              icon = null
              gone()
            }
          }

          data.hasAccess -> {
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

      joinButton.btnJoinNow.click {
        when {
          // Tapping does nothing once the network is joined, or while the network id is still
          // null.
          !data.isJoined && data.hasAccess -> {
            val currNetworkId = postFeedViewModel.networkId

            if (currNetworkId == null) return@click

            postFeedViewModel.joinNetwork(currNetworkId)
          }

          !data.isJoined && !data.hasAccess -> {
            showMembershipSubscription()
          }
        }
      }
    }
  }

  private fun updateRestrictedView(state: NetworkDetailsState?) {
    // A null state leaves the bar and the button as they are.
    if (state == null) return

    withBinding {
      if (state.isJoined) {
        joinButton.root.gone()
      } else {
        joinButton.root.show()
      }
    }

    updateJoinButton(state)
  }

  private fun updateRefreshStatus(isRefreshing: Boolean) {
    withBinding {
      swipeLayout.isRefreshing = isRefreshing
    }
  }

  fun deletePost(postId: String) {
    postFeedViewModel.deletePost(postId)
  }

  fun editPost(postId: String) {
    CreateOrEditPostActivity.start(requireContext(), postId, postCreateSourceType)
  }

  fun editPostTopic(postId: String) {
    val context = requireContext()
    val intent = Intent(context, TopicAudienceActivity::class.java)
    intent.putExtra("postId", postId)
    context.startActivity(intent)
  }

  fun updateReaction(postId: String, reaction: PostReactionModel) {
    postFeedViewModel.updateReaction(postId, reaction)
  }

  /**
   * isShowAlert comes from the item and decides whether the user must confirm first.
   */
  fun unpinPostClick(postId: String, isShowAlert: Boolean) {
    if (isShowAlert) {
      showPinPostDialog(postId = postId, isPinPost = false)
    } else {
      postFeedViewModel.unpinPost(postId)
    }
  }

  fun pinPostClick(postId: String) {
    // A confirmation is asked for only when the feed already holds a pinned post.
    if (hasPinnedPost) {
      showPinPostDialog(postId = postId, isPinPost = true)
    } else {
      postFeedViewModel.pinPost(postId, false)
    }
  }

  private fun onClickWritePost() {
    if (postFeedListingType != "network" && postFeedListingType != "topic") {
      val context = requireContext()
      val intent = Intent(context, AudienceSelectionActivity::class.java)
      // NEW_TASK is set because the activity is started from the context returned by
      // requireContext().
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      intent.putExtra("EXTRA_IS_FROM_CREATE_POST", false)
      context.startActivity(intent)
    } else {
      // Preselect the current network and topic for the new post
      val networkId = postFeedViewModel.networkId
      if (networkId != null) {
        val topicId = postFeedViewModel.topicId
        val createPostDataSource = postFeedViewModel.createPostUseCase.repository.dataSource
        // The shared create-post data is cleared before the network is written, so values from an
        // earlier draft do not remain.
        createPostDataSource.clear()
        createPostDataSource.setNetworkId(networkId)
        createPostDataSource.state.update { it.copy(isNetworkPreselected = true) }
        // A topic is preselected only along with a network.
        if (topicId != null) {
          createPostDataSource.setTopicId(topicId)
          createPostDataSource.state.update { it.copy(isTopicPreselected = true) }
        }
      }

      CreateOrEditPostActivity.start(
        requireContext(),
        postCreateSourceType = postCreateSourceType,
        isPdfUploadEnabled = isPdfUploadEnabled
      )
    }
  }

  fun reportPostClick(postId: String) {
    ReportPostBottomSheetFragment.newInstance(childFragmentManager, postId)
  }

  fun onClickReactionUsers(postId: String) {
    ReactionListTypeActivity.start(context = requireContext(), postId = postId)
  }

  fun onClickToNetwork(networkId: String, type: NetworkFeedTypeModel) {
    when (type) {
      NetworkFeedTypeModel.SEE_ALL, NetworkFeedTypeModel.DISCOVER -> {
        NetworksContainerActivity.start(context = requireContext())
      }

      NetworkFeedTypeModel.NETWORK -> {
        NetworkDetailsActivity.openNetworkDetails(context = requireContext(), networkId = networkId)
      }
    }
  }

  fun getRecyclerViewLocation(): Point {
    // Stays (0,0) unless the block below reads the recycler's screen position.
    var location = Point(0, 0)

    withBinding {
      val rvLocation = IntArray(2)
      newsFeedRecycler.getLocationOnScreen(rvLocation)
      location = Point(rvLocation[0], rvLocation[1])
    }

    return location
  }

  fun onClickToNewsLink(value: String?) {
    // Null or empty links are ignored.
    if (value.isNullOrEmpty()) return
    requireActivity().openUrlInCustomTabs(value)
  }

  fun openUserProfile(value: String?) {
    if (value != null) {
      withBinding {
        root.showUserProfile(value)
      }
    }
  }

  fun removeReportedPost(postId: String) {
    // The feed is reloaded as a whole instead of dropping one item. The snackbar is anchored to
    // the dim background view.
    postFeedViewModel.refresh()

    withBinding {
      showSnackBar(
        SnackBarType.General,
        0,
        getString(2132019119),
        container = dimBackground
      )
    }
  }

  /**
   * Both receivers hold this fragment from construction on. They are registered in initObservers
   * and unregistered in onDestroy.
   */
  private val hideReportedPost = HideReportedPostReceiver(this)
  private val sortPostsByLatestOrPopular = SortPostsReceiver(this)
}
