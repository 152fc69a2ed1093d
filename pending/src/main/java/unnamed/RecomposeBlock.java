/*
 * Captures every argument of one MasterclassCardKt.VerticalCard call so the card can be composed
 * again by invoking this object with a Composer and an int. invoke ignores the int and recomputes
 * both changed-flag words through RecomposeScopeImplKt.updateChangedFlags. It then calls
 * VerticalCard with the stored values in their original order and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;

public final class RecomposeBlock implements Function2 {
    /**
     * First of the two changed-flag words handed to VerticalCard; invoke sets its lowest bit
     * before adjusting it, so a stored 6 is passed in as updateChangedFlags(7).
     */
    public final int changed;
    /**
     * Second changed-flag word, adjusted by updateChangedFlags without setting any bit.
     */
    public final int changed1;
    public final float elevation;
    public final boolean enabled;
    public final Function0 onAction;
    public final Modifier modifier;
    public final CardStyle cardStyle;
    public final boolean visible;
    public final String title;
    public final boolean selected;
    public final String subtitle;
    public final String caption;
    public final boolean locked;
    public final Function0 onClick;
    public final Instant timestamp;
    public final Function0 onSelect;
    public final List items;
    public final Function0 onDismiss;
    public final ShimmerModifiers shimmerModifiers;

    public RecomposeBlock(ShimmerModifiers shimmerModifiers, Modifier modifier, String title, String subtitle, String caption, boolean locked, Function0 onClick, Instant timestamp, Function0 onSelect, List items, Function0 onDismiss, boolean selected, CardStyle cardStyle, Function0 onAction, boolean visible, float elevation, boolean enabled, int changed, int changed1) {
        this.shimmerModifiers = shimmerModifiers;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.locked = locked;
        this.onClick = onClick;
        this.timestamp = timestamp;
        this.onSelect = onSelect;
        this.items = items;
        this.onDismiss = onDismiss;
        this.selected = selected;
        this.cardStyle = cardStyle;
        this.onAction = onAction;
        this.visible = visible;
        this.elevation = elevation;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Argument order must match VerticalCard's parameter list exactly, since several
        // neighbours share a type, such as the three strings and the booleans, and a swap would
        // still compile.
        MasterclassCardKt.VerticalCard(this.shimmerModifiers, this.modifier, this.title, this.subtitle, this.caption, this.locked, this.onClick, this.timestamp, this.onSelect, this.items, this.onDismiss, this.selected, this.cardStyle, this.onAction, this.visible, this.elevation, this.enabled, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
