/*
 * Draws one page of a pager card from items[index], in one of two layouts chosen by variant.
 * Variant 0 fills the card with portraitUrl and puts a frosted strip along the bottom. Any other
 * variant fills the card with textlessCoverUrl, puts the title area at the start edge and a
 * frosted info panel at the end edge. Both layouts stack layers in a Box in the same order: cover
 * image, shadow overlay, title text or tinted wordmark, a blurred copy of the cover under a glass
 * overlay, then sharp text on top. The strip text comes from Content in the first layout. In the
 * second layout it is built inline from upcomingEventModel, popularPost and recentAnnouncement,
 * and each section is shown only when its model is non-null.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * Extension on ColumnScope, so it is called from inside a Column, and the Box it emits becomes a
 * child of that Column. index must be a valid position in items. Nothing here checks it, and
 * items[index] throws IndexOutOfBoundsException for an index out of range.
 */
@Composable
public fun ColumnScope.MasteryPagerCardContent(variant: Int, items: List<MasteryNetworkModel>, index: Int) {
    // Only 0 selects the first layout. 1, -1 or any other Int falls into the else branch, so a new
    // layout needs its own case written above else.
    when (variant) {
        0 -> {
            val item = items[index]
            // Both the sharp background and the blurred strip below read this same URL.
            val imageUrl = item.portraitUrl

            // The Box has no size modifier, so its fillMaxSize children take whatever the caller's
            // constraints allow. Children are drawn in declaration order, so reordering them
            // changes which layer covers which.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                AvatarImage.UrlImage(
                    url = imageUrl,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // The outer bottom padding lifts the shadow overlay 111dp off the card's bottom
                // edge. Its lower edge therefore sits 1dp inside the top of the 112dp frosted
                // strip, so no uncovered gap shows between the two layers.
                Image(
                    painter = painterResource(
                        R.drawable.shadow_overlay
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(bottom = 111.dp),
                )

                // When isEmptyOrNull is true for the wordmark URL, the title is drawn as text.
                // Otherwise the wordmark image is drawn. Only one of the two appears.
                if (item.wordMarkCoverUrl.isEmptyOrNull()) {
                    // The 127dp bottom padding keeps the title 15dp above the 112dp strip (127 -
                    // 112). maxLines 2 with an ellipsis limits how far upward a long title can
                    // grow.
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.space16)
                            .padding(bottom = 127.dp),
                        color = getWhiteOnDark(MaterialTheme.colorScheme),
                        style = TypographyStyles.getLargeTitle(MaterialTheme.typography),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                } else {
                    // Wordmark image tinted with the on-dark colour
                    ImageBox(
                        url = item.wordMarkCoverUrl,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        imageModifier = Modifier
                            .padding(horizontal = Dimens.space16)
                            .height(216.dp)
                            .padding(bottom = 127.dp),
                        contentScale = ContentScale.Fit,
                        alignment = Alignment.Center,
                        contentAlignment = Alignment.Center,
                        placeholder = null,
                        colorFilter = ColorFilter.tint(getWhiteOnDark(MaterialTheme.colorScheme)),
                        crossfade = true
                    )
                }

                // Frosted strip: a 112dp band along the bottom. Its whole content, a second copy
                // of the cover plus the glass overlay, is blurred by 100dp. It is declared after
                // the title so it covers any part of the title that reaches down into it, and
                // before Content so the strip text itself stays sharp.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .height(112.dp)
                        .fillMaxWidth()
                        .blur(100.dp)
                ) {
                    // ContentScale.Crop fits the image to this 112dp band's own bounds. The
                    // blurred layer is therefore a separate centre crop of the cover, not the
                    // pixels that lie directly above the strip.
                    AvatarImage.UrlImage(
                        url = imageUrl,
                        contentDescription = "Image $index",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )

                    // The glass overlay sits inside the blurred Box, so it is blurred together
                    // with the image under it.
                    Image(
                        painter = painterResource(
                            R.drawable.glass_overlay
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }

                // Content gets the same 112dp height and bottom alignment as the frosted strip, so
                // the two line up exactly. The three nullable models are passed through unchanged,
                // and Content decides what to show for each.
                Content(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(112.dp),
                    upcomingEventModel = item.upcomingEventModel,
                    popularPost = item.popularPost,
                    recentAnnouncement = item.recentAnnouncement
                )
            }
        }

        else -> {
            val item = items[index]
            // In this layout the cover has no text of its own. The title text or wordmark drawn
            // over it supplies the card's name.
            val imageUrl = item.textlessCoverUrl

            // Same stacking rule as the first layout: later children are drawn over earlier ones.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
            ) {

                AvatarImage.UrlImage(
                    url = imageUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // Here the shadow overlay covers the whole card, rather than stopping above a
                // bottom strip.
                Image(
                    painter = painterResource(
                        R.drawable.shadow_overlay
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxSize()
                )

                // Title area: fillMaxHeight with aspectRatio(1f) gives a square as tall as the
                // card, placed at the start edge; for example, 200dp wide on a 200dp tall card.
                // The horizontal padding comes after the size modifiers, so it shrinks the space
                // inside the square, not the square itself.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .align(Alignment.CenterStart)
                        .padding(horizontal = Dimens.space32)
                ) {
                    // Same choice as in the first layout: text title when isEmptyOrNull is true
                    // for the wordmark URL, wordmark image otherwise.
                    if (item.wordMarkCoverUrl.isEmptyOrNull()) {
                        // The space80 start padding moves the centred title toward the end side of
                        // the square. The space32 bottom padding keeps it off the card's bottom
                        // edge.
                        Text(
                            text = item.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .padding(start = Dimens.space80, bottom = Dimens.space32),
                            color = getWhiteOnDark(MaterialTheme.colorScheme),
                            style = TypographyStyles.getLargeTitle(MaterialTheme.typography),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    } else {
                        // In imageModifier the 121dp height comes before the padding, so the
                        // padding is taken out of those 121dp. The wordmark draws only in what
                        // remains after space80 at the start and space32 at the bottom.
                        ImageBox(
                            url = item.wordMarkCoverUrl,
                            modifier = Modifier.align(Alignment.BottomCenter),
                            imageModifier = Modifier
                                .fillMaxWidth()
                                .height(121.dp)
                                .padding(start = Dimens.space80, bottom = Dimens.space32),
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center,
                            contentAlignment = Alignment.Center,
                            placeholder = null,
                            colorFilter = ColorFilter.tint(getWhiteOnDark(MaterialTheme.colorScheme)),
                            crossfade = true
                        )
                    }
                }

                // Frosted panel at the end edge. Its width is the card height times 0.7692308; for
                // example, 200dp wide on a 260dp tall card. The Column below repeats the same
                // fillMaxHeight, CenterEnd and aspectRatio modifiers so that it covers exactly
                // this rectangle, so change both together.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .aspectRatio(0.7692308f)
                        .blur(100.dp)
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // As in the first layout, the cover is centre-cropped to the panel's own
                        // bounds before the outer Box's 100dp blur is applied.
                        AvatarImage.UrlImage(
                            url = imageUrl,
                            contentDescription = "Image $index",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // Drawn after the image inside the blurred Box, so the glass overlay lies over
                    // the image and is blurred with it.
                    Image(
                        painter = painterResource(
                            R.drawable.glass_overlay
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }

                // The info column scrolls vertically when its sections are taller than the panel,
                // so long text is not cut off on short cards. The space20 padding is applied
                // inside the panel rectangle, before the scroll modifier.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .aspectRatio(0.7692308f)
                        .padding(Dimens.space20)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each flag is true exactly when its model is non-null. The flags decide which
                    // sections render and where dividers go. Later reads still use ?. because the
                    // compiler cannot smart-cast a property from a separate Boolean.
                    val isUpcomingEventAvailable = item.upcomingEventModel?.let { true } ?: false
                    val isPopularPostAvailable = item.popularPost?.let { true } ?: false
                    val isRecentAnnouncementAvailable = item.recentAnnouncement?.let { true } ?: false

                    // Upcoming event section: a label, then a row with a calendar icon beside the
                    // event title and its date range.
                    if (isUpcomingEventAvailable) {
                        Text(
                            text = stringResource(R.string.upcoming_event),
                            color = getPanda(MaterialTheme.colorScheme),
                            style = LabelStyles.getSectionLabel(MaterialTheme.typography),
                        )

                        Row(
                            modifier = Modifier.padding(top = Dimens.space12)
                        ) {
                            Icon(
                                painter = painterResource(
                                    R.drawable.ic_calendar_circle
                                ),
                                contentDescription = "",
                                modifier = Modifier.align(Alignment.CenterVertically),
                                tint = getCard(MaterialTheme.colorScheme),
                            )

                            Column(
                                modifier = Modifier.padding(start = Dimens.space12)
                            ) {
                                // The empty-string fallback is only reached when the model is
                                // null, and the section flag already rules that out. With maxLines
                                // 2 and no overflow setting, extra text is clipped without an
                                // ellipsis.
                                Text(
                                    text = item.upcomingEventModel?.title ?: "",
                                    color = getPanda(MaterialTheme.colorScheme),
                                    style = TypographyStyles.getSubtitle(MaterialTheme.typography),
                                    maxLines = 2
                                )

                                Row(
                                    modifier = Modifier
                                ) {
                                    Icon(
                                        painter = painterResource(
                                            R.drawable.ic_calendar_small
                                        ),
                                        contentDescription = "",
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        tint = getCard(MaterialTheme.colorScheme),
                                    )

                                    // The date line is whatever getDateRange returns on the model,
                                    // placed 6dp after the small calendar icon and centred
                                    // vertically with it.
                                    Text(
                                        text = item.upcomingEventModel?.getDateRange() ?: "",
                                        color = getPanda(MaterialTheme.colorScheme),
                                        style = TypographyStyles.getBody(MaterialTheme.typography),
                                        modifier = Modifier
                                            .align(Alignment.CenterVertically)
                                            .padding(start = Dimens.space6),
                                    )
                                }
                            }
                        }

                        Spacer(modifier = Modifier.height(Dimens.space12))

                        // A divider follows the event section only when another section comes
                        // after it. For example, event plus announcement gives event, divider,
                        // announcement. An event on its own gets just the 12dp spacer and no
                        // divider.
                        if (isPopularPostAvailable || isRecentAnnouncementAvailable) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(0.1.dp),
                                color = getDividerLight(MaterialTheme.colorScheme)
                            )

                            Spacer(modifier = Modifier.height(Dimens.space12))
                        }
                    }

                    // Popular post section: a label, then the author's avatar beside up to three
                    // lines of post text, ending in an ellipsis.
                    if (isPopularPostAvailable) {
                        Text(
                            text = stringResource(R.string.popular_post),
                            color = getPanda(MaterialTheme.colorScheme),
                            style = LabelStyles.getSectionLabel(MaterialTheme.typography),
                        )

                        Row(
                            modifier = Modifier.padding(top = Dimens.space12)
                        ) {
                            // The avatar is clipped to a 46dp circle. When userAvatar is null, an
                            // empty URL is passed along with the user placeholder painter.
                            AvatarImage.UrlImageWithPlaceholder(
                                url = item.popularPost?.userAvatar ?: "",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .size(46.dp)
                                    .clip(CircleShape),
                                placeholder = painterResource(R.drawable.ic_user_placeholder),
                                contentScale = ContentScale.Crop
                            )

                            Column(
                                modifier = Modifier.padding(start = Dimens.space12)
                            ) {
                                Text(
                                    text = item.popularPost?.text ?: "",
                                    color = getPanda(MaterialTheme.colorScheme),
                                    style = TypographyStyles.getBody(MaterialTheme.typography),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 3
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(Dimens.space12))

                        // This divider depends only on the announcement. Any event section has
                        // already been drawn above, with its own divider.
                        if (isRecentAnnouncementAvailable) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(0.1.dp),
                                color = getDividerLight(MaterialTheme.colorScheme)
                            )

                            Spacer(modifier = Modifier.height(Dimens.space12))
                        }
                    }

                    // This is the last section, so it ends with a 16dp spacer and no divider. If
                    // all three models are null, the column is empty and the panel shows only the
                    // blurred backdrop.
                    if (isRecentAnnouncementAvailable) {
                        Text(
                            text = stringResource(R.string.recent_announcement),
                            color = getPanda(MaterialTheme.colorScheme),
                            style = LabelStyles.getSectionLabel(MaterialTheme.typography),
                        )

                        Row(
                            modifier = Modifier.padding(top = Dimens.space12)
                        ) {
                            Icon(
                                painter = painterResource(
                                    R.drawable.ic_recent_announcement
                                ),
                                contentDescription = "",
                                modifier = Modifier.align(Alignment.CenterVertically),
                                tint = getCard(MaterialTheme.colorScheme),
                            )

                            Column(
                                modifier = Modifier.padding(start = Dimens.space12)
                            ) {
                                // The announcement row shows only the title, in up to three lines
                                // ending in an ellipsis, beside the announcement icon tinted with
                                // the card colour.
                                Text(
                                    text = item.recentAnnouncement?.title ?: "",
                                    color = getPanda(MaterialTheme.colorScheme),
                                    style = TypographyStyles.getBody(MaterialTheme.typography),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 3
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(Dimens.space16))
                    }
                }
            }
        }
    }
}
