/*
 * Hilt entry point installed in the activity component, exposing a method through which the
 * component injects dependencies into a ManageMemoryActivity.
 */
package unnamed;

import com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ManageMemoryActivity.class)
@GeneratedEntryPoint
public interface ManageMemoryEntryPoint {
    void injectManageMemoryActivity(ManageMemoryActivity activity);
}
