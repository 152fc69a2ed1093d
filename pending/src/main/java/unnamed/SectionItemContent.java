/*
 * A Function2 taking a Composer and an Integer that re-invokes
 * MasterclassesRowComposables.MasterclassItem with arguments captured at construction. These are a
 * section item scope, a Context, an index and item count, a Masterclass, a label, four flags, a
 * card style, four function values and two changed masks. Fields go to the composable in
 * constructor order, so each invocation replays the same call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.core.compose.view.HomeSectionItemScope;
import com.obdavex.mva.masterclass.domain.model.Masterclass;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionItemContent implements Function2 {
    public final HomeSectionItemScope scope;
    public final Context context;
    public final int index;
    public final int itemCount;
    public final boolean firstFlag;
    public final Masterclass masterclass;
    public final String label;
    public final Function0 action;
    public final boolean secondFlag;
    public final CardStyle cardStyle;
    public final boolean thirdFlag;
    public final Function1 firstHandler;
    public final boolean fourthFlag;
    public final Function1 secondHandler;
    public final Function3 content;
    public final int changed;
    public final int changed1;

    /**
     * index and itemCount are passed through unchecked; nothing here enforces a bound such as
     * index being below itemCount.
     */
    public SectionItemContent(HomeSectionItemScope scope, Context context, int index, int itemCount, boolean firstFlag, Masterclass masterclass, String label, Function0 action, boolean secondFlag, CardStyle cardStyle, boolean thirdFlag, Function1 firstHandler, boolean fourthFlag, Function1 secondHandler, Function3 content, int changed, int changed1) {
        this.scope = scope;
        this.context = context;
        this.index = index;
        this.itemCount = itemCount;
        this.firstFlag = firstFlag;
        this.masterclass = masterclass;
        this.label = label;
        this.action = action;
        this.secondFlag = secondFlag;
        this.cardStyle = cardStyle;
        this.thirdFlag = thirdFlag;
        this.firstHandler = firstHandler;
        this.fourthFlag = fourthFlag;
        this.secondHandler = secondHandler;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0 forced on before updateChangedFlags, so 2 becomes 3,
        // while changed1 is converted unchanged. The Integer was unboxed above only so that a null
        // throws.
        MasterclassesRowComposables.MasterclassItem(this.scope, this.context, this.index, this.itemCount, this.firstFlag, this.masterclass, this.label, this.action, this.secondFlag, this.cardStyle, this.thirdFlag, this.firstHandler, this.fourthFlag, this.secondHandler, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
