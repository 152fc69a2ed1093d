package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapts a stored composable call to Function2(Composer, Int). The four Object fields change type
 * per kind and are cast back in invoke, so a constructor argument of the wrong type fails only
 * when invoke runs, with a ClassCastException.
 */
public final class ComposeLambdaHost implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final Object modifier;
    public final Object layoutTarget;
    public final Object onChanged;
    public final Object onAction;
    public final int flags;

    /**
     * Always kind 2. networkUtils goes into layoutTarget, which case 2 casts back to NetworkUtils.
     */
    public ComposeLambdaHost(Modifier modifier, NetworkUtils networkUtils, Function1 function1, Function0 function0, int i) {
        this.kind = 2;
        this.modifier = modifier;
        this.layoutTarget = networkUtils;
        this.onChanged = function1;
        this.onAction = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int switchId = kind;
        switch (switchId) {
            case 0 : {
                // The caller's Int is ignored; the stored mask with bit 0 set goes through
                // updateChangedFlags instead. Cases 2, 3 and the default do the same.
                Composer p0 = (Composer) obj;
                ((Integer) obj2).intValue();
                AllTabWidgetsKt.AllTabScreen(
                        (MeditationsHomeViewModel) modifier,
                        (Function1) onChanged,
                        (TargetsViewModel) layoutTarget,
                        (ContentStyle) onAction,
                        p0,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 1 : {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableLambdaImpl inner = (ComposableLambdaImpl) modifier;
                // Unlike the other kinds, this one passes the caller's Int on unchanged, next to
                // the stored flags.
                return ComposableLambdaImpl.m(inner, onChanged, layoutTarget, onAction, this.flags, composer, intValue);
            }
            case 2 : {
                Composer p0 = (Composer) obj;
                ((Integer) obj2).getClass();
                NetworkBannerToggleComposables.networkBannerToggle(
                        (Modifier) modifier,
                        (NetworkUtils) layoutTarget,
                        (Function1<? super Boolean, Unit>) onChanged,
                        (Function0<Unit>) onAction,
                        p0,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 3 : {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationPermissionScreenKt.ContentWidget((Modifier) modifier, (Function1<? super String, Unit>) onChanged, (Function0<Unit>) layoutTarget, (Function1<? super String, Unit>) onAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 3, including negative values, ends up here.
            default : {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                RevisitMasteriesRowKt.RevisitMasteriesRow((Modifier) modifier, (ValueWrapper) onChanged, (Function2) layoutTarget, (Function0<Unit>) onAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mind the argument order: the mask comes second and the kind last, and the third and fourth
     * arguments go to onChanged and layoutTarget in that order.
     */
    public ComposeLambdaHost(Object ultraPlayButton, int changed, Object masteriesItem, Object onMasterySelected, Object onMasteryLongClick, int switchId) {
        this.kind = switchId;
        this.modifier = ultraPlayButton;
        this.onChanged = masteriesItem;
        this.layoutTarget = onMasterySelected;
        this.onAction = onMasteryLongClick;
        this.flags = changed;
    }
}
