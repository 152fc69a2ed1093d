/*
 * Binds a MyEventsFragment to one of five handlers chosen by kind, so the fragment can pass a
 * plain one-argument function wherever a callback is expected.
 */
package unnamed;

import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment;

import kotlin.jvm.functions.Function1;

public final class MyEventsFragmentCallback implements Function1 {
    public final /* synthetic */ MyEventsFragment fragment;
    public final /* synthetic */ int kind;

    public /* synthetic */ MyEventsFragmentCallback(MyEventsFragment myEventsFragment, int kind) {
        this.kind = kind;
        this.fragment = myEventsFragment;
    }

    /**
     * Kind 0 expects a Boolean, 1 a com.airbnb.epoxy.d, 2 a ListViewState and 3 an EventsSnapshot.
     * Any kind above 3 also expects an EventsSnapshot, and an argument of the wrong type fails
     * with a ClassCastException.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MyEventsFragment.onFlagChanged(this.fragment, (Boolean) obj);
            case 1:
                return MyEventsFragment.buildModels(this.fragment, (com.airbnb.epoxy.d) obj);
            case 2:
                return MyEventsFragment.renderListState(this.fragment, (ListViewState) obj);
            case 3:
                return MyEventsFragment.renderEmptyState(this.fragment, (EventsSnapshot) obj);
            default:
                return MyEventsFragment.renderEvents(this.fragment, (EventsSnapshot) obj);
        }
    }
}
