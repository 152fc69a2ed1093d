/*
 * Restart callback that re-runs QuestActionButtons with everything the quest header needs: the
 * quest, its state, the UI state, an enabled flag, click and action callbacks, a label and a
 * content lambda. The caller supplies the variant, but both branches make the same call, so it
 * does not change the outcome. invoke casts its first argument to Composer and reads but ignores
 * the second. It sets the lowest bit of the captured flags before updateChangedFlags and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.database.entities.quest.QuestState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class QuestContentLambda implements Function2 {
    public final int variant;
    public final Quest quest;
    public final QuestState questState;
    public final QuestUiState uiState;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onAction;
    public final String label;
    public final Function3 content;
    public final int changedFlags;

    /**
     * i becomes changedFlags and i2 the variant. Swapping them would send the variant into
     * updateChangedFlags.
     */
    public QuestContentLambda(Quest quest, QuestState questState, QuestUiState questUiState, boolean z, Function0 function0, Function1 function1, String str, Function3 function3, int i, int i2) {
        this.variant = i2;
        this.quest = quest;
        this.questState = questState;
        this.uiState = questUiState;
        this.enabled = z;
        this.onClick = function0;
        this.onAction = function1;
        this.label = str;
        this.content = function3;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Quest quest = this.quest;
                // The captured values are passed in constructor order, and the three function
                // objects are forwarded unchanged without being called here.
                QuestDetailsHeaderKt.QuestActionButtons(quest, this.questState, this.uiState, this.enabled, this.onClick, this.onAction, this.label, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Quest quest2 = this.quest;
                QuestDetailsHeaderKt.QuestActionButtons(quest2, this.questState, this.uiState, this.enabled, this.onClick, this.onAction, this.label, this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
