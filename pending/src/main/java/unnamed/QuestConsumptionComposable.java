/*
 * Compose content lambda for QuestConsumptionActivity. It captures two strings, a container, a
 * ComposeView and the activity. When Compose calls it with a Composer and an int, it passes all of
 * these to one of two static content functions on the activity.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity;

import kotlin.jvm.functions.Function2;

public final class QuestConsumptionComposable implements Function2 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final ViewGroup container;
    public final ComposeView composeView;
    public final QuestConsumptionActivity activity;

    public QuestConsumptionComposable(String str, String str2, ViewGroup viewGroup, ComposeView composeView, QuestConsumptionActivity questConsumptionActivity, int i) {
        this.kind = i;
        this.firstText = str;
        this.secondText = str2;
        this.container = viewGroup;
        this.composeView = composeView;
        this.activity = questConsumptionActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 selects composeContent and every other kind selects composeAlternateContent. The
        // second argument is cast to Integer and unboxed, so a null or non-Integer value throws
        // before any content is built.
        switch (this.kind) {
            case 0:
                return QuestConsumptionActivity.composeContent(this.firstText, this.secondText, this.container, this.composeView, this.activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return QuestConsumptionActivity.composeAlternateContent(this.firstText, this.secondText, this.container, this.composeView, this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
