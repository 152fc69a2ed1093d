/*
 * Shows a screen where the user picks one topic, or none, for a post, from a paginated topic list
 * with a search field. onCreate gets the view model factory from a Hilt entry point, passes an
 * optional post id to the view model, and observes the view model's state. Each Data state
 * rebuilds the list through the pagination handler, and any other state goes to the base class
 * error handling. Selections and search keywords go back to the view model, and the apply button
 * applies the topic and closes the screen.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.obdavex.connections.base.BaseConnectionsActivity
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.ActivityAudienceSelectorBinding
import com.obdavex.connections.features.community.create_post.topics.data.model.TopicAudienceModel
import com.obdavex.connections.features.community.create_post.topics.presentation.epoxy.searchHolder
import com.obdavex.connections.features.community.create_post.topics.presentation.epoxy.topicAudienceHolder
import com.obdavex.connections.features.community.create_post.topics.presentation.epoxy.topicNoAudienceHolder
import com.obdavex.connections.features.community.create_post.topics.presentation.viewmodel.TopicAudienceViewModel
import com.obdavex.connections.features.community.create_post.topics.presentation.viewmodel.TopicsAudienceViewModelFactory
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import com.obdavex.connections.utils.extensions.click
import com.obdavex.mva.core.extensions.show
import com.obdavex.connections.features.community.create_post.audience.presentation.view.PostAudienceEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopicAudienceActivity : BaseConnectionsActivity() {
    @Inject
    lateinit var viewModelFactory: TopicsAudienceViewModelFactory
    private val viewModel by viewModels<TopicAudienceViewModel> { viewModelFactory }

    /**
     * Lazy so that the view model is not reached until setup in onCreate; the handler gets
     * viewModel.loadMoreTopics wrapped as a Command for loading further topics.
     */
    private val paginationHandler by lazy {
        EpoxyPaginationHandler<TopicAudienceModel.TopicItemModel>(Command(viewModel::loadMoreTopics))
    }

    lateinit var binding: ActivityAudienceSelectorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudienceSelectorBinding.inflate(layoutInflater)
        viewModelFactory = EntryPointAccessors.fromApplication(applicationContext,
            PostAudienceEntryPoint::class.java).postTopicsAudienceViewModelFactory()
        // Null when the screen was opened through startActivity, so init then receives no post id.
        val postId = intent.getStringExtra(EXTRA_KEY_POST_ID)
        viewModel.init(postId)
        setContentView(binding.root)
        setupToolbar()
        paginationHandler.setup(binding.audienceRecycler)
        viewModel.modelLiveData.observe(this) { render(it) }
    }

    private fun render(state: BaseState<TopicAudienceModel>) = when (state) {
        is BaseState.Data<TopicAudienceModel> -> renderData(state.value)
        else -> handleErrors(state)
    }

    private fun renderData(model: TopicAudienceModel?) {
        // Gets the topic list, or null when the model is null, and rebuilds every row in a fixed
        // order: the search row, the no-topic row, then one row per topic.
        paginationHandler.update(model?.topicList) { controller, data -> controller.run {
            // Declared inside this build call, so only the listener created in the same build
            // shares it.
            var searchDebounce: Job? = null
            searchHolder {
                id("search")
                newTextListener { searchInput ->
                    // Debounce typing: cancel the pending filter and apply the latest keyword after a short delay
                    searchDebounce?.cancel()
                    // Example: typing "a" then "b" within 300 ms cancels the job for "a", so only
                    // "ab" reaches updateFilterKeyword.
                    searchDebounce = lifecycleScope.launch(Dispatchers.IO) {
                        delay(300)
                        viewModel.updateFilterKeyword(searchInput)
                    }
                }
            }
            topicNoAudienceHolder {
                id("topicNone")
                // Selected when no topic id is set, which also holds while the model is null.
                selected(model?.selectedTopicId == null)
                select { viewModel.selectTopic(null) }
            }
            data?.list?.map {
                topicAudienceHolder {
                    // The topic id is the row id, so the ids within one list must be unique.
                    id(it.id)
                    name(it.name)
                    selected(it.id == model?.selectedTopicId)
                    select { viewModel.selectTopic(it.id) }
                }
            }
        } }
        // The listener is set again on each render, and the screen closes right after applyTopic
        // is called.
        binding.applyTopic.click {
            viewModel.applyTopic()
            finish()
        }
        // The button appears only once the first Data state has been rendered.
        binding.applyTopic.show()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    companion object {
        /**
         * Key shared by startActivityForPostTopicEdit, which writes it, and onCreate, which reads
         * it.
         */
        private const val EXTRA_KEY_POST_ID = "postId"
        fun startActivity(context: Context) {
            val intent = Intent(context, TopicAudienceActivity::class.java)
            context.startActivity(intent)
        }

        fun startActivityForPostTopicEdit(context: Context, postId: String) {
            val intent = Intent(context, TopicAudienceActivity::class.java)
            intent.putExtra(EXTRA_KEY_POST_ID, postId)
            context.startActivity(intent)
        }
    }
}
