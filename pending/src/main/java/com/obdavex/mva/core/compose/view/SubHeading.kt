/*
 * Draws a section header: a one-line title, an optional clickable call-to-action text with an
 * arrow icon on the same row, and an optional one-line subtitle underneath. Side padding depends
 * on whether the window size is compact. The caller's modifier is not applied to the outer layout
 * but to each inner text and to the icon. Two previews render the header with all its parts and
 * with the title only, each in light and dark mode.
 */
package com.obdavex.mva.core.compose.view

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.utils.WindowSize
import com.obdavex.mva.core.compose.utils.WindowType
import com.obdavex.mva.core.compose.utils.isCompact

/***
 * Sub heading with a single-line title, an optional call-to-action link with an arrow
 * and an optional subtitle below.
 */
@Composable
fun SubHeading(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    title: String,
    subtitle: String? = "",
    ctaText: String,
    onCtaClicked: () -> Unit
) {

    // The outer Column starts from a fresh Modifier, so the caller's modifier never sizes or
    // positions the whole header. Horizontal padding is 16.dp when the window size is compact and
    // 60.dp in every other case.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = if (windowSize.isCompact()) 16.dp else 60.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) is added on top of the caller's modifier. The title measures after the
            // unweighted CTA row and takes only the width left over, so a long title ends in an
            // ellipsis instead of pushing the link off screen.
            Text(
                text = title,
                modifier = modifier
                    .weight(1f),
                color = MaterialTheme.colors.potent,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.headline3
            )
            // The CTA row appears for any non-empty ctaText, including whitespace such as " ".
            // This differs from the subtitle check below, which also hides blank text.
            if (ctaText.length > 0) {
                // IntrinsicSize.Min sets the row's height from its children's minimum intrinsic
                // heights. The arrow's fillMaxHeight Box can then match the text height and center
                // the icon. The click area covers both the text and the arrow.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .height(IntrinsicSize.Min)
                        .clickable {
                            onCtaClicked.invoke()
                        }
                ) {
                    Text(
                        text = ctaText,
                        modifier = modifier,
                        color = MaterialTheme.colors.purpleSet,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.button
                    )

                    // fillMaxHeight here depends on the intrinsic height fixed on the parent row.
                    // Without that height, the Box would have no bounded height to fill, and the
                    // arrow would not be centered against the text.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .fillMaxHeight()
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_see_all_arrow),
                            contentDescription = "",
                            tint = MaterialTheme.colors.purpleSet,
                            modifier = modifier
                        )
                    }
                }
            }
        }
        // This check hides the subtitle when it is null, empty (the default), or whitespace only.
        // It also smart-casts the subtitle to a non-null String for the Text call below.
        if (!subtitle.isNullOrBlank()) {
            Text(
                text = subtitle,
                modifier = modifier.padding(top = 2.dp),
                color = MaterialTheme.colors.modest,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * The second preview switches to night mode on a black background, so the themed colors can be
 * checked against a dark surface.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, name = "Grey Button in Dark Mode", backgroundColor = 0x000000, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun CompletePreview() {
    MVTheme {
        SubHeading(
            windowSize = WindowSize(WindowType.Compact, WindowType.Compact),
            title = "Title",
            subtitle = "Subtitle",
            ctaText = "cta text",
            onCtaClicked = {}
        )
    }
}

/**
 * An empty subtitle and an empty ctaText make both optional branches skip, so only the padded,
 * weighted title row is drawn.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, name = "Grey Button in Dark Mode", backgroundColor = 0x000000, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun TitleOnlyPreview() {
    MVTheme {
        SubHeading(
            windowSize = WindowSize(WindowType.Compact, WindowType.Compact),
            title = "Title",
            subtitle = "",
            ctaText = "",
            onCtaClicked = {}
        )
    }
}
