/*
 * Renders a centered, single-line text field for a report reason, with a remaining-character
 * counter that appears once the reason comes within 5 of 40 characters. Each edit goes out through
 * onValueChange, and the field shows only the reason passed back in, so the caller owns the text
 * and any limit on its length.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.obdavex.mva.core.R

@Composable
fun ReportReasonInputView(reason: String, onValueChange: (String) -> Unit) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A 37-character reason leaves 3, which shows the counter; a reason longer than 40 gives a
        // negative count.
        val remainingCharacters  = 40 - reason.length
        // End padding drops from space28 to space14 under the same test that shows the counter,
        // making room for it in the row.
        TextField(
            value = reason,
            onValueChange = { onValueChange(it) },
            singleLine = true,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = SpacingTokens.space28,
                    end = if(remainingCharacters <= 5) SpacingTokens.space14 else SpacingTokens.space28
                ),
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colorScheme.getPotent(),
                backgroundColor = Color.Transparent,
                cursorColor = MaterialTheme.colorScheme.getThin(),
                focusedIndicatorColor = MaterialTheme.colorScheme.getThin(),
                unfocusedIndicatorColor = MaterialTheme.colorScheme.getThin()
            ),
            textStyle = MaterialTheme.typography
                .body2
                .copy(textAlign = TextAlign.Center),
            placeholder = { ReasonPlaceholder() },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text
            ),
        )

        // Centered vertically against the field and padded from the row's end, the counter
        // animates in and out instead of appearing abruptly.
        AnimatedVisibility(
            modifier = Modifier
                .align(
                    Alignment.CenterVertically
                )
                .padding(end = dimensionResource(id = R.dimen.padding_8)),
            visible = remainingCharacters <= 5,
        ) {
            // Receives the count left, for example 5 for a 35-character reason.
            LimitText(remainingCharacters)
        }
    }
}
