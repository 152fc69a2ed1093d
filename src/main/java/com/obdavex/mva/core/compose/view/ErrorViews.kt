/*
 * Error-state screens that both pass their values to NoContentView with the button always shown.
 * ErrorView lets callers replace the icon, title, description and button text, while NoNetworkView
 * fixes the icon and texts and lets only the button label and click handler vary.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.mva.core.R as AppResources

@Preview
@Composable
internal fun ErrorView(
    buttonText: String = stringResource(AppResources.string.refresh),
    @DrawableRes icon: Int = AppResources.drawable.ic_generic_error,
    title: String = stringResource(AppResources.string.opss),
    description: String = stringResource(AppResources.string.oops_something_went_wrong),
    onClick: () -> Unit = {},
) {
    NoContentView(
        icon = icon,
        title = title,
        subtitle = description,
        actionText = buttonText,
        showButton = true,
        action = onClick
    )
}

@Preview
@Composable
internal fun NoNetworkView(
    buttonText: String = stringResource(AppResources.string.refresh),
    onClick: () -> Unit = {},
) {
    NoContentView(
        icon = AppResources.drawable.ic_no_internet,
        title = stringResource(AppResources.string.no_connection),
        subtitle = stringResource(AppResources.string.please_check_internet),
        actionText = buttonText,
        showButton = true,
        action = onClick
    )
}
