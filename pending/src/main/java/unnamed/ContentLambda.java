/*
 * Defers one of three composable calls that all take the same five inputs: a change mask, the
 * Composer, a Modifier and two strings. Either constructor captures these values, and invoke
 * chooses the target from mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Mode 0 renders QuestWordMarkWidget, mode 1 promotionalTextSection, and every other value
     * UniversalAudioPlayerBackground; case 2 and the default make the identical call.
     */
    public final int mode;
    public final Modifier content;
    public final String points1;
    public final String points;
    public final int changed;

    /**
     * General constructor; its arguments come in Modifier, string, string order, unlike the
     * four-argument constructor below.
     */
    public ContentLambda(Modifier modifier, String points1, String points, int changed, int mode) {
        this.mode = mode;
        this.content = modifier;
        this.points1 = points1;
        this.points = points;
        this.changed = changed;
    }

    /**
     * flagsArg is only touched by intValue or getClass, which drop its value but throw
     * NullPointerException when it is null; the change bits always come from the captured changed
     * with the low bit set.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        switch (this.mode) {
            case 0:
                flags.intValue();
                EventDetailsScreenKt.QuestWordMarkWidget(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.content, this.points1, this.points);
                return Unit.INSTANCE;
            case 1:
                flags.getClass();
                ProgramCarouselWidgets.promotionalTextSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.content, this.points1, this.points);
                return Unit.INSTANCE;
            case 2:
                flags.getClass();
                AudioPlayerCommonViews.UniversalAudioPlayerBackground(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.content, this.points1, this.points);
                return Unit.INSTANCE;
            default:
                flags.getClass();
                AudioPlayerCommonViews.UniversalAudioPlayerBackground(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.content, this.points1, this.points);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes mode to 1, so instances built here always run promotionalTextSection; note that the
     * two strings come before the Modifier.
     */
    public ContentLambda(String points1, String points, Modifier content, int changed) {
        this.mode = 1;
        this.points1 = points1;
        this.points = points;
        this.content = content;
        this.changed = changed;
    }
}
