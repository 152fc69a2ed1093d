/*
 * Captures the arguments of a PremiumCarouselRowKt.PremiumCarouselContent call for one today
 * section so it can be replayed later from a Composer and an integer. The lazy item scope,
 * section, spacing, title, data state and four click callbacks are passed unchanged, while the
 * captured flags are adjusted before use.
 */
package unnamed;

import com.obdavex.mva.core.common.DataUIState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.today.domain.model.TodaySection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TodaySectionContent implements Function2 {
    public final TodaySection section;
    public final LazyItemScope scope;
    public final float spacing;
    public final int changedFlags;
    public final String title;
    /**
     * Holds the DataUIState given to the constructor, which is passed fifth to the carousel.
     */
    public final DataUIState id;
    public final Function1 onItemClick;
    public final Function1 onSeeAllClick;
    public final Function1 onSaveClick;
    public final Function1 onShareClick;


    /**
     * The parameter order differs from the field declaration order: the scope comes first here and
     * in the carousel call.
     */
    public TodaySectionContent(
            LazyItemScope lazyItemScope,
            TodaySection todaySection,
            float spacing,
            String title,
            DataUIState valueWrapper,
            Function1 onItemClick,
            Function1 onSeeAllClick,
            Function1 onSaveClick,
            Function1 onShareClick,
            int changedFlags) {
        this.scope = lazyItemScope;
        this.section = todaySection;
        this.spacing = spacing;
        this.title = title;
        this.id = valueWrapper;
        this.onItemClick = onItemClick;
        this.onSeeAllClick = onSeeAllClick;
        this.onSaveClick = onSaveClick;
        this.onShareClick = onShareClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before conversion, so captured flags of 2 enter updateChangedFlags
        // as 3.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);


        PremiumCarouselRowKt.PremiumCarouselContent(
                scope,
                section,
                spacing,
                title,
                id,
                onItemClick,
                onSeeAllClick,
                onSaveClick,
                onShareClick,
                composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
