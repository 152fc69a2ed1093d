/*
 * Restart lambda that calls PathwaysQuizScreenKt.MatchedPathway again with the captured box scope,
 * pathway, modifier and click action, plus a new Composer. Both switch branches make the same
 * call, so every kind renders the same card.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.pathways.domain.model.Pathway;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PathwayCardComposable implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final Function0 onClick;
    public final Pathway pathway;
    public final BoxScope scope;
    public final Modifier modifier;

    /**
     * The parameter order follows MatchedPathway, with the mask source and kind added at the end.
     */
    public PathwayCardComposable(BoxScope boxScope, Pathway pathway, Modifier modifier, Function0 function0, int changedFlags, int kind) {
        this.kind = kind;
        this.scope = boxScope;
        this.pathway = pathway;
        this.modifier = modifier;
        this.onClick = function0;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The incoming changed argument is ignored. The mask comes from the stored
                // changedFlags with its lowest bit set, normalised by updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PathwaysQuizScreenKt.MatchedPathway(scope, pathway, modifier, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PathwaysQuizScreenKt.MatchedPathway(scope, pathway, modifier, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
