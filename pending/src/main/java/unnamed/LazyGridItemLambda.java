/*
 * Captures the arguments of one AuthorsRow.SectionRow call so Compose can replay it as a
 * restartable Function2 of composer and changed flags. invoke ignores the integer it receives and
 * calls SectionRow again with the captured values and the given composer.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridItemLambda implements Function2 {
    public final LazyGridItemScope itemScope;
    public final AuthorCategory gridState;
    public final float spacing;
    public final List itemList;
    public final float verticalSpacing;
    public final Function0 onItemClick;
    public final Function1 itemContent;
    public final boolean selected;
    /**
     * Changed-flag bits recorded when the call was first made; invoke uses these instead of the
     * integer passed to it.
     */
    public final int changedFlags;

    public LazyGridItemLambda(LazyGridItemScope lazyGridItemScope, AuthorCategory authorCategory, float f, List list, float f2, Function0 function0, Function1 function1, boolean z, int i) {
        this.itemScope = lazyGridItemScope;
        this.gridState = authorCategory;
        this.spacing = f;
        this.itemList = list;
        this.verticalSpacing = f2;
        this.onItemClick = function0;
        this.itemContent = function1;
        this.selected = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed in before updateChangedFlags, marking the replay as forced to recompose.
        // The result becomes SectionRow's last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LazyGridItemScope lazyGridScope = this.itemScope;
        AuthorCategory authorCategory = this.gridState;
        float f = this.spacing;
        List list = this.itemList;
        float f2 = this.verticalSpacing;
        Function0 function0 = this.onItemClick;
        AuthorsRow.SectionRow(lazyGridScope, authorCategory, f, list, f2, function0, this.itemContent, this.selected, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
