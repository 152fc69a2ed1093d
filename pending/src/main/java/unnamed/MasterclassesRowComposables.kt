/*
 * Builds a home-screen row of masterclass cards and maps each masterclass onto a card.
 * MasterclassesRow splits the list into latest sign-ups and the rest, then picks which items to
 * show, the title, the subtitle and the column count. Its two activity-result launchers and two
 * saveable flags are combined into one addToCalendar action, which is passed into both content
 * lambdas of HomeSectionRow. MasterclassItem turns one nullable Masterclass and its flags into
 * MasterclassCard arguments, and registration state decides which actions the card gets.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import com.obdavex.mva.core.common.DataUIState.Loading as FavouriteGroupData
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.masterclass.domain.model.Masterclass

@Composable
internal fun MasterclassItem(
    scope: HomeSectionItemScope,
    context: Context,
    watchStatus: Int,
    index: Int,
    isFeatured: Boolean,
    masterclass: Masterclass?,
    pathway: String?,
    onWatch: () -> Unit,
    isRegistered: Boolean,
    cardStyle: CardStyle,
    showCover: Boolean,
    onAddToCalendar: ((Masterclass?) -> Unit)?,
    enabled: Boolean,
    onSelect: ((Masterclass?) -> Unit),
    content: (Masterclass?, Int, String?) -> Unit
) {
    // Only a watchStatus of exactly 1 counts as latest; this flag drives both the item animation
    // and the card's isLatest styling.
    val isLatest = watchStatus == 1
    val eventTime = masterclass?.mySignup
    val progress = masterclass?.progress ?: 0.0f
    // A null or missing description becomes an empty string, so the calendar text always gets both
    // of its format arguments.
    val cleanTitle = masterclass?.description?.trim().orEmpty()
    val calendarDescription = stringResource(
        id = R.string.masterclass_calendar_description,
        masterclass?.title.orEmpty(),
        cleanTitle
    )

    // The card is horizontal only when all three conditions hold; for example, a coloured card
    // that is registered but featured stays vertical.
    val orientation = if (cardStyle == CardStyle.COLOURED && !isFeatured && isRegistered) {
        CardOrientation.HORIZONTAL
    } else {
        CardOrientation.VERTICAL
    }

    // Registered cards get the watch click and the calendar action, while unregistered cards get
    // the book action, and only if onAddToCalendar is non-null. A null masterclass is shown as
    // private with an empty title.
    MasterclassCard(
        itemScope = scope,
        title = masterclass?.title.orEmpty(),
        body = masterclass?.body,
        onClick = if (isRegistered) onWatch else null,
        bookCutOverVeil = masterclass?.authors
            ?.mapNotNull { speaker -> speaker.name }
            .orEmpty(),
        eventTime = eventTime?.startsAt,
        isPrivate = masterclass == null,
        sale = when {
            // An unregistered card shows the pathway label only when pathwayName is present;
            // otherwise it gets null and never reaches the registered branch.
            !isRegistered -> masterclass?.pathwayName?.let { pathway ->
                stringResource(R.string.pathway_collection, pathway)
            }

            // Only reached for registered cards, which are labelled only when they have a sign-up.
            eventTime != null -> stringResource(R.string.registered)
            else -> null
        },
        modifier = Modifier
            .conditional(isLatest) {
                // animateItem is a member of the item scope, so it must be called with the scope
                // as receiver.
                with(scope) { animateItem() }
            }
            .testTag(masterclass?.id.toString()),
        onBook = onAddToCalendar
            ?.takeIf { !isRegistered }
            ?.let { callback -> { callback(masterclass) } },
        onAddToCalendar = if (isRegistered) {
            // The action is rebuilt only when one of these keys changes, so recompositions reuse
            // the same instance.
            remember(masterclass, context, calendarDescription, onSelect) {
                SwitchableAction(masterclass, context, calendarDescription, onSelect, 4)
            }
        } else {
            null
        },
        onClickDetails = remember(masterclass, content, index, pathway) {
            MasterclassAction(masterclass, content, index, pathway)
        },
        cardStyle = cardStyle,
        isLatest = isLatest,
        orientation = orientation,
        enabled = enabled,
        progress = progress,
        showCover = showCover
    )
}

@Composable
internal fun MasterclassesRow(
    modifier: Modifier,
    rowHeight: Dp,
    verticalPadding: Dp,
    showGradient: Boolean,
    onItemClick: ((Masterclass?) -> Unit)?,
    masterclasses: ValueWrapper<*>,
    onTrackAddToCalendar: (Masterclass?) -> Unit,
    onWatchMasterclass: (Masterclass?, Int, String?) -> Unit
) {
    // Read once here and passed to both content lambdas, which share one width decision.
    val isWidthCompact = isCompactWidth()
    val context = LocalContext.current
    val masterclassesList = masterclasses.items
    // Splitting is repeated only when the list instance changes.
    val (latestItems, otherItems) = remember(masterclassesList) {
        masterclassesList.partition { it.watchStatus == Masterclass.WatchStatus.LATEST_SIGNUP }
    }
    val hasLatestItems = latestItems.isNotEmpty()
    // A latest sign-up is shown on its own; otherwise the remaining masterclasses are listed.
    val displayItems = if (latestItems.isNotEmpty()) {
        // Even if several items are latest sign-ups, only the first one is displayed.
        latestItems.take(1)
    } else {
        otherItems
    }
    // True when any non-latest item has progress above zero; this switches the title to the "more"
    // variant.
    val hasProgressItems = remember(masterclassesList) {
        otherItems.any { it.progress > 0.0f }
    }
    // rememberSaveable keeps these flags across configuration changes.
    val notificationPermissionGranted = rememberSaveable() {
        mutableStateOf(false)
    }
    val hasRequestedPermission = rememberSaveable() {
        ContextLazyValue(context, 3).invoke() as MutableState<Boolean>
    }
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(context, hasRequestedPermission, notificationPermissionGranted) {
            // Keyed on both state holders, so the permission result callback writes into the
            // current state objects.
            SwitchLambda9(
                context,
                hasRequestedPermission,
                notificationPermissionGranted,
                6
            )
        }
    )
    val settingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = remember(context, hasRequestedPermission) {
            ActionDispatcher2(context, hasRequestedPermission, 19)
        }
    )
    // Both launchers and the grant flag are bundled into one action, which both content lambdas
    // share.
    val addToCalendar = remember(settingsLauncher, permissionLauncher, notificationPermissionGranted) {
        ActionDispatcher4(settingsLauncher, permissionLauncher, notificationPermissionGranted, 11)
    }
    val isFavoritesRow = masterclasses is FavouriteGroupData
    // "View all" needs both groups; for example, one latest item plus three others gives true, and
    // three others alone gives false.
    val hasViewAll = latestItems.isNotEmpty() && otherItems.isNotEmpty()
    val title = stringResource(
        id = if (hasProgressItems) {
            R.string.masterclasses_section_title_more
        } else {
            R.string.masterclasses_section_title
        }
    )
    val subtitle = stringResource(
        id = if (isWidthCompact) {
            R.string.masterclasses_section_subtitle
        } else {
            R.string.masterclasses_section_subtitle2
        }
    )
    // Compact width gives 2 columns, medium gives 3, and anything wider gives 4.
    val itemsCount = if (isCompactWidth()) {
        2
    } else if (isMediumWidth()) {
        3
    } else {
        4
    }
    // With no keys, this is created once for the life of the composition.
    val onViewAllClick = remember() {
        ArgumentSwitchFunction(21)
    }
    // This lambda receives the non-latest items, while the item lambda below receives
    // displayItems.
    val content: @Composable HomeSectionItemScope.() -> Unit = {
        MasterclassesRowContent(
            rowHeight,
            otherItems,
            verticalPadding,
            showGradient,
            context,
            isWidthCompact,
            addToCalendar,
            onItemClick,
            onTrackAddToCalendar,
            onWatchMasterclass,
            hasRequestedPermission
        )
    }
    val items: @Composable () -> (Unit) = { 
        MasterclassRowItems(
            displayItems,
            hasLatestItems,
            isWidthCompact,
            showGradient,
            context,
            addToCalendar,
            onItemClick,
            onTrackAddToCalendar,
            onWatchMasterclass,
            hasRequestedPermission
        )
    }
    // The row is given displayItems, which is either the single latest sign-up or the remaining
    // masterclasses.
    HomeSectionRow(
        modifier = modifier,
        rowHeight = rowHeight,
        title = title,
        items = displayItems,
        verticalPadding = verticalPadding,
        itemsCount = itemsCount,
        isFavoritesRow = isFavoritesRow,
        subtitle = subtitle,
        hasViewAll = hasViewAll,
        sortable = true,
        onViewAllClick = onViewAllClick,
        content = content,
        itemContent = items
    )
}
