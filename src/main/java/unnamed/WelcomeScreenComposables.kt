/*
 * Builds a welcome screen with a brand video, or a static placeholder image, behind a scrolling
 * column that holds the logo, a title, a log-in button and a sign-up button. WelcomeScreen takes
 * the ExoPlayer from the view model and passes it to BrandMedia, which shows the placeholder
 * unless the screen is in focus and the player is playing. A lifecycle observer sets a saveable
 * focus flag on resume and clears it on pause, and disposing the effects pauses the player.
 * WelcomeComponents shows the same controls at every width but changes colours, padding and
 * spacing when the width is compact.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle

@Composable
fun BrandMedia(
    player: ExoPlayer,
    showPlaceholder: Boolean
) {
    // Height takes 65% of the available space on medium width and all of it otherwise, and width
    // takes 57% on expanded width and all of it otherwise. The placeholder image, its gradient and
    // the player view all share this one modifier, so they cover the same area.
    val height =
        if (isMediumWidth()) {
            0.65f
        } else {
            1f
        }
    val width =
        if (isExpandedWidth()) {
            0.57f
        } else {
            1f
        }

    val modifier =
        Modifier
            .fillMaxHeight(height)
            .fillMaxWidth(width)

    if (showPlaceholder) {
        Image(
            painter = painterResource(2131232680),
            contentDescription = "",
            modifier = modifier,
            contentScale = ContentScale.FillBounds
        )
        // On compact width a gradient from transparent to 54% black is drawn over the image, and
        // the compact layout puts whiteOnDark text on top of the media.
        if (isCompactWidth()) {
            Box(
                modifier = modifier
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.54f)
                            )
                        )
                    )
            )
        }
    } else {
        // The factory runs once to create the PlayerView and attach the shared player to it.
        // onRelease detaches the player from the view, so the view model's player is no longer
        // tied to a discarded view.
        AndroidView(
            factory = {
                PlayerView(it).apply { this.player = player }
            },
            modifier = modifier,
            onRelease = { it.player = null },
        )
    }
}

@Composable
fun WelcomeComponents(
    onSignUpClick: () -> Unit,
    onLogInClick: () -> Unit
) {
    // Compact width uses 6.3913045 and other widths use 640 / 100 = 6.4. aspectRatio sets width
    // divided by height, so a logo 320 dp wide at 6.4 comes out 50 dp tall.
    val logoAspectRatio =
        if (isCompactWidth()) {
            6.3913045f
        } else {
            640f / 100f
        }
    // Only the logo gets this padding, and only on compact width. The other controls span the
    // column's full width.
    val horizontalPadding = if (isCompactWidth()) SpacingTokens.space20 else 0.dp
    val logoIconTint =
        if (isCompactWidth()) {
            MaterialTheme.colorScheme.whiteOnDark
        } else {
            MaterialTheme.colorScheme.purpleDark
        }
    val textColor =
        if (isCompactWidth()) {
            MaterialTheme.colorScheme.whiteOnDark
        } else {
            MaterialTheme.colorScheme.black
        }
    val spaceBetweenLogoAndTitle = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space24
    val spaceBetweenTitleAndLogInButton = if (isCompactWidth()) SpacingTokens.space28 else SpacingTokens.space40

    Icon(
        painter = painterResource(R.drawable.ic_obdavex_logo),
        contentDescription = "",
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .aspectRatio(logoAspectRatio),
        tint = logoIconTint
    )

    Text(
        text = stringResource(2132020241),
        modifier = Modifier.padding(top = spaceBetweenLogoAndTitle),
        color = textColor,
        style = MaterialTheme.typography.body1
    )

    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spaceBetweenTitleAndLogInButton)
            .semantics { testTag = "logInButton" },
        text = stringResource(2132018763),
        onClick = onLogInClick
    )

    Text(
        modifier = Modifier.padding(top = SpacingTokens.space20, bottom = 7.dp),
        text = stringResource(2132019201),
        color = MaterialTheme.colorScheme.contentNeutralWeak,
        style = MaterialTheme.typography.body2,
    )

    // The sign-up button is drawn in the medium, tertiary style with a 1 dp border at 24% alpha,
    // which sets it apart from the log-in button above it.
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTag = "signUpButton" },
        text = stringResource(2132017804),
        size = MVButtonSize.MEDIUM,
        style = MVButtonStyle.TERTIARY,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.strokesNeutralStrong.copy(alpha = 0.24f)),
        onClick = onSignUpClick
    )
}

@Composable
fun WelcomeScreen(
    viewModel: WelcomeScreenViewModel,
    onSignUpClick: () -> Unit,
    onLogInClick: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberSaveable keeps the flag across configuration changes. It starts false, so the
    // placeholder shows until the first ON_RESUME arrives.
    val inFocus = rememberSaveable { mutableStateOf(false) }
    // The view model's player value must be an ExoPlayer, because the cast fails on any other
    // type.
    val player = viewModel.player.value as ExoPlayer
    // The composable lambda is defined once and used in both layout branches below.
    val welcomeComponents = @Composable {
        WelcomeComponents(
            onSignUpClick = onSignUpClick,
            onLogInClick = onLogInClick
        )
    }
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.backgroundEnvironmentPrimary)
            .navigationBarsPadding()
            .tagsAsResourceId()
    ) {
        // The placeholder shows unless both conditions hold. For example, when the screen is in
        // focus but the player is not playing, showPlaceholder is true.
        BrandMedia(
            player = player,
            showPlaceholder = !(inFocus.value && player.isPlaying)
        )

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = SpacingTokens.space32)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center
        ) {
            // On compact width the components fill the column. On other widths they sit in a
            // fixed-width column inside a row, aligned to the end on medium width and centred
            // otherwise.
            if (isCompactWidth()) {
                welcomeComponents()
            } else {
                val horizontalArrangement = if (isMediumWidth()) {
                    Arrangement.End
                } else {
                    Arrangement.Center
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = horizontalArrangement
                ) {
                    Column(
                        modifier = Modifier.width(56.fs())
                    ) {
                        welcomeComponents()
                    }
                }
            }
        }
    }

    // This effect is keyed on Unit, so it runs once for the life of the composition. When it
    // leaves, it pauses the player only if the screen is out of focus and the player is still
    // playing.
    DisposableEffect(Unit, effect = {
        onDispose {
            if (!inFocus.value && player.isPlaying) {
                player.pause()
            }
        }
    })

    // The effect is keyed on the lifecycle owner, so the observer is registered again if the owner
    // changes. A lifecycle that is already resumed delivers ON_RESUME when the observer is added,
    // which sets the focus flag at once.
    DisposableEffect(lifecycleOwner, effect = {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                inFocus.value = true
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                inFocus.value = false
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // This dispose pauses the player every time, whatever the focus flag says, both when
            // the screen leaves composition and when the lifecycle owner changes.
            player.pause()
        }
    })
}
