/*
 * Hilt entry point installed in the activity component; its single method injects dependencies
 * into a MeditationCompletionActivity instance, and OriginatingElement ties the interface to that
 * activity class for Hilt's code generation.
 */
package unnamed;

import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MeditationCompletionActivity.class)
public interface MeditationCompletionEntryPoint {
    void injectMeditationCompletionActivity(MeditationCompletionActivity mediationCompletionActivity);
}
