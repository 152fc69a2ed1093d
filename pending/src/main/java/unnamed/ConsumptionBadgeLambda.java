package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.obdavex.mva.core.compose.view.HomeSectionRowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Function3(Modifier, Composer, Int) that returns a Modifier. The shape field holds a Shape for
 * kind 0 and an Integer for kind 1, and each constructor sets the kind that matches what it
 * stores.
 */
public final class ConsumptionBadgeLambda implements Function3 {
    public final long backgroundColor;
    public final Object shape;
    public final Function0 onClick;
    public final int kind;

    public ConsumptionBadgeLambda(long j, Shape shape, Function0 function0) {
        this.kind = 0;
        this.backgroundColor = j;
        this.shape = shape;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        int switchId = kind;
        switch (switchId) {
            case 0 : {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Shape shape = (Shape) this.shape;
                // Opens a group that endReplaceGroup closes before the return. An early return
                // between the two would leave the composer unbalanced.
                int startGroupAndGetInt = ComposeHelpersKt.startGroupAndGetInt(-834948901, composer, modifier, intValue, "$this$conditional");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-834948901, startGroupAndGetInt, -1, "com.obdavex.mva.today.presentation.view.widgets.ConsumptionStatusContainer.<anonymous> (ConsumptionStatusContainer.kt:52)");
                }
                Modifier modifier_bw27NRU = BackgroundKt.background_bw27NRU(modifier, this.backgroundColor, shape);
                Function0 function0 = this.onClick;
                // The click callback is rebuilt only on first composition or when onClick changes,
                // so clickable gets the same instance across recompositions.
                boolean changed = composer.changed(function0);
                Object object = composer.rememberedValue();
                if (changed || object == Composer.Companion.getEmpty()) {
                    object = new ClickCallback(function0, 2);
                    composer.updateRememberedValue(object);
                }
                Modifier clickable = ModifierExtensionsKt.clickable(modifier_bw27NRU, (Function0) object, true);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return clickable;
            }
            default : {
                Composer composer = (Composer) obj2;
                return HomeSectionRowKt.buildHeaderAction(
                        (Integer) shape,
                        onClick,
                        backgroundColor,
                        modifier,
                        composer,
                        ((Integer) obj3).intValue()
                );
            }
        }
    }

    /**
     * Kind 1 keeps the Integer in the shape field, and the default branch casts it back.
     */
    public ConsumptionBadgeLambda(Integer num, Function0 function0, long j) {
        this.kind = 1;
        this.shape = num;
        this.onClick = function0;
        this.backgroundColor = j;
    }
}
