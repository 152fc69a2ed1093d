/*
 * Shows one network topic: a toolbar with the topic title and post count from the launching
 * intent, a write-post button, an action menu button and the topic's post feed hosted as a
 * fragment. The topic and network ids are read from the intent with empty-string defaults and
 * given to the toolbar, the feed and the view model. Deletion runs from the action menu through a
 * confirmation dialog to the view model's deleteTopic. The observed LiveData then reports the
 * outcome, and a TopicDeleted result returns RESULT_OK with the launching intent and closes the
 * screen.
 */
package com.obdavex.connections.features.community.networks.presentation.view.topics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.databinding.ActivityTopicDetailsBinding
import com.obdavex.connections.features.community.networks.presentation.viewmodel.TopicDetailsViewModel
import com.obdavex.connections.features.community.networks.presentation.viewmodel.TopicDetailsViewModelFactory
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.extensions.inTransaction
import com.obdavex.mva.core.extensions.isAdmin
import com.obdavex.mva.core.extensions.toShortNumber
import com.obdavex.mva.core.extensions.user
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActionListener
import unnamed.CreatePostLauncher
import unnamed.MenuActionItem
import unnamed.TopicType
import unnamed.showActionPopup

@AndroidEntryPoint
class TopicDetailsActivity : Hilt_TopicDetailsActivity() {
  lateinit var binding: ActivityTopicDetailsBinding

  @Inject
  lateinit var topicDetailsViewModelFactory: TopicDetailsViewModelFactory
  /**
   * The viewModels delegate reads the factory only on first access, which happens after
   * super.onCreate has let Hilt inject it.
   */
  private val topicDetailsViewModel: TopicDetailsViewModel by viewModels {
    topicDetailsViewModelFactory
  }

  /**
   * Read from the intent in setupToolbar and reused later in the delete dialog message; stays 0
   * when the extra is missing.
   */
  private var postCount: Int = 0

  /**
   * Keys under which the launching intent carries the topic data; being private, they are read
   * only in this class.
   */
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

    // The binding must be set before setupToolbar, setupActionButton and initFragment, which all
    // reach their views through it.
    binding = ActivityTopicDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val topicId = intent.getStringExtra(EXTRA_KEY_TOPIC_ID) ?: ""
    val networkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID) ?: ""

    setupToolbar(networkId, topicId)
    setupActionButton()
    // Only on first creation: after recreation the fragment manager restores the feed.
    if (savedInstanceState == null) initFragment()
    observeDataFlow()

    // Receives the same ids as the toolbar and feed, including empty strings when the extras are
    // absent.
    topicDetailsViewModel.initData(topicId = topicId, networkId = networkId)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The home item acts as back; returning true marks the menu event as handled.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  /**
   * The topic's posts are the feed screen's topic listing.
   */
  private fun initFragment() {
    val topicId = intent.getStringExtra(EXTRA_KEY_TOPIC_ID) ?: ""
    val networkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID) ?: ""
    // A missing type falls back to the regular type's string form, so the feed always gets a
    // non-null type.
    val topicType = intent.getStringExtra(EXTRA_KEY_TOPIC_TYPE) ?: TopicType.REGULAR.toString()
    val hideNetworkName = intent.getBooleanExtra(EXTRA_KEY_HIDE_NETWORK_NAME, false)
    val hideTopicName = intent.getBooleanExtra(EXTRA_KEY_HIDE_TOPIC_NAME, false)
    val pinPostPermission = intent.getBooleanExtra(EXTRA_KEY_PIN_POST_PERMISSION, false)
    // add rather than replace fits because this runs only on first creation, when the container is
    // still empty.
    supportFragmentManager.inTransaction {
      add(
        binding.fragmentContainer.id,
        PostFeedFragment.topicInstance(networkId, topicId, topicType, hideNetworkName, hideTopicName, pinPostPermission)
      )
    }
  }

  private fun setupActionButton() {
    val actionButton = binding.actionMenuButton
    // Visibility depends only on isShowAdminFeatures, not on the isAdmin property.
    actionButton.visibility = if (isShowAdminFeatures()) View.VISIBLE else View.GONE
    actionButton.setOnClickListener { showActionMenu(actionButton) }
  }

  private fun setupToolbar(networkId: String, topicId: String) {
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }

    val topicName = intent.getStringExtra(EXTRA_KEY_TOPIC_TITLE)
    // Kept in the field so the delete dialog can quote the same count later.
    postCount = intent.getIntExtra(EXTRA_KEY_POST_COUNT, 0)
    binding.topicTitle.text = topicName
    // The first postCount picks the plural form and the second fills the format argument, so 1
    // selects the singular text and 12 the plural.
    binding.postCount.text = resources.getQuantityString(R.plurals.topic_list_post_count, postCount, postCount)
    // The write-post button is Compose content inside a ComposeView found by id under the binding
    // root; requireViewById throws if the layout lacks that view.
    ViewCompat.requireViewById<ComposeView>(binding.root, R.id.actionButtonContainer).setContent {
      MVTheme(darkTheme = true) {
        MVButton(
          text = stringResource(R.string.write_post),
          size = MVButtonSize.MEDIUM,
          trailing = R.drawable.ic_write_post,
          onClick = {
            CreatePostLauncher().startCreateOrEditPost(
              context = this,
              postSource = "network",
              selectedNetworkId = networkId,
              selectedTopicId = topicId
            )
          }
        )
      }
    }
  }

  private fun showActionMenu(view: View) {
    view.showActionPopup(
      listOf(
        MenuActionItem(
          iconRes = R.drawable.ic_delete_account,
          text = R.string.delete_topic_custom_alert_title,
          onSelected = ActionListener { showDeleteTopicConfirmationDialog(view.context) },
        )
      )
    )
  }

  private fun showDeleteTopicConfirmationDialog(context: Context) {
    val title = context.getString(R.string.delete_topic_custom_alert_title)
    // The post count is shortened by toShortNumber before being formatted into the warning text.
    val message = context.getString(R.string.delete_topic_custom_alert_desc, postCount.toShortNumber())
    val cancelText = context.getString(R.string.cancel)
    val deleteText = context.getString(R.string.delete)
    MaterialAlertDialogBuilder(context, R.style.RedRoundRectDialog)
      .setTitle(title)
      .setMessage(message)
      .setNegativeButton(cancelText) { _, _ -> }
      .setPositiveButton(deleteText) { _, _ ->
        topicDetailsViewModel.deleteTopic()
      }
      .setCancelable(true)
      .show()
  }

  private val isAdmin: Boolean
    get() = LoginModule.user?.isAdmin() == true

  private fun isShowAdminFeatures(): Boolean = false

  private fun observeDataFlow() {
    topicDetailsViewModel.modelLiveData.observe(this, ::handleActionResult)
  }

  private fun handleActionResult(state: BaseState<TopicDetailsViewModel.ActionResult>) {
    // Only a Data state holding TopicDeleted ends the screen; every other state or result is
    // ignored here.
    if (state is BaseState.Data && state.value is TopicDetailsViewModel.ActionResult.TopicDeleted) {
      // Returns the launching intent, so the caller gets back the extras it sent, including the
      // topic id.
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }
}
