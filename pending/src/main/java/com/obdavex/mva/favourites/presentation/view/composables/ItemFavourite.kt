/*
 * Draws one row of the favourites list from a FavouriteEntity: a cover image, a type label, the
 * title, the subtitle, an optional status line and, in edit mode, a checkbox, followed by a
 * divider unless the row is last. Private extension helpers at the bottom choose the cover's
 * corner radius, its aspect ratio and the string resources from the entity's type and
 * availability. The row keeps no selection state of its own. It reads model.checked and reports
 * toggles through onCheckChange, so the checkbox only changes when the caller passes in an updated
 * model.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.delicate
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.view.UrlImage
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouriteType

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun ItemFavourite(
    model: FavouriteEntity,
    isLast: Boolean,
    isInEditMode: Boolean = false,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onCheckChange: (Boolean) -> Unit = {}
) {
    // animateContentSize makes height changes animate instead of jumping, such as text rewrapping
    // when the checkbox appears in edit mode.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .animateContentSize()
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .combinedClickable(
                    onLongClick = { if (isInEditMode) onCheckChange(!model.checked) else onLongClick() },
                    onClick = { if (isInEditMode) onCheckChange(!model.checked) else onClick() }
                )
                .padding(horizontal = 20.dp, vertical = 24.dp)
        ) {
            val status = model.statusText()

            // These colours are the defaults for an available row and are only reassigned by the
            // dimming branch below.
            var titleColor = MaterialTheme.colors.delicate
            var subtitleColor = MaterialTheme.colors.potent
            var metaTextColor = MaterialTheme.colors.modest
            var imageAlpha = 1f

            // Only UNAVAILABLE rows are dimmed, to half alpha on all three text colours and the
            // image. LOCKED and UNENROLLED rows keep full opacity and differ only through their
            // status line.
            if (model.availability == FavouriteEntity.Availability.UNAVAILABLE) {
                titleColor = titleColor.copy(alpha = 0.5f)
                subtitleColor = subtitleColor.copy(alpha = 0.5f)
                metaTextColor = metaTextColor.copy(alpha = 0.5f)
                imageAlpha = 0.5f
            }

            // The width is a fixed fraction of the row's available width, and aspectRatio derives
            // the height from it. For example, 80dp wide gives an 80dp square for a meditation and
            // about 45.7dp (80 / 1.75) for other types.
            UrlImage(
                imageUrl = model.imgUrl,
                modifier = Modifier
                    .fillMaxWidth(0.2303f)
                    .aspectRatio(model.coverRatio())
                    .clip(RoundedCornerShape(model.coverRadius().dp))
                    .background(MaterialTheme.colors.box),
                contentScale = ContentScale.Crop,
                alpha = imageAlpha
            )

            // weight(1f) gives the text column whatever width the image and the optional checkbox
            // leave, so long text wraps instead of pushing the checkbox out of the row.
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .weight(1f)
            ) {

                Text(
                    text = stringResource(model.typeText()),
                    color = titleColor,
                    style = MaterialTheme.typography.body3
                )

                // The title is capped at three lines and the subtitle below at two, both ending in
                // an ellipsis, which bounds the row's height.
                Text(
                    text = model.title,
                    color = subtitleColor,
                    style = MaterialTheme.typography.headline3,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                )

                Text(
                    text = model.subtitle,
                    color = metaTextColor,
                    style = MaterialTheme.typography.body2,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )

                // statusText returns null for AVAILABLE entries, so those rows show no status
                // line.
                status?.let {
                    Text(
                        text = stringResource(it),
                        color = MaterialTheme.colors.purpleSet,
                        style = MaterialTheme.typography.body2,
                        modifier = Modifier
                            .padding(top = 4.dp),
                    )
                }
            }

            if (isInEditMode) {
                // Turning off minimum touch-target enforcement keeps the checkbox at its own size
                // instead of padding it out, which keeps the row compact. The whole row stays
                // clickable anyway.
                CompositionLocalProvider(
                    LocalMinimumTouchTargetEnforcement provides false
                ) {
                    Checkbox(
                        checked = model.checked,
                        colors = CheckboxDefaults.colors(
                            checkedColor = MaterialTheme.colors.purpleSet
                        ),
                        onCheckedChange = { onCheckChange(it) }
                    )
                }
            }
        }
        // The last row has no divider, so the list doesn't end with a trailing line.
        if (!isLast) Divider(
            color = MaterialTheme.colors.box
        )
    }
}

/**
 * A uiMode of 32 is the platform's night-mode flag and 16 is its day flag, so these two previews
 * render MVTheme dark and light.
 */
@Preview(showBackground = true, uiMode = 32)
@Composable
private fun LessonPreview() {
    MVTheme {

    }
}

@Preview(showBackground = true, uiMode = 16)
@Composable
private fun MeditationPreview() {
    MVTheme {

    }
}

/**
 * Meditation covers get 8dp rounded corners and every other type gets 4dp.
 */
private fun FavouriteEntity.coverRadius(): Int {
    return when (type) {
        FavouriteType.MEDITATION -> 8
        else -> 4
    }
}

/**
 * This is a width-to-height ratio: meditation covers are square, and all other types are 1.75
 * times wider than tall.
 */
private fun FavouriteEntity.coverRatio(): Float {
    return when (type) {
        FavouriteType.MEDITATION -> 1f
        else -> 1.75f
    }
}

@StringRes
private fun FavouriteEntity.statusText(): Int? {
    return when (this.availability) {
        FavouriteEntity.Availability.LOCKED -> R.string.bookmark_status_locked
        FavouriteEntity.Availability.UNENROLLED -> R.string.bookmark_status_unenrolled
        FavouriteEntity.Availability.UNAVAILABLE -> R.string.level_up_banner_title
        FavouriteEntity.Availability.AVAILABLE -> null
    }
}

@StringRes
private fun FavouriteEntity.typeText(): Int {
    // Any type other than MEDITATION gets the lesson label.
    return when (this.type) {
        FavouriteType.MEDITATION -> R.string.meditation
        else -> R.string.quest_lesson
    }
}
