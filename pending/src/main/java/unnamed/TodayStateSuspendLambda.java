/*
 * Runs one of five coroutine bodies for an onboarding view model, chosen by variant, which is
 * carried into each fresh copy. invoke builds a new instance through create and starts it with
 * Unit, and invokeSuspend then walks a two-step label machine: label 0 runs up to the single
 * suspension point, label 1 resumes after it, and any other label throws. Variant 0 shows the
 * intro step and collects a route flow; variants 1 to 3 wait and then reset the UI status to Idle;
 * the last marks a flag as seen.
 */
package unnamed;

import com.obdavex.mva.core.common.home.MVTopLevelRoute;
import com.obdavex.mva.programs.data.repository.DiscoverRepositoryImpl$getTrendingQuests$$inlined$map$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks of {@link EveOnboardingViewModel}; {@code variant} selects which block runs.
 */
public final class TodayStateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run; it is set to 1 just before the body may suspend, so a resume jumps
     * past the suspension point.
     */
    public int label;
    public final int variant;
    public final EveOnboardingViewModel viewModel;

    public TodayStateSuspendLambda(EveOnboardingViewModel viewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every branch copies viewModel and variant into a fresh instance whose label is 0; the
        // value argument is not used, and a variant above 3 or below 0 becomes 4.
        switch (variant) {
            case 0:
                return new TodayStateSuspendLambda(viewModel, continuation, 0);
            case 1:
                return new TodayStateSuspendLambda(viewModel, continuation, 1);
            case 2:
                return new TodayStateSuspendLambda(viewModel, continuation, 2);
            case 3:
                return new TodayStateSuspendLambda(viewModel, continuation, 3);
            default:
                return new TodayStateSuspendLambda(viewModel, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        AppCoroutineScope scope = (AppCoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Each branch starts a fresh copy rather than this object, so this instance's label stays
        // untouched; p1 must still be an AppCoroutineScope or the cast fails.
        switch (variant) {
            case 0:
                return ((TodayStateSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TodayStateSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TodayStateSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TodayStateSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TodayStateSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    // On resume, throwOnFailure rethrows a failure the collection ended with;
                    // otherwise the body finishes with Unit.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    EveOnboardingStep step = EveOnboardingStep.INTRO;
                    Boolean visible = Boolean.TRUE;
                    EveOnboardingViewModel viewModel = this.viewModel;
                    // The intro step is shown before collecting starts, so it is visible even
                    // before the flow has emitted anything.
                    viewModel.updateStep(step, visible);
                    DiscoverRepositoryImpl$getTrendingQuests$$inlined$map$1 routes = viewModel.routeTracker.observeRoute(MVTopLevelRoute.Today,
                            new RouteLambdas(7));
                    ViewModelSuspendLambda collector = new ViewModelSuspendLambda(4, viewModel, null);
                    this.label = 1;
                    // collect returns COROUTINE_SUSPENDED when it pauses; that marker is passed up
                    // and the body resumes later at label 1. Any other return value makes the body
                    // fall through to Unit at once.
                    if (CommonUtils.collect(routes, collector, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // Waits 3000 ms before the reset; if delay completes without suspending, the
                    // reset runs within this same call.
                    if (Delays.delay(3000L, this) == suspended) {
                        return suspended;
                    }
                }
                // Atomically switch the state back to Idle.
                UiStateFlow state = this.viewModel.uiState;
                Object value;
                // compareAndSet fails when another writer changed the state between getValue and
                // the swap, so the loop rebuilds the copy with OnboardingStatus.Idle from the
                // newer value and retries.
                while (!state.compareAndSet(value = state.getValue(),
                        EveOnboardingUiState.copy((EveOnboardingUiState) value, null, null, null, false, false, false, null, null, false, null,
                                OnboardingStatus.Idle, 0, 0, false, Boolean.FALSE, null, 491519))) {}
                return Unit.INSTANCE;
            }
            case 2: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // Same reset as variant 1, but after 2000 ms.
                    if (Delays.delay(2000L, this) == suspended) {
                        return suspended;
                    }
                }
                UiStateFlow state = this.viewModel.uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        EveOnboardingUiState.copy((EveOnboardingUiState) value, null, null, null, false, false, false, null, null, false, null,
                                OnboardingStatus.Idle, 0, 0, false, Boolean.FALSE, null, 491519))) {}
                return Unit.INSTANCE;
            }
            case 3: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // Same 3000 ms wait and reset as variant 1.
                    if (Delays.delay(3000L, this) == suspended) {
                        return suspended;
                    }
                }
                UiStateFlow state = this.viewModel.uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        EveOnboardingUiState.copy((EveOnboardingUiState) value, null, null, null, false, false, false, null, null, false, null,
                                OnboardingStatus.Idle, 0, 0, false, Boolean.FALSE, null, 491519))) {}
                return Unit.INSTANCE;
            }
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // Any variant above 3 or below 0 runs this; the body finishes with Unit once
                    // marking the named flag through the view model completes.
                    if (EveOnboardingViewModel.markFlagSeen(this.viewModel, "eve_ai_today_popup_seen", this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
