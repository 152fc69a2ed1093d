/*
 * Restarts one of two author card composables when Compose recomposes a scope. The stored variant
 * picks the call, and the stored changed flags are replayed with bit 1 set through
 * updateChangedFlags. The boxed Integer argument is unboxed but its value is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.masterclass.domain.model.Masterclass;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthorContentLambda implements Function2 {
    public final Masterclass.Author author;
    public final int changedFlags;
    public final int variant;

    public AuthorContentLambda(Masterclass.Author author, int changedFlags, int variant) {
        this.variant = variant;
        this.author = author;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // Variant 0 redraws the trainer card. Every other variant redraws the tablet card
                // with the same flag handling.
                int trainerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MasterclassContent.aboutTheTrainerCard(this.author, composer, trainerFlags);
                return Unit.INSTANCE;
            default:
                int tabletFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MasterclassContent.tabletAuthorCard(this.author, composer, tabletFlags);
                return Unit.INSTANCE;
        }
    }
}
