/*
 * Renders a horizontally scrolling row of banner cards. Each card shows a cover image under a
 * darkening gradient, then either a wordmark image or the title, and a one-line strip about an
 * upcoming event or a recent announcement. MasteryNetworksRow wraps its input in
 * BoxWithConstraints and passes the list and click callback on to BoxConstraintsContent.
 * MasteryNetworksRowContent lays the cards out in a scrolling Row keyed by network id. Inside each
 * card, LoopingUpdatesRow shows nothing, one static item, or a vertical pager whose page index
 * wraps by modulo over the items and is advanced by scrollPager.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obdavex.mva.core.R
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
internal fun LoopingUpdatesRow(
    event: UpcomingEventModel?,
    announcement: RecentAnnouncementModel?,
    modifier: Modifier
) {
    // Keyed on both models, so the list is rebuilt only when either one changes. listOfNotNull
    // drops the missing ones, so items holds 0, 1 or 2 entries, with the event always first when
    // present.
    val items = remember(event, announcement) {
        listOfNotNull(
            event?.let { EventUpdateItem(it) },
            announcement?.let { AnnouncementItem(it) }
        )
    }
    // With nothing to show, no layout is emitted at all, so the caller's modifier (its size and
    // clipping) is not applied either.
    if (items.isEmpty()) return
    // A single item has nothing to rotate to, so it is drawn statically and neither the pager nor
    // the scrolling effect is created.
    if (items.size == 1) {
        Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
            UpdateItemContent(items.first())
        }
        return
    }
    val itemCount = items.size
    // Start in the middle of a very large page range so the pager can loop in both directions
    val startPage = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % itemCount)
    // The pageCount lambda returning Int.MAX_VALUE gives a range that is practically endless in
    // both directions from startPage. A zero offset fraction starts the pager exactly aligned on
    // that page.
    val pagerState = rememberPagerState(
        initialPage = startPage,
        pageCount = { Int.MAX_VALUE },
        initialPageOffsetFraction = 0f
    )
    // User scrolling is disabled, so only the launched effect changes pages. Each page maps back
    // to an item by modulo, so startPage + 1 shows the announcement and startPage + 2 shows the
    // event again.
    VerticalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = false,
    ) { page ->
        UpdateItemContent(items[page % itemCount])
    }
    // Keyed on Unit, the effect starts once when this branch enters composition and is not
    // restarted by recomposition. It is cancelled when the pager leaves composition, and the
    // timing and direction of movement come from scrollPager.
    LaunchedEffect(Unit) {
        scrollPager(
            pagerState = pagerState
        )
    }
}

@Composable
internal fun UpdateItemContent(item: UpdateItem) {
    // Dispatches on the runtime type of the item; any other subtype matches neither branch and
    // draws nothing.
    when (item) {
        is EventUpdateItem -> EventUpdateRow(item.event)
        is AnnouncementItem -> AnnouncementUpdateRow(item.model)
    }
}

@Composable
internal fun AnnouncementUpdateRow(
    announcement: RecentAnnouncementModel
) {
    // The title is limited to one ellipsized line so it fits the fixed 22dp strip that the banner
    // card gives the updates row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space8)
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(R.drawable.mv_ic_event_active),
            contentDescription = null,
            tint = ColorTokens.updateRowContent,
            modifier = Modifier.size(15.dp)
        )
        Text(
            text = announcement.title,
            style = MaterialTheme.typography.body3.copy(lineHeight = 18.sp),
            color = ColorTokens.updateRowContent,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
internal fun EventUpdateRow(
    event: UpcomingEventModel
) {
    val startDate = event.startDate
    // runCatching turns any parse or format exception into null, so a malformed date or timezone
    // hides the pills instead of failing the whole row.
    val dateTime: Pair<String, String>? = if (startDate != null) {
        runCatching {
            val zoned = DateUtils.parseZonedDateTime(startDate, event.timezoneId)
            // "MMM d" gives an abbreviated month and day, for example "Mar 5" in an English
            // locale. "h:mma" gives 12-hour time with the AM/PM marker, which is lowercased to
            // something like "7:30pm".
            val dateText = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault()).format(zoned)
            val timeText = DateTimeFormatter.ofPattern("h:mma", Locale.getDefault()).format(zoned)
                .lowercase(Locale.getDefault())
            dateText to timeText
        }.getOrNull()
    } else {
        null
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space6)
    ) {
        Icon(
            painter = painterResource(R.drawable.mv_ic_event),
            contentDescription = null,
            tint = ColorTokens.updateRowContent,
            modifier = Modifier.size(15.dp)
        )
        // The live label is shown whether or not the date could be formatted.
        Text(
            text = stringResource(R.string.event_live),
            style = MaterialTheme.typography.body3.copy(lineHeight = 18.sp),
            color = ColorTokens.updateRowContent
        )
        // The pills appear only when both date and time were produced; a null start date or a
        // failed parse shows just the icon and label.
        if (dateTime != null) {
            val (date, time) = dateTime
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space4)
            ) {
                DateTimePill(text = date)
                DateTimePill(text = time)
            }
        }
    }
}

@Composable
internal fun DateTimePill(text: String) {
    // The argument 50 is a percentage of the size, so the corners fully round the text into a
    // capsule.
    val shape = RoundedCornerShape(50)
    Text(
        text = text,
        style = MaterialTheme.typography.body3.copy(
            fontSize = 10.sp,
            lineHeight = 15.sp,
            letterSpacing = 0.5.sp
        ),
        color = ColorTokens.updateRowContent,
        modifier = Modifier
            .clip(shape)
            .border(1.dp, ColorPalette.COLOR_13, shape)
            .padding(
                horizontal = SpacingTokens.space10,
                vertical = 3.dp
            )
    )
}

@Composable
internal fun MasteryNetworkBannerCard(
    network: MasteryNetworkModel,
    width: Dp,
    compact: Boolean,
    onClick: () -> Unit
) {
    // The wordmark URL decides between an image and the plain title. The textless URL is only used
    // for the full-bleed background.
    val coverUrl = network.wordMarkCoverUrl
    val textlessCoverUrl = network.textlessCoverUrl
    Box(
        modifier = Modifier
            .width(width)
            .height(320.dp)
            .clip(RoundedCornerShape(SpacingTokens.space16))
            .clickableItem({ onClick() }, true),
        contentAlignment = Alignment.TopStart
    ) {
        // ifEmpty swaps in a fixed asset only for an empty string; a whitespace-only URL is passed
        // through unchanged.
        urlImageCompact(
            url = textlessCoverUrl.ifEmpty {
                "https://assets.example/api/v1/assets/54ef71f2-c935-48cc-a655-f8263e95c806.jpg"
            },
            contentScale = ContentScale.Crop,
            placeholder = R.drawable.placeholder_black,
            modifier = Modifier.fillMaxSize()
        )
        // Declared after the image, so it draws on top of it. It darkens the bottom 142dp from
        // transparent to black so the white text stays readable over any cover.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(142.dp)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black
                        )
                    )
                )
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(
                    horizontal = SpacingTokens.space20,
                    vertical = SpacingTokens.space16
                ),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.space4),
                horizontalAlignment = Alignment.Start
            ) {
                // isBlank also treats whitespace-only URLs as missing, so the title text is used
                // instead of an image that could not load.
                if (!coverUrl.isBlank()) {
                    svgUrlImage(
                        coverUrl,
                        Modifier,
                        Modifier.widthIn(
                            max = if (compact) {
                                200.dp
                            } else {
                                300.dp
                            }
                        ).heightIn(
                            max = if (compact) {
                                68.dp
                            } else {
                                100.dp
                            }
                        ),
                        ContentScale.Fit,
                        Alignment.CenterStart,
                        Alignment.CenterStart,
                        coverPainter = null
                    )
                } else {
                    Text(
                        text = network.title,
                        color = getWhiteOnDark(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.largeTitle,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Start,
                        maxLines = 2
                    )
                }

                Text(
                    text = stringResource(R.string.discover_more),
                    style = MaterialTheme.typography.body2,
                    color = getWhiteOnDark(MaterialTheme.colorScheme)
                )
            }
            // The fixed 22dp height together with clipToBounds keeps the vertical pager to one
            // visible line, so neighbouring pages do not draw outside the strip during a page
            // change.
            LoopingUpdatesRow(
                event = network.upcomingEventModel,
                announcement = network.recentAnnouncement,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(22.dp)
                    .clipToBounds()
            )
        }
    }
}

@Composable
fun MasteryNetworksRow(
    masteryNetworks: List<MasteryNetworkModel>,
    onNetworkClicked: ((MasteryNetworkModel) -> Unit)
) {
    // BoxWithConstraints lets its content read the incoming constraints; the list and callback are
    // passed on unchanged.
    BoxWithConstraints {
        BoxConstraintsContent(
            items = masteryNetworks,
            onItemClick = onNetworkClicked
        )
    }
}

@Composable
internal fun MasteryNetworksRowContent(
    networks: List<MasteryNetworkModel>,
    width: Dp,
    compact: Boolean,
    onNetworkClicked: ((MasteryNetworkModel) -> Unit)
) {
    // Remembered at this call position, so the horizontal offset survives recomposition.
    val scrollState = rememberScrollState()
    // The padding comes after horizontalScroll, so it is part of the scrolled content: the first
    // card starts 20dp in, and the last card ends 20dp from the edge when scrolled to the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(horizontal = SpacingTokens.space20),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
        verticalAlignment = Alignment.Top
    ) {
        networks.forEach { network ->
            key(network.id) {
                MasteryNetworkBannerCard(
                    network = network,
                    width = width,
                    compact = compact,
                    onClick = { onNetworkClicked(network) }
                )
            }
        }
    }
}
