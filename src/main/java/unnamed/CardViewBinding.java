/*
 * Holds the two CardView references of a view binding. getRoot returns rootCard, and innerCard is
 * kept for direct access.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardViewBinding implements ViewBinding {
    public final CardView innerCard;
    public final CardView rootCard;

    public CardViewBinding(CardView rootCard, CardView innerCard) {
        this.rootCard = rootCard;
        this.innerCard = innerCard;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootCard;
    }
}
