/*
 * Packages up to five captured values, a changed-bits word and a case index into one Function2.
 * When Compose calls it with a Composer and an Integer, it dispatches to one of thirty branches.
 * Each constructor either fixes the case index or takes it from the caller, and it stores its
 * arguments into captured0 to captured4 in exactly the slots that the matching branch of invoke
 * casts back out. Most branches pass the Composer along with updateChangedFlags(changedBits | 1)
 * and return Unit. Cases 2, 3 and 12 hand everything to a library helper and return its result,
 * and case 19 builds a horizontal pager itself.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.lifecycle.LiveData;
import androidx.media3.exoplayer.ExoPlayer;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.ui.CustomMessageHandler;
import com.obdavex.mva.data.favourites.domain.model.Favourite;
import com.obdavex.mva.database.entities.page.Page;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.eve.data.model.FeedbackType;
import com.obdavex.mva.programs.domain.model.QuestCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class AccountsScreenUpdater implements Function2 {
    /**
     * These generic slots have no fixed type: what each one holds depends on caseIndex, and invoke
     * casts it back to the type that branch expects. A constructor that puts a value in the wrong
     * slot therefore fails only later, as a ClassCastException inside invoke.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    /**
     * Branches that call a composable directly pass this on as changedBits | 1. Cases 2, 3 and 12
     * give it unmodified to their helper, and case 19 gives it unmodified to the page content
     * lambda.
     */
    public final int changedBits;
    /**
     * Chooses the branch in invoke; any value outside 0 to 28 reaches the default branch, which
     * calls WrittenFeedbackBottomSheet.
     */
    public final int caseIndex;

    // Constructor for case 0
    public AccountsScreenUpdater(Function0 onBack, AccountUiState uiState,
            Function0 onRetry, Function1 onRefresh, Function1 onAccountAction,
            int changedBits) {
        // Case 0 keeps onRetry in captured1 and uiState in captured2, not in argument order,
        // because that is where the case 0 branch of invoke reads them. Assignment order itself
        // does not matter, since each final field is set exactly once.
        this.caseIndex = 0;
        this.captured0 = onBack;
        this.captured2 = uiState;
        this.captured1 = onRetry;
        this.captured3 = onRefresh;
        this.captured4 = onAccountAction;
        this.changedBits = changedBits;
    }

    // Constructor for case 19
    public AccountsScreenUpdater(int changedBits, CoroutineContextOwner coroutineScope,
            PagerState pagerState, State currentPageIndex, ExoPlayer exoPlayer, Function0 callback) {
        // The trailing callback goes in captured0, which the case 19 branch reads as
        // onPageSelected and forwards into the page content lambda.
        this.caseIndex = 19;
        this.captured1 = pagerState;
        this.changedBits = changedBits;
        this.captured0 = callback;
        this.captured2 = coroutineScope;
        this.captured3 = currentPageIndex;
        this.captured4 = exoPlayer;
    }

    // Constructor for case 21
    public AccountsScreenUpdater(CommunitySearchUiState uiState, Function1 onQueryChange,
            Function1 onTabSelect, Function1 onManageSelect, Function0 onBack,
            int changedBits) {
        // onManageSelect sits in captured2 and onBack in captured0, mirroring the reads in the
        // case 21 branch.
        this.caseIndex = 21;
        this.captured1 = uiState;
        this.captured3 = onQueryChange;
        this.captured4 = onTabSelect;
        this.captured2 = onManageSelect;
        this.captured0 = onBack;
        this.changedBits = changedBits;
    }

    // Constructor for case 22
    public AccountsScreenUpdater(ProgramModel program, Integer count, String categoryName,
            Function0 onClick, Modifier modifier, int changedBits) {
        // onClick moves to captured0 and the modifier to captured4; the case 22 branch restores
        // the original argument order when it calls ProgramCard.
        this.caseIndex = 22;
        this.captured1 = program;
        this.captured2 = count;
        this.captured3 = categoryName;
        this.captured0 = onClick;
        this.captured4 = modifier;
        this.changedBits = changedBits;
    }

    // Constructor for case 25
    public AccountsScreenUpdater(ReferralViewState uiState, Function0 onBack, Function1 onShareProgram,
            Function0 onInviteClick, Function1 onUserClick, int changedBits) {
        // onInviteClick goes to captured1 so that both Function0 callbacks occupy slots 0 and 1,
        // as the case 25 branch expects.
        this.caseIndex = 25;
        this.captured2 = uiState;
        this.captured0 = onBack;
        this.captured3 = onShareProgram;
        this.captured1 = onInviteClick;
        this.captured4 = onUserClick;
        this.changedBits = changedBits;
    }

    // Constructor for case 7
    public AccountsScreenUpdater(Modifier modifier, Function0 onDismiss,
            DownloadDataUIState downloadState, Function1 onCancelDownload,
            Function0 onCancelAction, int changedBits) {
        // downloadState is kept in captured4 and onCancelAction in captured1, and the case 7
        // branch reads them back from those slots.
        this.caseIndex = 7;
        this.captured2 = modifier;
        this.captured0 = onDismiss;
        this.captured4 = downloadState;
        this.captured3 = onCancelDownload;
        this.captured1 = onCancelAction;
        this.changedBits = changedBits;
    }

    // Constructor for a Modifier-first composable; the case index is passed by the caller
    public AccountsScreenUpdater(Modifier modifier, Function0 onClick,
            Function1 onAction, Object value, Function2 avatarContent,
            int changedBits, int caseIndex) {
        // The caller supplies the case index, so the slot types must suit that branch. For case 8,
        // for example, value lands in captured2 and is cast to Function2, so any other type there
        // would fail at invoke time.
        this.caseIndex = caseIndex;
        this.captured1 = modifier;
        this.captured0 = onClick;
        this.captured3 = onAction;
        this.captured2 = value;
        this.captured4 = avatarContent;
        this.changedBits = changedBits;
    }

    // Constructor for case 24
    public AccountsScreenUpdater(Quest quest, Page pageData, Context context,
            MutableState expandedState, Function1 onQuestAction, int changedBits) {
        // expandedState is stored in captured4 and onQuestAction in captured3, the reverse of
        // their argument order, to match the case 24 reads.
        this.caseIndex = 24;
        this.captured0 = quest;
        this.captured1 = pageData;
        this.captured2 = context;
        this.captured4 = expandedState;
        this.captured3 = onQuestAction;
        this.changedBits = changedBits;
    }

    // Constructor for case 4
    public AccountsScreenUpdater(Function0 onDismiss, Function0 onDeleteRequest,
            Function1 onTextChange, DeleteAccountUiState uiState, Function1 onStateChange,
            int changedBits) {
        // uiState goes to captured2 and onTextChange to captured3, matching the case 4 branch.
        this.caseIndex = 4;
        this.captured0 = onDismiss;
        this.captured1 = onDeleteRequest;
        this.captured3 = onTextChange;
        this.captured2 = uiState;
        this.captured4 = onStateChange;
        this.changedBits = changedBits;
    }

    // Constructor for case 23
    public AccountsScreenUpdater(Function0 onBack, Function1 onAction, Function0 onTextChange,
            Function0 onActionClick, ModalState modalState, int changedBits) {
        // The two Function0 callbacks after onAction land in captured1 and captured2, and the case
        // 23 branch passes them back in their original order.
        this.caseIndex = 23;
        this.captured0 = onBack;
        this.captured3 = onAction;
        this.captured1 = onTextChange;
        this.captured2 = onActionClick;
        this.captured4 = modalState;
        this.changedBits = changedBits;
    }

    // Constructor for an enum-first composable; the case index is passed by the caller
    public AccountsScreenUpdater(Enum type, Object detail, Function0 firstAction,
            Function0 secondAction, Object last, int changedBits, int caseIndex) {
        // The enum goes to captured2 and detail to captured3, with the two actions in captured0
        // and captured1. This is the layout case 10 reads: a favourite type, an availability and
        // three callbacks.
        this.caseIndex = caseIndex;
        this.captured2 = type;
        this.captured3 = detail;
        this.captured0 = firstAction;
        this.captured1 = secondAction;
        this.captured4 = last;
        this.changedBits = changedBits;
    }

    // Constructor with four values and a trailing action; the case index is passed by the caller
    public AccountsScreenUpdater(Object first, Object second, Object third,
            Object fourth, Function0 action, int changedBits, int caseIndex) {
        // The action moves to captured0 and the four values to captured1 through captured4. This
        // is the layout read by cases 1, 5 and 9, whose branches put the action back as the fifth
        // argument.
        this.caseIndex = caseIndex;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured4 = fourth;
        this.captured0 = action;
        this.changedBits = changedBits;
    }

    // Constructor for case 3
    public AccountsScreenUpdater(String tag, String viewName, Composer composer, Class parentClass,
            int stateChanged, ComposeViewAdapter adapter) {
        // Stores the int argument as changedBits. The case 3 branch hands it to
        // ComposeViewAdapter.i together with the captured Composer and the one passed to invoke.
        this.caseIndex = 3;
        this.captured0 = tag;
        this.captured1 = viewName;
        this.captured2 = composer;
        this.captured3 = parentClass;
        this.changedBits = stateChanged;
        this.captured4 = adapter;
    }

    // Constructor for a state with two actions and two callbacks; the case index is passed by the caller
    public AccountsScreenUpdater(Object uiState, Function0 onBack,
            Function0 onRetry, Function onItemClick, Function onLoadMore,
            int changedBits, int caseIndex) {
        // Places uiState in captured2, between the two actions and the two callbacks, which is the
        // layout the case 18 branch reads. Case 0 uses the same slots through its own typed
        // constructor.
        this.caseIndex = caseIndex;
        this.captured2 = uiState;
        this.captured0 = onBack;
        this.captured1 = onRetry;
        this.captured3 = onItemClick;
        this.captured4 = onLoadMore;
        this.changedBits = changedBits;
    }

    // Constructor for case 26
    public AccountsScreenUpdater(String title, String message, Function0 onDismiss, Function2 content,
            Modifier modifier, int changedBits) {
        // onDismiss is kept in captured0 and the modifier in captured4, matching the case 26
        // reads.
        this.caseIndex = 26;
        this.captured1 = title;
        this.captured2 = message;
        this.captured0 = onDismiss;
        this.captured3 = content;
        this.captured4 = modifier;
        this.changedBits = changedBits;
    }

    // Constructor with all captured values in order; the case index is passed by the caller
    public AccountsScreenUpdater(int changedBits, int caseIndex, Object first, Object second,
            Object third, Object fourth, Object fifth) {
        // Stores the five values positionally, for branches whose reads run from captured0 to
        // captured4 in their own argument order, such as cases 2, 12 and 13.
        this.caseIndex = caseIndex;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured3 = fourth;
        this.captured4 = fifth;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object stateChanged) {
        int flags;
        switch (this.caseIndex) {
            case 0: {
                Function0 onBack = (Function0) this.captured0;
                AccountUiState uiState = (AccountUiState) this.captured2;
                Function0 onRetry = (Function0) this.captured1;
                Function1 onRefresh = (Function1) this.captured3;
                Function1 onAccountAction = (Function1) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                // ORing in 1 sets bit 0, the same bit case 19 hands to shouldExecute as flags & 1.
                // With changedBits 0 the word becomes 1, and with 6 it becomes 7, before
                // updateChangedFlags processes it for the callee.
                AccountScreenKt.accountsScreenContent(onBack, uiState, onRetry, onRefresh, onAccountAction, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 1: {
                BillingViewModel viewModel = (BillingViewModel) this.captured1;
                BillingUiState uiState = (BillingUiState) this.captured2;
                BillingNavigator billingNavigator = (BillingNavigator) this.captured3;
                String paywallName = (String) this.captured4;
                Function0 onNavigateBack = (Function0) this.captured0;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                BillingContentWidgetKt.BillingContent(viewModel, uiState, billingNavigator, paywallName, onNavigateBack, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 2: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.captured0;
                Composer comp = (Composer) composer;
                flags = ((Integer) stateChanged).intValue();
                // Unlike most branches, this one forwards the stored changedBits untouched plus
                // the fresh flags from Compose, and returns whatever ComposableLambdaImpl.q
                // returns.
                return ComposableLambdaImpl.q(content, this.captured1, this.captured2, this.captured3, this.captured4, this.changedBits, comp, flags);
            }
            case 3: {
                String tag = (String) this.captured0;
                String viewName = (String) this.captured1;
                Composer composer2 = (Composer) this.captured2;
                Class parentClass = (Class) this.captured3;
                ComposeViewAdapter adapter = (ComposeViewAdapter) this.captured4;
                Composer comp = (Composer) composer;
                flags = ((Integer) stateChanged).intValue();
                // Two composers are involved here: composer2, captured at construction, and comp,
                // from this call. Both go to the helper along with the stored bits and the fresh
                // flags.
                return ComposeViewAdapter.i(tag, viewName, composer2, parentClass, this.changedBits, adapter, comp, flags);
            }
            case 4: {
                Function0 onDismiss = (Function0) this.captured0;
                Function0 onDeleteRequest = (Function0) this.captured1;
                Function1 onTextChange = (Function1) this.captured3;
                DeleteAccountUiState uiState = (DeleteAccountUiState) this.captured2;
                Function1 onStateChange = (Function1) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                DeleteAccountWidgets.DeleteAccountScaffold(onDismiss, onDeleteRequest, onTextChange, uiState, onStateChange, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 5: {
                SearchBarSlot slot = (SearchBarSlot) this.captured1;
                String text = (String) this.captured2;
                String secondaryText = (String) this.captured3;
                String tertiaryText = (String) this.captured4;
                Function0 onClick = (Function0) this.captured0;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                SearchBarSlotsKt.debugBorder(slot, text, secondaryText, tertiaryText, onClick, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 6: {
                LazyItemScope scope = (LazyItemScope) this.captured0;
                QuestCategory category = (QuestCategory) this.captured1;
                List quests = (List) this.captured2;
                List otherQuests = (List) this.captured3;
                QuestAnalyticsFunction analytics = (QuestAnalyticsFunction) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                DiscoverWidgetsKt.categoryQuestsSection(scope, category, quests, otherQuests, analytics, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 7: {
                Modifier modifier = (Modifier) this.captured2;
                Function0 onDismiss = (Function0) this.captured0;
                DownloadDataUIState downloadState = (DownloadDataUIState) this.captured4;
                Function1 onCancelDownload = (Function1) this.captured3;
                Function0 onCancelAction = (Function0) this.captured1;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                ActionButton.CancelWidget(modifier, onDismiss, downloadState, onCancelDownload, onCancelAction, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 8: {
                Modifier modifier = (Modifier) this.captured1;
                Function0 onClick = (Function0) this.captured0;
                Function1 onAction = (Function1) this.captured3;
                // Slot 2 is read as leading content and slot 4 as avatar content, so both must
                // hold Function2 values for this branch.
                Function2 leadingContent = (Function2) this.captured2;
                Function2 avatarContent = (Function2) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                EditProfilePickerFieldsKt.profileAvatarWidget(modifier, onClick, onAction, leadingContent, avatarContent, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 9: {
                LiveData liveData = (LiveData) this.captured1;
                EventDetailsState detailsState = (EventDetailsState) this.captured2;
                CallEventListener eventListener = (CallEventListener) this.captured3;
                ErrorState3 errorState = (ErrorState3) this.captured4;
                Function0 onBack = (Function0) this.captured0;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                EventDetailsScreenKt.EventDetailsScreen(liveData, detailsState, eventListener, errorState, onBack, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 10: {
                // Reads the enum from captured2 and the availability from captured3, the layout
                // that the enum-first constructor writes.
                Favourite.Type type = (Favourite.Type) this.captured2;
                Favourite.Availability availability = (Favourite.Availability) this.captured3;
                Function0 onFavourite = (Function0) this.captured0;
                Function0 onRemove = (Function0) this.captured1;
                Function0 onDismiss = (Function0) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                FavouriteItemBottomSheetKt.FavouriteItemBottomSheet(type, availability, onFavourite, onRemove, onDismiss, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 11: {
                String title = (String) this.captured0;
                String senderName = (String) this.captured1;
                TitleStyle titleStyle = (TitleStyle) this.captured2;
                Modifier modifier = (Modifier) this.captured3;
                // The callback here is a Function3, unlike the Function0 and Function1 callbacks
                // most other branches hold.
                Function3 callback = (Function3) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                AssistantChatComponents.NewChatView(title, senderName, titleStyle, modifier, callback, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 12: {
                Function2 content1 = (Function2) this.captured0;
                Function2 content2 = (Function2) this.captured1;
                Function2 content3 = (Function2) this.captured2;
                Function2 content4 = (Function2) this.captured3;
                Function2 content5 = (Function2) this.captured4;
                Composer comp = (Composer) composer;
                flags = ((Integer) stateChanged).intValue();
                // Like case 2, this passes the stored bits and the fresh flags separately and
                // returns the helper's result instead of Unit.
                return ListItemKt.b(content1, content2, content3, content4, content5, this.changedBits, comp, flags);
            }
            case 13: {
                List banners = (List) this.captured0;
                Modifier modifier = (Modifier) this.captured1;
                Modifier lastItemModifier = (Modifier) this.captured2;
                Function1 onItemClick = (Function1) this.captured3;
                Function1 onMoreClick = (Function1) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                LiveClassesWidgets.liveClassItemsList(banners, modifier, lastItemModifier, onItemClick, onMoreClick, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 14: {
                Function0 onClick = (Function0) this.captured0;
                // The cast is to ArrayList rather than List, so a captured list of any other List
                // implementation throws here.
                ArrayList members = (ArrayList) this.captured1;
                Modifier modifier = (Modifier) this.captured2;
                Shape shape = (Shape) this.captured3;
                TextStyle textStyle = (TextStyle) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                // onClick comes from slot 0 but is passed last, after the text style.
                GroupAvatarKt.GroupAvatar(members, modifier, shape, textStyle, onClick, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 15: {
                Function0 onClick = (Function0) this.captured0;
                Painter painter = (Painter) this.captured1;
                Modifier modifier = (Modifier) this.captured2;
                Shape shape = (Shape) this.captured3;
                String contentDescription = (String) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                // The painter is read from slot 1 and onClick from slot 0, which goes last in the
                // call.
                MVImageAvatarKt.MVImageAvatar(painter, modifier, shape, contentDescription, onClick, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 16: {
                Modifier modifier = (Modifier) this.captured0;
                Shape shape = (Shape) this.captured1;
                PaddingValues contentPadding = (PaddingValues) this.captured2;
                Function2 content1 = (Function2) this.captured3;
                Function2 content2 = (Function2) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                SuggestionListPopupHost.SuggestionListPopup(modifier, shape, contentPadding, content1, content2, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 17: {
                Player player = (Player) this.captured0;
                CustomMessageHandler customMessageHandler = (CustomMessageHandler) this.captured1;
                State timingInfo = (State) this.captured2;
                State positionUpdate = (State) this.captured3;
                // All three values are passed as State objects rather than their current values,
                // so the callee reads them itself.
                State trackingState = (State) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                MeditationVideoPlayerKt.meditationInfoEffect(player, customMessageHandler, timingInfo, positionUpdate, trackingState, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 18: {
                AnnouncementsUIState uiState = (AnnouncementsUIState) this.captured2;
                Function0 onBack = (Function0) this.captured0;
                Function0 onRetry = (Function0) this.captured1;
                Function1 onItemClick = (Function1) this.captured3;
                Function1 onLoadMore = (Function1) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                AnnouncementsScreen.announcementsScreen(uiState, onBack, onRetry, onItemClick, onLoadMore, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 19: {
                // Slot 0 holds the page callback and slot 2 the coroutine scope, as the typed case
                // 19 constructor stores them.
                PagerState pagerState = (PagerState) this.captured1;
                Function0 onPageSelected = (Function0) this.captured0;
                CoroutineContextOwner coroutineScope = (CoroutineContextOwner) this.captured2;
                State currentPageIndex = (State) this.captured3;
                ExoPlayer exoPlayer = (ExoPlayer) this.captured4;
                Composer comp = (Composer) composer;
                flags = ((Integer) stateChanged).intValue();
                // The low two bits decide the first argument. For example, flags 2 gives false
                // with bit 0 clear, so the composer may skip, while flags 3 or 0 makes the first
                // argument true. When shouldExecute returns false, skipToGroupEnd keeps the
                // previous output.
                if (comp.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Trace start and end are paired and only called while tracing is active, so
                    // the trace stays balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1270705087, flags, -1, "com.obdavex.mva.onboarding.presentation.view.composables.OnboardingPager.<anonymous> (OnboardingPager.kt:95)");
                    }
                    // The page content is wrapped with rememberComposableLambda under a fixed key,
                    // so the lambda is remembered across recompositions of this group. Each page
                    // gets an OnboardingPagerItem holding the stored bits, scope, pager state,
                    // page index state, player and callback.
                    PagerKt.HorizontalPager__8jOkeI(pagerState, null, null, null, 0, 0.0f, null, null, false, false, null, null, null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(-843990498, true, new OnboardingPagerItem(this.changedBits, coroutineScope, pagerState, currentPageIndex, exoPlayer, onPageSelected), comp, 54), comp, 0, 24576, 16382);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                // Returns Unit whether the pager ran or was skipped.
                return Unit.a;
            }
            case 20: {
                Modifier modifier = (Modifier) this.captured1;
                Function0 onDismiss = (Function0) this.captured0;
                Function1 onFinish = (Function1) this.captured3;
                // uiState comes from captured2 even though modifier is first in the call; slots
                // are fixed by the constructor, not by call order.
                PathwaysQuizUiState uiState = (PathwaysQuizUiState) this.captured2;
                Function2 pagerContent = (Function2) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                PathwaysQuizScreenKt.SelectPathways(modifier, onDismiss, onFinish, uiState, pagerContent, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 21: {
                CommunitySearchUiState uiState = (CommunitySearchUiState) this.captured1;
                Function1 onQueryChange = (Function1) this.captured3;
                Function1 onTabSelect = (Function1) this.captured4;
                Function1 onManageSelect = (Function1) this.captured2;
                Function0 onBack = (Function0) this.captured0;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                PeopleTabWidgetKt.PeopleTabWidget(uiState, onQueryChange, onTabSelect, onManageSelect, onBack, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 22: {
                ProgramModel program = (ProgramModel) this.captured1;
                // count is a boxed Integer passed through as is, so a null stays null for
                // ProgramCard.
                Integer count = (Integer) this.captured2;
                String categoryName = (String) this.captured3;
                Function0 onClick = (Function0) this.captured0;
                Modifier modifier = (Modifier) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                ProgramCardKt.ProgramCard(program, count, categoryName, onClick, modifier, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 23: {
                Function0 onBack = (Function0) this.captured0;
                Function1 onAction = (Function1) this.captured3;
                // This Function0 comes from slot 1 and is passed third, after onAction.
                Function0 onTextChange = (Function0) this.captured1;
                Function0 onActionClick = (Function0) this.captured2;
                ModalState modalState = (ModalState) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                ProfileSettingsWidgets.profileSettingsRoute(onBack, onAction, onTextChange, onActionClick, modalState, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 24: {
                Quest quest = (Quest) this.captured0;
                Page pageData = (Page) this.captured1;
                Context context = (Context) this.captured2;
                // Tasks receives the MutableState object itself, so any writes it makes are seen
                // by whoever holds the same state.
                MutableState expandedState = (MutableState) this.captured4;
                Function1 onQuestAction = (Function1) this.captured3;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                QuestConsumptionScreen.Tasks(quest, pageData, context, expandedState, onQuestAction, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 25: {
                ReferralViewState uiState = (ReferralViewState) this.captured2;
                Function0 onBack = (Function0) this.captured0;
                Function1 onShareProgram = (Function1) this.captured3;
                Function0 onInviteClick = (Function0) this.captured1;
                Function1 onUserClick = (Function1) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                ReferralScreenKt.ReferralDetailsContent(uiState, onBack, onShareProgram, onInviteClick, onUserClick, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 26: {
                String title = (String) this.captured1;
                String message = (String) this.captured2;
                Function0 onDismiss = (Function0) this.captured0;
                Function2 content = (Function2) this.captured3;
                Modifier modifier = (Modifier) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                RenameThreadDialogKt.RenameThreadDialog(title, message, onDismiss, content, modifier, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 27: {
                // The form state comes from slot 2, while three Function0 values fill slots 0, 1
                // and 3 and a Function2 fills slot 4.
                LabelState formState = (LabelState) this.captured2;
                Function0 title = (Function0) this.captured0;
                Function0 onSubmit = (Function0) this.captured1;
                Function0 style = (Function0) this.captured3;
                Function2 content = (Function2) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                ReportPostBottomSheet.ShowBottomSheet(formState, title, onSubmit, style, content, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            case 28: {
                String category = (String) this.captured0;
                String title = (String) this.captured1;
                String description = (String) this.captured2;
                Modifier modifier = (Modifier) this.captured3;
                // A boxed Integer from slot 4, passed as the last argument before the composer.
                Integer value = (Integer) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).intValue();
                TagKt.Tag(category, title, description, modifier, value, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
            default: {
                // Reached for every caseIndex without its own branch, including negatives and
                // values above 28, so a bad index calls this sheet instead of failing.
                FeedbackType feedbackType = (FeedbackType) this.captured2;
                Function2 composable = (Function2) this.captured3;
                Function0 onDismiss = (Function0) this.captured0;
                Function0 onSubmit = (Function0) this.captured1;
                Modifier modifier = (Modifier) this.captured4;
                Composer comp = (Composer) composer;
                ((Integer) stateChanged).getClass();
                WrittenFeedbackBottomSheetKt.WrittenFeedbackBottomSheet(feedbackType, composable, onDismiss, onSubmit, modifier, comp, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.a;
            }
        }
    }
}
