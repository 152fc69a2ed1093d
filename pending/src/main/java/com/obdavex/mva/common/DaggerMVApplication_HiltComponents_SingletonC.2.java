// Set aside from DaggerMVApplication_HiltComponents_SingletonC.java: builder entries of modules that are not built yet (lines kept, same order).
import com.obdavex.mva.meditation.di.MeditationsModule;
import com.obdavex.mva.meditation.di.MixerModule;
import com.obdavex.mva.news.announcements.di.NewsFeedModule;
import com.obdavex.mva.onramp.di.OnRampModule;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule;
import com.obdavex.mva.quests.details.di.QuestDetailsModule;
import com.obdavex.mva.quests.di.QuestGlobalModule;
import com.obdavex.mva.quests.stories.di.StoryModule;
import com.obdavex.mva.sales.di.SalesModule;
import com.obdavex.mva.series.di.SeriesModule;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule;
import com.obdavex.mva.ui.compose.reminder.di.ReminderModule;
import com.obdavex.mva.ui.home.programs.di.ProgramsModule;
import unnamed.AuthorsModule;
import unnamed.BillingModule;
import com.obdavex.mva.news.notifications.di.NotificationsModule;
import com.obdavex.mva.favourites.di.FavouritesModule;
import com.obdavex.mva.events.di.LiveEventDetailModule;
import unnamed.MasterclassModule;
import com.obdavex.mva.analytics.di.TrackingV2Module;
import com.obdavex.mva.onboarding.di.OnBoardingModule;
import unnamed.ShortsModule;
    private MeditationsModule meditationsModule;

    private FavouritesModule favouriteModule;

    private AuthorsModule authorsModule;

    private LiveEventDetailModule liveEventModule;

    private NotificationsModule cxnNotificationsModule;

    private MasterclassModule masterclassModule;

    private MixerModule mixerModule;

    private TrackingV2Module mediaTrackingV2Module;

    private NewsFeedModule newsFeedModule;

    private OnRampModule onRampModule;

    private OnBoardingModule onboardingModule;

    private ProgramsModule programsModule;

    private QuestDetailsModule questDetailsModule;

    private QuestGlobalModule questGlobalModule;

    private ReminderModule reminderModule;

    private SalesModule salesModule;

    private SeriesModule seriesModule;

    private BillingModule billingModule;

    private ShortsModule shortsModule;

    private StandAloneCoursesModule standAloneCoursesModule;

    private StoryModule storyModule;

    private ViewProfileModule viewProfileModule;

    public Builder meditationsModule(MeditationsModule meditationsModule) {
      this.meditationsModule = Preconditions.checkNotNull(meditationsModule);
      return this;
    }

    public Builder favouriteModule(FavouritesModule favouriteModule) {
      this.favouriteModule = Preconditions.checkNotNull(favouriteModule);
      return this;
    }

    public Builder authorsModule(AuthorsModule authorsModule) {
      this.authorsModule = Preconditions.checkNotNull(authorsModule);
      return this;
    }

    public Builder liveEventModule(LiveEventDetailModule liveEventModule) {
      this.liveEventModule = Preconditions.checkNotNull(liveEventModule);
      return this;
    }

    public Builder cxnNotificationsModule(NotificationsModule cxnNotificationsModule) {
      this.cxnNotificationsModule = Preconditions.checkNotNull(cxnNotificationsModule);
      return this;
    }

    public Builder masterclassModule(MasterclassModule masterclassModule) {
      this.masterclassModule = Preconditions.checkNotNull(masterclassModule);
      return this;
    }

    public Builder mixerModule(MixerModule mixerModule) {
      this.mixerModule = Preconditions.checkNotNull(mixerModule);
      return this;
    }

    public Builder mediaTrackingV2Module(TrackingV2Module mediaTrackingV2Module) {
      this.mediaTrackingV2Module = Preconditions.checkNotNull(mediaTrackingV2Module);
      return this;
    }

    public Builder newsFeedModule(NewsFeedModule newsFeedModule) {
      this.newsFeedModule = Preconditions.checkNotNull(newsFeedModule);
      return this;
    }

    public Builder onRampModule(OnRampModule onRampModule) {
      this.onRampModule = Preconditions.checkNotNull(onRampModule);
      return this;
    }

    public Builder onboardingModule(OnBoardingModule onboardingModule) {
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    public Builder programsModule(ProgramsModule programsModule) {
      this.programsModule = Preconditions.checkNotNull(programsModule);
      return this;
    }

    public Builder questDetailsModule(QuestDetailsModule questDetailsModule) {
      this.questDetailsModule = Preconditions.checkNotNull(questDetailsModule);
      return this;
    }

    public Builder questGlobalModule(QuestGlobalModule questGlobalModule) {
      this.questGlobalModule = Preconditions.checkNotNull(questGlobalModule);
      return this;
    }

    public Builder reminderModule(ReminderModule reminderModule) {
      this.reminderModule = Preconditions.checkNotNull(reminderModule);
      return this;
    }

    public Builder salesModule(SalesModule salesModule) {
      this.salesModule = Preconditions.checkNotNull(salesModule);
      return this;
    }

    public Builder seriesModule(SeriesModule seriesModule) {
      this.seriesModule = Preconditions.checkNotNull(seriesModule);
      return this;
    }

    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    public Builder shortsModule(ShortsModule shortsModule) {
      this.shortsModule = Preconditions.checkNotNull(shortsModule);
      return this;
    }

    public Builder standAloneCoursesModule(StandAloneCoursesModule standAloneCoursesModule) {
      this.standAloneCoursesModule = Preconditions.checkNotNull(standAloneCoursesModule);
      return this;
    }

    public Builder storyModule(StoryModule storyModule) {
      this.storyModule = Preconditions.checkNotNull(storyModule);
      return this;
    }

    public Builder viewProfileModule(ViewProfileModule viewProfileModule) {
      this.viewProfileModule = Preconditions.checkNotNull(viewProfileModule);
      return this;
    }

      Preconditions.checkBuilderRequirement(meditationsModule, MeditationsModule.class);
      if (favouriteModule == null) {
        this.favouriteModule = new FavouritesModule();
      }
      if (authorsModule == null) {
        this.authorsModule = new AuthorsModule();
      }
      if (liveEventModule == null) {
        this.liveEventModule = new LiveEventDetailModule();
      }
      if (cxnNotificationsModule == null) {
        this.cxnNotificationsModule = new NotificationsModule();
      }
      if (masterclassModule == null) {
        this.masterclassModule = new MasterclassModule();
      }
      if (mixerModule == null) {
        this.mixerModule = new MixerModule();
      }
      if (mediaTrackingV2Module == null) {
        this.mediaTrackingV2Module = new TrackingV2Module();
      }
      if (newsFeedModule == null) {
        this.newsFeedModule = new NewsFeedModule();
      }
      if (onRampModule == null) {
        this.onRampModule = new OnRampModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnBoardingModule();
      }
      if (programsModule == null) {
        this.programsModule = new ProgramsModule();
      }
      if (questDetailsModule == null) {
        this.questDetailsModule = new QuestDetailsModule();
      }
      if (questGlobalModule == null) {
        this.questGlobalModule = new QuestGlobalModule();
      }
      if (reminderModule == null) {
        this.reminderModule = new ReminderModule();
      }
      if (salesModule == null) {
        this.salesModule = new SalesModule();
      }
      if (seriesModule == null) {
        this.seriesModule = new SeriesModule();
      }
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      if (shortsModule == null) {
        this.shortsModule = new ShortsModule();
      }
      if (standAloneCoursesModule == null) {
        this.standAloneCoursesModule = new StandAloneCoursesModule();
      }
      if (storyModule == null) {
        this.storyModule = new StoryModule();
      }
      if (viewProfileModule == null) {
        this.viewProfileModule = new ViewProfileModule();
      }
      // constructor arguments set aside: meditationsModule, favouriteModule, authorsModule, liveEventModule, cxnNotificationsModule, masterclassModule, mixerModule, mediaTrackingV2Module, newsFeedModule, onRampModule, onboardingModule, programsModule, questDetailsModule, questGlobalModule, reminderModule, salesModule, seriesModule, billingModule, shortsModule, standAloneCoursesModule, storyModule, viewProfileModule
