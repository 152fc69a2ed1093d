package unnamed;

import android.graphics.Path;

public final class ShapeFill implements op3 {
    public final zx color;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final String name;
    public final zx opacity;
    public final boolean alphaEnabled;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, zx color, zx opacity, boolean alphaEnabled) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.alphaEnabled = alphaEnabled;
    }

    @Override
    public final ap3 a(ddb drawable, jcb result, v61 layer) {
        // Each call returns a new content object bound to this fill, the drawable and the layer.
        return new yd7(drawable, layer, this);
    }

    @Override
    public final String toString() {
        // Reports only fillEnabled; color is printed empty, and name, fillType, opacity and
        // alphaEnabled are left out.
        return StringUtils4.appendBooleanAndChar(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}
