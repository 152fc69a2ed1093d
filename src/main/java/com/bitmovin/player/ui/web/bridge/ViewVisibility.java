/*
 * Switches an Android view between VISIBLE and INVISIBLE. hide and show post the change to the
 * view's queue and skip the post when the view already has that state, while the immediate
 * variants set it synchronously.
 */
package com.bitmovin.player.ui.web.bridge;

import android.view.View;

public abstract class ViewVisibility {
    public static final void hide(View view) {
        postHide(view);
    }

    public static final void show(View view) {
        postShow(view);
    }

    private static final void postHide(final View view) {
        // 4 is View.INVISIBLE; a GONE view passes this check and still ends up INVISIBLE.
        if (view.getVisibility() == 4) {
            return;
        }

        // Runs the change later on the view's UI thread rather than during this call.
        view.post(() -> setInvisible(view));
    }

    private static final void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    private static final void postShow(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }

        view.post(() -> setVisible(view));
    }

    private static final void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Has no state check and no post, so it must run on the UI thread.
     */
    public static void hideImmediately(View view) {
        setInvisible(view);
    }

    public static void showImmediately(View view) {
        setVisible(view);
    }
}
