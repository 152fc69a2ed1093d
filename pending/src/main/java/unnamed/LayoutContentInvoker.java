/*
 * A Function2 taking a Composer and an Integer that re-invokes one of three composables with a
 * subject, two floats, a function and a changed mask captured at construction. Variant 0 calls
 * LiveClassesWidgets.liveClassesPagerWidget and variant 1 calls ModalitiesWidgetKt.GridContent;
 * both take the subject as a List and the function as a Function4. Any other variant treats the
 * subject as a BoxScope and the function as a Function0 for
 * QuestCardsKt.EnrolledQuestCoverOverlay.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LayoutContentInvoker implements Function2 {
    public final int variant;
    public final Object subject;
    public final float primaryDimension;
    public final float secondaryDimension;
    public final Function content;
    public final int changed;

    /**
     * Fixes variant 1. The floats come first here, while the general constructor takes the subject
     * first.
     */
    public LayoutContentInvoker(float f, float f2, List list, Function4 function4, int i) {
        this.variant = 1;
        this.primaryDimension = f;
        this.secondaryDimension = f2;
        this.subject = list;
        this.content = function4;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj2;
        int i = this.variant;
        int i2 = this.changed;
        Function content = this.content;
        Object obj4 = this.subject;
        float f = this.secondaryDimension;
        float f2 = this.primaryDimension;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj3).intValue();
                List items = (List) obj4;
                Function4 ratio = (Function4) content;
                // Bit 0 of the mask is set before conversion, so a captured 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // The primary float always precedes the secondary, matching the constructor order.
                // The mask sits third in these two calls but last in the overlay call.
                LiveClassesWidgets.liveClassesPagerWidget(f2, f, updateChangedFlags, composer, items, ratio);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj3).intValue();
                List items2 = (List) obj4;
                Function4 ratio2 = (Function4) content;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ModalitiesWidgetKt.GridContent(f2, f, updateChangedFlags2, composer, items2, ratio2);
                return Unit.INSTANCE;
            default:
                ((Integer) obj3).intValue();
                BoxScope QuestCoverOverlay = (BoxScope) obj4;
                Function0 onPauseClicked = (Function0) content;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                QuestCardsKt.EnrolledQuestCoverOverlay(QuestCoverOverlay, f2, f, onPauseClicked, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Here changed precedes variant. The caller must supply a subject and function matching the
     * casts of the chosen branch, or invoke throws ClassCastException.
     */
    public LayoutContentInvoker(Object obj, float f, float f2, Function function, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.primaryDimension = f;
        this.secondaryDimension = f2;
        this.content = function;
        this.changed = i;
    }
}
