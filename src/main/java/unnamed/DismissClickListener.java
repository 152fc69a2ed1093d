/*
 * Click handler that dismisses its dialog. Kinds 0 and 1 only dismiss, while every other kind
 * first stores true under RATING_NOT_NOW in PreferenceManager.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.obdavex.mva.core.utils.PreferenceManager;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never read, so one instance can serve any view.
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                PreferenceManager.INSTANCE.putBoolean("RATING_NOT_NOW", true);
                dialog.dismiss();
                return;
        }
    }
}
