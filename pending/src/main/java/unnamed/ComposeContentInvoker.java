/*
 * Defers one call to a composable function. Each instance stores a selector, up to four arguments
 * and a changed mask, and a later invoke with a composer replays that call. The kind field picks
 * one of thirty target functions in the switch. The four object slots are cast to the types that
 * target expects, and the stored mask is re-marked and passed through updateChangedFlags. Because
 * every field is final, repeated invocations replay the same call with the same arguments. The
 * three constructors differ only in argument order, so a caller must fill the slot each case
 * reads, not rely on the constructor position.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.obdavex.mva.audio.presentation.model.RelatedMeditationUiModel;
import com.obdavex.mva.database.entities.channel.ChannelsEntity;
import com.obdavex.mva.database.entities.meditation.entities.OVMedia;
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset;
import com.obdavex.mva.pathways.domain.model.ProductOffering;
import com.obdavex.mva.programs.domain.model.LiveCallInfo;
import com.obdavex.mva.sales.domain.model.SalesProduct;

import io.getstream.chat.android.models.Message;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    /**
     * Selects the switch case in invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the default case.
     */
    public final int kind;
    /**
     * The four slots hold the target's arguments in whatever order each case reads them. Their
     * types change with kind, and a null slot passes its cast untouched and reaches the callee as
     * null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed mask captured for the replayed call. invoke ORs in 1 and normalizes a local copy on
     * each call, so this field stays as stored.
     */
    public final int changedFlags;

    /**
     * Positional order is first, changedFlags, second, third, fourth, kind. The other two
     * constructors take changedFlags fifth and place the Function1 slot earlier, so confusing them
     * shifts arguments between slots.
     */
    public ComposeContentInvoker(Object first, int changedFlags, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * The integer argument is only checked: a null or non-Integer value throws before any callee
     * runs. The mask handed on is built from the stored changedFlags, and every case returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            // Kind 0 reads the slots in order, casting first to BoxScope and fourth to a
            // one-argument callback.
            case 0: {
                BoxScope scope = (BoxScope) first;
                MessagesHelperState state = (MessagesHelperState) second;
                MessagesHelperCallbacks callbacks = (MessagesHelperCallbacks) third;
                Function1 openMessage = (Function1) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // ORing in 1 sets the lowest bit of the changed mask, which the Compose runtime
                // reads as a forced call. For example, stored flags 6 become 7 before
                // updateChangedFlags normalizes them. Every case builds its mask this way.
                MessagesKt.DefaultMessagesHelperContent(scope, state, callbacks, openMessage, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 1 passes fourth before third. The one-argument callback in fourth becomes the
            // callee's third argument, and the no-argument callback in third becomes its fourth.
            case 1: {
                Message message = (Message) first;
                Map reactionEmojis = (Map) second;
                Function1 onMessageReactionClick = (Function1) fourth;
                Function0 onClickInfo = (Function0) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                MVSelectedMessageMenuKt.defaultSelectedMessageReactionOptions(message, reactionEmojis, onMessageReactionClick, onClickInfo, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 2 also swaps the last two slots, so the selection callback must be stored in
            // fourth and the no-argument callback in third.
            case 2: {
                Modifier modifier = (Modifier) first;
                SortOption selectedOption = (SortOption) second;
                Function1 onSelectOption = (Function1) fourth;
                Function0 onDismiss = (Function0) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                ManageMemoryScreenKt.sortActionSheet(modifier, selectedOption, onSelectOption, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 3 keeps slot order. Second must be a String, and third and fourth hold
            // callbacks taking no arguments and two arguments.
            case 3: {
                Modifier modifier = (Modifier) first;
                String videoUrl = (String) second;
                Function0 onVideoEnded = (Function0) third;
                Function2 onVideoReady = (Function2) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                MasterclassScreenKt.videoPanel(modifier, videoUrl, onVideoEnded, onVideoReady, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 4 keeps slot order, with a List in first and a two-argument function as the
            // last argument.
            case 4: {
                List items = (List) first;
                MasteryOrientation orientation = (MasteryOrientation) second;
                Modifier modifier = (Modifier) third;
                Function2 gridContent = (Function2) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                MasteryWidgetsKt.MasteryGrid(items, orientation, modifier, gridContent, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 5 passes first, fourth, second, third. Both one-argument callbacks sit in
            // fourth and second, while the Modifier is stored in third and goes last.
            case 5: {
                List items = (List) first;
                Function1 onMeditationSelected = (Function1) fourth;
                Function1 onExploreAllClick = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                MediaInfoBottomSheetComponents.RelatedMeditationsSection(items, onMeditationSelected, onExploreAllClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 6 keeps slot order, with the Modifier arriving last from fourth.
            case 6: {
                RelatedMeditationUiModel item = (RelatedMeditationUiModel) first;
                Function0 onClick = (Function0) second;
                Function0 onFavoriteClick = (Function0) third;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                MediaInfoBottomSheetComponents.RelatedMeditationRow(item, onClick, onFavoriteClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 7 passes first, fourth, second, third, so the one-argument callback in fourth
            // becomes the callee's second argument.
            case 7: {
                OVMedia meditation = (OVMedia) first;
                Function1 onMeditationClick = (Function1) fourth;
                MixerPlayerState playerState = (MixerPlayerState) second;
                MixerCompletionListener listener = (MixerCompletionListener) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                MixerCompletionWidgetKt.MixerCompletionWidget(meditation, onMeditationClick, playerState, listener, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 8 keeps slot order. First and second must be Strings, and third and fourth must
            // be TextStyles.
            case 8: {
                String playerOverlayTitle = (String) first;
                String playerOverlaySubtitle = (String) second;
                TextStyle titleTextStyle = (TextStyle) third;
                TextStyle authorTextStyle = (TextStyle) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                MixerLockedScreenKt.MeditationTitleAndAuthor(playerOverlayTitle, playerOverlaySubtitle, titleTextStyle, authorTextStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 9 keeps slot order, with the Modifier first and the listener from fourth last.
            case 9: {
                Modifier modifier = (Modifier) first;
                OVMedia meditation = (OVMedia) second;
                MixerPlayerState playerState = (MixerPlayerState) third;
                SliderProgressListener listener = (SliderProgressListener) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                MixerMeditationWidgets.meditationPlayerSliderProgress(modifier, meditation, playerState, listener, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 10 keeps slot order, and second, third and fourth must all be no-argument
            // callbacks.
            case 10: {
                ChatbotErrorState state = (ChatbotErrorState) first;
                Function0 onHomeClick = (Function0) second;
                Function0 onRetryClick = (Function0) third;
                Function0 onChatbotClick = (Function0) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ChatbotErrorScreenKt.ChatbotErrorScreen(state, onHomeClick, onRetryClick, onChatbotClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 11 keeps slot order: three Strings followed by a no-argument callback.
            case 11: {
                String headline = (String) first;
                String purchase = (String) second;
                String network = (String) third;
                Function0 requestCallback = (Function0) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                NetworkWelcomeScreenKt.NetworkWelcomeScreen(headline, purchase, network, requestCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 12 keeps slot order. Second is cast only to the raw List type, so its element
            // types are not checked here.
            case 12: {
                SalesProduct.Frequency selectedFrequency = (SalesProduct.Frequency) first;
                List availableFrequencies = (List) second;
                ProductOffering productOffer = (ProductOffering) third;
                Function1 onFrequencySelected = (Function1) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                PathwaysUpgradeMultiWidgetKt.UpgradeOptionsSection(selectedFrequency, availableFrequencies, productOffer, onFrequencySelected, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 13 passes fourth before third, so the callee's third argument comes from fourth
            // and its fourth argument from third.
            case 13: {
                UpgradeSuccessState state = (UpgradeSuccessState) first;
                Function0 onDone = (Function0) second;
                Function1 onAddToLibraryClick = (Function1) fourth;
                Function1 onReminderToggle = (Function1) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                PathwaysUpgradeScreenKt.SuccessContent(state, onDone, onAddToLibraryClick, onReminderToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 14 keeps slot order: three no-argument callbacks, then the Modifier.
            case 14: {
                Function0 onDeleteClick = (Function0) first;
                Function0 onDeleteDialogConfirmClick = (Function0) second;
                Function0 onDismissDropDownMenu = (Function0) third;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                PopupOptionMenuKt.PopupOptionMenu(onDeleteClick, onDeleteDialogConfirmClick, onDismissDropDownMenu, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 15 keeps slot order and ends with the one-argument callback from fourth.
            case 15: {
                NotificationSettingItem item = (NotificationSettingItem) first;
                NotificationNavigator listener = (NotificationNavigator) second;
                PostCommentUiState state = (PostCommentUiState) third;
                Function1 onToggle = (Function1) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                PostCommentNotificationSettingScreenKt.PostCommentNotificationSettingScreen(item, listener, state, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 16 passes first, fourth, second, third. The one-argument callback in fourth
            // goes second, and the two-argument callback in second goes third.
            case 16: {
                PostMenuItem menuItem = (PostMenuItem) first;
                Function1 onDismiss = (Function1) fourth;
                Function2 onPinClick = (Function2) second;
                Function0 onUnpinClick = (Function0) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                PostFeedItemKt.pinUnpinMenuItem(menuItem, onDismiss, onPinClick, onUnpinClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 17 keeps slot order, with the Modifier from fourth last.
            case 17: {
                LiveCallInfo liveCallEvent = (LiveCallInfo) first;
                Function0 onClick = (Function0) second;
                Function0 onLongPress = (Function0) third;
                Modifier backgroundModifier = (Modifier) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                ProgramCarouselWidgets.liveCallEventCard(liveCallEvent, onClick, onLongPress, backgroundModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 18 keeps slot order, and second must be a PagerState.
            case 18: {
                List tabs = (List) first;
                PagerState pagerState = (PagerState) second;
                Modifier modifier = (Modifier) third;
                Function1 onTabClick = (Function1) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                QuestConsumptionScreen.LessonTabsRow(tabs, pagerState, modifier, onTabClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 19 keeps slot order. Third is a two-argument callback and fourth a no-argument
            // one.
            case 19: {
                QuestDetails quest = (QuestDetails) first;
                String programTitle = (String) second;
                Function2 onJoinClick = (Function2) third;
                Function0 onDismissClicked = (Function0) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                AppUtils6.QuestDetailsBottomSheet(quest, programTitle, onJoinClick, onDismissClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 20 keeps slot order: two no-argument callbacks, a state object, then a
            // one-argument callback.
            case 20: {
                Function0 onNavigateBack = (Function0) first;
                Function0 onNavigateToSettings = (Function0) second;
                QuestRemindersState state = (QuestRemindersState) third;
                Function1 onEvent = (Function1) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                QuestRemindersContent.QuestRemindersScreen(onNavigateBack, onNavigateToSettings, state, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 21 passes first, second, fourth, third, so the callee's third argument comes
            // from fourth and its fourth from third.
            case 21: {
                ChannelsEntity.Channel channelEntity = (ChannelsEntity.Channel) first;
                Function2 openCreateEventListener = (Function2) second;
                Function1 onShowLiveNow = (Function1) fourth;
                Function1 onShowTodaysLiveEvents = (Function1) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                RecordingsScreenKt.genericChannelSection(channelEntity, openCreateEventListener, onShowLiveNow, onShowTodaysLiveEvents, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 22 hands first to the callee with no cast, so any object, null included,
            // reaches it without a type check here. The mask goes into a local first but is
            // computed the same way as in the other cases.
            case 22: {
                ChannelsEntity.Channel channel = (ChannelsEntity.Channel) second;
                Function2 openCreateEventListener = (Function2) third;
                Function1 onShowLiveNow = (Function1) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RecordingsScreenKt.renderChannelsEntity(first, channel, openCreateEventListener, onShowLiveNow, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 23 keeps slot order, and second is cast to String.
            case 23: {
                EmojiData emojiData = (EmojiData) first;
                String currentTrackIndex = (String) second;
                Modifier modifier = (Modifier) third;
                Function1 onEmojiClick = (Function1) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                EmojiRowKt.EmojiRow(emojiData, currentTrackIndex, modifier, onEmojiClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 24 keeps slot order, and fourth is a two-argument callback.
            case 24: {
                ReportUserState state = (ReportUserState) first;
                String errorMessage = (String) second;
                Function0 onBackPress = (Function0) third;
                Function2 onDeleteImage = (Function2) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ReportUserViewKt.ReportUserView(state, errorMessage, onBackPress, onDeleteImage, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 25 passes first, second, fourth, third, so the OnBackPressedDispatcher stored
            // in third becomes the last argument.
            case 25: {
                SearchPeopleState state = (SearchPeopleState) first;
                Function0 onBack = (Function0) second;
                Function1 onProfileClick = (Function1) fourth;
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) third;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                SearchPeopleViews.SearchPeopleScreen(state, onBack, onProfileClick, onBackPressedDispatcher, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 26 keeps slot order, and second must be a java.util.Date.
            case 26: {
                Modifier modifier = (Modifier) first;
                Date reminderStartDate = (Date) second;
                ReminderTime selectedTime = (ReminderTime) third;
                Function1 onEvent = (Function1) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                SetReminderComposables.SetReminderTimeBox(modifier, reminderStartDate, selectedTime, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 27 keeps slot order. First is a raw List and fourth a no-argument callback.
            case 27: {
                List targets = (List) first;
                TargetPreset initialPreset = (TargetPreset) second;
                ContentStyle contentStyle = (ContentStyle) third;
                Function0 onDismiss = (Function0) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                SetTargetBottomSheetKt.SetTargetBottomSheet(targets, initialPreset, contentStyle, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 28 keeps slot order, and third must be a String.
            case 28: {
                Modifier modifier = (Modifier) first;
                CtaUiData ctaUiData = (CtaUiData) second;
                String displayMode = (String) third;
                Function0 onClick = (Function0) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ShortsLastPageWidgetKt.CtaWidget(modifier, ctaUiData, displayMode, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 28 lands here. An out-of-range selector therefore replays
            // this call rather than failing, as long as the slots hold matching types.
            default: {
                AnnouncementUiState uiState = (AnnouncementUiState) first;
                Function0 onDismiss = (Function0) second;
                Function0 onDismissRequest = (Function0) third;
                Function1 onButtonClicked = (Function1) fourth;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                SingleAnnouncementScreenKt.SingleAnnouncementScreen(uiState, onDismiss, onDismissRequest, onButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Order is first, second, fourth, third, changedFlags, kind. Fourth is declared as Function1,
     * so this constructor can store only a one-argument function there.
     */
    public ComposeContentInvoker(Object first, Object second, Function1 fourth, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Order is first, fourth, second, third, changedFlags, kind. Here too fourth must be a
     * Function1, and it comes directly after first.
     */
    public ComposeContentInvoker(Object first, Function1 fourth, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }
}
