/*
 * Packs two objects, a boolean and a changed-flags int into one Function2, so a composable call
 * can be replayed later with a Composer and an Integer. invoke picks one of 22 branches by
 * $r8$classId, 0 to 20 plus a default, and passes the stored values, in that branch's order and
 * types, to one composable function. Branches 0, 1, 6 and 20 hand over f$3 and the Integer as they
 * are and return the callee's result; all others pass updateChangedFlags(f$3 | 1) and return Unit.
 * The five constructors differ only in how their arguments map onto the fields.
 */
package unnamed;

import android.webkit.WebViewClient;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates;
import com.obdavex.mva.core.compose.nextgen.AchievementsBadgeScreenKt;
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress;
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel;
import com.obdavex.mva.today.domain.model.OnboardingCheck;

import io.getstream.chat.android.models.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchLambda2 implements Function2 {
    /**
     * Branch selector read by invoke; it must agree with the types stored in f$0 and f$1, since a
     * mismatch shows up only as a ClassCastException when invoke runs.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * First stored object, typed per branch, e.g. a Painter in branch 0, a Quest in 14 and a
     * Modifier in 16 and the default.
     */
    public final /* synthetic */ Object f$0;
    /**
     * Second stored object, also typed per branch, e.g. a String in branches 0, 5, 15 and 18 and a
     * List in 16.
     */
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ boolean f$2;
    /**
     * Changed flags captured with the call; most branches set its lowest bit before passing it on.
     */
    public final /* synthetic */ int f$3;

    /**
     * Parameter order is first, second, flag, flags, id; the boolean in third place is what
     * separates this from the other overloads.
     */
    public /* synthetic */ SwitchLambda2(Object first, Object second, boolean flag, int changedFlags, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = flag;
        this.f$3 = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and unboxes obj2 as an Integer, so other argument
        // types throw.
        switch (this.$r8$classId) {
            case 0:
                // Branches 0, 1, 6 and 20 forward f$3 unchanged together with obj2's value, and
                // return whatever the callee returns.
                return AchievementsBadgeScreenKt.updateBadgeBackgroundView(this.f$2, (Painter) this.f$0, (String) this.f$1, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AchievementsBadgeScreenKt.updateSingleBadgeDisplay((UnlockedAchievementBadge) this.f$0, this.f$2, (Function0) this.f$1, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                ((Integer) obj2).intValue();
                // f$3 | 1 sets the lowest bit before updateChangedFlags sees it: stored flags of 6
                // become 7, while 7 stays 7.
                AutoplaySwitchKt.AutoplaySwitch(this.f$2, (Function1) this.f$0, (Modifier) this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                ChecklistBottomSheet.checkWidget(this.f$2, (OnboardingCheck) this.f$0, (Function1) this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                EveLabourIllusionWidgetKt.Cta((BoxScope) this.f$0, (Function1) this.f$1, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                EveOnboardingSkipBottomSheets.SkipBottomSheet((String) this.f$1, this.f$2, (Function1) this.f$0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 6:
                return LabelKt.c(this.f$2, (TooltipState) this.f$0, (MutableInteractionSource) this.f$1, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                ((Integer) obj2).intValue();
                AudioPlayerComposables.MVAudioPlayerCoverImage((MVAudioPlayerUIStates) this.f$0, this.f$2, (Function1) this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                MessageItemContents.footerContent((ColumnScope) this.f$0, (MessageItem2) this.f$1, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                MessageReadStatusIconKt2.MVMessageReadStatusIcon((Message) this.f$0, this.f$2, (Modifier) this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                MeditationsTabScreenKt.ScreenContent((MeditationsTabUiState) this.f$0, this.f$2, (Function3) this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                NetworkDetailRestrictedSecondaryScreenKt.NetworkDetailRestrictedSecondaryScreen((Function0) this.f$0, (Function0) this.f$1, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                PaymentItemWidgetKt.PaymentItemWidget((TransactionsModel) this.f$0, this.f$2, (Function0) this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                QuestDetailsWidgetKt.HandleLeaveQuestDialog(this.f$2, (Function1) this.f$0, (Function0) this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                QuestOverviewWidgetKt.showQuestOverview((Quest) this.f$0, this.f$2, (Function1) this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                QuestStoryblokWidgetKt.WebviewWidget((WebViewClient) this.f$0, (String) this.f$1, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj2).intValue();
                ReferralScreenKt.ReferralUserList((Modifier) this.f$0, (List) this.f$1, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj2).intValue();
                // The argument order differs here: the flags and Composer come first and the
                // boolean last.
                SalesPillLabelKt.salesPillLabel(RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1), (Composer) obj, (Modifier) this.f$0, (String) this.f$1, this.f$2);
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).intValue();
                // The text comes from f$1 and the Function2 from f$0, the slots the dedicated
                // constructor for id 18 fills.
                SearchBoxViewKt.SearchBoxView((String) this.f$1, (Function2) this.f$0, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj2).intValue();
                TargetsSnackBarKt.TargetsSnackBar((CurrentTargetProgress) this.f$0, this.f$2, (Function0) this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 20:
                return TextFieldSelectionManagerKt.c(this.f$2, (ResolvedTextDirection) this.f$0, (TextFieldSelectionManager) this.f$1, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
            // Any id outside 0 to 20 lands here and expects a Modifier and an ImagePainterState.
            default:
                ((Integer) obj2).intValue();
                TocItemWidgetKt.coverImage((Modifier) this.f$0, (ImagePainterState) this.f$1, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the boolean second; otherwise it fills the same fields as the first constructor.
     */
    public /* synthetic */ SwitchLambda2(Object first, boolean flag, Object second, int changedFlags, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$2 = flag;
        this.f$1 = second;
        this.f$3 = changedFlags;
    }

    /**
     * Fixes the id at 18 and stores the text in f$1 and the Function2 in f$0, exactly where branch
     * 18 reads them.
     */
    public /* synthetic */ SwitchLambda2(String text, Function2 content, boolean flag, int changedFlags) {
        this.$r8$classId = 18;
        this.f$1 = text;
        this.f$0 = content;
        this.f$2 = flag;
        this.f$3 = changedFlags;
    }

    /**
     * A String first argument makes this overload more specific than the (Object, boolean, Object,
     * int, int) one, so such calls resolve here and the String goes to f$1 rather than f$0.
     */
    public /* synthetic */ SwitchLambda2(String text, boolean flag, Object first, int changedFlags, int classId) {
        this.$r8$classId = classId;
        this.f$1 = text;
        this.f$2 = flag;
        this.f$0 = first;
        this.f$3 = changedFlags;
    }

    /**
     * Takes the boolean first, then the two objects in field order.
     */
    public /* synthetic */ SwitchLambda2(boolean flag, Object first, Object second, int changedFlags, int classId) {
        this.$r8$classId = classId;
        this.f$2 = flag;
        this.f$0 = first;
        this.f$1 = second;
        this.f$3 = changedFlags;
    }
}
