/*
 * Immutable description of one popup menu row: its icon, label resource and optional tap action.
 */
package com.obdavex.connections.utils.dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obdavex.connections.core.Command

data class ConnectionsPopupCell (
    @DrawableRes val drawableId: Int?,
    @StringRes val textId: Int,
    val clickAction: Command? = null
)
