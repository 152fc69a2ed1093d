/*
 * Shows an event's guests in two tabs that are swiped through a view pager, with an invite button
 * that can be hidden. onCreate inflates the layout, checks each required child view and builds the
 * binding from them. It then sets up the action bar and attaches the pager adapter, which is built
 * lazily from the event id extra. Other code can rename the two tabs through the update methods,
 * which go by tab index. Back navigation, from the system or the up arrow, slides the screen down
 * before finishing.
 */
package com.obdavex.connections.features.events.guestlists.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteActivity
import com.obdavex.mva.core.R
import com.obdavex.uicomponents.views.MVTabLayout
import com.obdavex.uicomponents.views.MVTextViewB2C
import com.obdavex.uicomponents.views.MVToolbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.GuestsListsBinding
import unnamed.GuestsPagerAdapter
import unnamed.setOnClick
import unnamed.setVisible

@AndroidEntryPoint
class GuestsListsActivity : AppCompatActivity() {

  private lateinit var binding: GuestsListsBinding

  /**
   * Built on first access, which is in onCreate after the binding exists; a missing event id
   * becomes an empty string and is still handed to the adapter.
   */
  private val guestsViewPagerAdapter: GuestsPagerAdapter by lazy {
    val eventId = intent.extras?.getString(GUESTS_LIST_EXTRA_KEY) ?: ""
    GuestsPagerAdapter(
      activity = this,
      eventId = eventId,
      supportFragmentManager = supportFragmentManager
    )
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)

    // A missing extra counts as false, so the invite button stays hidden unless the caller asks
    // for it.
    val canInviteGuest = intent.extras?.getBoolean(CAN_INVITE_GUEST_KEY) ?: false

    with(binding.inviteButton) {
      setVisible(canInviteGuest)
      setOnClick {
        // The event id is read again when the button is clicked; if it is missing the click does
        // nothing, while the adapter gets an empty id instead.
        this@GuestsListsActivity.intent.extras?.getString(GUESTS_LIST_EXTRA_KEY)?.let { eventId ->
          Intent(this@GuestsListsActivity, EventInviteActivity::class.java).apply {
            putExtra(GUESTS_LIST_EXTRA_KEY, eventId)
          }.let {
            this@GuestsListsActivity.startActivity(it)
          }
        }
      }
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // Called after super.onBackPressed so this exit animation applies to the closing screen.
    overridePendingTransition(R.anim.anim_no_animation, R.anim.anim_slide_out_down)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Inflates the layout and binds its required child views
    val view = layoutInflater.inflate(2131623984, null, false)
    // Holds the id of the view being looked up, so the exception at the end names the first
    // required view that was not found.
    var missingId = 2131428623
    val inviteButton = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId)
    if (inviteButton != null) {
      missingId = 2131428746
      val toolbar = ViewBindings.findChildViewById<MVToolbar>(view, missingId)
      if (toolbar != null) {
        missingId = 2131429594
        val tabLayout = ViewBindings.findChildViewById<MVTabLayout>(view, missingId)
        if (tabLayout != null) {
          missingId = 2131429720
          // This view must be present even though the binding does not keep it.
          if (ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) != null) {
            missingId = 2131429935
            val viewPager = ViewBindings.findChildViewById<ViewPager>(view, missingId)
            if (viewPager != null) {
              val root = view as ConstraintLayout
              binding = GuestsListsBinding(root, inviteButton, toolbar, tabLayout, viewPager)
              setContentView(root)

              setupActionBar()

              // The adapter has to be set before setupWithViewPager so the tabs are created from
              // its pages.
              binding.viewPager.adapter = guestsViewPagerAdapter
              binding.tabLayout.setupWithViewPager(binding.viewPager)
              return
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up arrow goes through onBackPressed, which gives it the same slide-out animation.
    if (item.itemId == android.R.id.home) onBackPressed()

    return super.onOptionsItemSelected(item)
  }

  /**
   * Tab 0 holds attending users. If that tab does not exist, nothing changes. Calling this before
   * onCreate has built the binding throws.
   */
  fun updateAttendingUsersTabTitle(title: String) {
    binding.tabLayout.getTabAt(0)?.text = title
  }

  fun updateInvitedUsersTabTitle(title: String) {
    binding.tabLayout.getTabAt(1)?.text = title
  }

  companion object {
    const val GUESTS_LIST_EXTRA_KEY = "event_id"
    const val HOST_ID_EXTRA_KEY = "host_id"
    const val CAN_INVITE_GUEST_KEY = "can_invite_guest"
  }
}
