/*
 * Adds an empty 8 dp square as a fixed gap between lazy list items, and can only be called from a
 * LazyItemScope.
 */
package com.obdavex.mva.quests.continuetab

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ContinueTabSpacer() {
    Spacer(modifier = Modifier.size(8.dp))
}
