/*
 * Hosts the meditation search screen: it sets the activity layout and puts a
 * MeditationsSearchFragment into the search_fragment container.
 */
package com.obdavex.mva.meditation.search.presentation.ui

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.obdavex.mva.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class MeditationSearchActivity : Hilt_MeditationSearchActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_meditation_search)
        val fragmentManager: FragmentManager = this.getSupportFragmentManager()
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.replace(R.id.search_fragment, MeditationsSearchFragment())
        // commitNow runs the transaction before onCreate returns. It also runs on recreation, so
        // any restored fragment is replaced by a new one.
        transaction.commitNow()
    }
}
