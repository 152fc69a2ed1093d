/*
 * A Kotlin two-argument function that takes a Composer and an Integer and forwards them, with a
 * stored object and a stored function, to one of three static helpers that take a Composer, chosen
 * by the kind.
 */
package androidx.compose.ui.test;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// h selects which composable lambda body runs
public final class d implements Function2 {
    public final int h;
    public final Object j;
    public final Function i;

    public d(Object receiver, Function function, int kind) {
        this.h = kind;
        this.j = receiver;
        this.i = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.h) {
            case 0:
                return DeviceConfigurationOverrideKt$then$1.a((DeviceConfigurationOverride) this.j, (Function2) this.i, (Composer) p1, (Integer) p2);
            case 1:
                // Unlike the other branches, this one passes the stored function ahead of the
                // stored object.
                return DeviceConfigurationOverride_androidKt$WindowSize$1.a((Function2) this.i, (State) this.j, (Composer) p1, (Integer) p2);
            default:
                return StateRestorationTester.g((StateRestorationTester.RestorationRegistry) this.j, (Function3) this.i, (Composer) p1, (Integer) p2);
        }
    }

    /**
     * This constructor is a shortcut for kind 1 that stores the content function and the State.
     */
    public d(Function2 function2, State state) {
        this.h = 1;
        this.i = function2;
        this.j = state;
    }
}
