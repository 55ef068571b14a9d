/*
 * Holds the app-wide object graph and hands pieces of it to activities, fragments, dialogs and the
 * running service. Builder collects modules, build() supplies defaults, and the constructor runs
 * initialize(), which assigns every parent Provider field in dependency order. Inner component
 * classes are created on demand. They read those parent fields directly and add their own
 * per-instance providers. Bindings wrapped in DoubleCheck yield one object per owning component
 * instance. All other bindings build a new object on every get(), sharing only the scoped objects
 * beneath them.
 */
package com.jalvivo.betterrunning.di.component;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.jalvivo.betterrunning.RunningApp;
import com.jalvivo.betterrunning.RunningAppInjector;
import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.analytics.di.AnalyticsModule;
import com.jalvivo.betterrunning.analytics.di.AnalyticsTrackerFactory;
import com.jalvivo.betterrunning.analytics.tracker.AnalyticsToggle;
import com.jalvivo.betterrunning.animation.PoliciesLinks;
import com.jalvivo.betterrunning.api.BetterRunningApi;
import com.jalvivo.betterrunning.app.initializers.ApplicationGuardInitializer;
import com.jalvivo.betterrunning.app.initializers.ApplicationNullCheckInitializer;
import com.jalvivo.betterrunning.app.initializers.ServiceRegistrationInitializer;
import com.jalvivo.betterrunning.app.initializers.TermsObserverInitializer;
import com.jalvivo.betterrunning.app.initializers.TimberInitializer;
import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.base.ui.FeedbackNavigatorInjector;
import com.jalvivo.betterrunning.base.ui.NavigatingActivity;
import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.di.DatabaseModule;
import com.jalvivo.betterrunning.di.DatabaseModuleProvideAppDatabaseFactory;
import com.jalvivo.betterrunning.di.NetworkModule;
import com.jalvivo.betterrunning.di.NetworkModuleProvideCacheFactory;
import com.jalvivo.betterrunning.di.NetworkModuleProvideChuckInterceptorFactory;
import com.jalvivo.betterrunning.di.NetworkModuleProvideGsonFactory;
import com.jalvivo.betterrunning.di.NetworkModuleProvideLoggingInterceptorFactory;
import com.jalvivo.betterrunning.di.NetworkModuleProvideOkHttpClientFactory;
import com.jalvivo.betterrunning.di.NetworkModuleProvideRestApiFactory;
import com.jalvivo.betterrunning.di.NetworkModuleProvideStethoInterceptorFactory;
import com.jalvivo.betterrunning.di.NetworkModuleProvideStorageFactory;
import com.jalvivo.betterrunning.di2.ActiveServiceFactory;
import com.jalvivo.betterrunning.di2.ActiveServiceFactory2;
import com.jalvivo.betterrunning.di2.ActiveServiceHelperFactory;
import com.jalvivo.betterrunning.di2.ActiveWorkoutLiveDataFactory;
import com.jalvivo.betterrunning.di2.ActiveWorkoutModule;
import com.jalvivo.betterrunning.di2.ActiveWorkoutNavigatorFactory;
import com.jalvivo.betterrunning.di2.ActiveWorkoutPresenterFactory;
import com.jalvivo.betterrunning.di2.ActivityTrackerFactory;
import com.jalvivo.betterrunning.di2.ActivityTrackerModule;
import com.jalvivo.betterrunning.di2.AnalyticsFactory;
import com.jalvivo.betterrunning.di2.AppInitializerFactory;
import com.jalvivo.betterrunning.di2.AppModule;
import com.jalvivo.betterrunning.di2.CongratsNavigatorFactory;
import com.jalvivo.betterrunning.di2.CongratsPresenterFactory;
import com.jalvivo.betterrunning.di2.ContentIntentFactoryProvider;
import com.jalvivo.betterrunning.di2.ContextFactory;
import com.jalvivo.betterrunning.di2.ContextProviderFactory;
import com.jalvivo.betterrunning.di2.CountdownNavigatorFactory;
import com.jalvivo.betterrunning.di2.CountdownPresenterFactory;
import com.jalvivo.betterrunning.di2.DescriptionMapperFactory;
import com.jalvivo.betterrunning.di2.DeviceInfoFactory;
import com.jalvivo.betterrunning.di2.ErrorMapperFactory;
import com.jalvivo.betterrunning.di2.ErrorTypeMapperFactory;
import com.jalvivo.betterrunning.di2.ExoPlayerModule;
import com.jalvivo.betterrunning.di2.LocaleProviderFactory;
import com.jalvivo.betterrunning.di2.MainModule;
import com.jalvivo.betterrunning.di2.MainNavigatorFactory;
import com.jalvivo.betterrunning.di2.MainPresenterFactory;
import com.jalvivo.betterrunning.di2.MainReducerFactory;
import com.jalvivo.betterrunning.di2.MainRouterFactory;
import com.jalvivo.betterrunning.di2.MainScreenRepositoryFactory;
import com.jalvivo.betterrunning.di2.NavigatorRouterFactory;
import com.jalvivo.betterrunning.di2.NotificationManagerFactory;
import com.jalvivo.betterrunning.di2.NotificationModule;
import com.jalvivo.betterrunning.di2.OnboardingCoordinatorFactory;
import com.jalvivo.betterrunning.di2.OnboardingModule;
import com.jalvivo.betterrunning.di2.OnboardingNavigatorFactory;
import com.jalvivo.betterrunning.di2.OnboardingParamsMapperFactory;
import com.jalvivo.betterrunning.di2.OnboardingPresenterFactory;
import com.jalvivo.betterrunning.di2.PhaseProgressPresenterFactory;
import com.jalvivo.betterrunning.di2.PreferencesFactory;
import com.jalvivo.betterrunning.di2.ReminderSchedulerFactory;
import com.jalvivo.betterrunning.di2.ResourceStringsFactory;
import com.jalvivo.betterrunning.di2.ResourcesFactory;
import com.jalvivo.betterrunning.di2.SectionNavigatorFactory;
import com.jalvivo.betterrunning.di2.SectionProviderFactory;
import com.jalvivo.betterrunning.di2.SessionProviderFactory;
import com.jalvivo.betterrunning.di2.SettingsFactory;
import com.jalvivo.betterrunning.di2.SettingsNavigatorFactory;
import com.jalvivo.betterrunning.di2.SettingsPresenterFactory;
import com.jalvivo.betterrunning.di2.SoundProviderFactory;
import com.jalvivo.betterrunning.di2.SoundReminderPresenterFactory;
import com.jalvivo.betterrunning.di2.SplashCoordinatorFactory;
import com.jalvivo.betterrunning.di2.SplashNavigatorFactory;
import com.jalvivo.betterrunning.di2.StatisticsFormatterFactory;
import com.jalvivo.betterrunning.di2.StatisticsProviderFactory;
import com.jalvivo.betterrunning.di2.SubscriptionAnalyticsFactory;
import com.jalvivo.betterrunning.di2.SubscriptionModule;
import com.jalvivo.betterrunning.di2.SubscriptionModuleAnalyticsFactory;
import com.jalvivo.betterrunning.di2.SubscriptionModulePresenterFactory;
import com.jalvivo.betterrunning.di2.SubscriptionNavigatorFactory;
import com.jalvivo.betterrunning.di2.SubscriptionPresenterFactory;
import com.jalvivo.betterrunning.di2.TermsObserverFactory;
import com.jalvivo.betterrunning.di2.TermsObserverModule;
import com.jalvivo.betterrunning.di2.TrackerFactory;
import com.jalvivo.betterrunning.di2.WorkoutCompletedNavigatorFactory;
import com.jalvivo.betterrunning.di2.WorkoutCompletedPresenterFactory;
import com.jalvivo.betterrunning.di2.WorkoutInfoNavigatorFactory;
import com.jalvivo.betterrunning.di2.WorkoutInfoViewFactory;
import com.jalvivo.betterrunning.di2.WorkoutListCacheFactory;
import com.jalvivo.betterrunning.di2.WorkoutModule;
import com.jalvivo.betterrunning.di2.WorkoutPresenterProviderFactory;
import com.jalvivo.betterrunning.di2.WorkoutRepositoryFactory;
import com.jalvivo.betterrunning.di2.WorkoutStateProviderFactory;
import com.jalvivo.betterrunning.di3.CacheFactory;
import com.jalvivo.betterrunning.di3.RunConfigFactory;
import com.jalvivo.betterrunning.di3.RunDaoFactory;
import com.jalvivo.betterrunning.di3.RunRepositoryFactory;
import com.jalvivo.betterrunning.di3.TrainingRepositoryFactory;
import com.jalvivo.betterrunning.di3.UserRepositoryFactory;
import com.jalvivo.betterrunning.di4.AgreementMapperFactory;
import com.jalvivo.betterrunning.di4.AuthDataValidatorFactory;
import com.jalvivo.betterrunning.di4.AuthorizationDataBuilderFactory;
import com.jalvivo.betterrunning.di4.DataModule;
import com.jalvivo.betterrunning.di4.DeviceMapperFactory;
import com.jalvivo.betterrunning.di4.LocalStoreFactory;
import com.jalvivo.betterrunning.di4.RepositoryFactory;
import com.jalvivo.betterrunning.di4.RestStoreFactory;
import com.jalvivo.betterrunning.di4.UserMapperFactory;
import com.jalvivo.betterrunning.di5.ProvideExerciseLocalStoreFactory;
import com.jalvivo.betterrunning.di5.ProvideExerciseMapperFactory;
import com.jalvivo.betterrunning.di5.ProvideExerciseRepositoryFactory;
import com.jalvivo.betterrunning.di5.ProvideProgramLocalStoreFactory;
import com.jalvivo.betterrunning.di5.ProvideProgramMapperFactory;
import com.jalvivo.betterrunning.di5.ProvideProgramRepositoryFactory;
import com.jalvivo.betterrunning.di5.ProvideProgramRestStoreFactory;
import com.jalvivo.betterrunning.di5.ProvideProgramsSorterFactory;
import com.jalvivo.betterrunning.di5.ProvideResultMapperFactory;
import com.jalvivo.betterrunning.di5.ProvideSessionMapperFactory;
import com.jalvivo.betterrunning.di5.ProvideTagMapperFactory;
import com.jalvivo.betterrunning.di5.ProvideTrainingDataMapperFactory;
import com.jalvivo.betterrunning.di5.ProvideTrainingLocalStoreFactory;
import com.jalvivo.betterrunning.di5.ProvideTrainingRepositoryFactory;
import com.jalvivo.betterrunning.di5.ProvideTrainingRestStoreFactory;
import com.jalvivo.betterrunning.di5.ProvideUserSettingsFactory;
import com.jalvivo.betterrunning.di5.ProvideWorkoutLocalStoreFactory;
import com.jalvivo.betterrunning.di5.ProvideWorkoutRepositoryFactory;
import com.jalvivo.betterrunning.di5.ProvideWorkoutsMapperFactory;
import com.jalvivo.betterrunning.di5.RepositoryModule;
import com.jalvivo.betterrunning.discover.DiscoverFragment;
import com.jalvivo.betterrunning.discover.ProgramsInjectorsKt;
import com.jalvivo.betterrunning.discover.ProgramsTrackerFactory;
import com.jalvivo.betterrunning.discover.ProgramsViewModel;
import com.jalvivo.betterrunning.discover.ProgramsViewModelFactory;
import com.jalvivo.betterrunning.distance.DistanceGoalDialog;
import com.jalvivo.betterrunning.distance.DistanceGoalEstimatorProvider;
import com.jalvivo.betterrunning.distance.DistanceGoalViewModel;
import com.jalvivo.betterrunning.distance.ViewModelBinder;
import com.jalvivo.betterrunning.domain.usecase2.AcceptAgreementUseCase;
import com.jalvivo.betterrunning.domain.usecase2.AcceptAgreementUseCaseFactory;
import com.jalvivo.betterrunning.domain.usecase2.GetUserIfAgreedUseCase;
import com.jalvivo.betterrunning.domain.usecase2.GetUserIfAgreedUseCaseFactory;
import com.jalvivo.betterrunning.domain.usecase2.RemoveUserUseCaseFactory;
import com.jalvivo.betterrunning.domain.usecase2.SaveUserUseCase;
import com.jalvivo.betterrunning.domain.usecase2.SaveUserUseCaseFactory;
import com.jalvivo.betterrunning.domain.usecase2.SyncUserUseCaseFactory;
import com.jalvivo.betterrunning.feedback.FeedbackDialogFragment;
import com.jalvivo.betterrunning.feedback.FeedbackViewModelInjector;
import com.jalvivo.betterrunning.feedback.di.FeedbackLocalStore_Factory;
import com.jalvivo.betterrunning.feedback.di.FeedbackMapper_Factory;
import com.jalvivo.betterrunning.feedback.di.FeedbackModule;
import com.jalvivo.betterrunning.feedback.di.FeedbackStatusRepository_Factory;
import com.jalvivo.betterrunning.feedback.first.FirstFeedbackDialog;
import com.jalvivo.betterrunning.feedback.thanks.SendFeedbackViewModelFactory;
import com.jalvivo.betterrunning.feedback.thanks.SendFeedbackViewModelInjector;
import com.jalvivo.betterrunning.feedback.thanks.ThankYouDialog;
import com.jalvivo.betterrunning.feedback.usecase.FeedbackActionUseCase_Factory;
import com.jalvivo.betterrunning.feedback.usecase.FeedbackStatusUseCase;
import com.jalvivo.betterrunning.feedback.usecase.FeedbackStatusUseCase_Factory;
import com.jalvivo.betterrunning.goals.picker.PickGoalsDialog;
import com.jalvivo.betterrunning.height.picker.PickHeightDialog;
import com.jalvivo.betterrunning.home.HomeAnalyticsFactory;
import com.jalvivo.betterrunning.home.HomeFragment;
import com.jalvivo.betterrunning.home.HomeMembersInjector;
import com.jalvivo.betterrunning.home.HomePresenterFactory;
import com.jalvivo.betterrunning.home.HomeViewModel;
import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;
import com.jalvivo.betterrunning.pickers.level.PickLevelDialog;
import com.jalvivo.betterrunning.pickers.weight.PickWeightDialog;
import com.jalvivo.betterrunning.player.AudioPlayer;
import com.jalvivo.betterrunning.presentation.sections.main.MainActivity;
import com.jalvivo.betterrunning.presentation.sections.main.MainActivityInjector;
import com.jalvivo.betterrunning.presentation.sections.main.MainViewModel;
import com.jalvivo.betterrunning.presentation.sections.main.MainViewModelFactory;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivityInjector;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingAnalyticsFactory;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingReducer_Factory;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingStateMachine;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingViewModel;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingViewModel_Factory;
import com.jalvivo.betterrunning.presentation.sections.onboarding.base.BaseOnboardingFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.base.FragmentFieldInjector;
import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingView;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.distancegoal.DistanceGoalFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalOptions;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalsFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalsFragmentInjector;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.IntensityOptions;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.PhysicalActivityFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.PhysicalActivityFragmentInjector;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.start.StartFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.start.StartFragmentBinder;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.OnboardingSubscriptionBinder;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.OnboardingSubscriptionFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.congrats.OnboardingCongratsFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing.OnboardingPushingFragment;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing.PushingViewModel;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsActivity;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsNavigator;
import com.jalvivo.betterrunning.presentation.sections.settings.debug.DebugPanelActivity;
import com.jalvivo.betterrunning.presentation.sections.settings.debug.DebugPanelInjector;
import com.jalvivo.betterrunning.presentation.sections.settings.debug.DebugViewModel;
import com.jalvivo.betterrunning.presentation.sections.settings.debug.DebugViewModel_Factory;
import com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementActivity;
import com.jalvivo.betterrunning.presentation.sections.splash.SplashActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivityInjector;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionViewModel;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionViewModel_Factory;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsActivity_MembersInjector;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsAnalyticsTracker;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsAnalyticsTracker_Factory;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsNavigator;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsViewModel;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsViewModel_Factory;
import com.jalvivo.betterrunning.presentation.sections.subscription.expired.SubscriptionExpiredActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.expired.SubscriptionExpiredActivity_MembersInjector;
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutActivityBinder;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutAnalytics;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutAnalytics_Factory;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutEvent;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutViewModel;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutViewModel_Factory;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.description.WorkoutDescriptionDialog;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.description.WorkoutDescriptionDialogKt;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.quit.QuitWorkoutDialog;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.quit.QuitWorkoutDialogKt;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunningService;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveWorkoutCoordinator;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.ServiceFieldSetters;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedActivityInjector;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedViewModel;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedViewModel_Factory;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownActivityInjector;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.info.ActivityFieldSetters;
import com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutAnalyticsFactory;
import com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoViewModel;
import com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoViewModelFactory;
import com.jalvivo.betterrunning.presentation.sections.workout.plan.WorkoutPlanActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.plan.WorkoutPlanInjector;
import com.jalvivo.betterrunning.presentation.sections.workout.plan.WorkoutPlanViewModel;
import com.jalvivo.betterrunning.presentation.sections.workout.plan.WorkoutPlanViewModel_Factory;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderActivity;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderActivityInjector;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderViewModel;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderViewModel_Factory;
import com.jalvivo.betterrunning.profile.ProfileEditTrackerFactory;
import com.jalvivo.betterrunning.profile.ProfileFragment;
import com.jalvivo.betterrunning.profile.ProfileViewModel;
import com.jalvivo.betterrunning.profile.ProfileViewModelFactory;
import com.jalvivo.betterrunning.profile.ProfileViewModelInjector;
import com.jalvivo.betterrunning.program.overview.FinishWorkoutUseCase;
import com.jalvivo.betterrunning.program.overview.FinishWorkoutUseCaseFactory;
import com.jalvivo.betterrunning.program.overview.ProgramListUseCase;
import com.jalvivo.betterrunning.program.overview.ProgramListUseCaseFactory;
import com.jalvivo.betterrunning.program.overview.ProgramMerger;
import com.jalvivo.betterrunning.program.overview.ProgramOverviewUseCase;
import com.jalvivo.betterrunning.program.overview.ProgramOverviewUseCaseFactory;
import com.jalvivo.betterrunning.program.overview.SaveLastUpdateUseCaseFactory;
import com.jalvivo.betterrunning.program.overview.WorkoutDetailsUseCase;
import com.jalvivo.betterrunning.program.overview.WorkoutDetailsUseCaseFactory;
import com.jalvivo.betterrunning.program.overview.WorkoutReminderCheck;
import com.jalvivo.betterrunning.program.overview.WorkoutReminderCheckFactory;
import com.jalvivo.betterrunning.programs.ProgramsRepository;
import com.jalvivo.betterrunning.progress.repository.ProgressRepository;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;
import com.jalvivo.betterrunning.purchase.di.PurchaseModule;
import com.jalvivo.betterrunning.subscription.usecase.AuthorizeAndSyncUseCase;
import com.jalvivo.betterrunning.subscription.usecase.AuthorizeAndSyncUseCaseFactory;
import com.jalvivo.betterrunning.subscription.usecase.DistinctSubscriptionStateUseCase;
import com.jalvivo.betterrunning.subscription.usecase.DistinctSubscriptionStateUseCaseFactory;
import com.jalvivo.betterrunning.subscription.usecase.SubscriptionStateUseCaseFactory;
import com.jalvivo.betterrunning.subscription.usecase.SyncSubscriptionUseCaseFactory;
import com.jalvivo.betterrunning.ui.features.settings.feedback.FeedbackTracker;
import com.jalvivo.betterrunning.ui.features.settings.feedback.FeedbackTrackerFactory;
import com.jalvivo.betterrunning.ui.features.settings.subscription.CommonQuestionsFactory;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackNavigator;
import com.jalvivo.betterrunning.ui.screens.profile.subscription.PerksDataFactory;
import com.jalvivo.betterrunning.ui.screens.profile.subscription.SubscriptionPerksAdapter;
import com.jalvivo.betterrunning.workout.active.store.RunningStore;
import com.jalvivo.betterrunning.workout.session.WorkoutSession;
import com.jalvivo.betterrunning.workouts.repository.WorkoutRepository;
import com.jalvivo.rxbilling.client.RxBilling;
import com.readystatesoftware.chuck.ChuckInterceptor;

import app.remoteconfig.pricing.local.repository.RemoteConfigRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import g.e.a.a.mapping.PriceMapperImpl;
import g.e.a.a.purchase.PurchaseSyncUseCase;
import g.e.a.a.purchase.PurchaseSyncUseCaseFactory;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Application-wide dependency graph together with the screen-level subcomponents built on top of it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after construction because appInitializer() and the running-service coordinator call
   * module methods on it directly rather than through a provider.
   */
  private final AppModule appModule;

  /**
   * Read only by appInitializer(), to build the terms observer on each app injection.
   */
  private final TermsObserverModule termsObserverModule;

  /**
   * Read by the subscription and onboarding injectors, which call CacheFactory on it directly at
   * each injection with no memoising in this class.
   */
  private final PurchaseModule purchaseModule;

  /**
   * First link of most chains: resources, device info, preferences, the database, the HTTP cache
   * and the Chuck interceptor are all built from it. It is not wrapped in DoubleCheck.
   */
  private Provider<Context> contextProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Two LocaleProvider types from different packages live in this class. This one is built from
   * resources and feeds both localeRepositoryProvider and the purchase sync use case.
   */
  private Provider<com.jalvivo.betterrunning.domain.storage.locale.LocaleProvider> localeProvider;

  /**
   * Read only when the running-service injector builds its reminder scheduler.
   */
  private Provider<com.jalvivo.betterrunning.locale.LocaleProvider> localeRepositoryProvider;

  /**
   * Unscoped. Read by the workout reminder check, the use case inside the sound reminder view
   * model and the onboarding view model.
   */
  private Provider<com.jalvivo.betterrunning.domain.clock.Clock> clockProvider;

  /**
   * Scoped and also exposed through getWorkoutSession(), so every caller and every workout
   * component sees one session.
   */
  private Provider<WorkoutSession> workoutSessionProvider;

  /**
   * Unscoped. Handed to the settings navigator, the subscription and expired screens, and the
   * onboarding start, subscription and pushing fragments.
   */
  private Provider<PoliciesLinks> policiesLinksProvider;

  /**
   * Scoped, so the picker dialogs, the profile and onboarding fragments, the reminder check and
   * the onboarding view model all read and write one store.
   */
  private Provider<com.jalvivo.betterrunning.domain.storage.PreferenceStore> preferenceStoreProvider;

  private Provider<com.jalvivo.betterrunning.domain.storage.local.device.DeviceInfo> deviceInfoProvider;

  /**
   * Only the subscription view model receives this handler.
   */
  private Provider<com.jalvivo.betterrunning.domain.errors.ErrorHandler> errorHandlerProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<Cache> cacheProvider;

  private Provider<StethoInterceptor> stethoInterceptorProvider;

  private Provider<ChuckInterceptor> chuckInterceptorProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<BetterRunningApi> restApiProvider;

  /**
   * Not wrapped in DoubleCheck. Whether the subscription, programs and progress repositories share
   * one holder is therefore decided by the module's provide method, not by this class.
   */
  private Provider<FreshnessHolder> freshnessHolderProvider;

  private Provider<Analytics> analyticsProvider;

  /**
   * Unscoped. Read only when the app initializer is built, where it goes into the terms observer.
   */
  private Provider<AnalyticsToggle> analyticsToggleProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RxBilling> rxBillingProvider;

  /**
   * Unscoped, and passed twice to the subscription repository factory: once directly and once
   * inside the repository built over rxBillingProvider.
   */
  private Provider<com.jalvivo.betterrunning.purchase.mapper.PurchaseMapper> purchaseMapperProvider;

  private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Shared by the program mapper and the exercise repository. Because it is unscoped, each of them
   * may hold its own mapper instance.
   */
  private Provider<com.jalvivo.betterrunning.mapper.WorkoutMapper> workoutMapperProvider;

  /**
   * The programs, progress and workout repositories are scoped. Each keeps the stores and mappers
   * it receives on its first get() for the life of this component.
   */
  private Provider<ProgramsRepository> programsRepositoryProvider;

  private Provider<ProgressRepository> progressRepositoryProvider;

  private Provider<WorkoutRepository> workoutRepositoryProvider;

  /**
   * Unscoped, so each workout-details use case gets its own phases repository over the single
   * database.
   */
  private Provider<com.jalvivo.betterrunning.phases.PhasesRepository> phasesRepositoryProvider;

  private Provider<ProgramMerger> programMergerProvider;

  private Provider<com.jalvivo.betterrunning.mapper.FirstValueSource> firstValueSourceProvider;

  /**
   * The use case providers from here down are unscoped: every get() builds a new use case, while
   * the scoped repositories underneath stay shared.
   */
  private Provider<ProgramListUseCase> programListUseCaseProvider;

  private Provider<ProgramOverviewUseCase> programOverviewUseCaseProvider;

  private Provider<WorkoutDetailsUseCase> workoutDetailsUseCaseProvider;

  private Provider<FinishWorkoutUseCase> finishWorkoutUseCaseProvider;

  private Provider<WorkoutReminderCheck> workoutReminderCheckProvider;

  private Provider<GetUserIfAgreedUseCase> getUserIfAgreedUseCaseProvider;

  private Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private Provider<AcceptAgreementUseCase> acceptAgreementUseCaseProvider;

  private Provider<DistinctSubscriptionStateUseCase> distinctSubscriptionStateUseCaseProvider;

  private Provider<AuthorizeAndSyncUseCase> authorizeAndSyncUseCaseProvider;

  private Provider<PurchaseSyncUseCase> purchaseSyncUseCaseProvider;

  /**
   * Unscoped repository. The status use case and the completed-workout feedback action each obtain
   * their own.
   */
  private Provider<com.jalvivo.betterrunning.feedback.storage.FeedbackRepository> feedbackRepositoryProvider;

  private Provider<FeedbackStatusUseCase> feedbackStatusUseCaseProvider;

  /**
   * Shared by all three feedback dialogs' view-model factories.
   */
  private Provider<FeedbackTracker> feedbackTrackerProvider;

  /**
   * The fields must be stored before initialize() runs, because the helper methods read them.
   */
  private DaggerAppComponent(AppModule appModule, DatabaseModule databaseModule, NetworkModule networkModule,
      DataModule dataModule, RepositoryModule repositoryModule, PurchaseModule purchaseModule,
      AnalyticsModule analyticsModule, TermsObserverModule termsObserverModule, FeedbackModule feedbackModule,
      ActivityTrackerModule activityTrackerModule) {
    // Only the three modules read after construction are stored. The other seven are used inside
    // initialize() and live on only inside the factories built from them.
    this.appModule = appModule;
    this.termsObserverModule = termsObserverModule;
    this.purchaseModule = purchaseModule;
    // The wiring is done once, in the constructor, so every subcomponent created later sees fully
    // assigned parent providers.
    initialize(appModule, databaseModule, networkModule, dataModule, repositoryModule, purchaseModule,
        analyticsModule, feedbackModule, activityTrackerModule);
  }

  /**
   * This is the only way to obtain an instance, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The initializers are passed in this fixed order: schedulers, crash reporting, debug tools,
   * logging, then the terms observer. The schedulers must come first, because everything after
   * them may subscribe on them.
   */
  private com.jalvivo.betterrunning.init.CompositeAppInitializer appInitializer() {
    // The terms observer receives instances, not providers. userRepositoryProvider.get() builds a
    // new repository here, and the toggle wraps the one scoped Analytics. The initializer objects
    // themselves are new on every call.
    return AppInitializerFactory.provideAppInitializerProxy(appModule,
        new ServiceRegistrationInitializer(),
        new ApplicationGuardInitializer(),
        new ApplicationNullCheckInitializer(),
        new TimberInitializer(),
        new TermsObserverInitializer(
            TermsObserverFactory.provideTermsObserver(termsObserverModule, userRepositoryProvider.get(),
                analyticsToggleProvider.get())));
  }

  /**
   * Statements run in order, and each factory is given the field's current value, so a provider
   * must be assigned above its first use. Example: moving the restApiProvider line below
   * userRepositoryProvider would hand null to RestStoreFactory.
   */
  private void initialize(AppModule appModule, DatabaseModule databaseModule, NetworkModule networkModule,
      DataModule dataModule, RepositoryModule repositoryModule, PurchaseModule purchaseModule,
      AnalyticsModule analyticsModule, FeedbackModule feedbackModule, ActivityTrackerModule activityTrackerModule) {
    contextProvider = ContextFactory.create(appModule);
    // Resources, then the resource-based locale, then the second locale type are chained, so each
    // wraps the provider above it rather than a fixed value.
    resourcesProvider = ResourcesFactory.create(appModule, contextProvider);
    localeProvider = LocaleProviderFactory.create(appModule, resourcesProvider);
    localeRepositoryProvider = WorkoutRepositoryFactory.create(appModule, localeProvider);
    clockProvider = AnalyticsFactory.create(appModule);
    workoutSessionProvider = DoubleCheck.provider(TrackerFactory.create(appModule));
    policiesLinksProvider = SessionProviderFactory.create(appModule);
    preferenceStoreProvider = DoubleCheck.provider(ContextProviderFactory.create(appModule, contextProvider));
    deviceInfoProvider = DeviceInfoFactory.create(appModule, contextProvider);
    // The activity tracker module serves only this handler.
    errorHandlerProvider = ActivityTrackerFactory.create(activityTrackerModule);
    // DoubleCheck.provider memoises the first get() result with double-checked locking, so each
    // wrapped binding yields one instance for the life of this component.
    appDatabaseProvider = DoubleCheck.provider(DatabaseModuleProvideAppDatabaseFactory.create(databaseModule,
        contextProvider));
    // The HTTP cache, the interceptors and the client are all scoped. All network traffic
    // therefore shares one OkHttpClient, and with it one connection pool and one disk cache.
    cacheProvider = DoubleCheck.provider(NetworkModuleProvideCacheFactory.create(networkModule, contextProvider));
    // Each interceptor is scoped, so the single client built below sees one instance of each.
    stethoInterceptorProvider = DoubleCheck.provider(NetworkModuleProvideStethoInterceptorFactory.create(networkModule));
    chuckInterceptorProvider = DoubleCheck.provider(NetworkModuleProvideChuckInterceptorFactory.create(networkModule,
        contextProvider));
    loggingInterceptorProvider = DoubleCheck.provider(
        NetworkModuleProvideLoggingInterceptorFactory.create(networkModule));
    // Besides the cache and interceptors, the client factory takes the database and device-info
    // providers, so both must be assigned above this line.
    okHttpClientProvider = DoubleCheck.provider(NetworkModuleProvideOkHttpClientFactory.create(networkModule,
        cacheProvider, stethoInterceptorProvider, chuckInterceptorProvider, loggingInterceptorProvider,
        appDatabaseProvider, deviceInfoProvider));
    // One Gson serves the REST layer and every RemoteConfigRepository built below.
    gsonProvider = DoubleCheck.provider(NetworkModuleProvideGsonFactory.create(networkModule));
    // Every remote store in the graph draws from this one scoped RestApi.
    restApiProvider = DoubleCheck.provider(NetworkModuleProvideRestApiFactory.create(networkModule,
        okHttpClientProvider, gsonProvider));
    freshnessHolderProvider = NetworkModuleProvideStorageFactory.create(networkModule);
    // One Analytics for the whole app. The toggle and every tracker factory below wrap this
    // provider.
    analyticsProvider = DoubleCheck.provider(com.jalvivo.betterrunning.analytics.di.AnalyticsFactory.create(
        analyticsModule, contextProvider, null, null, null, null));
    analyticsToggleProvider = AnalyticsTrackerFactory.create(analyticsModule, analyticsProvider);
    // userRepositoryProvider is not wrapped in DoubleCheck, so each get() builds a new repository
    // over the single database and RestApi.
    userRepositoryProvider = RepositoryFactory.create(dataModule,
        LocalStoreFactory.create(dataModule, appDatabaseProvider),
        RestStoreFactory.create(dataModule, restApiProvider),
        UserMapperFactory.create(dataModule),
        DeviceMapperFactory.create(dataModule),
        AgreementMapperFactory.create(dataModule),
        AuthDataValidatorFactory.create(dataModule),
        AuthorizationDataBuilderFactory.create(dataModule, deviceInfoProvider));
    // The billing client is scoped. The subscription, expired, onboarding and debug screens all
    // get this same instance, as does the billing store.
    rxBillingProvider = DoubleCheck.provider(com.jalvivo.betterrunning.di3.SettingsFactory.create(purchaseModule));
    purchaseMapperProvider = RunConfigFactory.create(purchaseModule);
    // Scoped: its rest store, local store and billing-based repository are fixed on first get().
    // It reads rxBillingProvider and purchaseMapperProvider, so those lines must stay above it.
    subscriptionRepositoryProvider = DoubleCheck.provider(TrainingRepositoryFactory.create(purchaseModule,
        UserRepositoryFactory.create(purchaseModule, restApiProvider),
        RunDaoFactory.create(purchaseModule, appDatabaseProvider),
        RunRepositoryFactory.create(purchaseModule, rxBillingProvider, purchaseMapperProvider),
        freshnessHolderProvider, purchaseMapperProvider));
    // Every get() builds a new RemoteConfigRepository with a new PriceMapperImpl, while the remote
    // config instance and the scoped Gson are shared. Only the purchase sync use case receives
    // this provider.
    remoteConfigRepositoryProvider = new Provider<RemoteConfigRepository>() {
      @Override
      public RemoteConfigRepository get() {
        // getInstance() returns the remote config of the default app, so every repository built
        // here reads the same values.
        return new RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), gsonProvider.get(),
            new PriceMapperImpl());
      }
    };
    // The programs stores and mappers below are unscoped. Only the repositories built from them
    // are memoised, so each keeps the one set it captured on first get().
    workoutMapperProvider = ProvideWorkoutsMapperFactory.create(repositoryModule);
    // The program mapper is assembled from the workout mapper, a tag mapper and a sorter. None of
    // these is scoped, so this repository's first get() decides which instances it keeps.
    programsRepositoryProvider = DoubleCheck.provider(ProvideProgramRepositoryFactory.create(repositoryModule,
        ProvideProgramRestStoreFactory.create(repositoryModule, restApiProvider),
        ProvideProgramLocalStoreFactory.create(repositoryModule, appDatabaseProvider),
        ProvideTrainingDataMapperFactory.create(repositoryModule),
        ProvideProgramMapperFactory.create(repositoryModule, workoutMapperProvider,
            ProvideTagMapperFactory.create(repositoryModule), ProvideProgramsSorterFactory.create(repositoryModule)),
        freshnessHolderProvider));
    // The progress repository takes the freshness holder, rest and local training stores over the
    // shared RestApi and database, and a session mapper.
    progressRepositoryProvider = DoubleCheck.provider(ProvideTrainingRepositoryFactory.create(repositoryModule,
        freshnessHolderProvider,
        ProvideTrainingRestStoreFactory.create(repositoryModule, restApiProvider),
        ProvideTrainingLocalStoreFactory.create(repositoryModule, appDatabaseProvider),
        ProvideSessionMapperFactory.create(repositoryModule)));
    // The exercise repository reads only the database and the workout mapper. It makes no network
    // calls through this graph.
    workoutRepositoryProvider = DoubleCheck.provider(ProvideExerciseRepositoryFactory.create(repositoryModule,
        ProvideExerciseLocalStoreFactory.create(repositoryModule, appDatabaseProvider), workoutMapperProvider));
    phasesRepositoryProvider = ProvideWorkoutRepositoryFactory.create(repositoryModule,
        ProvideWorkoutLocalStoreFactory.create(repositoryModule, appDatabaseProvider),
        ProvideResultMapperFactory.create(repositoryModule));
    programMergerProvider = ProvideUserSettingsFactory.create(repositoryModule);
    firstValueSourceProvider = ProvideExerciseMapperFactory.create(repositoryModule);
    // Program list and overview take the same six inputs in different orders, and each order must
    // match its factory's parameter list.
    programListUseCaseProvider = ProgramListUseCaseFactory.create(programsRepositoryProvider,
        subscriptionRepositoryProvider, progressRepositoryProvider, userRepositoryProvider, programMergerProvider,
        firstValueSourceProvider);
    programOverviewUseCaseProvider = ProgramOverviewUseCaseFactory.create(programsRepositoryProvider,
        progressRepositoryProvider, subscriptionRepositoryProvider, userRepositoryProvider, programMergerProvider,
        firstValueSourceProvider);
    // Workout details draws on the workout, phases, progress and subscription repositories. The
    // running store, the plan screen and the info screen all use it.
    workoutDetailsUseCaseProvider = WorkoutDetailsUseCaseFactory.create(workoutRepositoryProvider,
        phasesRepositoryProvider, progressRepositoryProvider, subscriptionRepositoryProvider, programMergerProvider);
    finishWorkoutUseCaseProvider = FinishWorkoutUseCaseFactory.create(userRepositoryProvider,
        progressRepositoryProvider);
    // Reads the scoped preference store and the clock. The home and workout-info view models use
    // it.
    workoutReminderCheckProvider = WorkoutReminderCheckFactory.create(preferenceStoreProvider, clockProvider);
    // These three user use cases all wrap the unscoped user repository provider, so each use case
    // instance may hold its own repository.
    getUserIfAgreedUseCaseProvider = GetUserIfAgreedUseCaseFactory.create(userRepositoryProvider);
    saveUserUseCaseProvider = SaveUserUseCaseFactory.create(userRepositoryProvider);
    acceptAgreementUseCaseProvider = AcceptAgreementUseCaseFactory.create(userRepositoryProvider);
    // Wraps the scoped subscription repository. The main, home, programs and
    // subscription-management screens read subscription state through it.
    distinctSubscriptionStateUseCaseProvider = DistinctSubscriptionStateUseCaseFactory.create(
        subscriptionRepositoryProvider);
    // Used by the subscription view model and the onboarding state machine.
    authorizeAndSyncUseCaseProvider = AuthorizeAndSyncUseCaseFactory.create(userRepositoryProvider,
        subscriptionRepositoryProvider);
    // Depends on remoteConfigRepositoryProvider, localeProvider and analyticsProvider, which must
    // all be assigned above. The subscription view model and the onboarding state machine use it.
    purchaseSyncUseCaseProvider = PurchaseSyncUseCaseFactory.create(remoteConfigRepositoryProvider, localeProvider,
        analyticsProvider);
    // The feedback repository is unscoped; its use cases each build their own over the single
    // database.
    feedbackRepositoryProvider = FeedbackStatusRepository_Factory.create(feedbackModule,
        FeedbackMapper_Factory.create(feedbackModule), FeedbackLocalStore_Factory.create(feedbackModule,
            appDatabaseProvider));
    feedbackStatusUseCaseProvider = FeedbackStatusUseCase_Factory.create(feedbackRepositoryProvider);
    feedbackTrackerProvider = FeedbackTrackerFactory.create(analyticsProvider);
  }

  /**
   * This runs once per inject(RunningApp) call and builds a fresh initializer graph each time,
   * including a new terms observer and user repository.
   */
  private RunningApp injectRunningApp(RunningApp app) {
    RunningAppInjector.injectAppInitializers(app, appInitializer());
    return app;
  }

  @Override
  public void inject(RunningApp app) {
    // The returned app is discarded. Fields are set on the passed object in place.
    injectRunningApp(app);
  }

  @Override
  public ActivitiesComponent activitiesComponent() {
    // Each call builds a new component with its own MainModule. The scoped main view and feedback
    // navigator are shared only among targets injected through one returned instance.
    return new ActivitiesComponentImpl();
  }

  /**
   * A null module fails with NullPointerException before any subcomponent state is built.
   */
  @Override
  public SubscriptionComponent createSubscriptionComponent(SubscriptionModule subscriptionModule) {
    Preconditions.checkNotNull(subscriptionModule);
    return new SubscriptionComponentImpl(subscriptionModule);
  }

  /**
   * Each call returns a new subcomponent. It holds no providers and builds its objects on every
   * injection.
   */
  @Override
  public StatsComponent getStatsComponent() {
    return new StatsComponentImpl();
  }

  @Override
  public WorkoutSession getWorkoutSession() {
    // Scoped in the parent, so every call returns the same session.
    return workoutSessionProvider.get();
  }

  @Override
  public OnboardingComponent getOnboardingComponent() {
    // Each call starts a fresh onboarding navigator and state machine.
    return new OnboardingComponentImpl();
  }

  /**
   * Each call creates a new WorkoutComponentImpl with its own RunningStore and active workout
   * LiveData. Screens share running state only when they are injected through the same returned
   * instance, which the workout session keeps.
   */
  @Override
  public WorkoutComponent workoutComponent() {
    return new WorkoutComponentImpl();
  }

  /**
   * A null module fails with NullPointerException. Each call builds an independent player graph.
   */
  @Override
  public DownloadComponent createDownloadComponent(ExoPlayerModule exoPlayerModule) {
    Preconditions.checkNotNull(exoPlayerModule);
    return new DownloadComponentImpl(exoPlayerModule);
  }

  /**
   * The dialogs' objects are constructed directly on every inject call.
   */
  private final class StatsComponentImpl implements StatsComponent {
    @Override
    public void inject(DistanceGoalDialog target) {
      // The view model is created with new rather than taken from a provider, so each injection
      // binds a fresh DistanceGoalViewModel to the single preference store.
      ViewModelBinder.bind(target, new DistanceGoalViewModel(preferenceStoreProvider.get()));
    }

    @Override
    public void inject(PickGoalsDialog target) {
      // The goal and level options are plain new instances per dialog.
      target.goalsFactory = new GoalOptions();
    }

    @Override
    public void inject(PickHeightDialog target) {
      // The height and weight dialogs get the same scoped preference store that the rest of the
      // app uses.
      target.preferences = preferenceStoreProvider.get();
    }

    @Override
    public void inject(PickLevelDialog target) {
      target.factory = new IntensityOptions();
    }

    @Override
    public void inject(PickWeightDialog target) {
      target.preferences = preferenceStoreProvider.get();
    }
  }

  /**
   * Keeps only its module. getDownloader() calls module methods directly with no memoising, so
   * each call assembles a separate chain unless the module itself caches.
   */
  private final class DownloadComponentImpl implements DownloadComponent {
    private final ExoPlayerModule exoPlayerModule;

    private DownloadComponentImpl(ExoPlayerModule exoPlayerModule) {
      this.exoPlayerModule = exoPlayerModule;
    }

    @Override
    public AudioPlayer getDownloader() {
      // Built inside out: bandwidth meter, then cache, playback and player, with the data-source
      // factory as the downloader's second argument.
      return com.jalvivo.betterrunning.di2.WorkoutDownloaderFactory.provideWorkoutDownloader(exoPlayerModule,
          com.jalvivo.betterrunning.di2.ExoPlayerFactory.provideExoPlayer(exoPlayerModule,
              com.jalvivo.betterrunning.di2.ExoPlayerPlaybackFactory.provideExoPlayerPlayback(exoPlayerModule,
                  com.jalvivo.betterrunning.di2.ExoPlayerCacheFactory.provideExoPlayerCache(exoPlayerModule,
                      com.jalvivo.betterrunning.di2.BandwidthMeterProviderFactory.provideBandwidthMeter(
                          exoPlayerModule)))),
          com.jalvivo.betterrunning.di2.DataSourceFactoryProviderFactory.provideDataSourceFactory(exoPlayerModule));
    }
  }

  /**
   * Scoped bindings inside this class live as long as the WorkoutComponentImpl instance. Both the
   * active workout screen and the running service read the same RunningStore and event LiveData.
   */
  private final class WorkoutComponentImpl implements WorkoutComponent {
    /**
     * Created per component rather than passed in, so workoutComponent() needs no argument.
     */
    private final WorkoutModule workoutModule;

    /**
     * Scoped here: the active workout activity, the description dialog and the quit dialog all get
     * this one LiveData.
     */
    private Provider<MutableLiveData<ActiveWorkoutEvent>> activeWorkoutEventsProvider;

    /**
     * Unscoped tracker over the app's Analytics. The running store and the completed view model
     * may each get their own.
     */
    private Provider<ActiveWorkoutAnalytics> activeWorkoutAnalyticsProvider;

    private Provider<RunningStore> runningStoreProvider;

    private Provider<WorkoutPlanViewModel> workoutPlanViewModelProvider;

    private Provider<WorkoutCompletedNavigator> workoutCompletedNavigatorProvider;

    private Provider<WorkoutCompletedViewModel> workoutCompletedViewModelProvider;

    private Provider<SoundReminderNavigator> soundReminderNavigatorProvider;

    private Provider<SoundReminderViewModel> soundReminderViewModelProvider;

    private Provider<CountdownNavigator> countdownNavigatorProvider;

    private WorkoutComponentImpl() {
      this.workoutModule = new WorkoutModule();
      // initialize() runs after workoutModule is set, because every factory it calls takes the
      // module.
      initialize();
    }

    private void initialize() {
      activeWorkoutEventsProvider = DoubleCheck.provider(ActiveWorkoutLiveDataFactory.create(workoutModule));
      activeWorkoutAnalyticsProvider = ActiveWorkoutAnalytics_Factory.create(analyticsProvider);
      // On first get() the store captures the parent's details and finish use cases, a workout
      // state provider and analytics. It keeps them while this component lives.
      runningStoreProvider = DoubleCheck.provider(WorkoutPresenterProviderFactory.create(workoutModule,
          workoutDetailsUseCaseProvider, finishWorkoutUseCaseProvider,
          WorkoutStateProviderFactory.create(workoutModule), activeWorkoutAnalyticsProvider));
      // The plan activity receives the provider itself, not a view model.
      workoutPlanViewModelProvider = WorkoutPlanViewModel_Factory.create(workoutDetailsUseCaseProvider);
      workoutCompletedNavigatorProvider = WorkoutCompletedNavigatorFactory.create(workoutModule);
      // The completed view model combines workout analytics, a presenter over the completed
      // navigator and a feedback action built on the parent's feedback repository.
      workoutCompletedViewModelProvider = WorkoutCompletedViewModel_Factory.create(activeWorkoutAnalyticsProvider,
          WorkoutCompletedPresenterFactory.create(workoutModule, workoutCompletedNavigatorProvider),
          FeedbackActionUseCase_Factory.create(feedbackRepositoryProvider));
      soundReminderNavigatorProvider = SoundReminderPresenterFactory.create(workoutModule);
      // The sound reminder view model combines a use case over the preference store and clock with
      // a sound provider over the reminder navigator.
      soundReminderViewModelProvider = SoundReminderViewModel_Factory.create(
          SaveLastUpdateUseCaseFactory.create(preferenceStoreProvider, clockProvider),
          SoundProviderFactory.create(workoutModule, soundReminderNavigatorProvider));
      countdownNavigatorProvider = CountdownNavigatorFactory.create(workoutModule);
    }

    @Override
    public void inject(WorkoutPlanActivity activity) {
      WorkoutPlanInjector.injectViewModelProvider(activity, workoutPlanViewModelProvider);
    }

    @Override
    public ActiveWorkoutActivityInjector getActiveWorkoutInjector() {
      // Each call returns a new injector with its own ActiveWorkoutModule and navigator provider.
      // The running store and event LiveData stay the component's.
      return new ActiveWorkoutActivityInjectorImpl();
    }

    @Override
    public void inject(CountdownActivity activity) {
      CountdownNavigator navigator = countdownNavigatorProvider.get();
      CountdownActivityInjector.setNavigator(activity, navigator);
      CountdownActivityInjector.setCoordinator(activity,
          CountdownPresenterFactory.create(workoutModule, countdownNavigatorProvider).get());
    }

    @Override
    public void inject(WorkoutDescriptionDialog dialog) {
      // Both dialogs receive the same LiveData instance that is given to ActiveWorkoutActivity.
      WorkoutDescriptionDialogKt.setDialogEventsLiveData(dialog, activeWorkoutEventsProvider.get());
    }

    @Override
    public ActiveRunningServiceInjector createActiveRunningServiceInjector(NotificationModule notificationModule) {
      // A null module throws NullPointerException before the injector is built.
      Preconditions.checkNotNull(notificationModule);
      return new ActiveRunningServiceInjectorImpl(notificationModule);
    }

    @Override
    public void inject(QuitWorkoutDialog dialog) {
      QuitWorkoutDialogKt.setDialogEventsLiveData(dialog, activeWorkoutEventsProvider.get());
    }

    @Override
    public void inject(WorkoutCompletedActivity activity) {
      // The completed activity gets a provider for its view model and a concrete navigator.
      WorkoutCompletedActivityInjector.injectViewModelProvider(activity, workoutCompletedViewModelProvider);
      WorkoutCompletedActivityInjector.injectNavigator(activity, workoutCompletedNavigatorProvider.get());
    }

    @Override
    public void inject(SoundReminderActivity activity) {
      SoundReminderActivityInjector.setNavigator(activity, soundReminderNavigatorProvider.get());
      SoundReminderActivityInjector.setViewModelProvider(activity, soundReminderViewModelProvider);
    }

    /**
     * Lives for one getActiveWorkoutInjector() call. The navigator and view-model providers it
     * builds are unscoped.
     */
    private final class ActiveWorkoutActivityInjectorImpl implements ActiveWorkoutActivityInjector {
      private final ActiveWorkoutModule activeWorkoutModule;

      private Provider<ActiveWorkoutNavigator> activeWorkoutNavigatorProvider;

      private Provider<ActiveWorkoutViewModel> activeWorkoutViewModelProvider;

      private ActiveWorkoutActivityInjectorImpl() {
        // The module is created before the providers because each factory below takes it.
        this.activeWorkoutModule = new ActiveWorkoutModule();
        activeWorkoutNavigatorProvider = ActiveWorkoutNavigatorFactory.create(activeWorkoutModule);
        // The view model gets runningStoreProvider itself. That provider is scoped to the
        // enclosing component, so the view model shares its store with the running service.
        activeWorkoutViewModelProvider = ActiveWorkoutViewModel_Factory.create(runningStoreProvider,
            PhaseProgressPresenterFactory.create(activeWorkoutModule,
                SectionProviderFactory.create(activeWorkoutModule)),
            ActiveWorkoutPresenterFactory.create(activeWorkoutModule, activeWorkoutNavigatorProvider));
      }

      @Override
      public void inject(ActiveWorkoutActivity activity) {
        // The activity gets the shared event LiveData, a navigator, and a view-model provider
        // rather than a view model.
        ActiveWorkoutActivityBinder.setEvents(activity, activeWorkoutEventsProvider.get());
        ActiveWorkoutActivityBinder.setInfo(activity, activeWorkoutNavigatorProvider.get());
        ActiveWorkoutActivityBinder.setViewModelProvider(activity, activeWorkoutViewModelProvider);
      }
    }

    /**
     * The notifier and the notification manager are scoped to this injector, so one service keeps
     * one of each.
     */
    private final class ActiveRunningServiceInjectorImpl implements ActiveRunningServiceInjector {
      private final NotificationModule notificationModule;

      private Provider<com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunNotifier> activeRunNotifierProvider;

      private Provider<androidx.core.app.NotificationManagerCompat> notificationManagerProvider;

      private ActiveRunningServiceInjectorImpl(NotificationModule notificationModule) {
        this.notificationModule = notificationModule;
        // The notifier is built from a description mapper over resources, a content intent factory
        // and one more notification-module binding.
        activeRunNotifierProvider = DoubleCheck.provider(ActiveServiceFactory.create(notificationModule,
            DescriptionMapperFactory.create(notificationModule, resourcesProvider),
            ContentIntentFactoryProvider.create(notificationModule),
            ActiveServiceFactory2.create(notificationModule)));
        notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(notificationModule));
      }

      /**
       * Builds a new coordinator on every call. Only the running store is shared with other users
       * of this component; the other arguments come from direct module calls or one-off get()s.
       */
      private ActiveWorkoutCoordinator activeWorkoutCoordinator() {
        return new ActiveWorkoutCoordinator(runningStoreProvider.get(),
            PreferencesFactory.providePreferences(appModule),
            ActiveServiceHelperFactory.create(notificationModule).get(),
            StatisticsFormatterFactory.create(notificationModule, StatisticsProviderFactory.create(notificationModule))
                .get(),
            ResourceStringsFactory.create(notificationModule, resourcesProvider).get(),
            ReminderSchedulerFactory.create(notificationModule, localeRepositoryProvider).get());
      }

      @Override
      public void inject(ActiveRunningService service) {
        ServiceFieldSetters.setNotificationProvider(service, activeRunNotifierProvider.get());
        ServiceFieldSetters.setNotificationManager(service, notificationManagerProvider.get());
        // A fresh coordinator is made for each service injection.
        ServiceFieldSetters.setActiveCoordinator(service, activeWorkoutCoordinator());
      }
    }
  }

  /**
   * Created once per activitiesComponent() call, with its own MainModule. Only the main view and
   * the feedback navigator are scoped here; the rest are view-model providers over parent use
   * cases.
   */
  private final class ActivitiesComponentImpl implements ActivitiesComponent {
    private final MainModule mainModule;

    private Provider<MainView> mainViewProvider;

    private Provider<FeedbackNavigator> feedbackNavigatorProvider;

    private Provider<FeedbackCoordinator> feedbackCoordinatorProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ProgramsViewModel> programsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<WorkoutInfoViewModel> workoutInfoViewModelProvider;

    private Provider<DebugViewModel> debugViewModelProvider;

    private Provider<SettingsNavigator> settingsNavigatorProvider;

    private ActivitiesComponentImpl() {
      this.mainModule = new MainModule();
      initialize();
    }

    private void initialize() {
      // Scoped, so MainActivity and the main, home and programs view models all reach the same
      // main view.
      mainViewProvider = DoubleCheck.provider(MainPresenterFactory.create(mainModule));
      feedbackNavigatorProvider = DoubleCheck.provider(SectionNavigatorFactory.create(mainModule));
      // The coordinator is unscoped, but each one wraps the single feedback navigator. The three
      // feedback dialogs use it.
      feedbackCoordinatorProvider = NavigatorRouterFactory.create(mainModule, feedbackNavigatorProvider);
      mainViewModelProvider = MainViewModelFactory.create(MainNavigatorFactory.create(mainModule, mainViewProvider),
          SyncUserUseCaseFactory.create(userRepositoryProvider), distinctSubscriptionStateUseCaseProvider,
          MainReducerFactory.create(mainModule));
      // The home view model takes nine inputs. ErrorTypeMapperFactory is called here and again for
      // programs, so each view model gets its own mapper provider.
      homeViewModelProvider = HomePresenterFactory.create(HomeAnalyticsFactory.create(analyticsProvider),
          getUserIfAgreedUseCaseProvider, programOverviewUseCaseProvider, distinctSubscriptionStateUseCaseProvider,
          workoutReminderCheckProvider, MainScreenRepositoryFactory.create(mainModule, mainViewProvider),
          preferenceStoreProvider, WorkoutListCacheFactory.create(mainModule),
          ErrorMapperFactory.create(mainModule, ErrorTypeMapperFactory.create(mainModule)));
      programsViewModelProvider = ProgramsViewModelFactory.create(ProgramsTrackerFactory.create(analyticsProvider),
          ErrorTypeMapperFactory.create(mainModule), MainRouterFactory.create(mainModule, mainViewProvider),
          programListUseCaseProvider, distinctSubscriptionStateUseCaseProvider);
      // The profile's settings factory is the di2 SettingsFactory, not the di3 one that
      // initialize() uses for billing.
      profileViewModelProvider = ProfileViewModelFactory.create(ProfileEditTrackerFactory.create(analyticsProvider),
          getUserIfAgreedUseCaseProvider, saveUserUseCaseProvider, SettingsFactory.create(mainModule));
      workoutInfoViewModelProvider = WorkoutInfoViewModelFactory.create(WorkoutAnalyticsFactory.create(
          analyticsProvider), workoutDetailsUseCaseProvider, workoutReminderCheckProvider,
          WorkoutInfoViewFactory.create(mainModule));
      // The debug view model is built from the user and subscription repositories through three
      // use cases.
      debugViewModelProvider = DebugViewModel_Factory.create(RemoveUserUseCaseFactory.create(userRepositoryProvider),
          com.jalvivo.betterrunning.LoadUserStateFactory.create(userRepositoryProvider, subscriptionRepositoryProvider),
          SyncSubscriptionUseCaseFactory.create(subscriptionRepositoryProvider));
      // Unscoped. The settings presenter is also built from this provider.
      settingsNavigatorProvider = SettingsNavigatorFactory.create(mainModule, policiesLinksProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      // MainActivity gets the scoped main view as its navigator, a view-model provider and the
      // scoped feedback navigator.
      MainActivityInjector.setNavigator(activity, mainViewProvider.get());
      MainActivityInjector.setViewModelProvider(activity, mainViewModelProvider);
      FeedbackNavigatorInjector.injectFeedbackNavigator(activity, feedbackNavigatorProvider.get());
    }

    @Override
    public void inject(SplashActivity activity) {
      // A new splash navigator per injection. The coordinator wraps that same object, so the two
      // fields stay paired.
      com.jalvivo.betterrunning.presentation.sections.splash.SplashNavigator navigator =
          SplashNavigatorFactory.create(mainModule).get();
      activity.navigator = navigator;
      activity.coordinator = SplashCoordinatorFactory.provideSplashCoordinator(mainModule, navigator);
      // Splash receives the agreement-gated user use case as an instance, not a provider.
      activity.getUserIfAgreedUseCase = getUserIfAgreedUseCaseProvider.get();
    }

    @Override
    public void inject(NavigatingActivity activity) {
      // Any NavigatingActivity gets only the shared feedback navigator.
      FeedbackNavigatorInjector.injectFeedbackNavigator(activity, feedbackNavigatorProvider.get());
    }

    /**
     * The navigator comes from a direct module call and is new on each injection.
     */
    @Override
    public void inject(WorkoutInfoActivity activity) {
      ActivityFieldSetters.setNavigator(activity, WorkoutInfoNavigatorFactory.provideWorkoutInfoNavigator(
          mainModule));
      ActivityFieldSetters.setViewModelProvider(activity, workoutInfoViewModelProvider);
    }

    @Override
    public void inject(DebugPanelActivity activity) {
      // The debug panel receives a provider, not a view model.
      DebugPanelInjector.injectViewModel(activity, debugViewModelProvider);
    }

    @Override
    public void inject(SettingsActivity activity) {
      FeedbackNavigatorInjector.injectFeedbackNavigator(activity, feedbackNavigatorProvider.get());
      SettingsNavigator navigator = settingsNavigatorProvider.get();
      activity.navigator = navigator;
      activity.presenter = SettingsPresenterFactory.create(mainModule, settingsNavigatorProvider).get();
      // Settings gets the app's single Analytics directly rather than a tracker.
      activity.analytics = analyticsProvider.get();
    }

    @Override
    public void inject(HomeFragment fragment) {
      HomeMembersInjector.injectViewModelProvider(fragment, homeViewModelProvider);
    }

    @Override
    public void inject(DiscoverFragment fragment) {
      // Discover receives its view-model provider through a Kotlin top-level function.
      ProgramsInjectorsKt.injectCallback(fragment, programsViewModelProvider);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      // The intensity and goal options are new per injection, while the data tracker is the shared
      // preference store.
      ProfileViewModelInjector.injectIntensityScreen(fragment, new IntensityOptions());
      ProfileViewModelInjector.injectGoalsScreen(fragment, new GoalOptions());
      ProfileViewModelInjector.injectDataTracker(fragment, preferenceStoreProvider.get());
      ProfileViewModelInjector.injectViewModelProvider(fragment, profileViewModelProvider);
    }

    @Override
    public void inject(FeedbackDialogFragment fragment) {
      // A new view-model factory per injection, built over the unscoped coordinator provider, the
      // shared tracker and the status use case.
      FeedbackViewModelInjector.injectViewModelProvider(fragment,
          com.jalvivo.betterrunning.feedback.FeedbackViewModelFactory.create(feedbackCoordinatorProvider,
              feedbackTrackerProvider, feedbackStatusUseCaseProvider));
    }

    @Override
    public void inject(FirstFeedbackDialog fragment) {
      // The first-feedback dialog uses same-named injector and factory classes from its own
      // package, and its factory takes no status use case.
      com.jalvivo.betterrunning.feedback.first.FeedbackViewModelInjector.injectViewModelProvider(fragment,
          com.jalvivo.betterrunning.feedback.first.FeedbackViewModelFactory.create(feedbackCoordinatorProvider,
              feedbackTrackerProvider));
    }

    @Override
    public void inject(ThankYouDialog fragment) {
      // The thank-you dialog's factory takes the same three inputs as the feedback dialog's.
      SendFeedbackViewModelInjector.injectViewModelProvider(fragment, SendFeedbackViewModelFactory.create(
          feedbackCoordinatorProvider, feedbackTrackerProvider, feedbackStatusUseCaseProvider));
    }
  }

  /**
   * One instance per createSubscriptionComponent() call. Nothing inside is scoped, so each get()
   * builds a new object over the parent's scoped billing, analytics and repositories.
   */
  private final class SubscriptionComponentImpl implements SubscriptionComponent {
    private final SubscriptionModule subscriptionModule;

    private Provider<SubscriptionNavigator> subscriptionNavigatorProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<CongratsNavigator> congratsNavigatorProvider;

    private Provider<CongratsViewModel> congratsViewModelProvider;

    private SubscriptionComponentImpl(SubscriptionModule subscriptionModule) {
      this.subscriptionModule = subscriptionModule;
      initialize();
    }

    private void initialize() {
      subscriptionNavigatorProvider = SubscriptionNavigatorFactory.create(subscriptionModule);
      // The subscription view model combines a presenter over the navigator, authorize-and-sync,
      // purchase sync, module analytics and the parent's error handler.
      subscriptionViewModelProvider = SubscriptionViewModel_Factory.create(
          SubscriptionModulePresenterFactory.create(subscriptionModule, subscriptionNavigatorProvider),
          authorizeAndSyncUseCaseProvider, purchaseSyncUseCaseProvider,
          SubscriptionModuleAnalyticsFactory.create(subscriptionModule, analyticsProvider), errorHandlerProvider);
      congratsNavigatorProvider = CongratsNavigatorFactory.create(subscriptionModule);
      // The congrats view model gets its own analytics tracker and a presenter over the congrats
      // navigator.
      congratsViewModelProvider = CongratsViewModel_Factory.create(
          CongratsAnalyticsTracker_Factory.create(analyticsProvider),
          CongratsPresenterFactory.create(subscriptionModule, congratsNavigatorProvider));
    }

    @Override
    public void inject(SubscriptionActivity activity) {
      // A new questions factory is made from the app context on each injection.
      SubscriptionActivityInjector.injectFeatureConfig(activity, new CommonQuestionsFactory(contextProvider.get()));
      SubscriptionActivityInjector.injectRouter(activity, subscriptionNavigatorProvider.get());
      SubscriptionActivityInjector.injectPresenter(activity, policiesLinksProvider.get());
      // This is the same scoped RxBilling that the onboarding fragments and the expired screen
      // get.
      SubscriptionActivityInjector.injectResourceProvider(activity, rxBillingProvider.get());
      // Built by a direct module call on every injection.
      SubscriptionActivityInjector.injectErrorHandler(activity, CacheFactory.proxyProvideErrorHandler(purchaseModule));
      SubscriptionActivityInjector.injectViewModelProvider(activity, subscriptionViewModelProvider);
    }

    @Override
    public void inject(SubscriptionExpiredActivity activity) {
      // The expired screen reuses the subscription navigator and view-model providers of this
      // component.
      SubscriptionExpiredActivity_MembersInjector.injectNavigator(activity, subscriptionNavigatorProvider.get());
      SubscriptionExpiredActivity_MembersInjector.injectPoliciesLinksContainer(activity, policiesLinksProvider.get());
      SubscriptionExpiredActivity_MembersInjector.injectRxBilling(activity, rxBillingProvider.get());
      SubscriptionExpiredActivity_MembersInjector.injectRxBillingFlow(activity,
          CacheFactory.proxyProvideErrorHandler(purchaseModule));
      SubscriptionExpiredActivity_MembersInjector.injectViewModelProvider(activity, subscriptionViewModelProvider);
    }

    @Override
    public void inject(CongratsActivity activity) {
      CongratsActivity_MembersInjector.injectNavigator(activity, congratsNavigatorProvider.get());
      // Perks adapter over a perks factory from the context; both are new per injection.
      CongratsActivity_MembersInjector.injectPresenter(activity,
          new SubscriptionPerksAdapter(new PerksDataFactory(contextProvider.get())));
      CongratsActivity_MembersInjector.injectViewModelProvider(activity, congratsViewModelProvider);
    }

    @Override
    public void inject(SubscriptionManagementActivity activity) {
      // Management reads state through the distinct subscription-state use case, given as an
      // instance, plus a new questions factory.
      activity.subscriptionStateUseCase = distinctSubscriptionStateUseCaseProvider.get();
      activity.commonQuestionsFactory = new CommonQuestionsFactory(contextProvider.get());
    }
  }

  /**
   * The navigator and the state machine are scoped to this instance, which OnboardingActivity
   * keeps for all its fragments.
   */
  private final class OnboardingComponentImpl implements OnboardingComponent {
    private final OnboardingModule onboardingModule;

    private Provider<OnboardingView> onboardingViewProvider;

    private Provider<OnboardingStateMachine> onboardingStateMachineProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private OnboardingComponentImpl() {
      this.onboardingModule = new OnboardingModule();
      initialize();
    }

    private void initialize() {
      // Scoped, so the activity and the coordinator inside the state machine share one navigator
      // view.
      onboardingViewProvider = DoubleCheck.provider(OnboardingNavigatorFactory.create(onboardingModule));
      // A local variable, because only the state machine uses it.
      Provider<CongratsAnalyticsTracker> congratsAnalyticsProvider =
          CongratsAnalyticsTracker_Factory.create(analyticsProvider);
      // The state machine takes the program list, agreement, sync, purchase sync and save-user use
      // cases, plus the coordinator, the params mapper, three trackers, the state use case and a
      // reducer seeded with the estimator's instance. Every onboarding and pushing view model
      // wraps this one object.
      onboardingStateMachineProvider = DoubleCheck.provider(OnboardingPresenterFactory.create(onboardingModule,
          programListUseCaseProvider, acceptAgreementUseCaseProvider, authorizeAndSyncUseCaseProvider,
          purchaseSyncUseCaseProvider, saveUserUseCaseProvider,
          OnboardingCoordinatorFactory.create(onboardingModule, onboardingViewProvider),
          OnboardingParamsMapperFactory.create(onboardingModule),
          OnboardingAnalyticsFactory.create(analyticsProvider),
          SubscriptionPresenterFactory.create(onboardingModule, analyticsProvider),
          SubscriptionAnalyticsFactory.create(onboardingModule, analyticsProvider),
          congratsAnalyticsProvider,
          SubscriptionStateUseCaseFactory.create(subscriptionRepositoryProvider),
          OnboardingReducer_Factory.create(DistanceGoalEstimatorProvider.getInstance())));
      // Unscoped view-model provider. Each view model it builds wraps the one state machine, the
      // clock and the preference store.
      onboardingViewModelProvider = OnboardingViewModel_Factory.create(onboardingStateMachineProvider, clockProvider,
          preferenceStoreProvider);
    }

    /**
     * Adding a member to the base class means updating each injector method here.
     */
    private void injectBase(BaseOnboardingFragment fragment) {
      FragmentFieldInjector.injectRepository(fragment, preferenceStoreProvider.get());
      FragmentFieldInjector.injectViewModelFactory(fragment, onboardingViewModelProvider);
    }

    @Override
    public void inject(StartFragment fragment) {
      injectBase(fragment);
      // The start screen's extra field is the policies links.
      StartFragmentBinder.setFragmentState(fragment, policiesLinksProvider.get());
    }

    @Override
    public void inject(GoalsFragment fragment) {
      injectBase(fragment);
      // The goal options are new per injection, as are the intensity options for the activity
      // screen.
      GoalsFragmentInjector.injectGoalOptions(fragment, new GoalOptions());
    }

    @Override
    public void inject(DistanceGoalFragment fragment) {
      injectBase(fragment);
    }

    @Override
    public void inject(PhysicalActivityFragment fragment) {
      injectBase(fragment);
      PhysicalActivityFragmentInjector.injectIntensityOptions(fragment, new IntensityOptions());
    }

    @Override
    public void inject(OnboardingActivity activity) {
      // The activity gets the same view-model provider as the fragments, plus the scoped navigator
      // view.
      OnboardingActivityInjector.injectViewModelFactory(activity, onboardingViewModelProvider);
      OnboardingActivityInjector.injectPresenter(activity, onboardingViewProvider.get());
    }

    @Override
    public void inject(OnboardingSubscriptionFragment fragment) {
      injectBase(fragment);
      // The billing store, payment presenter and view state are the scoped RxBilling, a fresh
      // CacheFactory result and the policies links.
      OnboardingSubscriptionBinder.setBillingStore(fragment, rxBillingProvider.get());
      OnboardingSubscriptionBinder.setPaymentPresenter(fragment, CacheFactory.proxyProvideErrorHandler(purchaseModule));
      OnboardingSubscriptionBinder.setViewState(fragment, policiesLinksProvider.get());
    }

    @Override
    public void inject(BaseOnboardingFragment fragment) {
      // Covers any other BaseOnboardingFragment subclass with only the base fields.
      injectBase(fragment);
    }

    @Override
    public void inject(OnboardingCongratsFragment fragment) {
      injectBase(fragment);
      // A new perks adapter per injection.
      fragment.perksAdapter = new SubscriptionPerksAdapter(new PerksDataFactory(contextProvider.get()));
    }

    @Override
    public void inject(OnboardingPushingFragment fragment) {
      injectBase(fragment);
      // Each get() builds a new PushingViewModel over the scoped state machine.
      fragment.pushingViewModelProvider = new Provider<PushingViewModel>() {
        @Override
        public PushingViewModel get() {
          return new PushingViewModel(onboardingStateMachineProvider.get());
        }
      };
      fragment.policiesLinksContainer = policiesLinksProvider.get();
      // The same two billing objects as for the subscription fragment, set directly as fields.
      fragment.rxBillingFlow = CacheFactory.proxyProvideErrorHandler(purchaseModule);
      fragment.rxBilling = rxBillingProvider.get();
    }
  }

  /**
   * Modules are collected here before build(). Only three have setters, which are also the three
   * without defaults.
   */
  public static final class Builder {
    /**
     * Unset fields stay null until build() either checks them or fills in a default.
     */
    private AppModule appModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private DataModule dataModule;

    private RepositoryModule repositoryModule;

    private PurchaseModule purchaseModule;

    private AnalyticsModule analyticsModule;

    private TermsObserverModule termsObserverModule;

    private FeedbackModule feedbackModule;

    private ActivityTrackerModule activityTrackerModule;

    /**
     * Private, so a builder comes only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * A null module is rejected immediately with NullPointerException rather than being deferred
     * to build().
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      this.analyticsModule = analyticsModule;
      return this;
    }

    /**
     * A null module fails here with NullPointerException. Never setting the module instead fails
     * later in build().
     */
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    /**
     * A null module fails here with NullPointerException. Omitting this module entirely fails in
     * build(), because it has no default.
     */
    public Builder purchaseModule(PurchaseModule purchaseModule) {
      Preconditions.checkNotNull(purchaseModule);
      this.purchaseModule = purchaseModule;
      return this;
    }

    /**
     * appModule, purchaseModule and analyticsModule have no default. checkBuilderRequirement
     * throws IllegalStateException when any of them was never set. Every other module is created
     * with its no-arg constructor.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(purchaseModule, PurchaseModule.class);
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
      // Defaults are written back into the builder. Calling build() twice therefore reuses these
      // module objects but still makes a second component with its own scoped instances.
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        dataModule = new DataModule();
      }
      if (repositoryModule == null) {
        repositoryModule = new RepositoryModule();
      }
      if (termsObserverModule == null) {
        termsObserverModule = new TermsObserverModule();
      }
      if (feedbackModule == null) {
        feedbackModule = new FeedbackModule();
      }
      if (activityTrackerModule == null) {
        activityTrackerModule = new ActivityTrackerModule();
      }
      // The argument order must match the private constructor's parameter list.
      return new DaggerAppComponent(appModule, databaseModule, networkModule, dataModule, repositoryModule,
          purchaseModule, analyticsModule, termsObserverModule, feedbackModule, activityTrackerModule);
    }
  }
}
