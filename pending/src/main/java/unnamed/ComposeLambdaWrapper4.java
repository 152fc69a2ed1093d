/*
 * Packs the arguments of one of two composable card calls into a two-argument function that the
 * composer can invoke again to recompose that card. Each constructor records a mode and spreads
 * its arguments over shared generic slots. invoke reads mode, casts the slots back to their types,
 * and calls either ItemCard or PathwayOfferingCard.OfferingCard with the Composer it receives.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation;
import com.obdavex.mva.pathways.domain.model.PathwayQuest;
import com.obdavex.mva.pathways.domain.model.ProductOffering;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper4 implements Function2 {
    public final /* synthetic */ int changed;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Object first;
    public final /* synthetic */ int flags;
    public final /* synthetic */ Object fourth;
    /**
     * Set by the constructor: 0 for the ItemCard arguments, 1 for the OfferingCard arguments;
     * invoke sends any value other than 0 to the OfferingCard branch.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ float weight;

    /**
     * Fills the OfferingCard layout: first to fourth hold the quest, the two offerings and the
     * offering type, and changed holds the mask that invoke passes through updateChangedFlags.
     */
    public /* synthetic */ ComposeLambdaWrapper4(float f, boolean enabled, int flags, PathwayQuest pathwayQuest, ProductOffering productOffering, ProductOffering productOffering2, ProductOffering.Type type, int changed) {
        this.mode = 1;
        this.weight = f;
        this.enabled = enabled;
        this.flags = flags;
        this.first = pathwayQuest;
        this.second = productOffering;
        this.third = productOffering2;
        this.fourth = type;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) this.first;
                Function0 function0 = (Function0) this.second;
                String str = (String) this.third;
                EveOnboardingRecommendation eveOnboardingRecommendation = (EveOnboardingRecommendation) this.fourth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The second argument is unboxed but its value is not used. In this branch flags,
                // with bit 1 set, goes through updateChangedFlags, while changed is passed on as
                // the last argument without change.
                EveRecommendationsScreenKt.ItemCard(lazyGridItemScope, function0, this.weight, str, eveOnboardingRecommendation, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            default:
                PathwayQuest pathwayQuest = (PathwayQuest) this.first;
                ProductOffering productOffering = (ProductOffering) this.second;
                ProductOffering productOffering2 = (ProductOffering) this.third;
                ProductOffering.Type type = (ProductOffering.Type) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The roles swap here: flags is a plain argument, and changed, with bit 1 set,
                // becomes the mask given to updateChangedFlags.
                PathwayOfferingCard.OfferingCard(this.weight, this.enabled, this.flags, pathwayQuest, productOffering, productOffering2, type, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the ItemCard layout: first to fourth hold the grid scope, the Function0, the String
     * and the recommendation. The slot types differ from the other constructor and must match the
     * casts in mode 0.
     */
    public /* synthetic */ ComposeLambdaWrapper4(LazyGridItemScope lazyGridItemScope, Function0 function0, float f, String str, EveOnboardingRecommendation eveOnboardingRecommendation, boolean enabled, int flags, int changed) {
        this.mode = 0;
        this.first = lazyGridItemScope;
        this.second = function0;
        this.weight = f;
        this.third = str;
        this.fourth = eveOnboardingRecommendation;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }
}
