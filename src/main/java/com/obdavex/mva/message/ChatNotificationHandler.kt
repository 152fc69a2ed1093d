/*
 * Opens chat from a notification and shows no screen of its own, ending with finish on every path.
 * If the extras hold a channel id and the user is connected, it opens ChatActivity for that
 * channel. If the user is not connected, it opens HomeActivity and passes on the deep-link key and
 * the channel id. With no extras or no channel id, HomeActivity opens with empty extras. newIntent
 * builds the extras this activity reads.
 */
package com.obdavex.mva.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obdavex.connections.utils.helpers.isUserConnected
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import com.obdavex.mva.ui.home.HomeActivity

class ChatNotificationHandler : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = intent?.extras
    if (bundle != null) {
      val channelId = bundle.getString("extra_channel_id")
      if (channelId != null) {
        if (isUserConnected()) {
          startActivity(ChatActivity.newIntent(application, channelId))
          finish()
        } else {
          // Re-packs the same two keys that newIntent writes, so HomeActivity receives them
          // unchanged.
          startHomeActivity(
            Bundle().apply {
              putString("DEEPLINK_KEY", "fcm_chat_redirect")
              putString("extra_channel_id", channelId)
            }
          )
        }
      } else {
        startHomeActivity(Bundle())
      }
    } else {
      startHomeActivity(Bundle())
    }
  }

  private fun startHomeActivity(bundle: Bundle) {
    startActivity(
      Intent(application, HomeActivity::class.java)
        .apply {
          putExtras(bundle)
        }
    )
    finish()
  }

  companion object {

    fun newIntent(context: Context, cid: String): Intent {
      return Intent(context, ChatNotificationHandler::class.java).putExtras(
        Bundle().apply {
          putString("DEEPLINK_KEY", "fcm_chat_redirect")
          putString("extra_channel_id", cid)
        }
      ).setAction("" + Math.random())
    }
  }
}
