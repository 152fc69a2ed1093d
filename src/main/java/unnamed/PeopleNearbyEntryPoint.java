/*
 * Hilt entry point installed in the fragment component whose single method injects dependencies
 * into a PeopleNearbyFragment, its originating class.
 */
package unnamed;

import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = PeopleNearbyFragment.class
)
public interface PeopleNearbyEntryPoint {
   void injectPeopleNearbyFragment(PeopleNearbyFragment fragment);
}
