/*
 * Extends GridPaginationScrollListener for a given GridLayoutManager. It only adds a stored
 * SeriesCategoryFragment reference and overrides nothing.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment;

public final class SeriesCategorySpanLookup extends GridPaginationScrollListener {
    public final SeriesCategoryFragment fragment;

    public SeriesCategorySpanLookup(GridLayoutManager gridLayoutManager, SeriesCategoryFragment seriesCategoryFragment) {
        super(gridLayoutManager);
        this.fragment = seriesCategoryFragment;
    }
}
