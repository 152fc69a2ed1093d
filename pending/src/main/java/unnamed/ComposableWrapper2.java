/*
 * Stores the arguments of one ChatUserInfoItem call so that call can be run again as a
 * two-argument function taking a Composer and an Integer. Each invoke reads the stored fields,
 * updates the changed flags, calls ChatUserInfoItem with the given Composer, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ChatUserInfoItem with the captured arguments, in the same order the constructor takes
 * them.
 */
public final class ComposableWrapper2 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $checked;
    public final long $color;
    public final boolean $enabled;
    public final int $height;
    public final String $label;
    public final Function1 $onChange;
    public final Function0 $onClick;
    public final boolean $selected;
    public final boolean $visible;
    public final int $width;

    /**
     * The parameters are in ChatUserInfoItem's order, except that invoke places its Composer
     * between the two callbacks and the two flag ints.
     */
    public ComposableWrapper2(int i, int i2, String str, long j, boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function1 function1, int i3, int i4) {
        this.$width = i;
        this.$height = i2;
        this.$label = str;
        this.$color = j;
        this.$enabled = z;
        this.$checked = z2;
        this.$visible = z3;
        this.$selected = z4;
        this.$onClick = function0;
        this.$onChange = function1;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException for any other argument types, and a null Integer
        // throws NullPointerException at getClass.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. The low bit of $$changed is set before
        // updateChangedFlags, and $$default passes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChatUserInfoItemKt.ChatUserInfoItem(this.$width, this.$height, this.$label, this.$color, this.$enabled, this.$checked, this.$visible, this.$selected, this.$onClick, this.$onChange, composer, updateChangedFlags, this.$$default);
        // Function2 needs an Object result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
