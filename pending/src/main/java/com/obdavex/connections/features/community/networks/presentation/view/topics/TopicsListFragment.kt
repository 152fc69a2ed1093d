/*
 * Shows a searchable, paged list of topics for one network, driven by the state LiveData of
 * NetworkTopicViewModel. onCreate passes the network id from the arguments to the view model and
 * starts a search with no keyword. onViewCreated then routes each state to render, which switches
 * the loading, empty, no-result and list views and feeds items to the RecyclerViewBinder. Typing
 * in the field and the IME search action both call searchTopics. Two result launchers re-run the
 * current search when the create-topic or topic-details screen returns RESULT_OK. bind checks
 * every required child before building the TopicsSource that withBinding hands to the other
 * methods.
 */
package com.obdavex.connections.features.community.networks.presentation.view.topics

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.isAdmin
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVNoContentViewB2C
import com.obdavex.uicomponents.views.MVTextViewB2C
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import unnamed.AppContextHolder
import unnamed.IncludedLayoutBinding
import unnamed.NetworkTopicViewModel
import unnamed.ObserverAdapter
import unnamed.OfflineState
import unnamed.PeopleResult
import unnamed.People_
import unnamed.QueryTextWatcher
import unnamed.RecyclerViewBinder
import unnamed.TopicListViewModelFactory
import unnamed.TopicType
import unnamed.TopicsSource
import com.obdavex.mva.core.extensions.hide
import unnamed.setClickListener
import unnamed.setDrawableClickListener
import unnamed.setVisible
import com.obdavex.mva.core.extensions.show

@AndroidEntryPoint
class TopicsListFragment : Hilt_TopicsListFragment<TopicsSource>() {
  @Inject
  lateinit var topicListViewModelFactory: TopicListViewModelFactory

  private val topicListViewModel: NetworkTopicViewModel by viewModels {
    topicListViewModelFactory
  }
  /**
   * The binder is given queryMoreTopicList as a method reference and is created on first access;
   * setupViews attaches the recycler and renderData supplies items.
   */
  private val paginationHandler by lazy { RecyclerViewBinder(topicListViewModel::queryMoreTopicList) }
  /**
   * requireContext throws if this is read before the fragment is attached, so the lazy value must
   * only be touched from view-time code.
   */
  private val searchDrawable by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.ic_search) }
  /**
   * Filled on first use by getClearDrawable and reused after that, so the tinted icon is built
   * once per fragment instance.
   */
  private var clearDrawable: Drawable? = null

  private val createTopicActivityResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == AppCompatActivity.RESULT_OK) {
        val topicTitle = it?.data?.extras?.getString("TOPIC_TITLE")

        // The list is refreshed only when the new topic's title equals the active keyword. For
        // example, with search "kotlin" a created "kotlin" re-runs the search, while a created
        // "java" leaves the list as it is.
        val isCurrentKeyword = topicListViewModel.getSearchText() == topicTitle
        if (isCurrentKeyword) {
          topicListViewModel.searchTopics(topicListViewModel.getSearchText())
        }
      }
    }

  private val topicDetailsActivityResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == AppCompatActivity.RESULT_OK) {
        // Any RESULT_OK from details re-runs the current keyword, so edits made there show up in
        // the list.
        topicListViewModel.searchTopics(topicListViewModel.getSearchText())
      }
    }

  override fun setupViews() {
    setEditorActionListener()
    setTextChangeListener()
    setClearIconTouchListener()
    withBinding {
      with(paginationHandler) {
        setRecycler(recyclerView)
      }
      with(noContentView) {
        // The icon is sized in dp: at density 2.0, 30 × 2.0 gives 60 px per side, and the 24 dp
        // margin gives 48 px.
        val iconWidth = (context.resources.displayMetrics.density * 30f).roundToInt()
        val iconHeight = (30f * context.resources.displayMetrics.density).roundToInt()
        val params = LinearLayout.LayoutParams(iconWidth, iconHeight)
        val margin = (24f * context.resources.displayMetrics.density).roundToInt()
        params.setMargins(margin, margin, margin, margin)
        iconImageView.layoutParams = params
      }
      addTopic.setClickListener { openAddTopicPage() }
      addTopicEmptyState.setClickListener { openAddTopicPage() }
    }
  }

  /**
   * refreshIfIdle is called after the base handling, so the view model decides whether a reload is
   * needed after reconnecting.
   */
  override fun onNetworkConnected() {
    super.onNetworkConnected()
    topicListViewModel.refreshIfIdle()
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): TopicsSource {
    // The view is inflated detached and added to the container only when attachToRoot is set; in
    // that case container must be non-null or the !! throws.
    val view = layoutInflater.inflate(2131624127, container, false)
    if (attachToRoot) {
      container!!.addView(view)
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    var missingId = com.appsflyer.R.id.action_container
    if (ViewBindings.findChildViewById<LinearLayout>(view, com.appsflyer.R.id.action_container) != null) {
      missingId = 2131427436
      val addTopic = ViewBindings.findChildViewById<MVButton>(view, 2131427436)
      if (addTopic != null) {
        missingId = 2131427437
        val addTopicEmptyState = ViewBindings.findChildViewById<MVButton>(view, 2131427437)
        if (addTopicEmptyState != null) {
          missingId = 2131428772
          val loadingLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131428772)
          if (loadingLayout != null) {
            missingId = 2131429072
            val noContentView = ViewBindings.findChildViewById<MVNoContentViewB2C>(view, 2131429072)
            if (noContentView != null) {
              missingId = 2131429073
              val includedView = ViewBindings.findChildViewById<View>(view, 2131429073)
              if (includedView != null) {
                IncludedLayoutBinding.bind(includedView)
                missingId = 2131429074
                val noResultFound = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429074)
                if (noResultFound != null) {
                  missingId = 2131429326
                  val recyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, 2131429326)
                  if (recyclerView != null) {
                    missingId = 2131429424
                    val searchEditText = ViewBindings.findChildViewById<EditText>(view, 2131429424)
                    if (searchEditText != null) {
                      // The root view is cast to LinearLayout, so the layout's root must be of
                      // that type.
                      return TopicsSource(
                        view as LinearLayout,
                        addTopic,
                        addTopicEmptyState,
                        loadingLayout,
                        noContentView,
                        noResultFound,
                        recyclerView,
                        searchEditText
                      )
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    with(topicListViewModel) {
      // A missing argument becomes an empty id rather than null. Search starts with null, so the
      // first load is unfiltered, and it runs once per fragment instance instead of once per view.
      setNetworkId(arguments?.getString(ARGS_KEY_NETWORK_ID).orEmpty())
      searchTopics(null)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
    // does not stack a second observer.
    observeDataFlow()
  }

  private fun getClearDrawable(): Drawable? {
    if (clearDrawable == null) {
      val fragmentContext = context
      // The tint comes from the app-wide context reference; if that reference is gone, -1 is used
      // as the color.
      val color = AppContextHolder.contextRef?.get()?.let { ContextCompat.getColor(it, R.color.dim) } ?: -1
      val resourceId = 2131231514
      var drawable = AppCompatResources.getDrawable(fragmentContext!!, resourceId)
      if (drawable?.constantState != null) {
        // A new, mutated copy from constantState is tinted, so other users of the same resource
        // keep their own look. Without constantState, the drawable is cached untinted.
        drawable = drawable.constantState?.newDrawable()?.mutate()
        val wrappedDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrappedDrawable, color)
      }
      clearDrawable = drawable
    }
    return clearDrawable
  }

  private fun hideActionContainer() {
    withBinding {
      hide(searchEditText)
      hide(addTopic)
    }
  }

  private fun hideClearIcon() {
    withBinding {
      // Only the start drawable is set, which removes any clear icon at the end.
      searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
        searchDrawable,
        null,
        null,
        null
      )
    }
  }

  private fun hideEmptyView() {
    withBinding {
      hide(noContentView)
      hide(addTopicEmptyState)
    }
  }

  private fun hideLoading() {
    withBinding {
      hide(loadingLayout)
    }
  }

  private fun hideNoResultView() {
    withBinding {
      hide(noResultFound)
    }
  }

  private fun isAdmin() = LoginModule.getUser()?.isAdmin() ?: false

  // Admin features are switched off.
  private fun isShowAdminFeatures(): Boolean {
    return false
  }

  private fun observeDataFlow() {
    // ObserverAdapter wraps the render call, so every emitted state passes through render.
    topicListViewModel.stateLiveData.observe(
      viewLifecycleOwner,
      ObserverAdapter {
        render(it)
      }
    )
  }

  private fun openAddTopicPage() {
    val intent = Intent(requireContext(), CreateTopicActivity::class.java)
    // The extra is read from the view model here, while openTopicItem reads the same id again from
    // the arguments.
    intent.putExtra("network_id", topicListViewModel.getNetworkId())
    createTopicActivityResult.launch(intent)
  }

  private fun openTopicItem(topic: NetworkTopicModel) {
    val networkId = arguments?.getString(ARGS_KEY_NETWORK_ID).orEmpty()
    topicDetailsActivityResult.launch(
      TopicDetailsActivity.topicDetailsIntent(
        context = requireContext(),
        topicId = topic.id,
        topicName = topic.name,
        topicPostCount = topic.postCount,
        networkId = networkId,
        isFollowTopic = false,
        followFromConnection = false,
        showAdminBanner = false,
        topicType = TopicType.REGULAR.toString()
      )
    )
  }

  private fun render(state: BaseState<PeopleResult>) {
    // The offline error is updated for every state before the branch picks which views to show.
    showHideNoInternetError(state)
    withBinding {
      when (state) {
        is BaseState.Data -> {
          showActionContainer(state.value)
          hideEmptyView()
          hideLoading()
          renderData(state.value)
          showHideNoResultView(state.value)
        }
        is BaseState.Loading, is OfflineState -> {
          hideEmptyView()
          hideNoResultView()
          showLoading()
          renderData(null)
        }
        is BaseState.Empty -> {
          // On Empty the search field and add button are hidden as well, and the empty view
          // replaces them.
          hideActionContainer()
          showEmptyView()
          hideNoResultView()
          hideLoading()
          renderData(null)
        }
        else -> handleErrors(state)
      }
    }
  }

  private fun renderData(people: PeopleResult?) {
    // Each topic becomes one People_ model keyed by its topic id and added to the lambda's
    // receiver. A null list adds nothing, and each item's click opens its details screen.
    paginationHandler.bind(people?.data) { members ->
      members?.list?.map { topicModel ->
        People_()
          .id(topicModel.id)
          .name(topicModel.name)
          .userAvatarUrl(topicModel.userAvatarUrl)
          .lastUpdated(topicModel.lastUpdated)
          .postCount(topicModel.postCount)
          .onItemClicked { openTopicItem(topicModel) }
          .addTo(this)
      }
    }
  }

  private fun search(keyword: String) {
    topicListViewModel.searchTopics(keyword)
  }

  private fun setClearIconTouchListener() {
    withBinding {
      // Clearing the text is itself a text change, so the watcher added in setTextChangeListener
      // also receives it.
      searchEditText.setDrawableClickListener {
        searchEditText.text?.clear()
      }
    }
  }

  private fun setEditorActionListener() {
    withBinding {
      // Only IME_ACTION_SEARCH is consumed by returning true; other actions return false, so the
      // default handling still runs.
      searchEditText.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          search(textView.editableText.toString())
          return@OnEditorActionListener true
        }
        false
      })
    }
  }

  private fun setTextChangeListener() {
    withBinding {
      searchEditText.addTextChangedListener(
        QueryTextWatcher(lifecycle) {
          search(it)
          if (it.isEmpty()) {
            hideClearIcon()
          } else {
            showClearIcon()
          }
        }
      )
    }
  }

  private fun showActionContainer(data: PeopleResult?) {
    withBinding {
      val isVisibleNewTopicButton =
        isShowAdminFeatures() || !((data?.data?.list?.size ?: 0) < 20 && searchEditText.text.isNullOrBlank())
      searchEditText.setVisible(isVisibleNewTopicButton)
      // addTopic follows isShowAdminFeatures, which returns false, so this keeps it hidden.
      addTopic.setVisible(isShowAdminFeatures())
    }
  }

  private fun showClearIcon() {
    withBinding {
      searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
        searchDrawable,
        null,
        getClearDrawable(),
        null
      )
    }
  }

  private fun showEmptyView() {
    withBinding {
      show(noContentView)
      // The empty-state add button uses the same admin check as addTopic.
      addTopicEmptyState.setVisible(isShowAdminFeatures())
    }
  }

  private fun showHideNoResultView(data: PeopleResult?) {
    withBinding {
      // The no-result view is shown only for a present but empty list; a null list or data counts
      // as not empty and hides it.
      val isEmptySearchResult = data?.data?.list?.isEmpty() == true
      if (isEmptySearchResult) {
        showNoResultView()
      } else {
        hideNoResultView()
      }
    }
  }

  private fun showLoading() {
    withBinding {
      show(loadingLayout)
    }
  }

  private fun showNoResultView() {
    withBinding {
      show(noResultFound)
    }
  }

  companion object {
    /**
     * Read in onCreate and openTopicItem; openAddTopicPage writes the same key as a literal.
     */
    private const val ARGS_KEY_NETWORK_ID = "network_id"
  }
}
