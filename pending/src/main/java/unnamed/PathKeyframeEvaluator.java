/*
 * Animates a point along a keyframe's path: given a progress fraction, it returns the point at
 * that fraction of the path's length. A value callback, when present, takes precedence, and a
 * keyframe without a path yields its start value. The PathMeasure is rebound only when the
 * keyframe changes. The same PointF and arrays are reused for every result.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeEvaluator extends KeyframeAnimation {
    /**
     * The keyframe whose path is loaded in measure, compared by identity so the same path isn't
     * measured again.
     */
    public PathKeyframe lastKeyframe;
    public final PathMeasure measure;
    /**
     * Reused for every result, so a returned point is overwritten by the next getValue call.
     */
    public final PointF point;
    public final float[] position;
    public final float[] tangent;

    public PathKeyframeEvaluator(ArrayList arrayList) {
        super(arrayList);
        this.point = new PointF();
        this.position = new float[2];
        this.tangent = new float[2];
        this.measure = new PathMeasure();
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        PointF callbackValue;
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        ValueCallback callback = this.valueCallback;
        // The callback is consulted only for keyframes with an end frame, and a null answer falls
        // through to path evaluation.
        if (callback != null && keyframe.endFrame != null && (callbackValue = (PointF) callback.resolve(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, linearProgress(), f, this.progress)) != null) {
            return callbackValue;
        }
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        PathKeyframe previousKeyframe = this.lastKeyframe;
        PathMeasure pathMeasure = this.measure;
        if (previousKeyframe != pathKeyframe) {
            // forceClosed is false, so the path is measured as drawn, without joining its end back
            // to its start.
            pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }
        float length = pathMeasure.getLength();
        // For example, fraction 0.25 on a path 200 long gives distance 50.
        float distance = f * length;
        float[] pos = this.position;
        float[] tan = this.tangent;
        pathMeasure.getPosTan(distance, pos, tan);
        PointF result = this.point;
        result.set(pos[0], pos[1]);
        // Extrapolate along the tangent when the distance falls outside the path.
        if (distance < 0.0f) {
            // getPosTan pins the distance to the path, so fraction -0.1 on length 200 starts at
            // the path's start and moves 20 units back along the tangent.
            result.offset(tan[0] * distance, distance * tan[1]);
        } else if (distance > length) {
            // Fraction 1.1 on length 200 gives distance 220, so the end point moves a further 20
            // units along the end tangent.
            float overshoot = distance - length;
            result.offset(tan[0] * overshoot, overshoot * tan[1]);
        }
        return result;
    }
}
