package streakui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.meditation.presentation.ui.streaks.MeditationStreakActivity

/**
 * The streak length on a badge in the previous badge colour, and a button that hands on to the
 * activity's target progress step.
 */
@Composable
fun MeditationStreakContent(
  data: StreaksModel?,
  context: MeditationStreakActivity,
  ovMedia: OVMedia?
) {
  // An unparseable or empty colour falls back to the default badge green.
  val badgeColor = try {
    Color(android.graphics.Color.parseColor(data?.previousHexagonColor))
  } catch (e: Exception) {
    Color(android.graphics.Color.parseColor("#68C96B"))
  }
  Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Box(
      modifier = Modifier.size(120.dp).background(badgeColor, CircleShape),
      contentAlignment = Alignment.Center
    ) {
      Text(text = (data?.length ?: 0).toString(), style = MaterialTheme.typography.displayMedium)
    }
    Text(
      text = stringResource(R.string.mva_streak),
      style = MaterialTheme.typography.titleLarge,
      modifier = Modifier.padding(top = 16.dp)
    )
    Text(
      text = stringResource(R.string.streak_motivational_message),
      style = MaterialTheme.typography.bodyMedium,
      modifier = Modifier.padding(top = 8.dp)
    )
    Button(
      onClick = { context.gotoTargetProgressScreen(ovMedia) },
      modifier = Modifier.fillMaxWidth().padding(top = 32.dp)
    ) {
      Text(text = stringResource(R.string.continue_))
    }
  }
}
