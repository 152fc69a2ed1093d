/*
 * Builds a full-screen video screen where a player owned by the view model renders onto a
 * SurfaceView, with gradients laid over the video. The bottom half crossfades from a looping
 * Lottie loading indicator to a call-to-action once the view model's state reports both the video
 * ready and loading finished. Playback follows the host lifecycle: each resume seeks and then
 * starts the player, and each pause stops it. A one-time effect also hands the player to
 * pauseNearEnd, and the call-to-action's pill button simply forwards the caller's onClick.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.ExoPlayer
import android.view.SurfaceView
import com.airbnb.lottie.compose.LottieAnimation
import unnamed.SpacingTokens.space10
import unnamed.SpacingTokens.space36
import unnamed.SpacingTokens.space40
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stacks the title, description and button at the bottom of whatever space it gets; inside
 * LaborIllusionScreen that space is the lower half of the screen, above the navigation bar.
 */
@Composable
fun CtaSection(
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Text(
            text = stringResource(R.string.video_cta_title),
            modifier = Modifier
                .fillMaxWidth(0.8f),
            color = MaterialTheme.colorScheme.whiteOnDark,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headline1,
        )

        Text(
            text = stringResource(R.string.video_cta_description),
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .padding(
                    top = space40,
                ),
            color = MaterialTheme.colorScheme.whiteOnDark,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )

        // The 44.dp vertical padding keeps the button off the bottom edge and spaces it below the
        // description.
        PillButton(
            modifier = Modifier
                .padding(vertical = 44.dp),
            onClick = onClick
        )
    }
}

@Composable
fun LaborIllusionScreen(
    viewModel: VideoPlayerViewModel,
    onClick: () -> Unit,
) {

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The view model owns the player, so this composable only binds a surface and toggles
    // playback; nothing here releases the player.
    val player = viewModel.exoPlayer
    // State is collected only while the lifecycle is at least started, so the crossfade target
    // updates only while the screen is visible.
    val state = viewModel.state.collectAsStateWithLifecycle()

    val enterAnimationSpec = tween<Float>(600)
    val exitAnimationSpec = tween<Float>(600)

    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        // The factory runs only when the view is created, so the surface is bound to the player
        // once rather than on every recomposition.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            // A plain surface: the app also carries ExoPlayer 2's UI, whose player-view layout
            // shadows media3's of the same name.
            factory = {
                SurfaceView(context).also { player.setVideoSurfaceView(it) }
            },
        )

        // Box draws its children in order, so this full-screen gradient covers the video, and the
        // bottom-half gradient below is drawn on top of it, leaving the lower area darker than the
        // top.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            MaterialTheme.colorScheme.black,
                        )
                    )
                )
        )

        // The target is true only when both flags are true; for example, a ready video with
        // loading unfinished still shows LoadingSection. Each switch fades the new content in and
        // the old content out together, both over 600 ms.
        AnimatedContent(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.5f)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            MaterialTheme.colorScheme.black,
                        )
                    )
                )
                .navigationBarsPadding(),
            targetState = state.value.isVideoReady && state.value.isLoadingFinished,
            transitionSpec = {
                fadeIn(animationSpec = enterAnimationSpec)
                    .togetherWith(fadeOut(animationSpec = exitAnimationSpec))
            },
        ) { showVO ->

            if (showVO) {

                CtaSection(
                    onClick = onClick,
                )

            } else {

                LoadingSection()

            }
        }

    }

    // Keyed on a constant, this runs once when the screen enters composition and is cancelled when
    // the screen leaves; neither recomposition nor lifecycle events restart it.
    LaunchedEffect(true) {
        pauseNearEnd(player)
    }

    // Keyed on the lifecycle owner: if the owner changes, onDispose removes the old observer
    // before a new one is added, so the screen keeps only one observer registered.
    DisposableEffect(lifecycleOwner) {
        // The onResume work runs in the rememberCoroutineScope scope, so the seek-and-play
        // coroutine is cancelled if the screen leaves composition.
        val observer = lifecycleObserver(
            onResume = {
                scope.launch {
                    // Passes 2250 - 50 = 2200 to the view model's seek on every resume, before
                    // playback is started again.
                    viewModel.seek(2250L - 50L)
                    player.playWhenReady = true
                    player.play()
                }
            },
            onPause = {
                player.playWhenReady = false
                player.pause()
            }
        )
        // An observer added to a lifecycle that is already resumed is brought up to the current
        // state, so onResume also fires on first display.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

}

@Composable
fun LoadingSection() {

    // composition.value stays null until the raw resource is parsed, and LottieAnimation draws
    // nothing until then.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.animation_loading))
    // IterateForever keeps the progress cycling for as long as this section stays composed.
    val animationState = animateLottieCompositionAsState(
        composition = composition.value,
        iterations = LottieConstants.IterateForever,
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Progress is passed as a lambda, so LottieAnimation reads the per-frame value itself
        // instead of recomposing LoadingSection on every frame.
        LottieAnimation(
            composition = composition.value,
            progress = { animationState.progress },
            modifier = Modifier
                .size(150.dp),
        )

        Text(
            text = stringResource(R.string.video_loading_status_info),
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .padding(
                    top = space40,
                    bottom = space36,
                ),
            color = MaterialTheme.colorScheme.whiteOnDark,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headline1,
        )
    }
}

/**
 * CircleShape gives the wide button fully rounded ends. The container is whiteOnDark at 70%
 * opacity, so whatever lies beneath shows through, and the label text is black.
 */
@Composable
fun PillButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Button(
        modifier = modifier,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.whiteOnDark.copy(alpha = 0.7f),
        ),
        contentPadding = PaddingValues(
            horizontal = space40,
            vertical = space10,
        ),
        onClick = onClick,
        content = {
            Text(
                text = stringResource(R.string.video_cta_button),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colorScheme.black,
            )
        }
    )
}
