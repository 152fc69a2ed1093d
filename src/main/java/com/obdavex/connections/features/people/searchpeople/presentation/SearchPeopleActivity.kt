/*
 * Shows the people search screen in Compose under MVTheme and turns a profile pick into a launch
 * of ViewableProfileActivity; the screen also gets a lambda that finishes this activity and the
 * activity's back-pressed dispatcher.
 */
package com.obdavex.connections.features.people.searchpeople.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SearchPeopleScreen

@AndroidEntryPoint
class SearchPeopleActivity : Hilt_SearchPeopleActivity() {

    fun onViewProfileClicked(userId: String) {
        // Passes an empty referrer source, the same value launch uses when none is given.
        ViewableProfileActivity.launch(this, userId, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MVTheme {
                SearchPeopleScreen(
                    null,
                    { finish() },
                    ::onViewProfileClicked,
                    onBackPressedDispatcher,
                )
            }
        }
    }

    companion object
}
