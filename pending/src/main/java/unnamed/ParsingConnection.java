/*
 * Runs a GET for the stored request and parses the response body into a document, using the
 * response's content type, URL and parse settings. The body can be read only once: a buffered copy
 * can be parsed again, while an unbuffered stream that was already consumed is rejected.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.jsoup.helper.ValidationException;

public final class ParsingConnection {
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public ConnectionRequest iri;
    public ConnectionResponse res;

    public final FilterContext parse() throws IOException {
        ConnectionRequest conParse = this.iri;
        HttpVerb getMethod = HttpVerb.GET;
        SharedUtilsKt.checkNotNullParam(getMethod, "method");
        conParse.method = getMethod;
        DocumentSource source = null;
        SharedUtilsKt.checkNotNull(this.res = ConnectionResponse.execute(conParse, null));
        ConnectionResponse res2 = this.res;
        SharedUtilsKt.checkState("Request must be executed (with .execute(), .get(), or .post() before parsing response", res2.executed);
        InputStreamSource stream = res2.bodyStream;
        // When the body was buffered, a fresh stream over bytes 0 to limit replaces the live one
        // and the read flag is cleared, so the same response can be parsed again.
        if (res2.byteData != null) {
            ByteArrayInputStream bais = new ByteArrayInputStream(res2.byteData.array(), 0, res2.byteData.limit());
            stream = new InputStreamSource(new ByteArraySource(bais), 0);
            res2.streamRead = false;
        }
        if (res2.streamRead) {
            throw new ValidationException("Input stream already read and parsed, cannot re-read.");
        }
        SharedUtilsKt.checkNotNull(stream);
        res2.streamRead = true;
        String mime2 = res2.contentType;
        String str2 = res2.url.toExternalForm();
        ParserConfig settings2 = res2.requestSettings.parseSettings;
        FilterContext document2;
        try {
            source = DocumentParser.parseInput(stream, mime2, str2, settings2);
            document2 = DocumentParser.createDocument(source, str2, settings2);
        } catch (Throwable th) {
            if (source != null) {
                ((InputStreamSource) source.inputStream).close();
            }
            throw th;
        }
        ((InputStreamSource) source.inputStream).close();
        // After parsing, contentType is overwritten with the charset name from the document's
        // output settings, and finish is called afterwards.
        res2.contentType = document2.outputSettings.charset.name();
        res2.finish();
        return document2;
    }
}
