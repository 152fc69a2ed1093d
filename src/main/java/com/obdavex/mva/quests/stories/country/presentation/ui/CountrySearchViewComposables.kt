/*
 * Defines two composable lambdas: one shows the search_country string in the theme's weak color
 * with body2 style, and one, a lazy-list item body, shows CountryNotFoundView.
 */
package com.obdavex.mva.quests.stories.country.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.weak

internal val lambda1: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.search_country),
        color = MaterialTheme.colors.weak,
        style = MaterialTheme.typography.body2
    )
}

internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    CountryNotFoundView()
}
