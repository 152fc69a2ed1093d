/*
 * Builds a sample SnackBarWidgetModel from app drawables, strings and a color-scheme color, then
 * renders it through MVSnackBar.
 */
package com.obdavex.mva.core.compose.widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.obdavex.mva.core.R

import unnamed.getPotent

@Composable
fun invokePreviewContent() {
    val colorScheme = MaterialTheme.colorScheme
    colorScheme.getPotent()
    // stringResource is itself composable, so the model is built inside this function rather than
    // held as a constant.
    val dummySnackBarWidgetModel = SnackBarWidgetModel(
        leadingIconRes = R.drawable.ic_emo_love,
        title = stringResource(R.string.share_obdavex_membership),
        description = stringResource(R.string.get_reward_for_every_referral),
        bgColor = MaterialTheme.colorScheme.getPotent(),
        trailingIconRes = R.drawable.ic_close
    )

    // Both trailing lambdas are passed by position and do nothing.
    MVSnackBar(snackBarWidgetModel = dummySnackBarWidgetModel, { }, { })
}
