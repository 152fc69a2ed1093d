package unnamed;

import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeriesTopicActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SeriesTopicActivityComponent {
  void injectSeriesTopicActivity(SeriesTopicActivity seriesTopicActivity);
}
