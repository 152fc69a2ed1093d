/*
 * Four public composables style a shared private DeprecatedMVButton, which draws a pill-shaped
 * Material Button with a transparent container and no content padding. The visible fill and
 * padding come instead from the caller's backgroundModifier on an inner Box. Each public variant
 * appends a background (a solid colour, a gradient or a colour chosen by state) and then padding
 * to that modifier before passing it on. When loading is set, the inner Box shows a progress
 * indicator in the text colour in place of the label.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Always uses the grey background and charcoal text, whatever enabled is; enabled only decides
 * whether clicks are accepted.
 */
@Composable
fun GreyButton(
  modifier: Modifier,
  backgroundModifier: Modifier,
  text: String,
  enabled: Boolean,
  onCLick: () -> Unit
) {
  DeprecatedMVButton(
    modifier = modifier,
    backgroundModifier = backgroundModifier
        .background(getSpecialGreyBox(MaterialTheme.colorScheme))
        .padding(horizontal = 30.dp, vertical = 16.dp),
    text = text,
    textColor = getMvGreyCharcoal(MaterialTheme.colorScheme),
    enabled = enabled,
    onClick = onCLick
  )
}

/**
 * Takes no enabled parameter, so it is always enabled through the default in DeprecatedMVButton.
 */
@Composable
fun BoxButton(
  modifier: Modifier = Modifier,
  backgroundModifier: Modifier = Modifier,
  text: String,
  textColor: Color,
  backgroundColor: Color = MaterialTheme.colorScheme.surface,
  onCLick: () -> Unit
) {
  DeprecatedMVButton(
    modifier = modifier,
    backgroundModifier = backgroundModifier
        .background(backgroundColor)
        .padding(horizontal = 30.dp, vertical = 16.dp),
    text = text,
    textColor = textColor,
    onClick = onCLick
  )
}

/**
 * The values parameter lets callers replace the usual 30 by 16 dp padding.
 */
@Composable
fun PurpleButton(
  modifier: Modifier = Modifier,
  backgroundModifier: Modifier = Modifier,
  text: String,
  enabled: Boolean = true,
  values: PaddingValues = PaddingValues(horizontal = 30.dp, vertical = 16.dp),
  onClick: () -> Unit
) {
  DeprecatedMVButton(
    modifier = modifier,
    backgroundModifier = backgroundModifier
        .background(
          brush = Brush.verticalGradient(
            listOf(
              purpleMedium,
              purpleDark
            )
          )
        )
        .padding(values),
    text = text,
    textColor = getMvWhite(MaterialTheme.colorScheme),
    enabled = enabled,
    onClick = onClick
  )
}

@Composable
fun ActionLoadingGreyRedButton(
  modifier: Modifier,
  backgroundModifier: Modifier,
  enabled: Boolean,
  loading: Boolean,
  text: String,
  onCLick: () -> Unit
) {
  // When enabled, the button gets a red background and white text; otherwise it gets the disabled
  // background and black text.
  val background =
      if (enabled) getSpecialRedBackgroundSet(MaterialTheme.colorScheme) else getDisabledButtonBackground(
          MaterialTheme.colorScheme
      )
  val contentColor =
      if (enabled) getMvWhite(MaterialTheme.colorScheme) else getMvTextBlack(MaterialTheme.colorScheme)

  DeprecatedMVButton(
    modifier = modifier,
    backgroundModifier = backgroundModifier
        .background(background)
        .padding(horizontal = 30.dp, vertical = 16.dp),
    text = text,
    textColor = contentColor,
    loading = loading,
    enabled = enabled,
    onClick = onCLick
  )
}

/**
 * Elevation is nullable and defaults to the standard Material button elevation.
 */
@Composable
private fun DeprecatedMVButton(
  modifier: Modifier,
  backgroundModifier: Modifier,
  text: String,
  textColor: Color,
  elevation: ButtonElevation? = ButtonDefaults.elevation(),
  loading: Boolean = false,
  enabled: Boolean = true,
  onClick: () -> Unit
) {
  Button(
    onClick = { onClick() },
    modifier = modifier,
    enabled = enabled,
    elevation = elevation,
    shape = RoundedCornerShape(50.dp),
    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
    contentPadding = PaddingValues()
  ) {
    // background and padding are drawn by the inner box, not by the button itself
    Box(modifier = backgroundModifier, contentAlignment = Alignment.Center) {
      if (loading) {
        CircularProgressIndicator(color = textColor)
      } else {
        Text(text = text, color = textColor)
      }
    }
  }
}
