/*
 * Holds the full argument list of MasterclassCardKt.MasterclassHorizontalCard (shimmer modifiers,
 * layout modifier, three texts, live flag, tags, date, four click callbacks, style, progress and
 * compact flags, elevation) so the card can be composed again from a Composer alone. invoke uses
 * its second argument only through getClass, which throws if it is null. It passes two flag words:
 * changed with bit 0 set, and defaults without that OR, both normalized by updateChangedFlags.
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

public final class HorizontalCardLambda implements Function2 {
    public final ShimmerModifiers shimmer;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String label;
    public final boolean isLive;
    public final Function0 onClick;
    public final List tags;
    public final Instant date;
    public final Function0 onPlay;
    public final Function0 onBookmark;
    public final CardStyle style;
    public final Function0 onShare;
    public final boolean showProgress;
    public final float elevation;
    public final boolean isCompact;
    public final int changed;
    /**
     * Second bitmask for the card call, kept apart from changed because it must not receive the
     * bit-0 OR.
     */
    public final int defaults;

    /**
     * All eighteen values are stored as given, with no validation or copying, so the tags list is
     * the same object the caller passed.
     */
    public HorizontalCardLambda(ShimmerModifiers shimmer, Modifier modifier, String title, String subtitle, String label, boolean isLive, Function0 onClick, List tags, Instant date, Function0 onPlay, Function0 onBookmark, CardStyle style, Function0 onShare, boolean showProgress, float elevation, boolean isCompact, int changed, int defaults) {
        this.shimmer = shimmer;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.isLive = isLive;
        this.onClick = onClick;
        this.tags = tags;
        this.date = date;
        this.onPlay = onPlay;
        this.onBookmark = onBookmark;
        this.style = style;
        this.onShare = onShare;
        this.showProgress = showProgress;
        this.elevation = elevation;
        this.isCompact = isCompact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // Only changed gets the OR with 1; for example 16 becomes 17 before normalizing, while
        // defaults goes in exactly as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        MasterclassCardKt.MasterclassHorizontalCard(this.shimmer, this.modifier, this.title, this.subtitle, this.label, this.isLive, this.onClick, this.tags, this.date, this.onPlay, this.onBookmark, this.style, this.onShare, this.showProgress, this.elevation, this.isCompact, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
