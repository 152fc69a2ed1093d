/*
 * Fills a button's row with one centered child: a white progress indicator while loading,
 * otherwise the label in the given color and button text style, on one line and cut with an
 * ellipsis when too long.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.ButtonContent(
  modifier: Modifier,
  loading: Boolean,
  label: String,
  textColor: Color
) {
  // The box's modifier comes from fixedHeight with the caller's modifier and 50 dp, so the loading
  // and label states share the same box.
  Box(
    fixedHeight(
      (modifier),
      50.dp
    ),
    contentAlignment = Alignment.Center
  ) {
    if (loading) {
      ProgressBar(
        color = MaterialTheme.colorScheme.white
      )
    } else {
      Text(
        text = label,
        color = textColor,
        style = MaterialTheme.typography.button,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        softWrap = false
      )
    }
  }
}
