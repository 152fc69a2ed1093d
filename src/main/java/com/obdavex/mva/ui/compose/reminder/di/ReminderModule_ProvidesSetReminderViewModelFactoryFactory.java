/*
 * Provides a SetReminderViewModelFactory by resolving a ReminderRepository and passing it to
 * ReminderModule.providesSetReminderViewModelFactory, then null-checks the result. Within the
 * reminder component one cached instance is shared by SetReminderActivity and
 * QuestCalendarBottomSheetDialogFragment.
 */
package com.obdavex.mva.ui.compose.reminder.di;

import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Repeated get calls invoke the module method again; sharing one instance depends on the
 * DoubleCheck wrapper applied by the component.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReminderModule_ProvidesSetReminderViewModelFactoryFactory implements Factory<SetReminderViewModelFactory> {
  private final ReminderModule module;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public ReminderModule_ProvidesSetReminderViewModelFactoryFactory(ReminderModule module,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.module = module;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public SetReminderViewModelFactory get() {
    // The repository comes from the component's cached provider, so this factory and the other
    // view-model factories wrap the same repository object.
    return providesSetReminderViewModelFactory(module, reminderRepositoryProvider.get());
  }

  // Only stores the references; the repository is not resolved until get is called.
  public static ReminderModule_ProvidesSetReminderViewModelFactoryFactory create(
      ReminderModule module, Provider<ReminderRepository> reminderRepositoryProvider) {
    return new ReminderModule_ProvidesSetReminderViewModelFactoryFactory(module, reminderRepositoryProvider);
  }

  // Gives direct access to the module method with an already resolved repository, and throws
  // NullPointerException if the module returns null.
  public static SetReminderViewModelFactory providesSetReminderViewModelFactory(
      ReminderModule instance, ReminderRepository reminderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetReminderViewModelFactory(reminderRepository));
  }
}
