/*
 * Builds the app's Compose dialogs on top of Material 3's BasicAlertDialog. Callers either pass
 * resource ids, which the second MVAlertDialog resolves to strings, or pass strings straight to
 * the first MVAlertDialog. That overload sizes a Surface and hands titles, buttons and callbacks
 * to AlertDialogContent. The date picker and single-choice dialogs reuse it by putting a
 * DatePicker or a LazyColumn of Choice rows into extraContent. The date-of-birth dialog adds its
 * own state setup and turns the picked epoch millis back into a LocalDate. Actions, Action and
 * Content are row and text helpers for dialog layouts.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.obdavex.mva.core.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.max

/**
 * Draws one compact text button inside a FlowRow, centred vertically in its row. By default it
 * uses the weak interactive colour for both text and icon.
 */
@Composable
fun FlowRowScope.Action(
    label: String,
    onClick: () -> Unit,
    subtext: String? = null,
    color: Color = MVTheme.colors.interactive.getWeak()
) {
    // The content description is attached only when subtext has visible characters, so null or
    // blank subtext leaves the button's own semantics alone.
    MVTextButton(
        modifier = Modifier.align(Alignment.CenterVertically).conditional(subtext.isNullOrBlank().not()) {
            contentDescription { subtext }
        },
        title = label,
        onClick = onClick,
        size = MVButtonSize.EXTRA_SMALL,
        textColor = color,
        iconTint = color,
        textAlign = TextAlign.End,
        buttonStyle = MVButtonStyle2.QUATERNARY
    )
}

/**
 * Lays out up to three action buttons that wrap onto new lines and sit against the end edge. The
 * last button drawn takes the default interactive colour, and any earlier ones keep Action's weak
 * colour.
 */
@Composable
fun Actions(
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    firstTitle: String,
    secondTitle: String,
    thirdTitle: String
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingTokens.space24),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space8, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space8, Alignment.CenterVertically)
    ) {
        // An empty title ends the button list at that position. If firstTitle is empty, nothing is
        // drawn at all, even when the other titles are set, because each branch needs every
        // earlier title.
        when {
            firstTitle.isNotEmpty() && secondTitle.isNotEmpty() && thirdTitle.isNotEmpty() -> {
                Action(
                    label = firstTitle,
                    onClick = onFirstClick
                )
                Action(
                    label = secondTitle,
                    onClick = onSecondClick
                )
                // The third button has no callback of its own. It runs onFirstClick and then
                // onSecondClick, in that order.
                Action(
                    label = thirdTitle,
                    onClick = {
                        onFirstClick()
                        onSecondClick()
                    },
                    color = MVTheme.colors.interactive.getDefault()
                )
            }
            firstTitle.isNotEmpty() && secondTitle.isNotEmpty() -> {
                Action(
                    label = firstTitle,
                    onClick = onFirstClick
                )
                Action(
                    label = secondTitle,
                    onClick = onSecondClick,
                    color = MVTheme.colors.interactive.getDefault()
                )
            }
            // With only a first title, that single button takes the default interactive colour.
            firstTitle.isNotEmpty() -> {
                Action(
                    label = firstTitle,
                    onClick = onFirstClick,
                    color = MVTheme.colors.interactive.getDefault()
                )
            }
        }
    }
}

/**
 * Draws a full-width tappable row for one item. The label comes from labelFor and takes all the
 * width left over by the trailing status icon.
 */
@Composable
fun <T> Choice(
    item: T,
    selectedItem: T?,
    onSelect: (T) -> Unit,
    labelFor: @Composable (T) -> String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The whole padded row is the tap target, so a tap anywhere reports this row's
                // item.
                onSelect(item)
            }
            .padding(horizontal = SpacingTokens.space24, vertical = SpacingTokens.space16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = labelFor(item),
            modifier = Modifier
                .weight(1f)
                .padding(end = SpacingTokens.space20),
            color = MVTheme.colors.content.getModest(),
            textAlign = TextAlign.Start,
            style = MVTheme.typography.caption1
        )

        // The icon swap is animated, and the selection test uses ==. With a null selectedItem, no
        // non-null item shows the tick.
        Crossfade(
            targetState = selectedItem == item,
            modifier = Modifier.wrapContentSize()
        ) { isSelected ->
            if (isSelected) {
                MVIcon(
                    iconPainter = painterResource(id = R.drawable.ic_tick),
                    tint = MVTheme.colors.attribute.getActive()
                )
            } else {
                MVIcon(
                    iconPainter = painterResource(id = R.drawable.ic_new_discover),
                    tint = MVTheme.colors.content.getModest()
                )
            }
        }
    }
}

@Composable
fun Content(
    title: String?,
    body: String?
) {
    // When both title and body are null, nothing is emitted, not even the padded Column.
    if (title == null && body == null) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SpacingTokens.space24, start = SpacingTokens.space24, end = SpacingTokens.space24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(bottom = SpacingTokens.space16)
                    .align(Alignment.CenterHorizontally),
                color = MVTheme.colors.content.getPotent(),
                textAlign = TextAlign.Center,
                style = MVTheme.typography.headline3
            )
        }
        if (body != null) {
            Text(
                text = body,
                color = MVTheme.colors.content.getModest(),
                textAlign = TextAlign.Start,
                style = MVTheme.typography.body2
            )
        }
    }
}

/**
 * Shows a dialog whose Surface is capped in width and height, casts a medium shadow and uses the
 * floating-overlay colour. onDismissRequest runs when the user taps outside or presses back, and
 * by default it is the same callback as onDismiss.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun MVAlertDialog(
    modifier: Modifier = Modifier,
    title: String?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    confirmButton: String,
    message: String? = null,
    dismissButton: String?,
    onDismissRequest: () -> Unit = onDismiss,
    footer: String? = null,
    properties: DialogProperties = DialogProperties(),
    extraContent: (@Composable ColumnScope.() -> Unit)? = null
) {
    val screenHeight = getScreenSizeDp().height
    // The fraction is 0.5 on medium-width screens and 0.8 otherwise.
    val widthFraction = if (isMediumWidth()) 0.5f else 0.8f
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = properties
    ) {
        // The cap is the screen height times the fraction. For example, an 800 dp screen height on
        // a narrow layout gives 800 × 0.8 = 640 dp.
        val maxWidth = screenHeight * widthFraction
        // fillMaxHeight first fixes the height to the SIZE_95 share of the available space.
        // wrapContentHeight then lets shorter content shrink below that, so the value acts only as
        // a ceiling.
        Surface(
            modifier =
                Modifier.widthIn(max = maxWidth)
                    .fillMaxHeight(SIZE_95)
                    .wrapContentHeight()
                    .defaultContainerShadow(
                    shape = MaterialTheme.shapes.alertDialog,
                    style = MVTheme.elevation.shadowMedium,
                    color = Color.DeepBlack15
                ),
            shape = MaterialTheme.shapes.alertDialog,
            color = MVTheme.colors.surface.getFloatingOverlay()
        ) {
            AlertDialogContent(
                screenHeight = screenHeight,
                maxWidth = maxWidth,
                title = title,
                message = message,
                extraContent = extraContent,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                confirmButton = confirmButton,
                dismissButton = dismissButton,
                footer = footer
            )
        }
    }
}

/**
 * Resolves each resource id with stringResource and forwards everything to the string overload. A
 * null title, message or dismiss id becomes a null string, and extraText becomes the footer.
 */
@Composable
fun MVAlertDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    titleResId: Int? = null,
    confirmResId: Int,
    messageResId: Int? = null,
    dismissResId: Int? = null,
    onDismissRequest: (() -> Unit) = onDismiss,
    extraText: String? = null,
    properties: DialogProperties = DialogProperties(),
    extraContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    MVAlertDialog(
        modifier = modifier,
        title = titleResId?.let { stringResource(id = it) },
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        confirmButton = stringResource(id = confirmResId),
        message = messageResId?.let { stringResource(id = it) },
        dismissButton = dismissResId?.let { stringResource(id = it) },
        onDismissRequest = onDismissRequest,
        footer = extraText,
        properties = properties,
        extraContent = extraContent
    )
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun MVDatePickerDialog(
    onDismiss: () -> Unit,
    state: DatePickerState,
    onDateSelected: (Long?) -> Unit,
) {
    // Takes the default DatePicker colours and replaces the container, year, day, today and
    // divider colours with theme colours.
    val colors = DatePickerDefaults.colors().copy(
        containerColor = MVTheme.colors.surface.getFloatingOverlay(),
        currentYearContentColor = MVTheme.colors.content.getAccent(),
        selectedYearContentColor = MVTheme.colors.surface.getDefault(),
        selectedYearContainerColor = MVTheme.colors.content.getAccent(),
        selectedDayContentColor = MVTheme.colors.surface.getDefault(),
        selectedDayContainerColor = MVTheme.colors.content.getAccent(),
        todayContentColor = MVTheme.colors.content.getAccent(),
        todayDateBorderColor = MVTheme.colors.content.getAccent(),
        dividerColor = MVTheme.colors.surface.getBox()
    )
    // The onDismiss handler, labelled clear, reports null before closing. Confirm reports the
    // state's current selection, which is null when no day is picked. Outside taps and back only
    // close the dialog and report nothing.
    MVAlertDialog(
        modifier = Modifier.requiredWidth(360.dp).heightIn(max = 568.dp),
        onDismiss = {
            onDateSelected(null)
            onDismiss()
        },
        onConfirm = {
            onDateSelected(state.selectedDateMillis)
            onDismiss()
        },
        confirmResId = R.string.text_ok,
        dismissResId = R.string.clear,
        properties = DialogProperties(),
        onDismissRequest = {
            onDismiss()
        },
        extraContent = {
            DatePicker(
                modifier = Modifier
                    .fillMaxWidth(),
                state = state,
                showModeToggle = true,
                colors = colors
            )
        }
    )
}

/**
 * Opens the date picker preset for a date of birth and reports a LocalDate only when a non-null
 * date is confirmed. Clearing or dismissing closes the dialog without calling onValueChange.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun MVDobPickerDialog(
    date: LocalDate?,
    onDismiss: () -> Unit,
    onValueChange: (LocalDate) -> Unit,
) {
    val today = Instant.now()
    // When date is null, the start is today's date in the system zone. Either way it is set to
    // midnight UTC, because the picker's millis are UTC midnights.
    val initialDate = (date ?: LocalDate.now()).atStartOfDay(ZoneOffset.UTC)
    val minYear = today.atZone(ZoneOffset.UTC).year
    // minYear holds the current UTC year and is the top of yearRange. The bottom is 100 years
    // earlier, or earlier still if the initial date falls before that. For current year Y and an
    // initial year of Y − 120, the range runs from Y − 120 to Y.
    val maxYear = Math.min(minYear - 100, initialDate.year)
    // These initial values are used only when the state is first created. selectableDates uses
    // SelectableDatesBefore with the current instant as its limit.
    val state = rememberDatePickerState(
            initialSelectedDateMillis = initialDate.toInstant().toEpochMilli(),
            initialDisplayedMonthMillis = initialDate.toInstant().toEpochMilli(),
            yearRange = IntRange(maxYear, minYear),
            initialDisplayMode = DisplayMode.Picker,
            selectableDates = SelectableDatesBefore(date = today)
    )

    MVDatePickerDialog(
        onDismiss = onDismiss,
        state = state,
        onDateSelected = { appliedDate ->
            appliedDate?.let {
                // The conversion reads the millis in UTC, matching how they were built, so the
                // calendar day survives the round trip.
                val validDate = LocalDate.from(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC))
                onValueChange(validDate)
            }
        }
    )
}

/**
 * Shows a scrollable list of items in a dialog. Tapping a row reports that item through onSelected
 * and then closes the dialog, so no confirm step is needed.
 */
@Composable
fun <T> MVSingleChoiceAlertDialog(
    modifier: Modifier = Modifier,
    items: List<T>,
    title: String,
    selectedItem: T? = null,
    onDismiss: () -> Unit,
    onSelected: (T?) -> Unit,
    showClearButton: Boolean = true,
    properties: DialogProperties = DialogProperties(),
    labelFor: @Composable (T) -> String = { it.toString() }
) {
    // indexOf returns −1 when selectedItem is null or not in the list, and max clamps that to 0. A
    // selection at index 3 opens with row 3 as the first visible row.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = max(a = 0, b = items.indexOf(selectedItem))
    )
    val dismissButton = if (showClearButton) {
        stringResource(id = R.string.text_ok)
    } else {
        null
    }
    // With showClearButton on, the confirm slot carries the clear label and the dismiss slot
    // carries ok. With it off, there is a single confirm button labelled ok.
    val confirmButton = if (showClearButton) {
        stringResource(id = R.string.clear)
    } else {
        stringResource(id = R.string.text_ok)
    }
    MVAlertDialog(
        modifier = modifier,
        title = title,
        onDismiss = onDismiss,
        onConfirm = {
            if (showClearButton) {
                // Clearing sends null through onSelected before closing. Without the clear button,
                // confirm only closes the dialog.
                onSelected(null)
            }
            onDismiss()
        },
        confirmButton = confirmButton,
        dismissButton = dismissButton,
        properties = properties,
        extraContent = {
            LazyColumn(state = listState) {
                // Each row gets the same selectedItem, so the tick follows the value passed in,
                // not taps made inside the dialog.
                items(items) { item ->
                    Choice(
                        item = item,
                        selectedItem = selectedItem,
                        onSelect = {
                            onSelected(it)
                            onDismiss()
                        },
                        labelFor = labelFor
                    )
                }
            }
        }
    )
}
