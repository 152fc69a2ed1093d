/*
 * Tracks a progress value across a list of keyframes and turns it into an animated value.
 * setProgress clamps the progress into the keyframes' range, stores it and notifies listeners only
 * when the list's updateProgress reports true. getValue derives a value from the current keyframe
 * through the subclass's computeValue and caches it. The start and end progress are read lazily
 * from the list and cached, with -1 meaning not yet read.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimationBase {
    public final ArrayList listeners = new ArrayList(1);
    public float currentProgress = 0.0F;
    public Object cachedValue = null;
    public ValueCallback listener;
    public final KeyframeList keyframes;
    public float minProgress = -1.0F;
    public float maxProgress = -1.0F;
    public boolean isLocked = false;

    /**
     * The keyframe list implementation depends on the count: an empty list, exactly one entry and
     * several entries each get their own list type.
     */
    public KeyframeAnimationBase(List list) {
        if (list.isEmpty()) {
            this.keyframes = new SerializerAdapter(18);
        } else if (list.size() == 1) {
            this.keyframes = new SingleKeyframeList(list);
        } else {
            this.keyframes = new MultiKeyframeList(list);
        }
    }

    public final void addUpdateListener(ContentModel contentModel) {
        this.listeners.add(contentModel);
    }

    public float getEndProgress() {
        if (this.maxProgress == -1.0F) {
            this.maxProgress = this.keyframes.getEndProgress();
        }

        return this.maxProgress;
    }

    /**
     * Returns 0 when there is no current keyframe, when it is static or when it has no
     * interpolator; otherwise it feeds the linear progress through the keyframe's interpolator.
     */
    public final float getInterpolatedProgress() {
        Keyframe2 keyframe2 = this.getCurrentKeyframe();
        if (keyframe2 != null) {
            if (!keyframe2.isStatic()) {
                TimeInterpolator timeInterpolator = keyframe2.interpolator;
                if (timeInterpolator != null) {
                    float f = this.getLinearProgress();
                    return timeInterpolator.getInterpolation(f);
                }
            }
        }

        return 0.0F;
    }

    /**
     * Maps currentProgress into the current keyframe's range: with a keyframe spanning 0.2 to 0.6
     * and progress 0.4, the result is (0.4 - 0.2) / 0.4 = 0.5; a locked animation or a static
     * keyframe gives 0.
     */
    public final float getLinearProgress() {
        if (!this.isLocked) {
            Keyframe2 keyframe2 = this.getCurrentKeyframe();
            if (!keyframe2.isStatic()) {
                float startProgress = keyframe2.getStartProgress();
                return (this.currentProgress - startProgress) / (keyframe2.getEndProgress() - keyframe2.getStartProgress());
            }
        }

        return 0.0F;
    }

    public Object getValue() {
        float linearProgress = this.getLinearProgress();
        // The cached value is reused only when no value callback is set, the keyframe list reports
        // this progress as cached and the subclass asks for no callback update.
        if (this.listener == null && this.keyframes.isCachedProgress(linearProgress) && !this.needsValueCallbackUpdate()) {
            return this.cachedValue;
        } else {
            Keyframe2 keyframe = this.getCurrentKeyframe();
            TimeInterpolator xInterpolator = keyframe.xInterpolator;
            TimeInterpolator yInterpolator = keyframe.yInterpolator;
            Object value;
            // When the keyframe has separate x and y interpolators, each axis is eased on its own
            // and getSplitDimensionValue must be overridden, because the base version throws.
            if (xInterpolator != null && yInterpolator != null) {
                value = this.getSplitDimensionValue(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
            } else {
                value = this.computeValue(keyframe, this.getInterpolatedProgress());
            }

            this.cachedValue = value;
            return this.cachedValue;
        }
    }

    public Object getSplitDimensionValue(Keyframe2 keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public boolean needsValueCallbackUpdate() {
        return false;
    }

    public abstract Object computeValue(Keyframe2 kf, float value);


    public void notifyListeners() {
        TraceState trace = TraceHolder.trace;
        for (int i = 0; i < this.listeners.size(); ++i) {
            ContentModel contentModel = (ContentModel) this.listeners.get(i);
            contentModel.onValueChanged();
        }

        TraceState traceEnd = TraceHolder.trace;
    }

    public final Keyframe2 getCurrentKeyframe() {
        TraceState trace = TraceHolder.trace;
        return (Keyframe2) this.keyframes.getCurrentKeyframe();
    }

    public void setProgress(float progress) {
        TraceState trace = TraceHolder.trace;
        KeyframeList keyframeList = this.keyframes;

        if (!keyframeList.isEmpty()) {
            if (this.minProgress == -1.0F) {
                this.minProgress = keyframeList.getStartProgress();
            }

            // Clamps into the range from minProgress to the end progress; for example, with a
            // range of 0.2 to 0.8, a request of 0.9 becomes 0.8 and a request of 0.1 becomes 0.2.
            if (progress < this.minProgress) {
                if (this.minProgress == -1.0F) {
                    this.minProgress = keyframeList.getStartProgress();
                }

                progress = this.minProgress;
            } else if (progress > this.getEndProgress()) {
                progress = this.getEndProgress();
            }

            // An unchanged progress returns early, so repeated calls with the same value do not
            // notify.
            if (progress != this.currentProgress) {
                this.currentProgress = progress;
                if (keyframeList.updateProgress(progress)) {
                    this.notifyListeners();
                }
            }
        }
    }

    public final void setValueCallback(ValueCallback mValueCallback) {
        if (this.listener != null) {
            this.listener.getClass();
        }

        this.listener = mValueCallback;
    }
}
