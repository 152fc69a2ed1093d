/*
 * Runs the screen for picking a user to open a one-to-one chat with. onCreate inflates the layout,
 * injects dependencies, sets up the toolbar and then wires the add-channel view, in that order.
 * The isSearching flag decides what the menu shows, and every change to it is followed by
 * invalidateMenu so the menu is rebuilt. The screen leaves when the view model reports a channel
 * to open, when a member is picked, or when the group button is tapped.
 */
package com.obdavex.mva.message.createchannel.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.obdavex.connections.base.BaseConnectionsActivity
import com.obdavex.connections.utils.helpers.CreateChannelEvent
import com.obdavex.connections.utils.helpers.getUidInGetStreamFormat
import com.obdavex.connections.utils.helpers.startChatWithUser
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.databinding.ActivityCreateChannelBinding
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import com.obdavex.mva.message.createchannel.di.DaggerCreateChannelComponent
import com.obdavex.mva.message.createchannel.presentation.view.widget.AddChannelView
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModel
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModelFactory
import com.obdavex.mva.message.createchannel.presentation.viewmodel.bindView
import com.obdavex.mva.message.creategroupchannel.presentation.view.CreateGroupChannelActivity
import io.getstream.chat.android.client.models.User
import javax.inject.Inject

public class CreateChannelActivity : BaseConnectionsActivity() {

  private lateinit var binding: ActivityCreateChannelBinding
  /**
   * Read only in onCreateOptionsMenu. The search item sets it and a back press clears it.
   */
  private var isSearching = false

  @Inject
  public lateinit var mAddChannelViewModelFactory: AddChannelViewModelFactory

  /**
   * The factory is read when the view model is first accessed, so injection has to finish first,
   * or the lateinit factory throws.
   */
  private val addChannelViewModel: AddChannelViewModel by viewModels { mAddChannelViewModelFactory }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCreateChannelBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Runs before bindAddChannelView because that is where the view model is first accessed.
    injectDependencies()
    setupActionBar()
    bindAddChannelView()
  }

  private fun injectDependencies() {
    DaggerCreateChannelComponent.builder()
        .appComponent((application as MVApplication).mAppComponent)
        .build()
        .inject(this)
  }

  private fun setupActionBar() {
    val addChannelToolbar = binding.addChannelView.channelToolbar
    setSupportActionBar(addChannelToolbar)
    val supportActionBar = supportActionBar
    // If there is no support action bar, the title and up arrow are skipped, but the toolbar icon
    // is still tinted.
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true)
      supportActionBar.setDisplayShowHomeEnabled(true)
      val string = getString(R.string.add_channel_title)
      supportActionBar.title = string
    }
    addChannelToolbar.navigationIconColor(this, R.color.potent)
  }

  /**
   * While searching, no menu is inflated, which hides the search action and shows the input field
   * instead.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    if (isSearching) {
      binding.addChannelView.showInput()
    } else {
      binding.addChannelView.hideInput()
      menuInflater.inflate(R.menu.create_channel_menu, menu)
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The up arrow uses the back logic, so in search mode it only leaves search.
      android.R.id.home -> onBackPressed()
      R.id.action_search -> {
        isSearching = true
        invalidateMenu()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // The first back press while searching only leaves search mode; a second one closes the screen
    // with a slide transition.
    if (isSearching) {
      isSearching = false
      invalidateMenu()
    } else {
      super.onBackPressed()
      overridePendingTransition(
      android.R.anim.slide_in_left,
          R.anim.slide_out_right,
      )
    }
  }

  private fun bindAddChannelView() {
    addChannelViewModel.bindView(binding.addChannelView, this)

    // Only NavigateToChannel is acted on; the chat screen opens and this one finishes so back does
    // not return here.
    addChannelViewModel.state.observe(
    this,
        { state ->
          when (state) {
            is AddChannelViewModel.State.NavigateToChannel -> {
              startActivity(ChatActivity.newIntent(this, state.cid))
              finish()
            }
            else -> Unit
          }
        },
    )

    binding.addChannelView.setMembersChangedListener(
    object : AddChannelView.MembersChangedListener {
          override fun onMembersChanged(memberList: List<User>) {
            // Only the first member is used, and first() throws on an empty list. Events other
            // than the two failures show no toast here.
            startChatWithUser(this@CreateChannelActivity, memberList.first().id.getUidInGetStreamFormat()) { event ->
              if (event == CreateChannelEvent.CreateChannelFail) {
                showToast(getString(R.string.add_channel_error_create_channel))
              } else if (event == CreateChannelEvent.UserNotExistError) {
                showToast(getString(R.string.user_not_exist))
              }
            }
          }
        },
    )

    binding.addChannelView.setOnCreateGroupButtonListener(
    object : AddChannelView.CreateGroupButtonClickListener {

          override fun onButtonClick() {
            // Finishing here means the group screen replaces this one in the back stack.
            CreateGroupChannelActivity.startActivity(this@CreateChannelActivity)
            finish()
          }
        },
    )
  }

  public companion object {

    /**
     * Starts the screen with an intent that carries no extras.
     */
    public fun startActivity(context: Context) {
      context.startActivity(Intent(context, CreateChannelActivity::class.java))
    }
  }
}
