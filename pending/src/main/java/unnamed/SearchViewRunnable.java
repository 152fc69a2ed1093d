/*
 * Runnable that performs one SearchView action chosen by classId.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int classId;
    public final SearchView searchView;

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 and 1 call the static helpers d and e, id 2 shows the view, and any other id
        // requests focus and shows the keyboard if needed.
        switch (this.classId) {
            case 0:
                SearchView.d(this.searchView);
                return;
            case 1:
                SearchView.e(this.searchView);
                return;
            case 2:
                this.searchView.show();
                return;
            default:
                this.searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }

    public SearchViewRunnable(SearchView searchView, int i) {
        this.classId = i;
        this.searchView = searchView;
    }
}
