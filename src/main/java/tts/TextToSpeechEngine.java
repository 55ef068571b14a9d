/*
 * Wraps an Android TextToSpeech instance and turns its callbacks into a stream of SpeechState
 * values. Init results go into a BehaviorSubject that both the locale subscription and each speak
 * request read. A speak made before init finishes therefore waits for the first result, and one
 * made later gets the cached result at once. Utterance callbacks push typed states into a
 * PublishSubject, which is exposed as a shared Flowable. Speak calls made before start wait until
 * start's onInit emits, and shutdown releases the engine and both subscriptions.
 */
package tts;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tts.state.InitState;
import tts.state.ModeKt;
import tts.state.SpeechState;
import tts.state.TextToSpeechMode;

public final class TextToSpeechEngine implements SpeechController {

    private final Context context;
    private final String enginePackage;
    /**
     * Holds the latest init result, and being a BehaviorSubject it replays that result to each new
     * subscriber, such as a later speak request.
     */
    private final BehaviorSubject<InitState> initStateSubject;
    /**
     * This is a hot subject, so subscribers see only events emitted after they subscribe and
     * nothing is replayed.
     */
    private final PublishSubject<SpeechState> stateSubject;
    /**
     * Updated only by the doOnNext in stateFlow, so it changes only while something is subscribed
     * to getState().
     */
    private SpeechState currentState = SpeechState.Idle.INSTANCE;
    /**
     * Null until start runs; every use checks for null, so stop, speak and shutdown do nothing to
     * the engine before start.
     */
    private TextToSpeech tts;
    private final SpeechStatus config;
    /**
     * Gates the config calls in the progress listener; the constructor sets it to true.
     */
    private boolean speechEnabled;
    /**
     * The constructor creates it, and start recreates it only when it is null or disposed, which
     * happens after shutdown.
     */
    private Disposable initSubscription;
    /**
     * Holds only the most recent speak request, because each speak call overwrites it.
     */
    private Disposable speakSubscription;
    private final Locale locale;

    /**
     * Built once in the constructor, so every getState caller gets the same Flowable and shares
     * one upstream subscription to stateSubject.
     */
    private final Flowable<SpeechState> stateFlow;


    @Override
    public void start() {
        final TextToSpeechEngine local = this;
        // Binding is asynchronous: onInit is called later, and only then does initStateSubject get
        // its first value.
        TextToSpeech textToSpeech = new TextToSpeech(this.context, new TextToSpeech.OnInitListener() {
            @Override
            public final void onInit(int status) {
                // Any status other than SUCCESS, for example ERROR, is published as Failed.
                if (status == TextToSpeech.SUCCESS) {
                    // Ready also triggers setLanguage through the locale subscription.
                    local.initStateSubject.onNext(InitState.Ready.INSTANCE);
                } else {
                    local.initStateSubject.onNext(InitState.Failed.INSTANCE);
                }

            }
        }, this.enginePackage);
        TextToSpeech tts = textToSpeech;
        // The field must hold the new instance, because subscribeLocale and the speak consumer
        // read tts at the moment an init state arrives.
        this.tts = tts;
        Disposable localeSubscription = this.initSubscription;
        // The constructor already subscribed, so this branch only resubscribes after shutdown has
        // disposed the earlier subscription.
        if(localeSubscription == null || localeSubscription.isDisposed()) {
            this.initSubscription = this.subscribeLocale();
        }
        TextToSpeech engine = this.tts;
        if(engine != null) {
            // Each callback maps one engine event to a SpeechState on stateSubject, tagged with
            // the utterance id that was passed to speak.
            engine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    if(speechEnabled) {
                        // The boolean result is discarded here.
                        config.isSupported();
                    }

                    stateSubject.onNext(new SpeechState.StartedSpeaking(utteranceId));
                }

                @Override
                public void onError(String utteranceId) {
                }

                @Override
                public void onError(String utteranceId, int errorCode) {
                    super.onError(utteranceId, errorCode);
                    if(speechEnabled) {
                        config.isReady();
                    }

                    // Only the two-argument onError publishes an Error state; the one-argument
                    // overload above emits nothing.
                    stateSubject.onNext(new SpeechState.Error(utteranceId, errorCode));
                }

                @Override
                public void onAudioAvailable(String utteranceId, byte[] audio) {
                    super.onAudioAvailable(utteranceId, audio);
                    stateSubject.onNext(new SpeechState.AudioAvailable(utteranceId, audio));
                }

                @Override
                public void onRangeStart(String utteranceId, int start, int end, int frame) {
                    super.onRangeStart(utteranceId, start, end, frame);
                    // The engine reports the character range start to end of the text about to be
                    // spoken, plus the audio frame; the values are passed on unchanged.
                    stateSubject.onNext(new SpeechState.ReadyToStart(utteranceId, start, end, frame));
                }

                @Override
                public void onDone(String utteranceId) {
                    if(speechEnabled) {
                        config.isReady();
                    }

                    stateSubject.onNext(new SpeechState.FinishedSpeaking(utteranceId));
                }

                @Override
                public void onBeginSynthesis(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount) {
                    super.onBeginSynthesis(utteranceId, sampleRateInHz, audioFormat, channelCount);
                    // Reports the audio parameters of the synthesis that is about to produce audio
                    // chunks.
                    stateSubject.onNext(new SpeechState.Initializing(utteranceId, sampleRateInHz, audioFormat, channelCount));
                }

                @Override
                public void onStop(String utteranceId, boolean interrupted) {
                    super.onStop(utteranceId, interrupted);
                    // interrupted true means speech was cut off while being synthesized or played
                    // and becomes Interrupted; false means the utterance was dropped from the
                    // queue and becomes Flushed.
                    SpeechState state = interrupted?(SpeechState)(new SpeechState.Interrupted(utteranceId)):(SpeechState)(new SpeechState.Flushed(utteranceId));
                    if(speechEnabled) {
                        config.isReady();
                    }

                    stateSubject.onNext(state);
                }
            });
        }

    }


    @Override
    public void speak(final String text, final TextToSpeechMode textToSpeechMode, final Integer streamType, final Float pan, final Float volume, final String id) {
        // text, mode and id must be non-null; streamType, pan and volume may be null, which leaves
        // them out of the request.
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(textToSpeechMode, "textToSpeechMode");
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Each call replaces speakSubscription, so shutdown disposes only the latest one; earlier
        // subscriptions stay live until the first init state arrives.
        this.speakSubscription = this.initStateSubject.take(1).subscribe(new Consumer<InitState>() {
            // Runs once for the first init state emitted, including Failed, since the value is
            // not checked.
            @Override
            public final void accept(InitState it) {
                // Only the non-null optional values go into the bundle. For example, pan 0.5 with
                // streamType and volume null gives a bundle holding just "pan".
                Bundle params = new Bundle();
                if(streamType != null) {
                    params.putInt("streamType", streamType);
                }

                if(pan != null) {
                    params.putFloat("pan", pan);
                }

                if(volume != null) {
                    params.putFloat("volume", volume);
                }

                // tts is read when the init state arrives, not when speak was called; if it is
                // still null, the request is dropped without any state event.
                TextToSpeech threaded = tts;
                if(threaded != null) {
                    // modeToInt turns Primary into 1 and any other mode into 0 for the queue mode,
                    // and id comes back in every progress state for this utterance.
                    threaded.speak(text, ModeKt.modeToInt(textToSpeechMode), params, id);
                }

            }
        }, IgnoreErrors.INSTANCE);
    }

    @Override
    public void stop() {
        // Halts current and queued speech; affected utterances are then reported through onStop as
        // Interrupted or Flushed.
        TextToSpeech engine = this.tts;
        if(engine != null) {
            engine.stop();
        }

    }

    @Override
    public Flowable<SpeechState> getState() {
        return this.stateFlow;
    }

    /**
     * Returns the flag that the constructor sets to true.
     */
    public final boolean isSpeechEnabled() {
        return this.speechEnabled;
    }

    @Override
    public void shutdown() {
        // The listener is detached first, so the stop below produces no state events once shutdown
        // has begun.
        TextToSpeech engine = this.tts;
        if(engine != null) {
            engine.setOnUtteranceProgressListener(null);
        }

        engine = this.tts;
        if(engine != null) {
            engine.stop();
        }

        engine = this.tts;
        if(engine != null) {
            // A shut-down TextToSpeech cannot be reused; a later start builds a new instance.
            engine.shutdown();
        }

        // Disposing this lets the next start create a fresh locale subscription.
        Disposable subscription = this.initSubscription;
        if(subscription != null) {
            subscription.dispose();
        }

        // Only the latest speak request is disposed; requests replaced earlier are not reached
        // from here.
        subscription = this.speakSubscription;
        if(subscription != null) {
            subscription.dispose();
        }

    }

    public TextToSpeechEngine(Context context, String packageName, Locale locale, String enginePackage) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        // packageName is checked for null but is not stored.
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(locale, "language");
        this.context = context;
        this.locale = locale;
        this.enginePackage = enginePackage;
        // Created without a value, so speak requests wait until start's onInit supplies one.
        BehaviorSubject<InitState> initSubject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(initSubject, "BehaviorSubject.create<TextToSpeechInitState>()");
        this.initStateSubject = initSubject;
        PublishSubject<SpeechState> speechStateSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(speechStateSubject, "PublishSubject.create<TextToSpeechState>()");
        this.stateSubject = speechStateSubject;
        // Subscribed before start so that the Ready emitted later by onInit reaches setLanguage.
        this.initSubscription = this.subscribeLocale();
        this.config = new AudioFocusHandler(this.context);
        this.speechEnabled = true;
        // BUFFER keeps every event for slow consumers, and share lets all getState subscribers use
        // one stateSubject subscription. Because doOnNext comes after share, it runs once per
        // subscriber for each event.
        this.stateFlow = this.stateSubject.toFlowable(BackpressureStrategy.BUFFER).share().doOnNext(new Consumer<SpeechState>() {
            @Override
            public final void accept(SpeechState it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                TextToSpeechEngine.this.currentState = it;
            }
        });
    }

    /**
     * Calls setLanguage each time Ready arrives and ignores Failed. Because the subject replays,
     * subscribing after a Ready applies the locale at once.
     */
    private Disposable subscribeLocale() {
        final TextToSpeechEngine local = this;
        return this.initStateSubject.doOnNext(new Consumer<InitState>() {
            @Override
            public final void accept(InitState it) {
                if(it == InitState.Ready.INSTANCE) {
                    TextToSpeech engine = local.tts;
                    if(engine != null) {
                        engine.setLanguage(local.locale);
                    }
                }

            }
        }).subscribe();
    }

    // Default-arguments constructor: masked parameters fall back to their defaults.
    public TextToSpeechEngine(Context context, String packageName, Locale locale, String enginePackage, int mask, DefaultConstructorMarker marker) {
        // Mask value 4 replaces the locale with Locale.getDefault(), and value 8 forces a null
        // engine package so TextToSpeech uses its default engine. For example, mask 12 applies
        // both.
        this(context, packageName, (mask & 4) != 0 ? defaultLocale() : locale, (mask & 8) != 0 ? null : enginePackage);
    }

    private static Locale defaultLocale() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        return locale;
    }
}
