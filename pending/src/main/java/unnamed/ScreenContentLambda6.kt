/*
 * Renders one of seven Compose screen bodies from a single callable object. The primary
 * constructor stores a boolean, four untyped slots and a kind code, and invoke casts the slots
 * back to the types that kind expects. The secondary constructors fill the slots for kinds 0, 2,
 * 3, 5 and 6, each in its own order, while kinds 1 and 4 can be built only through the primary
 * constructor. The argument to invoke also changes meaning by kind: padding for kinds 0 to 2, a
 * constraints scope for 3, a shimmer row scope for 4, unused for 5 and a loaded flag for the rest.
 * In kinds 1, 3 and 4 flag switches to a loading or placeholder look, in kind 0 it selects the
 * empty state, and elsewhere it is passed through.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.getSystemNavigationBarHeight
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.eve.domain.model.EvePersonalizedPrompt

/**
 * Screen content lambda shared by several screens; [kind] selects which content is shown.
 */
class ScreenContentLambda6(
    @JvmField val flag: Boolean,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : @Composable (Any?) -> Unit {

    /**
     * Kind 0: isEmpty becomes flag, uiState goes to first, the two actions to second and third,
     * and users to fourth, which is the order invoke reads them back.
     */
    constructor(
        uiState: BlockedUsersUiState,
        isEmpty: Boolean,
        users: List<*>?,
        firstAction: Function1<*, *>,
        secondAction: Function1<*, *>,
    ) : this(isEmpty, uiState, firstAction, secondAction, users, 0)

    /**
     * Kind 6: uiState goes in first, onItemAction in second, viewModel in third and items in
     * fourth; the else branch reads these slots the same way for any kind outside 0 to 5.
     */
    constructor(
        uiState: QuestTOCUiState,
        flag: Boolean,
        items: List<*>,
        viewModel: QuestTOCViewModel,
        onItemAction: Function1<*, *>,
    ) : this(flag, uiState, onItemAction, viewModel, items, 6)

    /**
     * Kind 2: pagingItems goes in first, the one-argument action in second, the two-argument
     * action in third and context in fourth.
     */
    constructor(
        context: Context,
        pagingItems: LazyPagingItems<*>,
        firstAction: Function1<*, *>,
        secondAction: Function2<*, *, *>,
        flag: Boolean,
    ) : this(flag, pagingItems, firstAction, secondAction, context, 2)

    /**
     * Kind 5: quest, firstAction, secondAction and state fill first through fourth in that order,
     * and invoke hands them on unchanged.
     */
    constructor(
        quest: Quest,
        state: MutableState<*>,
        firstAction: Function2<*, *, *>,
        flag: Boolean,
        secondAction: Function0<*>,
    ) : this(flag, quest, firstAction, secondAction, state, 5)

    /**
     * Kind 3: isLoading becomes flag, userName and subtitle fill first and second, onPromptClick
     * goes to third and prompts to fourth.
     */
    constructor(
        userName: String,
        subtitle: String,
        isLoading: Boolean,
        prompts: List<*>,
        onPromptClick: Function3<*, *, *, *>,
    ) : this(isLoading, userName, subtitle, onPromptClick, prompts, 3)

    /**
     * Each branch casts the slots and the receiver to its own types, so an object whose slots do
     * not match its kind throws ClassCastException at the first mismatched cast during
     * composition.
     */
    @Composable
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val uiState = first as BlockedUsersUiState
                val users = fourth as List<*>?
                val firstAction = second as Function1<*, *>
                val secondAction = third as Function1<*, *>
                val paddingValues = receiver as PaddingValues
                // The loading overlay takes precedence over the empty state, which takes
                // precedence over the list; when not loading, not empty and users is null, nothing
                // is drawn.
                if (uiState.isLoading) {
                    // Full-size box painted with the overlay colour at 80% alpha, with
                    // consumeTouches(true) applied and the indicator centred.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .consumeTouches(true)
                            .background(MaterialTheme.colorScheme.overlayBackground.copy(alpha = 0.8f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingIndicator()
                    }
                } else if (flag) {
                    EmptyState(
                        iconRes = R.drawable.empty_state,
                        title = stringResource(R.string.no_blocked_users_title),
                        subtitle = stringResource(R.string.no_blocked_users_subtitle),
                    )
                } else if (users != null) {
                    // Horizontal content padding grows with the screen width.
                    val contentPadding = if (isCompactScreen()) {
                        // Compact screens get Spacing.screen both horizontally and vertically
                        // through the two-argument constructor; the wider cases below set
                        // horizontal padding only, so their vertical padding is zero.
                        PaddingValues(Spacing.screen, Spacing.screen)
                    } else if (isMediumScreen()) {
                        PaddingValues(horizontal = 170.dp)
                    } else {
                        PaddingValues(horizontal = 370.dp)
                    }
                    // paddingValues from the receiver insets the list itself, while contentPadding
                    // insets the items inside the scrolling area.
                    LazyColumn(
                        modifier = Modifier.padding(paddingValues),
                        contentPadding = contentPadding,
                        content = remember(users, firstAction, secondAction) {
                            // remember is keyed on users and both actions, so the content lambda
                            // is rebuilt only when one of them changes, not on every
                            // recomposition.
                            ListContentLambda(users, firstAction, secondAction, 10)
                        },
                    )
                }
            }

            1 -> {
                // This kind is built only through the primary constructor; flag shows the loading
                // layout in place of the content.
                val uiState = first as CategoryQuestsUiState
                val firstAction = second as Function1<*, *>
                val secondAction = third as Function1<*, *>
                val pagingItems = fourth as LazyPagingItems<*>
                val padding = receiver as PaddingValues
                if (flag) {
                    CategoryQuestsLoading(Modifier.fillMaxSize().padding(padding))
                } else {
                    val items = uiState.items
                    val category = uiState.category
                    val modifier = Modifier.fillMaxSize().padding(padding)
                    // Medium is tested before compact: a medium screen gets 2 columns, a compact
                    // one 1, and anything else 3.
                    val columns = if (isMediumScreen()) 2 else if (isCompactScreen()) 1 else 3
                    // secondAction is wrapped in a ForwardingLambda remembered with secondAction
                    // as its key, so the same wrapper is reused until secondAction changes.
                    CategoryQuestsContent(
                        columns,
                        modifier,
                        category,
                        items,
                        firstAction,
                        remember(secondAction) { ForwardingLambda(secondAction, 10) },
                        pagingItems,
                    )
                }
            }

            2 -> {
                val pagingItems = first as LazyPagingItems<*>
                val context = fourth as Context
                val secondAction = third as Function2<*, *, *>
                val firstAction = second as Function1<*, *>
                val padding = receiver as PaddingValues
                // The three outcomes are tried in order: the loading layout when
                // isLoadingFirstPage holds, then the empty state when isEmptyAfterLoad holds,
                // otherwise the grid.
                if (isLoadingFirstPage(pagingItems)) {
                    EnrolledQuestsLoading(Modifier.fillMaxSize().padding(padding))
                } else if (isEmptyAfterLoad(pagingItems, 0)) {
                    val iconTint = MaterialTheme.colorScheme.emptyStateIconTint
                    val title = stringResource(2132019539)
                    val buttonText = stringResource(2132019845)
                    val subtitle = stringResource(2132019538)
                    // Bottom padding equal to getSystemNavigationBarHeight lifts the empty state
                    // by the navigation bar's height, and the button handler is remembered per
                    // context.
                    EmptyState(
                        iconRes = 2131231935,
                        title = title,
                        subtitle = subtitle,
                        buttonText = buttonText,
                        iconSize = 48.dp,
                        iconTint = iconTint,
                        modifier = Modifier.padding(bottom = getSystemNavigationBarHeight()),
                        onButtonClick = remember(context) { ContextActionLambda(context, 20) },
                    )
                } else {
                    // Tablets get two columns, every other device one.
                    val columns = if (isTablet()) 2 else 1
                    EnrolledQuestsGrid(
                        columns,
                        Modifier.fillMaxSize().padding(padding),
                        flag,
                        pagingItems,
                        secondAction,
                        firstAction,
                    )
                }
            }

            3 -> {
                val userName = first as String
                val subtitle = second as String
                val prompts = fourth as List<*>
                val onPromptClick = third as Function3<*, *, *, *>
                // The receiver here is a BoxWithConstraintsScope, whose maxHeight gives the
                // available height used below.
                val scope = receiver as BoxWithConstraintsScope
                // heightIn(min = maxHeight) together with SpaceBetween keeps the greeting at the
                // top and the prompts at the bottom when everything fits; when the content is
                // taller, the column grows past maxHeight and verticalScroll lets it scroll.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = scope.maxHeight)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        EveAvatar()
                        Spacer(Modifier.height(Spacing.medium))
                        // An empty userName picks the plain greeting; otherwise the name is
                        // formatted into the personalised one.
                        val greeting = if (userName.isEmpty()) {
                            stringResource(R.string.eve_greeting_title)
                        } else {
                            stringResource(R.string.eve_greeting_user_title, userName)
                        }
                        Text(
                            text = greeting,
                            color = MaterialTheme.colorScheme.textPrimary,
                            style = MaterialTheme.typography.headingBold,
                        )
                        Spacer(Modifier.height(Spacing.small))
                        Text(
                            text = subtitle,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.textSecondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyRegular,
                        )
                    }
                    Spacer(Modifier.height(Spacing.large))
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // flag, set from isLoading, shows the shimmer placeholder; when not
                        // loading and prompts is empty, this column stays empty, title included.
                        if (flag) {
                            ShimmerPlaceholder(
                                modifier = Modifier.fillMaxWidth(),
                                content = PromptsShimmerContent,
                            )
                        } else if (prompts.isNotEmpty()) {
                            Text(
                                text = stringResource(R.string.eve_prompt_title),
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colorScheme.textPrimary,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.subtitleBold,
                            )
                            Spacer(Modifier.height(Spacing.medium))
                            // A spacer goes between prompts but not after the last one, so three
                            // prompts get two spacers.
                            prompts.forEachIndexed { index, item ->
                                val prompt = item as EvePersonalizedPrompt
                                PromptButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = prompt.text,
                                    onClick = remember(onPromptClick, prompt) {
                                        // Each prompt's click lambda is remembered with
                                        // onPromptClick and that prompt as keys, so it is rebuilt
                                        // only when either of them changes.
                                        PromptClickLambda(onPromptClick, prompt, 23)
                                    },
                                )
                                if (index != prompts.lastIndex) {
                                    Spacer(Modifier.height(Spacing.medium))
                                }
                            }
                        }
                    }
                }
            }

            4 -> {
                // This kind is built only through the primary constructor, with rank, imageUrl,
                // title and authors in first through fourth; when flag is set every text is
                // blanked and the shimmer modifiers draw placeholders in their place.
                val rank = first as Int?
                val imageUrl = second as String?
                val title = third as String?
                val authors = fourth as List<*>
                val scope = receiver as ShimmerRowScope
                // The row items below are emitted inside ShimmerRowScope, which is where the
                // weight modifier on the text column resolves.
                with(scope) {
                    val numberStyle = MaterialTheme.typography.headingBold
                    val numberColor = MaterialTheme.colorScheme.trendingNumber
                    // The rank shows only outside placeholder mode and when rank is non-null;
                    // widthIn(min = 15.dp) keeps the cell from collapsing when its text is empty,
                    // so the shimmer still has a shape.
                    Text(
                        text = if (!flag && rank != null) rank.toString() else "",
                        modifier = Modifier
                            .widthIn(min = 15.dp)
                            .padding(vertical = Spacing.tiny)
                            .shimmer(CornerRadius.content, flag),
                        color = numberColor,
                        style = numberStyle,
                    )
                    // A null imageUrl is passed on as an empty string.
                    QuestThumbnail(
                        imageUrl ?: "",
                        Modifier.padding(start = Spacing.small).height(53.dp),
                    )
                    // weight(1f) gives the text column whatever row width is left after the rank,
                    // the thumbnail and the 16dp icon box.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = Spacing.medium)
                            .shimmer(CornerRadius.content, flag),
                        verticalArrangement = Arrangement.spacedBy(Spacing.compact),
                    ) {
                        // The title is capped at two lines and the caption below at one, both cut
                        // with an ellipsis.
                        Text(
                            text = if (flag || title == null) "" else title,
                            color = MaterialTheme.colorScheme.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.cardTitle,
                        )
                        val captionStyle = MaterialTheme.typography.cardCaption
                        val captionColor = MaterialTheme.colorScheme.textTertiary
                        // joinedLabel is called only outside placeholder mode.
                        val caption = if (flag) "" else joinedLabel(authors)
                        Text(
                            text = caption,
                            modifier = Modifier.padding(top = Spacing.compact),
                            color = captionColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = captionStyle,
                        )
                    }
                    // The 16dp box stays in placeholder mode so the shimmer has an icon-sized
                    // area; the icon itself is drawn only when flag is false.
                    Box(modifier = Modifier.size(16.dp).shimmer(CornerRadius.icon, flag)) {
                        if (!flag) {
                            Icon(
                                imageVector = ImageVector.vectorResource(2131231933),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                tint = MaterialTheme.colorScheme.iconTint,
                            )
                        }
                    }
                }
            }

            5 -> {
                // The receiver is ignored; the four slots and flag are passed straight through.
                QuestBindSheetContent(
                    first as Quest,
                    fourth as MutableState<*>,
                    second as Function2<*, *, *>,
                    flag,
                    third as Function0<*>,
                )
            }

            else -> {
                // Reached by kind 6 and by any other kind outside 0 to 5; the receiver is a
                // Boolean that chooses between the content and the loading layout.
                val uiState = first as QuestTOCUiState
                val items = fourth as List<*>
                val viewModel = third as QuestTOCViewModel
                val onItemAction = second as Function1<*, *>
                val isLoaded = receiver as Boolean
                if (isLoaded) {
                    // Two TocActionLambda instances wrap the same viewModel and onItemAction with
                    // different codes, each remembered on both, so they stay the same objects
                    // until either input changes.
                    val firstAction = remember(viewModel, onItemAction) {
                        TocActionLambda(viewModel, onItemAction, 1)
                    }
                    val secondAction = remember(viewModel, onItemAction) {
                        TocActionLambda(viewModel, onItemAction, 2)
                    }
                    QuestTOCContent(uiState, flag, items, firstAction, secondAction, viewModel)
                } else {
                    QuestTOCLoading()
                }
            }
        }
    }
}
