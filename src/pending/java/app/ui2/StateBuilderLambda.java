package app.ui2;

import Sa.Unit;

import Wa.Continuation;

import Ya.SuspendLambda;

import ac.ResultHelper;

import hb.Function3;

/**
 * Combines the dark-mode flag and the current {@link UiState} into an {@link AppState}.
 */
public final class StateBuilderLambda extends SuspendLambda implements Function3 {
    /** Last observed dark-mode value. */
    public boolean isDark;
    /** Last observed UI state value. */
    public UiState uiState;

    public StateBuilderLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Combines dark-mode and UI-state values into {@link AppState}.
     *
     * @return next derived state.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        boolean dark = ((Boolean) arg1).booleanValue();
        UiState state = (UiState) arg2;
        // A fresh instance per call keeps each pair of values separate, so concurrent calls never
        // overwrite each other's isDark and uiState.
        StateBuilderLambda lambda = new StateBuilderLambda(3, (Continuation) arg3);
        lambda.isDark = dark;
        lambda.uiState = state;
        return lambda.invokeSuspend(Unit.a);
    }

    /**
     * Executes suspendable body and materializes {@link AppState}.
     *
     * @param result raw continuation result.
     * @return next derived {@link AppState}.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The result is used only for this check. The body has no suspension point and builds the
        // state in one step.
        ResultHelper.checkResult(result);
        boolean dark = this.isDark;
        UiState state = this.uiState;
        // This relies on invoke having set uiState. The argument order is dark flag, error, empty,
        // defaults, ready, initial state.
        return new AppState(state.passThrough(dark), state.isError(), state.isEmpty(), state.createDefaults(), state.isReady(), state.newInitialState());
    }
}
