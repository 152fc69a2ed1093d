/*
 * Hilt entry point installed in the activity component, whose implementation of
 * injectEventInviteActivity fills the injected members of an EventInviteActivity;
 * OriginatingElement links it to that class.
 */
package unnamed;

import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = EventInviteActivity.class
)
@GeneratedEntryPoint
public interface EventInviteActivityEntryPoint {
   void injectEventInviteActivity(EventInviteActivity eventInviteActivity);
}
