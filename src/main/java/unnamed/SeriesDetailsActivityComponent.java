package unnamed;

import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeriesDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SeriesDetailsActivityComponent {
  void injectSeriesDetailsActivity(SeriesDetailsActivity seriesDetailsActivity);
}
