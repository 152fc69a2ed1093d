/*
 * Touch listener with three behaviours chosen by classId. Ids 0 and 1 treat touches on a
 * TextView's compound drawables as clicks: the right drawable runs the callback stored in argument
 * and the left one runs onStartDrawableClick. Both return true when a callback ran, which consumes
 * the event, and false otherwise. Any other id tints an annotation ImageView while it is pressed
 * and always returns false.
 */
package unnamed;

import com.instabug.chat.annotation.AnnotationLayout;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class DrawableTouchListener implements View.OnTouchListener {
    public final int classId;
    public final View targetView;
    public final Object argument;
    public final Function0 onStartDrawableClick;

    /**
     * Builds the tint variant (classId 2). argument holds the ImageView and there is no start
     * callback.
     */
    public DrawableTouchListener(AnnotationLayout annotationLayout, ImageView imageView) {
        this.classId = 2;
        this.targetView = annotationLayout;
        this.argument = imageView;
        this.onStartDrawableClick = null;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.classId) {
            // The action type is not checked, so each event whose raw x lands on a drawable runs
            // that drawable's callback.
            case 0: {
                TextView textView = (TextView) this.targetView;
                Function0 onEndDrawableClick = (Function0) this.argument;
                // Index 2 is the right drawable. Example: with getRight 300 and a drawable width
                // of 48, a raw x of 252 or more runs the end callback.
                if (textView.getCompoundDrawables()[2] != null
                        && motionEvent.getRawX() >= textView.getRight() - textView.getCompoundDrawables()[2].getBounds().width()) {
                    onEndDrawableClick.invoke();
                } else {
                    // A touch on the left drawable runs the start callback; other touches are passed on.
                    if (textView.getCompoundDrawables()[0] == null || !(motionEvent.getRawX()
                            <= textView.getLeft() + textView.getCompoundDrawables()[0].getBounds().width())) {
                        return false;
                    }
                    onStartDrawableClick.invoke();
                }
                return true;
            }
            case 1: {
                // Same hit test as case 0, split into separate steps.
                TextView textView = (TextView) this.targetView;
                Function0 onEndDrawableClick = (Function0) this.argument;
                if (textView.getCompoundDrawables()[2] != null
                        && motionEvent.getRawX() >= textView.getRight() - textView.getCompoundDrawables()[2].getBounds().width()) {
                    onEndDrawableClick.invoke();
                } else {
                    if (textView.getCompoundDrawables()[0] == null) {
                        return false;
                    }
                    float rawX = motionEvent.getRawX();
                    int left = textView.getLeft();
                    // Index 0 is the left drawable. Example: with left 20 and width 48, touches up
                    // to rawX 68 run the start callback.
                    if (!(rawX <= textView.getCompoundDrawables()[0].getBounds().width() + left)) {
                        return false;
                    }
                    onStartDrawableClick.invoke();
                }
                return true;
            }
            default: {
                AnnotationLayout annotationLayout = (AnnotationLayout) this.targetView;
                ImageView imageView = (ImageView) this.argument;
                // Down applies the core primary color. Up restores the color held in
                // annotationLayout.j, and other actions leave the tint as it is.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ViewTintUtils.applyTint(imageView, CoreSettings.getPrimaryColor());
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ViewTintUtils.applyTint(imageView, annotationLayout.j);
                }
                // Returning false lets the view go on handling the touch.
                return false;
            }
        }
    }

    /**
     * Builds the TextView variants, used for classId 0 or 1. argument holds the right drawable
     * callback.
     */
    public DrawableTouchListener(TextView textView, Function0 onEndDrawableClick, Function0 onStartDrawableClick, int i) {
        this.classId = i;
        this.targetView = textView;
        this.argument = onEndDrawableClick;
        this.onStartDrawableClick = onStartDrawableClick;
    }
}
