/*
 * Replays one of three grid or pager composables from captured arguments, choosing the call by a
 * mode fixed in the constructor. Besides the five Object slots, the class keeps a float and an int
 * because every target takes primitive parameters that the slots cannot hold. Each constructor
 * files its arguments into the slots in its own order, and invoke's branch for that mode reads
 * them back to rebuild the call. Every branch ignores o2 and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridComposeLambda implements Function2 {
    public final int changedFlags;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final int mode;
    public final Object second;
    /**
     * The float every mode passes on, as the spacing argument in all three calls.
     */
    public final float spacing;
    /**
     * The int passed as a plain argument in modes 0 and 1. In mode 2 it is the value ORed with 1
     * and given to updateChangedFlags.
     */
    public final int span;
    public final Object third;

    public GridComposeLambda(final float spacing, final int span, final Function1 onTapAuthor, final LazyGridState lazyGridState, final AuthorDetailsUiState uiState, final Function1 openSubscribe, final Function1 paddingValues, final int changedFlags) {
        this.mode = 0;
        this.spacing = spacing;
        this.span = span;
        this.first = onTapAuthor;
        this.second = lazyGridState;
        this.third = uiState;
        this.fourth = openSubscribe;
        this.fifth = paddingValues;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes mode 2. The int named span here becomes the flags value in invoke, and changedFlags
     * travels as a separate trailing int.
     */
    public GridComposeLambda(final Modifier modifier, final float spacing, final PaddingValues paddingValues, final List list, final Modifier modifier2, final Modifier modifier3, final int span, final int changedFlags) {
        this.mode = 2;
        this.first = modifier;
        this.spacing = spacing;
        this.fourth = paddingValues;
        this.fifth = list;
        this.second = modifier2;
        this.third = modifier3;
        this.span = span;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes mode 1. lazyGridState goes into second and authorsUiState into fourth, and case 1
     * reads them back so ResultsSection gets them in this parameter order.
     */
    public GridComposeLambda(final int span, final float spacing, final Modifier modifier, final AuthorsUiState authorsUiState, final LazyGridState lazyGridState, final LazyPagingItems authorsPaging, final Function2 onTapAuthor, final int changedFlags) {
        this.mode = 1;
        this.span = span;
        this.spacing = spacing;
        this.first = modifier;
        this.fourth = authorsUiState;
        this.second = lazyGridState;
        this.fifth = authorsPaging;
        this.third = onTapAuthor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            case 2: {
                // In this mode span carries the recompose flags.
                StoriesInfoScreenKt.StoryInfoWithPager((Modifier)this.first, this.spacing, (PaddingValues)this.fourth, (List)this.fifth, (Modifier)this.second, (Modifier)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.span | 1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                AuthorsScreenWidgetsKt.ResultsSection(this.span, this.spacing, (Modifier)this.first, (AuthorsUiState)this.fourth, (LazyGridState)this.second, (LazyPagingItems)this.fifth, (Function2)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Handles mode 0 and any other value, and passes spacing before span, the reverse of
            // mode 1.
            default: {
                AuthorDetailsAllTabKt.AuthorDetailsAllTab(this.spacing, this.span, (Function1)this.first, (LazyGridState)this.second, (AuthorDetailsUiState)this.third, (Function1)this.fourth, (Function1)this.fifth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
