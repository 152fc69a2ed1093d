/*
 * Renders a screen where the user chooses between a once-a-day and a twice-a-day reminder and
 * picks the reminder times. SetReminderQuestUI draws everything from a SetReminderViewState and
 * keeps no state of its own beyond scroll and animation. Every tap (close, frequency choice, time
 * box, call-to-action button) is sent to the single handleReminderEvent callback as a
 * SetReminderEvent. The caller must then supply a new view state for the screen to change.
 * SetReminderSelector draws each frequency option and SetReminderTimeBox draws each clickable
 * time, and both feed events into that same callback.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.delicate
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.headline4
import com.obdavex.mva.core.compose.largeTitle
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.subHeadline
import com.obdavex.mva.core.compose.view.PurpleButton
import com.obdavex.mva.core.compose.view.ThinButton
import com.obdavex.mva.ui.compose.reminder.model.SetReminderData
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * The screen is stateless: the selected frequency and stored times come only from
 * setReminderUIData. The default no-op handler drops every event, which lets previews render
 * without a view model.
 */
@Composable
fun SetReminderQuestUI(
    setReminderUIData: SetReminderViewState,
    handleReminderEvent: (SetReminderEvent) -> Unit = {}
) {

    // The whole screen scrolls vertically as one unit, so on small heights the content can be
    // scrolled to reach the call-to-action buttons.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        color = MaterialTheme.colors.panda,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = dimensionResource(R.dimen.padding_20),
                    vertical = dimensionResource(R.dimen.padding_20),
                ),
            verticalArrangement = Arrangement.Top,
        ) {

            // The Box stacks the page counter and the close icon: the counter is centred across
            // the full width and the icon is pinned to the end, so the icon's width never shifts
            // the counter off centre.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxHeight()
                        .padding(start = dimensionResource(id = R.dimen.padding_5)),
                    text = setReminderUIData.data.makeCommitmentPageCount,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colors.dim,
                    style = MaterialTheme.typography.body3,
                )

                Image(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // Only the event is emitted here; leaving the screen is up to whoever
                            // handles NavigateToBackStack.
                            handleReminderEvent(SetReminderEvent.NavigateToBackStack)
                        },
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                )
            }

            Image(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = dimensionResource(id = R.dimen.padding_40))
                    .wrapContentSize(),
                painter = painterResource(id = R.drawable.ic_reminder_bell),
                contentDescription = "",
            )

            Text(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_25)),
                text = setReminderUIData.data.headline,
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.potent,
                style = MaterialTheme.typography.largeTitle,
            )

            Text(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_10)),
                text = setReminderUIData.data.subHeadline,
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.delicate,
                style = MaterialTheme.typography.body2,
            )
            // These two flags drive which selector is highlighted and how many time boxes appear.
            // When setReminderAt is NONE both are false, so neither selector is highlighted and
            // the NONE branch below is shown.
            val isOnceADay = setReminderUIData.setReminderAt == SetReminderAt.ONCE_A_DAY
            val isTwiceADay = setReminderUIData.setReminderAt == SetReminderAt.TWICE_A_DAY

            // Each selector emits RemindAt with its own fixed value on every tap, even when it is
            // already selected, so the handler sees repeated taps too.
            SetReminderSelector(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_8)),
                text = setReminderUIData.data.reminderOnceADayText,
                isSelected = isOnceADay,
                remindMeAt = SetReminderAt.ONCE_A_DAY, handleReminderEvent = handleReminderEvent
            )

            SetReminderSelector(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_15)),
                text = setReminderUIData.data.reminderTwiceADayText,
                remindMeAt = SetReminderAt.TWICE_A_DAY,
                isSelected = isTwiceADay, handleReminderEvent = handleReminderEvent
            )
            // Until a frequency is picked, the screen shows a description and a button instead of
            // time boxes. Once setReminderAt changes, the else branch replaces this block.
            if (setReminderUIData.setReminderAt == SetReminderAt.NONE) {
                Text(
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_18)),
                    text = setReminderUIData.data.setReminderDescription,
                    textAlign = TextAlign.Start,
                    color = MaterialTheme.colors.delicate,
                    style = MaterialTheme.typography.body3,
                )

                Spacer(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.padding_80)),
                )
                // weight(1f, true) gives this row the column's leftover height, and
                // Alignment.Bottom pushes the button to the bottom of that space.
                Row(
                    modifier = Modifier.weight(1f, true),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    ThinButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.padding_20))
                            .align(Alignment.Bottom),
                        boxModifier = Modifier.fillMaxWidth(),
                        setReminderUIData.data.ctaButtonText,

                        ) {}
                }

            } else {
                // Remind me daily at: text
                Text(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.padding_40))
                        .fillMaxWidth(),
                    text = setReminderUIData.data.remindMeAt,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colors.potent,
                    style = MaterialTheme.typography.subHeadline,
                )

                // With no stored first time, the current moment is used. Because this runs on
                // every recomposition, the displayed default time can move forward until the
                // handler stores a time.
                val currentDate = setReminderUIData.data.alarmFirstTime ?: Date()
                // The Calendar is only a tool for shifting the time. firstTime is read before the
                // add because Calendar.getTime returns a new Date, so the later add does not
                // change firstTime.
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTime(currentDate)
                val firstTime = calendar.time

                // The second reminder defaults to one hour after the first one
                calendar.add(Calendar.HOUR_OF_DAY, 1)
                // If no second time is stored, the one-hour default is used. For example, a first
                // time of 08:30 gives 09:30, and 23:30 gives 00:30 on the next day, because adding
                // to HOUR_OF_DAY rolls the date over.
                val secondTime = setReminderUIData.data.alarmSecondTime ?: calendar.time

                // With two boxes and a separator, SpaceEvenly spreads them across the row. With a
                // single box, Center keeps it in the middle.
                Row(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.padding_12dp))
                        .fillMaxWidth(),
                    horizontalArrangement = if (isTwiceADay) Arrangement.SpaceEvenly else Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The first box is tagged ONCE_A_DAY even in twice-a-day mode, and the second
                    // is tagged TWICE_A_DAY. The handler must therefore read reminderAt in
                    // OpenTimePicker as "which slot", not as the chosen frequency.
                    SetReminderTimeBox(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        date = firstTime,
                        reminderAt = SetReminderAt.ONCE_A_DAY,
                        handleReminderEvent = handleReminderEvent
                    )

                    // The separator and the second time box exist only in twice-a-day mode. In
                    // once-a-day mode the Row holds just the first box.
                    if (isTwiceADay) {
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = setReminderUIData.data.separatorText,
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colors.delicate,
                            style = MaterialTheme.typography.subHeadline,
                        )

                        SetReminderTimeBox(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            date = secondTime,
                            reminderAt = SetReminderAt.TWICE_A_DAY,
                            handleReminderEvent = handleReminderEvent
                        )
                    }

                }
                Row(
                    modifier = Modifier.weight(1f, true),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The onClick lambda captures the times computed in this composition. In
                    // once-a-day mode the second element is always null, even when alarmSecondTime
                    // holds a value, so the handler receives for example (08:30, null) rather than
                    // (08:30, 09:30).
                    PurpleButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.padding_40))
                            .align(Alignment.Bottom),
                        Modifier.fillMaxWidth(),
                        setReminderUIData.data.ctaButtonText,
                        onClick = {
                            val (first, second) = if (isTwiceADay) firstTime to secondTime else firstTime to null
                            handleReminderEvent(SetReminderEvent.SetTimeCtaClicked(Pair(first, second)))
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws one full-width frequency option with a rounded border. Both the border and the text change
 * to the purple_set colour when isSelected is true; otherwise the border uses thin and the text
 * uses modest.
 */
@Composable
fun SetReminderSelector(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean = false,
    remindMeAt: SetReminderAt = SetReminderAt.NONE,
    handleReminderEvent: (SetReminderEvent) -> Unit = {}
) {
    // animateColorAsState fades between the two colours whenever isSelected flips, instead of
    // switching them instantly. The two colours are tracked separately because the unselected
    // border and text colours differ.
    val selectorColor by animateColorAsState(
        if (isSelected) colorResource(id = R.color.purple_set) else colorResource(
            id = R.color.thin
        )
    )
    val textColor by animateColorAsState(if (isSelected) colorResource(id = R.color.purple_set) else colorResource(
        id = R.color.modest
    ))
    // Modifier order matters: the border wraps the clickable area, and the padding comes after
    // clickable. The whole padded area inside the border therefore reacts to taps, and the text
    // sits 20 units below the top border and 20 above the bottom border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                dimensionResource(id = R.dimen.corner_radius_2),
                color = selectorColor,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_8))
            )
            .clickable {
                handleReminderEvent(
                    SetReminderEvent.RemindAt(
                        remindMeAt
                    )
                )
            }
            .padding(
                top = dimensionResource(id = R.dimen.padding_20),
                bottom = dimensionResource(id = R.dimen.padding_20)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .wrapContentSize(),
            visible = isSelected,
            enter = scaleIn(),
        ) {
        }
        // A fixed gap of padding_8 sits between the animated slot and the label, whether or not
        // the option is selected.
        Spacer(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.padding_8))
        )
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = text,
            textAlign = TextAlign.Center,
            color = textColor,
            style = MaterialTheme.typography.headline4,
        )
    }
}

/**
 * Preview of a selector in its selected state. No handler is passed, so taps in the preview do
 * nothing.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun SetReminderSelectorPreview() {
    SetReminderSelector(
        text = "Once a Day",
        isSelected = true
    )

}

/**
 * Shows one reminder time in a bordered box with a dropdown icon. A tap emits OpenTimePicker
 * carrying this box's slot and the exact Date shown, so a picker can open on that time. The
 * default date is evaluated at each call, so an omitted date means "now".
 */
@Composable
fun SetReminderTimeBox(
    modifier: Modifier = Modifier,
    date: Date = Date(),
    reminderAt: SetReminderAt,
    handleReminderEvent: (SetReminderEvent) -> Unit = {},
) {
    // DateFormat.SHORT uses the device's default locale and time zone, so 08:30 may show as "8:30
    // AM" in one locale and "08:30" in another. Only hours and minutes are shown; the date part is
    // dropped.
    val formattedTime: String = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
    // The border is drawn around the wrapped content, and the equal padding_15 on all four sides
    // is applied after clickable, so the tap target covers the whole inner box.
    Row(
        modifier = modifier
            .border(
                dimensionResource(id = R.dimen.corner_radius_2),
                color = colorResource(id = R.color.thin),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_8))
            )
            .wrapContentSize()
            .clickable {
                handleReminderEvent(SetReminderEvent.OpenTimePicker(reminderAt, date))
            }
            .padding(
                start = dimensionResource(id = R.dimen.padding_15),
                top = dimensionResource(id = R.dimen.padding_15),
                end = dimensionResource(id = R.dimen.padding_15),
                bottom = dimensionResource(id = R.dimen.padding_15),
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = formattedTime,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.modest,
            style = MaterialTheme.typography.headline4,
        )
        // The icon is tinted with the same modest colour as the time text so the two read as one
        // control, and padding_6 separates it from the time.
        Icon(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = dimensionResource(id = R.dimen.padding_6)),
            painter = painterResource(id = R.drawable.ic_btn_collapse_down),
            contentDescription = "",
            tint = colorResource(id = R.color.modest)
        )
    }
}

/**
 * Preview of a time box with the default date, so it shows the time at which the preview is
 * rendered.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun SetReminderTimeBoxPreview() {
    SetReminderTimeBox(
        reminderAt = SetReminderAt.ONCE_A_DAY
    )
}

/**
 * Preview with fixed copy and ONCE_A_DAY selected, so it shows the else branch with a single time
 * box based on the current time. The SetReminderData values are passed by position, so their order
 * must follow that class's constructor.
 */
@Composable
@Preview(showSystemUi = true, showBackground = true)
fun SetReminderUIPreview() {
    SetReminderQuestUI(
        setReminderUIData = SetReminderViewState(
            data = SetReminderData(
                "Set your Brightpath time",
                "How often do you want to dive into Brightpath?",
                "20% of our top members do two lessons a day. Mind, Body and Soul in the morning. Career and Entrepreneurship in the evening.",
                "Set Time",
                "Once aa day",
                "Twice a day",
                "Remind me daily at:",
                "AND",
                "2/2",

            ),
            setReminderAt = SetReminderAt.ONCE_A_DAY,
        )
    )
}
