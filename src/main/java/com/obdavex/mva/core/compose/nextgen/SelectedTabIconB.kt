/*
 * Draws trailingTabIcon for the index in selectedTabIndex and for no other tab index.
 */
package com.obdavex.mva.core.compose.nextgen

import androidx.compose.runtime.Composable

internal class SelectedTabIconB(
    private val trailingTabIcon: @Composable (Int) -> Unit,
    private val selectedTabIndex: Int,
) {
    @Composable
    operator fun invoke() {
        trailingTabIcon(selectedTabIndex)
    }
}
