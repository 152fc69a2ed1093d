/*
 * Acts as a Runnable that applies one action to the stored view, chosen by kind. 0 calls
 * BottomAppBar.a, 1 DateSelector.h0, 2 InAppMessageImmersiveBaseView.d, 3 a click, 4 a slide-up
 * animation, 5 the web helper g, and any other kind the helper h.
 */
package unnamed;

import android.view.View;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;
    public ViewActionRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.bitmovin.player.ui.web.a.k.h(this.view);
                return;
            }
            case 5: {
                com.bitmovin.player.ui.web.a.k.g(this.view);
                return;
            }
            case 4: {
                // Slide the view up from one height below its place
                View view = this.view;
                int height = view.getHeight();
                view.setTranslationY(height);
                // Alpha is set to fully opaque so the view is visible while it slides into place.
                view.setAlpha(1.0f);
                // Moves the view back to its place over 100 ms; for example, a height of 200
                // starts the view at 200 and ends it at 0.
                view.animate().setDuration(100L).translationYBy(-height);
                return;
            }
            case 3: {
                View view = this.view;
                view.performClick();
                return;
            }
            case 2: {
                InAppMessageImmersiveBaseView.d(this.view);
                return;
            }
            case 1: {
                DateSelector.h0(this.view);
                return;
            }
            // Case 0 has no body and leaves the switch, so it reaches the BottomAppBar call below.
            case 0: 
        }
        BottomAppBar.a(this.view);
    }
}
