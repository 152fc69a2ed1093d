/*
 * Adapts quiz screen actions to one-argument functions. Kind 0 unboxes the argument as an Integer
 * and goes to that question on the given activity. Any other kind treats the argument as a String
 * answer and selects it.
 */
package unnamed;

import com.obdavex.mva.eve.presentation.assistant.EveQuizActivity;

import kotlin.jvm.functions.Function1;

public final class EveQuizAction implements Function1 {
    public final int kind;
    public final EveQuizActivity activity;

    public EveQuizAction(EveQuizActivity eveQuizActivity, int i) {
        this.kind = i;
        this.activity = eveQuizActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EveQuizActivity eveQuizActivity = this.activity;
                int intValue = (Integer) obj;
                return EveQuizActivity.goToQuestion(eveQuizActivity, intValue);
            default:
                return EveQuizActivity.selectAnswer(this.activity, (String) obj);
        }
    }
}
