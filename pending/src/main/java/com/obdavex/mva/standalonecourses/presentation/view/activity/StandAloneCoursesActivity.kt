/*
 * Hosts the stand-alone courses screen, where the layout's fragment container holds the course
 * list. The activity adds network and navigation handling: on reconnect it asks that fragment to
 * refresh if empty, and both system back and toolbar home go through onBackPressed, so the caller
 * gets result code 209.
 */
package com.obdavex.mva.standalonecourses.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.databinding.ActivityStandAloneCoursesBinding
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment

class StandAloneCoursesActivity : BaseActivityWithNetworkStatus() {

    private lateinit var binding: ActivityStandAloneCoursesBinding

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, StandAloneCoursesActivity::class.java)
        }
    }

    override fun onBackPressed() {
        setResult(209)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStandAloneCoursesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onNetworkConnected() {
        // The fragment is looked up on each reconnect rather than kept in a field, so a recreated
        // fragment is still found; any other fragment type in the container is ignored.
        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        if (fragment is StandAloneCoursesFragment) {
            fragment.refreshIfEmpty()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
