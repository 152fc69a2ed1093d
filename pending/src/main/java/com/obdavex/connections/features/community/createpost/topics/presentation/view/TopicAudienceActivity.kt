/*
 * Lets the user choose one topic for a post, or no topic. onCreate fetches community data for the
 * intent's post id, attaches a paging binder to the recycler, and observes state. A data state
 * passes its TopicGroup to the binder, whose callback builds three things: a search row, a "no
 * topic" row and the current page's topics. A pick writes a topic id, or null, into postState,
 * calls saveSelectedTopic and finishes. Typing in the search row runs searchTopics on the IO
 * dispatcher and cancels the previous search job.
 */
package com.obdavex.connections.features.community.createpost.topics.presentation.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.base.BaseState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AudienceActivityBinding
import unnamed.CreatePostViewModel
import unnamed.EpoxyPaginationData
import unnamed.RecyclerViewBinder
import unnamed.SearchHolder_
import unnamed.TopicAudienceModel_
import unnamed.TopicAudienceViewModelFactory
import unnamed.TopicGroup
import unnamed.TopicItem
import unnamed.TopicNoAudienceModel_
import unnamed.TypedDelegate

@AndroidEntryPoint
class TopicAudienceActivity : Hilt_TopicAudienceActivity() {

  @Inject lateinit var viewModelFactory: TopicAudienceViewModelFactory

  lateinit var binding: AudienceActivityBinding

  val viewModel by viewModels<CreatePostViewModel> { viewModelFactory }

  /**
   * Lazy, so the view model is not reached until onCreate attaches the binder. When more rows are
   * needed, the binder asks for them through loadMoreTopics.
   */
  private val paginationHandler: RecyclerViewBinder by lazy {
    RecyclerViewBinder(
      TypedDelegate(viewModel::loadMoreTopics)
    )
  }

  private fun render(state: BaseState<*>) {
    when (val s = state) {
      is BaseState.Data -> {
        // The cast allows null, so an empty value goes on to renderData, but a value of any other
        // type throws.
        renderData(s.value as TopicGroup?)
      }
      else -> handleErrors(state)
    }
  }

  private fun renderData(model: TopicGroup?) {
    paginationHandler.update(model?.topicList) {
      buildTopicModels(this, model, it)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = AudienceActivityBinding.inflate(layoutInflater)
    // If the extra is absent this is null, and it is passed on unchanged.
    val postId = intent.getStringExtra(EXTRA_KEY_POST_ID)

    viewModel.fetchCommunityData(postId)
    setContentView(binding.root)
    setupToolbar()

    paginationHandler.attach(binding.audienceRecycler)
    viewModel.state.observe(this) { render(it) }
  }

  private fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  private fun buildTopicModels(controller: EpoxyController, selectedTopices: TopicGroup?, page: EpoxyPaginationData?) {
    // This holder is shared by the search listener built in this pass and keeps the last search
    // job that listener launched.
    val jobReference = Ref.ObjectRef<Job?>()

    SearchHolder_().apply {
      id("search")
      newTextListener { text ->
        // Only the latest search query keeps running
        jobReference.element?.cancel()
        jobReference.element = this@TopicAudienceActivity.lifecycleScope.launch(Dispatchers.IO) {
          viewModel.searchTopics(text)
        }
      }
    }.also(controller::add)

    TopicNoAudienceModel_().apply {
      id("topicNone")
      // The group's title holds the chosen topic id, as the comparison at each topic row shows, so
      // null means no topic has been chosen yet.
      selected(selectedTopices?.title == null)
      select {
        onNoTopicSelected()
      }
    }.also(controller::add)

    // Duplicates are removed by id, keeping the first one seen. The rest are ordered by
    // total_posts, highest first. For example, counts 3, 10, 7 become 10, 7, 3, and ties keep
    // their page order. map is used here only for its side effect.
    page?.list?.distinctBy { it.id }?.sortedByDescending { it.total_posts }?.map { topic ->
      controller.add(
        TopicAudienceModel_().apply {
          id(topic.id)
          name(topic.name)
          selected(topic.id == selectedTopices?.title)
          selectListener {
            onTopicSelected(topic)
          }
        }
      )
    }
  }

  private fun onNoTopicSelected() {
    // The choice goes into postState before saveSelectedTopic is called, and the screen closes
    // right after.
    viewModel.postState.value = null
    viewModel.saveSelectedTopic()
    finish()
  }

  private fun onTopicSelected(topic: TopicItem) {
    viewModel.postState.value = topic.id
    viewModel.saveSelectedTopic()
    finish()
  }

  companion object {
    private const val EXTRA_KEY_POST_ID = "postId"
  }
}
