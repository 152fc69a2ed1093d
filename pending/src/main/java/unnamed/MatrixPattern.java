/*
 * Plain holder of pattern geometry (anchor, control, start and end points), flip and mirror flags,
 * a label and a transform matrix, which reports its type as "pattern".
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixPattern extends BaseMatrixPattern implements PatternProvider {
    public Dimension anchor;
    public Dimension controlPoint;
    public Dimension endPoint;
    public Boolean isFlipped;
    public Boolean isMirrored;
    public String label;
    public Dimension startPoint;
    public Matrix transform;

    @Override
    public final String getPatternType() {
        return "pattern";
    }
}
