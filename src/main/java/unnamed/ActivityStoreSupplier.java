/*
 * Lazily returns one of two values from AuthorDetailsActivity when invoked, so the activity is
 * only queried when the value is first needed.
 */
package unnamed;

import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreSupplier implements Function0 {
    public final int variant;
    public final AuthorDetailsActivity activity;

    public ActivityStoreSupplier(AuthorDetailsActivity authorDetailsActivity, int n) {
        this.variant = n;
        this.activity = authorDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 yields the activity's ViewModelStore. Any other variant yields its default
        // ViewModel creation extras.
        switch (this.variant) {
            case 0: {
                return this.activity.getViewModelStore();
            }
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
