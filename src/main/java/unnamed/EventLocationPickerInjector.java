/*
 * Hilt entry point installed in ActivityComponent, through which Hilt injects the dependencies of
 * EventLocationPickerActivity, its originating element.
 */
package unnamed;

import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = EventLocationPickerActivity.class)
@GeneratedEntryPoint
public interface EventLocationPickerInjector {
    void injectEventLocationPickerActivity(EventLocationPickerActivity eventLocationPickerActivity);
}
