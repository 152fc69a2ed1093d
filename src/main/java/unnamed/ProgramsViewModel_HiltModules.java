package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProgramsViewModel.class
)
public final class ProgramsViewModel_HiltModules {
  private ProgramsViewModel_HiltModules() {}

  /**
   * Binds the view model into the Hilt view model map of the ViewModelComponent.
   */
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    public abstract ViewModel binds(ProgramsViewModel vm);
  }

  /**
   * This key set entry marks ProgramsViewModel as a Hilt view model; the value is always
   * true.
   */
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
