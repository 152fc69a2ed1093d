/*
 * Renders a blocking screen on a surface colored with the theme's panda color: an image with a
 * headline and an explanatory line near the top, and a logout button with a customer support link
 * pinned to the bottom. Both controls report the user's choice only through the events callback,
 * sending AgeGenderEvent.Logout or AgeGenderEvent.navigateToCustomerSupport, so the caller decides
 * what happens next.
 */
package com.obdavex.mva.age_gender.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obdavex.mva.R
import com.obdavex.mva.age_gender.presentation.view.AgeGenderEvent
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.stillBrightPurple
import com.obdavex.mva.core.compose.title2
import com.obdavex.mva.core.compose.view.PurpleButton
import kotlinx.coroutines.launch

/**
 * The events parameter defaults to a no-op lambda, so the view can be composed without a handler
 * and taps then do nothing.
 */
@Composable
internal fun AgeGenderWarningComposeView(events: (AgeGenderEvent) -> Unit = {}) {
  Surface(
    color = MaterialTheme.colors.panda
  ) {
    // The scope is remembered across recompositions and tied to this composition, so event calls
    // launched from it are cancelled if the view leaves the screen before they run.
    val coroutineScope = rememberCoroutineScope()
    Column(
      modifier = Modifier
        .fillMaxHeight(),
      verticalArrangement = Arrangement.Top
    ) {
      // The top padding of 82 dp fixes where the image and texts start; the 20 dp side padding on
      // the texts keeps wrapped centered lines off the screen edges.
      Column(
        modifier = Modifier
          .padding(top = 82.dp)
          .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Image(
          modifier = Modifier.align(Alignment.CenterHorizontally),
          painter = painterResource(id = R.drawable.ic_not_allowed),
          contentDescription = ""
        )
        Text(
          modifier = Modifier.padding(
            start = 20.dp, top = 26.dp,
            end = 20.dp
          ),
          text = stringResource(R.string.you_cant_access_this_acc),
          color = MaterialTheme.colors.potent,
          style = MaterialTheme.typography.title2,
          textAlign = TextAlign.Center
        )
        Text(
          modifier = Modifier.padding(
            start = 20.dp, top = 4.dp,
            end = 20.dp
          ),
          text = stringResource(R.string.obdavex_is_for_above_thirteen),
          color = MaterialTheme.colors.modest,
          style = MaterialTheme.typography.body2, textAlign = TextAlign.Center
        )
      }
      // fillMaxHeight here takes the height left under the top block, and Alignment.Bottom then
      // pushes the buttons down to 32 dp above the bottom edge.
      Row(
        modifier = Modifier
          .fillMaxHeight()
          .padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
      ) {
        Column(verticalArrangement = Arrangement.Top) {
          PurpleButton(
            modifier = Modifier.fillMaxWidth(),
            boxModifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.logout_text),
            onClick = {
              coroutineScope.launch {
                events.invoke(AgeGenderEvent.Logout)
              }
            })
          Text(

            modifier = Modifier
              .padding(top = 24.dp)
              .fillMaxWidth()
              .clickable {
                coroutineScope.launch {
                  events.invoke(AgeGenderEvent.navigateToCustomerSupport)
                }
              },
            fontSize = 14.sp,
            text = stringResource(R.string.customer_support),
            color = MaterialTheme.colors.stillBrightPurple,
            style = MaterialTheme.typography.title2, textAlign = TextAlign.Center
          )
        }
      }
    }
  }
}

@Preview
@Composable
fun PreviewWarningDesign() {
}
