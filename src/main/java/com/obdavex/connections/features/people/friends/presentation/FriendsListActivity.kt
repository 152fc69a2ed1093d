/*
 * Hosts the friends list screen: it inflates a layout whose root is a FragmentContainerView, keeps
 * a binding on that root, and adds FriendsListFragment on first creation only.
 */
package com.obdavex.connections.features.people.friends.presentation

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.obdavex.connections.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityFriendsListBinding

@AndroidEntryPoint
class FriendsListActivity : Hilt_FriendsListActivity() {

    private lateinit var binding: ActivityFriendsListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_friends_list, null, false)
            ?: throw NullPointerException("rootView")
        // The cast assumes the inflated root is a FragmentContainerView; any other root type
        // throws ClassCastException.
        val root = view as FragmentContainerView
        binding = ActivityFriendsListBinding(root)
        setContentView(root)

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.friendsContainer, FriendsListFragment())
            }
        }
    }

    companion object
}
