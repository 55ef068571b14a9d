package tts;

import io.reactivex.functions.Consumer;

/**
 * Error handler for speak subscriptions that ignores failures.
 */
final class IgnoreErrors<T> implements Consumer<Throwable> {

  /**
   * Shared stateless instance; the type parameter is unused.
   */
  public static final IgnoreErrors INSTANCE = new IgnoreErrors();

  @Override
  public final void accept(Throwable it) {
  }
}
