package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable

/** Default label of a choice: its string form. */
@Composable
internal fun <Item> DefaultChoiceName(it: Item?): String =
    it.toString()
