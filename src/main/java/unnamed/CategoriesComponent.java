package unnamed;

import com.obdavex.mva.meditation.category.presentation.view.activity.CategoriesActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CategoriesComponent {
  void injectCategoriesActivity(CategoriesActivity categoriesActivity);
}
