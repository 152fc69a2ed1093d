/*
 * Renders an onboarding step that asks for date of birth and gender, showing only the fields whose
 * value the profile lacks. A Box places the scrollable Content at the top and, over it at the
 * bottom, a column with the privacy notice, the skip and save buttons and a status area. Two
 * saveable flags local to the widget decide which picker dialog is open: tapping a field sets a
 * flag, and dismissing the dialog clears it. Picked values leave only through onDobChange and
 * onGenderChange, so the caller must update uiState, which then drives the field text, the button
 * states and the status area.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.profile.editprofile.domain.model.Gender

import java.time.LocalDate

@Composable
fun EveOnboardingBioWidget(
    modifier: Modifier,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    uiState: EveOnboardingUiState,
    onDobChange: (LocalDate) -> Unit,
    onGenderChange: (Gender) -> Unit,
) {
  // rememberSaveable keeps the open dialog open across configuration changes such as rotation,
  // which a plain remember would lose.
  var showDobPicker by rememberSaveable { mutableStateOf(false) }
  var showGenderPicker by rememberSaveable { mutableStateOf(false) }

  Box(
      modifier =
          modifier
              .fillMaxHeight()
              .navigationBarsPadding()
              .padding(
                  start = SpacingTokens.space20,
                  top = SpacingTokens.space40,
                  end = SpacingTokens.space20,
                  bottom = SpacingTokens.space24,
              ),
      contentAlignment = Alignment.TopStart) {
        // Content never opens dialogs itself; it only flips these two flags, and the if blocks
        // after the Box react to them.
        Content(
            onDobClick = { showDobPicker = true },
            onGenderClick = { showGenderPicker = true },
            uiState = uiState)
        // One width modifier is shared by both buttons so they stay equal: full width on compact
        // screens, 40% of the column otherwise.
        val buttonWidth = Modifier.fillMaxWidth(if (isCompactWidth()) 1f else 0.4f)
        Column(
            modifier = Modifier.fillMaxWidth(.9f).align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
              PrivacyNotice(Modifier.fillMaxWidth())
              // Skipping is blocked while a save is in flight, so onSkip cannot race an update
              // that is still running.
              ButtonComponents.button(
                  modifier =
                      buttonWidth.padding(
                          top = SpacingTokens.space24, bottom = SpacingTokens.space12),
                  text = stringResource(R.string.skip_this_step),
                  enabled = !uiState.updatingBioData,
                  size = ButtonSize.LARGE,
                  variant = ButtonStyle2.QUATERNARY,
                  onClick = onSkip)
              // Enabled only once both gender and dob are non-null; while updatingBioData is true
              // the button shows its loading state instead of its label.
              ButtonComponents.button(
                  modifier = buttonWidth,
                  text = stringResource(R.string.save_and_continue),
                  enabled = uiState.gender != null && uiState.dob != null,
                  size = ButtonSize.LARGE,
                  variant = ButtonStyle2.PRIMARY,
                  loading = uiState.updatingBioData,
                  onClick = onNext)
              // Shown while saving or after a failed save; the error component receives the whole
              // uiState and decides for itself what to display in each case.
              AnimatedVisibility(
                  visible = uiState.updatingBioData || uiState.bioDataUpdateError,
                  modifier = Modifier.fillMaxWidth().padding(top = SpacingTokens.space12),
                  enter = fadeIn() + slideInVertically(),
                  exit = fadeOut() + slideOutVertically(),
                  content = { OnboardingDataUpdateErrorComponent(uiState) },
              )
            }
      }

  // DOB Date Picker Dialog
  if (showDobPicker) {
    // The dialog is emitted after the Box, outside its layout. onConfirm only forwards the date,
    // and the new value appears in the field once the caller updates uiState.dob; the flag is
    // cleared only through onDismissRequest.
    MvDateOfBirthPickerDialog(
        initialDate = uiState.dob,
        onDismissRequest = { showDobPicker = false },
        onConfirm = { date -> onDobChange(date) },
    )
  }

  // Gender Picker Dialog
  if (showGenderPicker) {
    // Mirrors the date picker: the current uiState.gender is passed as the preselected value, and
    // the selection goes out through onGenderChange.
    mvGenderPickerDialog(
        selectedGender = uiState.gender,
        onDismissRequest = { showGenderPicker = false },
        onSelect = { gender -> onGenderChange(gender) },
    )
  }
}

/**
 * Draws a rounded panel with a lock heading and an explanation text. Background and border use the
 * same 16 shape so the outline follows the filled corners, and the padding comes after both so it
 * insets the content inside the border rather than growing the panel outward.
 */
@Composable
private fun PrivacyNotice(modifier: Modifier) {
  Column(
      modifier =
          modifier
              .background(
                  color = faintZebra(),
                  shape = RoundedCornerShape(Spacing.Space16),
              )
              .border(
                  width = 1.dp,
                  color = borderLight(),
                  shape = RoundedCornerShape(Spacing.Space16),
              )
              .padding(horizontal = SpacingTokens.space16, vertical = SpacingTokens.space12),
      verticalArrangement = Arrangement.spacedBy(SpacingTokens.space8),
      horizontalAlignment = Alignment.Start,
  ) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // contentDescription is null because the lock is decorative; the text next to it carries the
      // meaning for screen readers.
      Icon(
          painterResource(R.drawable.ic_locked),
          modifier = Modifier.size(12.dp),
          tint = weak(),
          contentDescription = null,
      )
      Text(
          text = stringResource(R.string.data_is_private),
          color = weak(),
          style = CustomTypography.headline5,
      )
    }

    Text(
        text = stringResource(R.string.private_data_explanation),
        color = weak(),
        style = CustomTypography.caption3,
    )
  }
}

/**
 * Lays out a vertically scrolling column holding the icon, title and subtitle, then each question
 * and its field only when the profile has no value for it. A step whose profile already has both
 * values therefore shows just the header text. Taps on a field go straight to the callbacks
 * without any local handling.
 */
@Composable
private fun Content(
    onDobClick: () -> Unit,
    onGenderClick: () -> Unit,
    uiState: EveOnboardingUiState,
) {
  Column(
      modifier = Modifier.fillMaxSize().verticalScroll(state = rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally) {
        mvImageBasic(
            modifier = Modifier.size(48.dp).align(Alignment.CenterHorizontally),
            painter = painterResource(R.drawable.ic_eve_ai),
        )

        Text(
            text = stringResource(R.string.eve_onboarding_bio_title),
            modifier = Modifier.padding(top = SpacingTokens.space20),
            textAlign = TextAlign.Center,
            color = potent(),
            style =
                if (isCompactWidth()) {
                  CustomTypography.headline2
                } else {
                  CustomTypography.headline1
                },
        )

        Text(
            text = stringResource(R.string.eve_onboarding_bio_subtitle),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = SpacingTokens.space6, bottom = SpacingTokens.space40),
            color = modest(),
            style = CustomTypography.body2,
        )

        // Gated on the profile value rather than on uiState.dob, so the question stays visible
        // after a date is picked in this step.
        if (!uiState.hasProfileDob) {
          Text(
              text = stringResource(R.string.eve_onboarding_birthday_question),
              color = modest(),
              style = CustomTypography.body2,
          )
          // Whatever formatLocalDate returns is handed over as the field text; a null or blank
          // result makes InputField show the placeholder instead.
          InputField(
              text = uiState.dob.formatLocalDate(),
              placeholder = R.string.enter_your_birthday,
              onClick = onDobClick,
              enabled = !uiState.updatingBioData,
          )
        }

        if (!uiState.hasProfileGender) {
          Text(
              text = stringResource(R.string.eve_onboarding_gender_question),
              color = potent(),
              style = CustomTypography.body1,
          )
          InputField(
              text = uiState.gender?.let { gender -> stringResource(gender.name) },
              placeholder = R.string.enter_your_gender,
              onClick = onGenderClick,
              enabled = !uiState.updatingBioData,
          )
        }
      }
}

/**
 * Renders a tappable pill that displays a value or a placeholder. RoundedCornerShape(100) rounds
 * at 100 percent, so the ends are fully round at any height.
 */
@Composable
private fun InputField(text: String?, enabled: Boolean, onClick: () -> Unit, placeholder: Int) {
  val shape = RoundedCornerShape(100)
  val isTextBlank = text.isNullOrBlank()
  val textColorAnimated =
      animateColorAsState(
          targetValue =
              when {
                // Colour priority is disabled first, then filled, then empty. For example, an
                // enabled field with null text gets delicate() and shows the placeholder.
                // animateColorAsState fades between these colours instead of switching at once.
                !enabled -> weak()
                !isTextBlank -> potent()
                else -> delicate()
              }
      )

  // Modifier order matters here: the padding comes before clickable, so the margins above and
  // below are not tappable. The shadow is drawn before the background so the background covers it
  // inside the pill.
  Box(
      modifier =
          Modifier.padding(top = SpacingTokens.space6, bottom = SpacingTokens.space40)
              .fillMaxWidth(fraction = .8f)
              .clickable(
                  enabled = enabled,
                  onClick = onClick,
              )
              .dropShadow(
                  shape = shape,
                  shadow =
                      Shadow(
                          radius = 10.dp,
                          color = eveLightIndigoSet(),
                          offset = DpOffset(x = 1.dp, y = 1.dp),
                          spread = 2.dp,
                      ),
              )
              .background(
                  color = panda(),
                  shape = shape,
              ),
      contentAlignment = Alignment.TopStart,
  ) {
    // Smart casts do not carry through the stored isTextBlank, so orEmpty() satisfies the String
    // type even though text is known to be non-blank here. Long values stay on one line and end in
    // an ellipsis.
    Text(
        text = if (isTextBlank) stringResource(placeholder) else text.orEmpty(),
        color = textColorAnimated.value,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(SpacingTokens.space12),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = CustomTypography.body2,
    )
  }
}
