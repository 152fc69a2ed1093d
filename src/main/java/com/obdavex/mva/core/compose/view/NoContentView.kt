/*
 * Renders an empty-state layout: an optional tinted icon, a title, an optional subtitle and an
 * optional action, all centered in a padded column that fills its space. The action appears either
 * as a purple button or as clickable purple text, depending on a flag. A themed preview renders
 * the layout once for each action text that StringProvider supplies.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.delicate
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.utils.CombinedThemePreviews
import com.obdavex.mva.core.compose.utils.StringProvider

@Deprecated("NoContentView is deprecated")
@Composable
fun NoContentView(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    iconTint: Color? = null,
    title: String,
    subtitle: String = "",
    actionText: String = "",
    showButton: Boolean = false,
    action: () -> Unit = {},
) {
    // The column builds its own Modifier, so the caller's modifier is not applied here; it reaches
    // only the icon's Box and Image.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 20.dp)
                .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When icon is null, both the image and its 20dp gap are skipped, so the title becomes the
        // first item.
        icon?.let { resId ->
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                // A null iconTint gives no color filter, so the drawable keeps its own colors.
                Image(
                    painter = painterResource(resId),
                    contentDescription = "", // decorative
                    modifier = modifier,
                    colorFilter = iconTint?.let { ColorFilter.tint(it) },
                )
            }
            Spacer(Modifier.size(20.dp))
        }

        Text(
            text = title,
            color = MaterialTheme.colors.modest,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headline3,
        )

        // This 10dp gap is always added, even when no subtitle follows.
        Spacer(Modifier.size(10.dp))

        // isNotBlank also hides whitespace-only text, so a subtitle of " " is not shown.
        if (subtitle.isNotBlank()) {
            Text(
                text = subtitle,
                color = MaterialTheme.colors.delicate,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body3,
            )
        }

        // A blank actionText hides the action whatever showButton says, so the 30dp gap appears
        // only when an action is shown.
        if (actionText.isNotBlank()) {
            Spacer(Modifier.size(30.dp))
            // When showButton is false, the label itself takes the click and uses the button
            // typography in purple.
            if (showButton) {
                PurpleButton(text = actionText, onClick = { action() })
            } else {
                Text(
                    text = actionText,
                    modifier = Modifier.clickable { action() },
                    color = MaterialTheme.colors.purpleSet,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button,
                )
            }
        }
    }
}

@CombinedThemePreviews
@Composable
private fun PreviewNoContentView(
    @PreviewParameter(StringProvider::class) actionText: String,
) {
    MVTheme {
        // Because showButton is true, the preview only shows the button variant, and only for
        // non-blank values from the provider.
        NoContentView(
            icon = R.drawable.ic_search,
            title = "No Content",
            subtitle = "No content found",
            actionText = actionText,
            showButton = true,
        )
    }
}
