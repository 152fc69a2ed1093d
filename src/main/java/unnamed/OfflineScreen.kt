/*
 * Fills the screen with a centred offline message: a wifi-off icon, a title, a hint line and a
 * button that opens the downloads activity. Window size class checks shape the layout. On expanded
 * widths the column is narrowed to about a third of the screen. On compact and medium widths the
 * button keeps its own width and is centred.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun OfflineScreen() {
    // The context is read here because the onClick lambda runs outside composition, where
    // LocalContext cannot be read.
    val navigation = LocalContext.current
    // On expanded widths the content only takes part of the screen width
    val fixedWidth = if (isExpandedWidth()) 0.341f else 1f

    Box(
        modifier = Modifier.fillMaxHeight().fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Padding is applied after the width fraction, so it eats into the narrowed column. For
        // example, a 1000dp window on an expanded width gives a 341dp column, leaving 277dp for
        // content after 32 on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth(fixedWidth)
                .padding(horizontal = SpacingTokens.space32),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_wifi_off),
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.delicate
            )
            Text(
                text = stringResource(R.string.offline_screen_title),
                modifier = Modifier.padding(top = SpacingTokens.space32),
                color = MaterialTheme.colorScheme.zeebra,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headline2
            )
            Text(
                text = stringResource(R.string.find_downloaded_content),
                modifier = Modifier.padding(top = SpacingTokens.space16),
                color = MaterialTheme.colorScheme.alphaZeebra,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
            // On compact or medium widths the button is centred at its own width; otherwise it
            // stretches to the full column width, which on expanded widths is the narrowed column.
            button(
                modifier = Modifier.padding(top = SpacingTokens.space24)
                    .then(
                        if (isCompactWidth() || isMediumWidth()) {
                            Modifier.align(Alignment.CenterHorizontally)
                        } else {
                            Modifier.fillMaxWidth()
                        }
                    ),
                btnText = stringResource(R.string.go_to_downloads),
                onClick = {
                    navigation.startActivity(
                        Intent(navigation, com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity::class.java)
                    )
                },
                isButtonActive = true
            )
        }
    }
}
