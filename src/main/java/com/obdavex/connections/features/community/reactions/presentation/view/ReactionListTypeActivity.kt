/*
 * Shows the reactions on a post or a comment as tabs in a ViewPager, one tab per reaction type.
 * onCreate inflates the layout, checks each required child view and builds the binding. It then
 * creates the view model from the post and comment ids in the launching intent and asks it for the
 * reaction types. Each state the view model's LiveData emits goes to render, which toggles the
 * loading animation. On data, render fills the title, replaces the pager adapter's pages and then
 * sets the tab icons. The pager and TabLayout are linked once, so later adapter updates rebuild
 * the tabs.
 */
package com.obdavex.connections.features.community.reactions.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.reactions.domain.model.ReactionFilterType
import com.obdavex.connections.features.community.reactions.domain.model.ReactionTypesModel
import com.obdavex.connections.features.community.reactions.presentation.adapters.ReactionTypePagerAdapter
import com.obdavex.connections.features.community.reactions.presentation.viewmodel.ReactionListTypeViewModel
import com.obdavex.uicomponents.views.MVTextViewB2C
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ReactionListTypeBinding

@AndroidEntryPoint
class ReactionListTypeActivity : Hilt_ReactionListTypeActivity() {

  @Inject
  lateinit var reactionListTypeViewModelFactory: ReactionListTypeViewModel.Factory
  /**
   * Stays null until onCreate builds it; every other method reaches its views through safe calls.
   */
  private var binding: ReactionListTypeBinding? = null
  private var reactionViewTypePagerAdapter: ReactionTypePagerAdapter? = null
  /**
   * Created in onCreate by the injected factory, because it needs the intent's ids when it is
   * constructed.
   */
  private lateinit var reactionListTypeViewModel: ReactionListTypeViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val rootView = layoutInflater.inflate(R.layout.activity_reaction_list_type, null, false)

    // Fails the same way a generated view binding does when a required view is absent
    fun missingView(id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

    val backButton = ViewBindings.findChildViewById<ImageView>(rootView, R.id.back_button)
      ?: missingView(R.id.back_button)
    val loadingView = ViewBindings.findChildViewById<LottieAnimationView>(rootView, R.id.loading_view)
      ?: missingView(R.id.loading_view)
    val separatorBottom = ViewBindings.findChildViewById<View>(rootView, R.id.separator_bottom)
      ?: missingView(R.id.separator_bottom)
    val separatorTop = ViewBindings.findChildViewById<View>(rootView, R.id.separator_top)
      ?: missingView(R.id.separator_top)
    val tabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.tab_layout)
      ?: missingView(R.id.tab_layout)
    val titleText = ViewBindings.findChildViewById<MVTextViewB2C>(rootView, R.id.title_text)
      ?: missingView(R.id.title_text)
    val viewPager = ViewBindings.findChildViewById<ViewPager>(rootView, R.id.view_pager)
      ?: missingView(R.id.view_pager)
    // The layout's root view must be a ViewGroup, or this cast throws.
    binding = ReactionListTypeBinding(
      rootView as ViewGroup,
      backButton,
      loadingView,
      separatorBottom,
      separatorTop,
      tabLayout,
      titleText,
      viewPager,
    )
    // Built before setupViewPager runs, which attaches this same instance to the pager.
    reactionViewTypePagerAdapter = ReactionTypePagerAdapter(this, supportFragmentManager)
    setContentView(binding?.root)

    binding?.backButton?.setOnClickListener { onBackPressed() }

    val postId = intent?.extras?.getString(POST_ID_EXTRA_KEY)
    val commentId = intent?.extras?.getString(COMMENTS_ID_EXTRA_KEY)

    // Either id is null when its extra is absent.
    reactionListTypeViewModel =
      reactionListTypeViewModelFactory.create(
        postId = postId,
        commentId = commentId,
      ).apply {
        // Requested before the observer is added; LiveData hands its latest value to a newly
        // active observer, so a result that arrives early is still rendered.
        getReactionTypes()
      }

    subscribeObservers()
    setupViewPager()
  }

  private fun subscribeObservers() {
    reactionListTypeViewModel.modelLiveData.observe(this) { render(it) }
  }

  /**
   * A Loading state shows only the animation, while Data and Empty hide it, and any other state
   * leaves it hidden through renderLoading.
   */
  private fun render(model: BaseState<List<ReactionTypesModel>>) {
    renderLoading(model)

    if (model is BaseState.Data) {
      hideLoading()
      // The title count comes from the first reaction type's count: a first entry with count 12
      // fills R.string.people with "12".
      binding?.let {
        // Set title text
        it.titleText.text = getString(
          R.string.people,
          model.value.getOrNull(0)?.count.toString(),
        )
      }

      // Update adapter tabs
      // Tabs are replaced, not appended. setData makes the linked TabLayout rebuild its tabs from
      // the adapter, which drops their icons, so setupTabs must run after it.
      reactionViewTypePagerAdapter?.setData(model.value)

      setupTabs(model.value)
      return
    }

    if (model is BaseState.Empty) hideLoading()
  }

  private fun renderLoading(model: BaseState<List<ReactionTypesModel>>) {
    binding?.loadingView?.visibility = if (model is BaseState.Loading) View.VISIBLE else View.GONE
  }

  private fun hideLoading() {
    binding?.loadingView?.visibility = View.GONE
  }

  private fun setupViewPager() {
    binding?.viewPager?.adapter = reactionViewTypePagerAdapter
    // Keeps up to ten pages on each side of the current one alive instead of destroying them when
    // they are swiped away.
    binding?.viewPager?.offscreenPageLimit = 10
    // The tabs take their titles from the adapter and are rebuilt whenever its data set changes,
    // which is why render reapplies the icons after every update.
    binding?.viewPager?.let { binding?.tabLayout?.setupWithViewPager(it) }
  }

  /**
   * Walks the tabs by index and matches each one to the list entry at the same position: [LIKE,
   * SAD] gives tab 0 the like icon and tab 1 the sad icon, and any other type gets no icon.
   */
  private fun setupTabs(list: List<ReactionTypesModel>) {
    val tabLayoutCount = binding?.tabLayout?.tabCount ?: 0
    for (i in 0 until tabLayoutCount) {
      when (list[i].type) {
        ReactionFilterType.LOVE -> binding?.tabLayout?.getTabAt(i)?.setIcon(R.drawable.ic_love)
        ReactionFilterType.LIKE -> binding?.tabLayout?.getTabAt(i)?.setIcon(R.drawable.ic_like_reaction)
        ReactionFilterType.SAD -> binding?.tabLayout?.getTabAt(i)?.setIcon(R.drawable.ic_sad)
        ReactionFilterType.LAUGH -> binding?.tabLayout?.getTabAt(i)?.setIcon(R.drawable.ic_laugh)
        ReactionFilterType.HUG -> binding?.tabLayout?.getTabAt(i)?.setIcon(R.drawable.ic_hug)
        else -> {}
      }
    }
  }

  /**
   * Keys for the launching intent's extras; an extra that is absent yields a null id.
   */
  companion object {
    private const val POST_ID_EXTRA_KEY = "POST_ID_EXTRA_KEY"
    private const val COMMENTS_ID_EXTRA_KEY = "COMMENTS_ID_EXTRA_KEY"
  }
}
