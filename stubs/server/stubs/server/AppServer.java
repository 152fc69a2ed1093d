// Stand-in for the app's own servers (platform GraphQL v1/v2, connect GraphQL, osiris, auth, ...) and the
// Firebase data it reads (Remote Config, Firestore) and the chat service's users,
// not the real ones: one HTTPS server on 127.0.0.1:443, on okhttp's MockWebServer with a
// Dispatcher, whose hosts are virtual. A run maps the app's host names to 127.0.0.1 with the
// hosts file this writes (-Djdk.net.hosts.file) and trusts the certificate made at start with the
// trust store this writes (-Djavax.net.ssl.trustStore), so the app's URLs stay as they are.
package stubs.server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class AppServer implements AutoCloseable {

    /** The host names of the app's servers, as the code names them. */
    public static final List<String> HOSTS = List.of(
            "platform-api.example", "platform-api.vendor.example", "platform-api.app.example",
            "platform-api-staging.example", "platform-api.staging.example",
            "connect-api.example", "connect-api.app.example",
            "connect-api-staging.example", "connect-api.staging.example",
            "api.example", "api-staging.example",
            "osiris.example", "osiris.app.example", "osiris-staging.example", "osiris.staging.example",
            "elula-api.example", "stories.example",
            "search.example", "search.vendor.example",
            "analytics.example", "analytics.vendor.example", "analytics.app.example",
            "analytics.service.example", "analytics.staging.example",
            "auth.example", "auth-staging.example",
            "otel.example", "assets.example", "home.vendor.example",
            "firebaseremoteconfig.googleapis.com", "firestore.googleapis.com", "chat.stream-io-api.com");

    public static final int PORT = 443;
    public static final String TRUST_STORE_PASSWORD = "changeit";
    public static final Path DEFAULT_SEED = Path.of("stubs/server/seed.json");
    /** A test fork's number (-Dstubs.server.fork): forks side by side each have their own folder and address. */
    private static final String FORK = System.getProperty("stubs.server.fork", "");
    public static final Path DEFAULT_DIR = Path.of("target/stubs-server" + FORK);
    /**
     * The loopback address it listens on (-Dstubs.server.address, so that runs side by side each have their own);
     * fork n listens on the address n - 1 above it.
     */
    public static final String ADDRESS = address(System.getProperty("stubs.server.address", "127.0.0.1"));

    /** Made once per JVM: a JVM reads its trust store once, so later starts keep this certificate. */
    private static HeldCertificate root;
    private static HeldCertificate serverCertificate;

    private final MockWebServer web = new MockWebServer();
    private static AppServer running;
    private final Store store;
    private final Auth auth;
    private final List<Rest.Route> rest;
    private final Path hostsFile;
    private final Path trustStore;
    private final Map<String, Integer> served = new HashMap<>();

    private AppServer(Path seed, Path dir) throws IOException, GeneralSecurityException {
        store = new Store(seed);
        auth = new Auth(store);
        rest = Rest.table(auth);
        Files.createDirectories(dir);
        hostsFile = dir.resolve("hosts");
        trustStore = dir.resolve("truststore.p12");
        writeHostsFile(hostsFile);
        makeCertificates();
        writeTrustStore(trustStore);

        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(serverCertificate, root.certificate())
                .build();
        web.useHttps(serverCertificates.sslSocketFactory(), false);
        web.setProtocols(List.of(Protocol.HTTP_1_1));
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (store) {
                    return answer(request);
                }
            }
        });
        web.start(InetAddress.getByName(ADDRESS), PORT);
    }

    private static String address(String base) {
        if (FORK.isEmpty()) return base;
        int last = base.lastIndexOf('.') + 1;
        return base.substring(0, last) + (Integer.parseInt(base.substring(last)) + Integer.parseInt(FORK) - 1);
    }

    /** Starts the server with the seed at stubs/server/seed.json, writing its files to DEFAULT_DIR. */
    public static AppServer start() throws IOException {
        return start(DEFAULT_SEED, DEFAULT_DIR);
    }

    /** Starts the server with the seed file's data, writing the hosts file and trust store to dir. */
    public static AppServer start(Path seed, Path dir) throws IOException {
        // One address and port: a server that an earlier run in this JVM left open (a failed test) gives way.
        if (running != null) running.close();
        try {
            return running = new AppServer(seed, dir);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The file for -Djdk.net.hosts.file. */
    public Path hostsFile() {
        return hostsFile;
    }

    /** The file for -Djavax.net.ssl.trustStore (PKCS12, password TRUST_STORE_PASSWORD). */
    public Path trustStore() {
        return trustStore;
    }

    /** For tests: the bearer tokens issued to the user of this email run out now (a later request gets 401). */
    public void expireTokens(String email) {
        synchronized (store) {
            auth.expireTokens(store.find("users", "email", email).get("id").getAsString());
        }
    }

    /** For tests: how many requests for the named GraphQL operation this server has answered. */
    public int served(String operation) {
        synchronized (store) {
            return served.getOrDefault(operation, 0);
        }
    }

    @Override
    public void close() throws IOException {
        web.shutdown();
    }

    /**
     * Writes a hosts file that maps localhost and each of HOSTS to ADDRESS. The JVM reads it on
     * each look-up, so it may be written after start-up, but -Djdk.net.hosts.file must be given
     * at start-up.
     */
    public static void writeHostsFile(Path file) throws IOException {
        Files.createDirectories(file.toAbsolutePath().getParent());
        Files.writeString(file, ADDRESS + " localhost " + String.join(" ", HOSTS) + "\n", StandardCharsets.UTF_8);
    }

    private static synchronized void makeCertificates() {
        if (root != null) {
            return;
        }
        root = new HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("stubs-server root")
                .build();
        HeldCertificate.Builder server = new HeldCertificate.Builder()
                .commonName("stubs-server")
                .signedBy(root)
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1");
        HOSTS.forEach(server::addSubjectAlternativeName);
        serverCertificate = server.build();
    }

    private static void writeTrustStore(Path file) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setCertificateEntry("stubs-server-root", root.certificate());
        try (OutputStream out = Files.newOutputStream(file)) {
            keyStore.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
    }

    private MockResponse answer(RecordedRequest request) {
        Call call = new Call(request, store, auth);
        try {
            if (call.path().matches(".*/graph(ql)?/?")) {
                MockResponse response = Operations.serve(call);
                if (call.operation != null) {
                    served.merge(call.operation, 1, Integer::sum);
                }
                return response;
            }
            for (Rest.Route route : rest) {
                if (route.method().equals(call.method) && route.path().matcher(call.path()).matches()) {
                    return route.handler().apply(call);
                }
            }
            System.err.println("stubs.server: no REST call " + call.method + " " + call.host + call.path());
            return new MockResponse().setResponseCode(404);
        } catch (Call.Unauthorized e) {
            return Call.json(401, Operations.errors("Unauthorized"));
        } catch (RuntimeException e) {
            System.err.println("stubs.server: failed on " + call.method + " " + call.host + call.path());
            e.printStackTrace();
            return Call.json(500, Operations.errors(String.valueOf(e)));
        }
    }
}
