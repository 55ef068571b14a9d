/*
 * Assembles the app's object graph with Dagger. The outer component fills one provider field per
 * binding in initialize. Nested component classes for profile editing, workouts, the main screens,
 * the audio player, subscriptions and onboarding read those fields to build their own view models,
 * use cases and navigators. Providers wrapped in DoubleCheck keep their first object for as long
 * as the component instance that owns the field lives; the plain factory providers call their
 * module method again on every get(). Screens receive their values or providers through inject
 * methods that call each screen's MembersInjector helpers. Builder must be given the app,
 * subscription-data and analytics modules before build(), and the inner components must be created
 * from a finished AppComponentImpl because they read its fields.
 */
package com.jalvivo.betterrunning.di.component;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jalvivo.betterrunning.RunningApp;
import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.di.module.ActiveRunningServiceModule;
import com.jalvivo.betterrunning.di.module.ActiveRunningServiceModule_ProvideActionIntentsFactoryFactory;
import com.jalvivo.betterrunning.di.module.ActiveRunningServiceModule_ProvideActiveRunNotifierFactory;
import com.jalvivo.betterrunning.di.module.ActiveRunningServiceModule_ProvideAnnouncementBuilderFactory;
import com.jalvivo.betterrunning.di.module.ActiveRunningServiceModule_ProvideAnnouncementSchedulerFactory;
import com.jalvivo.betterrunning.di.module.ActiveRunningServiceModule_ProvideAnnouncementTextsFactory;
import com.jalvivo.betterrunning.di.module.ActiveRunningServiceModule_ProvideContentIntentFactoryFactory;
import com.jalvivo.betterrunning.di.module.ActiveRunningServiceModule_ProvideLocationTrackerFactory;
import com.jalvivo.betterrunning.di.module.ActiveRunningServiceModule_ProvideNotificationManagerFactory;
import com.jalvivo.betterrunning.di.module.ActiveRunningServiceModule_ProvideNotificationTextFormatterFactory;
import com.jalvivo.betterrunning.di.module.ActiveRunningServiceModule_ProvideSpeechPlayerFactory;
import com.jalvivo.betterrunning.di2.ActiveWorkoutModule;
import com.jalvivo.betterrunning.di.module.ActiveWorkoutModule_ProvideActiveWorkoutCoordinatorFactory;
import com.jalvivo.betterrunning.di.module.ActiveWorkoutModule_ProvideActiveWorkoutNavigatorFactory;
import com.jalvivo.betterrunning.di.module.ActiveWorkoutModule_ProvideActiveWorkoutStateMapperFactory;
import com.jalvivo.betterrunning.di.module.ActiveWorkoutModule_ProvideWorkoutPhaseFormatterFactory;
import com.jalvivo.betterrunning.di2.ActivityTrackerModule;
import com.jalvivo.betterrunning.di.module.ActivityTrackerModule_ProvideActivityTrackerFactory;
import com.jalvivo.betterrunning.di2.AppModule;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideAppInfoFactory;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideAppInitializerFactory;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideAppPreferencesFactory;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideAppResourcesFactory;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideAudioManagerFactory;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideClockFactory;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideContextFactory;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideDeviceInfoFactory;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideExternalLinkOpenerFactory;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideResourcesFactory;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideRunningServiceStateHolderFactory;
import com.jalvivo.betterrunning.di.module.AppModule_ProvideSpeechFormatterFactory;
import com.jalvivo.betterrunning.di.module.GdprModule;
import com.jalvivo.betterrunning.di.module.GdprModule_ProvideGdprLifecycleObserverFactory;
import com.jalvivo.betterrunning.di2.MainModule;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideErrorTypeMapperFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideFeedbackCoordinatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideFeedbackNavigatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideHomeNavigatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideHomeReducerFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideHomeStateHolderFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideMainCoordinatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideMainNavigatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideMainReducerFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideProfileNavigatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideProgramsNavigatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideSettingsCoordinatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideSettingsNavigatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideSplashCoordinatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideSplashNavigatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideWorkoutInfoNavigatorFactory;
import com.jalvivo.betterrunning.di.module.MainModule_ProvideWorkoutInfoRouterFactory;
import com.jalvivo.betterrunning.di2.OnboardingModule;
import com.jalvivo.betterrunning.di.module.OnboardingModule_ProvideOnboardingCoordinatorFactory;
import com.jalvivo.betterrunning.di.module.OnboardingModule_ProvideOnboardingNavigatorFactory;
import com.jalvivo.betterrunning.di.module.OnboardingModule_ProvideOnboardingParamsMapperFactory;
import com.jalvivo.betterrunning.di.module.OnboardingModule_ProvideOnboardingStateMachineFactory;
import com.jalvivo.betterrunning.di.module.OnboardingModule_ProvidePushingSubscriptionAnalyticsFactory;
import com.jalvivo.betterrunning.di.module.OnboardingModule_ProvideSubscriptionAnalyticsFactory;
import com.jalvivo.betterrunning.di.module.PlayerModule;
import com.jalvivo.betterrunning.di.module.PlayerModule_ProvideAudioPlayerFactory;
import com.jalvivo.betterrunning.di.module.PlayerModule_ProvidePlayerFactory;
import com.jalvivo.betterrunning.di.module.PlayerModule_ProvidePlayerListenerFactory;
import com.jalvivo.betterrunning.di.module.PlayerModule_ProvideSourceFactoryFactory;
import com.jalvivo.betterrunning.di.module.PlayerModule_ProvideSourceProviderFactory;
import com.jalvivo.betterrunning.di.module.PlayerModule_ProvideUpstreamFactory;
import com.jalvivo.betterrunning.di2.SubscriptionModule;
import com.jalvivo.betterrunning.di.module.SubscriptionModule_ProvideCongratsCoordinatorFactory;
import com.jalvivo.betterrunning.di.module.SubscriptionModule_ProvideCongratsNavigatorFactory;
import com.jalvivo.betterrunning.di.module.SubscriptionModule_ProvideSubscriptionAnalyticsFactory;
import com.jalvivo.betterrunning.di.module.SubscriptionModule_ProvideSubscriptionCoordinatorFactory;
import com.jalvivo.betterrunning.di.module.SubscriptionModule_ProvideSubscriptionNavigatorFactory;
import com.jalvivo.betterrunning.di2.WorkoutModule;
import com.jalvivo.betterrunning.di.module.WorkoutModule_ProvideActiveWorkoutStateFactory;
import com.jalvivo.betterrunning.di.module.WorkoutModule_ProvideCountdownCoordinatorFactory;
import com.jalvivo.betterrunning.di.module.WorkoutModule_ProvideCountdownNavigatorFactory;
import com.jalvivo.betterrunning.di.module.WorkoutModule_ProvideRunningStateHolderFactory;
import com.jalvivo.betterrunning.di.module.WorkoutModule_ProvideRunningStoreFactory;
import com.jalvivo.betterrunning.di.module.WorkoutModule_ProvideSoundReminderCoordinatorFactory;
import com.jalvivo.betterrunning.di.module.WorkoutModule_ProvideSoundReminderNavigatorFactory;
import com.jalvivo.betterrunning.di.module.WorkoutModule_ProvideWorkoutCompletedCoordinatorFactory;
import com.jalvivo.betterrunning.di.module.WorkoutModule_ProvideWorkoutCompletedNavigatorFactory;
import com.jalvivo.betterrunning.presentation.sections.main.MainActivity;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.distancegoal.DistanceGoalFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalsFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.PhysicalActivityFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.start.StartFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.OnboardingSubscriptionFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.congrats.OnboardingCongratsFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing.OnboardingPushingFragment;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsActivity;
import com.jalvivo.betterrunning.presentation.sections.settings.debug.DebugPanelActivity;
import com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementActivity;
import com.jalvivo.betterrunning.presentation.sections.splash.SplashActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.expired.SubscriptionExpiredActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunningService;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.plan.WorkoutPlanActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderActivity;
import com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProgramMapperFactory;
import com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideProgressLocalStoreFactory;
import com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideProgressRepositoryFactory;
import com.jalvivo.betterrunning.mapper.ProgramMapper;
import com.jalvivo.betterrunning.mapper.WorkoutMapper;
import com.jalvivo.betterrunning.program.overview.ProgramMerger;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Application-wide dependency graph together with the screen-level subcomponents built on top of it.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Unscoped. Its only reader is programDetailsMapperProvider, so this component keeps no
   * difficulty mapper of its own.
   */
  private Provider<com.jalvivo.betterrunning.workouts.mapper.DifficultyMapper> difficultyMapperProvider;

  /**
   * Unscoped. It combines the workout, phase and difficulty mapper providers, and its only reader
   * is the scoped programsRepositoryProvider.
   */
  private Provider<com.jalvivo.betterrunning.workouts.mapper.ProgramDetailsMapper> programDetailsMapperProvider;

  /**
   * Unscoped, and handed to the programs, subscription and progress repositories. Each get() calls
   * NetworkModule again, so whether those three see one monitor object depends on that module, not
   * on this class.
   */
  private Provider<com.jalvivo.betterrunning.core.platform.provider.network.NetworkMonitor> networkMonitorProvider;

  /**
   * Scoped with DoubleCheck. This one ProgramsRepository per component is shared by every
   * LoadProgramsUseCase and GetHomeProgramsUseCase built in the activities and onboarding
   * components.
   */
  private Provider<com.jalvivo.betterrunning.programs.ProgramsRepository> programsRepositoryProvider;

  /**
   * Scoped remote store built over the shared RestApi. Its only reader is
   * subscriptionRepositoryProvider.
   */
  private Provider<com.jalvivo.betterrunning.subscription.data.SubscriptionRemoteStore> subscriptionRemoteStoreProvider;

  /**
   * Scoped local store built over the shared AppDatabase. Its only reader is
   * subscriptionRepositoryProvider.
   */
  private Provider<com.jalvivo.betterrunning.subscription.data.SubscriptionLocalStore> subscriptionLocalStoreProvider;

  /**
   * Scoped. The same BillingManager object goes into billingStoreProvider and, through direct
   * get() calls, into the subscription, expired-subscription and subscription-management
   * activities and the onboarding subscription and pushing fragments.
   */
  private Provider<billing.BillingManager> billingManagerProvider;

  /**
   * Unscoped. It is passed to both billingStoreProvider and subscriptionRepositoryProvider, which
   * may therefore hold different mapper objects.
   */
  private Provider<com.jalvivo.betterrunning.purchase.mapper.PurchaseMapper> purchaseMapperProvider;

  /**
   * Scoped billing store built from the shared BillingManager and the purchase mapper. Its only
   * reader is subscriptionRepositoryProvider.
   */
  private Provider<com.jalvivo.betterrunning.subscription.data.BillingStore> billingStoreProvider;

  /**
   * Scoped. It is the single SubscriptionRepository behind every subscription use case, DebugInfo,
   * the purchase use cases and the workout and program loaders in the inner components.
   */
  private Provider<com.jalvivo.betterrunning.purchase.SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Scoped remote progress store built over the shared RestApi. Its only reader is
   * progressRepositoryProvider.
   */
  private Provider<com.jalvivo.betterrunning.workouts.data.progress.ProgressRemoteStore> progressRemoteStoreProvider;

  /**
   * Scoped local progress store built over the shared AppDatabase. Its only reader is
   * progressRepositoryProvider.
   */
  private Provider<com.jalvivo.betterrunning.progress.repository.ProgressLocalStore> progressLocalStoreProvider;

  /**
   * Scoped, so the progress repository always receives one mapper object per component.
   */
  private Provider<com.jalvivo.betterrunning.mapper.ProgressMapper> progressMapperProvider;

  /**
   * Scoped. It is shared by the workout-details, finish-workout, program-loading and home-program
   * use cases, so they all see one progress repository.
   */
  private Provider<com.jalvivo.betterrunning.progress.repository.ProgressRepository> progressRepositoryProvider;

  /**
   * Unscoped. This field and the six after it exist only to feed userRepositoryProvider; the
   * userRepository() helper method builds the same pieces by direct calls instead.
   */
  private Provider<com.jalvivo.betterrunning.user.data.UserLocalStore> userLocalStoreProvider;

  private Provider<com.jalvivo.betterrunning.user.data.UserRemoteStore> userRemoteStoreProvider;

  private Provider<com.jalvivo.betterrunning.user.mapper.UserMapper> userMapperProvider;

  private Provider<com.jalvivo.betterrunning.user.mapper.UserParamsMapper> userParamsMapperProvider;

  private Provider<com.jalvivo.betterrunning.domain.mapper.AgreementMapper> agreementMapperProvider;

  private Provider<com.jalvivo.betterrunning.authorization.AuthDataValidator> authDataValidatorProvider;

  private Provider<com.jalvivo.betterrunning.user.auth.AuthDataBuilder> authDataBuilderProvider;

  /**
   * Unscoped. Each get() calls UserModule again, so every use case that takes this provider
   * requests its own repository. The only scoped objects beneath it are the AppDatabase and the
   * RestApi reached through the two user stores.
   */
  private Provider<com.jalvivo.betterrunning.auth.repository.UserRepository> userRepositoryProvider;

  /**
   * Unscoped. It is read by the workout-details, program-loading and home-program use cases.
   */
  private Provider<ProgramMerger> programMergerProvider;

  /**
   * Unscoped. It is read only by the program-loading and home-program use cases.
   */
  private Provider<com.jalvivo.betterrunning.workouts.mapper.CurrentProgramMapper> currentProgramMapperProvider;

  /**
   * Scoped with DoubleCheck and assigned inline inside the remoteConfigStoreProvider statement in
   * initialize, which is its only reader.
   */
  private Provider<com.google.firebase.remoteconfig.c> firebaseRemoteConfigProvider;

  /**
   * Unscoped store built from the remote-config value and the shared JSON serializer. Its only
   * reader is remoteConfigRepositoryProvider.
   */
  private Provider<remoteconfig.data.remote.RemoteConfigStore> remoteConfigStoreProvider;

  private Provider<remoteconfig.mapper.PriceConfigMapper> priceConfigMapperProvider;

  /**
   * Unscoped. Each FetchRemoteConfigUseCase and GetSubscriptionOffersUseCase asks
   * RemoteConfigModule for a repository again.
   */
  private Provider<remoteconfig.data.RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Unscoped and assigned inline inside the appResourcesProvider statement. The running-service
   * component also reads it, for announcement texts and notification text formatting.
   */
  private Provider<Resources> resourcesProvider;

  /**
   * Unscoped. It feeds speechFormatterProvider and both GetSubscriptionOffersUseCase factories.
   */
  private Provider<com.jalvivo.betterrunning.core.platform.provider.resources.AppResources> appResourcesProvider;

  /**
   * Scoped, so runningServiceStateHolder() hands every caller the same holder for the life of this
   * component.
   */
  private Provider<com.jalvivo.betterrunning.ui.running.session.holder.RunningServiceStateHolder> runningServiceStateHolderProvider;

  /**
   * Unscoped. It is read by the sound-reminder use cases and the onboarding view model.
   */
  private Provider<com.jalvivo.betterrunning.domain.clock.Clock> clockProvider;

  /**
   * Unscoped. It is assigned inline at its first use inside the appDatabaseProvider statement,
   * then read by most of the context-taking factories later in initialize.
   */
  private Provider<Context> contextProvider;

  /**
   * Scoped. This one AppPreferences object reaches the edit view models, the sound-reminder use
   * cases, the profile and onboarding fragments, and the home and onboarding view models.
   */
  private Provider<com.jalvivo.betterrunning.core.platform.provider.AppPreferences> appPreferencesProvider;

  /**
   * Scoped. Every local store and the OkHttp client factory read this single provider, so they all
   * share one AppDatabase.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Unscoped. It is read only by the subscription and subscription-management view models.
   */
  private Provider<com.jalvivo.betterrunning.core.platform.tracking.ActivityTracker> activityTrackerProvider;

  /**
   * Scoped HTTP cache built from the context. Its only reader is okHttpClientProvider.
   */
  private Provider<Cache> cacheProvider;

  /**
   * Scoped. It is read only by the subscription-management view model.
   */
  private Provider<com.jalvivo.betterrunning.core.platform.provider.app.AppInfo> appInfoProvider;

  /**
   * Scoped. Its only reader is the OkHttp client factory.
   */
  private Provider<StethoInterceptor> stethoInterceptorProvider;

  /**
   * Unscoped and assigned inline inside the workoutRepositoryProvider statement, which is its only
   * reader.
   */
  private Provider<com.jalvivo.betterrunning.workouts.repository.WorkoutLocalStore> workoutLocalStoreProvider;

  /**
   * Scoped and built from the context. It is passed only to the OkHttp client factory.
   */
  private Provider<g.h.a.a> debugInterceptorProvider;

  /**
   * Scoped. It is read only by the GetWorkoutDetailsUseCase factories in the workout and
   * activities components.
   */
  private Provider<com.jalvivo.betterrunning.workouts.repository.WorkoutRepository> workoutRepositoryProvider;

  /**
   * Scoped. Its only reader is the OkHttp client factory.
   */
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Unscoped local history store over the shared AppDatabase. Its only reader is
   * historyRepositoryProvider.
   */
  private Provider<com.jalvivo.betterrunning.workouts.data.history.HistoryLocalStore> historyLocalStoreProvider;

  /**
   * Unscoped. It feeds the OkHttp client and authDataBuilderProvider; the deviceInfo() helper
   * method does not use it.
   */
  private Provider<com.jalvivo.betterrunning.core.platform.provider.device.DeviceInfo> deviceInfoProvider;

  /**
   * Unscoped. Its only reader is historyRepositoryProvider.
   */
  private Provider<com.jalvivo.betterrunning.workouts.mapper.HistoryMapper> historyMapperProvider;

  /**
   * Scoped. The one client per component is read only by restApiProvider.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Scoped. It is read only by the GetWorkoutDetailsUseCase factories.
   */
  private Provider<com.jalvivo.betterrunning.workouts.data.history.HistoryRepository> historyRepositoryProvider;

  /**
   * Scoped. The same serializer object reaches both restApiProvider and remoteConfigStoreProvider.
   */
  private Provider<g.f.b.f_2> jsonSerializerProvider;

  /**
   * Unscoped. It is read only by settingsNavigatorProvider; every other link-opener injection
   * calls AppModule directly.
   */
  private Provider<com.jalvivo.betterrunning.ui.util.ExternalLinkOpener> externalLinkOpenerProvider;

  /**
   * Scoped. All remote stores (programs, subscription, progress, user) are built over this one
   * object.
   */
  private Provider<com.jalvivo.betterrunning.data.api.RestApi> restApiProvider;

  /**
   * Unscoped. Its only reader is feedbackRepositoryProvider.
   */
  private Provider<com.jalvivo.betterrunning.feedback.mapper.FeedbackMapper> feedbackMapperProvider;

  /**
   * Declared with a raw Provider type, like the other three analytics inputs. Each of the four is
   * scoped and read only by analyticsProvider's factory.
   */
  private Provider analyticsClientProvider;

  /**
   * Unscoped local feedback store over the shared AppDatabase.
   */
  private Provider<com.jalvivo.betterrunning.feedback.storage.FeedbackLocalStore> feedbackLocalStoreProvider;

  private Provider analyticsConfigProvider;

  /**
   * Unscoped. It is read by GetFeedbackStateUseCase and SendFeedbackUseCase, so each of those use
   * cases asks FeedbackModule for a repository again.
   */
  private Provider<com.jalvivo.betterrunning.feedback.storage.FeedbackRepository> feedbackRepositoryProvider;

  private Provider attributionClientProvider;

  /**
   * Unscoped. Its only reader is the speech-player factory in the running-service component.
   */
  private Provider<com.jalvivo.betterrunning.workout.action.SpeechFormatter> speechFormatterProvider;

  private Provider analyticsLoggerProvider;

  /**
   * Scoped and assigned inline inside the lifecycleAnalyticsProvider statement. Every analytics
   * wrapper in the inner components is built over this one Analytics object.
   */
  private Provider<com.jalvivo.betterrunning.analytics.Analytics> analyticsProvider;

  /**
   * Scoped. It is read only by gdprLifecycleObserver().
   */
  private Provider<com.jalvivo.betterrunning.analytics.lifecycle.LifecycleAnalytics> lifecycleAnalyticsProvider;

  /**
   * Unscoped programs inputs. This field and the next four are requested when the scoped
   * programsRepositoryProvider or programDetailsMapperProvider needs them.
   */
  private Provider<com.jalvivo.betterrunning.programs.ProgramsRemoteStore> programsRemoteStoreProvider;

  private Provider<com.jalvivo.betterrunning.programs.ProgramsLocalStore> programsLocalStoreProvider;

  private Provider<ProgramMapper> programMapperProvider;

  /**
   * Unscoped. It is shared as an input by programDetailsMapperProvider and
   * workoutRepositoryProvider.
   */
  private Provider<WorkoutMapper> workoutMapperProvider;

  private Provider<com.jalvivo.betterrunning.mapper.PhaseMapper> phaseMapperProvider;

  /**
   * These four modules are kept as fields because the helper methods and the inner components call
   * their module methods directly after construction. The other seven modules are only passed to
   * initialize.
   */
  private final com.jalvivo.betterrunning.user.di.UserModule userModule;

  private final AppModule appModule;

  private final GdprModule gdprModule;

  private final com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule subscriptionDataModule;

  /**
   * Only Builder.build() calls this constructor, and it always passes non-null modules. The four
   * kept modules are stored first, then initialize fills every provider field. No public method
   * may be used before the constructor returns, because the provider fields are still null until
   * then.
   */
  private AppComponentImpl(AppModule appModule,
      com.jalvivo.betterrunning.di.DatabaseModule databaseModule,
      com.jalvivo.betterrunning.di.NetworkModule networkModule,
      com.jalvivo.betterrunning.user.di.UserModule userModule,
      com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule subscriptionDataModule,
      com.jalvivo.betterrunning.analytics.di.AnalyticsModule analyticsModule, GdprModule gdprModule,
      com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule workoutsDataModule,
      com.jalvivo.betterrunning.feedback.di.FeedbackModule feedbackModule,
      ActivityTrackerModule activityTrackerModule, remoteconfig.di.RemoteConfigModule remoteConfigModule) {
    this.userModule = userModule;
    this.appModule = appModule;
    this.gdprModule = gdprModule;
    this.subscriptionDataModule = subscriptionDataModule;
    // initialize takes the modules as arguments rather than reading fields, so the seven modules
    // that are not kept are dropped after this call.
    initialize(appModule, databaseModule, networkModule, userModule, subscriptionDataModule, analyticsModule,
        gdprModule, workoutsDataModule, feedbackModule, activityTrackerModule, remoteConfigModule);
  }

  /**
   * Entry point for building the graph: set the required modules on the returned Builder, then
   * call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AppInitializer on every call, from four initializers created here with new plus a
   * GDPR initializer. The argument order is the order AppModule receives them. Only
   * injectRunningApp calls this method.
   */
  private com.jalvivo.betterrunning.init.AppInitializer appInitializer() {
    return AppModule_ProvideAppInitializerFactory.provideAppInitializer(appModule,
        new com.jalvivo.betterrunning.ui.init.LoggingInitializer(),
        new com.jalvivo.betterrunning.ui.init.DebugToolsInitializer(),
        new com.jalvivo.betterrunning.ui.init.ErrorHandlerInitializer(),
        new com.jalvivo.betterrunning.ui.init.ThemeInitializer(), gdprInitializer());
  }

  /**
   * Wraps a freshly built lifecycle observer; nothing here keeps the result.
   */
  private com.jalvivo.betterrunning.ui.init.GdprInitializer gdprInitializer() {
    return new com.jalvivo.betterrunning.ui.init.GdprInitializer(gdprLifecycleObserver());
  }

  /**
   * Gives the same kind of result as authDataBuilderProvider.get(), but it is built by direct
   * static calls with a new DeviceInfo.
   */
  private com.jalvivo.betterrunning.user.auth.AuthDataBuilder authDataBuilder() {
    return com.jalvivo.betterrunning.user.di.UserModule_ProvideAuthDataBuilderFactory.provideAuthDataBuilder(userModule,
        deviceInfo());
  }

  /**
   * Calls AppModule twice, once for the context and once for the DeviceInfo, without going through
   * deviceInfoProvider.
   */
  private com.jalvivo.betterrunning.core.platform.provider.device.DeviceInfo deviceInfo() {
    return AppModule_ProvideDeviceInfoFactory.provideDeviceInfo(appModule,
        AppModule_ProvideContextFactory.provideContext(appModule));
  }

  /**
   * The observer gets a UserRepository from userRepository() rather than from
   * userRepositoryProvider, together with the component-wide LifecycleAnalytics. Because it reads
   * lifecycleAnalyticsProvider, it works only after initialize has run.
   */
  private com.jalvivo.betterrunning.presentation.gdpr.lifecycle.GdprLifecycleObserver gdprLifecycleObserver() {
    return GdprModule_ProvideGdprLifecycleObserverFactory.provideGdprLifecycleObserver(gdprModule, userRepository(),
        lifecycleAnalyticsProvider.get());
  }

  /**
   * Local user store built over the component's single AppDatabase.
   */
  private com.jalvivo.betterrunning.user.data.UserLocalStore userLocalStore() {
    return com.jalvivo.betterrunning.user.di.UserModule_ProvideUserLocalStoreFactory.provideUserLocalStore(userModule,
        appDatabaseProvider.get());
  }

  /**
   * Mirrors userRepositoryProvider step by step with direct calls: the two stores, fresh user,
   * params and agreement mappers, a fresh validator and an auth-data builder. The database and
   * RestApi underneath are the component-wide singletons.
   */
  private com.jalvivo.betterrunning.auth.repository.UserRepository userRepository() {
    return com.jalvivo.betterrunning.user.di.UserModule_ProvideUserRepositoryFactory.provideUserRepository(userModule,
        userLocalStore(), userRemoteStore(),
        com.jalvivo.betterrunning.user.di.UserModule_ProvideUserMapperFactory.provideUserMapper(userModule),
        com.jalvivo.betterrunning.user.di.UserModule_ProvideUserParamsMapperFactory.provideUserParamsMapper(userModule),
        com.jalvivo.betterrunning.user.di.UserModule_ProvideAgreementMapperFactory.provideAgreementMapper(userModule),
        com.jalvivo.betterrunning.user.di.UserModule_ProvideAuthDataValidatorFactory.provideAuthDataValidator(userModule),
        authDataBuilder());
  }

  /**
   * Remote user store built over the component's single RestApi.
   */
  private com.jalvivo.betterrunning.user.data.UserRemoteStore userRemoteStore() {
    return com.jalvivo.betterrunning.user.di.UserModule_ProvideUserRemoteStoreFactory.provideUserRemoteStore(userModule,
        restApiProvider.get());
  }

  /**
   * Each factory stores the provider fields it is given at that moment, so a field must be
   * assigned before any statement that passes it. Several fields are therefore assigned inline
   * inside a larger argument list. DoubleCheck-wrapped providers create their object on the first
   * get() and return it afterwards; the others call their module on every get().
   */
  private void initialize(AppModule appModule, com.jalvivo.betterrunning.di.DatabaseModule databaseModule,
      com.jalvivo.betterrunning.di.NetworkModule networkModule,
      com.jalvivo.betterrunning.user.di.UserModule userModule,
      com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule subscriptionDataModule,
      com.jalvivo.betterrunning.analytics.di.AnalyticsModule analyticsModule, GdprModule gdprModule,
      com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule workoutsDataModule,
      com.jalvivo.betterrunning.feedback.di.FeedbackModule feedbackModule,
      ActivityTrackerModule activityTrackerModule, remoteconfig.di.RemoteConfigModule remoteConfigModule) {
    // The holder is scoped so that runningServiceStateHolder() returns one object per component.
    runningServiceStateHolderProvider = DoubleCheck.provider(
        AppModule_ProvideRunningServiceStateHolderFactory.create(appModule));
    // The inline assignment sets contextProvider at its first use. cacheProvider and every later
    // context-taking factory must stay below this statement, or they would capture a null field.
    appDatabaseProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.data.di.DatabaseModule_ProvideAppDatabaseFactory.create(databaseModule,
            contextProvider = AppModule_ProvideContextFactory.create(appModule)));
    // Scoped cache built from the context assigned just above.
    cacheProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.data.di.NetworkModule_ProvideCacheFactory.create(networkModule, contextProvider));
    stethoInterceptorProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.data.di.NetworkModule_ProvideStethoInterceptorFactory.create(networkModule));
    // Like the cache, this needs contextProvider, which is already set at this point.
    debugInterceptorProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.data.di.NetworkModule_ProvideDebugInterceptorFactory.create(networkModule,
            contextProvider));
    loggingInterceptorProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.data.di.NetworkModule_ProvideLoggingInterceptorFactory.create(networkModule));
    // Assigned before okHttpClientProvider and authDataBuilderProvider because both take it. It
    // stays unscoped, so each get() builds DeviceInfo from AppModule again.
    deviceInfoProvider = AppModule_ProvideDeviceInfoFactory.create(appModule, contextProvider);
    // Six inputs, all assigned above: the cache, three interceptors, appDatabaseProvider and
    // deviceInfoProvider. The wrapping makes one client per component.
    okHttpClientProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.data.di.NetworkModule_ProvideOkHttpClientFactory.create(networkModule, cacheProvider,
            stethoInterceptorProvider, debugInterceptorProvider, loggingInterceptorProvider, appDatabaseProvider,
            deviceInfoProvider));
    // Assigned here because restApiProvider needs it next and remoteConfigStoreProvider needs it
    // much later.
    jsonSerializerProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.data.di.NetworkModule_ProvideJsonSerializerFactory.create(networkModule));
    // One RestApi built over the single client and serializer; all remote stores in the user,
    // subscription, progress and programs groups take this provider.
    restApiProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.data.di.NetworkModule_ProvideRestApiFactory.create(networkModule, okHttpClientProvider,
            jsonSerializerProvider));
    // The client and attribution inputs need the context; the config and logger are built from the
    // module alone. All four are scoped and all feed analyticsProvider.
    analyticsClientProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.analytics.di.AnalyticsModule_ProvideAnalyticsClientFactory.create(analyticsModule,
            contextProvider));
    analyticsConfigProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.analytics.di.AnalyticsModule_ProvideAnalyticsConfigFactory.create(analyticsModule));
    attributionClientProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.analytics.di.AnalyticsModule_ProvideAttributionClientFactory.create(analyticsModule,
            contextProvider));
    analyticsLoggerProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.analytics.di.AnalyticsModule_ProvideAnalyticsLoggerFactory.create(analyticsModule));
    // analyticsProvider is assigned inside this statement and wrapped before LifecycleAnalytics
    // uses it. Both are scoped, so the lifecycle analytics and every screen analytics class share
    // one Analytics. Every inner-component analytics factory depends on this field being set.
    lifecycleAnalyticsProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.analytics.di.AnalyticsModule_ProvideLifecycleAnalyticsFactory.create(analyticsModule,
            analyticsProvider = DoubleCheck.provider(
                com.jalvivo.betterrunning.analytics.di.AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModule,
                    contextProvider, analyticsClientProvider, analyticsConfigProvider, attributionClientProvider,
                    analyticsLoggerProvider))));
    // The remote programs store is built over the shared RestApi and the local one over the shared
    // AppDatabase. Neither is scoped; the repository below is.
    programsRemoteStoreProvider = com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideProgramsRemoteStoreFactory
        .create(workoutsDataModule, restApiProvider);
    programsLocalStoreProvider = com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideProgramsLocalStoreFactory
        .create(workoutsDataModule, appDatabaseProvider);
    // The three mappers are assigned before programDetailsMapperProvider, which captures them.
    programMapperProvider = WorkoutsDataModule_ProgramMapperFactory.create(workoutsDataModule);
    workoutMapperProvider = com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideWorkoutMapperFactory
        .create(workoutsDataModule);
    phaseMapperProvider = com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvidePhaseMapperFactory
        .create(workoutsDataModule);
    difficultyMapperProvider = com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideDifficultyMapperFactory
        .create(workoutsDataModule);
    // The details mapper combines the workout, phase and difficulty mappers created in the three
    // statements above.
    programDetailsMapperProvider = com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideProgramDetailsMapperFactory
        .create(workoutsDataModule, workoutMapperProvider, phaseMapperProvider, difficultyMapperProvider);
    // Assigned before the three repositories that capture it: programs, subscription and progress.
    networkMonitorProvider = com.jalvivo.betterrunning.data.di.NetworkModule_ProvideNetworkMonitorFactory
        .create(networkModule);
    // The repository is scoped, so its five inputs are used to build one ProgramsRepository per
    // component.
    programsRepositoryProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideProgramsRepositoryFactory.create(
            workoutsDataModule, programsRemoteStoreProvider, programsLocalStoreProvider, programMapperProvider,
            programDetailsMapperProvider, networkMonitorProvider));
    // Subscription data: the two stores, the billing manager and the billing store are scoped, and
    // the purchase mapper is not.
    subscriptionRemoteStoreProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule_ProvideSubscriptionRemoteStoreFactory.create(
            subscriptionDataModule, restApiProvider));
    subscriptionLocalStoreProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule_ProvideSubscriptionLocalStoreFactory.create(
            subscriptionDataModule, appDatabaseProvider));
    // Built from the module alone. The same object is later fed into subscription screens by
    // direct get() calls.
    billingManagerProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule_ProvideBillingManagerFactory.create(
            subscriptionDataModule));
    purchaseMapperProvider = com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule_ProvidePurchaseMapperFactory
        .create(subscriptionDataModule);
    // The billing store captures the scoped manager and the unscoped purchase mapper.
    billingStoreProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule_ProvideBillingStoreFactory.create(
            subscriptionDataModule, billingManagerProvider, purchaseMapperProvider));
    // Five inputs, including networkMonitorProvider from above and the same purchaseMapperProvider
    // the billing store uses.
    subscriptionRepositoryProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule_ProvideSubscriptionRepositoryFactory.create(
            subscriptionDataModule, subscriptionRemoteStoreProvider, subscriptionLocalStoreProvider,
            billingStoreProvider, networkMonitorProvider, purchaseMapperProvider));
    // Progress data: the remote store, local store, mapper and repository are all scoped.
    progressRemoteStoreProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideProgressRemoteStoreFactory.create(
            workoutsDataModule, restApiProvider));
    progressLocalStoreProvider = DoubleCheck.provider(
        WorkoutsDataModule_ProvideProgressLocalStoreFactory.create(workoutsDataModule, appDatabaseProvider));
    progressMapperProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideProgressMapperFactory.create(workoutsDataModule));
    // The argument order here is monitor, remote store, local store, mapper, which differs from
    // the order the fields were assigned.
    progressRepositoryProvider = DoubleCheck.provider(
        WorkoutsDataModule_ProvideProgressRepositoryFactory.create(workoutsDataModule, networkMonitorProvider,
            progressRemoteStoreProvider, progressLocalStoreProvider, progressMapperProvider));
    // The user providers are unscoped and exist to feed userRepositoryProvider.
    // authDataBuilderProvider needs deviceInfoProvider, which was assigned earlier.
    userLocalStoreProvider = com.jalvivo.betterrunning.user.di.UserModule_ProvideUserLocalStoreFactory.create(userModule,
        appDatabaseProvider);
    userRemoteStoreProvider = com.jalvivo.betterrunning.user.di.UserModule_ProvideUserRemoteStoreFactory.create(userModule,
        restApiProvider);
    userMapperProvider = com.jalvivo.betterrunning.user.di.UserModule_ProvideUserMapperFactory.create(userModule);
    userParamsMapperProvider = com.jalvivo.betterrunning.user.di.UserModule_ProvideUserParamsMapperFactory
        .create(userModule);
    agreementMapperProvider = com.jalvivo.betterrunning.user.di.UserModule_ProvideAgreementMapperFactory
        .create(userModule);
    authDataValidatorProvider = com.jalvivo.betterrunning.user.di.UserModule_ProvideAuthDataValidatorFactory
        .create(userModule);
    authDataBuilderProvider = com.jalvivo.betterrunning.user.di.UserModule_ProvideAuthDataBuilderFactory
        .create(userModule, deviceInfoProvider);
    // The seven user inputs are captured here. Nothing is scoped, so each get() passes through
    // UserModule again.
    userRepositoryProvider = com.jalvivo.betterrunning.user.di.UserModule_ProvideUserRepositoryFactory.create(userModule,
        userLocalStoreProvider, userRemoteStoreProvider, userMapperProvider, userParamsMapperProvider,
        agreementMapperProvider, authDataValidatorProvider, authDataBuilderProvider);
    // The merger and current-program mapper are read by use cases in the workout, activities and
    // onboarding components, not by anything in initialize.
    programMergerProvider = com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideProgramMergerFactory
        .create(workoutsDataModule);
    currentProgramMapperProvider = com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideCurrentProgramMapperFactory
        .create(workoutsDataModule);
    // firebaseRemoteConfigProvider is assigned and wrapped inline as an argument. The store also
    // reuses jsonSerializerProvider, so it shares the RestApi's serializer.
    remoteConfigStoreProvider = remoteconfig.di.RemoteConfigModule_ProvideRemoteConfigStoreFactory.create(
        remoteConfigModule,
        firebaseRemoteConfigProvider = DoubleCheck.provider(
            remoteconfig.di.RemoteConfigModule_ProvideFirebaseRemoteConfigFactory.create(remoteConfigModule)),
        jsonSerializerProvider);
    priceConfigMapperProvider = remoteconfig.di.RemoteConfigModule_ProvidePriceConfigMapperFactory
        .create(remoteConfigModule);
    // Neither the remote-config store nor the repository is scoped; each FetchRemoteConfig or
    // GetSubscriptionOffers use case triggers a module call.
    remoteConfigRepositoryProvider = remoteconfig.di.RemoteConfigModule_ProvideRemoteConfigRepositoryFactory.create(
        remoteConfigModule, remoteConfigStoreProvider, priceConfigMapperProvider);
    // resourcesProvider is assigned inline here. It must come before speechFormatterProvider at
    // the end of initialize and before the running-service component reads it.
    appResourcesProvider = AppModule_ProvideAppResourcesFactory.create(appModule,
        resourcesProvider = AppModule_ProvideResourcesFactory.create(appModule, contextProvider));
    clockProvider = AppModule_ProvideClockFactory.create(appModule);
    // Scoped, so every reader of appPreferencesProvider shares one preferences object.
    appPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(appModule,
        contextProvider));
    activityTrackerProvider = ActivityTrackerModule_ProvideActivityTrackerFactory.create(activityTrackerModule);
    // Scoped, because AppInfo is built from the context once per component.
    appInfoProvider = DoubleCheck.provider(AppModule_ProvideAppInfoFactory.create(appModule, contextProvider));
    // workoutLocalStoreProvider is assigned inline over the shared AppDatabase. The repository
    // reuses the workout mapper provider that programDetailsMapperProvider also captured.
    workoutRepositoryProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideWorkoutRepositoryFactory.create(
            workoutsDataModule,
            workoutLocalStoreProvider = com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideWorkoutLocalStoreFactory
                .create(workoutsDataModule, appDatabaseProvider),
            workoutMapperProvider));
    // History: the store and mapper are unscoped, and the repository that captures them is scoped.
    historyLocalStoreProvider = com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideHistoryLocalStoreFactory
        .create(workoutsDataModule, appDatabaseProvider);
    historyMapperProvider = com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideHistoryMapperFactory
        .create(workoutsDataModule);
    historyRepositoryProvider = DoubleCheck.provider(
        com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule_ProvideHistoryRepositoryFactory.create(
            workoutsDataModule, historyLocalStoreProvider, historyMapperProvider));
    // Unscoped. Its only reader in this file is the settings navigator provider.
    externalLinkOpenerProvider = AppModule_ProvideExternalLinkOpenerFactory.create(appModule);
    // Feedback: the mapper, local store and repository are all unscoped, so each use case that
    // asks for the repository triggers a new FeedbackModule call.
    feedbackMapperProvider = com.jalvivo.betterrunning.feedback.di.FeedbackModule_ProvideFeedbackMapperFactory
        .create(feedbackModule);
    feedbackLocalStoreProvider = com.jalvivo.betterrunning.feedback.di.FeedbackModule_ProvideFeedbackLocalStoreFactory
        .create(feedbackModule, appDatabaseProvider);
    feedbackRepositoryProvider = com.jalvivo.betterrunning.feedback.di.FeedbackModule_ProvideFeedbackRepositoryFactory
        .create(feedbackModule, feedbackMapperProvider, feedbackLocalStoreProvider);
    // This must stay after appResourcesProvider is assigned, since the formatter is built from app
    // resources.
    speechFormatterProvider = AppModule_ProvideSpeechFormatterFactory.create(appModule, appResourcesProvider);
  }

  /**
   * Sets the application's initializer from a freshly built appInitializer(). The app object is
   * returned for chaining, but inject ignores the return value.
   */
  private RunningApp injectRunningApp(RunningApp app) {
    com.jalvivo.betterrunning.RunningApp_MembersInjector.injectAppInitializer(app, appInitializer());
    return app;
  }

  /**
   * Each call returns a new component with no state of its own; separate instances share only the
   * app-level singletons they read.
   */
  @Override
  public ProfileEditComponent profileEditComponent() {
    return new ProfileEditComponentImpl();
  }

  /**
   * A null module throws NullPointerException before any component is made. Each call makes a new
   * subscription component whose providers are separate from those of earlier calls.
   */
  @Override
  public SubscriptionComponent subscriptionComponent(SubscriptionModule subscriptionModule) {
    Preconditions.checkNotNull(subscriptionModule);
    return new SubscriptionComponentImpl(subscriptionModule);
  }

  /**
   * Each call returns a new component. Its scoped navigator and state machine live only as long as
   * the returned object, so screens that must share onboarding state have to be injected from the
   * same instance.
   */
  @Override
  public OnboardingComponent onboardingComponent() {
    return new OnboardingComponentImpl();
  }

  /**
   * Returns the scoped holder, so any number of calls on one component return the same object.
   */
  @Override
  public com.jalvivo.betterrunning.ui.running.session.holder.RunningServiceStateHolder runningServiceStateHolder() {
    return runningServiceStateHolderProvider.get();
  }

  /**
   * The return value of injectRunningApp is dropped; injection changes the app object in place.
   */
  @Override
  public void inject(RunningApp app) {
    injectRunningApp(app);
  }

  /**
   * Each call returns a new component. It has no scoped providers, so two instances share only the
   * app-level singletons.
   */
  @Override
  public ActivitiesComponent activitiesComponent() {
    return new ActivitiesComponentImpl();
  }

  /**
   * Each call returns a new component. The running store and the active-workout state are scoped
   * to the returned object, so the active-workout screen and the running service share them only
   * if both child components come from the same WorkoutComponent.
   */
  @Override
  public WorkoutComponent workoutComponent() {
    return new WorkoutComponentImpl();
  }

  /**
   * A null module throws NullPointerException. Each call makes a new player component around the
   * given module.
   */
  @Override
  public PlayerComponent playerComponent(PlayerModule playerModule) {
    Preconditions.checkNotNull(playerModule);
    return new PlayerComponentImpl(playerModule);
  }

  /**
   * Holds no fields. Each injection creates its view model, mapper or adapter anew, and the only
   * shared object is the app-wide AppPreferences.
   */
  private final class ProfileEditComponentImpl implements ProfileEditComponent {
    /**
     * Builds a new view model on each call, over the shared preferences.
     */
    private com.jalvivo.betterrunning.ui.profile.edit.units.EditUnitsViewModel editUnitsViewModel() {
      return new com.jalvivo.betterrunning.ui.profile.edit.units.EditUnitsViewModel(
          AppComponentImpl.this.appPreferencesProvider.get());
    }

    /**
     * Same pattern as editUnitsViewModel: one new view model per injected fragment.
     */
    private com.jalvivo.betterrunning.ui.profile.edit.weight.EditWeightViewModel editWeightViewModel() {
      return new com.jalvivo.betterrunning.ui.profile.edit.weight.EditWeightViewModel(
          AppComponentImpl.this.appPreferencesProvider.get());
    }

    /**
     * Same pattern again, for the height screen.
     */
    private com.jalvivo.betterrunning.ui.profile.edit.height.EditHeightViewModel editHeightViewModel() {
      return new com.jalvivo.betterrunning.ui.profile.edit.height.EditHeightViewModel(
          AppComponentImpl.this.appPreferencesProvider.get());
    }

    /**
     * The view model is injected as an instance, not a provider, so the fragment gets exactly the
     * object created in this call.
     */
    private com.jalvivo.betterrunning.ui.profile.edit.units.EditUnitsFragment injectEditUnitsFragment(
        com.jalvivo.betterrunning.ui.profile.edit.units.EditUnitsFragment fragment) {
      com.jalvivo.betterrunning.ui.profile.edit.units.EditUnitsFragment_MembersInjector.injectViewModel(fragment,
          editUnitsViewModel());
      return fragment;
    }

    /**
     * The goal mapper and the list adapter are created fresh for each fragment; this screen takes
     * no preferences or view model here.
     */
    private com.jalvivo.betterrunning.ui.profile.edit.goals.EditGoalsFragment injectEditGoalsFragment(
        com.jalvivo.betterrunning.ui.profile.edit.goals.EditGoalsFragment fragment) {
      com.jalvivo.betterrunning.ui.profile.edit.goals.EditGoalsFragment_MembersInjector.injectGoalMapper(fragment,
          new com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalMapper());
      com.jalvivo.betterrunning.ui.profile.edit.goals.EditGoalsFragment_MembersInjector.injectGoalsListAdapter(fragment,
          com.jalvivo.betterrunning.ui.profile.edit.goals.GoalsListAdapter_Factory.newInstance());
      return fragment;
    }

    /**
     * Injects a new weight view model built over the shared preferences.
     */
    private com.jalvivo.betterrunning.ui.profile.edit.weight.EditWeightFragment injectEditWeightFragment(
        com.jalvivo.betterrunning.ui.profile.edit.weight.EditWeightFragment fragment) {
      com.jalvivo.betterrunning.ui.profile.edit.weight.EditWeightFragment_MembersInjector.injectViewModel(fragment,
          editWeightViewModel());
      return fragment;
    }

    /**
     * Injects only a new IntensityMapper; no view model or preferences are set here.
     */
    private com.jalvivo.betterrunning.ui.profile.edit.activity.EditPhysicalActivityFragment injectEditPhysicalActivityFragment(
        com.jalvivo.betterrunning.ui.profile.edit.activity.EditPhysicalActivityFragment fragment) {
      com.jalvivo.betterrunning.ui.profile.edit.activity.EditPhysicalActivityFragment_MembersInjector.injectIntensityMapper(
          fragment, new com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.IntensityMapper());
      return fragment;
    }

    /**
     * Injects a new height view model built over the shared preferences.
     */
    private com.jalvivo.betterrunning.ui.profile.edit.height.EditHeightFragment injectEditHeightFragment(
        com.jalvivo.betterrunning.ui.profile.edit.height.EditHeightFragment fragment) {
      com.jalvivo.betterrunning.ui.profile.edit.height.EditHeightFragment_MembersInjector.injectViewModel(fragment,
          editHeightViewModel());
      return fragment;
    }

    /**
     * Each inject override forwards to its helper and drops the returned fragment, because
     * injection changes it in place.
     */
    @Override
    public void inject(com.jalvivo.betterrunning.ui.profile.edit.weight.EditWeightFragment fragment) {
      injectEditWeightFragment(fragment);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.ui.profile.edit.height.EditHeightFragment fragment) {
      injectEditHeightFragment(fragment);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.ui.profile.edit.units.EditUnitsFragment fragment) {
      injectEditUnitsFragment(fragment);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.ui.profile.edit.activity.EditPhysicalActivityFragment fragment) {
      injectEditPhysicalActivityFragment(fragment);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.ui.profile.edit.goals.EditGoalsFragment fragment) {
      injectEditGoalsFragment(fragment);
    }
  }

  /**
   * Builds the graph for the workout screens. activeWorkoutStateProvider and runningStoreProvider
   * are scoped to this instance and read by the nested active-workout and running-service
   * components; every other provider here is unscoped.
   */
  private final class WorkoutComponentImpl implements WorkoutComponent {
    /**
     * Scoped. The stats fragment, the progress fragment and the active-workout activity all
     * receive this same object from one WorkoutComponentImpl.
     */
    private Provider<androidx.lifecycle.s<com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutState>> activeWorkoutStateProvider;

    /**
     * Unscoped. It is assigned inline inside the plan view-model statement and captured again by
     * runningStoreProvider.
     */
    private Provider<com.jalvivo.betterrunning.workouts.usecase.GetWorkoutDetailsUseCase> getWorkoutDetailsUseCaseProvider;

    /**
     * WorkoutPlanActivity receives this provider itself. Each get() constructs a new view model
     * with a new details use case.
     */
    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.plan.WorkoutPlanViewModel> workoutPlanViewModelProvider;

    /**
     * Unscoped analytics wrapper over the shared Analytics. It is captured by both the
     * completed-workout view model and the running store.
     */
    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutAnalytics> activeWorkoutAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedNavigator> workoutCompletedNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedCoordinator> workoutCompletedCoordinatorProvider;

    private Provider<com.jalvivo.betterrunning.feedback.usecase.GetFeedbackStateUseCase> getFeedbackStateUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedViewModel> workoutCompletedViewModelProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownAnalytics> countdownAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownNavigator> countdownNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownCoordinator> countdownCoordinatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownViewModel> countdownViewModelProvider;

    private Provider<com.jalvivo.betterrunning.workouts.usecase.UpdateSoundReminderUseCase> updateSoundReminderUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderNavigator> soundReminderNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderCoordinator> soundReminderCoordinatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderViewModel> soundReminderViewModelProvider;

    /**
     * Unscoped. Its only reader is runningStoreProvider.
     */
    private Provider<com.jalvivo.betterrunning.program.overview.FinishWorkoutUseCase> finishWorkoutUseCaseProvider;

    /**
     * Unscoped. Its only reader is the scoped runningStoreProvider.
     */
    private Provider<com.jalvivo.betterrunning.ui.base.state.StateHolder<com.jalvivo.betterrunning.workout.active.store.RunningState>> runningStateHolderProvider;

    /**
     * Scoped. The ActiveRunningController in the service component and the ActiveWorkoutViewModel
     * both read this provider, so the service and the screen use one RunningStore per
     * WorkoutComponentImpl.
     */
    private Provider<com.jalvivo.betterrunning.workout.active.store.RunningStore> runningStoreProvider;

    /**
     * Each component creates its own WorkoutModule. Both the factory providers and the direct
     * navigator calls in the inject helpers use it.
     */
    private final WorkoutModule workoutModule = new WorkoutModule();

    /**
     * Wires the providers right away, so the inject methods and child components can be used as
     * soon as construction ends.
     */
    private WorkoutComponentImpl() {
      initialize();
    }

    /**
     * runningStoreProvider must stay last, because it captures the details use case, the finish
     * use case, the state holder and the analytics providers assigned above it.
     */
    private void initialize() {
      activeWorkoutStateProvider = DoubleCheck.provider(WorkoutModule_ProvideActiveWorkoutStateFactory.create(workoutModule));
      // The plan view model takes only the details use case, which reads five app-level providers:
      // workout, history, progress, subscription and the merger.
      workoutPlanViewModelProvider = com.jalvivo.betterrunning.presentation.sections.workout.plan.WorkoutPlanViewModel_Factory.create(
          getWorkoutDetailsUseCaseProvider = com.jalvivo.betterrunning.workouts.usecase.GetWorkoutDetailsUseCase_Factory.create(
              AppComponentImpl.this.workoutRepositoryProvider, AppComponentImpl.this.historyRepositoryProvider,
              AppComponentImpl.this.progressRepositoryProvider, AppComponentImpl.this.subscriptionRepositoryProvider,
              AppComponentImpl.this.programMergerProvider));
      activeWorkoutAnalyticsProvider = com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutAnalytics_Factory
          .create(AppComponentImpl.this.analyticsProvider);
      // The navigator provider is assigned before the coordinator that captures it. Since neither
      // is scoped, each coordinator gets its navigator from a new module call.
      workoutCompletedNavigatorProvider = WorkoutModule_ProvideWorkoutCompletedNavigatorFactory.create(workoutModule);
      workoutCompletedCoordinatorProvider = WorkoutModule_ProvideWorkoutCompletedCoordinatorFactory.create(workoutModule,
          workoutCompletedNavigatorProvider);
      // Gives the completed screen a feedback-state use case over the app-level feedback
      // repository.
      getFeedbackStateUseCaseProvider = com.jalvivo.betterrunning.feedback.usecase.GetFeedbackStateUseCase_Factory.create(
          AppComponentImpl.this.feedbackRepositoryProvider);
      // The completed view model combines analytics, the coordinator and the feedback state; the
      // activity receives it as a provider.
      workoutCompletedViewModelProvider = com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedViewModel_Factory
          .create(activeWorkoutAnalyticsProvider, workoutCompletedCoordinatorProvider, getFeedbackStateUseCaseProvider);
      // Countdown follows the same pattern: analytics, a navigator, a coordinator over that
      // navigator, then the view model.
      countdownAnalyticsProvider = com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownAnalytics_Factory
          .create(AppComponentImpl.this.analyticsProvider);
      countdownNavigatorProvider = WorkoutModule_ProvideCountdownNavigatorFactory.create(workoutModule);
      countdownCoordinatorProvider = WorkoutModule_ProvideCountdownCoordinatorFactory.create(workoutModule,
          countdownNavigatorProvider);
      countdownViewModelProvider = com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownViewModel_Factory
          .create(countdownAnalyticsProvider, countdownCoordinatorProvider);
      // This use case takes the shared preferences and the clock, the same inputs that
      // CheckSoundReminderUseCase gets in the activities component.
      updateSoundReminderUseCaseProvider = com.jalvivo.betterrunning.workouts.usecase.UpdateSoundReminderUseCase_Factory.create(
          AppComponentImpl.this.appPreferencesProvider, AppComponentImpl.this.clockProvider);
      // Sound reminder: the navigator comes before the coordinator that captures it, and both feed
      // the view model.
      soundReminderNavigatorProvider = WorkoutModule_ProvideSoundReminderNavigatorFactory.create(workoutModule);
      soundReminderCoordinatorProvider = WorkoutModule_ProvideSoundReminderCoordinatorFactory.create(workoutModule,
          soundReminderNavigatorProvider);
      soundReminderViewModelProvider = com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderViewModel_Factory
          .create(updateSoundReminderUseCaseProvider, soundReminderCoordinatorProvider);
      // Finishing a workout combines the app-level user and progress repositories.
      finishWorkoutUseCaseProvider = com.jalvivo.betterrunning.workouts.usecase.FinishWorkoutUseCase_Factory.create(
          AppComponentImpl.this.userRepositoryProvider, AppComponentImpl.this.progressRepositoryProvider);
      runningStateHolderProvider = WorkoutModule_ProvideRunningStateHolderFactory.create(workoutModule);
      // The first get(), from whichever child component asks first, builds the store; every later
      // get() on this component returns that same store.
      runningStoreProvider = DoubleCheck.provider(WorkoutModule_ProvideRunningStoreFactory.create(workoutModule,
          getWorkoutDetailsUseCaseProvider, finishWorkoutUseCaseProvider, runningStateHolderProvider,
          activeWorkoutAnalyticsProvider));
    }

    /**
     * The view model arrives as a provider, so the activity decides when to create it. The
     * navigator comes from a direct module call that is separate from the one reached through
     * countdownCoordinatorProvider, so the two are one object only if WorkoutModule returns a
     * shared one.
     */
    private CountdownActivity injectCountdownActivity(CountdownActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownActivity_MembersInjector
          .injectViewModelProvider(activity, countdownViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownActivity_MembersInjector
          .injectNavigator(activity, WorkoutModule_ProvideCountdownNavigatorFactory.provideCountdownNavigator(workoutModule));
      return activity;
    }

    /**
     * Receives the scoped state object itself, the same one given to the progress fragment and the
     * active-workout activity.
     */
    private com.jalvivo.betterrunning.presentation.sections.workout.active.screen.stats.WorkoutStatsFragment injectWorkoutStatsFragment(
        com.jalvivo.betterrunning.presentation.sections.workout.active.screen.stats.WorkoutStatsFragment fragment) {
      com.jalvivo.betterrunning.presentation.sections.workout.active.screen.stats.WorkoutStatsFragment_MembersInjector
          .injectStateLiveData(fragment, activeWorkoutStateProvider.get());
      return fragment;
    }

    /**
     * Same split as countdown: a direct navigator call, plus a view-model provider whose
     * coordinator reaches its navigator through soundReminderNavigatorProvider.
     */
    private SoundReminderActivity injectSoundReminderActivity(SoundReminderActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderActivity_MembersInjector
          .injectNavigator(activity, WorkoutModule_ProvideSoundReminderNavigatorFactory.provideSoundReminderNavigator(workoutModule));
      com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderActivity_MembersInjector
          .injectViewModelProvider(activity, soundReminderViewModelProvider);
      return activity;
    }

    /**
     * Same split again: the view-model provider plus a navigator from its own module call.
     */
    private WorkoutCompletedActivity injectWorkoutCompletedActivity(WorkoutCompletedActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedActivity_MembersInjector
          .injectViewModelProvider(activity, workoutCompletedViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedActivity_MembersInjector
          .injectNavigator(activity,
              WorkoutModule_ProvideWorkoutCompletedNavigatorFactory.provideWorkoutCompletedNavigator(workoutModule));
      return activity;
    }

    /**
     * Receives the same scoped state object as the stats fragment.
     */
    private com.jalvivo.betterrunning.presentation.sections.workout.active.screen.progress.WorkoutProgressFragment injectWorkoutProgressFragment(
        com.jalvivo.betterrunning.presentation.sections.workout.active.screen.progress.WorkoutProgressFragment fragment) {
      com.jalvivo.betterrunning.presentation.sections.workout.active.screen.progress.WorkoutProgressFragment_MembersInjector
          .injectStateLiveData(fragment, activeWorkoutStateProvider.get());
      return fragment;
    }

    /**
     * Only the view-model provider is injected; this screen takes no navigator from this
     * component.
     */
    private WorkoutPlanActivity injectWorkoutPlanActivity(WorkoutPlanActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.workout.plan.WorkoutPlanActivity_MembersInjector
          .injectViewModelProvider(activity, workoutPlanViewModelProvider);
      return activity;
    }

    @Override
    public void inject(SoundReminderActivity activity) {
      injectSoundReminderActivity(activity);
    }

    @Override
    public void inject(WorkoutCompletedActivity activity) {
      injectWorkoutCompletedActivity(activity);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.presentation.sections.workout.active.screen.stats.WorkoutStatsFragment fragment) {
      injectWorkoutStatsFragment(fragment);
    }

    @Override
    public void inject(WorkoutPlanActivity activity) {
      injectWorkoutPlanActivity(activity);
    }

    /**
     * Each call returns a new child. Because it is a nested class, it reads this
     * WorkoutComponentImpl's runningStoreProvider and activeWorkoutStateProvider.
     */
    @Override
    public ActiveWorkoutComponent activeWorkoutComponent() {
      return new ActiveWorkoutComponentImpl();
    }

    /**
     * A null module throws NullPointerException. Each call gets its own scoped tracker,
     * announcement, speech and notification objects, while the running store stays that of this
     * workout component.
     */
    @Override
    public ActiveRunningServiceComponent activeRunningServiceComponent(ActiveRunningServiceModule module) {
      Preconditions.checkNotNull(module);
      return new ActiveRunningServiceComponentImpl(module);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.presentation.sections.workout.active.screen.progress.WorkoutProgressFragment fragment) {
      injectWorkoutProgressFragment(fragment);
    }

    @Override
    public void inject(CountdownActivity activity) {
      injectCountdownActivity(activity);
    }

    /**
     * Builds the graph for the running service. Every provider here is scoped to this child, and
     * the running store comes from the enclosing workout component. A second service component
     * therefore reuses the store but creates new location, speech and notification helpers.
     */
    private final class ActiveRunningServiceComponentImpl implements ActiveRunningServiceComponent {
      private Provider<com.jalvivo.betterrunning.presentation.sections.workout.active.service.support.LocationTracker> locationTrackerProvider;

      private Provider<com.jalvivo.betterrunning.ui.running.session.announcement.AnnouncementBuilder> announcementBuilderProvider;

      private Provider<com.jalvivo.betterrunning.ui.running.session.announcement.AnnouncementScheduler> announcementSchedulerProvider;

      private Provider<com.jalvivo.betterrunning.ui.running.session.announcement.AnnouncementTexts> announcementTextsProvider;

      private Provider<tts.SpeechPlayer> speechPlayerProvider;

      private Provider<com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping.NotificationTextFormatter> notificationTextFormatterProvider;

      private Provider<com.jalvivo.betterrunning.presentation.sections.workout.active.service.ContentIntentFactory> contentIntentFactoryProvider;

      private Provider<com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActionIntentsFactory> actionIntentsFactoryProvider;

      private Provider<com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunNotifier> activeRunNotifierProvider;

      private Provider<androidx.core.app.l_2> notificationManagerProvider;

      private ActiveRunningServiceComponentImpl(ActiveRunningServiceModule module) {
        initialize(module);
      }

      /**
       * Built fresh for each injection from the shared store, an AudioManager from a direct
       * AppModule call, and four scoped providers, in the order the constructor takes them.
       */
      private com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunningController activeRunningController() {
        return new com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunningController(
            WorkoutComponentImpl.this.runningStoreProvider.get(),
            AppModule_ProvideAudioManagerFactory.provideAudioManager(AppComponentImpl.this.appModule),
            locationTrackerProvider.get(), announcementSchedulerProvider.get(), announcementTextsProvider.get(),
            speechPlayerProvider.get());
      }

      /**
       * announcementBuilderProvider is assigned inline as the scheduler's argument. The text
       * helpers read the app-level resources and speech-formatter providers, which must already be
       * set by the outer initialize.
       */
      private void initialize(ActiveRunningServiceModule module) {
        locationTrackerProvider = DoubleCheck.provider(ActiveRunningServiceModule_ProvideLocationTrackerFactory.create(module));
        // The announcement builder is read only by this scheduler, so the two are created
        // together.
        announcementSchedulerProvider = DoubleCheck.provider(
            ActiveRunningServiceModule_ProvideAnnouncementSchedulerFactory.create(module,
                announcementBuilderProvider = DoubleCheck.provider(
                    ActiveRunningServiceModule_ProvideAnnouncementBuilderFactory.create(module))));
        // Announcement texts are built from the app-level resources provider.
        announcementTextsProvider = DoubleCheck.provider(
            ActiveRunningServiceModule_ProvideAnnouncementTextsFactory.create(module, AppComponentImpl.this.resourcesProvider));
        // The speech player captures speechFormatterProvider, which is itself built from app
        // resources.
        speechPlayerProvider = DoubleCheck.provider(
            ActiveRunningServiceModule_ProvideSpeechPlayerFactory.create(module, AppComponentImpl.this.speechFormatterProvider));
        // The notification text formatter is also built from the app-level resources provider.
        notificationTextFormatterProvider = DoubleCheck.provider(
            ActiveRunningServiceModule_ProvideNotificationTextFormatterFactory.create(module,
                AppComponentImpl.this.resourcesProvider));
        contentIntentFactoryProvider = DoubleCheck.provider(
            ActiveRunningServiceModule_ProvideContentIntentFactoryFactory.create(module));
        actionIntentsFactoryProvider = DoubleCheck.provider(
            ActiveRunningServiceModule_ProvideActionIntentsFactoryFactory.create(module));
        // The notifier combines the scoped text formatter, content-intent factory and
        // action-intents factory, so it is built from objects this child keeps.
        activeRunNotifierProvider = DoubleCheck.provider(
            ActiveRunningServiceModule_ProvideActiveRunNotifierFactory.create(module, notificationTextFormatterProvider,
                contentIntentFactoryProvider, actionIntentsFactoryProvider));
        notificationManagerProvider = DoubleCheck.provider(
            ActiveRunningServiceModule_ProvideNotificationManagerFactory.create(module));
      }

      /**
       * The controller is new on each injection, while the notifier and notification manager are
       * this child's scoped objects. Injecting a second service through one child therefore gives
       * it a new controller but the same notifier and manager.
       */
      private ActiveRunningService injectActiveRunningService(ActiveRunningService service) {
        com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunningService_MembersInjector
            .injectController(service, activeRunningController());
        com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunningService_MembersInjector
            .injectNotifier(service, activeRunNotifierProvider.get());
        com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunningService_MembersInjector
            .injectNotificationManager(service, notificationManagerProvider.get());
        return service;
      }

      @Override
      public void inject(ActiveRunningService service) {
        injectActiveRunningService(service);
      }
    }

    /**
     * Builds the graph for the active-workout screen: a view model over the enclosing store, with
     * a state mapper and a coordinator. The state object comes from the parent.
     */
    private final class ActiveWorkoutComponentImpl implements ActiveWorkoutComponent {
      private Provider<com.jalvivo.betterrunning.ui.running.WorkoutPhaseFormatter> workoutPhaseFormatterProvider;

      private Provider<com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutStateMapper> activeWorkoutStateMapperProvider;

      private Provider<com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutNavigator> activeWorkoutNavigatorProvider;

      private Provider<com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveWorkoutCoordinator> activeWorkoutCoordinatorProvider;

      private Provider<com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutViewModel> activeWorkoutViewModelProvider;

      /**
       * Each child creates its own ActiveWorkoutModule. It serves both the factories and the
       * direct navigator call in the inject helper.
       */
      private final ActiveWorkoutModule activeWorkoutModule = new ActiveWorkoutModule();

      private ActiveWorkoutComponentImpl() {
        initialize();
      }

      /**
       * The phase formatter is assigned before the state mapper that captures it, and the
       * navigator before the coordinator that captures it.
       */
      private void initialize() {
        workoutPhaseFormatterProvider = ActiveWorkoutModule_ProvideWorkoutPhaseFormatterFactory.create(activeWorkoutModule);
        activeWorkoutStateMapperProvider = ActiveWorkoutModule_ProvideActiveWorkoutStateMapperFactory.create(
            activeWorkoutModule, workoutPhaseFormatterProvider);
        activeWorkoutNavigatorProvider = ActiveWorkoutModule_ProvideActiveWorkoutNavigatorFactory.create(activeWorkoutModule);
        activeWorkoutCoordinatorProvider = ActiveWorkoutModule_ProvideActiveWorkoutCoordinatorFactory.create(
            activeWorkoutModule, activeWorkoutNavigatorProvider);
        // Reads WorkoutComponentImpl.this.runningStoreProvider, so the view model receives the
        // same store object as the service controller when both come from one workout component.
        activeWorkoutViewModelProvider = com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutViewModel_Factory
            .create(WorkoutComponentImpl.this.runningStoreProvider, activeWorkoutStateMapperProvider,
                activeWorkoutCoordinatorProvider);
      }

      /**
       * The state object is the parent's scoped one, shared with the stats and progress fragments.
       * The navigator comes from a direct module call, separate from the coordinator's.
       */
      private ActiveWorkoutActivity injectActiveWorkoutActivity(ActiveWorkoutActivity activity) {
        com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutActivity_MembersInjector
            .injectViewModelProvider(activity, activeWorkoutViewModelProvider);
        com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutActivity_MembersInjector
            .injectStateLiveData(activity, WorkoutComponentImpl.this.activeWorkoutStateProvider.get());
        com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutActivity_MembersInjector
            .injectNavigator(activity,
                ActiveWorkoutModule_ProvideActiveWorkoutNavigatorFactory.provideActiveWorkoutNavigator(activeWorkoutModule));
        return activity;
      }

      @Override
      public void inject(ActiveWorkoutActivity activity) {
        injectActiveWorkoutActivity(activity);
      }
    }
  }

  /**
   * Builds the graph for the splash, main, home, programs, profile, workout-info, settings,
   * debug-panel and feedback screens. No provider here is scoped, so each view-model provider
   * get() builds a full new chain of use cases, coordinators and navigators that shares only the
   * app-level singletons.
   */
  private final class ActivitiesComponentImpl implements ActivitiesComponent {
    private Provider<com.jalvivo.betterrunning.domain.usecase2.SaveUserUseCase> saveUserUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.ui.profile.navigation.ProfileNavigator> profileNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.profile.ProfileViewModel> profileViewModelProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoAnalytics> workoutInfoAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.workouts.usecase.GetWorkoutDetailsUseCase> getWorkoutDetailsUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.info.navigation.WorkoutInfoNavigator> workoutInfoNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoViewModel> workoutInfoViewModelProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.settings.SettingsAnalytics> settingsAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.settings.SettingsNavigator> settingsNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.settings.SettingsCoordinator> settingsCoordinatorProvider;

    private Provider<com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackNavigator> feedbackNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator> feedbackCoordinatorProvider;

    private Provider<com.jalvivo.betterrunning.subscription.usecase.GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.settings.SettingsViewModel> settingsViewModelProvider;

    private Provider<com.jalvivo.betterrunning.user.usecase.ClearUserUseCase> clearUserUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.DebugInfo> debugInfoProvider;

    private Provider<com.jalvivo.betterrunning.subscription.usecase.ClearPurchasesUseCase> clearPurchasesUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.settings.debug.DebugPanelViewModel> debugPanelViewModelProvider;

    private Provider<com.jalvivo.betterrunning.ui.shared.feedback.FeedbackAnalytics> feedbackAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.ui.shared.feedback.rating.RatingViewModel> ratingViewModelProvider;

    private Provider<com.jalvivo.betterrunning.feedback.usecase.SendFeedbackUseCase> sendFeedbackUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.ui.shared.feedback.comment.CommentViewModel> commentViewModelProvider;

    private Provider<com.jalvivo.betterrunning.ui.shared.feedback.reason.ReasonViewModel> reasonViewModelProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.splash.SplashNavigator> splashNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.splash.SplashCoordinator> splashCoordinatorProvider;

    private Provider<com.jalvivo.betterrunning.domain.usecase2.GetUserUseCase> getUserUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.user.usecase.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.workouts.usecase.LoadProgramsUseCase> loadProgramsUseCaseProvider;

    private Provider<remoteconfig.usecase.FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.splash.SplashViewModel> splashViewModelProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.main.navigation.MainNavigator> mainNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.main.navigation.MainCoordinator> mainCoordinatorProvider;

    private Provider<com.jalvivo.betterrunning.domain.usecase2.SyncUserUseCase> syncUserUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.subscription.usecase.ObserveSubscriptionUseCase> observeSubscriptionUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.main.mvi.MainReducer> mainReducerProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.main.MainViewModel> mainViewModelProvider;

    private Provider<com.jalvivo.betterrunning.home.HomeAnalytics> homeAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.workouts.usecase.GetHomeProgramsUseCase> getHomeProgramsUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.workouts.usecase.CheckSoundReminderUseCase> checkSoundReminderUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.ui.home.HomeNavigator> homeNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.ui.base.state.StateHolder<com.jalvivo.betterrunning.home.state.HomeState>> homeStateHolderProvider;

    private Provider<com.jalvivo.betterrunning.presentation.base.error.ErrorTypeMapper> errorTypeMapperProvider;

    private Provider<com.jalvivo.betterrunning.home.state.HomeReducer> homeReducerProvider;

    private Provider<com.jalvivo.betterrunning.home.HomeViewModel> homeViewModelProvider;

    private Provider<com.jalvivo.betterrunning.ui.programs.ProgramsAnalytics> programsAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.ui.programs.ProgramsNavigator> programsNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.discover.ProgramsViewModel> programsViewModelProvider;

    private Provider<com.jalvivo.betterrunning.ui.profile.ProfileAnalytics> profileAnalyticsProvider;

    /**
     * Each component creates its own MainModule. The factories and the direct calls in the inject
     * helpers all use it.
     */
    private final MainModule mainModule = new MainModule();

    private ActivitiesComponentImpl() {
      initialize();
    }

    /**
     * This direct-call version is used to inject SettingsActivity. settingsNavigatorProvider
     * reaches the same module method through externalLinkOpenerProvider, so the activity's
     * navigator and the coordinator's navigator come from separate calls.
     */
    private com.jalvivo.betterrunning.presentation.sections.settings.SettingsNavigator settingsNavigator() {
      return MainModule_ProvideSettingsNavigatorFactory.provideSettingsNavigator(mainModule,
          AppModule_ProvideExternalLinkOpenerFactory.provideExternalLinkOpener(AppComponentImpl.this.appModule));
    }

    /**
     * Providers are grouped by screen. getUser, loadPrograms, observeSubscription,
     * checkSoundReminder, errorTypeMapper, feedbackCoordinator and mainNavigator are assigned at
     * their first use and captured again by later groups. Moving a later group above an earlier
     * one would pass null fields.
     */
    private void initialize() {
      // The splash navigator comes before the coordinator that captures it.
      splashNavigatorProvider = MainModule_ProvideSplashNavigatorFactory.create(mainModule);
      splashCoordinatorProvider = MainModule_ProvideSplashCoordinatorFactory.create(mainModule, splashNavigatorProvider);
      // GetUserUseCase and IsUserAuthorizedUseCase both capture userRepositoryProvider, which is
      // unscoped, so each requests its own repository.
      getUserUseCaseProvider = com.jalvivo.betterrunning.user.usecase.GetUserUseCase_Factory.create(
          AppComponentImpl.this.userRepositoryProvider);
      isUserAuthorizedUseCaseProvider = com.jalvivo.betterrunning.user.usecase.IsUserAuthorizedUseCase_Factory.create(
          AppComponentImpl.this.userRepositoryProvider);
      // Program loading takes six app-level providers: programs, subscription, progress and user
      // repositories, the merger and the current-program mapper.
      loadProgramsUseCaseProvider = com.jalvivo.betterrunning.workouts.usecase.LoadProgramsUseCase_Factory.create(
          AppComponentImpl.this.programsRepositoryProvider, AppComponentImpl.this.subscriptionRepositoryProvider,
          AppComponentImpl.this.progressRepositoryProvider, AppComponentImpl.this.userRepositoryProvider,
          AppComponentImpl.this.programMergerProvider, AppComponentImpl.this.currentProgramMapperProvider);
      // Splash also fetches remote config through the app-level repository provider.
      fetchRemoteConfigUseCaseProvider = remoteconfig.usecase.FetchRemoteConfigUseCase_Factory.create(
          AppComponentImpl.this.remoteConfigRepositoryProvider);
      // The splash view model combines the coordinator with the user, authorization,
      // program-loading and remote-config use cases.
      splashViewModelProvider = com.jalvivo.betterrunning.presentation.sections.splash.SplashViewModel_Factory.create(
          splashCoordinatorProvider, getUserUseCaseProvider, isUserAuthorizedUseCaseProvider,
          loadProgramsUseCaseProvider, fetchRemoteConfigUseCaseProvider);
      // mainNavigatorProvider is assigned here and captured later by the home and programs
      // navigators.
      mainNavigatorProvider = MainModule_ProvideMainNavigatorFactory.create(mainModule);
      mainCoordinatorProvider = MainModule_ProvideMainCoordinatorFactory.create(mainModule, mainNavigatorProvider);
      // Syncing and the subscription stream both read app-level repositories;
      // ObserveSubscriptionUseCase is reused by the home and programs view models.
      syncUserUseCaseProvider = com.jalvivo.betterrunning.user.usecase.SyncUserUseCase_Factory.create(
          AppComponentImpl.this.userRepositoryProvider);
      observeSubscriptionUseCaseProvider = com.jalvivo.betterrunning.subscription.usecase.ObserveSubscriptionUseCase_Factory
          .create(AppComponentImpl.this.subscriptionRepositoryProvider);
      mainReducerProvider = MainModule_ProvideMainReducerFactory.create(mainModule);
      // The main view model combines the coordinator, user sync, subscription observation and the
      // reducer.
      mainViewModelProvider = com.jalvivo.betterrunning.presentation.sections.main.MainViewModel_Factory.create(
          mainCoordinatorProvider, syncUserUseCaseProvider, observeSubscriptionUseCaseProvider, mainReducerProvider);
      homeAnalyticsProvider = com.jalvivo.betterrunning.ui.home.HomeAnalytics_Factory.create(
          AppComponentImpl.this.analyticsProvider);
      // Home programs take the same six app-level providers as LoadProgramsUseCase, in a different
      // order.
      getHomeProgramsUseCaseProvider = com.jalvivo.betterrunning.workouts.usecase.GetHomeProgramsUseCase_Factory.create(
          AppComponentImpl.this.programsRepositoryProvider, AppComponentImpl.this.progressRepositoryProvider,
          AppComponentImpl.this.subscriptionRepositoryProvider, AppComponentImpl.this.userRepositoryProvider,
          AppComponentImpl.this.programMergerProvider, AppComponentImpl.this.currentProgramMapperProvider);
      // Reused by the workout-info view model further down.
      checkSoundReminderUseCaseProvider = com.jalvivo.betterrunning.workouts.usecase.CheckSoundReminderUseCase_Factory.create(
          AppComponentImpl.this.appPreferencesProvider, AppComponentImpl.this.clockProvider);
      // The home navigator wraps mainNavigatorProvider, so every home navigator gets a main
      // navigator from a new module call.
      homeNavigatorProvider = MainModule_ProvideHomeNavigatorFactory.create(mainModule, mainNavigatorProvider);
      homeStateHolderProvider = MainModule_ProvideHomeStateHolderFactory.create(mainModule);
      errorTypeMapperProvider = MainModule_ProvideErrorTypeMapperFactory.create(mainModule);
      // errorTypeMapperProvider is assigned just above and reused by the programs view model.
      homeReducerProvider = MainModule_ProvideHomeReducerFactory.create(mainModule, errorTypeMapperProvider);
      // The home view model takes nine inputs, among them the shared AppPreferences singleton and
      // an unscoped state holder and reducer.
      homeViewModelProvider = com.jalvivo.betterrunning.ui.home.HomeViewModel_Factory.create(homeAnalyticsProvider,
          getUserUseCaseProvider, getHomeProgramsUseCaseProvider, observeSubscriptionUseCaseProvider,
          checkSoundReminderUseCaseProvider, homeNavigatorProvider, AppComponentImpl.this.appPreferencesProvider,
          homeStateHolderProvider, homeReducerProvider);
      programsAnalyticsProvider = com.jalvivo.betterrunning.ui.programs.ProgramsAnalytics_Factory.create(
          AppComponentImpl.this.analyticsProvider);
      // Like the home navigator, the programs navigator wraps mainNavigatorProvider.
      programsNavigatorProvider = MainModule_ProvideProgramsNavigatorFactory.create(mainModule, mainNavigatorProvider);
      // The programs view model reuses the error-type mapper, program loading and subscription
      // observation defined for earlier screens.
      programsViewModelProvider = com.jalvivo.betterrunning.ui.programs.ProgramsViewModel_Factory.create(
          programsAnalyticsProvider, errorTypeMapperProvider, programsNavigatorProvider, loadProgramsUseCaseProvider,
          observeSubscriptionUseCaseProvider);
      profileAnalyticsProvider = com.jalvivo.betterrunning.ui.profile.ProfileAnalytics_Factory.create(
          AppComponentImpl.this.analyticsProvider);
      // SaveUserUseCase is first needed here, for the profile view model.
      saveUserUseCaseProvider = com.jalvivo.betterrunning.user.usecase.SaveUserUseCase_Factory.create(
          AppComponentImpl.this.userRepositoryProvider);
      profileNavigatorProvider = MainModule_ProvideProfileNavigatorFactory.create(mainModule);
      profileViewModelProvider = com.jalvivo.betterrunning.ui.profile.ProfileViewModel_Factory.create(
          profileAnalyticsProvider, getUserUseCaseProvider, saveUserUseCaseProvider, profileNavigatorProvider);
      workoutInfoAnalyticsProvider = com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoAnalytics_Factory
          .create(AppComponentImpl.this.analyticsProvider);
      // This provider is separate from the workout component's own details-use-case provider but
      // is built from the same five app-level providers.
      getWorkoutDetailsUseCaseProvider = com.jalvivo.betterrunning.workouts.usecase.GetWorkoutDetailsUseCase_Factory.create(
          AppComponentImpl.this.workoutRepositoryProvider, AppComponentImpl.this.historyRepositoryProvider,
          AppComponentImpl.this.progressRepositoryProvider, AppComponentImpl.this.subscriptionRepositoryProvider,
          AppComponentImpl.this.programMergerProvider);
      workoutInfoNavigatorProvider = MainModule_ProvideWorkoutInfoNavigatorFactory.create(mainModule);
      // Workout info reuses checkSoundReminderUseCaseProvider from the home group.
      workoutInfoViewModelProvider = com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoViewModel_Factory
          .create(workoutInfoAnalyticsProvider, getWorkoutDetailsUseCaseProvider, checkSoundReminderUseCaseProvider,
              workoutInfoNavigatorProvider);
      settingsAnalyticsProvider = com.jalvivo.betterrunning.presentation.sections.settings.SettingsAnalytics_Factory.create(
          AppComponentImpl.this.analyticsProvider);
      // Captures the app-level externalLinkOpenerProvider; the SettingsActivity injection uses
      // settingsNavigator() instead.
      settingsNavigatorProvider = MainModule_ProvideSettingsNavigatorFactory.create(mainModule,
          AppComponentImpl.this.externalLinkOpenerProvider);
      settingsCoordinatorProvider = MainModule_ProvideSettingsCoordinatorFactory.create(mainModule,
          settingsNavigatorProvider);
      // feedbackCoordinatorProvider is assigned here for settings and reused by the rating,
      // comment and reason view models.
      feedbackNavigatorProvider = MainModule_ProvideFeedbackNavigatorFactory.create(mainModule);
      feedbackCoordinatorProvider = MainModule_ProvideFeedbackCoordinatorFactory.create(mainModule,
          feedbackNavigatorProvider);
      getSubscriptionStateUseCaseProvider = com.jalvivo.betterrunning.subscription.usecase.GetSubscriptionStateUseCase_Factory
          .create(AppComponentImpl.this.subscriptionRepositoryProvider);
      // The settings view model combines analytics, the settings and feedback coordinators and the
      // subscription state.
      settingsViewModelProvider = com.jalvivo.betterrunning.presentation.sections.settings.SettingsViewModel_Factory.create(
          settingsAnalyticsProvider, settingsCoordinatorProvider, feedbackCoordinatorProvider,
          getSubscriptionStateUseCaseProvider);
      clearUserUseCaseProvider = com.jalvivo.betterrunning.user.usecase.ClearUserUseCase_Factory.create(
          AppComponentImpl.this.userRepositoryProvider);
      // DebugInfo is built from the user and subscription repositories and feeds the debug panel
      // view model with the clear-user and clear-purchases use cases.
      debugInfoProvider = com.jalvivo.betterrunning.DebugInfo_Factory.create(AppComponentImpl.this.userRepositoryProvider,
          AppComponentImpl.this.subscriptionRepositoryProvider);
      clearPurchasesUseCaseProvider = com.jalvivo.betterrunning.subscription.usecase.ClearPurchasesUseCase_Factory.create(
          AppComponentImpl.this.subscriptionRepositoryProvider);
      debugPanelViewModelProvider = com.jalvivo.betterrunning.presentation.sections.settings.debug.DebugPanelViewModel_Factory
          .create(clearUserUseCaseProvider, debugInfoProvider, clearPurchasesUseCaseProvider);
      // One feedback analytics provider serves the rating, comment and reason view models; the
      // comment and reason view models also share sendFeedbackUseCaseProvider.
      feedbackAnalyticsProvider = com.jalvivo.betterrunning.ui.shared.feedback.FeedbackAnalytics_Factory.create(
          AppComponentImpl.this.analyticsProvider);
      ratingViewModelProvider = com.jalvivo.betterrunning.ui.shared.feedback.rating.RatingViewModel_Factory.create(
          feedbackCoordinatorProvider, feedbackAnalyticsProvider);
      sendFeedbackUseCaseProvider = com.jalvivo.betterrunning.feedback.usecase.SendFeedbackUseCase_Factory.create(
          AppComponentImpl.this.feedbackRepositoryProvider);
      commentViewModelProvider = com.jalvivo.betterrunning.ui.shared.feedback.comment.CommentViewModel_Factory.create(
          feedbackCoordinatorProvider, feedbackAnalyticsProvider, sendFeedbackUseCaseProvider);
      reasonViewModelProvider = com.jalvivo.betterrunning.ui.shared.feedback.reason.ReasonViewModel_Factory.create(
          feedbackCoordinatorProvider, feedbackAnalyticsProvider, sendFeedbackUseCaseProvider);
    }

    /**
     * The feedback navigator comes from a direct module call, so each host activity gets the
     * navigator from its own call.
     */
    private com.jalvivo.betterrunning.ui.base.FeedbackHostActivity injectFeedbackHostActivity(
        com.jalvivo.betterrunning.ui.base.FeedbackHostActivity activity) {
      com.jalvivo.betterrunning.ui.base.FeedbackHostActivity_MembersInjector.injectFeedbackNavigator(activity,
          MainModule_ProvideFeedbackNavigatorFactory.provideFeedbackNavigator(mainModule));
      return activity;
    }

    /**
     * Only the view-model provider is injected; the same holds for the programs, home, rating and
     * comment fragments below.
     */
    private com.jalvivo.betterrunning.ui.shared.feedback.reason.ReasonFragment injectReasonFragment(
        com.jalvivo.betterrunning.ui.shared.feedback.reason.ReasonFragment fragment) {
      com.jalvivo.betterrunning.ui.shared.feedback.reason.ReasonFragment_MembersInjector.injectViewModelProvider(fragment,
          reasonViewModelProvider);
      return fragment;
    }

    private DebugPanelActivity injectDebugPanelActivity(DebugPanelActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.settings.debug.DebugPanelActivity_MembersInjector
          .injectViewModelProvider(activity, debugPanelViewModelProvider);
      return activity;
    }

    private com.jalvivo.betterrunning.ui.programs.ProgramsFragment injectProgramsFragment(
        com.jalvivo.betterrunning.ui.programs.ProgramsFragment fragment) {
      com.jalvivo.betterrunning.ui.programs.ProgramsFragment_MembersInjector.injectViewModelProvider(fragment,
          programsViewModelProvider);
      return fragment;
    }

    private com.jalvivo.betterrunning.home.HomeFragment injectHomeFragment(com.jalvivo.betterrunning.home.HomeFragment fragment) {
      com.jalvivo.betterrunning.ui.home.HomeFragment_MembersInjector.injectViewModelProvider(fragment, homeViewModelProvider);
      return fragment;
    }

    private com.jalvivo.betterrunning.ui.shared.feedback.rating.RatingFragment injectRatingFragment(
        com.jalvivo.betterrunning.ui.shared.feedback.rating.RatingFragment fragment) {
      com.jalvivo.betterrunning.ui.shared.feedback.rating.RatingFragment_MembersInjector.injectViewModelProvider(fragment,
          ratingViewModelProvider);
      return fragment;
    }

    /**
     * MainActivity's FeedbackHostActivity member is set through that class's injector first, then
     * its own two members. The main navigator here is a direct call, separate from the
     * mainNavigatorProvider captured by the home and programs navigators.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      com.jalvivo.betterrunning.ui.base.FeedbackHostActivity_MembersInjector.injectFeedbackNavigator(activity,
          MainModule_ProvideFeedbackNavigatorFactory.provideFeedbackNavigator(mainModule));
      com.jalvivo.betterrunning.presentation.sections.main.MainActivity_MembersInjector.injectViewModelProvider(activity,
          mainViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.main.MainActivity_MembersInjector.injectNavigator(activity,
          MainModule_ProvideMainNavigatorFactory.provideMainNavigator(mainModule));
      return activity;
    }

    /**
     * The profile fragment gets a view-model provider, the shared preferences, and a fresh
     * intensity mapper and goal mapper.
     */
    private com.jalvivo.betterrunning.profile.ProfileFragment injectProfileFragment(
        com.jalvivo.betterrunning.profile.ProfileFragment fragment) {
      com.jalvivo.betterrunning.ui.profile.ProfileFragment_MembersInjector.injectViewModelProvider(fragment,
          profileViewModelProvider);
      com.jalvivo.betterrunning.ui.profile.ProfileFragment_MembersInjector.injectPreferences(fragment,
          AppComponentImpl.this.appPreferencesProvider.get());
      com.jalvivo.betterrunning.ui.profile.ProfileFragment_MembersInjector.injectIntensityMapper(fragment,
          new com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.IntensityMapper());
      com.jalvivo.betterrunning.ui.profile.ProfileFragment_MembersInjector.injectGoalMapper(fragment,
          new com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalMapper());
      return fragment;
    }

    /**
     * Settings fills the FeedbackHostActivity member first, then the view-model provider and a
     * navigator from settingsNavigator().
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
      com.jalvivo.betterrunning.ui.base.FeedbackHostActivity_MembersInjector.injectFeedbackNavigator(activity,
          MainModule_ProvideFeedbackNavigatorFactory.provideFeedbackNavigator(mainModule));
      com.jalvivo.betterrunning.presentation.sections.settings.SettingsActivity_MembersInjector.injectViewModelProvider(
          activity, settingsViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.settings.SettingsActivity_MembersInjector.injectNavigator(activity,
          settingsNavigator());
      return activity;
    }

    /**
     * The splash navigator is a direct module call; the view model reaches its own through
     * splashCoordinatorProvider.
     */
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.splash.SplashActivity_MembersInjector.injectNavigator(activity,
          MainModule_ProvideSplashNavigatorFactory.provideSplashNavigator(mainModule));
      com.jalvivo.betterrunning.presentation.sections.splash.SplashActivity_MembersInjector.injectViewModelProvider(activity,
          splashViewModelProvider);
      return activity;
    }

    private com.jalvivo.betterrunning.ui.shared.feedback.comment.CommentFragment injectCommentFragment(
        com.jalvivo.betterrunning.ui.shared.feedback.comment.CommentFragment fragment) {
      com.jalvivo.betterrunning.ui.shared.feedback.comment.CommentFragment_MembersInjector.injectViewModelProvider(fragment,
          commentViewModelProvider);
      return fragment;
    }

    /**
     * Workout info gets a router from a direct module call. Its view model reaches its navigator
     * through workoutInfoNavigatorProvider.
     */
    private WorkoutInfoActivity injectWorkoutInfoActivity(WorkoutInfoActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoActivity_MembersInjector
          .injectViewModelProvider(activity, workoutInfoViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoActivity_MembersInjector.injectRouter(activity,
          MainModule_ProvideWorkoutInfoRouterFactory.provideWorkoutInfoRouter(mainModule));
      return activity;
    }

    /**
     * Each inject override forwards to its helper and drops the returned object, because the
     * screen is changed in place.
     */
    @Override
    public void inject(com.jalvivo.betterrunning.ui.shared.feedback.reason.ReasonFragment fragment) {
      injectReasonFragment(fragment);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.profile.ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.ui.shared.feedback.comment.CommentFragment fragment) {
      injectCommentFragment(fragment);
    }

    @Override
    public void inject(WorkoutInfoActivity activity) {
      injectWorkoutInfoActivity(activity);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.ui.base.FeedbackHostActivity activity) {
      injectFeedbackHostActivity(activity);
    }

    @Override
    public void inject(DebugPanelActivity activity) {
      injectDebugPanelActivity(activity);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.ui.shared.feedback.rating.RatingFragment fragment) {
      injectRatingFragment(fragment);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.home.HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.ui.programs.ProgramsFragment fragment) {
      injectProgramsFragment(fragment);
    }
  }

  /**
   * Holds only the module. Every audioPlayer() call builds a full new chain: upstream, source
   * factory, source provider, player and player listener.
   */
  private final class PlayerComponentImpl implements PlayerComponent {
    private final PlayerModule playerModule;

    private PlayerComponentImpl(PlayerModule playerModule) {
      this.playerModule = playerModule;
    }

    /**
     * The player is built from a source provider created in the same call.
     */
    private g.f.a.c.x player() {
      return PlayerModule_ProvidePlayerFactory.providePlayer(playerModule, sourceProvider());
    }

    /**
     * The source factory is built on a fresh upstream from the module.
     */
    private g.f.a.c.i1.g_2.b sourceFactory() {
      return PlayerModule_ProvideSourceFactoryFactory.provideSourceFactory(playerModule,
          PlayerModule_ProvideUpstreamFactory.provideUpstream(playerModule));
    }

    /**
     * The source provider wraps the source factory made in this call.
     */
    private g.f.a.c.i1.j_2 sourceProvider() {
      return PlayerModule_ProvideSourceProviderFactory.provideSourceProvider(playerModule, sourceFactory());
    }

    /**
     * Combines a newly built player with a listener from the module; nothing is reused between
     * calls.
     */
    @Override
    public com.jalvivo.betterrunning.player.AudioPlayer audioPlayer() {
      return PlayerModule_ProvideAudioPlayerFactory.provideAudioPlayer(playerModule, player(),
          PlayerModule_ProvidePlayerListenerFactory.providePlayerListener(playerModule));
    }
  }

  /**
   * Builds the graph for the subscription, expired-subscription, subscription-management and
   * congrats screens. No provider here is scoped, but the billing manager, repositories and
   * analytics they reach are app-level singletons.
   */
  private final class SubscriptionComponentImpl implements SubscriptionComponent {
    private Provider<com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionNavigator> subscriptionNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionCoordinator> subscriptionCoordinatorProvider;

    private Provider<com.jalvivo.betterrunning.subscription.usecase.PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

    private Provider<remoteconfig.usecase.GetSubscriptionOffersUseCase> getSubscriptionOffersUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionAnalytics> subscriptionAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<com.jalvivo.betterrunning.subscription.usecase.GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementViewModel> subscriptionManagementViewModelProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsAnalytics> congratsAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsNavigator> congratsNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsCoordinator> congratsCoordinatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsViewModel> congratsViewModelProvider;

    /**
     * Kept because the inject helpers call the navigator module methods directly.
     */
    private final SubscriptionModule subscriptionModule;

    /**
     * The field is set before initialize, though initialize reads its parameter, so both refer to
     * the same module.
     */
    private SubscriptionComponentImpl(SubscriptionModule subscriptionModule) {
      this.subscriptionModule = subscriptionModule;
      initialize(subscriptionModule);
    }

    /**
     * A new formatter per injection, built with the app context from a direct AppModule call.
     */
    private com.jalvivo.betterrunning.ui.shared.legal.LegalTextFormatter legalTextFormatter() {
      return new com.jalvivo.betterrunning.ui.shared.legal.LegalTextFormatter(
          AppModule_ProvideContextFactory.provideContext(AppComponentImpl.this.appModule));
    }

    /**
     * A new helper per injection, wrapping a new DeviceScreenInfo.
     */
    private com.jalvivo.betterrunning.ui.shared.screen.ScreenOrientationHelper screenOrientationHelper() {
      return new com.jalvivo.betterrunning.ui.shared.screen.ScreenOrientationHelper(deviceScreenInfo());
    }

    private com.jalvivo.betterrunning.ui.shared.screen.DeviceScreenInfo deviceScreenInfo() {
      return new com.jalvivo.betterrunning.ui.shared.screen.DeviceScreenInfo(
          AppModule_ProvideContextFactory.provideContext(AppComponentImpl.this.appModule));
    }

    /**
     * subscriptionNavigatorProvider and congratsNavigatorProvider are assigned inline inside their
     * coordinators' statements. Each coordinator therefore gets its navigator from a new module
     * call.
     */
    private void initialize(SubscriptionModule subscriptionModule) {
      subscriptionCoordinatorProvider = SubscriptionModule_ProvideSubscriptionCoordinatorFactory.create(subscriptionModule,
          subscriptionNavigatorProvider = SubscriptionModule_ProvideSubscriptionNavigatorFactory.create(subscriptionModule));
      // Purchasing combines the app-level user and subscription repositories.
      purchaseSubscriptionUseCaseProvider = com.jalvivo.betterrunning.subscription.usecase.PurchaseSubscriptionUseCase_Factory
          .create(AppComponentImpl.this.userRepositoryProvider, AppComponentImpl.this.subscriptionRepositoryProvider);
      // Offers are built from the remote-config repository, the app resources and the shared
      // Analytics.
      getSubscriptionOffersUseCaseProvider = remoteconfig.usecase.GetSubscriptionOffersUseCase_Factory.create(
          AppComponentImpl.this.remoteConfigRepositoryProvider, AppComponentImpl.this.appResourcesProvider,
          AppComponentImpl.this.analyticsProvider);
      // Subscription analytics come from the module, over the shared Analytics.
      subscriptionAnalyticsProvider = SubscriptionModule_ProvideSubscriptionAnalyticsFactory.create(subscriptionModule,
          AppComponentImpl.this.analyticsProvider);
      // This one provider is injected into both SubscriptionActivity and
      // SubscriptionExpiredActivity; each get() builds a new view model.
      subscriptionViewModelProvider = com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionViewModel_Factory
          .create(subscriptionCoordinatorProvider, purchaseSubscriptionUseCaseProvider,
              getSubscriptionOffersUseCaseProvider, subscriptionAnalyticsProvider,
              AppComponentImpl.this.activityTrackerProvider);
      getSubscriptionStateUseCaseProvider = com.jalvivo.betterrunning.subscription.usecase.GetSubscriptionStateUseCase_Factory
          .create(AppComponentImpl.this.subscriptionRepositoryProvider);
      // The management view model reuses the purchase, offers and analytics providers and adds the
      // app info and the subscription state.
      subscriptionManagementViewModelProvider = com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementViewModel_Factory
          .create(AppComponentImpl.this.appInfoProvider, subscriptionAnalyticsProvider,
              purchaseSubscriptionUseCaseProvider, getSubscriptionOffersUseCaseProvider,
              getSubscriptionStateUseCaseProvider, AppComponentImpl.this.activityTrackerProvider);
      congratsAnalyticsProvider = com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsAnalytics_Factory
          .create(AppComponentImpl.this.analyticsProvider);
      // The congrats coordinator gets its navigator from the inline provider; the view model takes
      // analytics and that coordinator.
      congratsCoordinatorProvider = SubscriptionModule_ProvideCongratsCoordinatorFactory.create(subscriptionModule,
          congratsNavigatorProvider = SubscriptionModule_ProvideCongratsNavigatorFactory.create(subscriptionModule));
      congratsViewModelProvider = com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsViewModel_Factory
          .create(congratsAnalyticsProvider, congratsCoordinatorProvider);
    }

    /**
     * The orientation helper is new per injection. The navigator is a direct module call, separate
     * from the one the congrats coordinator reaches.
     */
    private CongratsActivity injectCongratsActivity(CongratsActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsActivity_MembersInjector
          .injectScreenOrientationHelper(activity, screenOrientationHelper());
      com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsActivity_MembersInjector
          .injectNavigator(activity,
              SubscriptionModule_ProvideCongratsNavigatorFactory.provideCongratsNavigator(subscriptionModule));
      com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsActivity_MembersInjector
          .injectViewModelProvider(activity, congratsViewModelProvider);
      return activity;
    }

    /**
     * Receives six members: the products list, the shared BillingManager, a link opener and a
     * navigator from direct module calls, the view-model provider, and a new legal-text formatter.
     */
    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity_MembersInjector
          .injectSubscriptionProducts(activity,
              com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule_ProvideSubscriptionProductsFactory
                  .provideSubscriptionProducts(AppComponentImpl.this.subscriptionDataModule));
      com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity_MembersInjector
          .injectBillingManager(activity, AppComponentImpl.this.billingManagerProvider.get());
      com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity_MembersInjector
          .injectLinkOpener(activity,
              AppModule_ProvideExternalLinkOpenerFactory.provideExternalLinkOpener(AppComponentImpl.this.appModule));
      com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity_MembersInjector
          .injectNavigator(activity,
              SubscriptionModule_ProvideSubscriptionNavigatorFactory.provideSubscriptionNavigator(subscriptionModule));
      com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity_MembersInjector
          .injectViewModelProvider(activity, subscriptionViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity_MembersInjector
          .injectLegalTextFormatter(activity, legalTextFormatter());
      return activity;
    }

    /**
     * Shares subscriptionViewModelProvider with the subscription activity but gets no legal-text
     * formatter.
     */
    private SubscriptionExpiredActivity injectSubscriptionExpiredActivity(SubscriptionExpiredActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.subscription.expired.SubscriptionExpiredActivity_MembersInjector
          .injectLinkOpener(activity,
              AppModule_ProvideExternalLinkOpenerFactory.provideExternalLinkOpener(AppComponentImpl.this.appModule));
      com.jalvivo.betterrunning.presentation.sections.subscription.expired.SubscriptionExpiredActivity_MembersInjector
          .injectViewModelProvider(activity, subscriptionViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.subscription.expired.SubscriptionExpiredActivity_MembersInjector
          .injectSubscriptionProducts(activity,
              com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule_ProvideSubscriptionProductsFactory
                  .provideSubscriptionProducts(AppComponentImpl.this.subscriptionDataModule));
      com.jalvivo.betterrunning.presentation.sections.subscription.expired.SubscriptionExpiredActivity_MembersInjector
          .injectBillingManager(activity, AppComponentImpl.this.billingManagerProvider.get());
      com.jalvivo.betterrunning.presentation.sections.subscription.expired.SubscriptionExpiredActivity_MembersInjector
          .injectNavigator(activity,
              SubscriptionModule_ProvideSubscriptionNavigatorFactory.provideSubscriptionNavigator(subscriptionModule));
      return activity;
    }

    /**
     * The management screen gets the shared BillingManager, the products list, a new legal-text
     * formatter, a link opener and its own view-model provider.
     */
    private SubscriptionManagementActivity injectSubscriptionManagementActivity(SubscriptionManagementActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementActivity_MembersInjector
          .injectBillingManager(activity, AppComponentImpl.this.billingManagerProvider.get());
      com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementActivity_MembersInjector
          .injectSubscriptionProducts(activity,
              com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule_ProvideSubscriptionProductsFactory
                  .provideSubscriptionProducts(AppComponentImpl.this.subscriptionDataModule));
      com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementActivity_MembersInjector
          .injectLegalTextFormatter(activity, legalTextFormatter());
      com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementActivity_MembersInjector
          .injectLinkOpener(activity,
              AppModule_ProvideExternalLinkOpenerFactory.provideExternalLinkOpener(AppComponentImpl.this.appModule));
      com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementActivity_MembersInjector
          .injectViewModelProvider(activity, subscriptionManagementViewModelProvider);
      return activity;
    }

    @Override
    public void inject(SubscriptionManagementActivity activity) {
      injectSubscriptionManagementActivity(activity);
    }

    @Override
    public void inject(CongratsActivity activity) {
      injectCongratsActivity(activity);
    }

    @Override
    public void inject(SubscriptionExpiredActivity activity) {
      injectSubscriptionExpiredActivity(activity);
    }

    @Override
    public void inject(SubscriptionActivity activity) {
      injectSubscriptionActivity(activity);
    }
  }

  /**
   * Builds the graph for onboarding. The navigator and state machine are scoped to this instance,
   * so every onboarding fragment's view model and the pushing view model work on one state
   * machine.
   */
  private final class OnboardingComponentImpl implements OnboardingComponent {
    private Provider<com.jalvivo.betterrunning.workouts.usecase.LoadProgramsUseCase> loadProgramsUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.user.usecase.AcceptTermsUseCase> acceptTermsUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.subscription.usecase.PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

    private Provider<remoteconfig.usecase.GetSubscriptionOffersUseCase> getSubscriptionOffersUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.domain.usecase2.SaveUserUseCase> saveUserUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingNavigator> onboardingNavigatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingCoordinator> onboardingCoordinatorProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.onboarding.params.OnboardingParamsMapper> onboardingParamsMapperProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingAnalytics> onboardingAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionAnalytics> subscriptionAnalyticsProvider;

    /**
     * Has the same type as subscriptionAnalyticsProvider but comes from a different module method.
     * Both go into the state machine as separate inputs.
     */
    private Provider<com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionAnalytics> pushingSubscriptionAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsAnalytics> congratsAnalyticsProvider;

    private Provider<com.jalvivo.betterrunning.subscription.usecase.GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingReducer> onboardingReducerProvider;

    /**
     * Scoped, and assigned inline inside the onboardingViewModelProvider statement;
     * pushingViewModelProvider captures it afterwards.
     */
    private Provider<com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingStateMachine> onboardingStateMachineProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingViewModel> onboardingViewModelProvider;

    private Provider<com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing.OnboardingPushingViewModel> pushingViewModelProvider;

    /**
     * Each component creates its own OnboardingModule, shared by all of its factories.
     */
    private final OnboardingModule onboardingModule = new OnboardingModule();

    private OnboardingComponentImpl() {
      initialize();
    }

    /**
     * A new helper per injection, wrapping a new DeviceScreenInfo; only the congrats fragment uses
     * it.
     */
    private com.jalvivo.betterrunning.ui.shared.screen.ScreenOrientationHelper screenOrientationHelper() {
      return new com.jalvivo.betterrunning.ui.shared.screen.ScreenOrientationHelper(deviceScreenInfo());
    }

    private com.jalvivo.betterrunning.ui.shared.screen.DeviceScreenInfo deviceScreenInfo() {
      return new com.jalvivo.betterrunning.ui.shared.screen.DeviceScreenInfo(
          AppModule_ProvideContextFactory.provideContext(AppComponentImpl.this.appModule));
    }

    /**
     * The use-case providers come first because the state machine captures all of them.
     * pushingViewModelProvider must stay after the view-model statement that assigns the state
     * machine.
     */
    private void initialize() {
      // LoadProgramsUseCase takes the same six app-level providers as in the activities component.
      loadProgramsUseCaseProvider = com.jalvivo.betterrunning.workouts.usecase.LoadProgramsUseCase_Factory.create(
          AppComponentImpl.this.programsRepositoryProvider, AppComponentImpl.this.subscriptionRepositoryProvider,
          AppComponentImpl.this.progressRepositoryProvider, AppComponentImpl.this.userRepositoryProvider,
          AppComponentImpl.this.programMergerProvider, AppComponentImpl.this.currentProgramMapperProvider);
      acceptTermsUseCaseProvider = com.jalvivo.betterrunning.user.usecase.AcceptTermsUseCase_Factory.create(
          AppComponentImpl.this.userRepositoryProvider);
      purchaseSubscriptionUseCaseProvider = com.jalvivo.betterrunning.subscription.usecase.PurchaseSubscriptionUseCase_Factory
          .create(AppComponentImpl.this.userRepositoryProvider, AppComponentImpl.this.subscriptionRepositoryProvider);
      getSubscriptionOffersUseCaseProvider = remoteconfig.usecase.GetSubscriptionOffersUseCase_Factory.create(
          AppComponentImpl.this.remoteConfigRepositoryProvider, AppComponentImpl.this.appResourcesProvider,
          AppComponentImpl.this.analyticsProvider);
      saveUserUseCaseProvider = com.jalvivo.betterrunning.user.usecase.SaveUserUseCase_Factory.create(
          AppComponentImpl.this.userRepositoryProvider);
      // Scoped, so OnboardingActivity's navigator and the coordinator's navigator are the same
      // object within one onboarding component, unlike the navigators of the other components.
      onboardingNavigatorProvider = DoubleCheck.provider(
          OnboardingModule_ProvideOnboardingNavigatorFactory.create(onboardingModule));
      // The coordinator is unscoped but captures the scoped navigator, so every coordinator drives
      // the same navigator.
      onboardingCoordinatorProvider = OnboardingModule_ProvideOnboardingCoordinatorFactory.create(onboardingModule,
          onboardingNavigatorProvider);
      onboardingParamsMapperProvider = OnboardingModule_ProvideOnboardingParamsMapperFactory.create(onboardingModule);
      onboardingAnalyticsProvider = com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingAnalytics_Factory
          .create(AppComponentImpl.this.analyticsProvider);
      subscriptionAnalyticsProvider = OnboardingModule_ProvideSubscriptionAnalyticsFactory.create(onboardingModule,
          AppComponentImpl.this.analyticsProvider);
      pushingSubscriptionAnalyticsProvider = OnboardingModule_ProvidePushingSubscriptionAnalyticsFactory.create(
          onboardingModule, AppComponentImpl.this.analyticsProvider);
      congratsAnalyticsProvider = com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsAnalytics_Factory
          .create(AppComponentImpl.this.analyticsProvider);
      getSubscriptionStateUseCaseProvider = com.jalvivo.betterrunning.subscription.usecase.GetSubscriptionStateUseCase_Factory
          .create(AppComponentImpl.this.subscriptionRepositoryProvider);
      // The reducer is built with a new UnitsMapper from its factory each time.
      onboardingReducerProvider = com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingReducer_Factory.create(
          com.jalvivo.betterrunning.ui.profile.edit.units.UnitsMapper_Factory.create());
      // The state machine takes thirteen inputs and is wrapped so that it is built once. The view
      // model adds the clock and the shared preferences, and each get() builds a new view model
      // around the same state machine.
      onboardingViewModelProvider = com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingViewModel_Factory.create(
          onboardingStateMachineProvider = DoubleCheck.provider(
              OnboardingModule_ProvideOnboardingStateMachineFactory.create(onboardingModule, loadProgramsUseCaseProvider,
                  acceptTermsUseCaseProvider, purchaseSubscriptionUseCaseProvider,
                  getSubscriptionOffersUseCaseProvider, saveUserUseCaseProvider, onboardingCoordinatorProvider,
                  onboardingParamsMapperProvider, onboardingAnalyticsProvider, subscriptionAnalyticsProvider,
                  pushingSubscriptionAnalyticsProvider, congratsAnalyticsProvider,
                  getSubscriptionStateUseCaseProvider, onboardingReducerProvider)),
          AppComponentImpl.this.clockProvider, AppComponentImpl.this.appPreferencesProvider);
      // Built over the same scoped state machine, so the pushing screen's view model and the main
      // onboarding view model share state.
      pushingViewModelProvider = com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing.OnboardingPushingViewModel_Factory
          .create(onboardingStateMachineProvider);
    }

    /**
     * Every onboarding fragment helper below repeats these two base members, the view-model
     * provider and the shared preferences, then adds its own.
     */
    private com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment injectBaseOnboardingFragment(
        com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment fragment) {
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectViewModelProvider(fragment, onboardingViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectPreferences(fragment, AppComponentImpl.this.appPreferencesProvider.get());
      return fragment;
    }

    /**
     * The distance-goal fragment needs only the two base members.
     */
    private DistanceGoalFragment injectDistanceGoalFragment(DistanceGoalFragment fragment) {
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectViewModelProvider(fragment, onboardingViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectPreferences(fragment, AppComponentImpl.this.appPreferencesProvider.get());
      return fragment;
    }

    /**
     * Adds a new GoalMapper to the base members.
     */
    private GoalsFragment injectGoalsFragment(GoalsFragment fragment) {
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectViewModelProvider(fragment, onboardingViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectPreferences(fragment, AppComponentImpl.this.appPreferencesProvider.get());
      com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalsFragment_MembersInjector
          .injectGoalMapper(fragment, new com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalMapper());
      return fragment;
    }

    /**
     * The activity gets the view-model provider and the scoped navigator, the same one the
     * coordinator uses.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
      com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity_MembersInjector
          .injectViewModelProvider(activity, onboardingViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity_MembersInjector
          .injectNavigator(activity, onboardingNavigatorProvider.get());
      return activity;
    }

    /**
     * Adds a new screen-orientation helper to the base members.
     */
    private OnboardingCongratsFragment injectOnboardingCongratsFragment(OnboardingCongratsFragment fragment) {
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectViewModelProvider(fragment, onboardingViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectPreferences(fragment, AppComponentImpl.this.appPreferencesProvider.get());
      com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.congrats.OnboardingCongratsFragment_MembersInjector
          .injectScreenOrientationHelper(fragment, screenOrientationHelper());
      return fragment;
    }

    /**
     * Receives two different view-model providers: the base one through the base injector and
     * pushingViewModelProvider through its own injector. Both read the shared state machine.
     */
    private OnboardingPushingFragment injectOnboardingPushingFragment(OnboardingPushingFragment fragment) {
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectViewModelProvider(fragment, onboardingViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectPreferences(fragment, AppComponentImpl.this.appPreferencesProvider.get());
      com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing.OnboardingPushingFragment_MembersInjector
          .injectLinkOpener(fragment,
              AppModule_ProvideExternalLinkOpenerFactory.provideExternalLinkOpener(AppComponentImpl.this.appModule));
      com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing.OnboardingPushingFragment_MembersInjector
          .injectSubscriptionProducts(fragment,
              com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule_ProvideSubscriptionProductsFactory
                  .provideSubscriptionProducts(AppComponentImpl.this.subscriptionDataModule));
      com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing.OnboardingPushingFragment_MembersInjector
          .injectBillingManager(fragment, AppComponentImpl.this.billingManagerProvider.get());
      com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing.OnboardingPushingFragment_MembersInjector
          .injectViewModelProvider(fragment, pushingViewModelProvider);
      return fragment;
    }

    /**
     * Adds the products list, the shared BillingManager and a link opener to the base members.
     */
    private OnboardingSubscriptionFragment injectOnboardingSubscriptionFragment(OnboardingSubscriptionFragment fragment) {
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectViewModelProvider(fragment, onboardingViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectPreferences(fragment, AppComponentImpl.this.appPreferencesProvider.get());
      com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.OnboardingSubscriptionFragment_MembersInjector
          .injectSubscriptionProducts(fragment,
              com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule_ProvideSubscriptionProductsFactory
                  .provideSubscriptionProducts(AppComponentImpl.this.subscriptionDataModule));
      com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.OnboardingSubscriptionFragment_MembersInjector
          .injectBillingManager(fragment, AppComponentImpl.this.billingManagerProvider.get());
      com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.OnboardingSubscriptionFragment_MembersInjector
          .injectLinkOpener(fragment,
              AppModule_ProvideExternalLinkOpenerFactory.provideExternalLinkOpener(AppComponentImpl.this.appModule));
      return fragment;
    }

    /**
     * Adds a new IntensityMapper to the base members.
     */
    private PhysicalActivityFragment injectPhysicalActivityFragment(PhysicalActivityFragment fragment) {
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectViewModelProvider(fragment, onboardingViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectPreferences(fragment, AppComponentImpl.this.appPreferencesProvider.get());
      com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.PhysicalActivityFragment_MembersInjector
          .injectIntensityMapper(fragment,
              new com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.IntensityMapper());
      return fragment;
    }

    /**
     * Adds a link opener from a direct AppModule call to the base members.
     */
    private StartFragment injectStartFragment(StartFragment fragment) {
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectViewModelProvider(fragment, onboardingViewModelProvider);
      com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment_MembersInjector
          .injectPreferences(fragment, AppComponentImpl.this.appPreferencesProvider.get());
      com.jalvivo.betterrunning.presentation.sections.onboarding.screens.start.StartFragment_MembersInjector
          .injectLinkOpener(fragment,
              AppModule_ProvideExternalLinkOpenerFactory.provideExternalLinkOpener(AppComponentImpl.this.appModule));
      return fragment;
    }

    @Override
    public void inject(OnboardingPushingFragment fragment) {
      injectOnboardingPushingFragment(fragment);
    }

    @Override
    public void inject(GoalsFragment fragment) {
      injectGoalsFragment(fragment);
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    @Override
    public void inject(PhysicalActivityFragment fragment) {
      injectPhysicalActivityFragment(fragment);
    }

    @Override
    public void inject(DistanceGoalFragment fragment) {
      injectDistanceGoalFragment(fragment);
    }

    @Override
    public void inject(StartFragment fragment) {
      injectStartFragment(fragment);
    }

    @Override
    public void inject(OnboardingSubscriptionFragment fragment) {
      injectOnboardingSubscriptionFragment(fragment);
    }

    @Override
    public void inject(com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment fragment) {
      injectBaseOnboardingFragment(fragment);
    }

    @Override
    public void inject(OnboardingCongratsFragment fragment) {
      injectOnboardingCongratsFragment(fragment);
    }
  }

  /**
   * Only the analytics, app and subscription-data modules have setters; the other eight module
   * fields are filled by build() with default instances.
   */
  public static final class Builder {
    private AppModule appModule;

    private com.jalvivo.betterrunning.di.DatabaseModule databaseModule;

    private com.jalvivo.betterrunning.di.NetworkModule networkModule;

    private com.jalvivo.betterrunning.user.di.UserModule userModule;

    private com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule subscriptionDataModule;

    private com.jalvivo.betterrunning.analytics.di.AnalyticsModule analyticsModule;

    private GdprModule gdprModule;

    private com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule workoutsDataModule;

    private com.jalvivo.betterrunning.feedback.di.FeedbackModule feedbackModule;

    private ActivityTrackerModule activityTrackerModule;

    private remoteconfig.di.RemoteConfigModule remoteConfigModule;

    /**
     * Private, so a Builder can only be obtained through AppComponentImpl.builder().
     */
    private Builder() {
    }

    /**
     * A null module throws NullPointerException. A later call replaces the earlier value.
     */
    public Builder analyticsModule(com.jalvivo.betterrunning.analytics.di.AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      this.analyticsModule = analyticsModule;
      return this;
    }

    /**
     * Same rule: null is rejected at once, and the last value set wins.
     */
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    /**
     * Same rule for the subscription data module.
     */
    public Builder subscriptionDataModule(com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule subscriptionDataModule) {
      Preconditions.checkNotNull(subscriptionDataModule);
      this.subscriptionDataModule = subscriptionDataModule;
      return this;
    }

    /**
     * build() requires the app, subscription-data and analytics modules and creates the rest with
     * no-arg constructors. The defaults are stored back into the Builder, so a second build()
     * reuses those module objects but makes a separate component with its own singletons.
     */
    public AppComponent build() {
      // Checked before the defaults are filled. A missing AppModule throws IllegalStateException
      // naming that class, even if other required modules are also missing.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (databaseModule == null) {
        databaseModule = new com.jalvivo.betterrunning.di.DatabaseModule();
      }
      if (networkModule == null) {
        networkModule = new com.jalvivo.betterrunning.di.NetworkModule();
      }
      if (userModule == null) {
        userModule = new com.jalvivo.betterrunning.user.di.UserModule();
      }
      // The subscription-data and analytics checks come after the database, network and user
      // defaults have been stored, so a failing build() still leaves those three fields set in the
      // Builder.
      Preconditions.checkBuilderRequirement(subscriptionDataModule,
          com.jalvivo.betterrunning.subscription.di.SubscriptionDataModule.class);
      Preconditions.checkBuilderRequirement(analyticsModule, com.jalvivo.betterrunning.analytics.di.AnalyticsModule.class);
      if (gdprModule == null) {
        gdprModule = new GdprModule();
      }
      if (workoutsDataModule == null) {
        workoutsDataModule = new com.jalvivo.betterrunning.workouts.di.WorkoutsDataModule();
      }
      if (feedbackModule == null) {
        feedbackModule = new com.jalvivo.betterrunning.feedback.di.FeedbackModule();
      }
      if (activityTrackerModule == null) {
        activityTrackerModule = new ActivityTrackerModule();
      }
      if (remoteConfigModule == null) {
        remoteConfigModule = new remoteconfig.di.RemoteConfigModule();
      }
      // The eleven modules are passed in a fixed order that matches the constructor's parameters.
      return new AppComponentImpl(appModule, databaseModule, networkModule, userModule, subscriptionDataModule,
          analyticsModule, gdprModule, workoutsDataModule, feedbackModule, activityTrackerModule, remoteConfigModule);
    }
  }
}
