/*
 * Draws the body of the quest consumption screen as a function object that takes the scaffold
 * padding, so an instance can be passed directly as scaffold content. It picks one of three
 * layouts: a mini player for the first section only; a side-by-side layout when the drawer is
 * enabled and open; or a stacked layout with header, info and content. Shared state arrives as
 * MutableState holders (drawerOpen, notes, currentPageIndex, pageIndex, sheetVisible). Those
 * holders, not their values, are handed to small callback objects kept with remember. The
 * navigation drawer is bound in both drawer layouts, and the bottom sheet is bound after either of
 * them.
 */
package unnamed

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onPlaced

import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.section.Section

/**
 * Scaffold content of the quest consumption screen.
 */
@ExperimentalMaterial3Api
@ExperimentalFoundationApi
class QuestConsumptionContent2(
  val showSectionsOnly: Boolean,
  val sections: List<Section>?,
  val page: Page?,
  val drawerEnabled: Boolean,
  val drawerOpen: MutableState<Boolean>,
  val nestedScrollConnection: NestedScrollConnection,
  val drawerState: DrawerState,
  val screenState: ScreenScope,
  val quest: Quest,
  val progressMap: MutableState<Map<String, Boolean>>,
  val onItemAction: (ContentItem, Boolean) -> Unit,
  val onDismiss: () -> Unit,
  val sheetState: SheetState,
  val sheetVisible: MutableState<Boolean>,
  val context: Context,
  val isEnabled: Boolean,
  val eventSink: ConsumptionEventSink,
  val onPageClick: (Page?) -> Unit,
  val onRetry: () -> Unit,
  val onSectionSelected: (Int) -> Unit,
  val onItemSelected: (ContentItem?) -> Unit,
  val showTopBar: Boolean,
  val showBottomBar: Boolean,
  val contentSlot: (PagerState, (Int) -> Unit, (ContentItem?) -> Unit) -> Unit,
  val currentPageIndex: MutableIntState,
  val layoutTracker: LayoutTracker,
  val offsetTracker: OffsetTracker,
  val isCollapsed: MutableState<Boolean>,
  val isCompleted: Boolean,
  val listState: FavouritesStateFlow,
  val onCompleteClick: (Boolean) -> Unit,
  val isLocked: Boolean,
  val items: List<ContentItem>?,
  val pagerState: PagerState,
  val isLoggedIn: Boolean,
  val bookmarks: MutableState<Map<String, Boolean>>,
  val notes: MutableState<Boolean>,
  val onPageOpen: (Page?) -> Unit,
  val onReload: () -> Unit,
  val title: String,
  val hasNotes: Boolean,
  val hasAudio: Boolean,
  val onNoteClick: (ContentItem?) -> Unit,
  val onAudioClick: (ContentItem?) -> Unit,
  val paywallHandler: PaywallHandler,
  val itemContent: (
    ContentItem,
    PagerState,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
  ) -> Unit,
  val onLoaded: () -> Unit,
  val onRetryClick: () -> Unit,
  val pageIndex: MutableState<Int>,
) : @Composable (PaddingValues) -> Unit {

  // The padding is handled differently in each branch: ignored in section-only mode, applied to
  // the outer box in the side-by-side layout, and applied inside the background in the stacked
  // layout.
  @Composable
  override fun invoke(paddingValue: PaddingValues) {
    // Section-only mode returns early, so neither the navigation drawer nor the bottom sheet is
    // bound in this mode.
    if (showSectionsOnly) {
      // Only the first section's player is shown, and nothing else
      if (!sections.isNullOrEmpty()) {
        Box(
          Modifier.fillMaxSize(),
          contentAlignment = Alignment.TopStart,
        ) {
          // The isNullOrEmpty check above lets this call first() without throwing and lets the
          // nullable list be smart cast.
          val section = sections.first()
          // The context must be an Activity, or this cast throws ClassCastException; the same
          // holds in both other layouts.
          QuestSectionComposables.sectionMiniVideoPlayer(
            section,
            page,
            context as Activity,
            quest,
            isEnabled,
            eventSink,
            currentPageIndex.intValue,
            onPageClick,
            onRetry,
            onSectionSelected,
            onItemSelected,
            showTopBar,
            showBottomBar,
            null,
            contentSlot,
          )
        }
      }
      return
    }

    // With no page or no sections nothing at all is drawn, including the drawer and the bottom
    // sheet.
    if (page == null || sections == null) return

    // Both flags must hold; an open drawer that is disabled still falls through to the stacked
    // layout.
    if (drawerEnabled && drawerOpen.value) {
      /**
       * Show horizontal layout
       */
      Box(
        modifier = Modifier
          .padding(paddingValue)
          .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
      ) {
        // Only the media box is weighted, so LessonContentHolder is measured first and the media
        // pane fills whatever width is left.
        Row(
          modifier = Modifier.fillMaxSize(),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.Top,
        ) {
          Box(
            modifier = Modifier.weight(1f),
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
          ) {
            QuestSectionComposables.primaryMediaTablet(
              quest,
              sections,
              context as Activity,
              isCollapsed,
              isEnabled,
              page,
              eventSink,
              showTopBar,
              isCompleted,
              showBottomBar,
              currentPageIndex.intValue,
              onPageClick,
              onRetry,
              onSectionSelected,
              onItemSelected,
              contentSlot,
            )
          }

          // The first argument is fixed to true here, while the stacked layout passes
          // drawerEnabled. The integer arguments given to the callback objects differ from those
          // used in the stacked layout, and no placement callback is passed at the end.
          QuestConsumptionComposables.LessonContentHolder(
            true,
            quest,
            page,
            sections,
            items,
            pagerState,
            context,
            isLoggedIn,
            drawerOpen.value,
            progressMap.value,
            onItemAction,
            bookmarks,
            remember(notes, currentPageIndex, onSectionSelected, onPageOpen) {
              // The callback gets the notes and currentPageIndex holders themselves, so it can see
              // their latest values when it runs. remember builds a new callback only when one of
              // the four keys changes.
              SelectionCallback(onSectionSelected, onPageOpen, notes, currentPageIndex, 0)
            },
            remember(notes, currentPageIndex, onSectionSelected, onReload) {
              SelectionAction(onSectionSelected, onReload, notes, currentPageIndex, 0)
            },
            onCompleteClick,
            listState,
            title,
            isEnabled,
            showTopBar,
            isCompleted,
            hasNotes,
            hasAudio,
            remember(notes, currentPageIndex, onSectionSelected, onNoteClick) {
              SelectionCallback(onSectionSelected, onNoteClick, notes, currentPageIndex, 1)
            },
            onAudioClick,
            remember(isLocked) {
              // Only isLocked is a key, so the callback is rebuilt when the lock flag changes but
              // not when a different pageIndex holder is passed.
              LockedItemCallback(isLocked, pageIndex, 1)
            },
            paywallHandler,
            itemContent,
            onLoaded,
            onRetryClick,
          )
        }
      }
      /**
       * Bind navigation drawer
       */
      QuestConsumptionComposables.BindNavDrawer(
        drawerState,
        screenState,
        paddingValue,
        quest,
        drawerEnabled,
        progressMap,
        onItemAction,
        onDismiss,
      )
    } else {
      /**
       * Show vertical layout
       */
      Box(
        modifier = Modifier
          .fillMaxSize()
          .background(
            color = MaterialTheme.colorScheme.panda,
          )
          .nestedScroll(nestedScrollConnection)
          .padding(paddingValue),
        contentAlignment = androidx.compose.ui.Alignment.TopStart,
      ) {
        // Both children of this Box start at the top-left and would overlap. The column's real
        // position comes from OffsetLayout, which reads the same offsetTracker as the header's
        // offset.
        val activity = context as Activity
        // Reading intValue here subscribes this composable to currentPageIndex, so a page change
        // recomposes the stacked layout.
        val selectedIndex = currentPageIndex.intValue
        // The header reports its placement to layoutTracker with index 0, and it takes its offset
        // from OffsetProvider over offsetTracker. LessonInfo reports with index 2 and
        // LessonContentHolder with index 1, so all three report to one tracker.
        QuestSectionComposables.lessonHeader(
          quest,
          sections,
          activity,
          page,
          Modifier
            .fillMaxWidth()
            .onPlaced(remember(layoutTracker) { PlacementCallback(layoutTracker, 0) })
            .offset(remember(offsetTracker) { OffsetProvider(offsetTracker, 22) }),
          isCollapsed,
          isEnabled,
          eventSink,
          showTopBar,
          isCompleted,
          showBottomBar,
          selectedIndex,
          onPageClick,
          onRetry,
          onSectionSelected,
          onItemSelected,
          contentSlot,
        )
        // The layout modifier comes before background, so the background is drawn within the
        // bounds that OffsetLayout places.
        Column(
          modifier = Modifier
            .fillMaxHeight()
            .layout(remember(offsetTracker) { OffsetLayout(offsetTracker, 1) })
            .background(
              color = MaterialTheme.colorScheme.panda,
            ),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // The page callback is keyed on both onItemAction and page, so moving to another page
          // builds a new callback bound to that page.
          QuestConsumptionComposables.LessonInfo(
            page,
            progressMap.value,
            listState,
            onCompleteClick,
            remember(onItemAction, page) {
              PageActionCallback(onItemAction, page, 0)
            },
            remember(isLocked) {
              LockedItemCallback(isLocked, pageIndex, 2)
            },
            Modifier.onPlaced(
              remember(layoutTracker) { PlacementCallback(layoutTracker, 2) },
            ).forwardScrollable(),
          )
          // Here drawerEnabled is passed through; in this branch either it is false or the drawer
          // is closed.
          QuestConsumptionComposables.LessonContentHolder(
            drawerEnabled,
            quest,
            page,
            sections,
            items,
            pagerState,
            context,
            isLoggedIn,
            drawerOpen.value,
            progressMap.value,
            onItemAction,
            bookmarks,
            remember(notes, currentPageIndex, onSectionSelected, onPageOpen) {
              // The same selection callback types as in the side-by-side layout, built with
              // different integer arguments.
              SelectionCallback(onSectionSelected, onPageOpen, notes, currentPageIndex, 2)
            },
            remember(notes, currentPageIndex, onSectionSelected, onReload) {
              SelectionAction(onSectionSelected, onReload, notes, currentPageIndex, 1)
            },
            onCompleteClick,
            listState,
            title,
            isEnabled,
            showTopBar,
            isCompleted,
            hasNotes,
            hasAudio,
            remember(notes, currentPageIndex, onSectionSelected, onNoteClick) {
              SelectionCallback(onSectionSelected, onNoteClick, notes, currentPageIndex, 3)
            },
            onAudioClick,
            remember(isLocked) {
              LockedItemCallback(isLocked, pageIndex, 3)
            },
            paywallHandler,
            itemContent,
            onLoaded,
            onRetryClick,
            remember(layoutTracker) { PlacementCallback(layoutTracker, 1) },
          )
        }
      }

      // The outer box here already applies the scaffold padding inside its background, so the
      // drawer gets zero padding instead of paddingValue.
      QuestConsumptionComposables.BindNavDrawer(
        drawerState,
        screenState,
        PaddingValues(Dimens.space0),
        quest,
        drawerEnabled,
        progressMap,
        onItemAction,
        onDismiss,
      )
    }

    // Reached after either drawer layout, but never in section-only mode or when page or sections
    // is null. Reading sheetVisible.value recomposes this call whenever visibility changes, and
    // the toggle is rebuilt only if a different sheetVisible holder is supplied.
    QuestConsumptionComposables.BindBottomSheet(
      sheetVisible.value,
      sheetState,
      quest,
      drawerEnabled,
      progressMap,
      onItemAction,
      onDismiss,
      remember(sheetVisible) { SheetVisibilityToggle(sheetVisible) },
    )
  }
}
