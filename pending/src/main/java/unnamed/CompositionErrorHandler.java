/*
 * Handles failures from loading a Lottie composition. The listed network and I/O errors are logged
 * and swallowed, while any other throwable is rethrown wrapped in an IllegalStateException.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultCallback3 {
    @Override // unnamed.ResultCallback3
    public final void onResult(Object obj) {
        // The argument must be a Throwable; anything else fails the cast with a
        // ClassCastException.
        Throwable throwable = (Throwable) obj;
        CompositionErrorHandler compositionErrorHandler = LottieAnimationView.u;

        Matrix matrix = MatrixUtils.matrix;
        // Network failures are only logged; any other failure is treated as a parse error.
        if ((throwable instanceof SocketException) || (throwable instanceof ClosedChannelException) || (throwable instanceof InterruptedIOException) || (throwable instanceof ProtocolException) || (throwable instanceof SSLException) || (throwable instanceof UnknownHostException) || (throwable instanceof UnknownServiceException)) {
            Logger4.d("Unable to load composition.", throwable);
        } else {
            // Rethrowing makes a non-network failure reach the caller of onResult instead of being
            // dropped, and the original throwable stays attached as the cause.
            throw new IllegalStateException("Unable to parse composition", throwable);
        }
    }
}
