/*
 * ComposeLambdaHost2 is a single two-argument function object whose behavior is fixed by the
 * integer kind given at construction, with two captured values stored as Any? and cast inside each
 * branch. Most branches treat the invoke arguments as a Composer and an Int change mask and draw
 * Compose UI such as toolbars, snackbar hosts, an age and gender pager, an update sheet and a
 * login-wall sheet. Other branches record analytics events, fill an array of coroutine context
 * elements, or pass all four values on to outside functions. The kind and the order of the
 * captures must match what the chosen branch casts to, otherwise invoke throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.BoundsAssertionsKt
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.obdavex.connections.features.people.blockedusers.presentation.BlockedUsersActivity
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity
import com.obdavex.mva.core.compose.autoplay.AutoplayLessonData
import com.obdavex.mva.forceupdate.ui.AppUpdateBottomSheetFragment
import com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonCompletionActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps
import com.obdavex.mva.today.domain.model.Program
import com.obdavex.mva.ui.home.HomeActivity
import com.obdavex.profile.model.FieldType
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Hosts several captured lambdas; [kind] selects which one runs.
class ComposeLambdaHost2(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The flag is not used.
    constructor(kind: Int, secondCapture: Any?, flag: Boolean, firstCapture: Any?) :
        this(firstCapture, secondCapture, kind)

    // Runs the composable content with the composer and change flags passed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        // Returning Unit lets every composable branch of invoke produce an Any? value. The casts
        // only succeed when arg1 is a Composer, arg2 is an Int and the lambda object accepts those
        // two parameters.
        return Unit
    }

    /**
     * Used by kind 24. arg1 is the CTA name and arg2 an optional Program, and the method builds
     * one property map and sends one event. Example: name "start", no program, page INTRO and a
     * PathMode mode gives {cta_name=start, source=eve_onboarding_path, cta_type=button}.
     */
    private fun trackAiCtaClick(arg1: Any?, arg2: Any?): Any? {
        val viewModel = firstCapture as EveOnboardingViewModel
        @Suppress("UNCHECKED_CAST")
        val uiState = secondCapture as State<EveOnboardingUiState>
        val name = arg1 as String
        val program = arg2 as Program?
        val isPath = uiState.value.page == EveOnboardingStep.INTRO && uiState.value.mode is PathMode
        val properties = HashMap<String, Any?>()
        properties["cta_name"] = name
        properties["source"] = if (isPath) "eve_onboarding_path" else "eve_onboarding"
        // With a program the event carries quest_id, quest_name and cta_type quest_card. Without
        // one it carries only cta_type button and has no quest keys at all.
        if (program != null) {
            properties["quest_id"] = program.id
            properties["quest_name"] = program.name
            properties["cta_type"] = "quest_card"
        } else {
            properties["cta_type"] = "button"
        }
        (viewModel.analytics as AnalyticsProvider).getTracker().trackEvent("eve_ai_cta_clicked", properties)
        return Unit
    }

    /**
     * Used by kind 27. The first capture is an optional drawable id and the second the prompt
     * text, both read on every recomposition.
     */
    private fun renderSuggestedPrompt(arg1: Any?, arg2: Any?): Any? = runComposable(arg1, arg2) {
        val promptRes = firstCapture as Int?
        val promptText = secondCapture as String

        Row(
            modifier = Modifier.padding(Dimens.space14),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.space10)
        ) {
            // The icon is drawn only when a drawable id was captured. Color.Unspecified leaves the
            // drawable's own colors untinted.
            promptRes?.let { iconRes ->
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
            }
            // weight(1f) gives the text whatever row width the icon leaves. maxLines = 2 stops
            // long prompts from growing the row past two lines.
            Text(
                text = promptText,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.potent,
                maxLines = 2,
                style = MaterialTheme.typography.body2,
            )
        }
    }

    /**
     * What arg1 and arg2 mean depends on kind: a Composer and change mask for UI branches, two
     * Floats for kind 2, a Density with a SemanticsNode or Constraints for kinds 11 and 26, two
     * strings for kind 12, and an ignored value plus a context element for kind 16.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            // Kind 0: the first capture is the back lambda and the second the Context used for the
            // account icon in the navigation slot.
            0 -> runComposable(arg1, arg2) {
                @Suppress("UNCHECKED_CAST")
                val navigateBack = firstCapture as () -> Unit
                val activity = secondCapture as Context

                MVToolbar2.ToolbarV2(
                    title = stringResource(R.string.quest_my_name_is_title),
                    navigationIcon = {
                        AccountsToolbarIcon(activity)
                    },
                    backButton = {
                        navigateBack()
                    }
                )
            }

            // Kind 1: a two-page age and gender flow. The pager is driven entirely by the state's
            // currentPage, and a continue button slides in once the current page has a usable
            // answer.
            1 -> runComposable(arg1, arg2) {
                val state = firstCapture as AgeGenderViewState
                @Suppress("UNCHECKED_CAST")
                val onAction = secondCapture as (Any?) -> Unit

                // The pager always reports two pages, whatever state.page holds. state.page only
                // decides whether the indicator shows and which kind of page the button logic
                // sees.
                val pagerState = rememberPagerState(pageCount = {
                    2
                })

                // This one remembered scope is shared by the continue buttons and the
                // page-scrolling effect below, so their launched work follows this composition's
                // lifetime.
                val coroutineScope = rememberCoroutineScope()

                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) inside the outer Column gives the scrolling content all
                        // height left after the button row, which keeps the row at the bottom.
                        Column(
                            modifier = Modifier
                                .padding(top = 40.dp, bottom = 20.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .weight(1f)
                                .verticalScroll(
                                    rememberScrollState()
                                ),
                        ) {
                            // The indicator appears only when the state lists at least two pages,
                            // so a one-page flow shows no dots.
                            if (state.page.size > 1) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    PagerIndicator(
                                        modifier = Modifier.align(Alignment.Center),
                                        state = pagerState
                                    )
                                }
                            }

                            // User swiping is off, so pages change only through
                            // scrollToCurrentPage, driven by state.currentPage.
                            HorizontalPager(pagerState, userScrollEnabled = false) {
                                AgeGenderPage(
                                    state = state,
                                    page = it,
                                    onAction = onAction
                                )
                            }
                        }

                        Row(
                            modifier = Modifier
                                .padding(horizontal = 20.dp),
                            verticalAlignment = Alignment.Bottom,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            val pagesSize = state.page.size
                            val pagerCurrentPage = pagerState.currentPage
                            // The bounds check stops state.page from being indexed past its end.
                            // Example: state.page has one entry while the pager reports page 1, so
                            // 1 < 1 fails and no button is drawn.
                            when {
                                pagerCurrentPage >= 0 && pagerCurrentPage < pagesSize -> {
                                    val density = LocalDensity.current
                                    // On the AGE page the button appears once a date of birth is
                                    // entered. On any other page it appears once a gender other
                                    // than NONE is chosen.
                                    if (state.page[pagerState.currentPage] == Page3.AGE) {
                                        AnimatedVisibility(
                                            visible = state.dateOfBirth.isNotEmpty(),
                                            enter = slideInVertically {
                                                // slideOffset receives the density and the button's
                                                // full height, which sets where the slide-in starts.
                                                slideOffset(density, it)
                                            }
                                        ) {
                                            AgeGenderContinueButton(
                                                coroutineScope = coroutineScope,
                                                state = state,
                                                onAction = onAction
                                            )
                                        }
                                    } else {
                                        AnimatedVisibility(
                                            visible = state.genderType != Gender2.NONE,
                                            enter = slideInVertically {
                                                slideOffset(density, it)
                                            }
                                        ) {
                                            AgeGenderContinueButton(
                                                coroutineScope = coroutineScope,
                                                state = state,
                                                onAction = onAction
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The loading overlay is emitted last in the Box, so it draws above the pager
                    // and the button row.
                    if (state.isLoading) {
                        Loading(isVisible = true)
                    }
                }

                // The effect reruns only when state.currentPage or the page count changes. Pager
                // state changes alone do not restart the scroll.
                val currentPagerIndex = state.currentPage
                val pagesSize = state.page.size
                LaunchedEffect(currentPagerIndex, pagesSize) {
                    scrollToCurrentPage(state, coroutineScope, pagerState)
                }
            }

            // Kind 2 is not composable. The captures are cast to an AnchoredDragScope and a
            // FloatRef, both arguments to Float, and the call's result is returned.
            2 -> {
                val scrollState = firstCapture as AnchoredDragScope
                val anchor = secondCapture as Ref.FloatRef

                val newAnchor = arg1 as Float
                val visitAnchor = arg2 as Float
                AnchoredDraggableKt.f(
                    scrollState,
                    anchor,
                    newAnchor,
                    visitAnchor
                )
            }

            // Kind 3: hardUpdate is read on each composition. When it is true the sheet offers
            // only the update callback, otherwise the dismissible view calls the dismiss callback.
            3 -> runComposable(arg1, arg2) {
                val fragment = firstCapture as AppUpdateBottomSheetFragment
                val whatsNew = secondCapture as String
                if (fragment.hardUpdate) {
                    ForceUpdateBottomSheetView(whatsNew) {
                        fragment.onUpdateCallback.invoke()
                    }
                } else {
                    AppUpdateBottomSheetView(whatsNew) {
                        fragment.onDismissCallback.invoke()
                    }
                }
            }

            // Kind 4: each snackbar shown through the captured host state is drawn by
            // AlertSnackBar in the ASSISTANT theme.
            4 -> runComposable(arg1, arg2) {
                val snackbarHostState = firstCapture as SnackbarHostState
                SnackbarHost(snackbarHostState) {
                    AlertSnackBar(snackBarData = it, theme = SnackbarTheme.ASSISTANT)
                }
            }

            // Kind 5: the toast shows while showErrorSnackToast is true. Retry reloads the author
            // data and then clears the flag, while dismiss only clears it, so either action hides
            // the toast.
            5 -> runComposable(arg1, arg2) {
                val viewModel = firstCapture as AuthorDetailsViewModel
                @Suppress("UNCHECKED_CAST")
                val uiState = secondCapture as State<AuthorDetailsUiState>

                if (uiState.value.showErrorSnackToast) {
                    SnackToast(
                        msg = stringResource(R.string.author_details_loading_error),
                        title = stringResource(R.string.general_error_dialog_title),
                        action = {
                            viewModel.loadAuthorData()
                            viewModel.updateEvent(UIEvents.ShowErrorSnackToast(false))
                        },
                        alertType = AlertType.ALERT,
                        onDismiss = {
                            viewModel.updateEvent(UIEvents.ShowErrorSnackToast(false))
                        },
                        position = SnackToastPosition.TOP,
                        duration = SnackToastDuration.SHORT,
                    )
                }
            }

            // Kind 6 casts its captures to a String and a two-argument function and passes them on
            // with the composer and change mask.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                BasicTooltipKt.h(
                    firstCapture as String,
                    secondCapture as Function2<Any?, Any?, Any?>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Kind 7 takes its captures in reverse order: the second is the lesson data and the
            // first the skip callback.
            7 -> {
                val autoplayData = secondCapture as AutoplayLessonData
                @Suppress("UNCHECKED_CAST")
                val onSkip = firstCapture as () -> Unit

                BitmovinFullscreenActivity.AutoplayCountdownContent(
                    autoplayData,
                    onSkip,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Kind 8 passes the activity and its captured State on with the composer and change
            // mask.
            8 -> {
                BlockedUsersActivity.composeBlockedUsers(
                    firstCapture as BlockedUsersActivity,
                    secondCapture as State<*>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Kind 9 casts its captures to WindowInsets and a three-argument function before
            // passing them on.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                BottomNavigationKt.k(
                    firstCapture as WindowInsets,
                    secondCapture as Function3<Any?, Any?, Any?, Any?>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Kind 10 casts the first capture to a three-argument function and the second to the
            // sheet scaffold state.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                BottomSheetScaffoldKt.d(
                    firstCapture as Function3<Any?, Any?, Any?, Any?>,
                    secondCapture as BottomSheetScaffoldState,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Kind 11 is not composable. Its arguments are a Density and a SemanticsNode, and the
            // call's result is returned.
            11 -> {
                @Suppress("UNCHECKED_CAST")
                BoundsAssertionsKt.l(
                    firstCapture as SemanticsNodeInteraction,
                    secondCapture as Function1<Any?, Any?>,
                    arg1 as Density,
                    arg2 as SemanticsNode
                )
            }

            // Kind 12 uses the categories view model through its MeditationAnalytics type. arg1 is
            // the item type and arg2 an optional id, and the tab comes from the captured state.
            12 -> {
                val analytics: MeditationAnalytics = firstCapture as CategoriesViewModel
                @Suppress("UNCHECKED_CAST")
                val uiState = secondCapture as State<CategoryUiStateCopy>
                val type = arg1 as String
                val id = arg2 as String?
                val tab = uiState.value.tab
                // Only isCuratedSeries == true gives "curated_series", while false or null gives
                // "category". Example: type "course", id null, flag null sends ("category",
                // "course", tab, null).
                analytics.trackSeeAll(
                    if (uiState.value.isCuratedSeries == true) "curated_series" else "category",
                    type,
                    tab,
                    id
                )
                Unit
            }

            // Kind 13: the second capture is the state, whose titleResId must be a valid string
            // resource, and the first is the back lambda.
            13 -> runComposable(arg1, arg2) {
                val uiState = secondCapture as CategoryUiStateCopy
                @Suppress("UNCHECKED_CAST")
                val navigateBack = firstCapture as () -> Unit

                MVToolbar2.ToolbarV2(
                    title = stringResource(uiState.titleResId),
                    backButton = {
                        navigateBack()
                    }
                )
            }

            // Kind 14: the as? cast yields null for a Context that is not an Activity, so the back
            // button then does nothing.
            14 -> runComposable(arg1, arg2) {
                val activity = secondCapture as Context
                val uiState = firstCapture as CategoryQuestsUIState
                MVToolbar2.ToolbarV2(
                    modifier = headingSemantics(
                        R.string.cd_tb_category_quests,
                        Modifier.fillMaxWidth()
                    ),
                    actions = {
                        CategoryQuestsActions(uiState)
                    },
                    backButton = {
                        (activity as? Activity)?.finish()
                    }
                )
            }

            // Kind 15 shows an empty title while the state has no category yet.
            15 -> runComposable(arg1, arg2) {
                val uiState = secondCapture as CategoryResourcesUiState
                @Suppress("UNCHECKED_CAST")
                val navigateBack = firstCapture as () -> Unit

                MVToolbar2.ToolbarV2(
                    title = uiState.category?.title ?: "",
                    backButton = {
                        navigateBack()
                    }
                )
            }

            // Kind 16 is not composable and ignores arg1. Each call stores one context element
            // into the shared array and advances the shared index.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val acc = firstCapture as Array<CoroutineContext>
                val index = secondCapture as Ref.IntRef

                val element = arg2 as CoroutineContext.Element
                // Post-increment writes at the current index and then moves it on. Example: index
                // 2 stores into acc[2] and leaves index at 3. The array must be large enough for
                // every element, or an out-of-bounds error is thrown.
                acc[index.element++] = element
                Unit
            }

            // Kind 17 passes the activity and the search mode on with the composer and change
            // mask.
            17 -> {
                CommunitySearchActivity.renderScreen(
                    firstCapture as CommunitySearchActivity,
                    secondCapture as SearchMode,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Kind 18 is like kind 4 but draws each snackbar in the COMMUNITY theme.
            18 -> runComposable(arg1, arg2) {
                val snackbarHostState = firstCapture as SnackbarHostState
                SnackbarHost(snackbarHostState) {
                    AlertSnackBar(snackBarData = it, theme = SnackbarTheme.COMMUNITY)
                }
            }

            // Kind 19 casts the second capture to a two-argument function before passing it on
            // with the adapter.
            19 -> {
                @Suppress("UNCHECKED_CAST")
                ComposeViewAdapter.g(
                    firstCapture as ComposeViewAdapter,
                    secondCapture as Function2<Any?, Any?, Any?>,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Kind 20 passes the menu data provider and session on with the composer and change
            // mask.
            20 -> {
                DefaultTextContextMenuDropdownProvider_androidKt.f(
                    firstCapture as TextContextMenuDataProvider,
                    secondCapture as TextContextMenuSession,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Kind 21: the second capture is a ColumnScope used as the receiver of charCounter.
            21 -> runComposable(arg1, arg2) {
                val uiState = firstCapture as EditProfileUiState
                // The BIO field is cast to String, so a null or non-string value throws. An empty
                // bio gives a count of 0.
                val bioLength = (uiState.getField(FieldType.BIO) as String).length

                (secondCapture as ColumnScope).charCounter(bioLength)
            }

            // Kind 22 draws snackbars from the captured host in the ASSISTANT theme, the same way
            // as kind 4.
            22 -> runComposable(arg1, arg2) {
                val snackbarHostState = firstCapture as SnackbarHostState

                SnackbarHost(snackbarHostState) {
                    AlertSnackBar(snackBarData = it, theme = SnackbarTheme.ASSISTANT)
                }
            }

            // Kind 23: the state is captured as a plain value, not a State, so the theme follows
            // the page the state held when this host was built.
            23 -> runComposable(arg1, arg2) {
                val snackbarHostState = firstCapture as SnackbarHostState
                val uiState = secondCapture as EveOnboardingUiState

                SnackbarHost(snackbarHostState) {
                    AlertSnackBar(
                        snackBarData = it,
                        theme = if (uiState.page == EveOnboardingStep.INTRO) {
                            SnackbarTheme.ASSISTANT
                        } else {
                            SnackbarTheme.ONBOARDING
                        }
                    )
                }
            }

            24 -> {
                trackAiCtaClick(arg1, arg2)
            }

            25 -> {
                HomeActivity.composeEveWelcomeContent(
                    firstCapture as ComposeView,
                    secondCapture as HomeActivity,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            // Kind 26 is not composable. Its arguments are a Density and Constraints, and the
            // call's result is returned.
            26 -> {
                LazyGridDslKt.e(
                    firstCapture as GridCells,
                    secondCapture as Arrangement.Vertical,
                    arg1 as Density,
                    arg2 as Constraints
                )
            }

            27 -> {
                renderSuggestedPrompt(arg1, arg2)
            }

            28 -> {
                LessonCompletionActivity.renderScreen(
                    firstCapture as LessonCompletionActivity,
                    secondCapture as LessonCompletionWidgetProps,
                    arg1 as Composer,
                    arg2 as Int
                )
            }

            else -> runComposable(arg1, arg2) {
                // Default branch for every kind not listed above, including negative values: a
                // login-wall sheet. The second capture is the ChipState that picks the message,
                // and the first is the close callback.
                val chipState = secondCapture as ChipState
                @Suppress("UNCHECKED_CAST")
                val onClose = firstCapture as () -> Unit
                Column(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.padding_20)
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A small rounded bar centered at the top of the sheet, sized from the
                    // padding_60 and padding_5 dimensions.
                    Box(
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.padding_8),)
                            .align(Alignment.CenterHorizontally)
                            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.padding_100)))
                            .background(colorResource(id = R.color.thin))
                            .size(
                                width = dimensionResource(id = R.dimen.padding_60),
                                height = dimensionResource(id = R.dimen.padding_5),
                            ),
                    )

                    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_30)))

                    // The empty contentDescription gives the banner no spoken label, and
                    // ContentScale.None draws it at its own size.
                    Image(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        painter = painterResource(id = R.drawable.login_signup_banner_img),
                        contentDescription = "",
                        contentScale = ContentScale.None,
                    )

                    MaterialText(
                        text = stringResource(R.string.global_login_wall_title),
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.padding_30))
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.padding_12dp)
                            )
                            .align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colorScheme.potent,
                        style = MaterialTheme.typography.headline2,
                        textAlign = TextAlign.Center,
                    )

                    // The when covers all four ChipState values, so each one maps to its own
                    // message resource with no fallback case.
                    MaterialText(
                        text = stringResource(
                            when (chipState) {
                                ChipState.Post -> R.string.global_login_wall_render_post_message
                                ChipState.CommentReply -> R.string.global_login_wall_render_comment_message
                                ChipState.FriendRequest -> R.string.global_login_wall_render_add_friend_message
                                ChipState.NewChat -> R.string.global_login_wall_render_chat_message
                            }
                        ),
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.padding_6))
                            .padding(bottom = dimensionResource(id = R.dimen.padding_30))
                            .align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colorScheme.modest,
                        style = MaterialTheme.typography.body1,
                        textAlign = TextAlign.Center,
                    )

                    // The button spans the full width on compact screens and half the width
                    // otherwise. Pressing it only calls the close callback.
                    purpleButton(
                        modifier = Modifier
                            .padding(bottom = dimensionResource(id = R.dimen.padding_25))
                            .align(Alignment.CenterHorizontally),
                        width = Modifier.fillMaxWidth(if (isCompactWidth()) 1f else 0.5f),
                        text = stringResource(R.string.bottom_sheet_got_it),
                        onClick = {
                            onClose()
                        },
                    )
                }
            }
        }
    }
}
