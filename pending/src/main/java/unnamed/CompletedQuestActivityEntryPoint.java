/*
 * Declares the method that Hilt's activity component implements to inject dependencies into
 * CompletedQuestActivity.
 */
package unnamed;

import com.obdavex.mva.profile.library.completed.presentation.activity.CompletedQuestActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting into {@link CompletedQuestActivity}.
 */
@OriginatingElement(topLevelClass = CompletedQuestActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CompletedQuestActivityEntryPoint {

  /**
   * Takes the activity instance whose fields are to be filled. The generated component supplies
   * the body.
   */
  void injectCompletedQuestActivity(CompletedQuestActivity uiActivity);
}
