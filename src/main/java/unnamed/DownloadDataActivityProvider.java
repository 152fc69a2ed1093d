/*
 * Supplies one of DownloadDataActivity's view-model inputs on demand: kind 0 returns its
 * ViewModelStore, and any other value returns its default creation extras. Both are read from the
 * activity at invoke time, not when the provider is built.
 */
package unnamed;

import com.obdavex.mva.profile.settings.presentation.view.activity.DownloadDataActivity;

import kotlin.jvm.functions.Function0;

public final class DownloadDataActivityProvider implements Function0 {
    public final int kind;
    public final DownloadDataActivity activity;

    public DownloadDataActivityProvider(DownloadDataActivity downloadDataActivity, int kind) {
        this.kind = kind;
        this.activity = downloadDataActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
