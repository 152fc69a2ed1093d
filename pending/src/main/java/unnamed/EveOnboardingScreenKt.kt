/*
 * Shows a paged onboarding flow driven by the state flow of an EveOnboardingViewModel, and passes
 * view-model callbacks into a Scaffold with a toolbar, a snackbar, the pages and a skip sheet. The
 * pager and the view model stay in step in both directions. A settled swipe calls onAdjacentPage,
 * and a new state.page animates the pager to that page. Microphone access goes through a local
 * dialog flag, then the system permission request, and the result goes back into the view model.
 * The background blends gradient layers according to the animation offset of each page.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.util.lerp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.getPageAnimationOffset
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.onboarding.presentation.state.EveOnboardingUiEvent
import com.obdavex.mva.profile.editprofile.domain.model.Gender

import java.time.LocalDate

import kotlinx.coroutines.launch

/**
 * Collects view-model state, keeps the pager and the page in state aligned, and owns the snackbar,
 * the mic dialog flag and the permission launcher. Callbacks from ScreenScaffold are filtered here
 * before they reach the view model.
 */
@Suppress("ReplaceGetOrSet", "LongMethod")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun EveOnboardingScreen(
    vm: EveOnboardingViewModel,
    onComplete: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    /**
     * ViewModel State
     */
    val state by vm.stateFlow.collectAsStateWithLifecycle()
    // initialPage is read only when the pager is first remembered, so later page changes reach it
    // through the DisposableEffect below. pageCount re-reads state.pages on every call.
    val pageState = rememberPagerState(
        initialPage = state.pages.indexOf(state.page),
        pageCount = { state.pages.size },
    )

    /**
     * Mic Permission
     */
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        vm.onUpdateRecordAudioPermission(isGranted)
    }

    // Created once, so snackbars queued on it survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val errorMessage = state.errorType?.asMessage()
    // The effect restarts when the flag or the message changes. An unchanged message with the flag
    // still true is therefore not shown again, and a key change cancels a suspended showSnackbar.
    LaunchedEffect(state.showErrorSnackbar, errorMessage) {
        if (state.showErrorSnackbar == true) {
            errorMessage?.let { snackbarHostState.showSnackbar(it) }
        }
    }

    // Local UI state only: it controls whether the mic rationale dialog is shown.
    var shouldMicPermissionShow by remember { mutableStateOf(false) }
    // If the keyboard is open, sends the Keyboard event before raising the dialog flag.
    val onAllowMic = {
        if (state.isKeyboardOpen) {
            vm.onNewEvent(Keyboard)
        }
        shouldMicPermissionShow = true
    }

    /**
     * Compose Layout
     */
    ScreenScaffold(
        state = pageState,
        me = state,
        onPrompt = vm::onPrompt,
        onEvent = vm::onNewEvent,
        onDob = vm::onUpdateDob,
        onNext = vm::onAdjacentPage,
        onFinish = vm::onSaveBioData,
        onSkip = vm::onConfirmSkip,
        onGender = vm::onUpdateGender,
        stopVoiceRecognition = vm::stopVoiceRecognition,
        onPageSettled = { index ->
            val current = state.pages.indexOf(state.page)
            if (index != current) {
                // The view model moves by one page in the direction given. For example, a current
                // index of 1 and a settled index of 2 sends true. Equal indexes are ignored, so a
                // settle caused by the effect below does not loop back.
                vm.onAdjacentPage(index > current)
            }
        },
        onFinishOnboarding = { skipped ->
            vm.onConfirmSkip(false)
            if (skipped || state.page == OnboardingOption.INTRO) {
                // A plain back press (skipped false) leaves the screen only from INTRO. On other
                // pages it only clears the skip confirmation.
                onComplete()
            }
        },
        onPageVisibilityChange = { page, isVisible ->
            if (!isVisible && page == state.page && page == OnboardingOption.CHAT) {
                // Voice recognition stops only when CHAT is the current page and has just left
                // view.
                vm.stopVoiceRecognition()
            }
        },
        snackbarHostState = snackbarHostState,
        onMicAllow = onAllowMic,
    )

    /**
     * Update Page Animation Based on Current State
     */
    DisposableEffect(state.page) {
        // Launched in the composition scope and cancelled on dispose, so a quick second page
        // change cancels the older animation. The RECORD_AUDIO permission is checked again on
        // every page change, which also picks up grants made outside the app.
        val job = scope.launch {
            vm.onUpdateRecordAudioPermission(
                ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED,
            )
            val targetPage = state.pages.indexOf(state.page)
            // After a user swipe the pager already sits on the target, so no second animation
            // runs.
            if (pageState.currentPage != targetPage) {
                pageState.animateScrollToPage(targetPage)
            }
        }
        onDispose {
            job.cancel()
        }
    }

    /**
     * Record Audio Permission
     */
    if (shouldMicPermissionShow) {
        // The rationale dialog comes before the system prompt. Its remembered lambdas keep
        // callback identity stable across recompositions.
        MVAlertDialogResId(
            onDismiss = remember { { shouldMicPermissionShow = false } },
            onConfirm = remember(launcher) {
                {
                    // The flag is cleared first so the dialog is gone when the system prompt
                    // appears. The result arrives in the launcher callback above.
                    shouldMicPermissionShow = false
                    launcher.launch(Manifest.permission.RECORD_AUDIO)
                }
            },
            positiveBtnText = R.string.allow,
            negativeBtnText = R.string.do_not_allow,
            descText = R.string.mic_permission_message,
        )
    }
}

/**
 * Lays out the transparent Scaffold over the gradient background, with the toolbar, the snackbar
 * host and the pages. Bottom content padding is dropped and navigation-bar insets are excluded, so
 * the pages reach the bottom edge. The background uses the question layering when me.chat is
 * Treatment.
 */
@Suppress(
    "LongMethod",
    "LongParameterList",
)
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ScreenScaffold(
    state: PagerState,
    onNext: () -> Unit,
    onFinish: () -> Unit,
    me: EveOnboardingUiState,
    onPrompt: (EveOnboardingChat.Message.UserMessage) -> Unit,
    onSkip: (Boolean) -> Unit,
    onDob: (LocalDate) -> Unit,
    onGender: (Gender?) -> Unit,
    onPageSettled: (Int) -> Unit,
    onFinishOnboarding: (Boolean) -> Unit,
    onEvent: (EveOnboardingUiEvent) -> Unit,
    onPageVisibilityChange: (OnboardingOption, Boolean) -> Unit,
    snackbarHostState: SnackbarHostState,
    onMicAllow: () -> Unit,
    stopVoiceRecognition: () -> Unit,
) {
    /**
     * Layout Direction
     */
    val direction = LocalLayoutDirection.current

    /**
     * Scaffold
     */
    Scaffold(
        modifier = withContentDescription(
            R.string.cd_eve_onboarding_screen,
            Modifier.gradientBackground(me.pages, state, me.chat is Treatment),
        ),
        topBar = {
            Toolbar(
                onSkip = { onSkip(true) },
                onBack = { onFinishOnboarding(false) },
                me = me,
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = if (me.isKeyboardOpen) Modifier.imePadding() else Modifier,
            )
        },
        containerColor = Color.Transparent,
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(
            WindowInsets.navigationBars,
        ),
    ) { padding ->
        EvePage(
            modifier = Modifier.padding(
                start = padding.calculateStartPadding(direction),
                top = padding.calculateTopPadding(),
                end = padding.calculateEndPadding(direction),
            ),
            pagerState = state,
            me = me,
            onNext = onNext,
            onEvent = onEvent,
            onPageVisibilityChange = onPageVisibilityChange,
            onSaveBioData = onFinish,
            onPageSettled = onPageSettled,
            onChangeDate = onDob,
            onChangeOption = onGender,
            onPrompt = onPrompt,
            onAllowMic = onMicAllow,
            onStopVoiceRecognition = stopVoiceRecognition,
            onComplete = onFinishOnboarding,
        )
    }

    /**
     * Skip Bottom Sheet
     */
    if (me.confirmSkip) {
        // The sheet reports partial bio data when any goal is set. Confirming goes through
        // onFinishOnboarding(true); declining calls onSkip(false), which hides the sheet.
        SkipBottomSheet(
            firstName = me.firstName,
            isPartialBioData = me.bioData.goals.isNotEmpty(),
            onClick = { skip ->
                if (skip) onFinishOnboarding(true) else onSkip(false)
            },
        )
    }
}

/**
 * Draws the onboarding background, blending the intro gradient with the page gradients
 * according to the pager's animation offsets.
 */
@Composable
private fun Modifier.gradientBackground(
    pages: List<OnboardingOption>,
    pagerState: PagerState,
    isQuestion: Boolean,
): Modifier {
    // Pages whose offsets drive the indigo layer. INTRO joins both lists only when isQuestion is
    // true.
    val bioDataPages = buildList {
        if (isQuestion) {
            add(OnboardingOption.INTRO)
        }
        add(OnboardingOption.BIO_DATA)
    }
    val chatPages = buildList {
        if (isQuestion) {
            add(OnboardingOption.INTRO)
        }
        addAll(listOf(OnboardingOption.CHAT, OnboardingOption.BIO_DATA, OnboardingOption.LABOUR_ILLUSION))
    }
    // A page absent from pages has no entry, and such pages count as 0 below.
    val offsets = pages.associateWith { page ->
        pagerState.getPageAnimationOffset(pages.indexOf(page))
    }
    // Requires INTRO in pages, or the non-null assertion throws. lerp(0, 1, t) equals t, so an
    // intro offset of 0.3 gives introProgress 0.3 and a shadow alpha of 0.7.
    val introProgress = lerp(0f, 1f, offsets[OnboardingOption.INTRO]!!)
    val introStops = arrayOf(
        0f to ColorPalette.COLOR_05,
        .7f to ColorPalette.COLOR_02.copy(alpha = .5f),
        1f to Color.Transparent,
    )
    // Brushes, theme colour and width classes are read in composition, because drawBehind cannot
    // call composables.
    val indigoBrush = eveIndigoSet()
    val shadowBrush = eveShadowGradient()
    val surface = MaterialTheme.colorScheme.surface
    val compact = isCompactWidth()
    val medium = isMediumWidth()
    return then(
        Modifier.drawBehind {
            // Layer order: opaque surface, then shadow fading out as the intro appears, then
            // indigo, then the intro circle on top.
            drawRect(color = surface)
            drawRect(brush = shadowBrush, alpha = 1f - introProgress)
            val activePages = if (isQuestion) chatPages else bioDataPages
            // Indigo follows the largest offset among the active pages. With offsets 0.2 and 0.9
            // it uses 0.9, clamped into 0 to 1.
            val indigoAlpha = activePages.maxOfOrNull { offsets[it] ?: 0f } ?: 0f
            drawRect(brush = indigoBrush, alpha = indigoAlpha.coerceIn(0f, 1f))
            // Uses the same breakpoints as widthFraction. A 1000px-wide medium window gives a
            // diameter of 800 and a radius of 400.
            val diameter = size.width * when {
                compact -> 1f
                medium -> .8f
                else -> .5f
            }
            // Skips the circle while the width is zero, so no gradient is built with a zero
            // radius.
            if (diameter > 0f) {
                drawCircle(
                    brush = Brush.radialGradient(*introStops, center = center, radius = diameter / 2f),
                    radius = diameter / 2f,
                    alpha = introProgress,
                )
            }
        },
    )
}

@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    onSkip: () -> Unit,
    onBack: () -> Unit,
    me: EveOnboardingUiState,
) {
    // The up arrow shows only on INTRO when the profile has a gender. Navigating calls onBack,
    // which the screen maps to onFinishOnboarding(false).
    ToolbarV2(
        containerColor = Color.Transparent,
        navigationMode = if (me.hasProfileGender && me.page == OnboardingOption.INTRO) ArrowDirection.UP else ArrowDirection.NONE,
        additionalActions = {
            if (me.page != OnboardingOption.LABOUR_ILLUSION) {
                // The skip action appears on every page except LABOUR_ILLUSION and opens the skip
                // confirmation.
                TextButton(onClick = onSkip) {
                    Text(text = stringResource(R.string.skip_quiz))
                }
            }
        },
        onNavigate = { onBack() },
    )
}

/**
 * Width fraction of the page content for the current window width class.
 */
@Composable
fun widthFraction() = when {
    // Compact is checked first, so it wins if both width checks are true. Anything wider than
    // medium gets half the width.
    isCompactWidth() -> 1f
    isMediumWidth() -> .8f
    else -> .5f
}
