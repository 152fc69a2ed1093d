/*
 * Passes the activity's context-available callback on to inject(): Hilt_PathwaysQuizActivity
 * registers one in its constructor, and calls after the first inject nothing more.
 */
package com.obdavex.mva.pathways.presentation.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PathwaysQuizInjectListener implements OnContextAvailableListener {
    public final Hilt_PathwaysQuizActivity activity;

    public PathwaysQuizInjectListener(Hilt_PathwaysQuizActivity hilt_PathwaysQuizActivity) {
        this.activity = hilt_PathwaysQuizActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
