/*
 * Re-runs ToolTipKt.richInfoToolTip with the arguments captured at construction, in the
 * Composer-plus-int form that a Compose restart callback takes. The incoming int is unboxed but
 * not used. The stored flags, with bit 1 set, go through updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final String title;
    public final String trackingId;
    public final Integer icon;
    public final String userAvatarUrl;
    public final long initialDelayMs;
    public final long intervalMs;
    public final Function1 onVisible;
    public final Function0 onItemImpression;
    /**
     * Changed flags from the first call; invoke ORs 1 into them, so 4 becomes 5 before
     * updateChangedFlags sees it.
     */
    public final int resume;

    public ComposableWrapper(String str, String str2, Integer num, String str3, long j, long j2, Function1 function1, Function0 function0, int i) {
        this.title = str;
        this.trackingId = str2;
        this.icon = num;
        this.userAvatarUrl = str3;
        this.initialDelayMs = j;
        this.intervalMs = j2;
        this.onVisible = function1;
        this.onItemImpression = function0;
        this.resume = i;
    }

    /**
     * The second argument must still be a Number, because it is unboxed even though its value is
     * discarded; anything else throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.resume | 1);
        ToolTipKt.richInfoToolTip(this.title, this.trackingId, this.icon, this.userAvatarUrl, this.initialDelayMs, this.intervalMs, this.onVisible, this.onItemImpression, (Composer) obj, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }

}
