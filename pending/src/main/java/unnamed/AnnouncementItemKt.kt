/*
 * Draws one announcement as a vertical card in Compose: a header row with a tinted icon, a fixed
 * header label and the publish date, then the title, an optional subtitle, an optional cropped
 * image, the HTML description and an optional button. Each optional part, together with the spacer
 * before it, is shown only when its string in the announcement is non-empty. The button is the
 * only element that calls onAnnouncementClick, and it passes the whole announcement back. Test
 * tags on the icon, header, date, title and description let UI tests find those elements.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.request.ImageRequest

import com.obdavex.mva.core.R

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Composable
fun AnnouncementItem(
    announcement: NetworkAnnouncementModel,
    onAnnouncementClick: (NetworkAnnouncementModel) -> Unit
) {
    // Read once, so every child below takes its colors from the same theme scheme.
    val colors = MaterialTheme.colorScheme
    Column(
        modifier =
            Modifier.wrapContentHeight()
                .background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth().padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Fixed 35dp square with 6dp rounded corners; the icon inside keeps its own size and
            // is centered.
            Box(
                Modifier.padding(start = 16.dp)
                    .size(35.dp)
                    .background(
                        colors.getSpecialBox(),
                        shape = RoundedCornerShape(size = 6.dp)
                    )
                    .testTag("announcement_item_icon"),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_announcement),
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize(),
                    colorFilter = ColorFilter.tint(colors.getPotent())
                )
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header comes from a string resource rather than from the announcement, so it
                // is the same on every card.
                Text(
                    text = stringResource(R.string.updates_header),
                    modifier =
                        Modifier.padding(horizontal = 12.dp)
                            .testTag("announcement_item_header"),
                    color = colors.getPotent(),
                    maxLines = 1,
                    style = MaterialTheme.typography.getHeadline4()
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    // Shows the raw timestamp when it cannot be parsed
                    text =
                        try {
                            // The trailing Z is matched as a literal letter, and the time is
                            // read in UTC. Input with
                            // fractional seconds, such as ":00.000Z", fails to parse and falls
                            // through to the raw string.
                            val inputFormatter =
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                    Locale.getDefault()
                                ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                            // Formats in the device's default time zone and locale, so the shown
                            // day can differ from the UTC input: a time of 23:30Z shows the next
                            // day on a device two hours ahead of UTC, and the month abbreviation
                            // follows the device language.
                            val outputFormatter =
                                SimpleDateFormat(
                                    "dd MMM yyyy",
                                    Locale.getDefault()
                                )
                            // Input whose start does not match the pattern throws a
                            // ParseException, which the catch below turns into the raw string.
                            val date =
                                inputFormatter.parse(
                                    announcement.publishedAt
                                )
                            // Falls back to the raw string if parse yields null.
                            date?.let { outputFormatter.format(it) }
                                ?: announcement.publishedAt
                        } catch (e: Exception) {
                            announcement.publishedAt
                        },
                    modifier =
                        Modifier.padding(horizontal = 12.dp)
                            .testTag("announcement_item_sub_header"),
                    color = colors.getModest(),
                    maxLines = 1,
                    style = MaterialTheme.typography.getCaption2()
                )
            }
        }
        Spacer(Modifier.height(14.dp))
        Text(
            text = announcement.title,
            modifier =
                Modifier.padding(horizontal = 16.dp)
                    .testTag("announcement_item_title"),
            color = colors.getPotent(),
            style = MaterialTheme.typography.getHeadline3(),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // An empty subtitle drops the Text entirely, so nothing sits between the title and the
        // next block.
        if (announcement.subtitle.isNotEmpty()) {
            Text(
                text = announcement.subtitle,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colors.getDelicate(),
                style = MaterialTheme.typography.getCaption3(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The 16dp spacer sits inside the check, so a card without an image gets no extra gap
        // here.
        if (announcement.imageUrl.isNotEmpty()) {
            Spacer(Modifier.height(16.dp))
            // The URL goes through composeResizeURL before loading, and the same placeholder
            // drawable is used both while loading and when the load fails.
            val coilImageUrl =
                ImageRequest.Builder(LocalContext.current)
                    .data(composeResizeURL(announcement.imageUrl))
                    .placeholder(R.drawable.placeholder_dummy)
                    .error(R.drawable.placeholder_dummy)
                    .build()
            // Fixed 211dp height with Crop, so an image of any aspect ratio fills the full width
            // and is trimmed to fit.
            ImageContent(
                coilImageUrl,
                Modifier.background(colors.getBox())
                    .fillMaxWidth()
                    .height(211.dp),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(Modifier.height(16.dp))
        // The description is passed to HtmlText with a separate link color and is allowed up to
        // 1000 lines.
        HtmlText(
            text = announcement.description,
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .testTag("announcement_item_description"),
            textSize = 14.sp,
            textColor = colors.getPotent(),
            linkTextColor = colors.getTealSet(),
            textStyleType = TextStyleType.BODY2,
            maxLines = 1000
        )
        // The button depends on announcementLink, but the link itself is not passed here; opening
        // it is left to onAnnouncementClick, which receives the whole announcement.
        if (announcement.announcementLink.isNotEmpty()) {
            Spacer(Modifier.height(16.dp))
            button(
                text =
                    announcement.buttonLabel.ifEmpty {
                        stringResource(R.string.learn_more_button)
                    },
                modifier =
                    Modifier.align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.space16),
                buttonStyle = ButtonStyle.SECONDARY,
                trailingIcon = R.drawable.ic_arrow_up_right_black_24dp
            ) {
                onAnnouncementClick(announcement)
            }
        }
        // Fixed 20dp bottom gap, added whether or not the button is shown.
        Spacer(Modifier.height(20.dp))
    }
}
