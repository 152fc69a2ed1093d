/*
 * Restart lambda that calls AuthorDetailsHeaderKt.Categories again with captured arguments and a
 * new Composer. Both switch branches make the same call with the same arguments. The mask comes
 * from changedFlags with its lowest bit set, normalised by updateChangedFlags. extra is passed
 * unchanged as the last int.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedListContent implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final int extra;
    public final List items;
    public final PaddingValues padding;
    public final boolean showDivider;
    public final boolean enabled;

    /**
     * The parameter order differs from the field order: the two booleans come first, then list and
     * padding, then the two ints, with kind last.
     */
    public PaddedListContent(boolean z, boolean z2, List list, PaddingValues paddingValues, int changedFlags, int extra, int kind) {
        this.kind = kind;
        this.showDivider = z;
        this.enabled = z2;
        this.items = list;
        this.padding = paddingValues;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AuthorDetailsHeaderKt.Categories(this.showDivider, this.enabled, this.items, this.padding, composer, updateChangedFlags, this.extra);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AuthorDetailsHeaderKt.Categories(this.showDivider, this.enabled, this.items, this.padding, composer, updateChangedFlags, this.extra);
                return Unit.INSTANCE;
            }
        }
    }
}
