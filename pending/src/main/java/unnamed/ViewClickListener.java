/*
 * One click listener class that serves two views. Kind 0 forwards clicks to a Braze in-app message
 * wrapper, and any other kind forwards them to a media3 PlayerControlView, passing the clicked
 * view along.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // The target must be an instance of the class that kind selects, or the cast throws on the
        // first click.
        Object obj = this.target;
        switch (i) {
            case 0:
                DefaultInAppMessageViewWrapper.s((DefaultInAppMessageViewWrapper) obj, view);
                return;
            default:
                PlayerControlView.c((PlayerControlView) obj, view);
                return;
        }
    }
}
