/*
 * Shows the friend-request list screen: the activity applies the theme's status bar, inflates its
 * container layout, and on first creation adds FriendsRequestListFragment to that container.
 */
package com.obdavex.connections.features.people.friend_requests.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obdavex.connections.R
import com.obdavex.connections.databinding.ActivityFriendsRequestsListContainerBinding
import com.obdavex.mva.core.extensions.setStatusBarFromThemeMode

class FriendsRequestListActivity : AppCompatActivity() {

  /**
   * Set in onCreate before any other use; reading it earlier throws.
   */
  private lateinit var binding: ActivityFriendsRequestsListContainerBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStatusBarFromThemeMode()
    binding = ActivityFriendsRequestsListContainerBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Null only on first creation. After recreation the fragment manager restores the existing
    // fragment, so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      val transaction = supportFragmentManager.beginTransaction()
      // The launch intent's extras become the fragment's arguments.
      transaction.add(
        R.id.fcvContainer,
        FriendsRequestListFragment::class.java,
        intent.extras
      )
      transaction.commit()
    }
  }

  companion object {
    /**
     * No extras are added, so the fragment's arguments are null when it is started this way.
     */
    fun startActivity(context: Context) {
      context.startActivity(Intent(context, FriendsRequestListActivity::class.java))
    }
  }

}
