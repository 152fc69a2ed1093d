/*
 * Screen for choosing the members of a new group chat and then naming it. onCreate inflates the
 * layout, injects the factories, sets up the toolbar and connects the member picker to a shared
 * view model. The floating button shows only while at least one member is chosen, and it opens the
 * naming fragment in the fragmentView container. The flags isShowToolbarMenu and isSearching
 * decide whether the menu is inflated. Back steps out in order: first any open fragment, then the
 * search input, then the activity.
 */
package com.obdavex.mva.message.creategroupchannel.presentation.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.obdavex.connections.base.BaseConnectionsActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.databinding.ActivityCreateGroupChannelBinding
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModel
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModelFactory
import com.obdavex.mva.message.createchannel.presentation.viewmodel.bindView
import com.obdavex.mva.message.creategroupchannel.di.DaggerCreateGroupChannelComponent
import com.obdavex.mva.message.creategroupchannel.presentation.viewmodel.AddGroupChannelMembersSharedViewModel
import com.obdavex.mva.message.creategroupchannel.presentation.viewmodel.AddGroupChannelViewModelFactory
import com.obdavex.mva.message.creategroupchannel.selectname.AddGroupChannelSelectNameFragment
import javax.inject.Inject

/***
 * This class include NewChannel for add member to Start new chat.
 * */
class CreateGroupChannelActivity : BaseConnectionsActivity() {
  @Inject lateinit var mAddChannelViewModelFactory: AddChannelViewModelFactory
  @Inject lateinit var mAddGroupChannelViewModelFactory: AddGroupChannelViewModelFactory

  @Inject lateinit var loginModule: LoginModule

  private lateinit var binding: ActivityCreateGroupChannelBinding

  /**
   * Both view models are created lazily on first access, so nothing may read them before
   * injectDependencies has filled the factories.
   */
  private val addChannelViewModel by viewModels<AddChannelViewModel> { mAddChannelViewModelFactory }
  private val sharedMembersViewModel by viewModels<AddGroupChannelMembersSharedViewModel> { mAddGroupChannelViewModelFactory }

  private var isShowToolbarMenu = true
  private var isSearching = false
  /**
   * One instance is reused by showFragment; removeFragment removes whichever fragment the container
   * currently holds.
   */
  private val fragment = AddGroupChannelSelectNameFragment()

  companion object {
    // Starts the screen with no extras, so it always opens with whatever member state the view
    // model holds.
    fun startActivity(context: Context) {
      val intent = Intent(context, CreateGroupChannelActivity::class.java)
      context.startActivity(intent)
    }
  }

  private fun bindAddChannelView() {
    addChannelViewModel.bindView(binding.addChannelView, this)
    binding.addChannelView.apply {
      // The view reports member edits to the shared view model, which is the single holder of the
      // chosen list.
      setMembersChangedListener {
        sharedMembersViewModel.setMembers(it)
      }

      // Copies members the view model already holds into the view, for example after a
      // configuration change keeps the view model alive.
      sharedMembersViewModel.members.value?.let {
        setMembers(it)
      }
      // Only an empty list is pushed back into the view. A non-empty list changes just the
      // button's visibility.
      sharedMembersViewModel.members.observe(this@CreateGroupChannelActivity) { users ->
        binding.fab.visibility = if (users.isNotEmpty()) View.VISIBLE else View.GONE
        if (users.isEmpty()) {
          setMembers(emptyList())
        }
      }
    }

    binding.fab.setOnClickListener { showFragment() }
  }

  private fun setupActionBar() {
    val toolbar = binding.addChannelView.channelToolbar
    setSupportActionBar(toolbar)
    supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      title = getString(R.string.new_group)
    }
    toolbar.navigationIconColor(this, R.color.potent)
  }

  private fun removeFragment() {
    // When the container is empty, this falls back to the reused instance so that remove still
    // gets a non-null fragment.
    supportFragmentManager.beginTransaction()
      .remove(supportFragmentManager.findFragmentById(R.id.fragmentView) ?: fragment).commit()
    binding.fab.visibility = View.VISIBLE
    isShowToolbarMenu = true
    invalidateMenu()
  }

  private fun showFragment() {
    supportFragmentManager.beginTransaction().replace(R.id.fragmentView, fragment).commit()
    binding.fab.visibility = View.GONE
    // invalidateMenu makes onCreateOptionsMenu run again, which now skips inflating while the
    // naming fragment is open.
    isShowToolbarMenu = false
    invalidateMenu()
  }

  private fun injectDependencies() {
    DaggerCreateGroupChannelComponent.builder()
      .appComponent((application as MVApplication).mAppComponent)
      .build()
      .inject(this)
  }

  override fun onBackPressed() {
    // Checks every fragment the manager holds, so back first closes the open fragment and restores
    // the button and menu.
    if (supportFragmentManager.fragments.isNotEmpty()) {
      removeFragment()
    } else if (isSearching) {
      isSearching = false
      invalidateMenu()
      binding.addChannelView.hideInput()
    } else {
      super.onBackPressed()
      // Plays a slide-out animation when the activity itself finishes.
      overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_right)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCreateGroupChannelBinding.inflate(layoutInflater)
    setContentView(binding.root)
    injectDependencies()
    setupActionBar()
    bindAddChannelView()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Both flags must allow it. While searching or while the naming fragment is shown, the toolbar
    // gets no menu.
    if (!isSearching && isShowToolbarMenu) {
      menuInflater.inflate(R.menu.channel_add_user_menu, menu)
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The up arrow goes through the same back handling, so it closes the fragment or search
      // before leaving.
      android.R.id.home -> {
        onBackPressed()
      }
      R.id.action_search -> {
        // Setting the flag and then invalidating removes the menu while the search input is
        // visible.
        isSearching = true
        invalidateMenu()
        binding.addChannelView.showInput()
      }
    }
    return super.onOptionsItemSelected(item)
  }
}
