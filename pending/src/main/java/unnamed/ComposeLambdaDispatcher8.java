/*
 * Rebuilds one of many composable calls from arguments captured when the object was created, so
 * the call can be replayed later with a Composer and a flags value. Each constructor fixes a mode
 * and files up to six arguments into the slots first to sixth. Some constructors file them out of
 * parameter order, and invoke reads the slots back in the order the target call expects. The mode
 * is the only thing that decides which call runs. The slots hold plain Objects and are cast back
 * in invoke, so the objects stored must match the types that mode casts to.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.paging.compose.LazyPagingItems;

import com.obdavex.mva.core.common.home.MVTopLevelRoute;
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab;
import com.obdavex.mva.database.entities.download.Lesson;
import com.obdavex.mva.favourites.domain.model.AllFavouritesScreenUIState;
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia;
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem;
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState;

import io.getstream.chat.android.models.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Instances are immutable: every field is final and set once by a constructor, so one object
 * always replays the same call with the same captured arguments.
 */
public final class ComposeLambdaDispatcher8 implements Function2 {
    /**
     * Flags captured at creation. Most modes hand them to updateChangedFlags after setting bit 0.
     * Modes 21, 5, 4 and the default pass them unchanged, next to the unboxed second invoke
     * argument.
     */
    public final int changedFlags;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    /**
     * Selects the branch in invoke. Cases 0 through 21 each name a call, and any other value falls
     * to the default branch.
     */
    public final int mode;
    public final Object second;
    public final Object sixth;
    public final Object third;

    /**
     * Fixes mode 11. onHandleDeepLinks goes into sixth and onHandleCrashlytics into fifth, and
     * case 11 passes sixth before fifth, so FeatureFlagsContent receives them in this parameter
     * order.
     */
    public ComposeLambdaDispatcher8(final FeatureFlagsUiState mvFlag, final MutableState showDialog, final Function0 onToggleChanged, final Function1 onToggle, final Function2 onHandleDeepLinks, final Function0 onHandleCrashlytics, final int changedFlags) {
        this.mode = 11;
        this.first = mvFlag;
        this.second = showDialog;
        this.third = onToggleChanged;
        this.fourth = onToggle;
        this.sixth = onHandleDeepLinks;
        this.fifth = onHandleCrashlytics;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the six objects in the same order they arrive and takes the mode from the caller. A
     * wrong type in any slot only fails when invoke casts it, as a ClassCastException.
     */
    public ComposeLambdaDispatcher8(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final Object o6, final int changedFlags, final int mode) {
        this.mode = mode;
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
        this.fifth = o5;
        this.sixth = o6;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes mode 4 and files key into sixth, with the rest shifted down one slot. Case 4 passes
     * sixth first, which restores this parameter order.
     */
    public ComposeLambdaDispatcher8(final Function2 key, final Function2 snackbarHost, final Function2 topBar, final Function2 sheetContent, final Function0 gesturesEnabled, final SheetState sheetSwipeEnabled, final int changedFlags) {
        this.mode = 4;
        this.sixth = key;
        this.first = snackbarHost;
        this.second = topBar;
        this.third = sheetContent;
        this.fourth = gesturesEnabled;
        this.fifth = sheetSwipeEnabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes mode 1 and stores the list in second even though it is the last parameter. Case 1
     * passes second last, so the order TabFavourites sees matches this signature.
     */
    public ComposeLambdaDispatcher8(final LazyPagingItems pagingItems, final Function1 third, final Function1 fourth, final Function1 fifth, final Function1 sixth, final List second, final int changedFlags) {
        this.mode = 1;
        this.first = pagingItems;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes mode 14. downloadDataListState and the later parameters fill fourth to sixth, and
     * dismissSheet goes into third.
     */
    public ComposeLambdaDispatcher8(final DownloadedMedia downloadedMedia, final Lesson lesson, final LazyListState2 downloadDataListState, final MeditationActions actions, final Function2 formatDate, final Function0 dismissSheet, final int changedFlags) {
        this.mode = 14;
        this.first = downloadedMedia;
        this.second = lesson;
        this.fourth = downloadDataListState;
        this.fifth = actions;
        this.sixth = formatDate;
        this.third = dismissSheet;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the captured composable of the selected mode with updated recompose flags.
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Modes 21, 5, 4 and the default return whatever their callee returns, and need o2 to be
        // an Integer because they unbox it. Every other mode returns Unit.INSTANCE and ignores o2.
        switch (this.mode) {
            case 21: {
                // Passes the raw captured flags and the unboxed o2 straight through, with no
                // updateChangedFlags step.
                return TimePickerKt.h((Modifier)this.first, (TimePickerState)this.second, (TimePickerColors)this.third, (MeasurePolicy)this.fourth, (Shape)this.fifth, (Shape)this.sixth, this.changedFlags, (Composer)o, ((Integer)o2).intValue());
            }
            case 20: {
                // ORing with 1 sets the lowest flag bit before updateChangedFlags, for example
                // captured flags 6 become 7 and 7 stays 7.
                SearchWidgetsKt.SearchTextField((String)this.first, (FocusRequester)this.second, (MVTopLevelRoute)this.third, (Function0)this.fourth, (Function0)this.fifth, (Function1)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                SalesScreenKt.SalesScreen((Modifier)this.first, (SalesUiState)this.second, (Function0)this.third, (Function0)this.fourth, (Function1)this.fifth, (Function1)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                RecentChatToolbarKt.recentChatToolbar((MutableState)this.first, (MutableState)this.second, (Function0)this.third, (Function1)this.fourth, (Function1)this.fifth, (Function0)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                StoriesViewComposables.questStoriesView((Modifier)this.first, (QuestStoriesViewState)this.second, (Function0)this.third, (Function1)this.fourth, (Function0)this.fifth, (Function0)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                ProgramCarouselWidgets.rightPanelContent((ProgramCarouselItem)this.first, (DispatchThunk)this.second, (DispatchThunk)this.third, (Function0)this.fourth, (Function0)this.fifth, (Modifier)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                PostViewKt.faqReactionView((ReactionType)this.first, (PostData)this.second, (Function0)this.third, (Function1)this.fourth, (Function3)this.fifth, (Modifier)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                // Reads fourth, fifth and sixth before third, matching where the mode 14
                // constructor filed dismissSheet.
                MoreOptionsBottomSheet.showDownloadOptions((DownloadedMedia)this.first, (Lesson)this.second, (LazyListState2)this.fourth, (MeditationActions)this.fifth, (Function2)this.sixth, (Function0)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                MessageItemContents.emojiContent((MessageItem2)this.first, (Modifier)this.second, (Function1)this.third, (Function1)this.fourth, (Function1)this.fifth, (Function1)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                MentionSuggestionItems.MentionSuggestionItem((User)this.first, (Function1)this.second, (Modifier)this.third, (Function4)this.fourth, (Function4)this.fifth, (Function4)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                // sixth is read before fifth, undoing the swap made by the mode 11 constructor.
                FeatureFlagsScreenKt.FeatureFlagsContent((FeatureFlagsUiState)this.first, (MutableState)this.second, (Function0)this.third, (Function1)this.fourth, (Function2)this.sixth, (Function0)this.fifth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                EveRecommendationsScreenKt.SideEffects((Function0)this.first, (PagerState)this.second, (Function0)this.third, (ArrayList)this.fourth, (Function1)this.fifth, (EveOnboardingRecommendationsUiState)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                EveOnboardingBioWidgetKt.EveOnboardingBioWidget((Modifier)this.first, (Function0)this.second, (Function0)this.third, (EveOnboardingUiState)this.fourth, (Function1)this.fifth, (Function1)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                ActionButton.DownloadDataScreenScaffold((Function0)this.first, (Function0)this.second, (Function0)this.third, (DownloadDataUIState)this.fourth, (Function1)this.fifth, (Function0)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                DeleteAccountWidgets.ContentWidget((Modifier)this.first, (Function0)this.second, (Function0)this.third, (Function1)this.fourth, (DeleteAccountUiState)this.fifth, (Function1)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                CorrectDataScreenKt.CorrectDataScaffold((Function0)this.first, (Function0)this.second, (Function0)this.third, (Function1)this.fourth, (CorrectDataUiState)this.fifth, (Function1)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Only the first slot is cast. The other five are forwarded as plain Objects
                // together with the raw flags and unboxed o2.
                return ComposableLambdaImpl.j((ComposableLambdaImpl)this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.changedFlags, (Composer)o, ((Integer)o2).intValue());
            }
            case 4: {
                // Reads sixth first, then first through fifth, matching how the mode 4 constructor
                // filed key.
                return BottomSheetScaffoldKt.f((Function2)this.sixth, (Function2)this.first, (Function2)this.second, (Function2)this.third, (Function0)this.fourth, (SheetState)this.fifth, this.changedFlags, (Composer)o, ((Integer)o2).intValue());
            }
            case 3: {
                AllFavouritesScreenKt.FavouritesContent((Modifier)this.first, (AllFavouritesScreenUIState)this.second, (ObservableState)this.third, (PagerState)this.fourth, (Function1)this.fifth, (FavouritesViewModel)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                AllFavouritesScreenKt.AllFavouritesScreen((FavouriteTab)this.first, (ObservableState)this.second, (ObservableState)this.third, (Function0)this.fourth, (Function1)this.fifth, (FavouritesViewModel)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // The list taken from second is the last argument, mirroring the mode 1
                // constructor.
                AllFavouritesScreenKt.TabFavourites((LazyPagingItems)this.first, (Function1)this.third, (Function1)this.fourth, (Function1)this.fifth, (Function1)this.sixth, (List)this.second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                AllDownloadsWidgets.DownloadedMeditationWidget((DownloadedMedia)this.first, (List)this.second, (LazyItemProvider)this.third, (LazyListState2)this.fourth, (MeditationActions)this.fifth, (Function2)this.sixth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any mode outside 0 to 21. Like the other value-returning branches,
                // it needs o2 to be an Integer.
                return WideNavigationRail_androidKt.a((Function0)this.first, (ModalWideNavigationRailProperties)this.second, (Function1)this.third, (Function0)this.fourth, (RailPredictiveBackState)this.fifth, (Function2)this.sixth, this.changedFlags, (Composer)o, ((Integer)o2).intValue());
            }
        }
    }
}
