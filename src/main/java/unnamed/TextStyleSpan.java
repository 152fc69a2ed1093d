package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Both overrides must apply the same change so that measured and drawn text agree. Editing one
 * without the other puts layout and drawing out of step.
 */
public final class TextStyleSpan extends MetricAffectingSpan {
    // 0: italic skew, 1: fake bold, 2: smaller and shifted down, otherwise smaller and shifted up
    public final int styleKind;

    public TextStyleSpan(int i) {
        this.styleKind = i;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (styleKind) {
            case 0 : {
                // A negative skew slants the glyphs to the right.
                textPaint.setTextSkewX(-0.25f);
                return;
            }
            case 1 : {
                textPaint.setFakeBoldText(true);
                return;
            }
            case 2 : {
                textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
                // ascent() is read after the size is cut and is negative, so subtracting half of
                // it moves the baseline down. For example, an ascent of -28 adds 14 here, and the
                // default branch subtracts 14.
                textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
                break;
            }
            default : {
                textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
                textPaint.baselineShift = (int)(textPaint.ascent() / 2.0f) + textPaint.baselineShift;
                break;
            }
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (styleKind) {
            case 0 : {
                textPaint.setTextSkewX(-0.25f);
                return;
            }
            case 1 : {
                textPaint.setFakeBoldText(true);
                return;
            }
            case 2 : {
                textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
                textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
                break;
            }
            default : {
                textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
                textPaint.baselineShift = (int)(textPaint.ascent() / 2.0f) + textPaint.baselineShift;
                break;
            }
        }
    }
}
