/*
 * Walks text runs with a moving x position and either builds their outlines or measures their
 * bounds, depending on the constructor used. The four-argument constructor sets mode 0 and appends
 * each run's glyph outline to the given Path; the three-argument one sets mode 1 and unions each
 * run's bounds into a fresh RectF. In both modes logMessage advances cursorX by the run's measured
 * width even when shouldRender is false, so later runs keep their place. isSupported answers per
 * node: mode 0 rejects SvgTextPathReference nodes, while mode 1 first adds the bounds of the path
 * such a node references and then rejects it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class SvgTextPathBuilder extends ChatUtils2 {
    /**
     * A Path in mode 0 and a RectF in mode 1; the casts in logMessage and isSupported depend on
     * that pairing.
     */
    public final Object accumulator;
    /**
     * Fixed y for every run; only x moves.
     */
    public final float baselineY;
    /**
     * Grows by each run's width: starting at 10, a run measuring 25 leaves it at 35.
     */
    public float cursorX;
    /**
     * Its state is cast to SvgTextPaint to reach the Paint used to lay out and measure text.
     */
    public final Analytics2 context;
    public final int mode;

    /**
     * Measuring form: mode 1 with a new empty RectF as the accumulator.
     */
    public SvgTextPathBuilder(Analytics2 analytics2, float x, float y) {
        this.mode = 1;
        this.context = analytics2;
        this.accumulator = new RectF();
        this.cursorX = x;
        this.baselineY = y;
    }

    @Override // unnamed.ChatUtils2
    public final void logMessage(String str) {
        switch (this.mode) {
            case 0:
                Analytics2 analytics2 = this.context;
                // The outline is added only when shouldRender is true.
                if (analytics2.shouldRender()) {
                    Path path = new Path();
                    SvgTextPaint svgTextPaint = (SvgTextPaint) analytics2.state;
                    Paint paint = svgTextPaint.paint;
                    float x = this.cursorX;
                    float y = this.baselineY;
                    // Places the glyph outlines with the text origin at (x, y).
                    paint.getTextPath(str, 0, str.length(), x, y, path);
                    ((Path) this.accumulator).addPath(path);
                }
                // The advance sits outside the render check, so hidden runs still take up
                // horizontal space.
                float fMeasureText = this.cursorX;
                Analytics2 analytics22 = this.context;
                this.cursorX = ((SvgTextPaint) analytics22.state).paint.measureText(str) + fMeasureText;
                break;
            default:
                Analytics2 analytics23 = this.context;
                if (analytics23.shouldRender()) {
                    Rect rect = new Rect();
                    SvgTextPaint svgTextPaint2 = (SvgTextPaint) analytics23.state;
                    Paint paint2 = svgTextPaint2.paint;
                    float x2 = this.cursorX;
                    float y2 = this.baselineY;
                    // getTextBounds gives integer bounds relative to the text origin, so they are
                    // shifted to (x2, y2) before the union.
                    paint2.getTextBounds(str, 0, str.length(), rect);
                    RectF rectF = new RectF(rect);
                    rectF.offset(x2, y2);
                    ((RectF) this.accumulator).union(rectF);
                }
                // As in mode 0, the width is added whether or not bounds were taken.
                float fMeasureText2 = this.cursorX;
                Analytics2 analytics24 = this.context;
                this.cursorX = ((SvgTextPaint) analytics24.state).paint.measureText(str) + fMeasureText2;
                break;
        }
    }

    @Override // unnamed.ChatUtils2
    public final boolean isSupported(SvgNode2 svgNode2) {
        switch (this.mode) {
            case 0:
                // Rejects text-path references and accepts every other node.
                return !(svgNode2 instanceof SvgTextPathReference);
            default:
                if (!(svgNode2 instanceof SvgTextPathReference)) {
                    return true;
                }
                SvgTextPathReference svgTextPathReference = (SvgTextPathReference) svgNode2;
                // Looks up the node's path reference in its document; a missing target logs a
                // warning and rejects the node.
                SvgTarget svgTarget = svgNode2.document.resolveReference(svgTextPathReference.pathReference);
                if (svgTarget == null) {
                    Analytics2.warn("TextPath path reference '%s' not found", svgTextPathReference.pathReference);
                    return false;
                }
                // The target is cast to SvgPathDefinition, so a reference to any other kind of
                // element throws ClassCastException.
                SvgPathDefinition svgPathDefinition = (SvgPathDefinition) svgTarget;
                PathBuilder2 pathBuilder2 = new PathBuilder2(svgPathDefinition.pathData);
                Matrix matrix = svgPathDefinition.transform;
                Path path = pathBuilder2.path;
                // Applies the path element's own transform when it has one, so the bounds include
                // it.
                if (matrix != null) {
                    path.transform(matrix);
                }
                RectF rectF = new RectF();
                path.computeBounds(rectF, true);
                ((RectF) this.accumulator).union(rectF);
                // Returns false even after a successful lookup; the referenced path's bounds are
                // already added here.
                return false;
        }
    }

    /**
     * Outline form: mode 0, appending each run's outline to the given path.
     */
    public SvgTextPathBuilder(Analytics2 analytics2, float x, float y, Path path) {
        this.mode = 0;
        this.context = analytics2;
        this.cursorX = x;
        this.baselineY = y;
        this.accumulator = path;
    }
}
