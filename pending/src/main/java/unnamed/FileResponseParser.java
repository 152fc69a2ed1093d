package unnamed;

import com.instabug.library.networkv2.RequestResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class FileResponseParser extends wud {
    @Override
    public final RequestResponse b(HttpURLConnection httpURLConnection, d3h request) throws IOException {
        RequestResponse requestResponse = new RequestResponse();
        // Reading the response code first sends the request; code and headers are recorded even
        // when no file is given.
        requestResponse.setResponseCode(httpURLConnection.getResponseCode());
        requestResponse.setHeaders(bzl.e(httpURLConnection));
        File file = request.i;
        FileOutputStream fileOutputStream = null;
        if (file != null) {
            InputStream inputStream = null;
            try {
                inputStream = httpURLConnection.getInputStream();
                fileOutputStream = new FileOutputStream(file);
                // Copies the body one byte at a time into the request's file until end of stream.
                while (true) {
                    int read = inputStream.read();
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(read);
                }
            } catch (Throwable th) {
                // On any failure both streams are closed and the error rethrown; the connection is
                // not disconnected on this path.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.flush();
                    } catch (IOException e) {
                        // Flush and close failures are only logged, so the original error is the
                        // one that propagates.
                        rj4.G("BELMETOR-Core", "Error while closing output stream");
                    }
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        rj4.G("BELMETOR-Core", "Error while closing output stream");
                    }
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                throw th;
            }
            // Reaching here means the copy finished, so both streams were opened and are non-null.
            try {
                fileOutputStream.flush();
            } catch (IOException e) {
                rj4.G("BELMETOR-Core", "Error while closing output stream");
            }
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                rj4.G("BELMETOR-Core", "Error while closing output stream");
            }
            inputStream.close();
        } else {
            // With no target file the body stream is never read.
            requestResponse.setResponseBody(null);
        }
        // The body is the File object, not its contents; it is null when no file was given.
        requestResponse.setResponseBody(file);
        httpURLConnection.disconnect();
        return requestResponse;
    }
}
