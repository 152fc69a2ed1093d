/*
 * Context-available listener shared by the two category activities that picks which one to inject
 * by an integer kind. When the context becomes available, it casts the stored activity to the
 * matching Hilt base class and calls its inject(), which injects at most once.
 */
package com.obdavex.mva.meditation.category.presentation.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

public final class ActivityInjectorListener implements OnContextAvailableListener {
    /**
     * Zero selects Hilt_CategoriesActivity, which registers this listener with 0; any other value
     * casts to Hilt_CategoryResourcesActivity, and a mismatched activity throws
     * ClassCastException.
     */
    public final int kind;
    public final MVBaseActivityWithNetworkStatus activity;

    public ActivityInjectorListener(MVBaseActivityWithNetworkStatus activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // 0 injects a categories screen, anything else a category resources screen
        switch (this.kind) {
            case 0:
                ((Hilt_CategoriesActivity) this.activity).inject();
                return;
            default:
                ((Hilt_CategoryResourcesActivity) this.activity).inject();
                return;
        }
    }
}
