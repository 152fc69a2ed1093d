/*
 * Captures every argument of PathwaysSalesTopWidgetKt.offeringTypePricingCard so Compose can run
 * that card again on recomposition. invoke receives the Composer and replays the stored enabled,
 * modifier, click, selection, product, pricing and text values unchanged. The changed masks
 * captured at the original call pass through updateChangedFlags before being handed back, and the
 * first has bit 0 forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.pathways.domain.model.ProductOffering;
import com.obdavex.mva.sales.domain.model.SalesProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SalesProductContentLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final SalesProduct.Frequency frequency;
    public final boolean showPrice;
    public final ProductOffering.Type offeringType;
    /**
     * Two masks are carried because one int of change bits cannot cover all of the card's
     * parameters, so changedFlags1 holds the remainder.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final boolean selected;
    public final Function0 onClick;
    public final String price;
    public final SalesProduct product;
    public final String subtitle;
    public final String title;
    public final boolean showBadge;

    public SalesProductContentLambda(boolean enabled, Modifier modifier, Function0 onClick, boolean selected, SalesProduct product, boolean showPrice, ProductOffering.Type offeringType, SalesProduct.Frequency frequency, boolean showBadge, String title, String subtitle, String price, int changedFlags, int changedFlags1) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.product = product;
        this.showPrice = showPrice;
        this.offeringType = offeringType;
        this.frequency = frequency;
        this.showBadge = showBadge;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The bitwise OR with 1 sets the lowest bit, so for example 0b0110 becomes 0b0111 before
        // updateChangedFlags rewrites it for the new call.
        PathwaysSalesTopWidgetKt.offeringTypePricingCard(this.enabled, this.modifier, this.onClick, this.selected, this.product, this.showPrice, this.offeringType, this.frequency, this.showBadge, this.title, this.subtitle, this.price, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
        return Unit.a;
    }
}
