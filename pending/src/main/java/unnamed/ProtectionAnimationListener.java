/*
 * Animator update listener that passes the ValueAnimator of each frame, together with a fixed
 * Protection, to one of two static Protection methods.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class ProtectionAnimationListener implements ValueAnimator.AnimatorUpdateListener {
        public final int topBottom;
        public final Protection protection;
        public ProtectionAnimationListener(Protection protection2, int topBottom) {
            this.topBottom = topBottom;
            this.protection = protection2; }

       @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        // 0 calls Protection.b; every other value calls Protection.a.
        switch (topBottom) {
            case 0:
    Protection.b(this.protection, animator);
        break;
                default: 
    Protection.a(this.protection, animator);
    break; } } }
