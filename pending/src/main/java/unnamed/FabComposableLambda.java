package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda forwarding the captured arguments to FloatingActionButtonKt.c, h or d, chosen by
 * variant. All three cases pass the same list, so adding a parameter means changing every case.
 */
public final class FabComposableLambda implements Function2 {
    public final int variant;
    /**
     * changed and changed2 are fixed when the lambda is built and forwarded unchanged on every
     * call.
     */
    public final int changed;
    public final int changed2;
    public final Function2 content;
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Shape shape;

    /**
     * All fields are final, so each invocation replays exactly the values captured here.
     */
    public FabComposableLambda(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation, MutableInteractionSource interactionSource, Function2 content, int changed, int changed2, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // obj2 must be a non-null Integer; a null value fails on unboxing. It is passed
                // through as the last argument, while obj must be the Composer.
                int intValue = ((Integer) obj2).intValue();
                Function0 function0 = this.onClick;
                Modifier modifier = this.modifier;
                Shape shape = this.shape;
                long j = this.containerColor;
                long j2 = this.contentColor;
                FloatingActionButtonElevation floatingActionButtonElevation = this.elevation;
                MutableInteractionSource mutableInteractionSource = this.interactionSource;
                Function2 function2 = this.content;
                return FloatingActionButtonKt.c(function0,  modifier, shape, j, j2, floatingActionButtonElevation, mutableInteractionSource, function2, this.changed, this.changed2, composer, intValue);
            case 1:
                int intValue2 = ((Integer) obj2).intValue();
                Function0 function02 = this.onClick;
                Modifier modifier2 = this.modifier;
                Shape shape2 = this.shape;
                long j3 = this.containerColor;
                long j4 = this.contentColor;
                FloatingActionButtonElevation floatingActionButtonElevation2 = this.elevation;
                MutableInteractionSource mutableInteractionSource2 = this.interactionSource;
                Function2 function22 = this.content;
                return FloatingActionButtonKt.h(function02,  modifier2, shape2, j3, j4, floatingActionButtonElevation2, mutableInteractionSource2, function22, this.changed, this.changed2, composer, intValue2);
            default:
                int intValue3 = ((Integer) obj2).intValue();
                Function0 function03 = this.onClick;
                Modifier modifier3 = this.modifier;
                Shape shape3 = this.shape;
                long j5 = this.containerColor;
                long j6 = this.contentColor;
                FloatingActionButtonElevation floatingActionButtonElevation3 = this.elevation;
                MutableInteractionSource mutableInteractionSource3 = this.interactionSource;
                Function2 function23 = this.content;
                return FloatingActionButtonKt.d(function03,  modifier3, shape3, j5, j6, floatingActionButtonElevation3, mutableInteractionSource3, function23, this.changed, this.changed2, composer, intValue3);
        }
    }
}
