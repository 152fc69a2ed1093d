/*
 * Deferred query over a captured list, where the variant picks the result. Variant 0 returns the
 * size boxed as an Integer. Variant 1 casts the first element to KType and calls its d(). Variants
 * 2 and 3 pass the list to b and c in f, and any other value passes it to a in h0.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class ListQueryLambda2 implements Function0 {
    public final int variant;
    public final List list;

    public ListQueryLambda2(List list, int i) {
        this.variant = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object valueOf;
        switch (this.variant) {
            case 0:
                valueOf = Integer.valueOf(this.list.size());
                break;
            case 1:
                // An empty list makes get(0) throw IndexOutOfBoundsException, and a first element
                // that is not a KType throws ClassCastException.
                valueOf = ((KType) this.list.get(0)).d();
                break;
            case 2:
                valueOf = com.braze.triggers.managers.f.b(this.list);
                break;
            case 3:
                valueOf = com.braze.triggers.managers.f.c(this.list);
                break;
            default:
                valueOf = com.braze.managers.h0.a(this.list);
                break;
        }
        return valueOf;
    }
}
