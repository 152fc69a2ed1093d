/*
 * Re-invokes one of two screen composables with the arguments captured at construction. The
 * constructor that takes an OfflineNavigator sets mode 0, and invoke then calls
 * AllDownloadsWidgets.AllDownloadsScreen. The constructor with a leading boolean sets mode 1, and
 * invoke then calls PathwaysSalesScreenKt.PathwaysSalesLayout. Both shapes share the same Object
 * fields, and invoke casts them back to the types the matching constructor stored, so the mode and
 * the field contents must stay paired. invoke takes a Composer and an Integer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.meditation.offline.domain.model.SortType;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GalleryComposable implements Function2 {
    /**
     * Only 0 has its own branch; 1, and any other value, goes to the sales layout branch.
     */
    public final int mode;
    public final Object source;
    /**
     * ORed with bit 0 before updateChangedFlags, so a stored 4 is passed in as 5.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags as stored, without the extra bit.
     */
    public final int changedFlagsOther;
    public final Object onLongClick;
    public final Object onClick;
    public final Object sortType;
    public final Object onFilter;
    public final Object selections;
    public final Object items;
    public final Object headers;
    public final boolean enabled;
    public final Object filters;
    public final Object onSort;
    public final Object onAction;

    /**
     * Each argument lands in a fixed Object slot; for example, the AllDownloadsUIState goes in
     * onAction and the MeditationActions in onLongClick. The mode 0 branch reads the same slots
     * back.
     */
    public GalleryComposable(final OfflineNavigator source, final SortType sortType, final List items, final List headers, final Map selections, final List filters, final AllDownloadsUIState onAction, final ChipContent onFilter, final LazyItemProvider onSort, final LazyListState2 onClick, final MeditationActions onLongClick, final boolean enabled, final int changedFlags, final int changedFlagsOther) {
        this.mode = 0;
        this.source = source;
        this.sortType = sortType;
        this.items = items;
        this.headers = headers;
        this.selections = selections;
        this.filters = filters;
        this.onAction = onAction;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlagsOther = changedFlagsOther;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        switch (mode) {
            default: {
                // Each cast assumes the mode 1 constructor filled the slot: Function0 in source,
                // items and headers, SalesUiState in sortType, Function1 in filters, selections,
                // onAction, onFilter and onSort, and Function2 in onClick and onLongClick. Any
                // mismatch throws ClassCastException here.
                final Function0 source = (Function0)this.source;
                final SalesUiState sortType = (SalesUiState)this.sortType;
                final Function0 items = (Function0)this.items;
                final Function0 headers = (Function0)this.headers;
                final Function1 filters = (Function1)this.filters;
                final Function1 selections = (Function1)this.selections;
                final Function1 onAction = (Function1)this.onAction;
                final Function1 onFilter = (Function1)this.onFilter;
                final Function1 onSort = (Function1)this.onSort;
                final Function2 onClick = (Function2)this.onClick;
                final Function2 onLongClick = (Function2)this.onLongClick;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsOther);
                // enabled is the first argument here but the twelfth for AllDownloadsScreen.
                // filters is passed before selections, matching the order of the mode 1
                // constructor.
                PathwaysSalesScreenKt.PathwaysSalesLayout(this.enabled, source, sortType, items, headers, filters, selections, onAction, onFilter, onSort, onClick, onLongClick, composer, updateChangedFlags, updateChangedFlags2);
                return unit;
            }
            case 0: {
                // Arguments follow the mode 0 constructor's order: source, sortType, items,
                // headers, selections, filters, then onAction, onFilter, onSort, onClick,
                // onLongClick, and enabled last.
                final OfflineNavigator navigator = (OfflineNavigator)this.source;
                final SortType sortType2 = (SortType)this.sortType;
                final List meditationItems = (List)this.items;
                final List genres = (List)this.headers;
                final Map selections2 = (Map)this.selections;
                final List categories = (List)this.filters;
                final AllDownloadsUIState uiState = (AllDownloadsUIState)this.onAction;
                final ChipContent chipContent = (ChipContent)this.onFilter;
                final LazyItemProvider lazyItems = (LazyItemProvider)this.onSort;
                final LazyListState2 lazyListState = (LazyListState2)this.onClick;
                final MeditationActions actions = (MeditationActions)this.onLongClick;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                final int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsOther);
                AllDownloadsWidgets.AllDownloadsScreen(navigator, sortType2, meditationItems, genres, selections2, categories, uiState, chipContent, lazyItems, lazyListState, actions, this.enabled, composer2, updateChangedFlags3, updateChangedFlags4);
                return unit;
            }
        }
    }

    /**
     * Unlike the mode 0 constructor, enabled comes first and filters comes before selections.
     */
    public GalleryComposable(final boolean enabled, final Function0 source, final SalesUiState sortType, final Function0 items, final Function0 headers, final Function1 filters, final Function1 selections, final Function1 onAction, final Function1 onFilter, final Function1 onSort, final Function2 onClick, final Function2 onLongClick, final int changedFlags, final int changedFlagsOther) {
        this.mode = 1;
        this.enabled = enabled;
        this.source = source;
        this.sortType = sortType;
        this.items = items;
        this.headers = headers;
        this.filters = filters;
        this.selections = selections;
        this.onAction = onAction;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlagsOther = changedFlagsOther;
    }
}
