/*
 * Hosts the people-nearby screen. onCreate inflates the activity layout, treats its root as a
 * FragmentContainerView, binds the generated binding to it and makes it the content view.
 */
package com.obdavex.connections.features.people.peoplenearby.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import dagger.hilt.android.AndroidEntryPoint
import com.obdavex.connections.databinding.ActivityPeopleNearbyBinding as PeopleNearbyBinding

@AndroidEntryPoint
class PeopleNearbyActivity : Hilt_PeopleNearbyActivity() {
    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PeopleNearbyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity layout's root is a FragmentContainerView
        val view: View = layoutInflater.inflate(2131623996, null, false)
            ?: throw NullPointerException("rootView")
        // If the inflated root is any other view type, this cast throws ClassCastException.
        val rootView = view as FragmentContainerView
        binding = PeopleNearbyBinding.bind(rootView)
        setContentView(rootView)
    }

    companion object
}
