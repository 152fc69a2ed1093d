/*
 * Full-screen loading placeholder for chat: a Column fills the available space and centres a
 * single progress indicator both ways, coloured by progressColor from the current Material colour
 * scheme.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ChatLoadingView() {
  Column(
    modifier = Modifier.fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center
  ) {
    CircularProgressIndicatorDefaults.Indicator(
      color = CommonUtils3.progressColor(
        MaterialTheme.colorScheme
      )
    )
  }
}
