package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.progress.presentation.ProgressActivity;

import kotlin.jvm.functions.Function2;

/**
 * kind 0 renders the main content and any other value renders the host. Both receive the composer
 * and the changed flags.
 */
public final class ProgressActivityContent implements Function2 {
    public final int kind;
    public final ProgressActivity activity;

    public ProgressActivityContent(ProgressActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (kind) {
            case 0:
                return ProgressActivity.renderMainContent(this.activity, composer, changed);
            default:
                return ProgressActivity.renderHost(this.activity, composer, changed);
        }
    }
}
