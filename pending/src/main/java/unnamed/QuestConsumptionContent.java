/*
 * A Compose restart callback for QuestConsumptionScreenKt.QuestConsumptionContent. It captures all
 * thirty-four arguments of one call plus four changed-flag ints, and each invoke repeats that call
 * with the composer it receives. The flags argument of invoke is ignored; the stored changed ints
 * are refreshed through RecomposeScopeImplKt.updateChangedFlags instead, with the lowest bit of
 * the first one forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.database.entities.quest.Quest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class QuestConsumptionContent
implements Function2 {
    public final boolean firstFlag;
    public final Quest quest;
    public final PageUiState pageUiState;
    public final QuestProgressState progressState;
    /**
     * Both MutableState objects are stored by reference, so any writes to them between capture and
     * replay are visible to the replayed call.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final Function0 firstCallback;
    public final Function1 firstHandler;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function2 pairHandler;
    public final Function1 secondHandler;
    public final String text;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final ItemListSource itemListSource;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final Function1 sixthHandler;
    public final Function0 fourthCallback;
    public final Function1 seventhHandler;
    public final Function1 eighthHandler;
    public final Function6 sixArgumentHandler;
    public final Function0 fifthCallback;
    public final Function0 sixthCallback;
    public final Function3 threeArgumentHandler;
    public final Function0 seventhCallback;
    public final Function0 eighthCallback;
    /**
     * The four changed ints go to the call after the composer, in this order, each first passed
     * through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Stores every argument as given. The parameter order is the order the replayed call needs, so
     * adding or moving a parameter means changing the constructor, the fields and the invoke call
     * together.
     */
    public QuestConsumptionContent(boolean firstFlag, Quest quest, PageUiState pageUiState, QuestProgressState progressState, MutableState firstState, MutableState secondState,
            Function0 firstCallback, Function1 firstHandler, Function0 secondCallback, Function0 thirdCallback, Function2 pairHandler, Function1 secondHandler, String text,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, ItemListSource itemListSource,
            boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, Function1 sixthHandler, Function0 fourthCallback, Function1 seventhHandler,
            Function1 eighthHandler, Function6 sixArgumentHandler, Function0 fifthCallback, Function0 sixthCallback, Function3 threeArgumentHandler, Function0 seventhCallback,
            Function0 eighthCallback, int changed, int changed1, int changed2, int changed3) {
        this.firstFlag = firstFlag;
        this.quest = quest;
        this.pageUiState = pageUiState;
        this.progressState = progressState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstCallback = firstCallback;
        this.firstHandler = firstHandler;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.pairHandler = pairHandler;
        this.secondHandler = secondHandler;
        this.text = text;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.itemListSource = itemListSource;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.sixthHandler = sixthHandler;
        this.fourthCallback = fourthCallback;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.sixArgumentHandler = sixArgumentHandler;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.threeArgumentHandler = threeArgumentHandler;
        this.seventhCallback = seventhCallback;
        this.eighthCallback = eighthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Only the composer argument is used; flagsObject is never read.
        Composer composer = (Composer) composerObject;
        // changed | 1 sets the lowest bit before the update; for example, a stored changed of 6
        // becomes 7. The other three ints are updated without that bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        // The argument order must match the target's parameter list exactly. Many neighbouring
        // arguments share a type, so swapping two Function0 or boolean arguments would still
        // compile.
        QuestConsumptionScreenKt.QuestConsumptionContent(this.firstFlag, this.quest, this.pageUiState, this.progressState, this.firstState, this.secondState,
                this.firstCallback, this.firstHandler, this.secondCallback, this.thirdCallback, this.pairHandler, this.secondHandler, this.text, this.secondFlag,
                this.thirdFlag, this.fourthFlag, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.itemListSource, this.fifthFlag, this.sixthFlag,
                this.seventhFlag, this.eighthFlag, this.sixthHandler, this.fourthCallback, this.seventhHandler, this.eighthHandler, this.sixArgumentHandler,
                this.fifthCallback, this.sixthCallback, this.threeArgumentHandler, this.seventhCallback, this.eighthCallback,
                composer, updatedChanged, updatedChanged1, updatedChanged2, updatedChanged3);
        // The call's own result, if any, is not used; invoke returns Unit.
        return Unit.a;
    }
}
