/*
 * Hilt entry point installed in the fragment component. Its single method lets that component
 * inject dependencies into a CalendarFragment.
 */
package unnamed;

import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = CalendarFragment.class)
@InstallIn(FragmentComponent.class)
public interface CalendarFragmentEntryPoint {
    void injectCalendarFragment(CalendarFragment calendarFragment);
}
