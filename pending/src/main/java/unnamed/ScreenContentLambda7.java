/*
 * Re-runs one of seven composables with the arguments captured when it was built, as a Function2
 * over a Composer and an Integer changed value. The nine Object slots, primary through ninth,
 * carry different arguments for each kind. Each constructor writes its own slot layout, and the
 * matching branch of invoke casts the slots back to call its composable. Kinds 0, 1, 2, 5 and 6
 * are fixed by their constructors, while kinds 3 and 4 share one constructor that takes kind as a
 * parameter. Every branch passes the stored boolean and the stored flags, with bit 0 set and run
 * through updateChangedFlags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel;
import com.obdavex.mva.database.entities.meditation.entities.OVMedia;
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda7 implements Function2 {
    /**
     * Branch selector for invoke: 0 all downloads, 1 downloaded lessons, 2 chat history section, 3
     * message item, 4 message container, 5 quoted message, and any other value the video player
     * content.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. A cast in invoke must match what that kind's
     * constructor stored in the slot, or ClassCastException is thrown when invoke runs.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * ninth holds the long-click handler for kinds 2 to 4, the user-click handler for kind 5, the
     * navigation controller for kind 1, the item-click callback for kind 0 and the finished
     * listener for kind 6.
     */
    public final Object ninth;
    /**
     * The one boolean every target receives, although its position in the argument list differs
     * from call to call.
     */
    public final boolean flag;
    /**
     * Changed-flag bits captured from the first call; invoke ORs in 1, Compose's force bit, before
     * updateChangedFlags, so stored bits 4 become 5.
     */
    public final int changedFlags;

    /**
     * Kind 0 fills primary to seventh in parameter order, then stores the actions in eighth and
     * the item-click callback in ninth.
     */
    public ScreenContentLambda7(List firstList, List secondList, List thirdList, List fourthList, Map mediaMap, LazyItemProvider itemProvider, LazyListState2 listState, boolean flag, MeditationActions meditationActions, Function1 onItemClick, int changedFlags) {
        this.kind = 0;
        this.primary = firstList;
        this.secondary = secondList;
        this.tertiary = thirdList;
        this.extra = fourthList;
        this.fifth = mediaMap;
        this.sixth = itemProvider;
        this.seventh = listState;
        this.flag = flag;
        this.eighth = meditationActions;
        this.ninth = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                List firstList = (List) this.primary;
                List secondList = (List) this.secondary;
                List thirdList = (List) this.tertiary;
                List fourthList = (List) this.extra;
                Map mediaMap = (Map) this.fifth;
                LazyItemProvider itemProvider = (LazyItemProvider) this.sixth;
                LazyListState2 listState = (LazyListState2) this.seventh;
                MeditationActions meditationActions = (MeditationActions) this.eighth;
                Function1 onItemClick = (Function1) this.ninth;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                AllDownloadsWidgets.AllDownloadsContent(firstList, secondList, thirdList, fourthList, mediaMap, itemProvider, listState, this.flag, meditationActions, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 keeps the navigator in tertiary and the media list in primary, so slot
                // order here does not follow the call's argument order.
                OfflineNavigator offlineNavigator = (OfflineNavigator) this.tertiary;
                DownloadedMedia downloadedMedia = (DownloadedMedia) this.extra;
                List mediaList = (List) this.primary;
                Map mediaMap = (Map) this.fifth;
                List lessons = (List) this.secondary;
                LazyItemProvider itemProvider = (LazyItemProvider) this.sixth;
                LazyListState2 listState = (LazyListState2) this.seventh;
                MeditationActions meditationActions = (MeditationActions) this.eighth;
                NavHostController navHostController = (NavHostController) this.ninth;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                DownloadedLessonsComposables.DownloadedLessonsContent(offlineNavigator, downloadedMedia, mediaList, mediaMap, lessons, itemProvider, listState, meditationActions, this.flag, navHostController, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 keeps the long-click handler in ninth and the user-click handler in
                // secondary; the other arguments fill tertiary to eighth in call order.
                ChatHistorySection chatHistorySection = (ChatHistorySection) this.primary;
                Function1 onMessageItemLongClick = (Function1) this.ninth;
                Function1 onUserClick = (Function1) this.secondary;
                Modifier modifier = (Modifier) this.tertiary;
                String searchedMessagesTopic = (String) this.extra;
                String chatLoadingText = (String) this.fifth;
                Function0 backActionClick = (Function0) this.sixth;
                Function2 content = (Function2) this.seventh;
                Function1 trailingContent = (Function1) this.eighth;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                EveChatHistoryScreenKt.chatHistorySection(chatHistorySection, onMessageItemLongClick, onUserClick, modifier, searchedMessagesTopic, this.flag, chatLoadingText, backActionClick, content, trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // primary is cast to MessageItem2 although the shared constructor declares it as
                // ChatListItem, so for kind 3 the stored object must also be a MessageItem2.
                MessageItem2 messageItem = (MessageItem2) this.primary;
                Function1 onMessageItemLongClick = (Function1) this.ninth;
                Function1 onReactionsClick = (Function1) this.secondary;
                Function1 onGiphyActionClick = (Function1) this.tertiary;
                Function1 onQuotedMessageClick = (Function1) this.extra;
                Function1 replyMessage = (Function1) this.fifth;
                Function1 onUserClick = (Function1) this.sixth;
                Function1 onThreadClick = (Function1) this.seventh;
                Function1 sentReaction = (Function1) this.eighth;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // The boolean leads the argument list here and in kind 4, in the same order the
                // shared constructor takes it.
                ChatMessageItemsKt.defaultMessageItem(this.flag, messageItem, onMessageItemLongClick, onReactionsClick, onGiphyActionClick, onQuotedMessageClick, replyMessage, onUserClick, onThreadClick, sentReaction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Same slot layout as kind 3; only the type read from primary and the target
                // composable differ.
                ChatListItem listItem = (ChatListItem) this.primary;
                Function1 onMessageItemLongClick = (Function1) this.ninth;
                Function1 onReactionsClick = (Function1) this.secondary;
                Function1 onGiphyActionClick = (Function1) this.tertiary;
                Function1 onQuotedMessageClick = (Function1) this.extra;
                Function1 replyMessage = (Function1) this.fifth;
                Function1 onUserClick = (Function1) this.sixth;
                Function1 onThreadClick = (Function1) this.seventh;
                Function1 sentReaction = (Function1) this.eighth;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                ChatMessageListKt.DefaultMessageContainer(this.flag, listItem, onMessageItemLongClick, onReactionsClick, onGiphyActionClick, onQuotedMessageClick, replyMessage, onUserClick, onThreadClick, sentReaction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 keeps the user-click handler in ninth and the reaction callback in
                // tertiary, with the three content lambdas in sixth to eighth.
                Message message = (Message) this.primary;
                User user = (User) this.secondary;
                Function1 onUserClick = (Function1) this.ninth;
                Function1 sentReaction = (Function1) this.tertiary;
                Modifier quotedMessageModifier = (Modifier) this.extra;
                Message replyMessage = (Message) this.fifth;
                Function3 leadingContent = (Function3) this.sixth;
                Function4 centerContent = (Function4) this.seventh;
                Function3 trailingContent = (Function3) this.eighth;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                ChatQuotedMessageKt.QuotedMessage(message, user, onUserClick, sentReaction, quotedMessageModifier, this.flag, replyMessage, leadingContent, centerContent, trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 6: the media and the two view models fill primary to tertiary,
                // and the six Function0 callbacks fill extra to ninth in call order.
                OVMedia media = (OVMedia) this.primary;
                BitmovinPlayerViewModel bitmovinPlayerViewModel = (BitmovinPlayerViewModel) this.secondary;
                TrackProgressViewModel trackProgressViewModel = (TrackProgressViewModel) this.tertiary;
                Function0 onMinimizeScreenClick = (Function0) this.extra;
                Function0 onControlsToggled = (Function0) this.fifth;
                Function0 onPlayerAction = (Function0) this.sixth;
                Function0 onPlayedEventListener = (Function0) this.seventh;
                Function0 onPausedEventListener = (Function0) this.eighth;
                Function0 onFinishedEventListener = (Function0) this.ninth;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                MixerVideoPlayerContentKt.MixerVideoPlayerContent(media, bitmovinPlayerViewModel, trackProgressViewModel, onMinimizeScreenClick, onControlsToggled, onPlayerAction, onPlayedEventListener, onPausedEventListener, onFinishedEventListener, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor; its parameters follow the DownloadedLessonsContent call, not the slot
     * order.
     */
    public ScreenContentLambda7(OfflineNavigator offlineNavigator, DownloadedMedia downloadedMedia, List mediaList, Map mediaMap, List lessons, LazyItemProvider itemProvider, LazyListState2 listState, MeditationActions meditationActions, boolean flag, NavHostController navHostController, int changedFlags) {
        this.kind = 1;
        this.tertiary = offlineNavigator;
        this.extra = downloadedMedia;
        this.primary = mediaList;
        this.fifth = mediaMap;
        this.secondary = lessons;
        this.sixth = itemProvider;
        this.seventh = listState;
        this.eighth = meditationActions;
        this.flag = flag;
        this.ninth = navHostController;
        this.changedFlags = changedFlags;
    }

    /**
     * Shared by kinds 3 and 4, which use the same slot layout. The caller's kind decides whether
     * invoke builds a message item or a message container, and only 3 and 4 lead to a branch that
     * reads this layout.
     */
    public ScreenContentLambda7(boolean flag, ChatListItem listItem, Function1 onMessageItemLongClick, Function1 onReactionsClick, Function1 onGiphyActionClick, Function1 onQuotedMessageClick, Function1 replyMessage, Function1 onUserClick, Function1 onThreadClick, Function1 sentReaction, int changedFlags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.primary = listItem;
        this.ninth = onMessageItemLongClick;
        this.secondary = onReactionsClick;
        this.tertiary = onGiphyActionClick;
        this.extra = onQuotedMessageClick;
        this.fifth = replyMessage;
        this.sixth = onUserClick;
        this.seventh = onThreadClick;
        this.eighth = sentReaction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 constructor; its parameters follow the chatHistorySection call order.
     */
    public ScreenContentLambda7(ChatHistorySection chatHistorySection, Function1 onMessageItemLongClick, Function1 onUserClick, Modifier modifier, String searchedMessagesTopic, boolean flag, String chatLoadingText, Function0 backActionClick, Function2 content, Function1 trailingContent, int changedFlags) {
        this.kind = 2;
        this.primary = chatHistorySection;
        this.ninth = onMessageItemLongClick;
        this.secondary = onUserClick;
        this.tertiary = modifier;
        this.extra = searchedMessagesTopic;
        this.flag = flag;
        this.fifth = chatLoadingText;
        this.sixth = backActionClick;
        this.seventh = content;
        this.eighth = trailingContent;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 5 constructor; its parameters follow the QuotedMessage call order.
     */
    public ScreenContentLambda7(Message message, User user, Function1 onUserClick, Function1 sentReaction, Modifier quotedMessageModifier, boolean flag, Message replyMessage, Function3 leadingContent, Function4 centerContent, Function3 trailingContent, int changedFlags) {
        this.kind = 5;
        this.primary = message;
        this.secondary = user;
        this.ninth = onUserClick;
        this.tertiary = sentReaction;
        this.extra = quotedMessageModifier;
        this.flag = flag;
        this.fifth = replyMessage;
        this.sixth = leadingContent;
        this.seventh = centerContent;
        this.eighth = trailingContent;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 6 constructor; invoke reads this layout in its default branch.
     */
    public ScreenContentLambda7(OVMedia media, BitmovinPlayerViewModel bitmovinPlayerViewModel, TrackProgressViewModel trackProgressViewModel, Function0 onMinimizeScreenClick, Function0 onControlsToggled, Function0 onPlayerAction, Function0 onPlayedEventListener, Function0 onPausedEventListener, Function0 onFinishedEventListener, boolean flag, int changedFlags) {
        this.kind = 6;
        this.primary = media;
        this.secondary = bitmovinPlayerViewModel;
        this.tertiary = trackProgressViewModel;
        this.extra = onMinimizeScreenClick;
        this.fifth = onControlsToggled;
        this.sixth = onPlayerAction;
        this.seventh = onPlayedEventListener;
        this.eighth = onPausedEventListener;
        this.ninth = onFinishedEventListener;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }
}
