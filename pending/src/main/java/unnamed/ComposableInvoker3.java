/*
 * Runs one of 30 composable calls, cases 0 to 28 plus a default, chosen by variant, so one
 * Function2 class can hold any of them with three captured arguments and the caller's change bits.
 * invoke takes a Composer and a boxed Integer, casts first, second and third to the types the
 * chosen case needs, and calls the target. Most cases ignore the incoming Integer, pass
 * updateChangedFlags(changed | 1) and return Unit. Cases 4, 5, 7, 8, 11 and 20 instead pass the
 * stored changed value and the incoming int to a library helper and return its result. The
 * constructors differ only in which argument fills which slot, and the slots must match the casts
 * of the variant they are built for.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser;
import com.obdavex.mva.eve.data.model.EveRecommendation;
import com.obdavex.mva.eve.data.model.FeedbackType;
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform;
import com.obdavex.mva.profile.editprofile.domain.model.Gender;
import com.obdavex.mva.programs.domain.model.QuestCategory;
import com.obdavex.mva.quests.stories.country.data.model.Country;
import com.obdavex.mva.today.domain.model.Program;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * Implements the raw Function2, so invoke receives and returns Object. Both parameters are cast
 * inside each case, and a Composer or Integer of the wrong type fails there with
 * ClassCastException.
 */
public final class ComposableInvoker3 implements Function2 {
    /**
     * Selects the case in invoke. Values 0 to 28 pick specific targets, and any other value, such
     * as 29 or a negative number, falls to the default EventActionWidgets call. The FeedbackType
     * constructor fixes it at 16.
     */
    public final int variant;
    /**
     * Argument slot whose runtime type depends on variant: for example, variant 0 expects an
     * AccountUiState here, variant 14 a QuestCategory and variant 19 a Country.
     */
    public final Object first;
    /**
     * Every case that casts a Modifier reads it from this slot. Other variants keep a view model,
     * a state object, a List or a lambda here.
     */
    public final Object second;
    /**
     * Usually holds the target's trailing lambda. Variants 15, 18, 22 and 26 keep a User, String,
     * LocalDateTime or OnboardingViewModel here instead.
     */
    public final Object third;
    /**
     * Change bits captured when the invoker is built. invoke reads this field on every run and
     * never writes it, so repeated calls pass the same value.
     */
    public final int changed;

    /**
     * Takes changed and variant first and stores the Modifier in second. That is the slot every
     * Modifier-casting case reads, including case 0, 3, 11, 12, 15, 19, 21, 22, 24 and 25.
     */
    public ComposableInvoker3(int changed, int variant, Modifier modifier, Object first, Object third) {
        this.variant = variant;
        this.second = modifier;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts the slots to locals before the call, so a slot holding the wrong type
        // for this variant throws ClassCastException at the cast, before the target composable
        // runs.
        switch (this.variant) {
            case 0: {
                AccountUiState accountUiState = (AccountUiState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 handler = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming Integer was unboxed and dropped just above. The change bits passed
                // on come from the field with the lowest bit forced on, so a stored 6 becomes 7
                // before updateChangedFlags, and every rerun of this case sends the same value.
                AccountScreenKt.accountContent(accountUiState, modifier, handler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = (Function0) this.first;
                AccountSettingsViewModel accountSettingsViewModel = (AccountSettingsViewModel) this.second;
                Function2 block = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AccountSettingsScreenKt.AccountSettingsScreen(action, accountSettingsViewModel, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 action = (Function0) this.first;
                AccountSettingsState accountSettingsState = (AccountSettingsState) this.second;
                Function2 block = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AccountSettingsScreenKt.AccountSettingsScreenContent(action, accountSettingsState, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.second;
                AccountSettingsState accountSettingsState = (AccountSettingsState) this.first;
                Function2 block = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The locals are cast in second-then-first order, but the call still passes the
                // Modifier first, so reordering the casts changes nothing as long as each slot
                // holds its expected type.
                AccountSettingsScreenKt.ContentWidget(modifier, accountSettingsState, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ColumnScope columnScope = (ColumnScope) this.first;
                Function2 firstBlock = (Function2) this.second;
                Function2 secondBlock = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                // Unlike the Unit-returning cases, no bit is set on changed. It and the incoming
                // int go to the helper exactly as received, and whatever the helper returns
                // becomes the result of invoke.
                return AlertDialogKt.e(columnScope, firstBlock, secondBlock, this.changed, composer, ((Integer) changedArg).intValue());
            }
            case 5: {
                OffsetProvider offsetProvider = (OffsetProvider) this.first;
                Alignment alignment = (Alignment) this.second;
                Function2 block = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                // Follows case 4: the OffsetProvider, Alignment and lambda come from the slots,
                // and changed and the incoming int are passed unchanged, with the helper's return
                // value passed back.
                return AndroidSelectionHandles_androidKt.c(offsetProvider, alignment, block, this.changed, composer, ((Integer) changedArg).intValue());
            }
            case 6: {
                AnalyticsScreenProvider analyticsScreenProvider = (AnalyticsScreenProvider) this.first;
                AnnouncementSettings announcementSettings = (AnnouncementSettings) this.second;
                Function1 handler = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AnnouncementNotificationSettingScreenKt.AnnouncementSettingUI(analyticsScreenProvider, announcementSettings, handler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                BackdropValue backdropValue = (BackdropValue) this.first;
                Function2 firstBlock = (Function2) this.second;
                Function2 secondBlock = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The incoming int is kept in a local and passed on, not discarded as in the
                // Unit-returning cases.
                return BackdropScaffoldKt.a(backdropValue, firstBlock, secondBlock, this.changed, composer, intValue);
            }
            case 8: {
                ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) this.first;
                Function5 firstBlock = (Function5) this.second;
                Function2 secondBlock = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // This is the only case whose second slot holds a Function5; any other lambda type
                // there fails the cast.
                return BasicTextContextMenuProviderKt.f(providableCompositionLocal, firstBlock, secondBlock, this.changed, composer, intValue);
            }
            case 9: {
                String text = (String) this.first;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The two Function0 slots are passed in slot order, second then third. Swapping
                // them at construction swaps the two actions ConfirmDialog.a receives.
                ConfirmDialog.a(text, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                BlockedUser blockedUser = (BlockedUser) this.first;
                Function1 firstHandler = (Function1) this.third;
                Function1 secondHandler = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Handlers go in third-slot-first order: firstHandler comes from third and
                // secondHandler from second, the layout the constructor taking a Function1 for
                // third and a Function for second produces.
                BlockedUserItemKt.BlockedUserItemView(blockedUser, firstHandler, secondHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier = (Modifier) this.second;
                String text = (String) this.first;
                Function1 handler = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Like case 4, CanvasKt.a receives the raw changed value and the incoming int, and
                // its return value is passed back.
                return CanvasKt.a(modifier, text, handler, this.changed, composer, intValue);
            }
            case 12: {
                Modifier modifier = (Modifier) this.second;
                GenderType genderType = (GenderType) this.first;
                Function1 handler = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CaptureGenderKt.CaptureGender(modifier, genderType, handler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Function0 action = (Function0) this.first;
                CategoryUiStateCopy categoryUiStateCopy = (CategoryUiStateCopy) this.second;
                Function2 block = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The view model in case 1 and the state copy here both sit in second, between the
                // Function0 in first and the Function2 in third.
                CategoriesScreenKt.CategoriesScaffold(action, categoryUiStateCopy, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                QuestCategory questCategory = (QuestCategory) this.first;
                List list = (List) this.second;
                Function1 handler = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The cast is to the raw List type, so because of erasure the elements are not
                // checked here; a wrong element type only surfaces where the target reads them.
                CategoryQuestsScreenKt.OtherCategories(questCategory, list, handler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Modifier modifier = (Modifier) this.second;
                Channel channel = (Channel) this.first;
                User user = (User) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // No lambda is involved in this case: the chat Channel and User are both plain
                // data, taken from first and third.
                ChannelItemCenterContent.a(modifier, channel, user, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Function1 handler = (Function1) this.third;
                FeedbackType feedbackType = (FeedbackType) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The FeedbackType constructor fills this case: it puts callback in third,
                // feedbackType in first and modifier in second, and the call restores
                // handler-first order.
                FeedbackButtons.a(handler, feedbackType, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                MutableState mutableState = (MutableState) this.first;
                Function0 action = (Function0) this.second;
                Function1 handler = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The MutableState object itself is passed, not its current value, so
                // ChatSearchToolbar receives the state holder.
                ChatSearchToolbarKt.ChatSearchToolbar(mutableState, action, handler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                List list = (List) this.first;
                Function0 action = (Function0) this.second;
                String text = (String) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The List, Function0 and String are passed in slot order, with the String taken
                // from third.
                ProfileWidgets.completeProfileBottomSheet(list, action, text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                Modifier modifier = (Modifier) this.second;
                Country country = (Country) this.first;
                Function1 handler = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CountrySearchField.a(modifier, country, handler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) this.first;
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) this.second;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Same path as case 4: the helper gets the session, data provider and action
                // together with the unmodified changed value and incoming int, and its result is
                // returned.
                return DefaultTextContextMenuDropdownProvider_androidKt.d(textContextMenuSession, textContextMenuDataProvider, action, this.changed, composer, intValue);
            }
            case 21: {
                Modifier modifier = (Modifier) this.second;
                BillingPlatform billingPlatform = (BillingPlatform) this.first;
                Function1 handler = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DeleteAccountWidgets.AppStoreWidget(modifier, billingPlatform, handler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                Modifier modifier = (Modifier) this.second;
                BillingPlatform billingPlatform = (BillingPlatform) this.first;
                LocalDateTime localDateTime = (LocalDateTime) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Third holds a LocalDateTime here, so this call carries data and no callback
                // besides the Modifier and BillingPlatform.
                DeleteAccountWidgets.SuccessWidget(modifier, billingPlatform, localDateTime, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Gender gender = (Gender) this.first;
                Function0 action = (Function0) this.second;
                Function1 handler = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The Gender, Function0 and Function1 are passed in slot order.
                EditProfilePickerFieldsKt.mvGenderPickerDialog(gender, action, handler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Modifier modifier = (Modifier) this.second;
                Function0 action = (Function0) this.first;
                Function3 block = (Function3) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This is the only case that expects a Function3 in third.
                EveAiCardComponentsKt.smallCardShape(modifier, action, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                EveRecommendation eveRecommendation = (EveRecommendation) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EveAiRecommendationCards.EveAiRecommendationCard(eveRecommendation, modifier, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                String text = (String) this.first;
                Function0 action = (Function0) this.second;
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The view model sits in third, after the String in first and the Function0 in
                // second.
                EveOnboardingGoalListingBottomSheetKt.GoalListingBottomSheet(text, action, onboardingViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                Program program = (Program) this.first;
                Function1 handler = (Function1) this.third;
                Function2 block = (Function2) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Like case 10, the Function1 sits in third and the Function2 in second, and the
                // call passes the handler before the block.
                EveOnboardingIntroWidgetKt.abTestContent(program, handler, block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // All three slots must hold Function0 actions, and they are passed in slot order.
                EveRecommendationBottomSheetKt.doMoreLayout(firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Reached for any variant outside 0 to 28, so an out-of-range value lands here and
            // fails at the EventDetailsModel cast unless first holds one.
            default: {
                EventDetailsModel eventDetailsModel = (EventDetailsModel) this.first;
                CallEventListener callEventListener = (CallEventListener) this.second;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EventDetailsScreenKt.EventActionWidgets(eventDetailsModel, callEventListener, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores each argument in the slot of the same name. Unlike the first constructor, it takes
     * changed and variant last.
     */
    public ComposableInvoker3(Object first, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Types its parameters only partly: third must be a Function1 and second any kotlin Function,
     * which fits the slot layout of cases 10 and 27. first stays Object.
     */
    public ComposableInvoker3(Object first, Function1 third, Function second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes variant at 16 and stores the arguments where case 16 casts them: callback to third,
     * feedbackType to first and modifier to second.
     */
    public ComposableInvoker3(Function1 callback, FeedbackType feedbackType, Modifier modifier, int changed) {
        this.variant = 16;
        this.third = callback;
        this.first = feedbackType;
        this.second = modifier;
        this.changed = changed;
    }
}
