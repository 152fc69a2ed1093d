/*
 * Draws a horizontally centred row made of a small spinning progress indicator followed by the
 * text of string resource stream_ui_message_list_error_messages_not_delivered. The caller's
 * textStyle and color apply only to the text. The spinner takes its colour from ir2.a.current.k
 * and its size from indicatorSize, 18 dp by default, with 8 dp of horizontal padding and a 2 dp
 * stroke.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun NetworkLoadingIndicator(modifier: Modifier = Modifier, indicatorSize: Dp = 18.dp, textStyle: TextStyle, color: Color) {
  Row(
      modifier = modifier,
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Center,
  ) {
    CircularProgressIndicator(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(indicatorSize),
        color = ir2.a.current.k,
        strokeWidth = 2.dp,
    )

    Text(
        text = stringResource(R.string.stream_ui_message_list_error_messages_not_delivered),
        style = textStyle,
        color = color,
    )
  }
}
