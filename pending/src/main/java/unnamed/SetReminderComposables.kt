/*
 * Renders the reminder-setup screen. SetReminderQuestUI places SetReminderLayout inside
 * CommitmentScaffoldQuestLayout and hands it the view state and the selection callback.
 * SetReminderSelector and SetReminderTimeBox are clickable tiles that pass their own RemindAt to
 * the caller's onClick. Neither tile stores a selection, so the caller must supply isSelected and
 * recompose with it after each click.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.ui.compose.reminder.model.SetReminderData
import java.text.DateFormat
import java.util.Date

/**
 * Nine positional strings; their order must match the SetReminderData constructor's parameter
 * order.
 */
val DefaultSetReminderData = SetReminderData(
        "Set your Brightwave time",
        "How often do you want to dive into Brightwave?",
        "20% of our top members do two lessons a day. Mind, Body and Soul in the morning. Career and Entrepreneurship in the evening.",
        "Set Time",
        "Once aa day",
        "Twice a day",
        "Remind me daily at:",
        "AND",
        "2/2"
)

/**
 * With the default onSetReminderAt, any selection made in the layout is discarded.
 */
@Composable
fun SetReminderQuestUI(
        setReminderUIData: SetReminderViewState,
        onSetReminderAt: (RemindAt) -> Unit = {}
) {
    // The back callback given to the scaffold is an empty lambda.
    CommitmentScaffoldQuestLayout(
            onBack = {
            }
    ) {
        SetReminderLayout(setReminderUIData, onSetReminderAt)
    }
}

@Composable
fun SetReminderSelector(
        modifier: Modifier = Modifier,
        text: String,
        isSelected: Boolean,
        reminderAt: RemindAt?,
        onClick: (RemindAt?) -> Unit
) {
    // When isSelected flips, both colors animate toward their new targets rather than switching at
    // once.
    val backgroundColor by animateColorAsState(
            if (isSelected) MaterialTheme.colorScheme.colorPandaPotent else MaterialTheme.colorScheme.quest_onboarding_life_objective_selector_bkg_color_selected
    )

    val textColor by animateColorAsState(
            if (isSelected) MaterialTheme.colorScheme.quest_onboarding_life_objective_item_text_color_selected else MaterialTheme.colorScheme.colorPotentPanda
    )

    // Order matters: clip comes before background and clickable, so both the fill and the click
    // area follow the rounded corners. Padding comes last, so it falls inside the clickable area.
    // A null reminderAt is passed to onClick as it is.
    Box(
            modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(space8))
                    .background(
                            backgroundColor
                    )
                    .clickable { onClick(reminderAt) }
                    .padding(horizontal = 0.dp, vertical = space20),
            contentAlignment = Alignment.TopStart
    ) {
        Text(
                text = text,
                modifier = Modifier
                        .fillMaxWidth(),
                color = textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headline4
        )
    }
}

@Composable
fun SetReminderTimeBox(
        modifier: Modifier = Modifier,
        date: Date,
        reminderAt: RemindAt,
        onClick: (RemindAt) -> Unit
) {
    // Uses the default locale's short time style with hours and minutes only, so the calendar date
    // is dropped. For example, 14:30 shows as "2:30 PM" in a US locale and "14:30" in many others.
    val time = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
    // There is no clip, so the click ripple is not rounded, although the border is.
    Row(
            modifier = modifier
                    .border(space2, MaterialTheme.colorScheme.quest_onboarding_life_objective_item_border_color_unselected, RoundedCornerShape(space8))
                    .clickable { onClick(reminderAt) }
                    .padding(space20),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
    ) {
        // CenterVertically overrides the Row's Top alignment for this Text.
        Text(
                text = time,
                modifier = Modifier
                        .align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.colorPotentPanda,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
        )
    }
}
