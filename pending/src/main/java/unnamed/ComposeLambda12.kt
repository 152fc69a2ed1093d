/*
 * Packs many small callbacks into one two-argument function object. The constructor stores two
 * captured values in i and j and a selector h, and invoke switches on h to pick the body that
 * runs. Composable bodies take p1 as the Composer and p2 as the change flags and pass both to
 * composeContent, which calls a composable lambda as a plain function of those two arguments.
 * Other bodies treat p1 and p2 as ordinary callback arguments, such as a message and a moderation
 * option, a clicked item and its position, or a channel id and a referrer. Each branch casts i and
 * j to the types it expects, so whoever builds an instance must pair h with values of exactly
 * those types, or the cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.Typography
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.layout.PaneMotion
import androidx.compose.material3.adaptive.layout.PaneMotionKt
import androidx.compose.material3.adaptive.layout.PaneScaffoldRole
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.PreviewActivity
import androidx.compose.ui.unit.dp
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment
import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.video.mvplayer.model.MVMedia
import io.getstream.chat.android.models.Message

/**
 * Holds no state beyond the three constructor values, and none of them is reassigned, so one
 * instance runs the same branch every time it is invoked. The suppression covers the casts to
 * generic function types in the branches, whose type arguments the runtime cannot check, so a
 * wrong lambda shape fails only when it is called.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda12(
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val h: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Reorders its arguments into the primary form: the function becomes j, the Int becomes the
     * selector h, and the third value becomes i. For example, (f, 14, "query") gives i = "query",
     * j = f and h = 14, which is the shape branch 14 reads.
     */
    constructor(function: Function1<*, *>, i: Int, i2: Any?) : this(i2, function, i)

    // Each value of h selects a separate lambda body that captured i and j.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any h outside 0 through 28 falls to the else branch, so an unexpected selector runs the
        // reaction-list builder instead of failing.
        return when (h) {
            // Renders the captured message with the captured callback, which the body receives
            // unchanged.
            0 -> {
                val message = i as Message
                val function = j as (Any?) -> Unit
                // Composer and flags come from p1 and p2, so this branch only works when invoke is
                // called by the composition runtime.
                composeContent(p1, p2) {
                    MessageBody(message, function)
                }
            }

            1 -> {
                val message = i as Message
                val modifier = j as Modifier
                composeContent(p1, p2) {
                    MessageText(message, modifier)
                }
            }

            // Not composable: p1 is the message the user acted on and p2 is the chosen moderation
            // option, and the branch returns Unit whichever option it is.
            2 -> {
                val viewModel = i as ChannelMessagesViewModel
                val composerViewModel = j as ChatComposerViewModel
                val message = p1 as Message
                val action = p2 as ModerationOption
                when (action) {
                    // Deletion goes straight to the list controller with true as the second
                    // argument, while the edit and resend cases go through the composer and the
                    // view model.
                    ModerationAction.deleteMessage ->
                        viewModel.messageListController.deleteMessage(message, true)

                    ModerationAction.editMessage ->
                        composerViewModel.handleMessageAction(EditAction(message))

                    ModerationAction.sendAnyway ->
                        viewModel.performMessageAction(ResendAction(message.copy()))
                }
                Unit
            }

            // Forwards the captured player and media, together with the composer and flags, to
            // nextMediaContent and returns whatever that call returns.
            3 -> MVPlayerFullScreen.nextMediaContent(
                i as MVPlayerFullScreen,
                j as MVMedia,
                p1 as Composer,
                p2 as Int
            )

            // Lays out a bottom-sheet style column: a centered handle bar followed by two captured
            // content slots.
            4 -> {
                val function = i as @Composable ColumnScope.() -> Unit
                val function1 = j as @Composable ColumnScope.() -> Unit
                composeContent(p1, p2) {
                    Column {
                        // Drag handle above the menu items
                        Box(
                            Modifier
                                .padding(top = dimensionResource(R.dimen.padding_8))
                                .align(Alignment.CenterHorizontally)
                                .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_100)))
                                .background(MaterialTheme.colorScheme.handleColor)
                                .size(
                                    dimensionResource(R.dimen.padding_34),
                                    dimensionResource(R.dimen.padding_5)
                                )
                        )
                        // function composes before function1, so the first slot always sits above
                        // the second in the column.
                        function()
                        function1()
                    }
                }
            }

            // Builds the commitment screen from the captured view state; the captured function is
            // called only when the bottom button is pressed.
            5 -> {
                val viewState = i as MakeCommitmentViewState
                val function = j as () -> Unit
                composeContent(p1, p2) {
                    val spacing = Dimens.sectionSpacing
                    val commitment = viewState.commitment
                    Column(
                        Modifier
                            .padding(horizontal = Dimens.horizontalPadding)
                            .padding(top = spacing)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_award),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Start).wrapContentSize(),
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.contentColor)
                        )
                        Text(
                            text = commitment.title,
                            modifier = Modifier.padding(top = spacing),
                            color = MaterialTheme.colorScheme.contentColor,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.headingStyle
                        )
                        val highlightStart = commitment.highlightStart
                        val highlightEnd = commitment.highlightEnd
                        val description = commitment.description
                        // indexOf gives the first occurrence. For the description "Meditate daily
                        // for focus" and highlightStart "daily", start is 9, and with no
                        // highlightEnd the end is 5 + 9 = 14, which colors exactly "daily".
                        val start = description.indexOf(highlightStart)
                        // The highlight runs to the end of highlightEnd, or of highlightStart when there is none
                        val end = if (highlightEnd.isEmpty()) {
                            highlightStart.length + start
                        } else {
                            // With highlightEnd "focus", end = 5 + 19 = 24, so the colored span
                            // runs from "daily" through the end of "focus", covering "daily for
                            // focus".
                            highlightEnd.length + description.indexOf(highlightEnd)
                        }
                        // An empty highlightStart skips styling completely and shows the plain
                        // description, so the computed start and end are not used.
                        if (highlightStart.isEmpty()) {
                            Text(
                                text = description,
                                modifier = Modifier.padding(top = spacing),
                                style = MaterialTheme.typography.bodyStyle
                            )
                        } else {
                            val string = buildAnnotatedString {
                                append(description)
                                // Styles the characters from start up to end, with end excluded;
                                // the rest of the description keeps the body style's color.
                                addStyle(SpanStyle(color = MaterialTheme.colorScheme.highlightColor), start, end)
                            }
                            Text(
                                text = string,
                                modifier = Modifier.padding(top = spacing),
                                style = MaterialTheme.typography.bodyStyle
                            )
                        }
                        // The two points each get the same top spacing, so they stack evenly under
                        // the description.
                        CommitmentPoint(
                            modifier = Modifier.wrapContentSize().padding(top = spacing),
                            text = commitment.firstPoint
                        )
                        CommitmentPoint(
                            modifier = Modifier.wrapContentSize().padding(top = spacing),
                            text = commitment.secondPoint
                        )
                        // Rounded info panel: clipping comes before the background so the fill
                        // follows the rounded corners, and the inner padding comes after the
                        // background so it sits inside the panel.
                        Row(
                            Modifier
                                .padding(top = spacing)
                                .clip(RoundedCornerShape(Dimens.smallSpacing))
                                .background(MaterialTheme.colorScheme.infoBackground)
                                .padding(Dimens.contentPadding)
                        ) {
                            Image(
                                painter = painterResource(2131232034),
                                contentDescription = "",
                                modifier = Modifier.align(Alignment.CenterVertically).wrapContentSize()
                            )
                            val note = commitment.note
                            val noteHighlight = commitment.noteHighlight
                            // Same first-occurrence rule as the description: a note "Tip: pause
                            // anytime" with noteHighlight "pause" gives noteStart 5 and end 10,
                            // coloring only "pause".
                            val noteStart = note.indexOf(noteHighlight)
                            val noteString = buildAnnotatedString {
                                append(note)
                                addStyle(
                                    SpanStyle(color = MaterialTheme.colorScheme.infoHighlightColor),
                                    noteStart,
                                    noteHighlight.length + noteStart
                                )
                            }
                            Text(
                                text = noteString,
                                modifier = Modifier.align(Alignment.CenterVertically).padding(start = spacing),
                                color = MaterialTheme.colorScheme.infoTextColor,
                                style = MaterialTheme.typography.captionStyle
                            )
                        }
                    }
                    // The button row is a sibling of the content column rather than part of it, so
                    // it is laid out by whatever layout hosts this composable.
                    Row(
                        Modifier.padding(
                            horizontal = Dimens.buttonHorizontalPadding,
                            vertical = Dimens.buttonVerticalPadding
                        ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // remember(function) keeps one onClick wrapper across recompositions while
                        // the captured function stays the same, so the button is not handed a new
                        // lambda on every pass.
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth().align(Alignment.Bottom),
                            text = commitment.buttonText,
                            onClick = remember(function) { { function() } }
                        )
                    }
                }
            }

            // Screen frame with a tappable icon in a header box and a weighted content area below
            // it.
            6 -> {
                val function = i as () -> Unit
                val function1 = j as @Composable () -> Unit
                composeContent(p1, p2) {
                    val spacing = Dimens.sectionSpacing
                    Column(Modifier.fillMaxSize().padding(top = spacing, bottom = spacing)) {
                        Box(Modifier.fillMaxWidth().padding(Dimens.headerPadding)) {
                            // The icon is the only clickable element here; tapping it calls the
                            // captured function through a remembered wrapper.
                            Image(
                                painter = painterResource(2131231514),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(Dimens.iconPadding)
                                    .width(20.dp)
                                    .clickable(onClick = remember(function) { { function() } }),
                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.contentColor)
                            )
                        }
                        // Horizontal padding grows with screen size: compact and medium widths use
                        // their own dimensions, and every larger width gets a fixed 360.dp on each
                        // side.
                        val horizontalPadding = if (isCompactScreen()) {
                            Dimens.compactHorizontalPadding
                        } else if (isMediumScreen()) {
                            Dimens.mediumHorizontalPadding
                        } else {
                            360.dp
                        }
                        // weight(1f) makes the content column take all the height left below the
                        // header, and SpaceBetween pushes its first and last children to the top
                        // and bottom edges.
                        Column(
                            Modifier.weight(1f).padding(horizontal = horizontalPadding),
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            function1()
                        }
                    }
                }
            }

            // Forwards the activity and its state to screenContent with the composer and flags,
            // returning that call's result.
            7 -> ManageNotificationsActivity.screenContent(
                i as ManageNotificationsActivity,
                j as State<*>,
                p1 as Composer,
                p2 as Int
            )

            // Not composable: p1 is the clicked mastery item and p2 its position in the list.
            8 -> {
                val viewModel = i as MasteryListViewModel
                val context = j as Context
                val item = p1 as MasteryDiscoveryItem
                val position = p2 as Int
                // The list type picks the section reported with the click: DISCOVERY maps to
                // ALL_MASTERIES and REVISIT to REVISIT.
                val section = when (viewModel.listType) {
                    MasteryListType.DISCOVERY -> MasterySection.ALL_MASTERIES
                    MasteryListType.REVISIT -> MasterySection.REVISIT
                }
                // The view model is told about the click before the id is checked, so the click is
                // reported even when navigation is then skipped.
                viewModel.onMasteryClicked(item, position, section)
                // toIntOrNull turns "42" into 42 and opens the details screen; a non-numeric id or
                // a value outside the Int range gives null, and the branch logs an error instead.
                val masteryId = item.id.toIntOrNull()
                if (masteryId != null) {
                    QuestDetailsComposeActivity.startQuestDetails(context, masteryId, source = "programs")
                } else {
                    AppLogger.e("MasteryListScreen: Invalid mastery ID: " + item.id)
                }
                Unit
            }

            9 -> MaterialThemeKt.c(
                i as Typography,
                j as Function2<*, *, *>,
                p1 as Composer,
                p2 as Int
            )

            // Draws the download action button for the captured state.
            10 -> {
                val state = i as DownloadUiState
                val function = j as () -> Unit
                composeContent(p1, p2) {
                    val size = MediaInfoDimens.actionButtonSize
                    val color = AppColors.actionButtonColor
                    // The progress color and the tint are both the action color at half alpha.
                    val progressColor = color.copy(alpha = 0.5f)
                    val tint = color.copy(alpha = 0.5f)
                    // The remembered onClick takes one argument and ignores it, calling the
                    // captured function with none.
                    DownloadButtonAction(
                        state = state,
                        tint = tint,
                        size = size,
                        progressColor = progressColor,
                        onClick = remember(function) { { _: Any? -> function() } }
                    )
                }
            }

            // Shows a checkbox for a filter item; the captured function receives the new checked
            // value directly.
            11 -> {
                val item = i as FilterItemState
                val function = j as (Boolean) -> Unit
                composeContent(p1, p2) {
                    val checkedColor = MaterialTheme.colorScheme.checkedColor
                    val checkmarkColor = MaterialTheme.colorScheme.checkmarkColor
                    // The negative x offset shifts the 30.dp checkbox 5.dp to the left of where
                    // its layout slot begins.
                    Checkbox(
                        checked = item.isSelected,
                        onCheckedChange = function,
                        modifier = Modifier.size(30.dp).offset(x = (-5).dp),
                        colors = CheckboxDefaults.colors(
                            checkedColor = checkedColor,
                            uncheckedColor = MaterialTheme.colorScheme.uncheckedColor,
                            checkmarkColor = checkmarkColor
                        )
                    )
                }
            }

            // Forwards the captured string and fragment, together with p1 and p2, to
            // buildMemberModels and returns that call's result.
            12 -> MemberListingFragment.buildMemberModels(
                i as String,
                j as MemberListingFragment,
                p1 as com.airbnb.epoxy.d,
                p2 as LoadedState
            )

            // Shows one background-sound tile: an add button for the special add item, or a
            // circular, clickable image for any other sound.
            13 -> {
                val sound = i as BackgroundSoundItem
                val viewHolder = j as MixerBackgroundSoundViewHolder
                composeContent(p1, p2) {
                    val context = LocalContext.current
                    val context1 = LocalContext.current
                    // The file name is formatted from a string resource with the sound's name;
                    // when no context is held, the name falls back to empty.
                    val fileName = AppContextHolder.contextRef?.get()?.resources
                        ?.getString(2132018982, sound.name) ?: ""
                    val file = FileUtils.getImageFromDownloads(context1, fileName)
                    val builder = ImageRequestBuilder(context)
                    // Prefer the downloaded image when it exists and is not empty
                    builder.data = if (!file.exists() || file.length() <= 0L) sound.image else file
                    // The same placeholder image is shown while the image loads and when loading
                    // fails.
                    builder.placeholder(R.drawable.placeholder_dummy)
                    builder.error(R.drawable.placeholder_dummy)
                    val painter = rememberImagePainter(builder.build())
                    // Tile size follows screen width: 120.dp on compact screens and 180.dp
                    // otherwise, with the inner image at 80.dp and 120.dp.
                    Box(
                        Modifier.size(if (isCompactScreen()) 120.dp else 180.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Each click handler is remembered with viewHolder and sound as keys, so a
                        // new handler is built only when either of them changes; the add button
                        // and the image use different integer arguments.
                        if (sound is AddBackgroundSound) {
                            AddSoundButton(remember(viewHolder, sound) { BackgroundSoundClick(viewHolder, sound, 0) })
                        } else {
                            val modifier = Modifier
                                .size(if (isCompactScreen()) 80.dp else 120.dp)
                                .clip(CircleShape)
                            SoundImage(
                                modifier = modifier.singleClickable(
                                    remember(viewHolder, sound) { BackgroundSoundClick(viewHolder, sound, 1) },
                                    true
                                ),
                                painter = painter
                            )
                        }
                    }
                }
            }

            // i holds the search text and j the callback that takes it; the wrapper is keyed on
            // both, so a new query yields a new handler.
            14 -> {
                val function = j as (String) -> Unit
                val s = i as String
                composeContent(p1, p2) {
                    MoreResultsButton(Modifier, remember(function, s) { { function(s) } })
                }
            }

            // Not composable: p1 is the channel id and p2 the referrer.
            15 -> {
                val viewModel = i as ChatSearchViewModel
                val navigator = j as ChatNavigator
                val channelId = p1 as String
                val referrer = p2 as String
                // Clears the search query before opening the channel. The navigator is cast to
                // ChatNavigatorImpl, so any other ChatNavigator implementation throws
                // ClassCastException here.
                viewModel.setSearchQuery("")
                (navigator as ChatNavigatorImpl).openChannel(channelId, referrer, true)
                Unit
            }

            // Shows channel search results for the captured query; the click handler is remembered
            // per navigator.
            16 -> {
                val s = i as String
                val navigator = j as ChatNavigator
                composeContent(p1, p2) {
                    ChannelSearchResults(
                        query = s,
                        onChannelClick = remember(navigator) { ChannelResultClick(navigator, 4) }
                    )
                }
            }

            // Forwards the activity, its UI state, the selected topic and the string argument to
            // openChatScreen.
            17 -> NetworkDetailsActivity.openChatScreen(
                i as NetworkDetailsActivity,
                j as NetworkDetailsUiState,
                p1 as NetworkTopicModel,
                p2 as String
            )

            // Forwards the fragment and its state, together with p1 and p2, to buildEventList and
            // returns that call's result.
            18 -> NetworkLiveCallsFragment.buildEventList(
                i as NetworkLiveCallsFragment,
                j as NetworkLiveCallsState,
                p1 as com.airbnb.epoxy.d,
                p2 as LoadedState
            )

            // Branches 19 and 21 to 28 hand off to private helpers that read i, j, p1 and p2 the
            // same way the inline branches do.
            19 -> liveCallsScreen(p1, p2)

            20 -> PaneMotionKt.h(
                i as Array<PaneMotion.Type>,
                j as ArrayList<*>,
                p1 as Int,
                p2 as PaneScaffoldRole
            )

            21 -> salesAlert(p1, p2)
            22 -> paymentHistory(p1, p2)
            23 -> peopleScreen(p1, p2)
            24 -> onPostAction(p1, p2)
            25 -> postOptionsMenu(p1, p2)
            26 -> previewScreen(p1, p2)
            27 -> playTrailer(p1, p2)
            28 -> ratedMeditationsTopBar(p1, p2)

            else -> ReactionListFragment.buildReactionModels(
                i as String,
                j as ReactionListFragment,
                p1 as com.airbnb.epoxy.d,
                p2 as LoadedState
            )
        }
    }

    /**
     * Composes a titled column holding a tabbed pager; the captured PagerState drives which tab is
     * shown, and the captured list feeds the page content.
     */
    private fun liveCallsScreen(p1: Any?, p2: Any?): Any? {
        val pagerState = i as PagerState
        val items = j as List<*>
        composeContent(p1, p2) {
            Column {
                TopBar(
                    title = stringResource(R.string.network_details_live_classes),
                    navigationIcon = TopBarNavigationIcon.NONE
                )
                // Adds a title-sized gap between the top bar and the tabs.
                Spacer(Modifier.padding(top = Dimens.titleSpacing))
                TabbedPager(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    pagerState = pagerState,
                    style = TabStyle.Primary,
                    pageContent = LiveCallsPageContent(items, 14)
                )
            }
        }
        return Unit
    }

    /**
     * Composes a banner only while the UI state holds an alert; a null alert composes nothing, so
     * the banner disappears on the next recomposition after the alert is cleared.
     */
    private fun salesAlert(p1: Any?, p2: Any?): Any? {
        val uiState = i as PathwaysSalesUiState
        val function = j as () -> Unit
        composeContent(p1, p2) {
            val alert = uiState.alert
            if (alert != null) {
                // The alert supplies the message and its action, while the captured function is
                // passed as a separate argument next to the fixed type, position and duration.
                MessageBanner(
                    stringResource(alert.messageRes),
                    stringResource(2132019661),
                    alert.onAction,
                    MessageType.ALERT,
                    function,
                    MessagePosition.TOP,
                    MessageDuration.SHORT
                )
            }
        }
        return Unit
    }

    /**
     * Lists payments in a full-size lazy column. The list content is remembered against the
     * payment list and the dismiss target, so it is rebuilt only when either changes.
     */
    private fun paymentHistory(p1: Any?, p2: Any?): Any? {
        val payments = i as List<*>
        val target = j as DismissTarget
        composeContent(p1, p2) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = Dimens.smallSpacing, bottom = Dimens.contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = remember(payments, target) { PaymentHistoryListContent(payments, target, 16) }
            )
        }
        return Unit
    }

    /**
     * Forwards the fragment and its state, with the composer and flags, to screenContent.
     */
    private fun peopleScreen(p1: Any?, p2: Any?): Any? {
        return PeopleFragment.screenContent(i as PeopleFragment, j as State<*>, p1 as Composer, p2 as Int)
    }

    /**
     * Not composable: p1 is the post id and p2 says whether the action needs confirmation first.
     */
    private fun onPostAction(p1: Any?, p2: Any?): Any? {
        val postActions = i as PostActionsHandler
        val selectedPostId = j as MutableState<String?>
        val postId = p1 as String
        val needsConfirmation = p2 as Boolean
        // With confirmation, for example ("post-7", true), the id is only stored in the
        // MutableState, which recomposes any composable reading it; without confirmation, the post
        // task is launched at once.
        if (needsConfirmation) {
            selectedPostId.value = postId
        } else {
            // The actions handler must be a PostListViewModel, or the cast throws before anything
            // is launched.
            val viewModel: BaseViewModel = postActions as PostListViewModel
            viewModel.launch(PostActionTask(viewModel, postId, null, 9))
        }
        return Unit
    }

    /**
     * Shows the post options in a lazy column on a rounded popup background, with the content
     * remembered against the options and the callback.
     */
    private fun postOptionsMenu(p1: Any?, p2: Any?): Any? {
        val options = i as List<*>
        val function = j as () -> Unit
        composeContent(p1, p2) {
            LazyColumn(
                modifier = Modifier.background(
                    MaterialTheme.colorScheme.popupBackground,
                    RoundedCornerShape(dimensionResource(R.dimen.padding_8))
                ),
                content = remember(options, function) { PostOptionsListContent(options, function, 6) }
            )
        }
        return Unit
    }

    private fun previewScreen(p1: Any?, p2: Any?): Any? {
        return PreviewActivity.r(i as Array<Any?>, j as MutableIntState, p1 as Composer, p2 as Int)
    }

    /**
     * Not composable: p1 is the view the trailer plays in and p2 an error callback.
     */
    private fun playTrailer(p1: Any?, p2: Any?): Any? {
        val function = j as (Any?) -> Unit
        val quest = i as Quest
        val view = p1 as View
        val onError = p2 as () -> Unit
        // Bundles the quest's trailer asset, the view and the error callback into one request and
        // passes it to the captured function.
        function(TrailerPlayRequest(quest.trailerAsset, view, onError))
        return Unit
    }

    /**
     * Composes a top bar whose title depends on the rated-meditation type; tapping navigation
     * calls the captured function.
     */
    private fun ratedMeditationsTopBar(p1: Any?, p2: Any?): Any? {
        val uiState = i as RatedMeditationsUiState
        val function = j as () -> Unit
        composeContent(p1, p2) {
            // The when covers the three types TOP_RATED, POPULAR and FREE, each mapping to its own
            // string resource for the title.
            val title = when (uiState.type) {
                RatedMeditation.Type.TOP_RATED -> R.string.top_rated
                RatedMeditation.Type.POPULAR -> R.string.popular_picks
                RatedMeditation.Type.FREE -> 2132018990
            }
            TopBar(
                title = stringResource(title),
                onNavigationClick = remember(function) { { _: Any? -> function() } }
            )
        }
        return Unit
    }

    // Runs a composable body with the composer and change flags passed to invoke.
    private fun composeContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
    }
}
