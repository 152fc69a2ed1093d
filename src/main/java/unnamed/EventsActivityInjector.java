/*
 * Hilt entry point installed in the activity component, through which EventsActivity gets its
 * dependencies injected.
 */
package unnamed;

import com.obdavex.connections.features.events.eventslist.presentation.view.EventsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EventsActivity.class)
@GeneratedEntryPoint
public interface EventsActivityInjector {
    /**
     * Called with the activity instance whose fields the component fills in.
     */
    void injectEventsActivity(EventsActivity eventsActivity);
}
