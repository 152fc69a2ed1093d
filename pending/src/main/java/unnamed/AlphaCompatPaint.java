/*
 * Paint subclass whose alpha setter passes the value through AlphaUtils.normalizeAlpha. Below API
 * 30 it rebuilds the color itself instead of calling the base setter, and any text locale list it
 * is given is ignored.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaCompatPaint extends Paint {
    public AlphaCompatPaint() {
    }

    public AlphaCompatPaint(int flags) {
        super(flags);
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            // Older platforms: write the alpha byte straight into the color
            int color = getColor();
            // Keeps the low 24 RGB bits of the current color and puts the normalized alpha in the
            // top byte, e.g. color 0x80FF0000 with a normalized alpha of 0xFF gives 0xFFFF0000.
            setColor((AlphaUtils.normalizeAlpha(alpha) << 24) | (color & 0xffffff));
        } else {
            super.setAlpha(AlphaUtils.normalizeAlpha(alpha));
        }
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList localeList) {
    }

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so this paint is anti-aliased and blends with the given
     * Porter-Duff mode.
     */
    public AlphaCompatPaint(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
