/*
 * Renders a gender question with four tappable options and keeps two view models in step when one
 * is chosen. The current choice comes from the profile view model's UI state, collected as Compose
 * state, and each recomposition highlights the option equal to its genderType. Tapping an
 * unselected option reports that GenderType's type value to the on-ramp quiz as the GENDER answer.
 * It then stores the GenderType in the profile view model, whose new state redraws the selection.
 * GenderItem draws one option and ignores taps on the option already chosen.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun CaptureGenderB(
    ageGenderViewModel: EditProfileViewModel,
    onRampQuizViewModel: OnRampViewModel,
    modifier: Modifier = Modifier
) {

    // Collecting as state recomposes this screen on every new UI state, which is how a tap becomes
    // the visible selection.
    val uiState by ageGenderViewModel.uiState.collectAsState()
    // If this matches none of the four constants below, no row is highlighted.
    val genderType = uiState.genderType

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both halves of the question sit in one Text as separately coloured spans, so they wrap
        // as a single heading.
        Text(
            buildAnnotatedString {
                withStyle(style = SpanStyle(color = CommonUtils3.getZeebra(MaterialTheme.colorScheme))) {
                    append(stringResource(id = R.string.text_profile_gender_question1))
                }
                withStyle(
                    style = SpanStyle(color = CommonUtils3.getPurpleSet(MaterialTheme.colorScheme))
                ) {
                    append(stringResource(id = R.string.text_profile_gender_question2))
                }
            },
            modifier = Modifier.padding(0.dp, 0.dp),
            style = MaterialTheme.typography.getHeadline1()
        )

        Text(
            color = CommonUtils3.getModest(MaterialTheme.colorScheme),
            text = stringResource(id = R.string.text_app_use_gender_info),
            modifier = Modifier.padding(top = 10.dp),
            style = MaterialTheme.typography.getBody1()
        )

        // The 18dp here plus each option's 12dp top padding puts the first option 30dp below the
        // explanation line.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(18.dp))

        // The callback receives the GenderType passed as gender, here MALE, so the !! cannot
        // throw; the quiz answer is recorded before the profile state changes.
        GenderItem(
            text = stringResource(id = R.string.text_male),
            selected = genderType == GenderType.MALE,
            gender = GenderType.MALE,
            onClick = { nowGenderType ->
                onRampQuizViewModel.onQuizAnswerChanged(
                    OnRampViewModel.QuizQuestionType.GENDER,
                    nowGenderType!!.type
                )
                ageGenderViewModel.updateGenderType(nowGenderType)
            }
        )

        // Same two calls as the male option, with FEMALE as both the selection test and the
        // answer.
        GenderItem(
            text = stringResource(id = R.string.text_female),
            selected = genderType == GenderType.FEMALE,
            gender = GenderType.FEMALE,
            onClick = { nowGenderType ->
                onRampQuizViewModel.onQuizAnswerChanged(
                    OnRampViewModel.QuizQuestionType.GENDER,
                    nowGenderType!!.type
                )
                ageGenderViewModel.updateGenderType(nowGenderType)
            }
        )

        // Same flow for NON_BINARY.
        GenderItem(
            text = stringResource(id = R.string.text_non_binary),
            selected = genderType == GenderType.NON_BINARY,
            gender = GenderType.NON_BINARY,
            onClick = { nowGenderType ->
                onRampQuizViewModel.onQuizAnswerChanged(
                    OnRampViewModel.QuizQuestionType.GENDER,
                    nowGenderType!!.type
                )
                ageGenderViewModel.updateGenderType(nowGenderType)
            }
        )

        // UNKNOWN is an ordinary answer, reported through its type value like the others.
        GenderItem(
            text = stringResource(id = R.string.text_unknown),
            selected = genderType == GenderType.UNKNOWN,
            gender = GenderType.UNKNOWN,
            onClick = { nowGenderType ->
                onRampQuizViewModel.onQuizAnswerChanged(
                    OnRampViewModel.QuizQuestionType.GENDER,
                    nowGenderType!!.type
                )
                ageGenderViewModel.updateGenderType(nowGenderType)
            }
        )
    }
}

/**
 * Draws one option row; gender is passed back unchanged to onClick, so a null gender reaches the
 * caller as null.
 */
@Composable
fun GenderItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    gender: GenderType?,
    onClick: (genderType: GenderType?) -> Unit
) {
    // Taps on the selected row are dropped, so a choice can be switched but never cleared here.
    Row(
        modifier = Modifier
            .padding(top = 12.dp)
            .withHeight(25)
            .wrapContentWidth()
            .background(
                if (selected) {
                    // Background and text colour both switch on selected: yellow_set with panther
                    // text when chosen, card with potent text otherwise.
                    colorResource(id = R.color.yellow_set)
                } else {
                    colorResource(id = R.color.card)
                }
            )
            .clickable { if (!selected) onClick.invoke(gender) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            color = if (selected) {
                colorResource(id = R.color.panther)
            } else {
                colorResource(id = R.color.potent)
            },
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            style = MaterialTheme.typography.getBody1()
        )
    }
}
