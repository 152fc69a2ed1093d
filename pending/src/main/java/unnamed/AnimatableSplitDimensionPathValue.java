/*
 * Combines two separately animated float values, one for width and one for height, into a single
 * animatable path value. createAnimation asks each child for its own animation and wraps both in a
 * SplitDimensionPathKeyframeAnimation, and isStatic holds only when both children are static.
 */
package unnamed;

import java.util.List;

public final class AnimatableSplitDimensionPathValue
implements AnimatableValue {
    public final AnimatableFloatValue widthValue;
    public final AnimatableFloatValue heightValue;

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue widthValue, AnimatableFloatValue heightValue) {
        this.widthValue = widthValue;
        this.heightValue = heightValue;
    }

    @Override
    public final KeyframeAnimationBase createAnimation() {
        SplitDimensionPathKeyframeAnimation animation = new SplitDimensionPathKeyframeAnimation(this.widthValue.createAnimation(), this.heightValue.createAnimation());
        return animation;
    }

    @Override
    public final boolean isStatic() {
        boolean isStatic = this.widthValue.isStatic();
        if (isStatic) {
            AnimatableFloatValue height = this.heightValue;
            isStatic = height.isStatic();
            if (isStatic) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final List getKeyframes() {
        // Each dimension keeps its own keyframes, so there is no merged list to return and every
        // call throws.
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
        throw unsupportedOperationException;
    }
}
