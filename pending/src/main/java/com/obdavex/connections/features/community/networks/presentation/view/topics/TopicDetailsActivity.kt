package com.obdavex.connections.features.community.networks.presentation.view.topics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.isAdmin
import com.obdavex.mva.core.extensions.toShortNumber
import com.obdavex.mva.core.extensions.user
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActionItem
import unnamed.AppHelpers
import unnamed.AudienceViewState
import unnamed.ButtonComponents
import unnamed.ButtonSize
import unnamed.ButtonStyle2
import unnamed.MultiTaskSuspendLambda
import unnamed.NetworkTopicsViewModel
import unnamed.PostFeed
import unnamed.TopicDetailsBinding
import unnamed.TopicType
import unnamed.TopicsViewModelFactory
import unnamed.TypedDelegate
import unnamed.ValueHolder
import unnamed.TopicDeletedAction
import unnamed.setClickAction
import unnamed.setVisible
import unnamed.startCreateOrEditPost

/**
 * Shows the post feed of one topic in a network and finishes with RESULT_OK once the view model
 * reports that the topic was deleted.
 */
@AndroidEntryPoint
class TopicDetailsActivity : Hilt_TopicDetailsActivity() {
  lateinit var binding: TopicDetailsBinding

  @Inject
  lateinit var topicDetailsViewModelFactory: TopicsViewModelFactory
  private val topicDetailsViewModel: NetworkTopicsViewModel by viewModels {
    topicDetailsViewModelFactory
  }

  private var postCount: Int = 0

  companion object {
    private const val EXTRA_KEY_TOPIC_ID = "topic_id"
    private const val EXTRA_KEY_TOPIC_TITLE = "topic_title"
    private const val EXTRA_KEY_HIDE_NETWORK_NAME = "hide_network_name"
    private const val EXTRA_KEY_HIDE_TOPIC_NAME = "hide_topic_name"
    private const val EXTRA_KEY_TOPIC_TYPE = "topic_type"
    private const val EXTRA_KEY_POST_COUNT = "post_count"
    private const val EXTRA_KEY_PIN_POST_PERMISSION = "pin_post_permission"
    private const val EXTRA_KEY_NETWORK_ID = "network_id"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = TopicDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Missing extras become empty strings, not null, so the downstream calls always receive a
    // non-null id.
    val topicId = intent.getStringExtra(EXTRA_KEY_TOPIC_ID) ?: ""
    val networkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID) ?: ""

    // setupToolbar must run before any delete dialog can open, because it sets postCount, which
    // the dialog message reads.
    setupToolbar(networkId, topicId)
    setupActionButton()
    initFragment()
    observeDataFlow()

    topicDetailsViewModel.apply {
      selectedTopicName = topicId
      selectedTopicId = networkId
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  private fun initFragment() {
    val topicId = intent.getStringExtra(EXTRA_KEY_TOPIC_ID) ?: ""
    val networkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID) ?: ""
    // When no type is passed, the feed is treated as a regular topic.
    val topicType = intent.getStringExtra(EXTRA_KEY_TOPIC_TYPE) ?: TopicType.REGULAR.toString()
    val hideNetworkName = intent.getBooleanExtra(EXTRA_KEY_HIDE_NETWORK_NAME, false)
    val hideTopicName = intent.getBooleanExtra(EXTRA_KEY_HIDE_TOPIC_NAME, false)
    val pinPostPermission = intent.getBooleanExtra(EXTRA_KEY_PIN_POST_PERMISSION, false)
    val composeView = ComposeView(this).apply {
      // Ties the composition to the view tree's lifecycle, so the feed is disposed when the
      // activity is destroyed.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      setContent {
        MVTheme(darkTheme = true) {
          PostFeed(
            feedType = "topic",
            audienceType = "network",
            audienceId = networkId,
            topicId = topicId,
            topicType = topicType,
            hideNetworkName = hideNetworkName,
            hideTopicName = hideTopicName,
            pinPermission = pinPostPermission
          )
        }
      }
    }
    // The feed is added in code, so the layout's container only has to exist as an empty host.
    binding.container.addView(composeView)
  }

  private fun setupActionButton() {
    val fab = binding.actionButton
    fab.setVisible(isShowAdminFeatures())
    fab.setClickAction { showActionMenu(fab) }
  }

  private fun setupToolbar(networkId: String, topicId: String) {
    setSupportActionBar(binding.toolbar)

    val topicName = intent.getStringExtra(EXTRA_KEY_TOPIC_TITLE)
    // Read once at launch and defaults to 0. Later posts do not update it.
    postCount = intent.getIntExtra(EXTRA_KEY_POST_COUNT, 0)
    binding.title.text = topicName

    // The layout must hold a ComposeView with this id. A null result would throw when setContent
    // is called.
    val actionButtonContainer = binding.root.findViewById<ComposeView>(R.id.actionButtonContainer)
    actionButtonContainer.setContent {
      MVTheme(darkTheme = true) {
        ButtonComponents.Button(
          label = stringResource(R.string.write_post),
          trailingIcon = R.drawable.ic_write_post,
          size = ButtonSize.MEDIUM,
          style = ButtonStyle2.PRIMARY,
          onClick = {
            CreateOrEditPostActivity.startCreateOrEditPost(
              this,
              null,
              "network",
              networkId,
              topicId,
              10
            )
          }
        )
      }
    }
  }

  private fun showActionMenu(view: View) {
    AppHelpers.showItemsPopup(
      view = view,
      items = listOf(
        ActionItem(
          iconRes = R.drawable.ic_delete_account,
          title = R.string.delete_topic_custom_alert_title,
          onItemClick = TypedDelegate { showDeleteTopicConfirmationDialog(view.context) },
        )
      )
    )
  }

  private fun showDeleteTopicConfirmationDialog(context: Context) {
    val title = context.getString(R.string.delete_topic_custom_alert_title)
    // The count shown is the one passed in the intent, not a fresh count.
    val message = context.getString(R.string.delete_topic_custom_alert_desc, postCount.toShortNumber())
    val cancelText = context.getString(R.string.cancel)
    val deleteText = context.getString(R.string.delete)
    MaterialAlertDialogBuilder(context, R.style.RedRoundRectDialog)
      .setTitle(title)
      .setMessage(message)
      .setNegativeButton(cancelText) { _, _ -> }
      .setPositiveButton(deleteText) { _, _ ->
        topicDetailsViewModel.launchAction(MultiTaskSuspendLambda(17, topicDetailsViewModel, null))
      }
      .setCancelable(true)
      .show()
  }

  private val isAdmin: Boolean
    get() = LoginModule.user?.isAdmin() == true

  private fun isShowAdminFeatures(): Boolean = false

  private fun observeDataFlow() {
    // Using the activity as lifecycle owner stops delivery after it is destroyed.
    topicDetailsViewModel.stateLiveData.observe(this, ::handleActionResult)
  }

  private fun handleActionResult(state: AudienceViewState<*>) {
    // Every other state is ignored. The launching intent is returned as the result data, so the
    // caller gets back the extras it sent.
    if (state is ValueHolder<*> && state.value is TopicDeletedAction) {
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }
}
