/*
 * Embeds the ban notice in a fragment. onCreateView returns a ComposeView that renders
 * BanUserContent in MVTheme with showBackButton false, so no up-click handler is passed and the
 * screen offers no way back.
 */
package com.obdavex.mva.ui.compose.restrictionscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import com.obdavex.mva.core.compose.MVTheme
import unnamed.BanUserContent

@AndroidEntryPoint
class BanUserFragment : Hilt_BanUserFragment() {
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { MVTheme(material3 = true) { BanUserContent(showBackButton = false) } }
        }
    }
}
