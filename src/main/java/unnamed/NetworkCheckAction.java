/*
 * Guards a share action behind a connectivity check. With no network, it sets the visibility state
 * to true and writes title, message and button string resource ids into the three int states. With
 * a network, it calls onShare on the listener, if there is one. Both selector values run the same
 * steps. The states are Compose state objects, so each write triggers recomposition of whatever
 * reads them.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.obdavex.mva.core.utils.NetworkUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkCheckAction implements Function0 {
    public final int index;
    public final Context context;
    public final DownloadListener shareCallback;
    public final MutableState visibilityState;
    public final MutableIntState titleResId;
    public final MutableIntState messageResId;
    public final MutableIntState buttonResId;

    public NetworkCheckAction(Context context, DownloadListener downloadListener, MutableState mutableState, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableIntState mutableIntState3, int i) {
        this.index = i;
        this.context = context;
        this.shareCallback = downloadListener;
        this.visibilityState = mutableState;
        this.titleResId = mutableIntState;
        this.messageResId = mutableIntState2;
        this.buttonResId = mutableIntState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // All four states are written in the offline case, so a reader sees the flag and
                // matching texts together after the next recomposition.
                if (!NetworkUtil.INSTANCE.isNetworkConnected(this.context)) {
                    this.visibilityState.setValue(Boolean.TRUE);
                    this.titleResId.setIntValue(2132019222);
                    this.messageResId.setIntValue(2132019283);
                    // The button text comes from the core module's ok string, while the title and
                    // message use fixed numeric ids.
                    this.buttonResId.setIntValue(com.obdavex.mva.core.R.string.text_ok);
                } else {
                    DownloadListener downloadListener = this.shareCallback;
                    // A null listener makes the connected case do nothing, and no state is
                    // changed.
                    if (downloadListener != null) {
                        downloadListener.onShare();
                    }
                }
                return Unit.INSTANCE;
            // Every non-zero selector repeats case 0 step for step, so the selector does not
            // change behaviour.
            default:
                if (!NetworkUtil.INSTANCE.isNetworkConnected(this.context)) {
                    this.visibilityState.setValue(Boolean.TRUE);
                    this.titleResId.setIntValue(2132019222);
                    this.messageResId.setIntValue(2132019283);
                    this.buttonResId.setIntValue(com.obdavex.mva.core.R.string.text_ok);
                } else {
                    DownloadListener downloadListener2 = this.shareCallback;
                    if (downloadListener2 != null) {
                        downloadListener2.onShare();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
