/*
 * Forwards the activity's context-available callback to dependency injection: when the context is
 * attached, the listener calls inject() on the held activity.
 */
package com.obdavex.mva.meditation.rated.presentation.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableInjector
implements OnContextAvailableListener {
    public final Hilt_RatedMeditationsActivity activity;

    public ContextAvailableInjector(Hilt_RatedMeditationsActivity hilt_RatedMeditationsActivity) {
        this.activity = hilt_RatedMeditationsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // A repeated callback does no harm, because inject() sets a flag on its first run and
        // skips later calls.
        this.activity.inject();
    }
}
