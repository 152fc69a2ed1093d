/*
 * Runs the screen shown after a lesson ends: a celebration view, then a star rating with free-text
 * feedback, then a snackbar, with a cross-promotion view and an access-denied overlay on top. The
 * flow is held in rememberSaveable flags inside LessonCompletionWidget, so the step reached
 * survives configuration changes. Proceeding sets isVisible false and showRatingScreen true, and
 * submitting clears showRatingScreen and sets displaySnackBar. If props carry achievements, a
 * badge screen is drawn over everything and keeps isClosed true until it is closed. RatingScreen
 * writes into state owned by the parent and reports through onRateLesson before it calls onSubmit.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.nextgen.AchievementsBadgeScreen
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.quest.Category
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps

/**
 * Nullable props and streaksModel are tolerated: missing achievements become an empty list, and a
 * missing snackbar title is passed on as null. Callbacks are only forwarded, so the caller handles
 * the rating upload, nudge tracking and navigation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LessonCompletionWidget(
    streaksModel: StreaksModel?,
    props: LessonCompletionWidgetProps?,
    uiState: InitialNudgeState,
    onRateLesson: (Int, String, String) -> Unit,
    onNudgeVisible: () -> Unit,
    onNudgeCtaClick: (String) -> Unit,
    modifier: Modifier,
    onSnackBarTap: () -> Unit
) {
    val context = LocalContext.current
    var isVisible by rememberSaveable { mutableStateOf(true) }
    // Null props or null achievements give an empty list, which skips the badge screen at the
    // bottom.
    val achievementsList = props?.achievements ?: arrayListOf()
    var singleOpenAchievements by rememberSaveable { mutableStateOf(true) }
    var showAccessDenied by rememberSaveable { mutableStateOf(false) }
    var isClosed by rememberSaveable { mutableStateOf(false) }
    // Opens the cross-promotion sheet straight to full height, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Once the badge screen is closed, this forces singleOpenAchievements true on every
    // composition. The snackbar does not read this flag; it shows once displaySnackBar is set.
    if (showAccessDenied) {
        singleOpenAchievements = true
    }
    // Rating starts at 0 and feedback starts empty. Both live here rather than in RatingScreen, so
    // a rotation partway through rating keeps what the user entered.
    val userRating = rememberSaveable { mutableIntStateOf(0) }
    val userFeedback = rememberSaveable { mutableStateOf("") }
    var showRatingScreen by rememberSaveable { mutableStateOf(false) }
    var displaySnackBar by rememberSaveable { mutableStateOf(false) }

    // Chooses between the fixed 260 dp submit button and a full-width one in RatingScreen.
    val isMediumOrTableDevice = isMediumWidth() || isExpandedWidth()

    Scaffold(
        snackbarHost = {
            GamificationSnackBar(
                snackBarText = streaksModel?.snackBarTitle,
                isVisible = displaySnackBar
            ) {
                onSnackBarTap()
            }
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .background(color = ColorUtil.lightBlue1),
                contentAlignment = Alignment.Center
            ) {
                // Celebration and rating never show together. After submit both flags are false,
                // so neither is drawn and only the snackbar and overlays remain.
                if (isVisible && !showRatingScreen) {
                    CelebrationScreen(
                        props = props,
                        onProceedClick = {
                            isVisible = false
                            showRatingScreen = true
                        }

                    )
                } else if (showRatingScreen) {
                    RatingScreen(
                        rating = userRating,
                        feedback = userFeedback,
                        isWide = isMediumOrTableDevice,
                        onRateLesson = { rating, feedback, requestHeaderId ->
                            onRateLesson(rating, feedback, requestHeaderId)
                        },
                        props = props,
                        onSubmit = {
                            displaySnackBar = true
                            showRatingScreen = false
                        }
                    )
                }
                // Visible only when isVisible differs from both showRatingScreen and isClosed. At
                // start with no achievements, true is not in [false, false], so it shows. After
                // proceed, false is in [true, false], so it hides. While the badge screen holds
                // isClosed true, true is in [false, true], so it hides.
                CrossPromoView(
                    isVisible !in listOf(showRatingScreen, isClosed),
                    sheetState = sheetState,
                    accessState = uiState,
                    showNudge = { onNudgeVisible() },
                    onNudgeCtaClick = { onNudgeCtaClick(it) },
                )
                // Full-screen access-denied overlay, drawn above the lesson content whenever
                // isClosed is true, including the whole time the badge screen is up.
                AnimatedVisibility(
                    modifier = Modifier.fillMaxSize(),
                    visible = isClosed,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    val color = TonalElevationToTonalColorToPrimaryColor()
                    Box(
                        Modifier
                            .padding(innerPadding)
                            .background(color = color)
                            .fillMaxSize(),
                    ) {
                        // Registered only while this overlay content is composed, so back closes
                        // the overlay and calls onNudgeVisible instead of leaving the screen.
                        // While the badge screen is still open, the next composition sets isClosed
                        // back to true.
                        BackHandler {
                            isClosed = false
                            onNudgeVisible()
                        }
                        // The screen content is rebuilt from the current context on each
                        // composition of the overlay.
                        AccessDeniedScreen(
                            event = getMockAccessDeniedScreen(context),
                            onCTAClick = { params ->
                                isClosed = false
                                onNudgeCtaClick(params)
                            },
                            onCrossButtonClick = {
                                isClosed = false
                                onNudgeVisible()
                            }
                        )
                    }
                }
            }
        }
    )

    // Placed after Scaffold so it draws on top of it. The write to isClosed here happens during
    // composition and repeats on every pass until onCloseClick sets showAccessDenied. After that
    // this block is skipped for good and the overlay fades out.
    if (achievementsList.isNotEmpty() && !showAccessDenied) {
        isClosed = true
        AchievementsBadgeScreen(
            achievementList = achievementsList,
            onCloseClick = { showAccessDenied = true; isClosed = false },
        )
    }
}

/**
 * Rating and feedback are the parent's saveable state, so edits here write straight into
 * LessonCompletionWidget and outlive this composable.
 */
@Composable
private fun RatingScreen(
    rating: MutableIntState,
    feedback: MutableState<String>,
    isWide: Boolean,
    onRateLesson: (rating: Int, feedback: String, requestHeaderId: String) -> Unit,
    props: LessonCompletionWidgetProps?,
    onSubmit: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().padding(start = horizontalPadding, end = horizontalPadding, bottom = verticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Ratings 4 and 5 show the liked headline. Ratings 0 through 3 show the improve headline,
        // including the initial 0 before any star is tapped.
        val feedbackText = if (rating.intValue > 3) R.string.feedback_liked else R.string.feedback_improve
        Text(
            text = stringResource(feedbackText),
            color = MaterialTheme.colorScheme.titleTextColor,
            style = MaterialTheme.typography.titleStyle,
            modifier = Modifier.padding(top = verticalPadding),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(sectionSpacing))
        RatingBar(spacing = 0.dp, rating = rating)
        Spacer(Modifier.height(sectionSpacing))
        TextField(
            value = feedback.value,
            onValueChange = { feedback.value = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.inputTextStyle,
            placeholder = {
                Text(
                    text = stringResource(R.string.tell_us_more),
                    color = MaterialTheme.colorScheme.indicatorColor,
                    style = MaterialTheme.typography.inputTextStyle
                )
            },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = MaterialTheme.colorScheme.indicatorColor,
                unfocusedIndicatorColor = MaterialTheme.colorScheme.indicatorColor,
            )
        )
        // On a wide layout the button keeps a fixed 260 dp width; otherwise it spans the column.
        button(
            text = stringResource(R.string.submit).toButtonLabel(),
            buttonSize = ButtonSize.LARGE,
            modifier = Modifier.padding(top = sectionSpacing).run {
                if (isWide) width(260.dp) else fillMaxWidth()
            },
            variant = ButtonVariant.PRIMARY
        ) {
            // Reports first, then onSubmit moves the parent to the snackbar step. If the props,
            // data or requestHeaderId chain is missing, an empty id is sent instead of failing.
            onRateLesson(rating.intValue, feedback.value, props?.data?.data?.requestHeaderId ?: "")
            onSubmit.invoke()
        }
    }
}

@Composable
private fun CategoryItem(category: Category) {
    // One tint derived from the category name colours both the icon and the chip text, so they
    // always match.
    val tintColor = growthAreaCategoryToColor(category.name)
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is fixed at 136 by 160 dp and is requested as auto-mirrored.
        svgUrlImage(
            url = category.iconAsset.url,
            modifier = Modifier
                .width(136.dp)
                .height(160.dp),
            colorFilter = ColorFilter.tint(tintColor),
            isAutoMirrored = true

        )
        // The Box wrapper pins the chip to the top start of its own bounds, below the icon.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            MVChip(
                text = category.name,
                textColor = tintColor
            )
        }
    }
}
