/*
 * Hosts a Compose guests screen whose two tabs switch between attending and invited guest
 * fragments in a shared container. Each fragment gets the event id. The tab titles live in Compose
 * state. onCreate gives them default strings, and the update methods replace them later, which
 * redraws the tabs. The invite action opens the invite screen with the same event id. start builds
 * the launch intent with the event id, the host and the invite flag.
 */
package com.obdavex.connections.features.events.guestlists.presentation.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import com.obdavex.connections.features.events.guestlists.utils.ParcelableHost
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EventGuestsContainerScreen

@AndroidEntryPoint
class EventGuestsContainerActivity : Hilt_EventGuestsContainerActivity() {

  /**
   * Fragments are looked up by these tags, so switching tabs reuses an existing fragment instead
   * of adding another.
   */
  private val attendingGuestsFragmentTag: String = "AttendingGuestsFragmentTag"
  private val invitedGuestsFragmentTag: String = "InvitedGuestsFragmentTag"

  // Collects the titles for invited and attending tabs and updates the compose
  private val attendingTabTitle = mutableStateOf("")
  /**
   * The titles are read as .value inside setContent, so a change to either one recomposes the
   * screen.
   */
  private val invitedTabTitle = mutableStateOf("")

  fun handleInviteClick() {
    // With no event id in the intent, the click does nothing.
    intent.getStringExtra(GUESTS_LIST_EXTRA_KEY)?.let { eventId ->
      Intent(this, EventInviteActivity::class.java).apply {
        putExtra(GUESTS_LIST_EXTRA_KEY, eventId)
      }.let {
        startActivity(it)
      }
    }
  }

  // Adds the fragment for tagToShow (or shows the existing one) and hides the one for tagToHide
  private fun showFragment(
    tagToShow: String,
    fragmentToShow: Fragment,
    tagToHide: String
  ) {
    with(supportFragmentManager.beginTransaction()) {
      setReorderingAllowed(true)
      // The caller builds a fresh fragment on every switch, but that fragment is added only when
      // none carries the tag yet. For example, going attending, then invited, then attending again
      // adds attending, then adds invited and hides attending, then shows the existing attending
      // fragment and hides invited.
      supportFragmentManager.findFragmentByTag(tagToShow).let { fragment ->
        if (fragment == null) {
          add(R.id.fragment_container_view, fragmentToShow, tagToShow)
        } else {
          show(fragment)
        }
      }

      supportFragmentManager.findFragmentByTag(tagToHide)?.let { fragment ->
        hide(fragment)
      }
      commit()
      // Runs the commit at once so that a quick next switch finds the fragment just added by its
      // tag and does not add a second one.
      supportFragmentManager.executePendingTransactions()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Phones are held in portrait, following the sensor, while tablets may rotate.
    if (!resources.getBoolean(R.bool.isTablet)) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    val eventId = intent.getStringExtra(GUESTS_LIST_EXTRA_KEY).orEmpty()
    val canInviteGuest = intent.getBooleanExtra(CAN_INVITE_GUEST_KEY, false)

    // The defaults are set before setContent so the first composition already shows them.
    attendingTabTitle.value = getString(R.string.attending_tab_default_title)
    invitedTabTitle.value = getString(R.string.invited_tab_default_title)

    setContent {
      MVTheme(material3 = true) {
        EventGuestsContainerScreen(
          isHost = canInviteGuest,
          onInviteClick = ::handleInviteClick,
          onUpClick = { finish() },
          showAttendingGuestFragment = {
            showFragment(
              attendingGuestsFragmentTag,
              AttendingGuestsFragment().apply {
                // Both fragments read the event id under the same key the activity received it
                // with.
                arguments = Bundle().apply { putString(GUESTS_LIST_EXTRA_KEY, eventId) }
              },
              invitedGuestsFragmentTag
            )
          },
          showInvitedGuestFragment = {
            showFragment(
              invitedGuestsFragmentTag,
              InvitedGuestsFragment().apply {
                arguments = Bundle().apply { putString(GUESTS_LIST_EXTRA_KEY, eventId) }
              },
              attendingGuestsFragmentTag
            )
          },
          attendingTabTitle = attendingTabTitle.value,
          invitedTabTitle = invitedTabTitle.value
        )
      }
    }
  }

  fun updateAttendingUsersTabTitle(title: String) {
    attendingTabTitle.value = title
  }

  fun updateInvitedUsersTabTitle(title: String) {
    invitedTabTitle.value = title
  }

  companion object {
    const val GUESTS_LIST_EXTRA_KEY = "event_id"
    const val HOST_ID_EXTRA_KEY = "host_id"
    const val CAN_INVITE_GUEST_KEY = "can_invite_guest"

    /**
     * Opens the guest lists of an event; host, when given, leads both lists.
     */
    fun start(context: Context, eventId: String, host: ParcelableHost?, canInviteGuest: Boolean) {
      // A null host is still put into the intent, under HOST_ID_EXTRA_KEY.
      context.startActivity(
        Intent(context, EventGuestsContainerActivity::class.java)
          .putExtra(GUESTS_LIST_EXTRA_KEY, eventId)
          .putExtra(HOST_ID_EXTRA_KEY, host)
          .putExtra(CAN_INVITE_GUEST_KEY, canInviteGuest)
      )
    }
  }
}
