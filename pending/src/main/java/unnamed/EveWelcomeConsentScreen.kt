/*
 * Shows a consent screen where the start button only works after the user ticks a privacy
 * checkbox. EveWelcomeConsentScreen owns the checked flag and passes it down:
 * PrivacyPolicyPageContent shows it and reports toggles back up, and OnboardingBottomBar reads it
 * to enable or disable the button. The screen is stacked in one Box, so later children draw on top
 * of earlier ones: EveAnimatedBackground first, then a transparent Scaffold with a close button
 * and scrolling content, then a bottom overlay with a gradient and the button. The description
 * text is split around a placeholder, and the link text is inserted there with a tag annotation,
 * so that taps on it reach onPrivacyPolicyClick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun EveWelcomeConsentScreen(
    onCloseClick: () -> Unit,
    onStartChatClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    // The flag starts false, so the button starts disabled; rememberSaveable keeps a ticked box
    // through activity recreation such as rotation.
    var checked by rememberSaveable { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        // This is drawn first in the Box, so every other layer sits above it.
        EveAnimatedBackground()

        // The transparent container colour lets the background behind the Scaffold show through.
        Scaffold(
            modifier = Modifier
                .windowInsetsPadding(
                    insets = WindowInsets.navigationBars,
                )
                .fillMaxSize(),
            containerColor = Color.Transparent,
            topBar = {
                IconButton(onClick = onCloseClick) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                    )
                }
            },
        ) { innerPadding ->
            PrivacyPolicyPageContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                checked = checked,
                onCheckedChange = { checked = it },
                onPrivacyPolicyClick = onPrivacyPolicyClick,
            )
        }

        // This Box comes after the Scaffold, so the gradient and button are drawn over the
        // scrolling content rather than taking space from it.
        Box(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.navigationBars)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        ) {
            // The gradient fills 150dp and runs from 8% alpha at the top to full accentColorA at
            // the bottom, so content scrolled under the button fades out.
            Box(
                modifier = Modifier
                    .height(150.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                EveColor.accentColorA.copy(alpha = 0.08f),
                                EveColor.accentColorA.copy(alpha = 0.45f),
                                EveColor.accentColorA.copy(alpha = 0.98f),
                                EveColor.accentColorA,
                            ),
                        ),
                    ),
            )

            OnboardingBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = onStartChatClick,
                checked = checked,
            )
        }
    }
}

@Composable
fun OnboardingBottomBar(
    modifier: Modifier,
    onClick: () -> Unit,
    checked: Boolean,
) {
    // The side inset grows with the width class so the button does not stretch across wide
    // windows; for example, a 1200dp window in the last branch leaves 1200 - 2 × 510 = 180dp for
    // the button.
    val buttonPadding = if (isCompactWidth()) {
        SpacingTokens.space96
    } else if (isMediumWidth()) {
        290.dp
    } else {
        510.dp
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = buttonPadding, vertical = 0.dp)
            .padding(
                top = SpacingTokens.space8,
                bottom = SpacingTokens.space20,
            ),
    ) {

        // When checked is false, the button uses the disabled colour, which is the same base
        // colour at 10% alpha.
        val buttonColors = ButtonDefaults.buttonColors(
            containerColor = getWhiteOnDark(MaterialTheme.colorScheme),
            disabledContainerColor = getWhiteOnDark(MaterialTheme.colorScheme)
                .copy(alpha = 0.10f), // semi-transparent
        )

        // Button at bottom
        Button(
            onClick = {
                if (checked) {
                    // The callback is forwarded only while checked is true, which matches enabled
                    // = checked.
                    onClick()
                }
            },
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            enabled = checked,
            colors = buttonColors,
        ) {
            // The button label uses the same string resource as the header title.
            Text(
                text = stringResource(R.string.onboarding_disclaimer_title),
            )
        }
    }
}

/**
 * Draws a 39dp logo, a 24dp gap, and then the title.
 */
@Composable
fun OnboardingHeaderContent() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(
                id = R.drawable.ic_eve_white_logo,
            ),
            contentDescription = null,
            modifier = Modifier.size(39.dp),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // maxLines = 1 cuts a long title off at one line instead of wrapping it.
        Text(
            text = stringResource(R.string.onboarding_disclaimer_title),
            color = getWhiteOnDark(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Start,
            maxLines = 1,
        )
    }
}

/**
 * This composable holds no checkbox state of its own; it shows the checked value it is given and
 * sends each change through onCheckedChange.
 */
@Composable
fun PrivacyPolicyPageContent(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    //<editor-fold  desc="Init.">
    val scrollState = rememberScrollState()
    //</editor-fold>
    //<editor-fold  desc="UI Components.">
    val privacyPolicyLinkString = stringResource(R.string.eve_onboarding_privacy_body_link)
    val privacyPolicyString = stringResource(R.string.eve_onboarding_privacy_body)
    val finalText = buildAnnotatedString {
        // The split is on the literal "%1$s", with the dollar sign escaped from Kotlin templates.
        // For example, "Read our %1$s first" gives ["Read our ", " first"]. If the placeholder is
        // missing, the array holds the whole body, and the link is appended after it.
        val textArray = privacyPolicyString.split("%1\$s")

        // Normal text before link
        if (textArray.isNotEmpty()) {
            append(textArray[0])
        }

        // Add link
        pushStringAnnotation(
            tag = "PRIVACY_POLICY_LINK",
            annotation = "PRIVACY_POLICY_LINK",
        )
        // The underline style is applied inside the annotation range, so the text that looks like
        // a link is the same text that is tagged.
        withStyle(
            style = SpanStyle(
                color = getWhiteOnDark(MaterialTheme.colorScheme),
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            append(privacyPolicyLinkString)
        }
        // pop closes the annotation, so the text after the link has no tag and does not respond as
        // a link.
        pop()

        // Normal text after link (if any)
        if (textArray.size > 1) {
            append(textArray[1])
        }
    }
    //</editor-fold>

    Column(
        modifier = modifier
            .verticalScroll(scrollState),
        verticalArrangement = if (isCompactWidth()) {
            // Compact widths pin the content to the top; wider widths centre it vertically.
            Arrangement.Top
        } else {
            Arrangement.Center
        },
        horizontalAlignment = Alignment.Start,
    ) {

        // Top-left header (logo + title)
        OnboardingHeaderContent()

        Spacer(modifier = Modifier.height(SpacingTokens.space8))

        // Description
        ClickableText(
            text = finalText,
            style = MaterialTheme.typography.body2.copy(
                color = getWhiteOnDark(MaterialTheme.colorScheme),
                textAlign = TextAlign.Start,
            ),
            onClick = { offset ->
                finalText.getStringAnnotations(
                    tag = "PRIVACY_POLICY_LINK",
                    start = offset,
                    end = offset,
                ).firstOrNull()?.let {
                    // The tap offset is checked against the tagged range using a zero-width query
                    // at that offset. Only a tap inside the link text finds an annotation; taps
                    // anywhere else in the paragraph do nothing.
                    onPrivacyPolicyClick()
                }
            },
        )

        Spacer(modifier = Modifier.height(SpacingTokens.space16))

        // Checkbox + label row
        Row(
            modifier = Modifier
                .clickable {
                    // Making the whole row clickable lets a tap on the label toggle the box too.
                    // The Checkbox itself passes its new value directly.
                    onCheckedChange(!checked)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = getWhiteOnDark(MaterialTheme.colorScheme),
                    uncheckedColor = getWhiteOnDark(MaterialTheme.colorScheme).copy(alpha = 0.7f),
                    checkmarkColor = MaterialTheme.colorScheme.primary,
                ),
            )

            // A small gap separates the box from its label.
            Spacer(modifier = Modifier.width(SpacingTokens.space6))

            Text(
                text = stringResource(R.string.eve_onboarding_privacy_checkbox_label),
                color = getWhiteOnDark(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.headline4,
                textAlign = TextAlign.Start,
            )
        }

        // The trailing spacer adds space96 of scrollable room at the end of the content, beneath
        // where the bottom overlay draws.
        Spacer(modifier = Modifier.height(SpacingTokens.space96))
    }
}
