/*
 * Sends a one-off HTTP GET ping on its own thread. Each params entry becomes a query parameter on
 * a fixed base URI, then the response code is read and the connection closed. Every failure is
 * caught inside run, so the thread ends quietly and nothing reaches the caller.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads_identifier.zzi;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

public final class AdPingThread extends Thread {
    public final HashMap<String, String> params;

    public AdPingThread(HashMap<String, String> params) {
        super();
        this.params = params;
    }

    @Override
    public final void run() {
        Uri.Builder appendQueryParameter = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        HashMap<String, String> hashMap = this.params;
        // HashMap iteration order is unspecified, so the order of parameters in the URI can vary
        // from run to run.
        Iterator<String> it = hashMap.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            appendQueryParameter.appendQueryParameter(next, hashMap.get(next));
        }
        String uri = appendQueryParameter.build().toString();

        try {
            zzi.zzb(263);
            URL url = new URL(uri);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

            try {
                // Reading the response code sends the request and waits for the reply.
                int responseCode = httpURLConnection.getResponseCode();
                if (responseCode < 200 || responseCode >= 300) {
                    // Only the message buffer is sized; nothing is logged.
                    new StringBuilder(String.valueOf(uri).length() + 65);
                }
            } finally {
                // Disconnect runs even when reading the response code throws.
                httpURLConnection.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            String message = e.getMessage();
            new StringBuilder(String.valueOf(uri).length() + 32 + String.valueOf(message).length());
        } catch (IOException | RuntimeException e2) {
            String message2 = e2.getMessage();
            new StringBuilder(String.valueOf(uri).length() + 27 + String.valueOf(message2).length());
        } finally {
            // Runs on every exit path, including a failure before the connection opens, so it
            // always follows the zzi.zzb call.
            zzi.zza();
        }
    }
}
