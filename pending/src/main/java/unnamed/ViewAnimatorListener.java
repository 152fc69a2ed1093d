/*
 * Reacts to the end of an ActionSheetView animation in one of two ways, set by the constructor
 * used: kind 0 shows the label for a finished item, kind 1 applies a sheet event such as expand or
 * close. The start, repeat and cancel callbacks call empty handlers, so only onAnimationEnd has
 * any effect. The state field holds either a LabelUpdate or a SheetEvent and is cast back
 * according to kind.
 */
package unnamed;

import android.animation.Animator;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final SheetAnimationState state;
    public final ActionSheetView owner;

    /**
     * Selects kind 1, where state is the SheetEvent to finish.
     */
    public ViewAnimatorListener(ActionSheetView owner, SheetEvent state) {
        this.kind = 1;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Selects kind 0, where state is the LabelUpdate whose item gets its label shown.
     */
    public ViewAnimatorListener(ActionSheetView owner, ArrayList list, LabelUpdate state) {
        this.kind = 0;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                handleCancel(animator);
                return;
            default:
                handleCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                // Shows the label of the item the animation ended on
                LabelUpdate update = (LabelUpdate) this.state;
                if (update != null) {
                    SheetItem item = update.item;
                    if (item != null) {
                        ActionSheetView owner = this.owner;
                        TextView label = owner.label;
                        // The text comes from config.labelFor applied to the item's position in
                        // owner.items; indexOf yields -1 if the item is absent, and a null text
                        // leaves the label untouched.
                        CharSequence text = (CharSequence) owner.config.labelFor.invoke(owner.items.indexOf(item));
                        if (text != null) {
                            label.setText(text);
                            // 0 is View.VISIBLE; requestLayout makes the sheet measure again with
                            // the now visible label.
                            owner.label.setVisibility(0);
                            owner.requestLayout();
                        }
                    }
                }
                return;
            }
            default: {
                SheetEvent event = (SheetEvent) this.state;
                ActionSheetView owner = this.owner;
                if (event instanceof ExpandEvent) {
                    ActionSheetView.updateState(owner, ExpandedState.INSTANCE);
                } else if (event instanceof CloseEvent) {
                    // 8 is View.GONE; the sheet is hidden and its state cleared before the dismiss
                    // listener runs, so the listener sees it closed. Events other than expand or
                    // close change nothing.
                    owner.setVisibility(8);
                    ActionSheetView.updateState(owner, null);
                    Function0<Unit> dismissListener = owner.getDismissListener();
                    if (dismissListener != null) {
                        Unit unit = (Unit) dismissListener.invoke();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                handleRepeat(animator);
                return;
            default:
                handleRepeat(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                handleStart(animator);
                return;
            default:
                handleStart(animator);
                return;
        }
    }

    private final void handleStart(Animator animator) {
    }

    private final void handleEnd(Animator animator) {
    }

    private final void handleCancel(Animator animator) {
    }

    private final void handleRepeat(Animator animator) {
    }
}
