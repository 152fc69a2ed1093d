/*
 * Builds the Compose event details screen: it turns an observed details model into a cover image,
 * a countdown badge, a header, date and time rows, a description, a recordings list and RSVP
 * action buttons. EventDetailsScreen observes the LiveData and shows a loading spinner until an
 * EventDetailsModel can be read. It then passes that same model down to each section widget. User
 * actions such as join, add to calendar, attendees and recording taps go out through the optional
 * CallEventListener. RSVP changes go through a local flag that opens ShowRSVPDialog. Spacing
 * throughout switches on isCompactLayout(), which generally gives 16dp side padding on compact
 * screens and none on wide ones.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.RsvpModel
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows a small teal dot followed by the given text in teal, as one left-aligned row. The row has
 * 16dp side padding on compact layouts and none otherwise, so it lines up with the other countdown
 * and ended badges.
 */
@Composable
fun CountdownBadge(text: String) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal =
                        if (isCompactLayout()) {
                            SpacingTokens.space16
                        } else {
                            SpacingTokens.space0
                        },
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 6dp circle acts as the status dot; the text after it is offset by space6.
        Box(
            modifier =
                Modifier
                    .size(6.dp)
                    .background(MaterialTheme.colorScheme.getTealSet(), CircleShape),
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = SpacingTokens.space6),
            color = MaterialTheme.colorScheme.getTealSet(),
            style = MaterialTheme.typography.getBody3(),
        )
    }
}

/**
 * Top-level screen. It reads the details model out of uiStateLiveData, shows ShowLoadingWidget
 * while that is null, and otherwise lays out every section in order. recordings is forwarded
 * untouched to EventRecordingsWidget, and errorState is forwarded to the RSVP dialog.
 * onBackPressed is wired only to the top bar's back action.
 */
@Composable
fun EventDetailsScreen(
    uiStateLiveData: LiveData<AudienceViewState?>,
    recordings: StateFlow<GlLoad>,
    callEventListener: CallEventListener?,
    errorState: ErrorState3?,
    onBackPressed: () -> Unit,
) {
    // observeAsState re-runs this composable whenever the LiveData emits, so every section is
    // rebuilt from the newest model.
    val uiState = uiStateLiveData.observeAsState()
    // Kept outside the Scaffold so the dialog is drawn above the whole screen. It is set to true
    // by the action buttons and back to false by the dialog's dismiss callback.
    var showRsvpDialog by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            SimpleTopBar.topBar(
                showLeadingIcon = true,
                transparentMode = true,
                onBack = onBackPressed,
            )
        },
        content = { paddingValues ->
            val detailsModel = uiState.value?.let { CommonUtils.getValueOrNull(it) as EventDetailsModel? }
            if (detailsModel == null) {
                // The value is unwrapped with CommonUtils.getValueOrNull and cast to a nullable
                // EventDetailsModel, so a missing state or a null unwrap both land here.
                ShowLoadingWidget()
            } else {
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(top = paddingValues.calculateTopPadding()),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) lets this scrolling column take all the height left over, so the
                    // action buttons below stay pinned to the bottom while the content scrolls.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier =
                            Modifier
                                .weight(1.0f)
                                .verticalScroll(rememberScrollState()),
                    ) {
                        EventCoverImage(detailsModel, Modifier.fillMaxWidth())
                        EventCountdownWidget(detailsModel)
                        EventHeaderWidget(detailsModel, callEventListener)
                        EventDateAndTime(detailsModel, callEventListener)
                        EventDescriptionWidget(detailsModel)
                        EventRecordingsWidget(recordings, callEventListener)
                    }
                    // The trailing lambda is the RSVP click handler; it only flips the flag, and
                    // the dialog itself is composed further down.
                    EventActionWidgets(detailsModel, callEventListener) { showRsvpDialog = true }
                }
            }
        },
    )
    // The dialog reads uiState again at display time, so it gets the latest model. If that model
    // is null, ShowRSVPDialog draws nothing but the flag stays true.
    if (showRsvpDialog) {
        ShowRSVPDialog(
            uiState.value?.let { CommonUtils.getValueOrNull(it) as EventDetailsModel? },
            errorState,
        ) { showRsvpDialog = false }
    }
}

/**
 * Draws the event cover, scaled with FillBounds so it fills the given box. On non-compact layouts
 * the bottom of the image gets a darkening gradient.
 */
@Composable
fun EventCoverImage(
    detailsModel: EventDetailsModel,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Compact layouts prefer their own cover image when one is set
        val imageUrl =
            if (isCompactLayout() &&
                detailsModel.compactCoverImageUrl.isNotEmpty()
            ) {
                detailsModel.compactCoverImageUrl
            } else {
                detailsModel.coverImageUrl
            }
        urlImage(
            url = imageUrl,
            imageModifier =
                Modifier
                    .fillMaxSize()
                    .conditional(!isCompactLayout()) {
                        // Draws the image first and then a gradient over it, from transparent at
                        // two thirds of the height down to dark gray at the bottom. For a 300px
                        // image the fade runs from y=200 to y=300.
                        drawWithContent {
                            drawContent()
                            drawIntoCanvas {
                                drawRect(
                                    brush =
                                        Brush.verticalGradient(
                                            colors =
                                                listOf(
                                                    Color.Transparent,
                                                    Color.DarkGray,
                                                ),
                                            startY = size.height / 1.5f,
                                            endY = size.height,
                                        ),
                                )
                            }
                        }
                    },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
    }
}

/**
 * Chooses the bottom action area from the RSVP state mapped from eventType. On non-compact layouts
 * the buttons span 70% of the width. The RSVP, going and not going buttons all call onRSVPClicked
 * to reopen the dialog, and only the join button talks to the listener.
 */
@Composable
fun EventActionWidgets(
    detailsModel: EventDetailsModel,
    callEventListener: CallEventListener?,
    onRSVPClicked: () -> Unit,
) {
    val style = ButtonStyle2.TERTIARY
    val trailingIcon = R.drawable.ic_arrow_down

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    if (isCompactLayout()) {
                        SpacingTokens.space16
                    } else {
                        SpacingTokens.space0
                    },
                ),
        horizontalAlignment = Alignment.Companion.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Pending shows the RSVP button with a hint below it. Going shows a status button next to
        // a join-call button. NotGoing shows one status button. Any other result, including a null
        // mapping, shows nothing.
        when (RsvpMapper.toRsvpModel(detailsModel.eventType)) {
            is RsvpModel.Pending -> {
                Column(
                    modifier =
                        Modifier.fillMaxWidth(
                            fraction = if (isCompactLayout()) 1f else 0.7f,
                        ),
                    horizontalAlignment = Alignment.Companion.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    button(
                        text = stringResource(R.string.rsvp),
                        onClick = { onRSVPClicked() },
                        modifier = Modifier.Companion.fillMaxWidth(),
                    )
                    Text(
                        text = stringResource(R.string.to_join_this_call),
                        modifier = Modifier.padding(top = SpacingTokens.space4),
                        color = MaterialTheme.colorScheme.getModest(),
                        style = MaterialTheme.typography.getBody3(),
                    )
                }
            }
            is RsvpModel.Going -> {
                Row(
                    modifier =
                        Modifier.fillMaxWidth(
                            fraction = if (isCompactLayout()) 1f else 0.7f,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight and start padding are applied only on wide layouts. On compact
                    // layouts this button keeps its natural width, and the weighted join button
                    // takes the rest of the row.
                    button(
                        text = stringResource(R.string.going),
                        onClick = { onRSVPClicked() },
                        modifier =
                            Modifier.conditional(!isCompactLayout()) {
                                padding(start = SpacingTokens.space12)
                                    .weight(1f)
                            },
                        cornerRadius = 12.dp,
                        style = style,
                        leadingIcon = R.drawable.ic_circle_check,
                        tintColor = MaterialTheme.colorScheme.getGreenSet(),
                        textColor = MaterialTheme.colorScheme.getWeak(),
                        trailingIcon = trailingIcon,
                    )
                    // If no listener is set, tapping join does nothing.
                    button(
                        onClick = { callEventListener?.join(detailsModel) },
                        text = stringResource(R.string.join_call),
                        modifier =
                            Modifier
                                .padding(start = SpacingTokens.space12)
                                .weight(1f),
                        contentColor = MaterialTheme.colorScheme.getWhiteOnDark(),
                        backgroundColor = MaterialTheme.colorScheme.getPurpleDark(),
                        cornerRadius = 20.dp,
                        leadingIcon = R.drawable.ic_radio,
                    )
                }
            }
            is RsvpModel.NotGoing -> {
                button(
                    modifier =
                        Modifier.fillMaxWidth(
                            fraction = if (isCompactLayout()) 1f else 0.7f,
                        ),
                    text = stringResource(R.string.not_going),
                    onClick = { onRSVPClicked() },
                    cornerRadius = 12.dp,
                    style = style,
                    leadingIcon = R.drawable.ic_close_red,
                    tintColor = MaterialTheme.colorScheme.getRedSet(),
                    textColor = MaterialTheme.colorScheme.getWeak(),
                    trailingIcon = trailingIcon,
                )
            }
            else -> {}
        }
    }
}

/**
 * Works out one CountdownState from the model's start date, timezone, started and ended flags and
 * eventType, then shows the matching badge. The state is taken from the current clock at
 * composition time. Nothing here schedules a refresh, so the text changes only when something else
 * recomposes this widget.
 */
@Composable
fun EventCountdownWidget(detailsModel: EventDetailsModel) {
    val startTimeString = detailsModel.startDate
    val timezoneId = detailsModel.timezone
    val hasStarted = detailsModel.hasStarted
    val hasEnded = detailsModel.hasEnded
    val eventStatus = detailsModel.eventType

    val now = ZonedDateTime.now()
    val state: CountdownState =
        if (startTimeString.isBlank()) {
            CountdownState.EmptyCompletable
        } else {
            when {
                // Ended takes precedence: hasEnded or a PastStatus shows the ended badge even if
                // the event also reports that it has started. Live now needs both OnlineStatus and
                // hasStarted.
                hasEnded || eventStatus is PastStatus -> CountdownState.EventEnded
                eventStatus is OnlineStatus && hasStarted -> CountdownState.LiveNow
                else -> {
                    // Any failure while parsing or computing falls back to EmptyCompletable, so a
                    // malformed date hides the badge instead of throwing.
                    runCatching {
                        val start = startTimeString.parseZonedDateTime(timezoneId)
                        val nowZoned = now.withZoneSameInstant(start.zone)
                        // The day difference counts calendar dates in the event's own zone, not
                        // 24-hour spans. An event at 00:30 tomorrow, seen at 23:00 today, gives
                        // dayDiff 1 even though it is 1.5 hours away.
                        val dayDiff = ChronoUnit.DAYS.between(nowZoned.toLocalDate(), start.toLocalDate())
                        // toMinutes truncates, and then the hours are rounded up. With a start at
                        // 18:30 and now at 16:00 that is 150 minutes, then 2.5, then 3 hours.
                        val rawHours = Duration.between(nowZoned, start).toMinutes() / 60.0
                        val hours = Math.ceil(rawHours).toLong()

                        when {
                            dayDiff == 0L -> {
                                CountdownState.HoursUntilStart(hours.coerceAtLeast(0L))
                            }
                            // Start dates more than seven days away, and dates already in the past
                            // that are not flagged as ended, fall through to EmptyCompletable.
                            dayDiff in 1..7 -> {
                                CountdownState.DaysUntilStart(dayDiff)
                            }
                            else -> CountdownState.EmptyCompletable
                        }
                    }.getOrElse { CountdownState.EmptyCompletable }
                }
            }
        }

    when (state) {
        CountdownState.LiveNow -> {
            // The soundwave animation loops for Int.MAX_VALUE iterations, so it effectively plays
            // for as long as the event is live.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.soundwave_animation))
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal =
                                if (isCompactLayout()) {
                                    SpacingTokens.space16
                                } else {
                                    SpacingTokens.space0
                                },
                        ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LottieAnimation(
                    composition = composition.value,
                    iterations = Int.MAX_VALUE,
                )
                Text(
                    text = stringResource(R.string.live_now).uppercase(),
                    modifier = Modifier.padding(start = SpacingTokens.space8),
                    color = MaterialTheme.colorScheme.getRedSet(),
                    style = MaterialTheme.typography.getBody3(),
                )
            }
        }

        is CountdownState.HoursUntilStart -> {
            val hours = state.hours
            val countdownText =
                if (hours < 1) {
                    stringResource(R.string.starting_soon)
                } else {
                    stringResource(R.string.starting_in_x_hours, hours)
                }
            CountdownBadge(countdownText)
        }
        is CountdownState.DaysUntilStart -> {
            val countdownText = stringResource(R.string.happening_in_x_days, state.days)
            CountdownBadge(countdownText)
        }
        CountdownState.EventEnded -> EventEndedBadge()
        CountdownState.EmptyCompletable -> Unit
    }
}

/**
 * Shows the date and time rows with their labels, separated by dividers. Labels take 20% of the
 * row width. The add-to-calendar link is added only when the RSVP state allows it.
 */
@Composable
fun EventDateAndTime(
    detailsModel: EventDetailsModel,
    callEventListener: CallEventListener?,
) {
    val paddingModifier = Modifier.padding(
        horizontal = if (isCompactLayout()) {
            SpacingTokens.space16
        } else {
            SpacingTokens.space0
        },
    )
    Column(
        modifier = paddingModifier
            .padding(
                top = if (isCompactLayout()) {
                    SpacingTokens.space12
                } else {
                    SpacingTokens.space36
                },
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // dateTime is a triple: first is the main date line, second is the smaller line under it,
        // and third is the time shown in the time row. ShowRSVPDialog reads the same first and
        // third parts.
        val dateTime = detailsModel.dateTime
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.date),
                modifier = Modifier.fillMaxWidth(0.2f),
                color = MaterialTheme.colorScheme.getDelicate(),
                style = MaterialTheme.typography.getBody3(),
            )
            Column(
                modifier = Modifier.padding(start = SpacingTokens.space16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = dateTime.first,
                    color = MaterialTheme.colorScheme.getPotent(),
                    style = MaterialTheme.typography.getBody2(),
                )
                Text(
                    text = dateTime.second,
                    modifier = Modifier.padding(top = SpacingTokens.space4),
                    color = MaterialTheme.colorScheme.getDelicate(),
                    style = MaterialTheme.typography.getCaption2(),
                )
                val eventType = detailsModel.eventType
                // The calendar link appears only for events that are not past and whose mapped
                // RSVP state is Going. Its tap is handed to the listener.
                if (eventType !is PastStatus && RsvpMapper.toRsvpModel(eventType) is RsvpModel.Going) {
                    Text(
                        text = stringResource(R.string.add_to_calendar),
                        modifier = Modifier
                            .padding(top = SpacingTokens.space4)
                            .clickable { callEventListener?.addToCalendar(detailsModel) },
                        color = MaterialTheme.colorScheme.getModest(),
                        textDecoration = TextDecoration.Underline,
                        style = MaterialTheme.typography.getButtonSmall(),
                    )
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingTokens.space16)
                .height(1.dp),
        )
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.time_picker_time),
                modifier = Modifier.fillMaxWidth(0.2f),
                color = MaterialTheme.colorScheme.getDelicate(),
                style = MaterialTheme.typography.getBody3(),
            )
            Text(
                text = dateTime.third,
                modifier = Modifier
                    .padding(start = SpacingTokens.space16),
                color = MaterialTheme.colorScheme.getPotent(),
                style = MaterialTheme.typography.getBody2(),
            )
            val timezone = detailsModel.timezone
            // The zone label is hidden when the timezone is null or empty.
            if (!timezone.isNullOrEmpty()) {
                Text(
                    text = timezone,
                    modifier = Modifier
                        .padding(start = SpacingTokens.space10),
                    color = MaterialTheme.colorScheme.getDim(),
                    style = MaterialTheme.typography.getBody3(),
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingTokens.space16)
                .height(1.dp),
        )
    }
}

/**
 * Shows the title, the host's first and last name joined by a space, and an attendee row with up
 * to three overlapping avatars and a count. Tapping anywhere on that row reports it to the
 * listener.
 */
@Composable
fun EventHeaderWidget(
    detailsModel: EventDetailsModel,
    callEventListener: CallEventListener?,
) {
    Column(
        modifier = Modifier.conditional(isCompactLayout()) {
            padding(horizontal = SpacingTokens.space16)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val host = detailsModel.host
        Text(
            text = detailsModel.title,
            color = MaterialTheme.colorScheme.getPotent(),
            style = MaterialTheme.typography.getTitle(),
        )
        Text(
            text = host.firstName + " " + host.lastName,
            modifier = Modifier.padding(top = SpacingTokens.space4),
            color = MaterialTheme.colorScheme.getWeak(),
            style = MaterialTheme.typography.getSubtitle(),
        )
        // The whole row, avatars and count text together, is the tap target for
        // onAttendeesClicked.
        Row(
            modifier = Modifier
                .padding(top = SpacingTokens.space12)
                .clickable { callEventListener?.onAttendeesClicked(detailsModel) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier) {
                val attendeeImages = detailsModel.attendeeImages
                // At most three overlapping avatars are shown
                for (index in attendeeImages.indices) {
                    if (index > 2) break
                    // Each avatar is 28dp wide and shifted 20dp further than the one before, so
                    // neighbors overlap by 8dp. The third avatar, at index 2, starts at 40dp. A
                    // null URL is passed as an empty string.
                    avatarImage(
                        url = attendeeImages[index] ?: "",
                        modifier = Modifier
                            .padding(start = 20.dp * index)
                            .size(28.dp)
                            .clip(CircleShape)
                            .border(1.dp, MaterialTheme.colorScheme.getWhiteOnDark(), CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            // One of two string resource ids is picked depending on hasEnded, and the attendee
            // count is passed to it as text.
            Text(
                text = stringResource(
                    if (detailsModel.hasEnded) 2132018174 else 2132018177,
                    detailsModel.attendeeCount.toString(),
                ),
                modifier = Modifier.padding(start = SpacingTokens.space10),
                color = MaterialTheme.colorScheme.getWeak(),
                style = MaterialTheme.typography.getBody3(),
            )
        }
    }
}

/**
 * Centers the loading indicator in the full available space, tinted with the dim theme color.
 */
@Composable
fun ShowLoadingWidget() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        loadingIndicator(
            color = MaterialTheme.colorScheme.getDim(),
        )
    }
}

/**
 * Shows a rounded pill with the event-has-ended text, aligned and padded like CountdownBadge.
 */
@Composable
fun EventEndedBadge() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal =
                        if (isCompactLayout()) {
                            SpacingTokens.space16
                        } else {
                            SpacingTokens.space0
                        },
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier =
                Modifier
                    .background(
                        MaterialTheme.colorScheme.getBorderStrong(),
                        RoundedCornerShape(CornerTokens.badge),
                    )
                    .padding(horizontal = SpacingTokens.space8, vertical = SpacingTokens.space4),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = stringResource(R.string.event_has_ended),
                color = MaterialTheme.colorScheme.getZeebra(),
                style = MaterialTheme.typography.getBody3(),
            )
        }
    }
}

/**
 * Shows the description in two modes. At first it renders the HTML through HtmlText with theme
 * colors applied. After a tap it switches to an AnnotatedString parsed from the same HTML. A null
 * description is treated as an empty string in both modes.
 */
@Composable
fun EventDescriptionWidget(detailsModel: EventDetailsModel) {
    val rawDescription = detailsModel.description
    // The flag is remembered without a key, so once expanded the description stays expanded while
    // this widget remains in the composition.
    var loadFullView by remember { mutableStateOf(false) }
    if (loadFullView) {
        val description = AnnotatedString.fromHtml(rawDescription ?: "")
        Text(
            text = description,
            color = MaterialTheme.colorScheme.getPotent(),
            style = MaterialTheme.typography.getBody2(),
        )
    } else {
        // Theme colors are turned into hex strings, so applyHtmlColors can insert them into the
        // HTML for headings, body text and links.
        val textColor1 = MaterialTheme.colorScheme.getPanda().toArgb().toHexColor()
        val textColor2 = MaterialTheme.colorScheme.getPotent().toArgb().toHexColor()
        val textColor3 = MaterialTheme.colorScheme.getTealSet().toArgb().toHexColor()
        val clipped =
            (rawDescription ?: "").applyHtmlColors(
                headingHex = textColor1,
                bodyHex = textColor2,
                linkHex = textColor3,
            )
        // The HtmlText click is the only way to switch to the full view.
        HtmlText(
            html = clipped,
            backgroundColor = MaterialTheme.colorScheme.surface,
            onClick = { loadFullView = true },
        )
    }
}

/**
 * Collects the recordings load state with lifecycle awareness and renders it with
 * ChatUtils2.RecordingsList. The network info list from the loaded data is shared with the
 * listener.
 */
@Composable
fun EventRecordingsWidget(
    recordings: StateFlow<GlLoad>,
    callEventListener: CallEventListener?,
) {
    val uiState = recordings.collectAsStateWithLifecycle()
    val networkInfoList = uiState.value.data?.networkInfoList

    // This call runs on every recomposition of this widget, and it passes null while the data or
    // its list is absent.
    callEventListener?.onNetworkInfoFetched(networkInfoList)
    val state = uiState.value
    // A tapped recording is sent to the listener together with the network info list read during
    // this composition.
    ChatUtils2.RecordingsList(state) { recording ->
        callEventListener?.fetchRecordingData(recording, networkInfoList)
    }
}

/**
 * Shows a quest word mark, using the SVG at the given URL tinted black, capped at 270dp wide and
 * 64dp tall. When the URL is empty it falls back to the quest name as title text. If both are
 * empty it shows nothing.
 */
@Composable
fun QuestWordMarkWidget(
    modifier: Modifier,
    questWordMarkUrl: String,
    questName: String,
) {
    // Qst Word Mark
    if (questWordMarkUrl.isNotEmpty()) {
        SvgUrlImage(
            url = questWordMarkUrl,
            modifier = Modifier
                .widthIn(max = 270.dp)
                .height(64.dp),
            parentModifier = modifier,
            alignment = Alignment.TopStart,
            filter = ColorFilter.tint(MaterialTheme.colorScheme.getBlack()),
        )
    } else if (questName.isNotEmpty()) {
        Text(
            text = questName,
            modifier = modifier,
            style = MaterialTheme.typography.getTitle().copy(color = MaterialTheme.colorScheme.getBlack()),
        )
    }
}

// To see the details of dialog in popup form
@Composable
fun ShowRSVPDialog(
    detailsModel: EventDetailsModel?,
    errorState: ErrorState3?,
    onBackPressed: () -> Unit,
) {
    // Shows nothing when there is no model. The caller's flag stays set until onBackPressed clears
    // it.
    detailsModel ?: return
    val dateTime = detailsModel.dateTime
    // The sheet gets a flat snapshot of the model. If RsvpMapper returns null for the event type,
    // it falls back to a fresh Pending state, so the sheet always has an RSVP state.
    val data =
        RsvpBottomSheetData(
            eventId = detailsModel.id,
            title = detailsModel.title,
            hostName = detailsModel.hostName,
            date = dateTime.first,
            time = dateTime.third,
            rsvpModel = RsvpMapper.toRsvpModel(detailsModel.eventType) ?: RsvpModel.Pending(),
        )
    // Dismissing the sheet calls onBackPressed, which in EventDetailsScreen clears the dialog
    // flag.
    RsvpBottomSheet(
        data = data,
        errorState = errorState,
        onDismiss = { onBackPressed() },
    )
}
