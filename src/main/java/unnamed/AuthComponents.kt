/*
 * Composable building blocks for authentication screens: a login prompt with a tappable span, a
 * styled single-line input field, a password field built on that input, a column of provider
 * buttons and a disclaimer with inline links. Every component is stateless. Callers own the text
 * values, the password visibility flag and the selected provider, and they receive user actions
 * only through the callbacks. PasswordInput delegates to AuthInputText. AuthSocialButtons renders
 * each provider through the private SocialButton, which delegates to MVButton.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.testTag
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonStyle
import com.obdavex.mva.core.extensions.isNullOrEmpty

@Composable
fun LogInTextOnSignUp(modifier: Modifier, onClick: () -> Unit) {
    // The link has an empty tag because taps are handled directly by the listener that calls
    // onClick. The link style is body2 recolored to zeebra, so the tappable part stands out from
    // the rest of the text, which is drawn in the weak color.
    val link = LinkAnnotation.Clickable(
        tag = "",
        styles = TextLinkStyles(
            MaterialTheme.typography.body2.toSpanStyle().copy(
                color =
                    MaterialTheme.colorScheme.zeebra,
            ),
        ),

        linkInteractionListener = {
            onClick()
        },
    )

    // The result is the "already have account" string, a space, and the "log in" string. Only the
    // part appended inside withLink responds to taps.
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.already_have_account))
        append(" ")
        withLink(link) {
            append(
                stringResource(
                    R.string.log_in,
                )
            )
        }
    }

    Text(
        modifier = modifier.testTag(R.string.cd_annotated_text_log_in),
        text = annotatedString,
        textAlign = TextAlign.Center,
        color = MaterialTheme.colorScheme.weak,
        style = MaterialTheme.typography.body2,
    )
}

/**
 * The caller owns the value and must write back what onValueChange reports, otherwise the field
 * keeps showing the old text. A trailing icon button appears only when trailingIconRes is
 * non-null.
 */
@Composable
fun AuthInputText(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    @DrawableRes trailingIconRes: Int? = null,
    @StringRes supportingTextRes: Int?,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTrailingIconClick: () -> Unit = {},
    imeAction: ImeAction,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    keyboardType: KeyboardType = KeyboardType.Text,
    onDone: () -> Unit = {},
) {

    // When supportingTextRes is null this stays null, so no supporting text slot is drawn under
    // the field. The same resource id also drives isError below.
    val supportingText: @Composable (() -> Unit)? = supportingTextRes?.let {
        {
            Text(text = stringResource(it))
        }
    }

    // Copying KeyboardOptions.Default keeps every option not named here at its default value.
    val keyboardOptions = KeyboardOptions.Default.copy(
        capitalization = capitalization,
        keyboardType = keyboardType,
        imeAction = imeAction,
    )

    // The container color is box in every state. Because the unfocused indicator is transparent,
    // the border is visible only while the field is focused (borderStrong) or in error (redSet).
    // Only the Done IME action is wired to a callback here.
    OutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        singleLine = true,
        maxLines = 1,
        shape = RoundedCornerShape(Spacing.Space8),
        placeholder = {
            Text(text = placeholder)
        },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.box,
            unfocusedContainerColor = MaterialTheme.colorScheme.box,
            errorContainerColor = MaterialTheme.colorScheme.box,
            cursorColor = MaterialTheme.colorScheme.zeebra,
            focusedIndicatorColor = MaterialTheme.colorScheme.borderStrong,
            unfocusedIndicatorColor =
                Color.Transparent,
            errorIndicatorColor = MaterialTheme.colorScheme.redSet,
        ),
        trailingIcon = trailingIconRes?.let {
            {
                // A Color.Unspecified tint keeps the drawable's own colors. The icon has no
                // content description, so the button carries no spoken label.
                IconButton(onClick = onTrailingIconClick) { Icon(painterResource(it), contentDescription = null, tint = Color.Unspecified) }
            }
        },
        supportingText = supportingText,
        isError = !supportingTextRes.isNullOrEmpty(),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(
            onDone = {
                onDone()
            },
        ),
    )
}

/**
 * The selected flag is passed as isLoading, so the chosen provider's button shows MVButton's
 * loading state. When useContentColor is true, the leading icon takes LocalContentColor; otherwise
 * it keeps its own drawable colors.
 */
@Composable
private fun SocialButton(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    @StringRes textRes: Int,
    useContentColor: Boolean = false,
    @DrawableRes iconRes: Int,
) {
    MVButton(
        modifier = modifier,
        text = stringResource(textRes),
        style = MVButtonStyle.TERTIARY,
        isLoading = selected,
        leading = iconRes,
        iconSize = 24.dp,
        onClick = onClick,
        leadingColor = if (useContentColor) LocalContentColor.current else Color.Unspecified,
    )
}

@Composable
fun PasswordInput(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    @StringRes supportingTextRes: Int?,
    isPasswordHidden: Boolean,
    onToggleVisibility: () -> Unit,
    onDone: () -> Unit,
) {

    // The icon and the masking are chosen from the same flag. For example, isPasswordHidden = true
    // gives ic_eye_off with masked characters, and false gives ic_eye with plain text. Tapping the
    // icon only calls onToggleVisibility, so the caller must flip the flag for anything to change.
    val visibilityIcon = if (isPasswordHidden) {
        com.obdavex.mva.core.R.drawable.ic_eye_off
    } else {
        com.obdavex.mva.core.R.drawable.ic_eye
    }

    val visualTransformation = if (isPasswordHidden) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }

    // Adds 16 of top padding to the caller's modifier. Done is always the IME action, so pressing
    // the keyboard's done key runs onDone, for example to submit the form.
    AuthInputText(
        modifier = modifier.padding(top = SpacingTokens.space16),
        value = value,
        onValueChange = onValueChange,
        placeholder = placeholder,
        trailingIconRes = visibilityIcon,
        supportingTextRes = supportingTextRes,
        visualTransformation = visualTransformation,
        onTrailingIconClick = onToggleVisibility,
        imeAction = ImeAction.Done,
        capitalization = KeyboardCapitalization.None,
        keyboardType = KeyboardType.Password,
        onDone = onDone,
    )
}

/**
 * The buttons appear in the order of the types list, spaced 12 apart, and a provider listed twice
 * gets two buttons.
 */
@Composable
fun AuthSocialButtons(
    hasSocialSelection: Boolean,
    modifier: Modifier,
    types: List<AuthButton>,
    selectedProvider: AuthButton?,
    onClick: (AuthButton) -> Unit,
) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
    ) {
        // A button shows as selected only when hasSocialSelection is true and its provider equals
        // selectedProvider. For example, if selectedProvider is GOOGLE but hasSocialSelection is
        // false, no button shows the loading state.
        types.forEach { provider ->
            val isSelected = hasSocialSelection && selectedProvider == provider
            when (provider) {
                AuthButton.GOOGLE -> {
                    SocialButton(
                        modifier = Modifier.fillMaxWidth(),
                        textRes = R.string.continue_with_google,
                        iconRes = com.obdavex.mva.core.R.drawable.ic_google,
                        useContentColor = false,
                        selected = isSelected,
                        onClick = { onClick(provider) },
                    )
                }

                // The Apple and Email buttons tint their icons with the content color; the Google
                // and Facebook buttons keep the icons' own colors.
                AuthButton.APPLE -> {
                    SocialButton(
                        modifier = Modifier.fillMaxWidth(),
                        textRes = R.string.continue_with_apple,
                        iconRes = com.obdavex.mva.core.R.drawable.ic_apple,
                        useContentColor = true,
                        selected = isSelected,
                        onClick = { onClick(provider) },
                    )
                }

                AuthButton.FACEBOOK -> {
                    SocialButton(
                        modifier = Modifier.fillMaxWidth(),
                        textRes = R.string.continue_with_facebook,
                        iconRes = com.obdavex.mva.core.R.drawable.ic_facebook,
                        useContentColor = false,
                        selected = isSelected,
                        onClick = { onClick(provider) },
                    )
                }

                AuthButton.EMAIL -> {
                    SocialButton(
                        modifier = Modifier.fillMaxWidth(),
                        textRes = R.string.continue_with_email,
                        iconRes = com.obdavex.mva.core.R.drawable.ic_email_outline,
                        useContentColor = true,
                        selected = isSelected,
                        onClick = { onClick(provider) },
                    )
                }
            }
        }
    }
}

/**
 * Builds the disclaimer text in zeebra, with its inline link segments in blueSet.
 *
 * Each link is a [LinkAnnotation.Clickable] whose tag equals the link text.
 *
 * @param onAction called when a link is tapped.
 */
@Composable
fun SignupDisclaimerText(
    modifier: Modifier,
    onAction: (String) -> Unit,
) {
    // Each pair holds the visible substring to make tappable and the value passed to onAction when
    // that substring is tapped.
    val fullText = stringResource(R.string.signup_disclaimer)
    val links = listOf(
        stringResource(R.string.signup_priv_policy_disclaimer) to stringResource(R.string.privacy_policy_link),
        stringResource(R.string.term_of_use_disclaimer) to stringResource(R.string.terms_of_use_link),
    )
    val styles = TextLinkStyles(SpanStyle(color = MaterialTheme.colorScheme.blueSet))

    val annotatedString = buildAnnotatedString {
        append(fullText)
        // indexOf finds only the first occurrence of the substring. If the substring is absent
        // from fullText, start is -1 and that link is skipped, leaving the text plain. For
        // example, with "By signing up you accept the Privacy Policy" and linkText "Privacy
        // Policy", start is 29 and end is 43, exclusive.
        links.forEach { (linkText, linkTag) ->
            val start = fullText.indexOf(linkText)
            if (start >= 0) {
                addLink(
                    LinkAnnotation.Clickable(
                        tag = linkText,
                        styles = styles,
                        linkInteractionListener = { onAction(linkTag) },
                    ),
                    start = start,
                    end = start + linkText.length,
                )
            }
        }
    }

    // LineBreak.Heading is applied to the centered caption text.
    Text(
        text = annotatedString,
        modifier = modifier.testTag(R.string.cd_annotated_text_disclaimer),
        textAlign = TextAlign.Center,
        color = MaterialTheme.colorScheme.zeebra,
        style = MaterialTheme.typography.caption3.copy(
            lineBreak = LineBreak.Heading,
        ),
    )
}
