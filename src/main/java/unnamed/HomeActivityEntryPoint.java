/*
 * Hilt entry point installed in the activity component; through injectHomeActivity, that component
 * injects the fields of a HomeActivity.
 */
package unnamed;

import com.obdavex.mva.ui.home.HomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = HomeActivity.class)
@GeneratedEntryPoint
public interface HomeActivityEntryPoint {
    void injectHomeActivity(HomeActivity homeActivity);
}
