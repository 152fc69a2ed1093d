/*
 * Packs thirty different Compose restart callbacks into one Function2 class, so a composable can
 * run again with the same values it first received. A constructor stores up to three captured
 * values, the changed-flag mask and a case number. invoke takes the Composer and an Integer from
 * the runtime, casts the captured values to the types that case expects, and forwards them to one
 * screen composable or helper. Every case number outside 0 to 28 falls to the onboarding pager
 * branch, and no captured value changes after construction.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity;
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem;
import com.obdavex.mva.common.mvplayer.QuestVideoPlayerFragment;
import com.obdavex.mva.core.compose.widgets.MVSnackBarKt;
import com.obdavex.mva.core.compose.widgets.SnackBarWidgetModel;
import com.obdavex.mva.data.favourites.domain.model.Favourite;
import com.obdavex.mva.database.entities.meditation.entities.OVMedia;
import com.obdavex.mva.database.entities.page.Page;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.eve.domain.model.MemorySnapshot;
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeContentLambda implements Function2 {
    /**
     * The type this value must have depends on caseIndex: for example, an AnalyticsScreenProvider
     * for cases 0 and 2 but a View for case 1.
     */
    public final Object firstArg;

    /**
     * For case 2 this holds the FriendsSettings, and for case 3 the Function0, because the
     * dedicated constructors put them here.
     */
    public final Object secondArg;

    /**
     * This is the mask from the first call. Most branches set its lowest bit and pass it through
     * updateChangedFlags. Cases 1, 9, 17 and 26 pass it unchanged, together with the runtime's
     * Integer.
     */
    public final int changedBits;

    /**
     * Selects the branch in invoke. Values 0 to 28 pick a named branch, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int caseIndex;

    /**
     * Often a Kotlin function type or a Modifier, but the required type again depends on
     * caseIndex.
     */
    public final Object thirdArg;

    /**
     * Fixes caseIndex to 2. It stores the FriendsSettings in secondArg and the provider in
     * firstArg, the reverse of the parameter order, because case 2 reads them from those slots.
     */
    public ComposeContentLambda(FriendsSettings objectOwner, AnalyticsScreenProvider analyticsProvider, Function1 callback, int changedBits) {
        this.caseIndex = 2;
        this.secondArg = objectOwner;
        this.firstArg = analyticsProvider;
        this.thirdArg = callback;
        this.changedBits = changedBits;
    }

    /**
     * The caller must order firstArg, secondArg and thirdArg exactly as the chosen case casts
     * them. A mismatch only shows up as a ClassCastException when invoke later runs.
     */
    public ComposeContentLambda(Object firstArg, Object secondArg, Object thirdArg, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
    }

    /**
     * Fixes caseIndex to 3. The Function0 goes to secondArg and the callback to thirdArg, so case
     * 3 hands FriendsList the list, then the callback, then the Function0.
     */
    public ComposeContentLambda(List snapshotIterable, Function1 callback, Function0 param, int changedBits) {
        this.caseIndex = 3;
        this.firstArg = snapshotIterable;
        this.thirdArg = callback;
        this.secondArg = param;
        this.changedBits = changedBits;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer. A wrong type throws ClassCastException,
     * and a null Integer throws NullPointerException on its intValue or getClass call. The result
     * is Unit.INSTANCE except in four branches, which return their helper's result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0: {
                AnalyticsScreenProvider analyticsProvider = (AnalyticsScreenProvider) firstArg;
                EventSettings uiState = (EventSettings) secondArg;
                Function1 callback = (Function1) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 before updateChangedFlags means a mask of 6 is passed on as
                // updateChangedFlags(7). The runtime's Integer is only unboxed here and is
                // otherwise unused.
                EventNotificationSettingScreenKt.EventSettingsUI(analyticsProvider, uiState, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                View anchorView = (View) firstArg;
                Density currentDensity = (Density) secondArg;
                Function0 location = (Function0) thirdArg;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Unlike the Unit branches, this one hands the unchanged mask and the runtime
                // Integer to the helper and returns whatever it returns.
                return ExposedDropdownMenu_androidKt.a(anchorView, currentDensity, location, changedBits, composer, flags);
            }
            // Reached through the FriendsSettings constructor, which has already placed the state
            // and provider in the slots read here.
            case 2: {
                FriendsSettings uiState = (FriendsSettings) secondArg;
                AnalyticsScreenProvider analyticsProvider = (AnalyticsScreenProvider) firstArg;
                Function1 callback = (Function1) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FriendNotificationSettingScreenKt.FriendsSettingUI(uiState, analyticsProvider, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Reached through the List constructor, whose Function0 in secondArg becomes
            // FriendsList's third argument.
            case 3: {
                List snapshotIterable = (List) firstArg;
                Function1 callback = (Function1) thirdArg;
                Function0 modifier = (Function0) secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FriendsListComposableKt.FriendsList(snapshotIterable, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // From here on, several branches call getClass instead of intValue on the Integer.
            // Both only force the cast and a null check, so the result is the same either way.
            case 4: {
                Favourite item = (Favourite) firstArg;
                Function0 clickHandler = (Function0) secondArg;
                Function0 param3 = (Function0) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemFavouriteKt.ItemFavourite(item, clickHandler, param3, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                TitleStyle style = (TitleStyle) firstArg;
                Function3 items = (Function3) secondArg;
                Modifier modifier = (Modifier) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AssistantChatComponents.SuggestedPromptsSection(style, items, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // The QuestVideoPlayerFragment sits in thirdArg here but in firstArg for cases 7 and
            // 8, so instances for these cases need different argument orders.
            case 6: {
                FragmentActivity activity = (FragmentActivity) firstArg;
                Modifier modifier = (Modifier) secondArg;
                QuestVideoPlayerFragment fragment = (QuestVideoPlayerFragment) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                QuestVideoPlayerComposables.QuestVideoPlayerContent(activity, modifier, fragment, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                QuestVideoPlayerFragment fragment = (QuestVideoPlayerFragment) firstArg;
                Quest quest = (Quest) secondArg;
                Page page = (Page) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LessonHeaderWidgets.updateFragmentArguments(fragment, quest, page, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Uses the same fragment slot as case 7, but secondArg must be a LifecycleOwner rather
            // than a Quest.
            case 8: {
                QuestVideoPlayerFragment fragment = (QuestVideoPlayerFragment) firstArg;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) secondArg;
                Function0 callback = (Function0) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LessonHeaderWidgets.handleFragmentLifecycle(fragment, lifecycleOwner, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Another pass-through branch: the unchanged mask and the runtime Integer go to the
            // helper, whose return value becomes the result.
            case 9: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) firstArg;
                LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) secondArg;
                Function1 callback = (Function1) thirdArg;
                Composer composer = (Composer) obj;
                int value = (Integer) obj2;
                return LifecycleEffectKt.a(lifecycleOwner, scope, callback, changedBits, composer, value);
            }
            case 10: {
                Modifier modifier = (Modifier) firstArg;
                LiveClassItem item = (LiveClassItem) secondArg;
                Function1 callback = (Function1) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LiveClassListingItems.LiveClassActionWidget(modifier, item, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Cases 11 and 12 both open a dialog from MVDialogsKt, but here the LocalDate comes
            // first and the two callbacks fill the second and third slots.
            case 11: {
                LocalDate date = (LocalDate) firstArg;
                Function0 callback = (Function0) secondArg;
                Function1 callback2 = (Function1) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MVDialogsKt.MVDobPickerDialog(date, callback, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Here the dismiss callback is first, the DatePickerState second and the confirm
            // callback third, so an instance built for case 11 cannot be reused by changing only
            // the case number.
            case 12: {
                Function0 dismissCallback = (Function0) firstArg;
                DatePickerState state = (DatePickerState) secondArg;
                Function1 confirmCallback = (Function1) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MVDialogsKt.MVDatePickerDialog(dismissCallback, state, confirmCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Channel channel = (Channel) firstArg;
                User sender = (User) secondArg;
                Function1 callback = (Function1) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MessageListHeaderKt.DefaultMessageListHeaderTrailingContent(channel, sender, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                ArrayList reactions = (ArrayList) firstArg;
                Modifier modifier = (Modifier) secondArg;
                Function4 itemContent = (Function4) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MVMessageReactionsKt.MVMessageReactions(reactions, modifier, itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Cases 15 and 16 both need a BoxScope first and a MessageComposerViewModel2 third.
            // They differ only in the view model stored in secondArg.
            case 15: {
                BoxScope boxScope = (BoxScope) firstArg;
                WrittenFeedbackViewModel feedbackViewModel = (WrittenFeedbackViewModel) secondArg;
                MessageComposerViewModel2 listController = (MessageComposerViewModel2) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MVMessageScreenKt.showAttachmentsPickerMenu(boxScope, feedbackViewModel, listController, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                BoxScope boxScope = (BoxScope) firstArg;
                ChannelMessagesViewModel listViewModel = (ChannelMessagesViewModel) secondArg;
                MessageComposerViewModel2 watermark = (MessageComposerViewModel2) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MVMessageScreenKt.showMessageMenus(boxScope, listViewModel, watermark, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Pass-through branch like cases 1 and 9: the snack bar helper receives the unchanged
            // mask and the Integer and supplies the return value.
            case 17: {
                SnackBarWidgetModel msgWidgetModel = (SnackBarWidgetModel) firstArg;
                Function0 event = (Function0) secondArg;
                Function0 onDismissAction = (Function0) thirdArg;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                return MVSnackBarKt.recomposeMVSnackBar(msgWidgetModel, event, onDismissAction, changedBits, composer, flags);
            }
            case 18: {
                MemorySnapshot memorySnapshot = (MemorySnapshot) firstArg;
                Function0 callback = (Function0) secondArg;
                Modifier modifier = (Modifier) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ManageMemoryScreenKt.memorySnapshotCard(memorySnapshot, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                Modifier modifier = (Modifier) firstArg;
                MasterclassUiState uiState = (MasterclassUiState) secondArg;
                MasterclassViewModel viewModel = (MasterclassViewModel) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MasterclassScreenKt.contentPanel(modifier, uiState, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                ActionCallback2 actionCallback = (ActionCallback2) firstArg;
                OVMedia media = (OVMedia) secondArg;
                DownloadListener downloadListener = (DownloadListener) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MeditationCompletionComposables.MeditationPlayerCompletionToolBar(actionCallback, media, downloadListener, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Cases 21 and 23 both expect a Modifier and a StateFlow in the first two slots. Only
            // the third slot's type separates them.
            case 21: {
                Modifier modifier = (Modifier) firstArg;
                StateFlow data = (StateFlow) secondArg;
                MeditationCompletionListener listener = (MeditationCompletionListener) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MeditationCompletionComposables.MeditationRecommendationsWidget(modifier, data, listener, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                OVMedia ovMedia = (OVMedia) firstArg;
                ActionCallback2 actionCallback = (ActionCallback2) secondArg;
                Function1 onTermsConditionsStringClicked = (Function1) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MixerLockedScreenKt.MixerLockedScreen(ovMedia, actionCallback, onTermsConditionsStringClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Modifier modifier = (Modifier) firstArg;
                StateFlow data = (StateFlow) secondArg;
                ActionHandler actionHandler = (ActionHandler) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MixerMeditationWidgets.mixerSoundsPlayerController(modifier, data, actionHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope rowScope = (RowScope) firstArg;
                MeditationTab tab = (MeditationTab) secondArg;
                Function1 onTabClicked = (Function1) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ModalitiesWidgetKt.CardItem(rowScope, tab, onTabClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                Modifier modifier = (Modifier) firstArg;
                ReactionType reaction = (ReactionType) secondArg;
                Function1 selectedReaction = (Function1) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ReactionsBar.reactionsBarContent(modifier, reaction, selectedReaction, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // The last pass-through branch: the activity itself is a captured value, because
            // renderNetworkDetails is called statically and returns the result.
            case 26: {
                NetworkDetailsActivity activity = (NetworkDetailsActivity) firstArg;
                NetworkDetailsUiState uiState = (NetworkDetailsUiState) secondArg;
                AnnouncementsUIState announcementsUIState = (AnnouncementsUIState) thirdArg;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                return NetworkDetailsActivity.renderNetworkDetails(activity, uiState, announcementsUIState, changedBits, composer, flags);
            }
            // The name, the uri and the drag flag are stored as plain Objects, so this case needs
            // them boxed as String, String and Boolean.
            case 27: {
                String name = (String) firstArg;
                String uri = (String) secondArg;
                Boolean showDrag = (Boolean) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                NetworkViewKt.NetworkView(name, uri, showDrag, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                NetworkFeedModel feedModels = (NetworkFeedModel) firstArg;
                Function2 onNetworkClicked = (Function2) secondArg;
                Modifier modifier = (Modifier) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NetworksCarousel.networkItemCard(feedModels, onNetworkClicked, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Catches every caseIndex outside 0 to 28, so a mistyped case number lands here and
            // its slots are cast to Modifier, OnboardingViewModel2 and Function0.
            default: {
                Modifier modifier = (Modifier) firstArg;
                OnboardingViewModel2 viewModel = (OnboardingViewModel2) secondArg;
                Function0 analyticsManager = (Function0) thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                OnboardingPagerKt.OnboardingPager(modifier, viewModel, analyticsManager, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
