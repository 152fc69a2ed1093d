/*
 * Hosts ProfileFragment in a container under a toolbar with an up button. startActivity packs a
 * language-popup flag and any caller bundle into the intent. onCreate forwards all of those extras
 * as the fragment's arguments, but only on first creation. Leaving by back or by the up button
 * plays the same left-slide animation.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.inTransaction
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.databinding.ActivityProfileBinding

class ProfileActivity : BaseActivityWithNetworkStatus() {

    private lateinit var binding: ActivityProfileBinding

    private fun setupActionBar() {
        setSupportActionBar(binding.profileToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        // When the activity is recreated, for example after rotation, the FragmentManager restores
        // the existing fragment. Adding another one here would stack a duplicate in
        // profile_container.
        if (savedInstanceState == null) {
            supportFragmentManager.inTransaction {
                val fragment = ProfileFragment()
                // The fragment receives every intent extra, including FROM_LANGUAGE_CHANGE_CARD
                // and the caller's bundle entries.
                fragment.arguments = intent.extras
                add(R.id.profile_container, fragment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishes directly instead of going through onBackPressed, so the exit animation is
            // repeated here explicitly.
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val FROM_LANGUAGE_CHANGE_CARD = "from_language_change_card"
        fun startActivity(
            context: Context,
            showLanguageChangePopUp: Boolean = false,
            bundle: Bundle = Bundle()
        ) {
            val intent = Intent(context, ProfileActivity::class.java).apply {
                putExtra(FROM_LANGUAGE_CHANGE_CARD, showLanguageChangePopUp)
                // putExtras runs after putExtra, so a bundle entry keyed FROM_LANGUAGE_CHANGE_CARD
                // overwrites the showLanguageChangePopUp flag.
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }
}
