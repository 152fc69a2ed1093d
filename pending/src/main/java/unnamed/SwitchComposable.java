/*
 * Function2 that replays one of three composable calls with arguments captured at construction.
 * Each constructor fixes its own classId and stores its arguments in shared generically typed
 * fields, and invoke casts them back according to that classId.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchComposable implements Function2 {
    public final int classId;
    public final int changedFlags;
    public final boolean checked;
    public final boolean enabled;
    /**
     * extra, label and modifier hold different types depending on classId. For example, extra is a
     * Modifier for id 0, an Integer for id 1 and SwitchColors for id 2.
     */
    public final Object extra;
    public final Object label;
    public final Object modifier;
    public final Function0 onCheckedChange;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Modifier modifier = (Modifier) this.modifier;
                Modifier modifier2 = (Modifier) this.extra;
                String str = (String) this.label;
                Function0 function0 = this.onCheckedChange;
                boolean z = this.enabled;
                boolean z2 = this.checked;
                // Ids 0 and 1 set the low bit of the saved flags and pass the result through
                // updateChangedFlags. The int argument of invoke does not affect these two calls.
                int i = this.changedFlags | 1;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i);
                ButtonsKt.actionLoadingGreyRedButton(modifier, modifier2, z, z2, str, function0, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier3 = (Modifier) this.modifier;
                String str2 = (String) this.label;
                Integer num = (Integer) this.extra;
                Function0 function02 = this.onCheckedChange;
                boolean z3 = this.enabled;
                boolean z4 = this.checked;
                int i2 = this.changedFlags | 1;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                // The captured values are passed in the parameter order of planTypeCardCover,
                // which differs from the field order.
                PathwaysSalesTopWidgetKt.planTypeCardCover(modifier3, z3, function02, str2, z4, num, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                // Id 2 passes the saved flags unchanged, along with the caller's int, to
                // SwitchKt.a.
                return SwitchKt.a((BoxScope) this.modifier, this.enabled, this.checked, (SwitchColors) this.extra, this.onCheckedChange, (InteractionSource) this.label, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Switch variant (classId 2). modifier holds the BoxScope and label holds the
     * InteractionSource.
     */
    public SwitchComposable(BoxScope boxScope, boolean z, boolean z2, SwitchColors switchColors, Function0 function0, InteractionSource interactionSource, int i) {
        this.classId = 2;
        this.modifier = boxScope;
        this.enabled = z;
        this.checked = z2;
        this.extra = switchColors;
        this.onCheckedChange = function0;
        this.label = interactionSource;
        this.changedFlags = i;
    }

    /**
     * Button variant (classId 0). extra holds the second Modifier and label holds the button text.
     */
    public SwitchComposable(Modifier modifier, Modifier modifier2, boolean z, boolean z2, String str, Function0 function0, int i) {
        this.classId = 0;
        this.modifier = modifier;
        this.extra = modifier2;
        this.enabled = z;
        this.checked = z2;
        this.label = str;
        this.onCheckedChange = function0;
        this.changedFlags = i;
    }

    /**
     * Plan card variant (classId 1). extra holds the Integer, which may be null.
     */
    public SwitchComposable(Modifier modifier, boolean z, Function0 function0, String str, boolean z2, Integer num, int i) {
        this.classId = 1;
        this.modifier = modifier;
        this.enabled = z;
        this.onCheckedChange = function0;
        this.label = str;
        this.checked = z2;
        this.extra = num;
        this.changedFlags = i;
    }
}
