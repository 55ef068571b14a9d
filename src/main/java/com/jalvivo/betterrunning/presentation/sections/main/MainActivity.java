/*
 * Hosts the main screen with a bottom navigation bar whose checked tab mirrors the view model's
 * screen state. onCreate fetches an activity component, injects this activity, connects the
 * navigators, then starts observing state and dispatches a start action built from intent extras.
 * Tab taps become TabSelectedAction dispatches instead of changing the checked item directly, and
 * showScreen checks the tab once the new state arrives. The view model is created lazily on first
 * use and attached to the navigator at that point, so nothing may call getViewModel before
 * injection has set navigator and viewModelProvider.
 */
package com.jalvivo.betterrunning.presentation.sections.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.base.ui.NavigatingActivity;
import com.jalvivo.betterrunning.di.component.ActivitiesComponent;
import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainAction;
import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainScreen;
import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainState;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivity extends NavigatingActivity {
   public static final MainActivity.Companion Companion = new MainActivity.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   /**
    * Filled by injection and read by the lazy view-model initializer through getViewModelProvider.
    */
   public javax.inject.Provider<MainViewModel> viewModelProvider;
   /**
    * Lazy holder whose first getValue builds the view model and attaches its coordinator.
    */
   private final Lazy viewModel$delegate;
   /**
    * Given this activity in onCreate and cleared with null in onDestroy.
    */
   public MainView navigator;
   private ActivitiesComponent mainComponent;
   /**
    * Lazily created cache of views by id, filled by findCachedView.
    */
   private HashMap viewCache;

   public MainActivity() {
      final class ViewModelInitializer extends Lambda<MainViewModel> implements kotlin.jvm.functions.Function0<MainViewModel> {
         ViewModelInitializer() {
            super(0);
         }

         @Override
         public final MainViewModel invoke() {
            MainActivity activity = MainActivity.this;
            ViewModel viewModel = ViewModelProviders.of(activity, new ViewModelFactory<>(activity.getViewModelProvider()))
                  .get(MainViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
            MainViewModel mainViewModel = (MainViewModel)viewModel;
            mainViewModel.getCoordinator().attach(MainActivity.this.getNavigator());
            return mainViewModel;
         }
      }
      this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
   }

   /**
    * Static bridges that let the anonymous listeners call the private showScreen and
    * onTabSelected.
    */
   public static final void access$showScreen(MainActivity activity, MainState state) {
      activity.showScreen(state);
   }

   public static final void access$onTabSelected(MainActivity activity, MenuItem menuItem) {
      activity.onTabSelected(menuItem);
   }

   /**
    * Rewrites every bottom tab title as a span copy with StyleSpan(1), which is Typeface.BOLD,
    * covering the whole text.
    */
   private final void boldenTabTitles() {
      BottomNavigationView navigationView = (BottomNavigationView)this.findCachedView(ViewIds.navigationBottom);
      Intrinsics.checkExpressionValueIsNotNull(navigationView, "navigationBottom");
      int itemCount = navigationView.getMenu().size();

      // The menu size is read once; each pass re-fetches the bar, which the view cache answers
      // without a new lookup.
      for(int i = 0; i < itemCount; ++i) {
         BottomNavigationView menuView = (BottomNavigationView)this.findCachedView(ViewIds.navigationBottom);
         Intrinsics.checkExpressionValueIsNotNull(menuView, "navigationBottom");
         MenuItem menuItem = menuView.getMenu().getItem(i);
         Intrinsics.checkExpressionValueIsNotNull(menuItem, "menuItem");
         CharSequence title = menuItem.getTitle();
         SpannableStringBuilder builder = new SpannableStringBuilder(title);
         builder.setSpan(new StyleSpan(1), 0, builder.length(), 0);
         menuItem.setTitle((CharSequence)builder);
      }

   }

   private final MainViewModel getViewModel() {
      return (MainViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * The listener returns false so the bar doesn't check the tapped item itself; the check comes
    * later from showScreen when the state changes.
    */
   private final void bindNavigation() {
      ((BottomNavigationView)this.findCachedView(ViewIds.navigationBottom)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
         @Override
         public final boolean onNavigationItemSelected(MenuItem menuItem) {
            Intrinsics.checkParameterIsNotNull(menuItem, "menuItem");
            MainActivity.access$onTabSelected(MainActivity.this, menuItem);
            return false;
         }
      });
   }

   /**
    * Maps the three screens to their tab ids: FirstScreen to home, SecondScreen to discover,
    * ThirdScreen to profile. Any other value throws NoWhenBranchMatchedException.
    */
   private final void showScreen(MainState state) {
      MainScreen currentScreen = state.getCurrentScreen();
      int itemId;
      if(Intrinsics.areEqual((Object)currentScreen, (Object)MainScreen.FirstScreen.INSTANCE)) {
         itemId = R.id.action_home;
      } else if(Intrinsics.areEqual((Object)currentScreen, (Object)MainScreen.SecondScreen.INSTANCE)) {
         itemId = R.id.action_discover;
      } else {
         if(!Intrinsics.areEqual((Object)currentScreen, (Object)MainScreen.ThirdScreen.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         itemId = R.id.action_profile;
      }

      BottomNavigationView navigationView = (BottomNavigationView)this.findCachedView(ViewIds.navigationBottom);
      Intrinsics.checkExpressionValueIsNotNull(navigationView, "navigationBottom");
      // Checking the item here rather than in the listener keeps the bar in step with the state,
      // including the screen chosen at start.
      navigationView.getMenu().findItem(itemId).setChecked(true);
   }

   /**
    * Ignores a tap on the already-checked tab, so re-selecting it dispatches nothing; unknown ids
    * are ignored too. For example, tapping discover while home is checked dispatches
    * TabSelectedAction for SecondScreen.
    */
   private final void onTabSelected(MenuItem menuItem) {
      switch(menuItem.getItemId()) {
      case R.id.action_discover:
         if(menuItem.isChecked()) {
            return;
         }

         this.getViewModel().dispatchAction((MainAction)(new MainAction.TabSelectedAction((MainScreen)MainScreen.SecondScreen.INSTANCE)));
         break;
      case R.id.action_home:
         if(menuItem.isChecked()) {
            return;
         }

         this.getViewModel().dispatchAction((MainAction)(new MainAction.TabSelectedAction((MainScreen)MainScreen.FirstScreen.INSTANCE)));
         break;
      case R.id.action_profile:
         if(menuItem.isChecked()) {
            return;
         }

         this.getViewModel().dispatchAction((MainAction)(new MainAction.TabSelectedAction((MainScreen)MainScreen.ThirdScreen.INSTANCE)));
      default:
      }
   }

   /**
    * In the feedback flow, a BackAction is dispatched right after the start action.
    */
   private final void handleFeedbackFlow(boolean isFeedbackFlow) {
      if(isFeedbackFlow) {
         this.getViewModel().dispatchAction((MainAction)MainAction.BackAction.INSTANCE);
      }
   }

   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   /**
    * Throws UninitializedPropertyAccessException until onCreate has assigned the component.
    */
   public final ActivitiesComponent getMainComponent() {
      ActivitiesComponent component = this.mainComponent;
      if(component != null) {
         return component;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mainComponent");
         throw null;
      }
   }

   /**
    * Throws UninitializedPropertyAccessException if injection hasn't set navigator; the lazy
    * view-model initializer depends on it.
    */
   public final MainView getNavigator() {
      MainView current = this.navigator;
      if(current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
         throw null;
      }
   }

   public final javax.inject.Provider<MainViewModel> getViewModelProvider() {
      javax.inject.Provider<MainViewModel> provider = this.viewModelProvider;
      if(provider != null) {
         return provider;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelProvider");
         throw null;
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      timber.log.Timber.d("onActivityResult " + requestCode + ", " + resultCode + ", " + data);
      // Request 102 coming back with result code 0, the value of RESULT_CANCELED, finishes this
      // activity. Every other result goes to the fragment in contentContainer, if there is one.
      if(requestCode == 102 && resultCode == 0) {
         this.finish();
      } else {
         Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
         if(fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
         }
      }

      // super runs in both branches, after finishing or forwarding.
      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_main);
      // Stored in a field so that getMainComponent can return it later.
      this.mainComponent = this.appComponent().activitiesComponent();
      ActivitiesComponent component = this.mainComponent;
      if(component != null) {
         // Injection must set navigator here, or the check below throws
         // UninitializedPropertyAccessException.
         component.inject(this);
         MainView activityNavigator = this.navigator;
         if(activityNavigator != null) {
            activityNavigator.inject(this);
            this.getFeedbackNavigator().inject(this);
            // This observe call is the first getViewModel use, so it builds the view model and
            // attaches the navigator. Each state change then checks a tab through showScreen.
            this.getViewModel().getScreenState().observe(this, new Observer<MainState>() {
               @Override
               public final void onChanged(MainState it) {
                  MainActivity activity = MainActivity.this;
                  Intrinsics.checkExpressionValueIsNotNull(it, "it");
                  MainActivity.access$showScreen(activity, it);
               }
            });
            MainScreen.Companion screenCompanion = MainScreen.Companion;
            // A missing extra gives -1, which is passed unchanged to fromId.
            int screenId = this.getIntent().getIntExtra("extra_predefined_screen", -1);
            MainScreen predefinedScreen = screenCompanion.fromId(screenId);
            this.getViewModel().dispatchAction((MainAction)(new MainAction.MainStartedAction(predefinedScreen)));
            this.bindNavigation();
            this.boldenTabTitles();
            Intent intent = this.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            Bundle extras = intent.getExtras();
            // An intent without any extras ends in a null-pointer exception, so the activity must
            // be started with extras such as those from createIntent.
            if(extras != null) {
               this.handleFeedbackFlow(extras.getBoolean("extra_feedback_flow", false));
            } else {
               Intrinsics.throwNpe();
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mainComponent");
         throw null;
      }
   }

   @Override
   protected void onDestroy() {
      // Both navigators drop their reference to this activity before super.onDestroy; a missing
      // navigator throws instead.
      MainView activityNavigator = this.navigator;
      if(activityNavigator != null) {
         activityNavigator.inject(null);
         this.getFeedbackNavigator().inject(null);
         super.onDestroy();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
         throw null;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Fills defaults from mask bits: 2 sets isFeedbackFlow to false and 4 sets predefinedScreen
       * to FirstScreen. So mask 6 opens the first screen outside the feedback flow.
       */
      public static android.content.Intent createIntent$default(MainActivity.Companion companion, Context context, boolean isFeedbackFlow, MainScreen predefinedScreen, int mask, Object unused) {
         if((mask & 2) != 0) {
            isFeedbackFlow = false;
         }

         if((mask & 4) != 0) {
            predefinedScreen = MainScreen.FirstScreen.INSTANCE;
         }

         return companion.createIntent(context, isFeedbackFlow, predefinedScreen);
      }

      public final android.content.Intent createIntent(Context context, boolean isFeedbackFlow, MainScreen predefinedScreen) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(predefinedScreen, "predefinedScreen");
         android.content.Intent intent = new android.content.Intent(context, MainActivity.class);
         intent.putExtra("extra_feedback_flow", isFeedbackFlow);
         // The screen is stored as its id; onCreate turns it back into a MainScreen with fromId.
         intent.putExtra("extra_predefined_screen", predefinedScreen.getScreenId());
         return intent;
      }
   }
}
