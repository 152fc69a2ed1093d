package unnamed;

import com.instabug.chat.annotation.ShapeSuggestionsLayout;

import android.animation.Animator;
import android.view.View;

/**
 * An animator listener that hides its view when an animation ends. Kind 0 expects a
 * ShapeSuggestionsLayout and also removes all of its children, while any other kind only makes the
 * view invisible. Start, repeat and cancel do nothing.
 */
public final class ViewAnimatorListener2 implements Animator.AnimatorListener {
    public final int kind;
    public final View view;

    public ViewAnimatorListener2(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    private final void dispatchCancel(Animator animator) {
    }

    private final void dispatchEnd(Animator animator) {
    }

    private final void dispatchRepeat(Animator animator) {
    }

    private final void dispatchStart(Animator animator) {
    }

    private final void notifyHidden(Animator animator) {
    }

    private final void notifyShown(Animator animator) {
    }

    /**
     * Doing nothing on cancel is enough, because Animator also calls onAnimationEnd after a
     * cancel, so the view is still hidden.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                // The view must be a ShapeSuggestionsLayout when kind is 0, otherwise this cast
                // throws.
                ShapeSuggestionsLayout shapeSuggestionsLayout = (ShapeSuggestionsLayout) this.view;
                // Sets the view to View.INVISIBLE, so it keeps its layout space, unlike GONE.
                shapeSuggestionsLayout.setVisibility(4);
                shapeSuggestionsLayout.removeAllViews();
                break;
            default:
                this.view.setVisibility(4);
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
        }
    }
}
