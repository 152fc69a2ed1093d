/*
 * Shows a Message in a modal bottom sheet: a rounded 16:9 cover, a centered title and body, a
 * primary button and an optional secondary one. MessageBottomSheet hosts MessageContent and may
 * lay confetti over it; MessageContent picks the cover source and may stack CoverVideo on the
 * image. CoverVideo owns one muted ExoPlayer for as long as it stays in composition, and releases
 * it on disposal. Button width and spacing follow isCompactWidth.
 */
package com.obdavex.mva.core.compose.view

import android.content.Context
import android.view.TextureView
import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.message.Message
import com.obdavex.mva.core.compose.view.MVButton as Button
import unnamed.SpacingTokens
import unnamed.Spacing
import unnamed.body2
import unnamed.headline2
import coil3.compose.rememberAsyncImagePainter
import unnamed.isCompactWidth
import unnamed.modest
import unnamed.mvImageBasic
import unnamed.potent

@Suppress("FunctionName")
@Composable
fun MessageBottomSheet(
    message: Message,
    onDismiss: () -> Unit,
    onCtaClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    MVBaseBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // The Box stacks its children, so the confetti declared after the Column is drawn over the
        // message content.
        Box(contentAlignment = Alignment.TopCenter) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MessageContent(
                    message = message,
                    onPrimaryClick = onCtaClick,
                    onSecondaryClick = onSecondaryClick
                )
            }
            if (message.showsConfetti) {
                // matchParentSize gives the confetti the size of the content Column without adding
                // to the Box's own measured size.
                OneShotConfetti(
                    1.0555556f,
                    Modifier.matchParentSize(),
                    1.06f,
                    (-20).dp
                )
            }
        }
    }
}

@Suppress("FunctionName", "RestrictedApi")
@Composable
private fun MessageContent(
    message: Message,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null
): Unit = with(message) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(Spacing.Space16)),
        contentAlignment = Alignment.TopStart
    ) {
        // Falls back to loading the cover from its URL when no local resource is set
        val coverPainter: Painter = if (coverRes != null) {
            painterResource(id = coverRes)
        } else {
            // Either coverRes or coverUrl must be non-null; if both are null this !! throws a
            // NullPointerException during composition.
            rememberAsyncImagePainter(coverUrl!!)
        }
        mvImageBasic(
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            painter = coverPainter
        )
        // Composed after the image, the video fills the same clipped 16:9 area on top of it, so
        // the image stays visible wherever the video is transparent.
        coverVideoRes?.let {
            CoverVideo(rawRes = it, modifier = Modifier.fillMaxSize())
        }
    }
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SpacingTokens.space24),
        text = title,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headline2,
        color = MaterialTheme.colorScheme.potent,
    )
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SpacingTokens.space12),
        text = body,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
        color = MaterialTheme.colorScheme.modest,
    )

    // On compact width the button spans the full width with 24 top padding; otherwise it spans
    // half the width with 32, for example 200 of a 400 wide column.
    Button(
        modifier = Modifier
            .fillMaxWidth(if (isCompactWidth()) 1f else 0.5f)
            .padding(
                top = if (isCompactWidth()) {
                    SpacingTokens.space24
                } else {
                    SpacingTokens.space32
                },
            ),
        text = ctaText,
        size = MVButtonSize.LARGE,
        onClick = onPrimaryClick
    )
    // The secondary button appears only when both the text and the click handler are non-null; if
    // either is missing, nothing is drawn.
    secondaryCtaText?.let { secondaryCta ->
        onSecondaryClick?.let {
            Button(
                modifier = Modifier
                    .fillMaxWidth(if (isCompactWidth()) 1f else 0.5f)
                    .padding(top = SpacingTokens.space14),
                text = secondaryCta,
                style = MVButtonStyle.QUATERNARY,
                size = MVButtonSize.LARGE,
                onClick = it
            )
        }
    }
}

@Suppress("FunctionName")
@Composable
private fun CoverVideo(@RawRes rawRes: Int, modifier: Modifier) {
    val context = LocalContext.current

    val hasFirstFrame = remember { mutableStateOf(false) }
    // remember with no keys builds the player once, when CoverVideo enters composition, and reuses
    // it on every recomposition.
    val player = remember {
        ExoPlayer
            .Builder(context)
            .build().apply {
                // Volume 0 keeps the autoplaying cover silent.
                volume = 0f
                // The android.resource URI, made from the package name and the numeric raw
                // resource id, lets the player read the bundled video.
                setMediaItem(
                    MediaItem.fromUri(
                        "android.resource://${context.packageName}/$rawRes"
                    )
                )
                addListener(object : Player.Listener {
                    // Writing to this state triggers recomposition, which switches the view's
                    // alpha from 0 to 1.
                    override fun onRenderedFirstFrame() {
                        hasFirstFrame.value = true
                    }
                })
                // prepare starts loading, and playWhenReady starts playback as soon as enough is
                // buffered.
                prepare()
                playWhenReady = true
            }
    }
    // Keyed on the player, onDispose runs when CoverVideo leaves composition and releases the
    // player's decoders and resources.
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }
    // The video stays invisible until its first frame is rendered, so the cover image shows meanwhile
    AndroidView(
        factory = { context: Context ->
            TextureView(context).also { player.setVideoTextureView(it) }
        },
        modifier = modifier.alpha(if (hasFirstFrame.value) 1f else 0f)
    )
}

@Preview
@Composable
private fun MessagePreview() {
    MVTheme {
    }
}
