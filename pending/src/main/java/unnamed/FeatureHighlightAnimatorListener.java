/*
 * When an animation ends, hides a feature highlight view, clears its n field and then runs a
 * follow-up Runnable. Both kind branches take the same steps. They differ only in the concrete
 * Runnable type the end action is cast to.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.internal.cast.zzap;
import com.google.android.gms.internal.cast.zzaq;

public final class FeatureHighlightAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Runnable endAction;
    public final com.google.android.gms.cast.framework.internal.featurehighlight.c highlightView;

    public FeatureHighlightAnimatorListener(com.google.android.gms.cast.framework.internal.featurehighlight.c view, Runnable runnable, int kind) {
        super();
        this.kind = kind;
        this.endAction = runnable;
        this.highlightView = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                com.google.android.gms.cast.framework.internal.featurehighlight.c view = this.highlightView;
                // 8 is View.GONE, so the view also stops taking up layout space.
                view.setVisibility(8);
                view.n = null;
                ((zzap) this.endAction).run();
                break;
            // Any kind other than 0 expects endAction to be a zzaq. A runnable of another type
            // throws ClassCastException here.
            default:
                com.google.android.gms.cast.framework.internal.featurehighlight.c view2 = this.highlightView;
                view2.setVisibility(8);
                view2.n = null;
                ((zzaq) this.endAction).run();
                break;
        }
    }
}
