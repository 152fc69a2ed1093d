/*
 * A Compose restart callback that re-invokes one of two LifecycleEffectKt functions with the three
 * keys, lifecycle owner and effects captured at construction. The captured changed and defaults
 * ints are passed back unchanged, together with the composer and the flags int supplied on each
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda2
implements Function2 {
    /**
     * Selects the target: 0 calls LifecycleEffectKt.d, and any other value calls
     * LifecycleEffectKt.k with the same argument order.
     */
    public final int mode;
    public final Object firstKey;
    public final Object secondKey;
    public final Object thirdKey;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    public final int changed;
    public final int defaults;

    public LifecycleEffectLambda2(Object firstKey, Object secondKey, Object thirdKey, LifecycleOwner lifecycleOwner, Function1 effects, int changed, int defaults, int mode) {
        this.mode = mode;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = effects;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // The second argument must be an Integer; null throws on unboxing, and any other
                // type throws on the cast.
                int flags = (Integer) flagsObject;
                return LifecycleEffectKt.d(this.firstKey, this.secondKey, this.thirdKey, this.lifecycleOwner, this.effects, this.changed, this.defaults, composer, flags);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                return LifecycleEffectKt.k(this.firstKey, this.secondKey, this.thirdKey, this.lifecycleOwner, this.effects, this.changed, this.defaults, composer, flags);
            }
        }
    }
}
