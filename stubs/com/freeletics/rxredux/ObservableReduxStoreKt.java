// Stand-in for RxRedux's reduxStore (not served here): a small working redux store on RxJava 2.
package com.freeletics.rxredux;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ObservableReduxStoreKt {
    private ObservableReduxStoreKt() {
    }

    /**
     * Emits the initial state first; then each action, from upstream or from a side effect, is
     * reduced to the next state, which is emitted, and the action is handed to every side effect.
     * The actions a side effect returns come back into the store.
     */
    @SuppressWarnings("unchecked")
    public static <S, A> Observable<S> reduxStore(
            final Observable<A> actions,
            final S initialState,
            final Iterable<? extends Function2> sideEffects,
            final Function2<S, A, S> reducer) {
        return Observable.create(emitter -> {
            final CompositeDisposable disposables = new CompositeDisposable();
            final Object lock = new Object();
            final List<S> state = new ArrayList<>();
            state.add(initialState);
            final Function0<S> stateAccessor = () -> {
                synchronized (lock) {
                    return state.get(0);
                }
            };
            final PublishSubject<A> actionsForEffects = PublishSubject.create();
            final Consumer<A> dispatch = action -> {
                S next;
                synchronized (lock) {
                    next = reducer.invoke(state.get(0), action);
                    state.set(0, next);
                    emitter.onNext(next);
                }
                actionsForEffects.onNext(action);
            };
            emitter.setDisposable(disposables);
            emitter.onNext(initialState);
            for (Function2 effect : sideEffects) {
                Observable<A> effectActions = (Observable<A>) effect.invoke(actionsForEffects, stateAccessor);
                disposables.add(effectActions.subscribe(dispatch, emitter::onError));
            }
            disposables.add(actions.subscribe(dispatch, emitter::onError, (Action) emitter::onComplete));
        });
    }
}
