/*
 * Function3 that wraps one captured Function4 and forwards it, with the call arguments, to one of
 * three Compose helpers chosen by classId.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListContentLambda implements Function3 {
    public final int classId;
    public final Function4 content;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        Function4 function4 = this.content;
        // Id 0 expects a LazyItemScope as the first argument and goes to LazyListScope.b. Ids 1
        // and above expect a Pair and go to MovableContentKt.k (id 1) or MovableContentKt.a (any
        // other id). The third argument must be an Integer.
        switch (i) {
            case 0:
                return LazyListScope.b(function4, (LazyItemScope)obj, (Composer)obj2, ((Integer)obj3).intValue());
            case 1:
                return MovableContentKt.k(function4, (Pair)obj, (Composer)obj2, ((Integer)obj3).intValue());
            default:
                return MovableContentKt.a(function4, (Pair)obj, (Composer)obj2, ((Integer)obj3).intValue());
        }
    }

    public LazyListContentLambda(Function4 function4, int i) {
        this.classId = i;
        this.content = function4;
    }
}
