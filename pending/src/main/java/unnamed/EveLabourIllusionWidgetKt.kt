/*
 * Builds an onboarding screen that stages a short reveal sequence over a full-width hero image.
 * While the caller's isVisible is true, four "curating" texts cycle in the middle of a card. The
 * last text hands off to a card of coach recommendations, which are revealed one by one. The final
 * reveal makes a bottom call-to-action button appear. Each stage only flips a saveable Boolean
 * held by the top-level widget, and the next composable reacts to that flag, so the stages must
 * run in this order.
 */
package unnamed

import android.os.Build
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInSine
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.getStatusBarHeight
import kotlinx.coroutines.delay

/**
 * In inspection mode both flags start true, so a preview shows the finished layout at once instead
 * of playing the sequence.
 */
@Suppress("LongMethod")
@Composable
fun EveOnboardingLabourIllusionWidget(
    modifier: Modifier,
    isVisible: Boolean,
    onClose: (isSigningUp: Boolean) -> Unit,
    recommendations: List<String>,
) {
    val isPreview = LocalInspectionMode.current
    // cardWidgetVisible is set by the curating texts when they finish, and bottomWidgetVisible is
    // set by the recommendations when they finish; neither flag is ever reset to false here.
    var cardWidgetVisible by rememberSaveable { mutableStateOf(isPreview) }
    var bottomWidgetVisible by rememberSaveable { mutableStateOf(isPreview) }

    // Rises from 0 to 1 over 800 ms once cardWidgetVisible turns true, and feeds the cross-fade
    // inside CurationSection.
    val topCardToBottomAlpha by animateFloatAsState(
        targetValue = if (cardWidgetVisible) 1f else 0f,
        animationSpec =
            tween(
                durationMillis = 800,
                easing = EaseInSine,
            )
    )

    Box(modifier = modifier.fillMaxSize()) {
        // Hero is placed first in the Box, so the card and the button are drawn over it.
        Hero()

        TopCard(
            cardToBottomAlpha = topCardToBottomAlpha,
            isRecommendationsVisible = cardWidgetVisible,
            showRecommendations = { cardWidgetVisible = true },
            isCuratingVisible = isVisible,
            showCurating = { bottomWidgetVisible = true },
            coachRecommendations = recommendations,
        )

        // onClose is passed straight to Button, so whatever Boolean the button reports reaches the
        // caller unchanged.
        Cta(onClick = onClose, isVisible = bottomWidgetVisible)
    }
}

@Composable
private fun BoxScope.Cta(onClick: (Boolean) -> Unit, isVisible: Boolean) {
    val bounceEasing = EaseInSine
    val fadeInAnimationSpec = tween<Float>(durationMillis = 500, easing = bounceEasing)
    val text = stringResource(id = R.string.start_learning)
    val enterTransition = fadeIn(animationSpec = fadeInAnimationSpec, initialAlpha = 0f)
    val exitTransition = fadeOut(animationSpec = fadeInAnimationSpec, targetAlpha = 0f)
    val alignment = Modifier.align(Alignment.BottomCenter)
    // A compact window gives the button the full width, a medium one 40% and any wider one 30%.
    val fillMaxWidthFraction =
        when {
            isCompactWidth() -> 1f
            isMediumWidth() -> 0.4f
            else -> 0.3f
        }

    AnimatedVisibility(
        visible = isVisible,
        modifier = alignment.fillMaxWidth(fillMaxWidthFraction),
        enter = enterTransition,
        exit = exitTransition,
    ) {
        Button(onClick = onClick, text = text)
    }
}

@Composable
private fun BoxScope.TopCard(
    cardToBottomAlpha: Float,
    isRecommendationsVisible: Boolean,
    showRecommendations: () -> Unit,
    isCuratingVisible: Boolean,
    showCurating: () -> Unit,
    coachRecommendations: List<String>,
) {
    val windowSize = currentScreenSize()
    val viewHeight = windowSize.height
    // How far the screen height lies between the min and max card heights, from 0 to 1
    val fraction =
        ((viewHeight - MinCardHeight) / (MaxCardHeight - MinCardHeight)).coerceIn(0f, 1f)

    val outerHorizontalPadding = Dimens.space4
    val innerHorizontalPadding =
        Dimens.space32 + if (isCompactWidth()) 0.dp else Dimens.space48

    // At a screen height of 850 dp, fraction is (850 - 800) / 100 = 0.5, so the padding lies
    // halfway between space4 and the inner padding; at 800 dp or less it is space4, and at 900 dp
    // or more it is the full inner value.
    val currentHorizontalPadding =
        lerp(
            start = outerHorizontalPadding,
            stop = innerHorizontalPadding,
            fraction = fraction,
        )

    // Only the first value is used below, as the width fraction of the card.
    val (topCardFillMaxHeight, cardToBottomAlphaThreshold) =
        when {
            isCompactWidth() -> 1f to 0f
            isMediumWidth() -> 0.75f to 0.1f
            else -> 0.55f to 0.1f
        }

    val strokeWidth = 2.dp
    val strokeColor = MaterialTheme.colorScheme.panda

    // The height cap is 65% of the screen, so 800 dp allows 520 dp. The offset lifts the card by a
    // fifth of the status bar height, so 24 gives 4.8 dp.
    Surface(
        modifier =
            Modifier
                .heightIn(max = viewHeight * 0.65f)
                .align(Alignment.Center)
                .offset(y = (-getStatusBarHeight()).dp * 0.2f)
                .fillMaxWidth(topCardFillMaxHeight)
                .padding(horizontal = Dimens.space12),
        shape = RoundedCornerShape(Spacing.surfaceCornerRadius),
        color = strokeColor,
        shadowElevation = strokeWidth,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = currentHorizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CurationSection(
                alpha = cardToBottomAlpha,
                isVisible = isRecommendationsVisible,
                showTabs = showRecommendations,
                showRecommendations = isCuratingVisible,
                closeRecommendations = showCurating,
                coachRecommendations = coachRecommendations,
            )
        }
    }
}

/**
 * showRecommendations starts the curating texts, and showTabs is called when they end; isVisible
 * starts the recommendations, and closeRecommendations is called when they end.
 */
@Composable
private fun CurationSection(
    alpha: Float,
    isVisible: Boolean,
    showTabs: () -> Unit,
    showRecommendations: Boolean,
    closeRecommendations: () -> Unit,
    coachRecommendations: List<String>,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Drawn at alpha while the curating texts use 1 - alpha, so the two layers cross-fade
        // during the parent's 800 ms animation.
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter).alpha(alpha),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DescriptionText(
                textRes = R.string.eve_onboarding_curated_desc,
                modifier = Modifier.padding(top = Dimens.space12),
            )

            // The finish callback passed here is TopCard's showCurating, which makes the bottom
            // button appear.
            RecommendationsWidget(isVisible, closeRecommendations, coachRecommendations)

            DescriptionText(textRes = R.string.eve_onboarding_curated_bottom)
        }

        AnimatedCuratingTexts(1 - alpha, showRecommendations, showTabs)
    }
}

@Composable
fun BoxScope.AnimatedCuratingTexts(
    alpha: Float,
    isVisible: Boolean,
    showTabs: () -> Unit,
) {
    val curatingTexts =
        listOf(
            R.string.eve_onboarding_curating_desc1,
            R.string.eve_onboarding_curating_desc2,
            R.string.eve_onboarding_curating_desc3,
            R.string.eve_onboarding_curating_desc4,
        )

    // The index is saveable, but the effect below restarts from index 0 whenever it is launched
    // again.
    var currentTextIndex by rememberSaveable { mutableIntStateOf(0) }
    val duration = 500
    val fadeInSpec = tween<Float>(durationMillis = duration)

    AnimatedContent(
        targetState = currentTextIndex,
        modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.Center).alpha(alpha),
        transitionSpec = {
            fadeIn(animationSpec = fadeInSpec) togetherWith fadeOut(animationSpec = fadeInSpec)
        },
    ) { index ->
        DescriptionText(textRes = curatingTexts[index])
    }

    // With four texts the loop shows each one for 500 ms, then waits another 500 ms, so showTabs
    // runs about 2500 ms after isVisible turns true. If isVisible turns false first, the effect is
    // cancelled and showTabs is not called.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            for (i in curatingTexts.indices) {
                currentTextIndex = i
                delay(500)
            }

            delay(500)
            showTabs()
        }
    }
}

@Composable
private fun ColumnScope.AnimatedEveIcon(
    isVisible: Boolean,
    showRecommendations: Boolean,
) {
    val rotationTarget = remember { Animatable(0f) }
    val icon = painterResource(id = R.drawable.ic_eve_ai)

    PainterImage(
        modifier =
            Modifier
                .size(56.dp)
                .align(Alignment.CenterHorizontally)
                .rotate(rotationTarget.value),
        painter = icon,
    )

    LaunchedEffect(isVisible, showRecommendations) {
        if (showRecommendations) {
            delay(375)
        }

        if (isVisible) {
            rotationTarget.animateTo(360f, animationSpec = tween(250))
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun ColumnScope.RecommendationsWidget(
    isVisible: Boolean,
    showTabs: () -> Unit,
    coachRecommendations: List<String>,
) {
    // Keys repeated in the list map to a single flag, so the reveal loop below visits each
    // distinct string only once.
    val isPreview = LocalInspectionMode.current

    // Keyed on the list itself, so any new list rebuilds the map. Duplicate strings collapse into
    // one key, and every copy shown in the card follows that one flag.
    val clicks =
        rememberSaveable(
            coachRecommendations,
            saver =
                mapSaver(
                    save = { it.toMap() },
                    restore = { saved ->
                        mutableStateMapOf<String, Boolean>().apply {
                            saved.forEach { (key, value) -> put(key, value as Boolean) }
                        }
                    },
                ),
        ) {
            // Every flag starts as isPreview, so in a preview all recommendations are visible at
            // once; otherwise every flag starts false.
            mutableStateMapOf(*coachRecommendations.map { it to isPreview }.toTypedArray())
        }

    val shape = RoundedCornerShape(Spacing.cardCornerRadius)

    ElevatedCard(
        modifier =
            Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = Dimens.space20, vertical = Dimens.space12),
        shape = shape,
        colors =
            CardDefaults.elevatedCardColors().copy(
                containerColor = if (LocalDarkTheme.current) Color(0xFF141414) else Color.White,
            ),
    ) {
        // Each row stays hidden until its flag in clicks is true. A list entry with no key in the
        // restored map reads as null and stays hidden.
        coachRecommendations.forEach { recommendation ->
            AnimatedVisibility(visible = clicks[recommendation] == true) {
                Text(text = recommendation)
            }
        }
    }

    // The effect is keyed on the map instance, so a new recommendations list, which builds a new
    // map, restarts the reveal.
    LaunchedEffect(isVisible, clicks) {
        if (isVisible) {
            // The keys are copied into a list before the loop writes to the map. With three
            // distinct recommendations, the rows appear at 500, 1000 and 1500 ms, and showTabs
            // runs right after the last one.
            clicks.keys.toList().forEach { key ->
                delay(500)
                clicks[key] = true
            }
            // showTabs runs even for an empty list, so the button appears as soon as isVisible is
            // true.
            showTabs()
        }
    }
}

@Composable
private fun DescriptionText(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
) {
    // The body2 style is used on compact widths and body1 on any wider window.
    Text(
        text = stringResource(id = textRes),
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.space24),
        color = MaterialTheme.colorScheme.blueSet,
        textAlign = TextAlign.Center,
        style =
            if (isCompactWidth()) MaterialTheme.typography.body2 else MaterialTheme.typography.body1,
    )
}

@Composable
private fun BoxScope.Hero() {
    val heroImage = painterResource(id = R.drawable.bg_onboarding)

    val density = LocalDensity.current
    // Despite its name, this value is 1.15 times the status bar height, converted to pixels. For
    // example, 24 gives 27.6 dp, which is 55.2 px at density 2.
    val screenHeight = density.run { (getStatusBarHeight() * 1.15f).dp.toPx() }

    val isApi30 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    // Narrow widths keep less of the image than wide ones, and API level 30 or higher keeps more
    // than lower levels at the same width.
    val cropFraction = when {
        isSmallerWidth() && isApi30 -> 0.3f
        isSmallerWidth() -> 0.2f
        isApi30 -> 0.7f
        else -> 0.4f
    }

    PainterImage(
        modifier =
            Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .drawWithContent {
                    // ContentScale.None draws the image at its intrinsic size, so the intrinsic
                    // height maps directly to pixels. For example, a 1000 px tall image with a
                    // fraction of 0.7 plus 55.2 px is clipped at 755.2 px.
                    clipRect(bottom = heroImage.intrinsicSize.height * cropFraction + screenHeight) {
                        this@drawWithContent.drawContent()
                    }
                },
        contentScale = ContentScale.None,
        painter = heroImage,
        alignment = Alignment.TopCenter,
    )
}

/**
 * These bounds set the screen height range over which TopCard blends its horizontal padding.
 */
val MinCardHeight = 800.dp
val MaxCardHeight = 900.dp
