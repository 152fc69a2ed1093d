/*
 * Hilt entry point installed in the activity component, through which a generated component fills
 * SeriesTopicDetailsActivity's injected members when injectSeriesTopicDetailsActivity is called.
 */
package unnamed;

import com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SeriesTopicDetailsActivity.class)
@GeneratedEntryPoint
public interface SeriesTopicDetailsActivityInjector {
    void injectSeriesTopicDetailsActivity(SeriesTopicDetailsActivity seriesTopicDetailsActivity);
}
