/*
 * Builds the object graph that supplies reminder screens and alarm receivers with their
 * dependencies, on top of an AppComponent that provides the application, database, analytics
 * helper and quests repository. A Builder collects two modules and the required AppComponent, then
 * creates ReminderComponentImpl, whose initialize method wires the providers in dependency order:
 * database to DAO, DAO and application to local data source, and local data source with
 * application and login module to repository. The repository then feeds three view-model
 * factories. Each inject call pulls the needed instances from these providers or from the
 * AppComponent and sets them on the target through its MembersInjector.
 */
package com.obdavex.mva.ui.compose.reminder.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.controller.reminders.AlarmBootReceiver;
import com.obdavex.mva.controller.reminders.AlarmBootReceiver_MembersInjector;
import com.obdavex.mva.controller.reminders.AlarmPermissionBroadCastReceiver;
import com.obdavex.mva.controller.reminders.AlarmPermissionBroadCastReceiver_MembersInjector;
import com.obdavex.mva.controller.reminders.QuestReminderAlarmBroadcastReceiver;
import com.obdavex.mva.controller.reminders.QuestReminderAlarmBroadcastReceiver_MembersInjector;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.reminders.QuestReminderDao;
import com.obdavex.mva.profile.questreminder.QuestRemindersActivity;
import com.obdavex.mva.profile.questreminder.QuestRemindersActivity_MembersInjector;
import com.obdavex.mva.profile.questreminder.QuestRemindersViewModelFactory;
import com.obdavex.mva.ui.compose.reminder.data.datasource.ReminderLocalDataSource;
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity_MembersInjector;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment_MembersInjector;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.ReminderViewModelFactory;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity_MembersInjector;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Holds no state of its own; builder() is its only public entry point, and the private constructor
 * stops it from being instantiated.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerReminderComponent {
  private DaggerReminderComponent() {
  }

  // Every call returns a fresh Builder, so separate build calls produce separate components that
  // share no cached instances.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the cached providers for one component instance, so each DoubleCheck-wrapped dependency
  // is created at most once per component and is shared by every injection done through it.
  private static final class ReminderComponentImpl implements ReminderComponent {
    /**
     * Used directly at injection time for values this component does not cache: the analytics
     * helper and the quests repository are fetched from it on every inject call.
     */
    private final AppComponent appComponent;

    private final ReminderComponentImpl reminderComponentImpl = this;

    /**
     * The provider fields are assigned once, in initialize, and never changed afterwards; every
     * one is wrapped in DoubleCheck except the application and database providers.
     */
    private Provider<QuestReminderDao> providesReminderDaoProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<MVApplication> applicationProvider;

    private Provider<ReminderLocalDataSource> providesLocalDataSourceProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<ReminderRepository> providesReminderRepositoryProvider;

    private Provider<ReminderViewModelFactory> providesReminderViewModelFactoryProvider;

    private Provider<SetReminderViewModelFactory> providesSetReminderViewModelFactoryProvider;

    private Provider<QuestRemindersViewModelFactory> providesQuestRemindersViewModelFactoryProvider;

    /**
     * The builder has already replaced missing modules with defaults and checked that
     * appComponentParam is set, so none of the three parameters is null here.
     */
    private ReminderComponentImpl(ReminderModule reminderModuleParam,
        InitializerModule initializerModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(reminderModuleParam, initializerModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReminderModule reminderModuleParam,
        final InitializerModule initializerModuleParam, final AppComponent appComponentParam) {
      // Not cached; each get asks the AppComponent for the application again and throws
      // NullPointerException if it returns null.
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck makes the login module lazy and single per component: the module method runs
      // on the first get only, and later calls return the same object.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      // Not cached and not null-checked, so a null database from the AppComponent reaches the DAO
      // factory as is.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      // Order matters: each create call captures the provider fields as they are at that moment,
      // so every dependency must be assigned on an earlier line, otherwise a null provider is
      // captured and the first get fails with NullPointerException.
      this.providesReminderDaoProvider = DoubleCheck.provider(ReminderModule_ProvidesReminderDaoFactory.create(reminderModuleParam, appDatabaseProvider));
      this.providesLocalDataSourceProvider = DoubleCheck.provider(ReminderModule_ProvidesLocalDataSourceFactory.create(reminderModuleParam, providesReminderDaoProvider, applicationProvider));
      // One repository per component: the DoubleCheck wrapper makes the three view-model factories
      // below and both alarm receivers receive the same instance.
      this.providesReminderRepositoryProvider = DoubleCheck.provider(ReminderModule_ProvidesReminderRepositoryFactory.create(reminderModuleParam, applicationProvider, providesLoginModuleProvider, providesLocalDataSourceProvider));
      // The three view-model factories each wrap the same repository provider, so the first get on
      // any of them builds the shared repository chain and later ones reuse it.
      this.providesReminderViewModelFactoryProvider = DoubleCheck.provider(ReminderModule_ProvidesReminderViewModelFactoryFactory.create(reminderModuleParam, providesReminderRepositoryProvider));
      this.providesSetReminderViewModelFactoryProvider = DoubleCheck.provider(ReminderModule_ProvidesSetReminderViewModelFactoryFactory.create(reminderModuleParam, providesReminderRepositoryProvider));
      this.providesQuestRemindersViewModelFactoryProvider = DoubleCheck.provider(ReminderModule_ProvidesQuestRemindersViewModelFactoryFactory.create(reminderModuleParam, providesReminderRepositoryProvider));
    }

    /**
     * Each public inject overload hands its argument to the matching private helper, which does
     * the field setting.
     */
    @Override
    public void inject(MakeCommitmentActivity makeCommitmentActivity) {
      injectMakeCommitmentActivity(makeCommitmentActivity);
    }

    @Override
    public void inject(SetReminderActivity setReminderActivity) {
      injectSetReminderActivity(setReminderActivity);
    }

    @Override
    public void inject(QuestReminderAlarmBroadcastReceiver questReminderAlarmBroadcastReceiver) {
      injectQuestReminderAlarmBroadcastReceiver(questReminderAlarmBroadcastReceiver);
    }

    @Override
    public void inject(AlarmPermissionBroadCastReceiver alarmPermissionBroadCastReceiver) {
      injectAlarmPermissionBroadCastReceiver(alarmPermissionBroadCastReceiver);
    }

    @Override
    public void inject(AlarmBootReceiver alarmBootReceiver) {
      injectAlarmBootReceiver(alarmBootReceiver);
    }

    @Override
    public void inject(QuestRemindersActivity questRemindersActivity) {
      injectQuestRemindersActivity(questRemindersActivity);
    }

    @Override
    public void inject(QuestCalendarBottomSheetDialogFragment questCalendarBottomSheetDialogFragment) {
      injectQuestCalendarBottomSheetDialogFragment(questCalendarBottomSheetDialogFragment);
    }

    /**
     * On the first call, get builds the whole chain: view-model factory, then repository, then
     * local data source, then DAO from the database, with the application and login module. Later
     * calls reuse the cached factory.
     */
    @CanIgnoreReturnValue
    private MakeCommitmentActivity injectMakeCommitmentActivity(MakeCommitmentActivity instance) {
      MakeCommitmentActivity_MembersInjector.injectReminderViewModelFactory(instance, providesReminderViewModelFactoryProvider.get());
      // The analytics helper is fetched on each injection rather than cached;
      // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null.
      MakeCommitmentActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SetReminderActivity injectSetReminderActivity(SetReminderActivity instance) {
      SetReminderActivity_MembersInjector.injectSetReminderViewModelFactory(instance, providesSetReminderViewModelFactoryProvider.get());
      SetReminderActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private QuestReminderAlarmBroadcastReceiver injectQuestReminderAlarmBroadcastReceiver(
        QuestReminderAlarmBroadcastReceiver instance) {
      // Unlike the other targets, this receiver gets nothing from the reminder providers; its only
      // dependency comes straight from the AppComponent and is null-checked.
      QuestReminderAlarmBroadcastReceiver_MembersInjector.injectQuestsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getQuestsRepository()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AlarmPermissionBroadCastReceiver injectAlarmPermissionBroadCastReceiver(
        AlarmPermissionBroadCastReceiver instance) {
      // Both alarm receivers get the component's single cached repository, the same object the
      // view-model factories wrap.
      AlarmPermissionBroadCastReceiver_MembersInjector.injectRemindersRepo(instance, providesReminderRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AlarmBootReceiver injectAlarmBootReceiver(AlarmBootReceiver instance) {
      AlarmBootReceiver_MembersInjector.injectRemindersRepo(instance, providesReminderRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuestRemindersActivity injectQuestRemindersActivity(QuestRemindersActivity instance) {
      QuestRemindersActivity_MembersInjector.injectViewModelFactory(instance, providesQuestRemindersViewModelFactoryProvider.get());
      QuestRemindersActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private QuestCalendarBottomSheetDialogFragment injectQuestCalendarBottomSheetDialogFragment(
        QuestCalendarBottomSheetDialogFragment instance) {
      // The fragment receives the same cached SetReminderViewModelFactory instance that
      // SetReminderActivity gets from this component.
      QuestCalendarBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, providesSetReminderViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent.application() to a Provider so that module factories can depend on it.
     */
    private static final class ApplicationProvider implements Provider<MVApplication> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MVApplication get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    /**
     * Adapts AppComponent.appDatabase() to a Provider; its result may be null, as the annotation
     * allows, and it is passed on without a check.
     */
    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Nullable
      @Override
      public AppDatabase get() {
        return appComponent.appDatabase();
      }
    }
  }

  // Stores the module instances and the AppComponent until build is called; only the AppComponent
  // must be supplied.
  public static final class Builder {
    private ReminderModule reminderModule;

    private InitializerModule initializerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null with NullPointerException at once and returns this, so calls can be
     * chained in any order.
     */
    public Builder reminderModule(ReminderModule reminderModule) {
      this.reminderModule = Preconditions.checkNotNull(reminderModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Modules left unset are replaced by new default instances, so calling build with only
     * appComponent set works.
     */
    public ReminderComponent build() {
      if (reminderModule == null) {
        this.reminderModule = new ReminderModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      // Throws IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call creates a new component with its own set of cached instances.
      return new ReminderComponentImpl(reminderModule, initializerModule, appComponent);
    }
  }
}
