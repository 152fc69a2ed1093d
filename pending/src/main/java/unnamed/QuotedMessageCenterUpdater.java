/*
 * Stores the arguments of one of many composables so Compose can draw it again. invoke takes a
 * Composer and an integer, and uses kind to pick which composable to call with the stored values.
 * Every kind shares one boolean flag, one int of changed flags and three untyped slots, arg0 to
 * arg2, whose meaning depends on kind. Each constructor must therefore place its values in the
 * slots that the matching case later casts. A mismatch shows up only as a ClassCastException when
 * invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.state.ToggleableState;
import androidx.paging.compose.LazyPagingItems;

import com.obdavex.mva.audio.audio.util.PlaybackTimeOption;
import com.obdavex.mva.authors.domain.model.AuthorProgram;
import com.obdavex.mva.core.compose.autoplay.AutoplayCountdownWidgetKt;
import com.obdavex.mva.database.entities.author.Author;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.pathways.domain.model.ProductOffering;
import com.obdavex.mva.sales.domain.model.SalesProduct;
import com.obdavex.profile.model.FieldType;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class QuotedMessageCenterUpdater implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 24 each have their own case, and any other value falls to
     * the last, default case.
     */
    public final int kind;
    /**
     * Untyped slot whose required type is fixed by the case that reads it, for example a BoxScope
     * for kind 8 and a Function1 for kind 1.
     */
    public final Object arg0;

    /**
     * Boolean argument that every case passes on, in whatever position its callee expects.
     */
    public final boolean flag;
    /**
     * Untyped slot that holds, for example, the text for kind 8 and the ToggleableState for kind
     * 3.
     */
    public final Object arg1;

    /**
     * Untyped slot that holds the Modifier for kinds 1, 3, 4, 10, 19 and 20, and the click
     * callback for kind 8.
     */
    public final Object arg2;

    /**
     * Stored changed flags. Most cases OR in the lowest bit and normalise them, while kinds 2 and
     * 3 and the default pass them on raw.
     */
    public final int changedFlags;

    /**
     * Fixes kind 8: arg0, arg1 and arg2 line up with the BoxScope, text and click callback that
     * case 8 reads, in that order.
     */
    public QuotedMessageCenterUpdater(BoxScope boxScope, String text, boolean flag, Function0 onClick, int changedFlags) {
        this.kind = 8;
        this.arg0 = boxScope;
        this.arg1 = text;
        this.flag = flag;
        this.arg2 = onClick;
        this.changedFlags = changedFlags;
    }


    /**
     * Fixes kind 1 and fills the slots in reverse, with the modifier in arg2 and the click handler
     * in arg0, matching the casts in case 1.
     */
    public QuotedMessageCenterUpdater(boolean isSelected, Modifier modifier, AuthorProgram authorProgram, Function1 onClick, int changedFlags) {
        this.kind = 1;
        this.flag = isSelected;
        this.arg2 = modifier;
        this.arg1 = authorProgram;
        this.arg0 = onClick;
        this.changedFlags = changedFlags;
    }


    /**
     * Caller-chosen kind, with the flag first and then arg1, arg0 and arg2; this is the order read
     * by cases 2, 13, 17 and 18.
     */
    public QuotedMessageCenterUpdater(boolean cameraInitialized, Object previewView, Object cameraLensFacing, Object corePreviewView, int changedFlags, int kind) {
        this.kind = kind;
        this.flag = cameraInitialized;
        this.arg1 = previewView;
        this.arg0 = cameraLensFacing;
        this.arg2 = corePreviewView;
        this.changedFlags = changedFlags;
    }

    /**
     * Caller-chosen kind for callees that take arg1, flag, arg0 and arg2, as cases 7, 9, 22, 23
     * and 24 do.
     */
    public QuotedMessageCenterUpdater(Object sessionId, boolean paid, Function onPrimaryAction, Object accessState, int changedFlags, int kind) {
        this.kind = kind;
        this.arg1 = sessionId;
        this.flag = paid;
        this.arg0 = onPrimaryAction;
        this.arg2 = accessState;
        this.changedFlags = changedFlags;
    }

    /**
     * Caller-chosen kind for the order arg1, arg0, flag, arg2, which cases 0, 6, 11, 14, 16 and 21
     * read.
     */
    public QuotedMessageCenterUpdater(Object errorMessage, Object offset, boolean notificationPermissionSettingsState, Object appUpdateInfo, int changedFlags, int kind) {
        this.kind = kind;
        this.arg1 = errorMessage;
        this.arg0 = offset;
        this.flag = notificationPermissionSettingsState;
        this.arg2 = appUpdateInfo;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 3, whose callee takes the flag and then arg1, arg2 and arg0.
     */
    public QuotedMessageCenterUpdater(boolean checked, ToggleableState state, Modifier modifier, CheckboxColors colors, int changedFlags) {
        this.kind = 3;
        this.flag = checked;
        this.arg1 = state;
        this.arg2 = modifier;
        this.arg0 = colors;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 5, storing arg0, flag, arg1 and arg2 in the order case 5 reads them.
     */
    public QuotedMessageCenterUpdater(OfflineNavigator currentUser, boolean isLose, String channelType, DownloadsSettingsActions membersCount, int changedFlags) {
        this.kind = 5;
        this.arg0 = currentUser;
        this.flag = isLose;
        this.arg1 = channelType;
        this.arg2 = membersCount;
        this.changedFlags = changedFlags;
    }

    /**
     * Caller-chosen kind for the order arg1, arg0, arg2, flag, which cases 12 and 15 read.
     */
    public QuotedMessageCenterUpdater(Object first, Object second, Object third, boolean flag, int changedFlags, int kind) {
        this.kind=kind;
        this.arg1 = first;
        this.arg0 = second;
        this.arg2 = third;
        this.flag=flag;
        this.changedFlags=changedFlags;
    }

    /**
     * Fixes kind 4: the modifier goes into arg2, the callback into arg1 and the list into arg0,
     * and they are read back as arg2, arg1, flag, arg0.
     */
    public QuotedMessageCenterUpdater(Modifier constraintSetForInlineDsl, Function0 inlineContent, boolean checked, List action, int changedFlags) {
        this.kind = 4;
        this.arg2 = constraintSetForInlineDsl;
        this.flag = checked;
        this.arg1 = inlineContent;
        this.arg0 = action;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 10, with the same slot layout as kind 4 but with the flag second in the call.
     */
    public QuotedMessageCenterUpdater(Modifier modifier, boolean hasIcon, Function1 action, List paddingValues, int changedFlags) {
        this.kind = 10;
        this.arg2 = modifier;
        this.flag = hasIcon;
        this.arg1 = action;
        this.arg0 = paddingValues;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 19, which is read back as arg1, arg2, arg0, flag.
     */
    public QuotedMessageCenterUpdater(SalesProduct selectedProductType, Modifier isLoading, SalesProduct.Frequency uiState, boolean updateDateTimePrefsUseCase, int changedFlags) {
        this.kind = 19;
        this.arg1 = selectedProductType;
        this.arg2 = isLoading;
        this.arg0 = uiState;
        this.flag = updateDateTimePrefsUseCase;
        this.changedFlags = changedFlags;
    }

    /**
     * Caller-chosen kind for callees that take the modifier first and read arg2, arg1, arg0, flag:
     * case 20 and the default.
     */
    public QuotedMessageCenterUpdater(Modifier modifier, Object first, Object second, boolean flag, int changedFlags, int kind) {
        this.kind=kind;
        arg2=modifier;
        arg1=first;
        arg0=second;
        this.flag=flag;
        this.changedFlags=changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object any0, Object any1) {
        Composer composer = (Composer) any0;
        // Unboxed for every kind, so a null second argument throws NullPointerException even in
        // branches that never use it; only kinds 2 and 3 and the default pass the value on.
        int updateChangedFlags = ((Integer) any1).intValue();
        // Worked example: kind 8 with changedFlags 6 calls defaultContent with 6 | 1 = 7,
        // normalised by updateChangedFlags, and then returns Unit.
        switch(kind) {
            case 0:
                AuthorCardsKt.AvatarWidget((String) arg1, (Shape) arg0, flag, (Modifier) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AuthorDetailsItemCards.authorProgramCard(flag, (Modifier) arg2, (AuthorProgram) arg1, (Function1) arg0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 and the default hand over changedFlags untouched along with the
                // incoming integer, and return the callee's own result instead of Unit.
                return AutoplayCountdownWidgetKt.restartAutoplayCountdownWidget(flag, (Function0) arg1, (Function0) arg0, (Function0) arg2, changedFlags, composer, updateChangedFlags);
            case 3:
                return CheckboxKt.d(flag, (ToggleableState) arg1, (Modifier) arg2, (CheckboxColors) arg0, changedFlags, composer, updateChangedFlags);
            case 4:
                ChecklistStatusWidgetKt.ChecklistStatusWidget((Modifier) arg2, (Function0) arg1, flag, (List) arg0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // The slot types here come from the kind 5 constructor: the navigator in arg0, the
            // string in arg1 and the actions in arg2.
            case 5:
                DownloadsSettingsScreenKt.DownloadsSettingsScreen((OfflineNavigator) arg0, flag, (String) arg1, (DownloadsSettingsActions) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                // The FieldType array in arg2 is cast as it is; its contents are not checked here.
                EditProfileWidgets.editProfileScreen((String) arg1, (AnalyticsProvider) arg0, flag, (FieldType[]) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                EnrolledQuestScreenKt.EnrolledQuestScreen((LazyPagingItems) arg1, flag, (Function2) arg0, (Function1) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                EveOnboardingIntroWidgetKt.defaultContent((BoxScope) arg0, (String) arg1, flag, (Function0) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                EveLabourIllusionWidgetKt.RecommendationsWidget((ColumnScope) arg1, flag, (Function0) arg0, (List) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                EveLabourIllusionWidgetKt.EveOnboardingLabourIllusionWidget((Modifier) arg2, flag, (Function1) arg1, (List) arg0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                MessageItemContents.leadingContent((RowScope) arg1, (MessageItem2) arg0, flag, (Function1) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                QuotedMessageKt.DefaultQuotedMessageCenterContent((Message) arg1, (User) arg0, (Message) arg2, flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                MixerMeditationWidgets.mixerSoundsTimerWidget(flag, (MixerPlaybackState) arg1, (ActionHandler) arg0, (SoundsTimerState) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                PlayOnBottomSheetKt.PlayOnDeviceRow((String) arg1, (ImageVector) arg0, flag, (Function0) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                QuestOverviewWidgetKt.showCenterSection((String) arg1, (Author) arg0, (String) arg2, flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                QuestTocWidgets.questTocScreen((QuestDetailsViewModel) arg1, (QuestUiState) arg0, flag, (Function1) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                RecentSearchWidgetKt.RecentSearches(flag, (List) arg1, (Function1) arg0, (Function1) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                RestrictedAccessViewKt.RestrictedAccessView(flag, (Function0) arg1, (Function0) arg0, (Modifier) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                // The kind 19 constructor stores the Frequency in arg0, which is cast back here.
                SalesBottomWidgetKt.pricing((SalesProduct) arg1, (Modifier) arg2, (SalesProduct.Frequency) arg0, flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                SelectOfferingBottomSheetKt.offerInfoSection((Modifier) arg2, (Function0) arg1, (ProductOffering) arg0, flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                SettingNotificationViewKt.NotificationSettingUI((String) arg1, (String) arg0, flag, (Function1) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                SettingsBottomSheetWidgets.SettingsBottomSheet((Quest) arg1, flag, (EventHandler) arg0, (Function0) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                SoundPlayerScreenKt.SoundPlayerTimerWidget((PlaybackTimeOption) arg1, flag, (Function1) arg0, (Function0) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                SoundsTabScreenKt.ScreenContent((SoundsTabUiState) arg1, flag, (Function0) arg0, (Function3) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Reached for any kind outside 0 to 24, such as 25 or -1.
                return TimePickerKt.q((Modifier) arg2, (AnalogTimePickerState) arg1, (TimePickerColors) arg0, flag, changedFlags, composer, updateChangedFlags);
        }
    }
}
