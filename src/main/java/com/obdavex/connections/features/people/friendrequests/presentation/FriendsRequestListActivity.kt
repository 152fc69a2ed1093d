/*
 * Hosts the friend request list screen: it inflates the activity layout and places one
 * FriendsRequestListFragment into the container view. The companion object takes its members from
 * FriendRequestsActivityCompanion.
 */
package com.obdavex.connections.features.people.friendrequests.presentation

import android.os.Bundle
import com.obdavex.connections.R
import com.obdavex.connections.databinding.ActivityFriendsRequestListBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FriendRequestsActivityCompanion

@AndroidEntryPoint
class FriendsRequestListActivity : Hilt_FriendsRequestListActivity() {

  private lateinit var binding: ActivityFriendsRequestListBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityFriendsRequestListBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The fragment is added only on a first launch. After recreation, the fragment manager
    // restores the existing fragment, and adding it again would stack a second copy.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .replace(R.id.container, FriendsRequestListFragment())
        .commit()
    }
  }

  companion object : FriendRequestsActivityCompanion()
}
