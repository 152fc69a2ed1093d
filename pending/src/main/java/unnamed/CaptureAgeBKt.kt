/*
 * Shows a date-of-birth step made of a two-colour title, body text, a birthday field, a caption
 * and a bottom button. The screen reads its state from the EditProfileViewModel's uiState and
 * sends user actions back as AgeGenderEvent values through handleEvent. Tapping the birthday field
 * sends OpenDatePicker. The filled button sends SaveDateOfBirth and then calls
 * onRampQuizViewModel.onNext, in that order.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

@Composable
public fun CaptureAgeB(ageGenderViewModel: EditProfileViewModel, onRampQuizViewModel: OnRampQuizViewModel, modifier: Modifier = Modifier) {
    // collectAsState with no initial value reads the StateFlow's current value, and each new state
    // recomposes this function, so dateOfBirth below is always the latest snapshot.
    val ageGenderViewState = ageGenderViewModel.uiState.collectAsState().value
    // A bound function reference, so every lambda below sends its event to this same view model
    // instance.
    val onEvent = ageGenderViewModel::handleEvent
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxSize().padding(top = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title made of two differently coloured parts
            val annotatedString = buildAnnotatedString {
                // The highlighted span is appended first, so it comes before the primary-coloured
                // span inside the single Text below.
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.highlightTextColor())) {
                    append(stringResource(2132020376))
                }
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primaryTextColor())) {
                    append(stringResource(2132017226))
                }
            }
            Text(
                text = annotatedString,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                style = MaterialTheme.typography.titleTextStyle(),
            )
            Text(
                text = stringResource(2132017218),
                modifier = Modifier.padding(top = 10.dp),
                color = MaterialTheme.colorScheme.secondaryTextColor(),
                style = MaterialTheme.typography.bodyTextStyle(),
            )
            // The field shows the current dateOfBirth, and its click passes that same value into
            // OpenDatePicker, including an empty string when nothing is set yet.
            birthdayPlaceholder(Modifier, ageGenderViewState.dateOfBirth) {
                onEvent(AgeGenderEvent.OpenDatePicker(ageGenderViewState.dateOfBirth))
            }
            Text(
                text = stringResource(2132020435),
                modifier = Modifier.padding(top = 16.dp).padding(horizontal = 62.dp),
                color = MaterialTheme.colorScheme.tertiaryTextColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.captionTextStyle(),
            )
            // The weighted Spacer takes up the Column's leftover height. The button is not part of
            // the Column; it is drawn in the Box and aligned to the bottom, so it sits over this
            // space.
            Spacer(Modifier.weight(1f))
        }
        // The next button is only enabled once a date of birth has been entered
        if (ageGenderViewState.dateOfBirth.isNotEmpty()) {
            // SaveDateOfBirth is sent before onNext, so the view model gets the date before the
            // quiz moves on. The date comes from the state captured at composition.
            purpleButton(
                Modifier.align(Alignment.BottomCenter).padding(bottom = 30.dp),
                Modifier.fillMaxWidth(),
                stringResource(2132020201),
                true,
                onClick = {
                    onEvent(AgeGenderEvent.SaveDateOfBirth(ageGenderViewState.dateOfBirth))
                    onRampQuizViewModel.onNext()
                },
            )
        } else {
            // Same position and label as the filled button, but the click handler is empty, so
            // tapping sends no event.
            greyButton(
                Modifier.align(Alignment.BottomCenter).padding(bottom = 30.dp),
                Modifier.fillMaxWidth(),
                stringResource(2132020201),
                {},
                false,
            )
        }
    }
}
