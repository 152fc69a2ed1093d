/*
 * Zero-argument callback that runs one of four static EventsActivity actions on the stored
 * activity and returns that call's result. Action 0 goes back, 1 opens search, 2 shows the events
 * tab, and any other value shows the my-events tab.
 */
package unnamed;

import com.obdavex.connections.features.events.eventslist.presentation.view.EventsActivity;

import kotlin.jvm.functions.Function0;

public final class EventsScreenAction implements Function0 {
    public final int action;
    public final EventsActivity activity;

    public EventsScreenAction(EventsActivity eventsActivity, int i) {
        this.action = i;
        this.activity = eventsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return EventsActivity.onBackClicked(this.activity);
            case 1:
                return EventsActivity.openSearch(this.activity);
            case 2:
                return EventsActivity.showEventsTab(this.activity);
            default:
                return EventsActivity.showMyEventsTab(this.activity);
        }
    }
}
