/*
 * View binding whose root is itself an MVEventCard and which holds a second MVEventCard reference;
 * getRoot returns the root card.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.core.views.MVEventCard;

public final class EventCardPairBinding implements ViewBinding {
    public final MVEventCard rootView;
    public final MVEventCard eventCard;

    public EventCardPairBinding(MVEventCard rootView, MVEventCard eventCard) {
        this.rootView = rootView;
        this.eventCard = eventCard;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
