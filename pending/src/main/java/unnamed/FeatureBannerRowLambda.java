/*
 * Item lambda for the feature banner row. For each banner model it builds or reuses a remembered
 * click action, then renders a BannerCard. The action captures the banner handler, the wrapped UI
 * state, the model and the Context. It is rebuilt whenever Compose reports that any of these
 * changed.
 */
package unnamed;

import com.obdavex.mva.core.common.DataUIState;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.obdavex.mva.today.domain.model.FeatureBannerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FeatureBannerRowLambda implements Function4 {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function2 onBannerAction;
    public final DataUIState valueWrapper;
    public final Context context;

    public FeatureBannerRowLambda(boolean primaryFlag, boolean secondaryFlag, Function2 onBannerAction, DataUIState valueWrapper, Context context) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onBannerAction = onBannerAction;
        this.valueWrapper = valueWrapper;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Integer) obj).getClass();
        FeatureBannerModel featureBannerModel = (FeatureBannerModel) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = ((Integer) obj4).intValue();
        // Tracing is paired: traceEventEnd at the bottom runs under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(900320559, changedFlags, -1, "com.obdavex.mva.today.presentation.view.widgets.FeatureBannerRow.<anonymous> (FeatureBannerRow.kt:69)");
        }
        Function2 action = this.onBannerAction;
        boolean actionChanged = composer.changed(action);
        DataUIState wrapper = this.valueWrapper;
        // Bitwise OR, not ||, so every changed and changedInstance call runs and each one records
        // its slot with the composer.
        boolean inputsChanged = composer.changedInstance(wrapper) | actionChanged | composer.changedInstance(featureBannerModel);
        Context bannerContext = this.context;
        boolean anyChanged = inputsChanged | composer.changedInstance(bannerContext);
        Object rememberedValue = composer.rememberedValue();
        // A new action is built on first composition, when the slot is empty, or when any input
        // changed. Otherwise the stored action is reused.
        if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ActionRunner2(action, wrapper, featureBannerModel, bannerContext, 15);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        // The shift moves the model's flags from bits 4-6 to bits 7-9, the slot of BannerCard's
        // third parameter, and mask 896 drops every other bit. For example, flags of 48 become
        // 384.
        FeatureBannerRowKt.BannerCard(this.primaryFlag, this.secondaryFlag, featureBannerModel, function0, composer, (changedFlags << 3) & 896);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
