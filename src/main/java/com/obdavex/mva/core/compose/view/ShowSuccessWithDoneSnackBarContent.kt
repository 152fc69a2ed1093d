/*
 * Lays out a success snackbar in a top-aligned column, passing the text of the title string
 * resource and the done string to ShowSuccessSnackBarWithDoneAction.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

@Composable
fun ShowSuccessWithDoneSnackBarContent(title:Int){
    // Starts true and is kept across recompositions; the row below is composed only while it stays
    // true.
    val isSnackBar: MutableState<Boolean> = remember { mutableStateOf(true) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        if (isSnackBar.value) {
            // weight(1f, true) makes the row fill the column's remaining height, and Bottom
            // alignment places the snackbar at its lower edge.
            Row(
                modifier = Modifier.weight(1f, true),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {
                ShowSuccessSnackBarWithDoneAction(
                    stringResource(id = title),
                    stringResource(id = R.string.done),
                )
            }
        }
    }
}
