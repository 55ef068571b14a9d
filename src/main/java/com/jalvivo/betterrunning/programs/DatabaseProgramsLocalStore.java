/*
 * Reads programs with their workouts from the app database and replaces the whole stored training
 * data set. Reads pass DAO streams straight through. saveTrainingData builds a chain of
 * Completable steps that opens a transaction when subscribed, deletes workout phases, and replaces
 * programs, workouts and phases. It then inserts workout phases, commits and logs the elapsed
 * time. A shared LongRef carries the start time from the subscribe hook to the completion hook.
 */
package com.jalvivo.betterrunning.programs;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.data.database.entity.ProgramWithWorkouts;
import com.jalvivo.betterrunning.progress.request.SingleProgramRequest;
import com.jalvivo.betterrunning.model2.TrainingData;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DatabaseProgramsLocalStore implements ProgramsLocalStore {
  private final AppDatabase database;

  public DatabaseProgramsLocalStore(AppDatabase appDatabase) {
    Intrinsics.checkParameterIsNotNull(appDatabase, "appDatabase");
    this.database = appDatabase;
  }

  @Override
  public Observable<ProgramWithWorkouts> getProgram(SingleProgramRequest singleProgramRequest) {
    Intrinsics.checkParameterIsNotNull(singleProgramRequest, "request");

    // Passes the program id to the DAO; the repository takes only the first emission of this
    // Observable.
    return this.database.getProgramDao().getProgramWithWorkoutsById(singleProgramRequest.getProgramId());
  }

  @Override
  public Observable<List<ProgramWithWorkouts>> getAllPrograms() {
    return this.database.getProgramDao().getProgramsWithWorkoutsFlowable();
  }

  // Replaces the stored training data inside one database transaction and logs its duration
  @Override
  public Completable saveTrainingData(final TrainingData trainingData) {
    Intrinsics.checkParameterIsNotNull(trainingData, "trainingData");
    // Holds the subscribe time in milliseconds and later the duration; a Ref is used because the
    // anonymous classes can only capture final locals. For example, a start of 1000 and a finish
    // of 1250 give 250 ms.
    final Ref.LongRef transactionTime = new Ref.LongRef();
    transactionTime.element = 0L;
    final Completable saveSteps = Completable.fromAction(new Action() {
      @Override
      public final void run() {
        // Workout phases are deleted first, so the other tables can then be replaced whole.
        database.getWorkoutPhaseDao().deleteAll();
      }
    }).doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public void accept(Disposable disposable) {
        transactionTime.element = System.currentTimeMillis();
        // The transaction opens on the subscribing thread before the first step runs, so every
        // later step and the commit in the final hook fall inside it.
        database.beginTransaction();
      }
    }).doOnComplete(new Action() {
      @Override
      public final void run() {
        timber.log.Timber.d("Workout phases removed");
      }
    }).andThen(Completable.fromAction(new Action() {
      @Override
      public final void run() {
        // The step order is fixed by andThen: each step starts only after the previous one
        // completes, and an error in any step skips the rest and goes straight to doOnError.
        database.getProgramDao().replaceAll(trainingData.getPrograms());
      }
    })).doOnComplete(new Action() {
      @Override
      public final void run() {
        timber.log.Timber.d("Programs inserted");
      }
    }).andThen(Completable.fromAction(new Action() {
      @Override
      public final void run() {
        database.getWorkoutDao().replaceAll(trainingData.getWorkouts());
      }
    })).doOnComplete(new Action() {
      @Override
      public final void run() {
        timber.log.Timber.d("Workouts inserted");
      }
    }).andThen(Completable.fromAction(new Action() {
      @Override
      public final void run() {
        database.getPhaseDao().replaceAll(trainingData.getPhases());
      }
    })).doOnComplete(new Action() {
      @Override
      public final void run() {
        timber.log.Timber.d("Phases inserted");
      }
    }).andThen(Completable.fromAction(new Action() {
      @Override
      public final void run() {
        database.getWorkoutPhaseDao().insert(trainingData.getWorkoutPhases());
      }
    })).doOnComplete(new Action() {
      @Override
      public final void run() {
        timber.log.Timber.d("Workout phases inserted");
        // The commit happens only here, after the last insert; endTransaction without the
        // preceding setTransactionSuccessful would roll the work back.
        database.setTransactionSuccessful();
        database.endTransaction();
        transactionTime.element = System.currentTimeMillis() - transactionTime.element;
        timber.log.Timber.d("Transaction took: " + transactionTime.element + " ms");
      }
    }).doOnError(new Consumer<Throwable>() {
      // A failed step rolls the transaction back, so the write lock is not left held.
      @Override
      public void accept(Throwable throwable) {
        database.endTransaction();
      }
    });

    // Each subscription runs its own save, which carries on to the end of the transaction on its
    // own thread even if the subscriber is disposed.
    Completable saveCompletable = Completable.defer(new Callable<CompletableSource>() {
      @Override
      public CompletableSource call() {
        return saveSteps.cache();
      }
    });

    Intrinsics.checkExpressionValueIsNotNull(saveCompletable, "Completable.fromAction {…me ms\")\n                }");
    return saveCompletable;
  }

  @Override
  public Single<List<ProgramWithWorkouts>> observeAllPrograms() {
    // Returns the DAO's Single of all programs with their workouts; the repository uses it for
    // one-shot reads and empty checks.
    return this.database.getProgramDao().getProgramsWithWorkoutsObservable();
  }
}
