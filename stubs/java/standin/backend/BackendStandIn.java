// Stand-in for the watch backend (not a rebuild of it): a small local program that answers the
// app's HTTP calls with the data that the person trying the app writes into a JSON data file, and
// plays the TCP push server (F1F1 frames) so that push messages can be handed to the app by hand.
// It knows nothing of watches: every answer comes from the data file (or from put() in a test).
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the watch backend: HTTP API and TCP push server on 127.0.0.1 (the loopback
 * address), for trying the app and for tests. Start: {@code start(httpPort, tcpPort, dataFile)}
 * (0 = any free port; {@link #getHttpPort()}, {@link #getTcpPort()}), stop: {@link #stop()}; as a
 * program: {@code main [httpPort [tcpPort [dataFile]]]} (defaults 8080, 40420,
 * stubs/backend-data.json). The app is pointed at it with the system property
 * {@code yinling.backend.url=http://127.0.0.1:<httpPort>} (HttpClientModule).
 *
 * <h2>Data file</h2>
 * One JSON object; each key is a request path as the app sends it (leading "/", e.g.
 * "/app-api/control/app/config/getPowerSavingMode"), optionally preceded by the method
 * ("GET /user/info"; a key with the method wins over one without). Each value is an object with
 * any of:
 * <ul>
 * <li>"data": the value the call returns (any JSON: object, list, string, number, true/false);</li>
 * <li>"code" (default 0, the app's success code) and "msg" (default "success"), e.g.
 * {"code": 1002000006, "msg": "token expired"} signs the user out;</li>
 * <li>"status": an HTTP status other than 200 (the app sees a failed call);</li>
 * <li>"file": a file sent as it is instead of an envelope (downloads); relative to the data
 * file's folder.</li>
 * </ul>
 * A path the file doesn't name is answered {"code":0,"msg":"success"} with no data. Keys that
 * start with "_" are not paths: "_standin" holds settings ({"heartbeat": seconds of the push
 * heartbeat (default 180), "key"/"iv": the session's AES key and iv in Base64, to keep the same
 * session over restarts of the stand-in}); other "_" keys (e.g. "_about") are ignored. The file is
 * read again when it changes. Trailing "/" of a path may be left out of its key.
 *
 * <h2>Sign-in</h2>
 * The password login ("/app-api/login/public/login") and SMS login ("/app-api/login/public/sms/
 * sms-login", which falls back to the password login's entry) answer the AppLoginResp that the
 * app stores: "id" and "token" from the entry's data (defaults "10001" and "standin-token"),
 * "expiresTime" (default: in 30 days), "nettyIp" = this stand-in's push port on 127.0.0.1 and
 * "secretKey" = {key, iv} of the stand-in's session (always the stand-in's own).
 *
 * <h2>Chat messages</h2>
 * Each message sent ("/app-api/chat/msg/v2/sendMsg") whose entry's data is an object without
 * "msgId" gets its own number as "msgId", as the server gives one per message.
 *
 * <h2>Envelope and encryption (as RetrofitFactory reads it)</h2>
 * Calls that come through RetrofitFactory (they carry its "app-id-v2" header) get "data" as a
 * JSON string: after sign-in (a bearer token in the request) the JSON text of the data, AES/CBC/
 * PKCS5Padding under the session key, Base64; on the pre-login paths (login, register, SMS code,
 * updatePwd ..., whose key the app sends RSA-sealed so that no one here can read it) and before
 * sign-in, the plain JSON text, shaped so that the app's Base64 decode of it does not throw and
 * its AES decryption fails, after which the app reads the text as it is (an object gets a field
 * "_pad", any other value a leading comment). Paths that RetrofitFactory passes through
 * (update+apk, queryLocation, uploadAppLocation) and calls from other clients (the ad
 * NetManager) get "data" as a plain JSON value.
 *
 * <h2>Push</h2>
 * The TCP port speaks the push frames (F1F1, length, type, sequence, secret flag, body, CRC-8/ITU):
 * LOGIN (1) is answered with 1001 {"data":{"heartbeat":N}}, each HEARTBEAT (2) with 1002
 * {"data":{"type":1002,"ident":n}}; everything the app sends (acks too) is printed. Pushes are
 * handed in with POST /_push {"type":1003,"data":{...}} on the HTTP port, or with
 * {@link #sendPush(int, String)}: for 1003 "data" is the inner message (wrapped as messageData with
 * messageId and pushTime) or the whole body when it has "messageData"; for 1004 "data" is the body
 * ({"tcpAddr":"host:port"}); for the others the body is {"data": data}; "body" instead of "data"
 * sends a body as given; "secret": 0 sends it unencrypted (default 1, except 1001).
 */
public final class BackendStandIn {

    public static final int DEFAULT_HTTP_PORT = 8080;
    public static final int DEFAULT_TCP_PORT = 40420;
    public static final String DEFAULT_DATA_FILE = "stubs/backend-data.json";

    /** The app's success code (BaseHttpObserver.SUCCESS). */
    public static final int SUCCESS = 0;

    static final String LOGIN_PATH = "/app-api/login/public/login";
    static final String SMS_LOGIN_PATH = "/app-api/login/public/sms/sms-login";
    static final String SEND_MSG_PATH = "/app-api/chat/msg/v2/sendMsg";
    static final String PUSH_CONTROL_PATH = "/_push";
    static final String SETTINGS_KEY = "_standin";

    // Push frame types (com.calvemex.libcommon.db.PushType)
    static final int LOGIN = 1;
    static final int HEARTBEAT = 2;
    static final int SERVER_LOGIN = 1001;
    static final int HEARTS_WEB = 1002;
    static final int SERVER_PUSH_MESSAGE = 1003;
    static final int SERVER_RECONNECT_IP = 1004;
    static final int SERVER_KICK_OFFLINE = 1005;
    static final int VIDEO_MESSAGE = 1006;

    private static final int FRAME_HEAD = 0xF1F1;
    private static final long DEFAULT_HEARTBEAT_SECONDS = 180;
    private static final long TOKEN_LIFETIME_MS = 30L * 24 * 3600 * 1000;

    /** Default Gson: writes '=' as \u003d (see plainDataText). */
    private final Gson gson = new Gson();
    /** For printing and push bodies: '=' and '&' as they are. */
    private final Gson printGson = new GsonBuilder().disableHtmlEscaping().create();
    private final PrintStream out;

    private HttpServer http;
    private ExecutorService httpPool;
    private ServerSocket tcp;
    private Thread acceptThread;
    private volatile boolean running;

    private File dataFile;
    private long dataStamp = Long.MIN_VALUE;
    private volatile Map<String, JsonObject> fileEntries = new ConcurrentHashMap<>();
    private volatile JsonObject fileSettings = new JsonObject();
    private final Map<String, JsonObject> putEntries = new ConcurrentHashMap<>();

    private byte[] key;
    private byte[] iv;

    private final Set<PushConnection> connections = ConcurrentHashMap.newKeySet();
    private final Object loginLock = new Object();
    private final AtomicInteger connectionCount = new AtomicInteger();
    private final AtomicInteger messageIds = new AtomicInteger();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final List<RecordedFrame> frames = new CopyOnWriteArrayList<>();

    public BackendStandIn() {
        this(System.out);
    }

    /** A stand-in that prints what it sees to [out]. */
    public BackendStandIn(PrintStream out) {
        this.out = out;
    }

    // ------------------------------------------------------------------ start and stop

    /** Starts with the data file at [dataFile] (null: no file, only put() entries). */
    public void start(int httpPort, int tcpPort, String dataFile) throws IOException {
        start(httpPort, tcpPort, dataFile == null ? null : new File(dataFile));
    }

    /**
     * Starts the HTTP and TCP listeners on 127.0.0.1; port 0 takes any free port. Throws
     * FileNotFoundException when [dataFile] is given but missing.
     */
    public synchronized void start(int httpPort, int tcpPort, File dataFile) throws IOException {
        if (running) {
            throw new IllegalStateException("already started");
        }
        if (dataFile != null && !dataFile.isFile()) {
            throw new FileNotFoundException("data file not found: " + dataFile.getAbsolutePath());
        }
        this.dataFile = dataFile;
        this.dataStamp = Long.MIN_VALUE;
        fileEntries = new ConcurrentHashMap<>();
        fileSettings = new JsonObject();
        reloadDataIfChanged();
        initSessionKey();

        InetAddress loopback = InetAddress.getLoopbackAddress();
        tcp = new ServerSocket();
        tcp.bind(new InetSocketAddress(loopback, tcpPort));
        try {
            http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        } catch (IOException e) {
            tcp.close();
            throw e;
        }
        httpPool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(httpPool);
        http.createContext("/", this::handle);
        running = true;
        http.start();
        acceptThread = new Thread(this::acceptLoop, "backend-standin-push-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();

        log("backend stand-in started\n"
                + "  HTTP  " + getBaseUrl() + "   (app: -Dyinling.backend.url=" + getBaseUrl() + ")\n"
                + "  push  " + getHost() + ":" + getTcpPort() + "   (given to the app at sign-in as nettyIp)\n"
                + "  data  " + (dataFile == null ? "(none)" : dataFile.getAbsolutePath()) + "\n"
                + "  push by hand: curl -d '{\"type\":1003,\"data\":{...}}' " + getBaseUrl() + PUSH_CONTROL_PATH);
    }

    /** Stops both listeners and closes the push connections. */
    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        http.stop(0);
        httpPool.shutdownNow();
        closeQuietly(tcp);
        for (PushConnection c : connections) {
            c.close();
        }
        connections.clear();
        log("backend stand-in stopped");
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public int getTcpPort() {
        return tcp.getLocalPort();
    }

    /** The loopback address the stand-in listens on ("127.0.0.1"). */
    public String getHost() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    /** The value for the system property yinling.backend.url. */
    public String getBaseUrl() {
        return "http://" + getHost() + ":" + getHttpPort();
    }

    /** The session's AES key as the login answer gives it (Base64). */
    public String getSessionKeyBase64() {
        return Base64.getEncoder().encodeToString(key);
    }

    /** The session's AES iv as the login answer gives it (Base64). */
    public String getSessionIvBase64() {
        return Base64.getEncoder().encodeToString(iv);
    }

    // ------------------------------------------------------------------ entries

    /**
     * Sets the entry of [key] (a path, "METHOD path" or "_standin") as the data file would, e.g.
     * put("/app-api/control/app/config/getPowerSavingMode", "{\"data\":{\"switchState\":1}}");
     * it wins over the data file's.
     */
    public void put(String key, String entryJson) {
        JsonElement entry = JsonParser.parseString(entryJson);
        if (!entry.isJsonObject()) {
            throw new IllegalArgumentException("an entry is a JSON object: " + entryJson);
        }
        putEntries.put(normalizeKey(key), entry.getAsJsonObject());
    }

    /** Removes an entry set with put(). */
    public void remove(String key) {
        putEntries.remove(normalizeKey(key));
    }

    /** Removes every entry set with put(). */
    public void clearPuts() {
        putEntries.clear();
    }

    /** Every HTTP request seen so far, oldest first (bodies decrypted where the stand-in can). */
    public List<RecordedRequest> getRequests() {
        return new ArrayList<>(requests);
    }

    /** Every push frame the app sent so far, oldest first (bodies decrypted). */
    public List<RecordedFrame> getReceivedFrames() {
        return new ArrayList<>(frames);
    }

    /** Waits up to [millis] until an app has signed in on the push port; true when one has. */
    public boolean awaitPushLogin(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        synchronized (loginLock) {
            while (loggedInConnections() == 0) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                loginLock.wait(left);
            }
            return true;
        }
    }

    // ------------------------------------------------------------------ data file

    private synchronized void reloadDataIfChanged() {
        if (dataFile == null) {
            return;
        }
        long stamp = dataFile.lastModified() * 31 + dataFile.length();
        if (stamp == dataStamp) {
            return;
        }
        dataStamp = stamp;
        try {
            String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
            JsonElement root = JsonParser.parseString(text);
            if (!root.isJsonObject()) {
                log("data file: not a JSON object, ignored: " + dataFile);
                return;
            }
            Map<String, JsonObject> entries = new ConcurrentHashMap<>();
            JsonObject settings = new JsonObject();
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
                if (e.getKey().equals(SETTINGS_KEY) && e.getValue().isJsonObject()) {
                    settings = e.getValue().getAsJsonObject();
                } else if (e.getKey().startsWith("_")) {
                    continue;
                } else if (!e.getValue().isJsonObject()) {
                    log("data file: entry \"" + e.getKey() + "\" is not an object ({\"data\": ...}), ignored");
                } else {
                    warnUnknownFields(e.getKey(), e.getValue().getAsJsonObject());
                    entries.put(normalizeKey(e.getKey()), e.getValue().getAsJsonObject());
                }
            }
            fileEntries = entries;
            fileSettings = settings;
            log("data file read: " + entries.size() + " entries");
        } catch (IOException | RuntimeException e) {
            log("data file: cannot read " + dataFile + " (" + e.getMessage() + "), the previous entries stay");
        }
    }

    private void warnUnknownFields(String key, JsonObject entry) {
        for (String field : entry.keySet()) {
            if (!Arrays.asList("data", "code", "msg", "status", "file").contains(field)) {
                log("data file: entry \"" + key + "\" has the field \"" + field
                        + "\", not one of data/code/msg/status/file (did you mean {\"data\": {...}}?)");
            }
        }
    }

    /** "user/info" -> "/user/info", "get user/info" -> "GET /user/info"; "_x" stays. */
    static String normalizeKey(String key) {
        String k = key.trim();
        if (k.startsWith("_")) {
            return k;
        }
        String method = "";
        int space = k.indexOf(' ');
        if (space > 0) {
            method = k.substring(0, space).toUpperCase() + " ";
            k = k.substring(space + 1).trim();
        }
        if (!k.startsWith("/")) {
            k = "/" + k;
        }
        return method + k;
    }

    private JsonObject settings() {
        JsonObject put = putEntries.get(SETTINGS_KEY);
        return put != null ? put : fileSettings;
    }

    /** The entry for a request: "METHOD path", then "path", each also without a trailing "/". */
    private JsonObject entryFor(String method, String path) {
        reloadDataIfChanged();
        List<String> keys = new ArrayList<>();
        keys.add(method + " " + path);
        keys.add(path);
        if (path.length() > 1 && path.endsWith("/")) {
            String trimmed = path.substring(0, path.length() - 1);
            keys.add(method + " " + trimmed);
            keys.add(trimmed);
        }
        for (String k : keys) {
            JsonObject e = putEntries.get(k);
            if (e == null) {
                e = fileEntries.get(k);
            }
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    private void initSessionKey() {
        JsonObject s = settings();
        if (s.has("key") && s.has("iv")) {
            key = Base64.getDecoder().decode(s.get("key").getAsString());
            iv = Base64.getDecoder().decode(s.get("iv").getAsString());
            if ((key.length != 16 && key.length != 24 && key.length != 32) || iv.length != 16) {
                throw new IllegalArgumentException("_standin key must be 16/24/32 bytes and iv 16 bytes (Base64)");
            }
        } else {
            SecureRandom random = new SecureRandom();
            key = new byte[16];
            iv = new byte[16];
            random.nextBytes(key);
            random.nextBytes(iv);
        }
    }

    private long heartbeatSeconds() {
        JsonElement h = settings().get("heartbeat");
        return h != null && h.isJsonPrimitive() ? h.getAsLong() : DEFAULT_HEARTBEAT_SECONDS;
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            String query = decodeQuery(uri.getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals(PUSH_CONTROL_PATH)) {
                handlePushControl(ex, method, body);
                return;
            }
            Headers headers = ex.getRequestHeaders();
            boolean viaRetrofitFactory = headers.containsKey("app-id-v2");
            String token = bearerToken(headers.getFirst("Authorization"));
            List<String> segments = pathSegments(path);
            String bodyText = describeBody(headers.getFirst("Content-Type"), body);
            requests.add(new RecordedRequest(method, path, query, bodyText));

            StringBuilder line = new StringBuilder("[http] ").append(method).append(' ').append(path);
            if (query != null) {
                line.append("\n       query: ").append(query);
            }
            if (!token.isEmpty()) {
                line.append("\n       token: ").append(token);
            }
            if (bodyText != null) {
                line.append("\n       body: ").append(bodyText);
            }

            JsonObject entry = entryFor(method, path);
            if ((path.equals(SMS_LOGIN_PATH)) && entry == null) {
                entry = entryFor("POST", LOGIN_PATH);
            }
            if (entry != null && entry.has("file")) {
                sendFile(ex, entry.get("file").getAsString(), line);
                return;
            }
            int status = intField(entry, "status", 200);
            int code = intField(entry, "code", SUCCESS);
            String msg = entry != null && entry.has("msg") ? entry.get("msg").getAsString() : "success";
            JsonElement data = entry == null || entry.get("data") == null || entry.get("data").isJsonNull()
                    ? null : entry.get("data");
            if (code == SUCCESS && (path.equals(LOGIN_PATH) || path.equals(SMS_LOGIN_PATH))) {
                data = loginAnswer(data);
            }
            if (code == SUCCESS && path.equals(SEND_MSG_PATH) && data != null && data.isJsonObject()
                    && !data.getAsJsonObject().has("msgId")) {
                data = data.getAsJsonObject().deepCopy();
                data.getAsJsonObject().addProperty("msgId", String.valueOf(messageIds.incrementAndGet()));
            }

            JsonElement wireData = null;
            String form = "";
            if (data != null) {
                if (!viaRetrofitFactory || isOtherReq(segments)) {
                    wireData = data;
                    form = "as JSON";
                } else if (isUseLocalAes(segments) || token.isEmpty()) {
                    wireData = new JsonPrimitive(plainDataText(data));
                    form = "as plain JSON text in a string";
                } else {
                    wireData = new JsonPrimitive(encrypt(gson.toJson(data)));
                    form = "AES-encrypted under the session key";
                }
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("msg", msg);
            if (wireData != null) {
                envelope.add("data", wireData);
            }
            line.append("\n    -> ").append(status == 200 ? "" : "HTTP " + status + ", ")
                    .append("code ").append(code).append(", msg \"").append(msg).append('"')
                    .append(entry == null ? " (not in the data file)" : "");
            if (data != null) {
                line.append(", data ").append(form).append(": ").append(printGson.toJson(data));
            }
            log(line.toString());
            send(ex, status, "application/json; charset=UTF-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log("[http] error answering " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "text/plain; charset=UTF-8", ("stand-in error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The login answer (AppLoginResp) completed with the stand-in's push address and session key. */
    private JsonObject loginAnswer(JsonElement data) {
        JsonObject resp = data != null && data.isJsonObject() ? data.getAsJsonObject().deepCopy() : new JsonObject();
        if (!resp.has("id")) {
            resp.addProperty("id", "10001");
        }
        if (!resp.has("token")) {
            resp.addProperty("token", "standin-token");
        }
        if (!resp.has("expiresTime")) {
            resp.addProperty("expiresTime", System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        }
        if (!resp.has("nettyIp")) {
            resp.addProperty("nettyIp", getHost() + ":" + getTcpPort());
        }
        JsonObject secret = new JsonObject();
        secret.addProperty("key", getSessionKeyBase64());
        secret.addProperty("iv", getSessionIvBase64());
        resp.add("secretKey", secret);
        return resp;
    }

    private void sendFile(HttpExchange ex, String name, StringBuilder line) throws IOException {
        File f = new File(name);
        if (!f.isAbsolute() && dataFile != null) {
            f = new File(dataFile.getAbsoluteFile().getParentFile(), name);
        }
        if (!f.isFile()) {
            log(line.append("\n    -> HTTP 404, file not found: ").append(f).toString());
            send(ex, 404, "text/plain; charset=UTF-8", ("not found: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = Files.readAllBytes(f.toPath());
        log(line.append("\n    -> file ").append(f).append(" (").append(bytes.length).append(" bytes)").toString());
        send(ex, 200, "application/octet-stream", bytes);
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static int intField(JsonObject entry, String name, int fallback) {
        return entry != null && entry.has(name) ? entry.get(name).getAsInt() : fallback;
    }

    private static String bearerToken(String authorization) {
        if (authorization == null) {
            return "";
        }
        String a = authorization.trim();
        return a.startsWith("Bearer") ? a.substring("Bearer".length()).trim() : a;
    }

    /** okhttp's HttpUrl.pathSegments(): "/a/b/" -> [a, b, ""]. */
    static List<String> pathSegments(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return Arrays.asList(p.split("/", -1));
    }

    /** RetrofitFactory.isOtherReq: answers it passes to the app untouched. */
    static boolean isOtherReq(List<String> segments) {
        if (segments.contains("update") && segments.contains("apk")) {
            return true;
        }
        return segments.contains("queryLocation") || segments.contains("uploadAppLocation");
    }

    /** RetrofitFactory.isUseLocalAes: paths whose key is the app's own pre-login key. */
    static boolean isUseLocalAes(List<String> segments) {
        if (segments.contains("login") || segments.contains("updatePwd") || segments.contains("send-sms-code")
                || segments.contains("sms-login") || segments.contains("register")
                || segments.contains("insertNoLoginBehaviorRecord")) {
            if (segments.contains("logout")) {
                return false;
            }
            if (segments.contains("updatePwd") && !segments.contains("public")) {
                return false;
            }
            return !segments.contains("updatePhone");
        }
        return false;
    }

    private static String decodeQuery(String rawQuery) {
        if (rawQuery == null || rawQuery.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String pair : rawQuery.split("&")) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLDecoder.decode(pair, StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /** The request body as readable text: decrypted when sealed with the session key. */
    private String describeBody(String contentType, byte[] body) {
        if (body.length == 0) {
            return null;
        }
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
            return describeMultipart(contentType, body);
        }
        String text = new String(body, StandardCharsets.UTF_8);
        JsonObject json = parseObject(text);
        if (json != null && json.has("data") && json.get("data").isJsonPrimitive()) {
            if (json.has("secret")) {
                return "(pre-login: sealed with the app's own key, which travels RSA-encrypted; not readable here) " + text;
            }
            String plain = decrypt(json.get("data").getAsString());
            if (plain != null) {
                return plain;
            }
            return "(not readable with the stand-in's session key: sign in through this stand-in,"
                    + " or keep the key with _standin key/iv) " + text;
        }
        return text;
    }

    private static String describeMultipart(String contentType, byte[] body) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return "(multipart, " + body.length + " bytes)";
        }
        String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder("(multipart)");
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd).trim().replace("\r\n", "; ");
            int size = part.length() - headEnd - 4 - (part.endsWith("\r\n") ? 2 : 0);
            sb.append("\n         part: ").append(head).append(" (").append(size).append(" bytes)");
        }
        return sb.toString();
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ the plain pre-login form

    /**
     * The JSON text of [data] in the form RetrofitFactory's fall-back reads: its Base64 decode
     * (android.util.Base64, DEFAULT) skips characters outside the alphabet, throws on a dangling
     * character or a misplaced '='; a decoded length that is not a multiple of 16 makes the AES
     * decryption fail for sure, and the app then keeps the text as it is. Non-ASCII characters and
     * '=' are written as \\uXXXX escapes; an object gets a field "_pad" of 'A's, any other value a
     * leading comment "/*AA*&#47;" (the app's JsonParser reads leniently).
     */
    static String plainDataText(JsonElement data) {
        String json = asciiJson(new Gson().toJson(data));
        if (readableAsPlain(json)) {
            return json;
        }
        for (int k = 0; k < 64; k++) {
            String pad = "A".repeat(k);
            String candidate;
            if (data.isJsonObject()) {
                String rest = json.substring(1);
                candidate = "{\"_pad\":\"" + pad + "\"" + (rest.equals("}") ? "" : ",") + rest;
            } else {
                candidate = "/*" + pad + "*/" + json;
            }
            if (readableAsPlain(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("no plain form for " + json);
    }

    /** True when the text decodes as Base64 (Android DEFAULT) to a length that AES/CBC cannot decrypt. */
    static boolean readableAsPlain(String text) {
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '=') {
                return false;
            }
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '+' || c == '/') {
                n++;
            }
        }
        if (n % 4 == 1) {
            return false;
        }
        int decoded = n / 4 * 3 + (n % 4 == 2 ? 1 : n % 4 == 3 ? 2 : 0);
        return decoded % 16 != 0;
    }

    private static String asciiJson(String json) {
        StringBuilder sb = new StringBuilder(json.length());
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c > 0x7e || c == '=') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ session crypto

    /** [text] AES/CBC/PKCS5Padding-encrypted under the session key, Base64 (no line breaks). */
    public String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** [base64] decrypted under the session key, or null when it does not decrypt. */
    public String decrypt(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c;
    }

    // ------------------------------------------------------------------ push: sending

    private void handlePushControl(HttpExchange ex, String method, byte[] body) throws IOException {
        if (!method.equals("POST")) {
            send(ex, 405, "application/json; charset=UTF-8", "{\"error\":\"POST a push: {\\\"type\\\":1003,\\\"data\\\":{...}}\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        JsonObject req = parseObject(text);
        if (req == null || !req.has("type")) {
            log("[push] /_push needs {\"type\": N, \"data\": ...}: " + text);
            send(ex, 400, "application/json; charset=UTF-8", "{\"error\":\"expected {\\\"type\\\":N,\\\"data\\\":...}\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int type = req.get("type").getAsInt();
        boolean secret = !req.has("secret") ? type != SERVER_LOGIN : req.get("secret").getAsInt() == 1;
        String frameBody;
        try {
            if (req.has("body")) {
                JsonElement b = req.get("body");
                frameBody = b.isJsonPrimitive() ? b.getAsString() : printGson.toJson(b);
            } else {
                frameBody = pushBody(type, req.get("data"));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "application/json; charset=UTF-8", gson.toJson(errorOf(e.getMessage())).getBytes(StandardCharsets.UTF_8));
            return;
        }
        int sent = sendFrame(type, frameBody, secret);
        JsonObject answer = new JsonObject();
        answer.addProperty("sent", sent);
        send(ex, 200, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject errorOf(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    /** Sends a push of [type] built from [dataJson] (see the class comment) to every connected app; returns how many. */
    public int sendPush(int type, String dataJson) {
        return sendPush(type, dataJson == null ? null : JsonParser.parseString(dataJson));
    }

    /** Sends a push of [type] built from [data] to every connected app, encrypted (1001 plain); returns how many. */
    public int sendPush(int type, JsonElement data) {
        return sendFrame(type, pushBody(type, data), type != SERVER_LOGIN);
    }

    /** The frame body for a push of [type] with [data]. */
    String pushBody(int type, JsonElement data) {
        if (data != null && data.isJsonNull()) {
            data = null;
        }
        if (type == SERVER_PUSH_MESSAGE) {
            if (data == null) {
                throw new IllegalArgumentException("a 1003 push needs data (the message)");
            }
            JsonObject body;
            if (data.isJsonObject() && data.getAsJsonObject().has("messageData")) {
                body = data.getAsJsonObject().deepCopy();
            } else {
                body = new JsonObject();
                body.add("messageData", data);
            }
            JsonElement md = body.get("messageData");
            if (!(md.isJsonPrimitive() && md.getAsJsonPrimitive().isString())) {
                body.addProperty("messageData", printGson.toJson(md));
            }
            if (!body.has("messageId")) {
                body.addProperty("messageId", "standin-" + messageIds.incrementAndGet());
            }
            if (!body.has("pushTime")) {
                body.addProperty("pushTime", System.currentTimeMillis());
            }
            return printGson.toJson(body);
        }
        if (type == SERVER_RECONNECT_IP) {
            if (data == null) {
                throw new IllegalArgumentException("a 1004 push needs data {\"tcpAddr\":\"host:port\"}");
            }
            return printGson.toJson(data);
        }
        JsonObject body = new JsonObject();
        if (data != null) {
            body.add("data", data);
        }
        return printGson.toJson(body);
    }

    /** Sends one frame with [body] (JSON text) to every connected app; returns how many. */
    public int sendFrame(int type, String body, boolean secret) {
        int sent = 0;
        for (PushConnection c : connections) {
            if (c.send(type, body, secret)) {
                sent++;
            }
        }
        if (sent == 0) {
            log("[push] no app connected: type " + type + " not sent");
        }
        return sent;
    }

    // ------------------------------------------------------------------ push: frames

    /** CRC-8/ITU (polynomial 0x07, init 0, result XOR 0x55) of data[start until end], as the app's CRC. */
    static int crc8Itu(byte[] data, int start, int end) {
        int crc = 0;
        for (int i = start; i < end; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc ^ 0x55;
    }

    /** A frame: F1F1, body length, type, sequence (u16 big-endian), secret flag, body, CRC over bytes 2..n-2. */
    static byte[] frame(int type, int sequence, boolean secret, byte[] body) {
        if (body.length > 0xFFFF) {
            throw new IllegalArgumentException("frame body too long: " + body.length);
        }
        ByteBuffer b = ByteBuffer.allocate(10 + body.length);
        b.putShort((short) FRAME_HEAD).putShort((short) body.length).putShort((short) type)
                .putShort((short) sequence).put((byte) (secret ? 1 : 0)).put(body);
        b.put((byte) crc8Itu(b.array(), 2, b.array().length - 1));
        return b.array();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = tcp.accept();
                s.setTcpNoDelay(true);
                PushConnection c = new PushConnection(s, connectionCount.incrementAndGet());
                connections.add(c);
                Thread t = new Thread(c::readLoop, "backend-standin-push-" + c.id);
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) {
                    log("[push] accept failed: " + e.getMessage());
                }
            }
        }
    }

    private int loggedInConnections() {
        int n = 0;
        for (PushConnection c : connections) {
            if (c.token != null) {
                n++;
            }
        }
        return n;
    }

    private static String typeName(int type) {
        switch (type) {
            case LOGIN: return "LOGIN";
            case HEARTBEAT: return "HEARTBEAT";
            case 3: return "ack of 1003";
            case 4: return "ack of 1004";
            case SERVER_LOGIN: return "SERVER_LOGIN";
            case HEARTS_WEB: return "HEARTS_WEB";
            case SERVER_PUSH_MESSAGE: return "SERVER_PUSH_MESSAGE";
            case SERVER_RECONNECT_IP: return "SERVER_RECONNECT_IP";
            case SERVER_KICK_OFFLINE: return "SERVER_KICK_OFFLINE";
            case VIDEO_MESSAGE: return "VIDEO_MESSAGE";
            default: return "type " + type;
        }
    }

    /** One app on the push port. */
    private final class PushConnection {
        final Socket socket;
        final int id;
        final AtomicInteger sequence = new AtomicInteger();
        final AtomicInteger idents = new AtomicInteger();
        volatile String token;

        PushConnection(Socket socket, int id) {
            this.socket = socket;
            this.id = id;
            log("[push] #" + id + " connected from " + socket.getRemoteSocketAddress());
        }

        void readLoop() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int head;
                    try {
                        head = in.readUnsignedShort();
                    } catch (EOFException e) {
                        break;
                    }
                    if (head != FRAME_HEAD) {
                        log("[push] #" + id + " bad frame head " + Integer.toHexString(head) + ", closing");
                        break;
                    }
                    int length = in.readUnsignedShort();
                    int type = in.readUnsignedShort();
                    int seq = in.readUnsignedShort();
                    int secret = in.readUnsignedByte();
                    byte[] body = new byte[length];
                    in.readFully(body);
                    int crc = in.readUnsignedByte();
                    byte[] whole = frame(type, seq, secret == 1, body);
                    boolean crcOk = (whole[whole.length - 1] & 0xFF) == crc;
                    received(type, seq, secret, new String(body, StandardCharsets.UTF_8), crcOk);
                }
            } catch (IOException e) {
                if (running && !socket.isClosed()) {
                    log("[push] #" + id + " read failed: " + e.getMessage());
                }
            } finally {
                connections.remove(this);
                close();
                log("[push] #" + id + " disconnected");
            }
        }

        private void received(int type, int seq, int secret, String raw, boolean crcOk) {
            String text = raw;
            if (secret == 1) {
                String plain = decrypt(raw);
                text = plain != null ? plain
                        : "(not readable with the stand-in's session key: sign in through this stand-in) " + raw;
            }
            frames.add(new RecordedFrame(type, seq, secret, text));
            log("[push] #" + id + " <- " + typeName(type) + " seq " + seq + (secret == 1 ? " (encrypted)" : "")
                    + (crcOk ? "" : " (CRC mismatch)") + (text.isEmpty() ? "" : ": " + text));
            if (type == LOGIN) {
                JsonObject login = parseObject(text);
                token = login != null && login.has("token") ? login.get("token").getAsString() : "";
                JsonObject data = new JsonObject();
                data.addProperty("heartbeat", heartbeatSeconds());
                JsonObject body = new JsonObject();
                body.add("data", data);
                send(SERVER_LOGIN, printGson.toJson(body), false);
                synchronized (loginLock) {
                    loginLock.notifyAll();
                }
            } else if (type == HEARTBEAT) {
                JsonObject data = new JsonObject();
                data.addProperty("type", HEARTS_WEB);
                data.addProperty("ident", idents.incrementAndGet());
                JsonObject body = new JsonObject();
                body.add("data", data);
                send(HEARTS_WEB, printGson.toJson(body), true);
            }
        }

        /** Sends one frame; false when the connection is gone. */
        synchronized boolean send(int type, String body, boolean secret) {
            byte[] content = (secret ? encrypt(body) : body).getBytes(StandardCharsets.UTF_8);
            try {
                OutputStream os = socket.getOutputStream();
                os.write(frame(type, sequence.getAndIncrement() & 0xFFFF, secret, content));
                os.flush();
                log("[push] #" + id + " -> " + typeName(type) + (secret ? " (encrypted)" : "") + ": " + body);
                return true;
            } catch (IOException e) {
                log("[push] #" + id + " send failed: " + e.getMessage());
                return false;
            }
        }

        void close() {
            closeQuietly(socket);
        }
    }

    // ------------------------------------------------------------------ records

    /** One HTTP request as the stand-in read it. */
    public static final class RecordedRequest {
        public final String method;
        public final String path;
        /** The decoded query, or null. */
        public final String query;
        /** The body as text (decrypted where possible), or null when empty. */
        public final String body;

        RecordedRequest(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body == null ? "" : " " + body);
        }
    }

    /** One push frame the app sent. */
    public static final class RecordedFrame {
        public final int type;
        public final int sequence;
        public final int secret;
        /** The body as text (decrypted where possible); "" when empty. */
        public final String body;

        RecordedFrame(int type, int sequence, int secret, String body) {
            this.type = type;
            this.sequence = sequence;
            this.secret = secret;
            this.body = body;
        }

        @Override
        public String toString() {
            return typeName(type) + " seq " + sequence + (body.isEmpty() ? "" : " " + body);
        }
    }

    // ------------------------------------------------------------------ misc

    private void log(String line) {
        out.println(line);
    }

    private static void closeQuietly(java.io.Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    /** Runs the stand-in until the process is stopped: [httpPort [tcpPort [dataFile]]]. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && (args[0].equals("-h") || args[0].equals("--help"))) {
            System.out.println("usage: BackendStandIn [httpPort (" + DEFAULT_HTTP_PORT + ")] [tcpPort ("
                    + DEFAULT_TCP_PORT + ")] [dataFile (" + DEFAULT_DATA_FILE + ")]   ports 0 = any free port");
            return;
        }
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_HTTP_PORT;
        int tcpPort = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_TCP_PORT;
        String dataFile = args.length > 2 ? args[2] : DEFAULT_DATA_FILE;
        BackendStandIn standIn = new BackendStandIn();
        standIn.start(httpPort, tcpPort, dataFile);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            standIn.stop();
            stopped.countDown();
        }));
        stopped.await();
    }
}
