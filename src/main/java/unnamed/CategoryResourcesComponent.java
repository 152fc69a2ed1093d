package unnamed;

import com.obdavex.mva.meditation.category.presentation.view.activity.CategoryResourcesActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryResourcesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CategoryResourcesComponent {
  void injectCategoryResourcesActivity(CategoryResourcesActivity categoryResourcesActivity);
}
