/*
 * Wraps a captioned image card in a no-argument function that returns a Boolean. Mode 0 reads the
 * card's viewed flag; any other mode calls logImpression and returns its boolean result.
 */
package unnamed;

import com.braze.models.cards.CaptionedImageCard;

import kotlin.jvm.functions.Function0;

public final class CaptionedImageCardState implements Function0 {
    public final int mode;

    public CaptionedImageCardState(CaptionedImageCard card, int mode) {
        this.mode = mode;
        this.card = card;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean viewed;
        switch (this.mode) {
            case 0:
                viewed = this.card.getViewed();
                break;
            default:
                // Unlike mode 0, this branch calls logImpression again on every invoke.
                viewed = this.card.logImpression();
                break;
        }
        return Boolean.valueOf(viewed);
    }

    public final CaptionedImageCard card;
}
