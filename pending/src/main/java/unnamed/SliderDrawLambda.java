/*
 * Draw callback that passes a DrawScope and an Offset, with the captured colors and enabled flag,
 * to one of five SliderDefaults static methods chosen by kind. Kinds 0 to 3 each have their own
 * method, and any other value uses the fifth. The method's return value is passed back as is.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function2;

public final class SliderDrawLambda implements Function2 {
    public final int kind;
    public final SliderColors colors;
    public final boolean enabled;

    public SliderDrawLambda(SliderColors sliderColors, boolean enabled, int kind) {
        this.kind = kind;
        this.colors = sliderColors;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so a wrong argument type fails whatever the
        // kind.
        int i = this.kind;
        DrawScope drawWithContent = (DrawScope) obj;
        Offset offset = (Offset) obj2;
        switch (i) {
            case 0:
                return SliderDefaults.t(this.colors, this.enabled, drawWithContent, offset);
            case 1:
                return SliderDefaults.x(this.colors, this.enabled, drawWithContent, offset);
            case 2:
                return SliderDefaults.v(this.colors, this.enabled, drawWithContent, offset);
            case 3:
                return SliderDefaults.g(this.colors, this.enabled, drawWithContent, offset);
            default:
                return SliderDefaults.s(this.colors, this.enabled, drawWithContent, offset);
        }
    }
}
