/*
 * Function2 that forwards a Compose call to a ChipKt entry point, passing the captured leading
 * icon, colors, enabled flag and content together with the Composer and the int flags it is
 * invoked with.
 */
package unnamed;

import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipLambda implements Function2 {
    public final int classId;
    public final Function2 leadingIcon;
    public final ChipColors colors;
    public final boolean enabled;
    public final Function3 content;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 goes to ChipKt.h and any other value goes to ChipKt.b. The first argument must
        // be a Composer and the second an Integer, or the casts throw.
        switch (this.classId) {
            case 0:
                return ChipKt.h(this.leadingIcon, this.colors, this.enabled, this.content, (Composer)obj, ((Integer)obj2).intValue());
            default:
                return ChipKt.b(this.leadingIcon, this.colors, this.enabled, this.content, (Composer)obj, ((Integer)obj2).intValue());
        }
    }

    public ChipLambda(Function2 function2, ChipColors chipColors, boolean z, Function3 function3, int i) {
        this.classId = i;
        this.leadingIcon = function2;
        this.colors = chipColors;
        this.enabled = z;
        this.content = function3;
    }
}
