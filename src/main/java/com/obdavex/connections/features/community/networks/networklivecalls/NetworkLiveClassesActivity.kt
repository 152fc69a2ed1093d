/*
 * Shows a Compose screen listing one network's live classes and sends the user's actions from it
 * to navigation or the view model. onCreate reads the network id from the launching intent and
 * passes it to liveClassesWidget together with back and item-click callbacks. Tapping an item
 * opens event details and then records that item as selected. Accept and decline callbacks go to
 * the view model with fixed screen and section labels.
 */
package com.obdavex.connections.features.community.networks.networklivecalls

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.EventDetailsNavigator
import unnamed.EventDecisionListener
import unnamed.LiveClassesViewModel
import unnamed.liveClassesWidget

@AndroidEntryPoint
class NetworkLiveClassesActivity : Hilt_NetworkLiveClassesActivity(), EventDecisionListener {

  private val networkLiveClassViewModel by viewModels<LiveClassesViewModel>()

  companion object {
    private const val KEY_NETWORK_ID = "KEY_NETWORK_ID"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing extra gives an empty id instead of null, so the widget always receives a non-null
    // String.
    val networkId = intent.getStringExtra(KEY_NETWORK_ID) ?: ""
    setContent {
      MVTheme {
        MVTheme {
          // Adding live classes is always allowed on this screen, and back presses go through the
          // dispatcher so any registered back callbacks still run.
          liveClassesWidget(
            networkId = networkId,
            canAddLiveClass = true,
            onClickBackButton = { onBackPressedDispatcher.onBackPressed() },
            onLiveClassItemClick = { openLiveClass(it) },
            errorState = this
          )
        }
      }
    }
  }

  private fun openLiveClass(liveClassItem: LiveClassItem) {
    EventDetailsNavigator.openEventDetails(this, liveClassItem.id, "today", "live")
    // The selection update runs in viewModelScope on the view model's own dispatcher, so it is
    // tied to the view model's lifetime rather than to this click handler.
    networkLiveClassViewModel.viewModelScope.launch(networkLiveClassViewModel.dispatcher) {
      networkLiveClassViewModel.changeSelectedLiveClassItem(liveClassItem)
    }
  }

  /**
   * Accept and decline only forward the event id to the view model, adding the same screen and
   * section labels.
   */
  override fun onAccept(eventId: String) {
    networkLiveClassViewModel.acceptEvent(eventId = eventId, screen = "network", section = "community")
  }

  override fun onDecline(eventId: String) {
    networkLiveClassViewModel.declineEvent(eventId = eventId, screen = "network", section = "community")
  }
}
