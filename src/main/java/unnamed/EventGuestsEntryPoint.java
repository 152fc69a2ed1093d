/*
 * A Hilt entry point installed in the activity component through which
 * EventGuestsContainerActivity's members are injected. Its annotations name that activity as the
 * originating element.
 */
package unnamed;

import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = EventGuestsContainerActivity.class)
@GeneratedEntryPoint
public interface EventGuestsEntryPoint {
    void injectEventGuestsContainerActivity(EventGuestsContainerActivity eventGuestsContainerActivity);
}
