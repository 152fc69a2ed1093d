package com.obdavex.mva.quests.continuetab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** After a purchase or a new membership the continue tab loads its quests again, from the server. */
class ProductPurchaseReceiver(private val fragment: ContinueTabFragment) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    fragment.onRefresh(true, false)
  }
}
