/*
 * Declares a generated Hilt entry point, installed in the activity component, whose single method
 * injects dependencies into a given SeriesCategoriesActivity instance.
 */
package unnamed;

import com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SeriesCategoriesActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SeriesCategoriesActivityInjector {
  void injectSeriesCategoriesActivity(SeriesCategoriesActivity paramSeriesCategoriesActivity);
}
