/*
 * Packs one of thirty Compose render calls into a single Function2 object: the constructor stores
 * two arguments, a change mask and a mode, and invoke takes a Composer and a boxed int. The mode
 * selects a case that casts subject and content to the types that case needs and forwards them,
 * together with the Composer, to one composable. Most cases ignore the incoming int and pass
 * updateChangedFlags(changed | 1), then return Unit. Modes 12, 17, 18, 19 and 26 instead hand the
 * raw changed value and the unboxed int to a helper and return its result directly.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.PlatformTextInputSession;
import androidx.compose.ui.test.PlatformTextInputMethodOverrideKt;

import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity;
import com.obdavex.mva.database.entities.author.Author;
import com.obdavex.mva.database.entities.meditation.entities.OVMedia;
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity;
import com.obdavex.mva.meditation.targets.domain.model.MTRecommendation;

import io.getstream.chat.android.models.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value,
     * negatives included, falls through to the default PostPopupOptionItemView call.
     */
    public final int mode;
    /**
     * First argument forwarded to the chosen call; its runtime type must match the cast in that
     * mode's case, or invoke throws ClassCastException.
     */
    public final Object subject;
    /**
     * Second argument forwarded to the chosen call, cast per mode in the same way as subject.
     */
    public final Object content;
    /**
     * Change mask captured at construction; most cases set its lowest bit with | 1 and pass it
     * through updateChangedFlags, while modes 12, 17, 18, 19 and 26 pass it unmodified.
     */
    public final int changed;

    /**
     * Parameters arrive as subject, content, changed, mode, a different order from the field
     * assignments; nothing is checked here, so a mode that does not fit the argument types only
     * fails later with a ClassCastException inside invoke.
     */
    public ComposableDispatcher(Object subject, Object content, int changed, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.content = content;
        this.changed = changed;
    }

    /**
     * composerArg must be a Composer and flagsArg an Integer; in the Unit-returning cases flagsArg
     * is only unboxed or passed to getClass, so its value is dropped, but a null still throws
     * NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Every case reads the same three inputs, and only the casts and the target call differ;
        // adding a behaviour means adding a case here and creating instances with that new number.
        switch (this.mode) {
            case 0: {
                List list = (List) this.subject;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // With changed = 0 the argument is updateChangedFlags(1): the low bit is set
                // before the runtime adjusts the mask, and each Unit-returning case below builds
                // its mask the same way.
                MVMessageComposerKt.messageInputValidationError(list, snackbarHostState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 1: {
                MessageComposerState messageComposerState = (MessageComposerState) this.subject;
                Function1 function = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MVMessageComposerKt.messageComposerFooterContent(messageComposerState, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 2: {
                Message message = (Message) this.subject;
                Modifier modifier = (Modifier) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MessageContentKt.DeletedMessageContent(message, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 3: {
                Message message = (Message) this.subject;
                Function1 function = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MessageContentKt.GiphyMessageContent(message, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 4: {
                // ActionItem2 here is a different type from the ActionItem cast in the default
                // case, so instances for mode 4 and for the default cannot share a subject.
                ActionItem2 actionItem = (ActionItem2) this.subject;
                Function1 function = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ListItemContent.content(actionItem, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 5: {
                ChannelMessagesViewModel channelMessagesViewModel = (ChannelMessagesViewModel) this.subject;
                MessageComposerViewModel2 messageComposerViewModel = (MessageComposerViewModel2) this.content;
                // Modes 5, 7 and 24 call getClass on flagsArg rather than intValue; both discard
                // the value and both throw NullPointerException on null, so the outcome is the
                // same as in the other cases.
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                MVMessageScreenKt.showMessageModerationDialog(channelMessagesViewModel, messageComposerViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 6: {
                // Mode 6 pairs a LazyListState with a Function1 for OnLastVisibleItemChanged; the
                // state object is passed as it stands, not copied.
                LazyListState lazyListState = (LazyListState) this.subject;
                Function1 function = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MessagesKt.OnLastVisibleItemChanged(lazyListState, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 7: {
                ReactionOption reactionOption = (ReactionOption) this.subject;
                Modifier modifier = (Modifier) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ItemContent.content(reactionOption, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 8: {
                ReactionOption reactionOption = (ReactionOption) this.subject;
                Function1 function = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MVReactionOptionsKt.DefaultReactionOptionItem(reactionOption, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 9: {
                // Mode 9 takes a BoxScope as its subject and an Alignment2 as its content, and
                // both are handed to defaultOnlineIndicator in that order.
                BoxScope boxScope = (BoxScope) this.subject;
                Alignment2 alignment = (Alignment2) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                UserAvatarKt.defaultOnlineIndicator(boxScope, alignment, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 10: {
                // Modes 10 and 24 are the only cases whose lambda is in subject rather than
                // content; creating them with the two arguments swapped fails at these casts.
                Function0 function = (Function0) this.subject;
                Function2 contentFunction = (Function2) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                CommitmentScreens.CommitmentScreenLayout(function, contentFunction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 11: {
                String str = (String) this.subject;
                Function2 function = (Function2) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MasterclassScreenKt.tabletSectionRow(str, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 12: {
                MeditationCompletionActivity meditationCompletionActivity = (MeditationCompletionActivity) this.subject;
                OVMedia oVMedia = (OVMedia) this.content;
                Composer composer = (Composer) composerArg;
                // Mode 12 keeps flagsArg: it unboxes it and passes it after the Composer, with the
                // raw changed mask before it, and returns the helper's result instead of Unit, so
                // updateChangedFlags is never called here.
                int intValue = (Integer) flagsArg;
                return MeditationCompletionActivity.recomposeCompletionContent(meditationCompletionActivity, oVMedia, this.changed, composer, intValue);
            }
            case 13: {
                MTRecommendation mTRecommendation = (MTRecommendation) this.subject;
                MeditationCompletionListener meditationCompletionListener = (MeditationCompletionListener) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MeditationCompletionComposables.RecommendedItem(mTRecommendation, meditationCompletionListener, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 14: {
                AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) this.subject;
                Function1 function = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MeditationFilterBottomSheetKt.MeditationFilterBottomSheet(analyticsViewModel, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 15: {
                // Mode 15 forwards a SheetState2 and a Function0 to
                // MessageTypeChecks.errorContent.
                SheetState2 sheetState = (SheetState2) this.subject;
                Function0 function = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MessageTypeChecks.errorContent(sheetState, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 16: {
                Author author = (Author) this.subject;
                Function0 function = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                AuthorContent.content(author, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 17: {
                DrawerState drawerState = (DrawerState) this.subject;
                Function3 function = (Function3) this.content;
                Composer composer = (Composer) composerArg;
                // Mode 17 uses the same argument order as mode 12: state, content, raw changed,
                // Composer, unboxed flags, with the callee's result returned as it is.
                int intValue = (Integer) flagsArg;
                return NavigationDrawerKt.C(drawerState, function, this.changed, composer, intValue);
            }
            case 18: {
                InteractionSource interactionSource = (InteractionSource) this.subject;
                Shape shape = (Shape) this.content;
                Composer composer = (Composer) composerArg;
                // Mode 18 follows the returning pattern too, pairing an InteractionSource with a
                // Shape.
                int intValue = (Integer) flagsArg;
                return NavigationItemKt.f(interactionSource, shape, this.changed, composer, intValue);
            }
            case 19: {
                NetworkDetailsActivity networkDetailsActivity = (NetworkDetailsActivity) this.subject;
                NetworkDetailsUiState networkDetailsUiState = (NetworkDetailsUiState) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Same shape as mode 12, but for a NetworkDetailsActivity and its
                // NetworkDetailsUiState; a null flagsArg throws while it is being unboxed.
                return NetworkDetailsActivity.recomposeScreenContent(networkDetailsActivity, networkDetailsUiState, this.changed, composer, intValue);
            }
            case 20: {
                // Mode 20 passes a LazyItemScope as its first argument, so subject has to be the
                // scope object and not a list item.
                LazyItemScope lazyItemScope = (LazyItemScope) this.subject;
                Function1 function = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                OnboardingEveConversationKt.confirmWidget(lazyItemScope, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 21: {
                PagerState pagerState = (PagerState) this.subject;
                Function0 function = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                OnboardingPagerKt.CTA(pagerState, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 22: {
                AuthorItemsList authorItemsList = (AuthorItemsList) this.subject;
                Function2 function = (Function2) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PathwaysQuizScreenKt.PathwaysList(authorItemsList, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 23: {
                QuizAnswers quizAnswers = (QuizAnswers) this.subject;
                Function0 function = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PathwaysQuizScreenKt.Toolbar(quizAnswers, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 24: {
                Function1 function = (Function1) this.subject;
                // Mode 24 is the other case with the function in subject, with the UI state in
                // content.
                PathwaysUpgradeUiState pathwaysUpgradeUiState = (PathwaysUpgradeUiState) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                PathwaysUpgradeSingleWidgetKt.pathwaysUpgradeSingleWidget(function, pathwaysUpgradeUiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 25: {
                BillingViewModel billingViewModel = (BillingViewModel) this.subject;
                BillingNavigator2 billingNavigator = (BillingNavigator2) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PaymentHistoryScreensKt.PaymentHistoryScreen(billingViewModel, billingNavigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 26: {
                PlatformTextInputSession platformTextInputSession = (PlatformTextInputSession) this.subject;
                Function2 function = (Function2) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Mode 26 is the last of the returning cases; it pairs a PlatformTextInputSession
                // with a Function2 and returns the callee's value unchanged.
                return PlatformTextInputMethodOverrideKt.a(platformTextInputSession, function, this.changed, composer, intValue);
            }
            case 27: {
                PostAttachment postAttachment = (PostAttachment) this.subject;
                Function1 function = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PostFeedItemKt.postPdfItem(postAttachment, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 28: {
                PostLinkPreviewModel postLinkPreviewModel = (PostLinkPreviewModel) this.subject;
                Function1 function = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PostLinkPreviewViewKt.PostLinkPreview(postLinkPreviewModel, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            // Reached by any mode outside 0 to 28, so a wrong mode number lands here and then
            // throws ClassCastException unless subject is an ActionItem and content a Function0.
            default: {
                ActionItem actionItem = (ActionItem) this.subject;
                Function0 function = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PostOptionsPopupViewKt.PostPopupOptionItemView(actionItem, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
        }
        // Only cases that break reach this line; modes 12, 17, 18, 19 and 26 have already
        // returned.
        return Unit.INSTANCE;
    }
}
