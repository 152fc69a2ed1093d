/*
 * Packs fifteen zero-argument calls on one Card into a single Function0, and the kind code fixed
 * at construction picks which one runs on each invoke. Kinds 0 to 4 call BaseCardView helpers, 5
 * to 10 call Card helpers, 11 and 12 return boxed booleans, and the rest call ContentCardAdapter.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.widget.BaseCardView;

import kotlin.jvm.functions.Function0;

public final class CardAccessor implements Function0 {
    public final int kind;
    public final Card card;

    public CardAccessor(Card card, int kind) {
        this.kind = kind;
        this.card = card;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseCardView.a(this.card);
            case 1:
                return BaseCardView.d(this.card);
            case 2:
                return BaseCardView.e(this.card);
            case 3:
                return BaseCardView.b(this.card);
            case 4:
                return BaseCardView.c(this.card);
            case 5:
                return Card.k(this.card);
            case 6:
                return Card.i(this.card);
            case 7:
                return Card.a(this.card);
            case 8:
                return Card.g(this.card);
            case 9:
                return Card.d(this.card);
            case 10:
                return Card.f(this.card);
            case 11:
                return Boolean.valueOf(this.card.getViewed());
            case 12:
                // Kind 12 calls logImpression on every invoke instead of just reading a value.
                return Boolean.valueOf(this.card.logImpression());
            case 13:
                return Integer.valueOf(ContentCardAdapter.d(this.card));
            // Kind 13 is handled above. Every other value, negatives included, lands here.
            default:
                return Integer.valueOf(ContentCardAdapter.i(this.card));
        }
    }
}
