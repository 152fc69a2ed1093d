/*
 * A Hilt entry point installed in the activity component. It exposes a member-injection method for
 * ViewableProfileActivity, and Hilt generates it for that activity.
 */
package unnamed;

import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ViewableProfileActivity.class)
@GeneratedEntryPoint
public interface ViewableProfileEntryPoint {
    // Calling this fills the given activity's injected members from the activity component.
    void injectViewableProfileActivity(ViewableProfileActivity viewableProfileActivity);
}
