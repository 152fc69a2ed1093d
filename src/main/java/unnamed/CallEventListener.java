/*
 * Callbacks for an event's details: calendar, join and guest list actions receive an
 * EventDetailsModel, alongside fetched network info and a chosen recording with its list.
 */
package unnamed;

import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel;
import java.util.List;

public interface CallEventListener {
    void onAddToCalendar(EventDetailsModel eventDetailsModel);

    void onJoinCall(EventDetailsModel eventDetailsModel);

    void onNetworkInfoFetched(List networkInfo);

    void openGuestList(EventDetailsModel eventDetailsModel);

    void openRecording(List recordings, Recording recording);
}
