/*
 * Captures every argument of PathwaysSalesTopWidgetKt.offeringTypesCovers plus its changed flags.
 * On invoke it calls that function again with the supplied Composer and returns Unit, so it fits
 * the two-argument function shape.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.pathways.domain.model.ProductOffering;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition entry that re-invokes the offering covers composable with its captured arguments. */
public final class ProductOfferingContentLambda implements Function2 {
    public final float width;
    public final Modifier modifier;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final ProductOffering offering;
    public final ProductOffering.Type offeringType;
    public final Function1 onClick;
    public final AuthorItemsList textStyle;
    /**
     * Change flags the captured call was made with; each invoke reuses them.
     */
    public final int changed;

    public ProductOfferingContentLambda(float width, Modifier modifier, boolean primaryFlag, boolean secondaryFlag, ProductOffering offering, ProductOffering.Type offeringType, Function1 onClick, AuthorItemsList textStyle, int changed) {
        this.width = width;
        this.modifier = modifier;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.offering = offering;
        this.offeringType = offeringType;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the Composer argument is used; the second argument is cast and unboxed, but its
        // value is discarded in favour of the stored flags.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is ORed in before updateChangedFlags, so stored flags 6 become 7, and flags that
        // are already odd pass unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PathwaysSalesTopWidgetKt.offeringTypesCovers(this.width, this.modifier, this.primaryFlag, this.secondaryFlag, this.offering, this.offeringType, this.onClick, this.textStyle, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
