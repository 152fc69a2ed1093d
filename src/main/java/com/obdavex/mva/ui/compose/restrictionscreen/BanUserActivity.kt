/*
 * Hosts the ban notice as a full-screen Compose activity: onCreate draws BanUserContent in MVTheme
 * with a back button. Tapping that button goes through onUpClicked, which dispatches a back press
 * and then calls applySlideAnimation.
 */
package com.obdavex.mva.ui.compose.restrictionscreen

import android.os.Bundle
import androidx.activity.compose.setContent
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BanUserContent

@AndroidEntryPoint
class BanUserActivity : Hilt_BanUserActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MVTheme(material3 = true) {
                BanUserContent(showBackButton = true) { onUpClicked() }
            }
        }
    }
    
    private fun onUpClicked() {
        onBackPressedDispatcher.onBackPressed()
        applySlideAnimation()
    }
    
    companion object
}
