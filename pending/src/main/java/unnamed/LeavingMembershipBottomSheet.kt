/*
 * Builds a modal bottom sheet telling the user that a program is leaving their membership, or has
 * already left it. LeavingMembershipBottomSheet wraps LeavingMembershipSheetContent in a sheet
 * that opens fully expanded. The content stacks a cover-image header with a close button, then a
 * text block, then one call-to-action button. Whether the program has left is worked out from the
 * leave-date string on each composition. That result drives the title, the body, the button label,
 * the accessibility description and the button action. The close button always calls onDismiss.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Shows the sheet, passing the same onDismiss both to the sheet container and to the content's
 * close and "got it" actions. Any dismissal path therefore reaches one callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeavingMembershipBottomSheet(
    programCoverUrl: String,
    programName: String,
    leaveDate: String = "4 May 2026",
    onSecureLifetimeAccessClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With skipPartiallyExpanded set, Material3 has no half-open state, so the sheet opens
    // straight to its full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    BottomSheets.BaseBottomSheet(
        onDismiss = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        isFullScreen = false,
        showDragHandle = false,
        dismissOnClickOutside = false,
    ) {
        // Forwards leaveDate unchanged. Parsing it and deciding whether the program has left
        // happens further down, in LeavingMembershipContent.
        LeavingMembershipSheetContent(
            programCoverUrl = programCoverUrl,
            programName = programName,
            leaveDate = leaveDate,
            onSecureLifetimeAccessClick = onSecureLifetimeAccessClick,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun LeavingMembershipSheetContent(
    programCoverUrl: String,
    programName: String,
    leaveDate: String,
    onSecureLifetimeAccessClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Makes the whole sheet scrollable, so tall text on a short screen still reaches the
    // call-to-action button at the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header comes first, so the cover image sits flush with the top of the sheet and the
        // text follows below it.
        LeavingMembershipHeader(programCoverUrl = programCoverUrl, onDismiss = onDismiss)
        LeavingMembershipContent(
            programName = programName,
            leaveDateStr = leaveDate,
            onSecureLifetimeAccessClick = onSecureLifetimeAccessClick,
            onDismiss = onDismiss
        )
    }
}

@Composable
private fun LeavingMembershipHeader(
    programCoverUrl: String,
    onDismiss: () -> Unit,
) {
    val cornerRadius = 16.dp
    // Only the top corners are rounded, because the image touches only the sheet's top edge.
    val shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)

    // The height follows the width at 16:9. For example, a 360dp-wide sheet gives a 202.5dp-tall
    // cover.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(shape = shape),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the whole 16:9 box, trimming any part of the image that has a different
        // ratio.
        urlImageCompact(
            imageUrl = programCoverUrl,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Padding is applied before size, so the 32dp circle is inset from the top-end corner
        // rather than shrunk. The translucent container keeps the white icon readable over the
        // image.
        IconButton(
            modifier = Modifier
                .padding(Dimens.space12)
                .align(Alignment.TopEnd)
                .size(32.dp)
                .clip(CircleShape),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = MaterialTheme.colorScheme.getWhiteOnDark().copy(alpha = 0.08f),
                contentColor = Color.White,
            ),
            content = { CloseIcon() },
            onClick = onDismiss
        )
    }
}

@Composable
private fun LeavingMembershipContent(
    programName: String,
    leaveDateStr: String,
    onSecureLifetimeAccessClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The program counts as left only strictly after the parsed date: on the leave date itself
    // hasLeft is still false. If the string cannot be parsed, runCatching falls back to false, and
    // the sheet shows the "leaving" variant.
    val hasLeft = runCatching {
        // The string must have the day without a leading zero, an English short month name and a
        // four-digit year, whatever the device locale is.
        val formatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)
        LocalDate.now().isAfter(LocalDate.parse(leaveDateStr, formatter))
    }.getOrDefault(false)

    // The same padding is reused for the button's horizontal inset, so the button lines up with
    // the text column.
    val padding = if (isCompactWidth()) Dimens.space24 else Dimens.space56

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // After the leave date the title is just the program name in the smaller title style.
        // Before it, the title is the formatted leaving message in the headline style.
        Text(
            text = if (hasLeft) {
                programName
            } else {
                stringResource(
                    R.string.program_leaving_membership_title,
                    programName
                )
            },
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.getPotent(),
            textAlign = TextAlign.Center,
            style = if (hasLeft) {
                MaterialTheme.typography.getTitle2()
            } else {
                MaterialTheme.typography.getHeadline2()
            }
        )

        if (hasLeft) {
            Text(
                text = stringResource(R.string.program_leaving_membership_body_left, programName),
                modifier = Modifier.padding(top = Dimens.space16),
                color = MaterialTheme.colorScheme.getModest(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.getBody2()
            )
        } else {
            // The body is filled with the sunset-date string resource, not with leaveDateStr.
            val sunsetDate = stringResource(R.string.wildfit_sunset_date)
            val message = stringResource(
                R.string.program_leaving_membership_body,
                programName,
                sunsetDate
            )
            val hereText = stringResource(R.string.program_leaving_membership_here)
            // The bold date span is applied only where this exact leaveDateStr appears inside the
            // formatted message. If it does not appear, the body stays unstyled at that point.
            val dateText = leaveDateStr

            // Annotated String Logic
            val hereStartIndex = message.indexOf(hereText)
            // The end index is exclusive. For example, hereText of length 4 found at index 10
            // gives the range 10 until 14. A value of -1 marks the text as not found.
            val hereEndIndex = if (hereStartIndex >= 0) hereStartIndex + hereText.length else -1
            val dateStartIndex = message.indexOf(dateText)
            val dateEndIndex = if (dateStartIndex >= 0) dateStartIndex + dateText.length else -1

            val annotatedString = buildAnnotatedString {
                append(message)

                // The check start < end also rejects an empty search string, since indexOf of an
                // empty string returns 0 with an end of 0.
                if (dateStartIndex >= 0 && dateStartIndex < dateEndIndex) {
                    addStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.getZeebra(),
                            fontWeight = FontWeight.Bold
                        ),
                        start = dateStartIndex,
                        end = dateEndIndex
                    )
                }

                // The link is added only when the "here" text is found. Otherwise the body renders
                // without any clickable part.
                if (hereStartIndex >= 0 && hereStartIndex < hereEndIndex) {
                    addStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.getZeebra(),
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        ),
                        start = hereStartIndex,
                        end = hereEndIndex
                    )

                    // Keyed on the callback, so a new onSecureLifetimeAccessClick replaces the
                    // listener instead of leaving a stale one attached.
                    val linkListener = remember(onSecureLifetimeAccessClick) {
                        LinkInteractionListener { onSecureLifetimeAccessClick() }
                    }

                    // The listener is supplied, so a tap on the range calls
                    // onSecureLifetimeAccessClick rather than opening the url value.
                    addLink(
                        url = LinkAnnotation.Url(
                            url = hereText,
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = MaterialTheme.colorScheme.getZeebra(),
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                )
                            ),
                            linkInteractionListener = linkListener
                        ),
                        start = hereStartIndex,
                        end = hereEndIndex
                    )
                }
            }

            // The color and style here apply to unstyled text only. The date and link spans keep
            // their own bold color.
            Text(
                text = annotatedString,
                modifier = Modifier.padding(top = Dimens.space16),
                color = MaterialTheme.colorScheme.getModest(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.getBody2()
            )

            Text(
                text = stringResource(R.string.program_leaving_membership_support),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.space16),
                color = MaterialTheme.colorScheme.getModest(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.getBody2()
            )
        }
    }

    // The button label follows the same hasLeft branch as the body: a "done" label after the leave
    // date, a "got it" label before.
    val ctaText = stringResource(
        if (hasLeft) {
            R.string.program_done
        } else {
            R.string.bottom_sheet_got_it
        }
    )

    // Keyed on hasLeft and both callbacks, so the click always runs the current branch. After the
    // leave date the button calls onSecureLifetimeAccessClick; before it, the button calls
    // onDismiss.
    val onClick = remember(hasLeft, onSecureLifetimeAccessClick, onDismiss) {
        {
            if (hasLeft) {
                onSecureLifetimeAccessClick()
            } else {
                onDismiss()
            }
        }
    }

    // The button is emitted after the inner Column, so it sits below the text in the caller's
    // scrolling Column. It also gets its own bottom inset.
    button(
        modifier = withContentDescription(
            if (hasLeft) {
                R.string.cd_cta_leaving_membership_get_access
            } else {
                R.string.cd_cta_leaving_membership_got_it
            },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = padding, vertical = 0.dp)
                .padding(bottom = Dimens.space24)
        ),
        text = ctaText,
        onClick = onClick
    )
}
