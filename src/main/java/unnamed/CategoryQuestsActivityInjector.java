/*
 * Hilt entry point installed in the activity component; calling injectCategoryQuestsActivity with
 * a CategoryQuestsActivity instance supplies that activity's injected members.
 */
package unnamed;

import com.obdavex.mva.programs.presentation.view.activity.CategoryQuestsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = CategoryQuestsActivity.class)
@GeneratedEntryPoint
public interface CategoryQuestsActivityInjector {
    void injectCategoryQuestsActivity(CategoryQuestsActivity categoryQuestsActivity);
}
