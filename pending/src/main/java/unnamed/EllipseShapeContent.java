/*
 * Produces an animated ellipse outline for a vector animation layer. Size and position come from
 * keyframe animations registered on the layer. The built Path is cached until either animation, or
 * a registered trim path, reports a change through onValueChanged. Trim modifiers collected in
 * setContents are applied to the path after it is built.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseShapeContent implements Drawable2, ValueChangeListener, KeyPathResolvable {
    public final String name;
    public final AnimatedDrawable drawable;
    public final SizeAnimation sizeAnimation;
    public final KeyframeAnimationBase positionAnimation;
    public final EllipseShapeSpec shapeData;
    public final Path path = new Path();
    /**
     * Collects only the SIMULTANEOUSLY trim paths found in setContents, and applies them to the
     * finished path in getPath.
     */
    public final TrimPathCollector pathModifiers = new TrimPathCollector(2);
    /**
     * A true value means the path field already matches the current animation values, so getPath
     * can return it without rebuilding.
     */
    public boolean pathValid;

    /**
     * Registers both animations with the layer so the layer advances their progress. It also
     * subscribes this object so that each value change clears the cache.
     */
    public EllipseShapeContent(AnimatedDrawable drawable, AnimationLayer layer, EllipseShapeSpec shapeData) {
        this.name = shapeData.name;
        this.drawable = drawable;
        sizeAnimation = (SizeAnimation) shapeData.size.createAnimation();
        positionAnimation = shapeData.position.createAnimation();
        this.shapeData = shapeData;
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(positionAnimation);
        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    @Override
    public final void resolveKeyPath(ElementPath keyPath, int depth, ArrayList accumulator, ElementPath currentPartialKeyPath) {
        AlphaUtils.resolvePath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * Marks the cached path stale and asks the drawable to redraw, so the next getPath rebuilds
     * from the new size or position.
     */
    @Override
    public final void onValueChanged() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    /**
     * Only contents that come before this shape are examined. This object also listens to each
     * collected trim path, so trim changes invalidate the cached path as well.
     */
    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentElement content = (ContentElement) contentsBefore.get(i);
            if (content instanceof TrimPathElement && ((TrimPathElement) content).type == TrimType.SIMULTANEOUSLY) {
                pathModifiers.trimPaths.add((TrimPathElement) content);
                ((TrimPathElement) content).addListener(this);
            }
        }
    }

    /**
     * Matches the property by identity. A property other than SIZE or POSITION is ignored.
     */
    @Override
    public final void addValueCallback(PropertyCallback callback, Object obj) {
        if (obj == AnimationProperty.SIZE) {
            sizeAnimation.setValueCallback(callback);
        } else if (obj == AnimationProperty.POSITION) {
            positionAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Returns the cached path when it is valid. Otherwise it builds the ellipse around the origin
     * from four cubic Bezier quarters, moves it to the animated position, closes it and applies
     * the trims.
     */
    @Override
    public final Path getPath() {
        float x;
        float y;
        if (pathValid) {
            return path;
        }
        path.reset();
        EllipseShapeSpec shapeData = this.shapeData;
        // A hidden shape caches an empty path, so later calls skip the rebuild until a value
        // changes.
        if (shapeData.hidden) {
            pathValid = true;
            return path;
        }
        PointF size = (PointF) sizeAnimation.getValue();
        // The size holds the full width and height. For example, a size of 100 by 50 gives
        // half-extents of 50 and 25, and control offsets of about 27.61 and 13.81.
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        // Bezier control-point factor for approximating a quarter ellipse.
        float controlX = halfWidth * 0.55228f;
        float controlY = halfHeight * 0.55228f;
        path.reset();
        // Both branches start at the top point (0, -halfHeight). The normal order visits the
        // right, bottom and left extremes. The reversed order visits left, bottom and right, which
        // changes the winding direction the trims follow.
        if (shapeData.reversed) {
            float y2 = -halfHeight;
            path.moveTo(0.0f, y2);
            x = 0.0f - controlX;
            float x2 = -halfWidth;
            float y3 = 0.0f - controlY;
            path.cubicTo(x, y2, x2, y3, x2, 0.0f);
            y = 0.0f + controlY;
            path.cubicTo(x2, y, x, halfHeight, 0.0f, halfHeight);
            float x3 = 0.0f + controlX;
            path.cubicTo(x3, halfHeight, halfWidth, y, halfWidth, 0.0f);
            path.cubicTo(halfWidth, y3, x3, y2, 0.0f, y2);
        } else {
            float y4 = -halfHeight;
            path.moveTo(0.0f, y4);
            float x4 = 0.0f + controlX;
            float y5 = 0.0f - controlY;
            path.cubicTo(x4, y4, halfWidth, y5, halfWidth, 0.0f);
            y = 0.0f + controlY;
            path.cubicTo(halfWidth, y, x4, halfHeight, 0.0f, halfHeight);
            float x5 = 0.0f - controlX;
            x = -halfWidth;
            path.cubicTo(x5, halfHeight, x, y, x, 0.0f);
            path.cubicTo(x, y5, x5, y4, 0.0f, y4);
        }
        // The curves are built around (0,0), so the position value becomes the ellipse centre.
        PointF position = (PointF) positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
        // Trims run after the offset and close, so they act on the final placed outline.
        pathModifiers.applyTo(path);
        pathValid = true;
        return path;
    }
}
