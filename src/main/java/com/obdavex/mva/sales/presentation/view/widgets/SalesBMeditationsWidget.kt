/*
 * Builds a sales screen section with a number, a title, a subtitle and a phone illustration that
 * has two horizontally scrolling image rows laid over it. Each row is a LazyRow of Int.MAX_VALUE
 * items that starts halfway through that range and maps each index back onto its URL list with a
 * modulo, so the list repeats in both scroll directions. Items are keyed by index plus URL, and
 * itemScale uses the same key to find each item's layout and shrink it the further it sits from
 * the viewport centre. The sizes and vertical offsets of both rows are fractions of the phone
 * image size, set by the constants at the end.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.obdavex.mva.sales.presentation.view.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.GlideImage
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.extensions.isTablet
import com.obdavex.mva.core.compose.panther
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.stillBrightPurple
import com.obdavex.mva.core.compose.title1
import com.obdavex.mva.core.compose.title2
import com.obdavex.mva.sales.data.api.Meditation

import kotlin.math.abs
import kotlin.math.min

/**
 * Stacks the text from top to bottom on the panther background, then the meditation rows, all
 * centred horizontally.
 */
@Composable
fun SalesBMeditationsWidget(num: String, meditation: Meditation) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(MaterialTheme.colors.panther)
            .padding(top = 40.dp)
    ) {
        Text(
            text = num,
            color = MaterialTheme.colors.stillBrightPurple,
            style = MaterialTheme.typography.title2,
            modifier = Modifier.padding(horizontal = 20.dp),
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = R.string.dive_into_altered_states),
            color = MaterialTheme.colors.polar,
            style = MaterialTheme.typography.title1,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = R.string.immerse_five_hundred_sounds_healing),
            color = MaterialTheme.colors.polar,
            style = MaterialTheme.typography.body1,
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.sales_b_subtitle_horizontal_padding))
                .padding(bottom = 25.dp),
            textAlign = TextAlign.Center
        )

        MeditationsWidget(meditation)
    }
}

@Composable
private fun MeditationsWidget(meditation: Meditation) {
    // Nothing is drawn at all, not even the phone image, when meditation reports no content.
    if (!meditation.hasContent()) return

    // The phone image takes a third of the screen width on tablets and half elsewhere. For
    // example, a 360dp phone gives 180dp wide and 180 × 1.6484 ≈ 296.7dp tall.
    val bgWidth = LocalConfiguration.current.screenWidthDp.dp * (if (isTablet()) 0.3333f else 0.5f)
    val bgSize = DpSize(bgWidth, bgWidth * phoneBgRatio)

    // Box stacks its children, so both rows are drawn over the phone image in call order: covers
    // first, then sounds on top.
    Box(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(id = R.drawable.sales_b_meditations_phone),
            contentDescription = "",
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .requiredSize(bgSize)
                .align(Alignment.TopCenter)
        )

        CoversWidget(meditation.covers, bgSize)
        SoundsWidget(meditation.sounds, bgSize)
    }
}

@Composable
private fun CoversWidget(covers: List<String>, bgSize: DpSize) {
    // Starting at Int.MAX_VALUE / 2 leaves about a billion items on either side, so the user can
    // scroll left as well as right.
    val state = rememberLazyListState(Int.MAX_VALUE / 2)
    val flingBehavior = rememberSnapFlingBehavior(state)

    LazyRow(
        modifier = Modifier
            .offset(y = bgSize.height * coverOffsetFactor),
        state = state,
        flingBehavior = flingBehavior,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The key holds the global index, so equal URLs at different positions still get distinct
        // keys. graphicsLayer rebuilds the same key to find this item.
        items(count = Int.MAX_VALUE, key = { index -> covers.key(index) }) { index ->
            val url = covers.getUrl(index)
            GlideImage(
                model = url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(bgSize.width * coverSizeFactor)
                    .graphicsLayer {
                        val scale = state.itemScale(covers.key(index), coverScaleFactor, coverMinScaleFactor)
                        scaleX = scale
                        scaleY = scale
                    }
                    .clip(shape = RoundedCornerShape(4.2.dp))
            )
        }
    }

    // A zero-velocity fling inside scroll settles the row onto a snap position at start. It runs
    // again whenever the list size changes.
    LaunchedEffect(covers.size) {
        state.scroll {
            with(flingBehavior) {
                performFling(0f)
            }
        }
    }
}

/**
 * Works the same way as CoversWidget, but with smaller round items spaced 2dp apart, placed lower
 * over the phone image.
 */
@Composable
private fun SoundsWidget(sounds: List<String>, bgSize: DpSize) {
    val state = rememberLazyListState(Int.MAX_VALUE / 2)
    val flingBehavior = rememberSnapFlingBehavior(state)

    LazyRow(
        modifier = Modifier
            .offset(y = bgSize.height * soundOffsetFactor),
        state = state,
        flingBehavior = flingBehavior,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        items(count = Int.MAX_VALUE, key = { index -> sounds.key(index) }) { index ->
            val url = sounds.getUrl(index)
            GlideImage(
                model = url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(bgSize.width * soundSizeFactor)
                    .graphicsLayer {
                        val scale = state.itemScale(sounds.key(index), soundScaleFactor, soundMinScaleFactor)
                        scaleX = scale
                        scaleY = scale
                    }
                    .clip(shape = CircleShape)
            )
        }
    }

    LaunchedEffect(sounds.size) {
        state.scroll {
            with(flingBehavior) {
                performFling(0f)
            }
        }
    }
}

/**
 * Wraps the endless index onto the list. For example, with 3 URLs, 1073741823 % 3 = 0, so the
 * starting item is the first URL.
 */
private fun List<String>.index(index: Int) = index % size

private fun List<String>.getUrl(index: Int) = this[index(index)]

// Shrinks an item the further it is from the centre of the viewport; 0 when the item is not visible.
private fun LazyListState.itemScale(key: Any?, factor: Float, minScale: Float): Float {
    val layoutInfo = this.layoutInfo
    val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.key == key } ?: return 0f
    // This is the offset the item would have if it were exactly centred in the viewport. It also
    // serves as the unit for measuring distance.
    val centerOffset = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset - itemInfo.size) / 2f
    // The relative distance from the centre is capped at minScale before being multiplied by
    // factor. For covers (factor 0.24, cap 0.8), an item at 0.5 of the unit away scales to 1 −
    // 0.12 = 0.88, and no visible cover goes below 0.808. Sounds bottom out at 1 − 0.35 × 0.45 =
    // 0.8425.
    return 1 - min(abs((itemInfo.offset - centerOffset) / centerOffset), minScale) * factor
}

private fun List<String>.key(index: Int) = "$index:${this[index(index)]}"

/**
 * Offset and size factors multiply the phone image's height and width respectively. Scale and
 * min-scale factors are the factor and minScale arguments passed to itemScale.
 */
private const val coverOffsetFactor = 0.12f
private const val coverMinScaleFactor = 0.8f
private const val coverSizeFactor = 0.5333f
private const val coverScaleFactor = 0.24f
/**
 * With a 296.7dp-tall phone image, the sounds row sits about 164.7dp down, and each sound is about
 * 50dp wide.
 */
private const val soundOffsetFactor = 0.555f
private const val soundMinScaleFactor = 0.35f
private const val soundSizeFactor = 0.2777f
private const val soundScaleFactor = 0.45f
/**
 * This is the phone image's height-to-width ratio, used to derive bgSize from its width.
 */
private const val phoneBgRatio = 1.6484f
