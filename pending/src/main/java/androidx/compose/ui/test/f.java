/*
 * A Kotlin two-argument function that stores one content function and passes the Composer and
 * Integer first, then that function, to ForcedSize$1's static a.
 */
package androidx.compose.ui.test;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class f implements Function2 {
    public final Function2 h;

    public f(Function2 function2) {
        this.h = function2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return DeviceConfigurationOverride_androidKt$ForcedSize$1.a((Composer) p1, (Integer) p2, this.h);
    }
}
