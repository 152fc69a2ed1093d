/*
 * Renders the date/time part of a flow row as pills: one highlighted "happening now" pill while
 * the event is ongoing, otherwise separate date and time pills.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.headLine4
import com.obdavex.mva.core.compose.redSet

class FlowRowDateTime(private val dateTime: DateTimeData) {

  @Composable
  operator fun invoke(flowRowScope: FlowRowScope) {
    // The ongoing check replaces both the date and the time, so neither is shown during the event.
    if (dateTime.isOngoing()) {
      TimePill(
        text = "\u25cf\u2002" + stringResource(R.string.event_online_happening_now),
        padding = 5.dp,
        topColor = MaterialTheme.colorScheme.redSet,
        textStyle = MaterialTheme.typography.headLine4
      )
    } else {
      TimePill(
        text = dateTime.date
      )
      TimePill(
        text = dateTime.time
      )
    }
  }
}
