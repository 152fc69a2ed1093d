/*
 * Deferred check on a ShortNewsCard, boxed as Boolean. Variant 0 returns whether the card was
 * viewed and has no other effect. Any other variant calls logImpression, which may act on the
 * card, and returns its boolean result.
 */
package unnamed;

import com.braze.models.cards.ShortNewsCard;

import kotlin.jvm.functions.Function0;

public final class ShortNewsCardCheck implements Function0 {
    public final int variant;
    public final ShortNewsCard card;

    public ShortNewsCardCheck(ShortNewsCard shortNewsCard, int i) {
        this.variant = i;
        this.card = shortNewsCard;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(this.card.getViewed());
            default:
                return Boolean.valueOf(this.card.logImpression());
        }
    }
}
