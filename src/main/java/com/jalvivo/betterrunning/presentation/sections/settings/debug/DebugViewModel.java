/*
 * Backs the debug panel. loadDebugInfo fetches a DebugInfo and publishes it as a DebugState
 * through a LiveData. consumeProducts and removeUser run Completables whose failures are only
 * logged, and consumeProducts reloads the debug info after it succeeds. Every subscription goes
 * into one CompositeDisposable, which onCleared clears so pending work stops when the view model
 * is discarded.
 */
package com.jalvivo.betterrunning.presentation.sections.settings.debug;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalvivo.betterrunning.LoadUserState;
import com.jalvivo.betterrunning.domain.usecase.SilentCompletableObserver;
import com.jalvivo.betterrunning.domain.usecase2.RemoveUserUseCase;
import com.jalvivo.betterrunning.debug.DebugInfo;
import com.jalvivo.betterrunning.presentation.base.error.ErrorType;
import com.jalvivo.betterrunning.subscription.usecase.SyncSubscriptionUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class DebugViewModel extends ViewModel {
    private final RemoveUserUseCase removeUserUseCase;
    private final LoadUserState getDebugInfoUseCase;
    private final SyncSubscriptionUseCase consumeProductsUseCase;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Written only inside this class via setValue; outside code gets it read-only through
     * getState.
     */
    private final MutableLiveData<DebugState> state;

    public DebugViewModel(
            RemoveUserUseCase removeUserUseCase,
            LoadUserState getDebugInfoUseCase,
            SyncSubscriptionUseCase consumeProductsUseCase
    ) {
        super();
        Intrinsics.checkParameterIsNotNull(removeUserUseCase, "removeUserUseCase");
        Intrinsics.checkParameterIsNotNull(getDebugInfoUseCase, "getDebugInfoUseCase");
        Intrinsics.checkParameterIsNotNull(consumeProductsUseCase, "consumeProductsUseCase");
        this.removeUserUseCase = removeUserUseCase;
        this.getDebugInfoUseCase = getDebugInfoUseCase;
        this.consumeProductsUseCase = consumeProductsUseCase;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.state = (MutableLiveData<DebugState>)new MutableLiveData();
    }

    // Accessor used by the anonymous callbacks to post new states.
    public static final MutableLiveData getMutableState(DebugViewModel viewModel) {
        return viewModel.state;
    }

    @Override
    protected void onCleared() {
        // clear disposes every tracked subscription but leaves the composite usable; dispose would
        // make it reject later additions.
        this.disposables.clear();
        super.onCleared();
    }

    public final void consumeProducts() {
        final io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        // doOnError only logs through ConsumeErrorLogger, and the failure still reaches the
        // observer. On success it starts a new loadDebugInfo, which adds its own subscription to
        // the same composite.
        final io.reactivex.Completable completable = this.consumeProductsUseCase.prepareCompletable().doOnError(ConsumeErrorLogger.INSTANCE).doOnComplete(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                DebugViewModel.this.loadDebugInfo();
            }
        });
        // The cast at the add call requires this observer to implement Disposable; adding it lets
        // onCleared cancel the work.
        final SilentCompletableObserver observer = new SilentCompletableObserver();
        completable.subscribeWith(observer);
        disposables.add((io.reactivex.disposables.Disposable) observer);
    }

    public final void removeUser() {
        final io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        // Unlike consumeProducts, nothing runs on completion, so the published state is not
        // refreshed after removal.
        final io.reactivex.Completable completable = this.removeUserUseCase.prepareCompletable().doOnError(RemoveUserErrorLogger.INSTANCE);
        final SilentCompletableObserver observer = new SilentCompletableObserver();
        completable.subscribeWith(observer);
        disposables.add((io.reactivex.disposables.Disposable) observer);
    }

    public final LiveData<DebugState> getState() {
        return (LiveData<DebugState>)this.state;
    }

    public final void loadDebugInfo() {
        final io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        // A failure takes two paths. doOnError first posts Error(UNKNOWN) to the state, then the
        // subscribe error callback logs the throwable through DebugInfoErrorLogger. Supplying that
        // callback also keeps RxJava from raising the error as unhandled.
        disposables.add(this.getDebugInfoUseCase.prepareSingle().doOnError(new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public final void accept(final Throwable t) {
                DebugViewModel.getMutableState(DebugViewModel.this).setValue(new DebugState.Error(ErrorType.UNKNOWN));
            }
        }).subscribe(new io.reactivex.functions.Consumer<DebugInfo>() {
            @Override
            public final void accept(final DebugInfo debugInfo) {
                // Each success replaces whatever state was there before, including an earlier
                // Error, with a new Content.
                DebugViewModel.getMutableState(DebugViewModel.this).setValue(new DebugState.Content(debugInfo));
            }
        }, DebugInfoErrorLogger.INSTANCE));
    }
}
