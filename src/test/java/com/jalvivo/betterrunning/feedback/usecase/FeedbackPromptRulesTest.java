/*
 * Runs the two feedback use cases against an in-memory repository that holds a single
 * FeedbackStatus. FeedbackActionUseCase is asked once per finished workout and must answer
 * ShowFeedback only on the second and fourth. FeedbackStatusUseCase then records that feedback was
 * left, after which no workout brings the prompt. Both use cases share the one stored field, so
 * each read sees the last save.
 */
package com.jalvivo.betterrunning.feedback.usecase;

import static org.junit.Assert.assertEquals;

import com.jalvivo.betterrunning.feedback.model.FeedbackAction;
import com.jalvivo.betterrunning.feedback.model.FeedbackStatus;
import com.jalvivo.betterrunning.feedback.model.SendFeedbackRequest;
import com.jalvivo.betterrunning.feedback.storage.FeedbackRepository;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** When the feedback prompt follows a finished workout, and that leaving feedback ends it. */
public class FeedbackPromptRulesTest {
  // The repository stores this default on the first read.
  private FeedbackStatus stored = new FeedbackStatus(1L, false, 1);

  /**
   * fromCallable reads stored on every subscription, not once, so each blockingGet sees whatever
   * the previous save wrote.
   */
  private final FeedbackRepository repository = new FeedbackRepository() {
    @Override
    public Single<FeedbackStatus> getFeedbackStatus() {
      return Single.fromCallable(() -> stored);
    }

    @Override
    public Completable saveFeedbackStatus(FeedbackStatus status) {
      return Completable.fromAction(() -> stored = status);
    }
  };

  /**
   * Builds a fresh use case and asks it once per workout. Any prompt pattern therefore comes only
   * from the stored status, not from the use case itself.
   */
  private List<Boolean> promptsForWorkouts(int count) {
    FeedbackActionUseCase useCase = new FeedbackActionUseCase(repository);
    List<Boolean> shown = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      shown.add(useCase.buildUseCaseSingle().blockingGet() instanceof FeedbackAction.ShowFeedback);
    }
    return shown;
  }

  @Test
  public void promptFollowsTheSecondAndFourthWorkoutOnlyUntilFeedbackIsLeft() {
    // Starting from (1, false, 1), the prompt appears after workouts two and four and then stops.
    assertEquals(List.of(false, true, false, true, false, false), promptsForWorkouts(6));

    // Resets the status before leaving feedback, so the check below does not depend on what the
    // six prompts saved.
    stored = new FeedbackStatus(1L, false, 2);
    FeedbackStatusUseCase leave = new FeedbackStatusUseCase(repository);
    leave.setCurrentRequest(SendFeedbackRequest.boxImpl(true));
    leave.buildUseCaseCompletable().blockingAwait();

    // Only the second field flips to true; the other two are kept as they were.
    assertEquals(new FeedbackStatus(1L, true, 2), stored);
    assertEquals(List.of(false, false, false), promptsForWorkouts(3));
  }
}
