/*
 * Renders a selectable card for one cohort release in Compose. CohortItemWidget draws the bordered
 * card and asks getClassStatus for a status label and a relative-day text. It then shows the
 * enrollment count and ends with ClassTimingsWidget, which prints the start and end dates through
 * two ClassDateContainer calls. Each date is read from a UTC timestamp string in the device's time
 * zone. The caller's currentReleaseId and isCurrentClass flag decide which card counts as current,
 * and a current card ignores taps.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.Release
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shows one date as an upper-cased short month name followed by the day of month; an empty string
 * falls back to the moment of composition.
 */
@Composable fun ClassDateContainer(time: String) {
   val cal = Calendar.getInstance()
   var date = Date()
   if (time.isNotEmpty()) {
      // Parse the UTC timestamp and re-read it in the device's time zone
      val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)
      formatter.timeZone = TimeZone.getTimeZone("UTC")
      // The regex keeps only the first three fractional digits, so .1234567 becomes .123 and is
      // read as 123 milliseconds; a lenient parse of all seven digits would instead add over a
      // million milliseconds to the time.
      val value = formatter.parse(time.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
      val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)
      dateFormatter.timeZone = TimeZone.getDefault()
      if (value != null) {
         // Formatting in the default zone and parsing back with a formatter that also uses the
         // default zone keeps the same instant, now expressed in local wall-clock terms.
         val dateStr = dateFormatter.format(value)
         date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US).parse(dateStr)!!
      }
   }

   // Calendar.getInstance uses the default zone as well, so the month and day read below are local
   // to the device rather than UTC.
   cal.time = date
   val m = Calendar.MONTH
   val index = cal.get(m)
   // shortMonths is indexed by Calendar.MONTH, which counts from zero, so the first month of the
   // year maps to index 0.
   val name = DateFormatSymbols().shortMonths[index]
   val dd = cal.get(Calendar.DAY_OF_MONTH)
   val yyyy = cal.get(Calendar.YEAR)
   val arr = arrayOf("", "", "")
   arr[0] = "$yyyy"
   arr[1] = "$name"
   arr[2] = "$dd"
   Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
      Text(text = arr[1].uppercase(), color = MaterialTheme.colorScheme.getPotent(), style = MaterialTheme.typography.getHeadline4())
      Spacer(modifier = Modifier.width(SpacingTokens.space4))
      Text(text = arr[2], color = MaterialTheme.colorScheme.getPotent(), style = MaterialTheme.typography.getHeadline4())
   }
}
/**
 * Lays out start date, a dash and end date in one centred row; each side is parsed on its own, so
 * an empty end string shows today's date.
 */
@Composable fun ClassTimingsWidget(release: Release) {
   Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
      ClassDateContainer(time = release.courseStartedAt)
      Text(text = "-", modifier = Modifier.padding(horizontal = SpacingTokens.space4), color = MaterialTheme.colorScheme.getPotent(), style = MaterialTheme.typography.getHeadline4())
      ClassDateContainer(time = release.courseEndedAt)
   }
}

@Composable fun CohortItemWidget(
   selected: Boolean, release: Release,
   isCurrentClass: Boolean, currentReleaseId: Int,
   onCheckChange: (Release) -> Unit
) {
   // A card is current only when the list is not in current-class mode and its id equals
   // currentReleaseId; in current-class mode no card is marked current, whatever its id.
   val isCurrent = if (!isCurrentClass) release.id == currentReleaseId else false
   // Current cards get no clickable modifier, so onCheckChange is never called for them.
   val outerModifier = if (!isCurrent) Modifier.clickable(onClick = { onCheckChange(release) }) else Modifier
   val containerColor = if (!isCurrent) MaterialTheme.colorScheme.getBox() else Color.Transparent
   // Border colour is the highlight for a selected non-current card, the box colour for the
   // current card, and transparent otherwise.
   val highlightColor = if (selected && !isCurrent) {
      MaterialTheme.colorScheme.getHighlight()
   } else if (isCurrent) {
      MaterialTheme.colorScheme.getBox()
   } else {
      Color.Transparent
   }
   val shape = RoundedCornerShape(SpacingTokens.space16)
   Box(modifier = Modifier.padding(bottom = SpacingTokens.space12), contentAlignment = Alignment.TopStart) {
      // The border gets the shape directly, and background follows clip, so both the outline and
      // the fill are rounded.
      Column(modifier = Modifier
         .fillMaxWidth()
         .border(2.dp, highlightColor, shape)
         .then(outerModifier)
         .clip(shape)
         .background(containerColor)
         .padding(horizontal = SpacingTokens.space16, vertical = SpacingTokens.space12),
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.Start) {
         Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // getClassStatus runs once for each Text; first is the status label, second the
            // relative-day text.
            Text(text = getClassStatus(release = release, isCurrentClass = isCurrentClass).first, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.getPotent(), style = MaterialTheme.typography.getOverline())
            Text(text = getClassStatus(release = release, isCurrentClass = isCurrentClass).second, color = MaterialTheme.colorScheme.getZeebra(), style = MaterialTheme.typography.getBody3())
         }
         Row(modifier = Modifier.padding(vertical = SpacingTokens.space6), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(id = R.drawable.ic_participants), contentDescription = null, modifier = Modifier.size(12.dp), tint = MaterialTheme.colorScheme.getModest())
            Spacer(modifier = Modifier.width(SpacingTokens.space6))
            Text(text = stringResource(id = R.string.participants_text, release.enrollmentsCount), color = MaterialTheme.colorScheme.getModest(), style = MaterialTheme.typography.getCaption3(), textAlign = TextAlign.Center)
         }
         ClassTimingsWidget(release = release)
      }
   }
}

/**
 * Builds a status label and a text for how far the course start lies from now. The label checks
 * the current-release case first, then the upcoming and ongoing status strings, and stays empty
 * for any other status.
 */
@Composable fun getClassStatus(
   release: Release,
   isCurrentClass: Boolean
): Pair<String, String> {
   var type = ""
   var daysText = ""
   if (release.isCurrentRelease() && !isCurrentClass) {
      type = stringResource(id = R.string.your_current_class)
   } else if (release.status == "upcoming") {
      type = stringResource(id = R.string.upcoming).uppercase()
   } else if (release.status == "ongoing") {
      type = stringResource(id = R.string.ongoing).uppercase()
   }
   val startCal = SingletonRegistry.parseDate(release.courseStartedAt)
   val todayCal = Date()
   // The parsed start's time is treated as milliseconds; dividing by a day's milliseconds
   // truncates toward zero, so only whole days count.
   val diff = startCal.time - todayCal.time
   val days = (diff / (1000 * 60 * 60 * 24))
   // For example, 36 hours past gives -1 and the singular day-ago text with 1; 20 hours past or
   // ahead gives 0 and the today text; 60 hours ahead gives 2 and the plural in-days text.
   if (days < 0) {
      if (Math.abs(days) > 1) {
         daysText = stringResource(id = R.string.days_ago, Math.abs(days))
      } else {
         daysText = stringResource(id = R.string.day_ago, Math.abs(days))
      }
   } else if (days == 0L) {
      daysText = stringResource(id = R.string.header_today)
   } else {
      if (days > 1) {
         daysText = stringResource(id = R.string.in_days, days)
      } else {
         daysText = stringResource(id = R.string.in_x_day, days)
      }
   }
   return Pair(type, daysText)
}
