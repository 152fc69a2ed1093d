/*
 * Renders a top app bar around the Material `TopAppBar`. The resource-title overload resolves its
 * string and delegates to the string overload. That overload turns a `NavigationType` into an
 * optional clickable icon and picks either caller-supplied title content or `MVToolbarText`. It
 * passes everything to `TopAppBar` with status-bar padding applied to the caller's modifier. A
 * themed preview shows the bar with an up icon and a search action.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.headline2
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.utils.AllPreviews

/**
 * Resolves `titleRes` through `stringResource` and forwards every other argument unchanged, so
 * this overload cannot pass `titleContent` and always gets the default text title.
 */
@Deprecated(message = "")
@Composable
fun MVToolbar(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    containerColor: Color = MaterialTheme.colors.panda,
    elevation: Dp = 2.dp,
    navigationType: NavigationType = NavigationType.UP,
    actions: @Composable RowScope.() -> Unit = {},
    onNavClick: (NavigationType) -> Unit = { _ -> }
) = MVToolbar(
    modifier = modifier,
    title = stringResource(titleRes),
    maxLines = maxLines,
    overflow = overflow,
    containerColor = containerColor,
    elevation = elevation,
    navigationType = navigationType,
    actions = actions,
    onNavClick = onNavClick
)

@Deprecated(message = "")
@Composable
fun MVToolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    containerColor: Color = MaterialTheme.colors.panda,
    elevation: Dp = 2.dp,
    navigationType: NavigationType = NavigationType.UP,
    titleContent: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    onNavClick: (NavigationType) -> Unit = { _ -> }
) {
    // Each navigation type maps to a drawable; `NONE` maps to null so that no navigation icon slot
    // is produced.
    val navigationIconRes = when (navigationType) {
        NavigationType.CLOSE -> R.drawable.ic_close
        NavigationType.UP -> R.drawable.ic_back
        NavigationType.UP_BORDERED -> R.drawable.ic_back_bordered
        NavigationType.NONE -> null
    }

    // The icon composable exists only when a drawable was chosen; otherwise `navigationIcon` stays
    // null for `TopAppBar`.
    val navigationIcon = navigationIconRes?.let {
        @Composable {
            // The click lambda is remembered and keyed on both the callback and the type, so it is
            // rebuilt only when either changes. It always reports the current `navigationType` to
            // the caller.
            IconButton(
                onClick = remember(onNavClick, navigationType) { { onNavClick(navigationType) } }
            ) {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = if (navigationType == NavigationType.UP_BORDERED) {
                        Color.Unspecified
                    } else {
                        MaterialTheme.colors.potent
                    }
                )
            }
        }
    }

    // When `titleContent` is given, it replaces the text title, and `title`, `maxLines` and
    // `overflow` are then ignored.
    TopAppBar(
        modifier = modifier.statusBarsPadding(),
        title = titleContent ?: { MVToolbarText(title, maxLines, overflow) },
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = containerColor,
        elevation = elevation
    )
}

@Deprecated(message = "")
@Composable
fun MVToolbarText(
    title: String,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Shifts the title 17dp to the left of where the bar's title slot places it.
    Text(
        modifier = Modifier.offset(x = (-17).dp),
        text = title,
        color = MaterialTheme.colors.potent,
        style = MaterialTheme.typography.headline2,
        overflow = overflow,
        maxLines = maxLines
    )
}

/**
 * Renders the string overload inside `MVTheme` with the `UP` icon and a single
 * untinted-description search icon as the action.
 */
@AllPreviews
@Composable
fun ToolbarPreview() {
    MVTheme {
        MVToolbar(
            title = "Tags",
            navigationType = NavigationType.UP,
            actions = {
                Icon(
                    painter = painterResource(R.drawable.ic_search),
                    contentDescription = null
                )
            },
            onNavClick = { }
        )
    }
}
