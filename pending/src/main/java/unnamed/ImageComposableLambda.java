/*
 * Restart lambda that stores the arguments of one urlImageCompact call and replays that call with
 * whatever composer invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposableLambda implements Function2 {
    public final String $contentDescription;
    public final ContentScale $contentScale;
    public final Alignment $contentAlignment;
    public final float $alpha;
    public final Modifier $modifier;
    public final int $placeholder;
    public final int $$changed;

    public ImageComposableLambda(String contentDescription, Modifier modifier, ContentScale contentScale, Alignment alignment, float alpha, int placeholder, int changed, int defaultFlags) {
        this.$contentDescription = contentDescription;
        this.$modifier = modifier;
        this.$contentScale = contentScale;
        this.$contentAlignment = alignment;
        this.$alpha = alpha;
        this.$placeholder = placeholder;
        this.$$changed = changed;
        $defaultFlags = defaultFlags;
    }

    public final int $defaultFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured changed mask gets its lowest bit set before updateChangedFlags processes
        // it, while the default flags pass through as captured. For example, a captured mask of 4
        // becomes 5.
        ImageContentKt.urlImageCompact(this.$contentDescription, this.$modifier, this.$contentScale, this.$contentAlignment, this.$alpha, this.$placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), $defaultFlags);
        return Unit.INSTANCE;
    }
}
