/*
 * Hilt entry point in the fragment component for injecting a PeopleNearbyBaseFragment. Because the
 * parameter is the base type, it accepts instances of subclasses too.
 */
package unnamed;

import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyBaseFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PeopleNearbyBaseFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PeopleNearbyFragmentEntryPoint {
    void injectPeopleNearbyBaseFragment(PeopleNearbyBaseFragment peopleNearbyBaseFragment);
}
