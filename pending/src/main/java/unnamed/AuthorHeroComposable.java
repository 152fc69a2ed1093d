/*
 * Function2 adapter that captures a fixed set of author header parameters. When called with a
 * Composer and an Integer, it forwards them all to one of two AuthorHeroKt functions, chosen by
 * kind. The captured values are final, so every call replays the same arguments and only the
 * Composer and the int change between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.obdavex.mva.core.compose.view.authors.AuthorHeroKt;

import kotlin.jvm.functions.Function2;

public final class AuthorHeroComposable implements Function2 {
    /**
     * Selects the target: 0 calls recomposeAuthorHeaderName, and any other value, negative
     * included, calls recomposeAuthorHeaderNameCopy.
     */
    public final int kind;
    public final float widthDp;
    public final String name;
    public final String role;
    public final boolean isActive;
    public final long seed;
    public final String label;
    public final Modifier modifier;
    public final long padding;
    public final TextStyle textStyle;
    public final boolean isEnabled;
    public final int maxLines;
    public final int lineCount;

    /**
     * kind comes last in the constructor but is the first field, so callers must pass it last; the
     * other arguments follow field order.
     */
    public AuthorHeroComposable(float widthDp, String name, String role, boolean isActive, long seed, String label,
            Modifier modifier, long padding, TextStyle textStyle, boolean isEnabled, int maxLines, int lineCount,
            int kind) {
        this.kind = kind;
        this.widthDp = widthDp;
        this.name = name;
        this.role = role;
        this.isActive = isActive;
        this.seed = seed;
        this.label = label;
        this.modifier = modifier;
        this.padding = padding;
        this.textStyle = textStyle;
        this.isEnabled = isEnabled;
        this.maxLines = maxLines;
        this.lineCount = lineCount;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 is cast to Integer and unboxed, so a null or
        // non-Integer obj2 throws before either target runs.
        switch (this.kind) {
            case 0:
                return AuthorHeroKt.recomposeAuthorHeaderName(this.widthDp, this.name,
                        this.role, this.isActive, this.seed, this.label, this.modifier, this.padding,
                        this.textStyle, this.isEnabled, this.maxLines, this.lineCount, (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                return AuthorHeroKt.recomposeAuthorHeaderNameCopy(this.widthDp, this.name,
                        this.role, this.isActive, this.seed, this.label, this.modifier, this.padding,
                        this.textStyle, this.isEnabled, this.maxLines, this.lineCount, (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }
}
