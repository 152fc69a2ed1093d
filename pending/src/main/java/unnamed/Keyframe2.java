/*
 * Describes one animation segment between a start value and an end value, with a start frame, an
 * optional end frame and up to three interpolators. getStartProgress and getEndProgress turn the
 * frames into 0-to-1 progress using the composition's fields l and m, caching each result on first
 * use; without a composition they return 0 and 1. isStatic reports whether no interpolator is
 * present. The value-only constructors build static keyframes with no composition, so their
 * progress is always 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe2 {
   public final jcb composition;
   public final float startFrame;
   /**
    * endFrame and endValue are not final, but changing endFrame after getEndProgress has run
    * leaves the cached end progress unchanged.
    */
   public Float endFrame;
   public final Interpolator interpolator;
   public final Interpolator xInterpolator;
   public final Interpolator yInterpolator;
   public final Object startValue;
   public Object endValue;
   // The initial values below are sentinels meaning "not computed yet".
   public float cachedStartProgress;
   public float cachedEndProgress;
   public int cachedStartColor;
   public int cachedEndColor;
   public float linearStartProgress;
   public float linearEndProgress;
   public PointF pathStartControl;
   public PointF pathEndControl;

   /**
    * Single-interpolator form: the x and y interpolators stay null.
    */
   public Keyframe2(jcb composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
      this.cachedStartProgress = -3987645.8F;
      this.cachedEndProgress = -3987645.8F;
      this.cachedStartColor = 784923401;
      this.cachedEndColor = 784923401;
      this.linearStartProgress = Float.MIN_VALUE;
      this.linearEndProgress = Float.MIN_VALUE;
      this.pathStartControl = null;
      this.pathEndControl = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Leaves interpolator and endFrame null, so with a composition getEndProgress yields 1.
    */
   public Keyframe2(jcb composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
      this.cachedStartProgress = -3987645.8F;
      this.cachedEndProgress = -3987645.8F;
      this.cachedStartColor = 784923401;
      this.cachedEndColor = 784923401;
      this.linearStartProgress = Float.MIN_VALUE;
      this.linearEndProgress = Float.MIN_VALUE;
      this.pathStartControl = null;
      this.pathEndControl = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = null;
   }

   public Keyframe2(jcb composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
      this.cachedStartProgress = -3987645.8F;
      this.cachedEndProgress = -3987645.8F;
      this.cachedStartColor = 784923401;
      this.cachedEndColor = 784923401;
      this.linearStartProgress = Float.MIN_VALUE;
      this.linearEndProgress = Float.MIN_VALUE;
      this.pathStartControl = null;
      this.pathEndControl = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Same start and end value with no interpolator: isStatic is true and progress runs 0 to 1.
    */
   public Keyframe2(Object value) {
      this.cachedStartProgress = -3987645.8F;
      this.cachedEndProgress = -3987645.8F;
      this.cachedStartColor = 784923401;
      this.cachedEndColor = 784923401;
      this.linearStartProgress = Float.MIN_VALUE;
      this.linearEndProgress = Float.MIN_VALUE;
      this.pathStartControl = null;
      this.pathEndControl = null;
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   /**
    * Like the single-value constructor but with separate gh9 start and end values; no composition,
    * so progress is 0 to 1.
    */
   public Keyframe2(gh9 startValue, gh9 endValue) {
      this.cachedStartProgress = -3987645.8F;
      this.cachedEndProgress = -3987645.8F;
      this.cachedStartColor = 784923401;
      this.cachedEndColor = 784923401;
      this.linearStartProgress = Float.MIN_VALUE;
      this.linearEndProgress = Float.MIN_VALUE;
      this.pathStartControl = null;
      this.pathEndControl = null;
      this.composition = null;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   public final float getEndProgress() {
      if(this.composition == null) {
         return 1.0F;
      } else {
         // getStartProgress is called inside the formula, so the start value is cached first. With
         // l = 0, m = 120, startFrame 30 and endFrame 60: 0.25 + (60 − 30) / 120 = 0.5.
         if(this.linearEndProgress == Float.MIN_VALUE) {
            if(this.endFrame == null) {
               this.linearEndProgress = 1.0F;
            } else {
               // The sum is done in double, then cast back to float.
               this.linearEndProgress = (float) (this.getStartProgress() + (double) (this.endFrame.floatValue() - this.startFrame) / (this.composition.m - this.composition.l));
            }
         }

         return this.linearEndProgress;
      }
   }

   public final float getStartProgress() {
      if(this.composition == null) {
         return 0.0F;
      } else {
         if(this.linearStartProgress == Float.MIN_VALUE) {
            float compositionStartFrame = this.composition.l;
            // With l = 0 and m = 120, startFrame 30 gives (30 − 0) / 120 = 0.25, stored so later
            // calls skip the division.
            this.linearStartProgress = (this.startFrame - compositionStartFrame) / (this.composition.m - compositionStartFrame);
         }

         return this.linearStartProgress;
      }
   }

   public final boolean isStatic() {
      boolean isStatic;
      // Any single non-null interpolator makes the keyframe non-static.
      if(this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null) {
         isStatic = true;
      } else {
         isStatic = false;
      }

      return isStatic;
   }

   @Override
   public final String toString() {
      // Prints values, frames and interpolator only; the x and y interpolators and the cached
      // fields are left out.
      StringBuilder builder = new StringBuilder();
      builder.append("Keyframe{startValue=");
      builder.append(this.startValue);
      builder.append(", endValue=");
      builder.append(this.endValue);
      builder.append(", startFrame=");
      builder.append(this.startFrame);
      builder.append(", endFrame=");
      builder.append(this.endFrame);
      builder.append(", interpolator=");
      builder.append(this.interpolator);
      builder.append('}');
      return builder.toString();
   }
}
