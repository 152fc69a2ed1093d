/*
 * Draws a reminders settings screen in Compose from a QuestRemindersViewState and passes every
 * user action back through callbacks. The screen holds no state of its own, so the switch only
 * changes when the caller supplies a new uiState with hasReminders flipped. The content is a
 * toggle row and, only while reminders are on, a row showing frequency and time. ItemWidget builds
 * both rows: a title on the left and a widget from the caller on the right.
 */
package com.obdavex.mva.profile.questreminder

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.caption1
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.lilacSet
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.MVToolbar

/**
 * Preview with reminders on, so the frequency row and its formatted text are drawn. The two
 * positional lambdas fill onCloseClick and onEdit, which leaves onRemindersChange as its default
 * no-op.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun DefaultPreview() {
    MVTheme {
        QuestRemindersScreen(
            uiState = QuestRemindersViewState(
                hasReminders = true,
                frequency = R.string.every_day,
                time = "6:00PM"
            ),
            {},
            {},
        )
    }
}

/**
 * All callbacks default to no-ops, so a caller can leave out the actions it does not handle.
 */
@Composable
fun QuestRemindersScreen(
    uiState: QuestRemindersViewState,
    onCloseClick: () -> Unit = {},
    onEdit: () -> Unit = {},
    onRemindersChange: (Boolean) -> Unit = {},
) {
    Scaffold(
        topBar = {
            MVToolbar(
                titleRes = R.string.reminders,
            ) {
                onCloseClick()
            }
        },
        content = {
            Column(verticalArrangement = Arrangement.Top) {
                Divider(color = MaterialTheme.colors.box)
                // A tap anywhere on the row sends the opposite of the current hasReminders, the
                // same value the Switch sends. For example, with hasReminders true, both a row tap
                // and a switch tap call onRemindersChange(false).
                ItemWidget(
                    title = R.string.get_reminders,
                    vPadding = R.dimen.padding_6,
                    onClick = {
                        onRemindersChange(!uiState.hasReminders)
                    },
                    endWidget = {
                        Switch(
                            checked = uiState.hasReminders,
                            onCheckedChange = onRemindersChange,
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = MaterialTheme.colors.purpleSet,
                                checkedTrackColor = MaterialTheme.colors.lilacSet,
                            )
                        )
                    }
                )
                // This divider and the frequency row below use the same condition, so they appear
                // and disappear together.
                if (uiState.hasReminders) {
                    Divider(color = MaterialTheme.colors.box)
                }
                if (uiState.hasReminders) {
                    ItemWidget(
                        title = R.string.frequency_and_time,
                        vPadding = R.dimen.padding_12dp,
                        onClick = onEdit,
                        endWidget = {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // A frequency of 0 is treated as "no resource" and shows empty
                                // text, because stringResource cannot resolve id 0. Otherwise the
                                // frequency string and the time are put into frequency_and_time_f
                                // in that order, for example every_day with "6:00PM".
                                Text(
                                    text = if (uiState.frequency == 0) ""
                                    else {
                                        val frequency = stringResource(uiState.frequency)
                                        stringResource(
                                            R.string.frequency_and_time_f,
                                            frequency,
                                            uiState.time
                                        )
                                    },
                                    modifier = Modifier.padding(end = dimensionResource(R.dimen.padding_5)),
                                    color = MaterialTheme.colors.potent,
                                    style = MaterialTheme.typography.caption1,
                                    textAlign = TextAlign.End,
                                )
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_icon_right),
                                    contentDescription = "",
                                    tint = MaterialTheme.colors.dim,
                                )
                            }
                        }
                    )
                }
                // This thicker divider closes the list and is drawn whether or not reminders are
                // on.
                Divider(color = MaterialTheme.colors.box, thickness = 3.dp)
            }
        },
    )
}

/**
 * Builds one settings row. Horizontal padding is fixed, while vertical padding comes from the
 * vPadding dimension resource, so each caller can set a different row height.
 */
@Composable
private fun ItemWidget(
    @StringRes title: Int,
    @DimenRes vPadding: Int,
    onClick: () -> Unit,
    endWidget: @Composable () -> Unit,
) {
    // The clickable modifier sits on the outer Box, so taps land across the whole padded row, not
    // just on the text.
    Box(
        modifier = Modifier.clickable { onClick() },
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.padding_16),
                vertical = dimensionResource(vPadding),
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all leftover width, which pushes endWidget to the right
            // edge at its natural size.
            Box(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(title),
                    color = MaterialTheme.colors.modest,
                    style = MaterialTheme.typography.caption1
                )
            }
            endWidget()
        }
    }
}
