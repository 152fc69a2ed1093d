/*
 * Draws a static private-chat screen with a logo, a title and two paragraphs of text, all taken
 * from resources. They are stacked vertically with fixed gaps. The screen holds no state, and the
 * caller's modifier is applied only to the outer column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.obdavex.mva.core.R

@Composable
fun PrivateChatView(modifier: Modifier) {

    // The column fills the space it is given and centres its children on both axes. The whole
    // block therefore sits in the middle of whatever area the caller provides.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        mvImageBasic(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.ic_private_chat_logo),
        )

        Spacer(modifier = Modifier.height(Dimens.space12))

        Text(
            text = stringResource(R.string.eve_private_chat_title),
            color = MaterialTheme.colorScheme.getPotent(),
            style = MaterialTheme.typography.getHeadline3()
        )

        Spacer(modifier = Modifier.height(Dimens.space12))

        // Unlike the title, the description and footer fill the full width, so TextAlign.Center
        // centres each wrapped line and not just the text block.
        Text(
            text = stringResource(R.string.eve_private_chat_description),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.getPotent(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.getBody2()
        )

        Spacer(modifier = Modifier.height(Dimens.space24))

        Text(
            text = stringResource(R.string.eve_private_chat_footer),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.getPotent(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.getBody2()
        )

    }
}
