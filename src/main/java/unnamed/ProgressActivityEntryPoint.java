/*
 * Hilt entry point for ProgressActivity, installed in the activity component. It exposes the
 * member-injection method that fills that activity's injected fields.
 */
package unnamed;

import com.obdavex.mva.progress.presentation.ProgressActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProgressActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ProgressActivityEntryPoint {
    // Injects dependencies into the given ProgressActivity from the activity component it belongs
    // to.
    void injectProgressActivity(ProgressActivity progressActivity);
}
