/*
 * Stand-in for the parental-control service's HTTP API, which can't be had. It serves the
 * endpoints that the app's Retrofit interfaces declare (AccountApi, TokenApi, GeofenceApi,
 * InstalledAppsApi, DevicesApi, UserApi, UsageApi, RuleService) from state kept in memory, seeded
 * from stubs/server/seed.json.
 *
 * A request acts for the account of the paired device that its X-DEVICEID header names, else for
 * the account that last signed in with its X-SESSIONID header (the client sends both on every
 * request). A pair code stands for the user it was made for.
 *
 * Tests call StubServer.start(), point the app at baseUrl() and call stop() when done. Every
 * request and every "e-mail" the server sends is appended to log and printed with the prefix
 * "[stub-server] ". Errors are answered as {"errors":{"code":"CODE","message":"..."}}.
 */
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final String SEED_FILE = "stubs/server/seed.json";
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    // Keys of the merged sku answer: feature flags, then limits. Unpaid means false and 0.
    private static final List<String> SKU_FLAGS = List.of("allowance", "granularity", "geolocation",
            "vew", "vew_available", "vew_active", "vew_automated");
    private static final List<String> SKU_LIMITS = List.of("child_users_per_account", "schedules_per_child",
            "devices_per_account", "grants_per_month", "blocks_per_month", "vew_on_demand_per_month");

    /** Request lines and sent "e-mails", oldest first. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer http;

    // State. Records are plain JSON maps as read from the seed or from requests.
    private final Map<String, Map<String, Object>> accountsById = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> accountsByEmail = new HashMap<>(); // lower-cased e-mail
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();     // by user_id
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();   // by device_id
    private final Map<String, Map<String, Object>> geofences = new LinkedHashMap<>(); // by geofence id
    private final Map<String, Map<String, Object>> rules = new LinkedHashMap<>();     // by rule_id
    private final List<Map<String, Object>> skuDefs = new ArrayList<>();
    private final Set<String> activeSkus = new HashSet<>();
    private final Map<String, List<String>> pendingCodes = new HashMap<>(); // e-mail -> unused one-time codes
    private final Map<String, String> pairCodes = new HashMap<>();          // pair code -> user_id
    private final Map<String, Long> pairCodeExpiry = new HashMap<>();       // pair code -> expiry
    private final Map<String, String> sessions = new HashMap<>();           // X-SESSIONID -> account_id
    private final Map<String, Map<String, Object>> avatars = new HashMap<>(); // user_id -> {img_modified, data}
    private final Map<String, Long> etags = new HashMap<>();                // "scope/scope_id/key" -> etag
    private long etagCounter;
    private final Map<String, List<Object>> received = new HashMap<>();     // kind -> posted bodies
    private final Map<String, Map<String, Object>> usage = new HashMap<>();   // user_id -> today's usage
    private final Map<String, Map<String, Object>> granularities = new HashMap<>(); // user_id -> device directives

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/", this::handle);
        http.createContext("/downloads/", this::download);
        http.setExecutor(executor);
    }

    /** Binds an ephemeral port on 127.0.0.1, loads the seed and starts serving. */
    public static StubServer start() {
        try {
            StubServer server = new StubServer();
            server.seed(Files.readString(Path.of(SEED_FILE)));
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last one-time code mailed to that e-mail, or null. */
    public String lastCode(String email) {
        String prefix = "mail to " + email.toLowerCase(Locale.ROOT) + ": one-time code ";
        String code = null;
        synchronized (log) {
            for (String line : log) {
                if (line.toLowerCase(Locale.ROOT).startsWith(prefix)) code = line.substring(prefix.length());
            }
        }
        return code;
    }

    /** A new pair code for the user, as the service issues it to the parent's app (GET access_token). */
    public synchronized String pairCode(String userId) {
        try {
            return str(((Map<?, ?>) accessToken(Map.of("token_type", "device_pair_code", "user_id", userId))).get("pair_code"));
        } catch (ApiError e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /** Marks a sku as paid and active (or not). By default every sku is unpaid and expired. */
    public synchronized void setPlan(String skuName, boolean active) {
        if (active) activeSkus.add(skuName);
        else activeSkus.remove(skuName);
    }

    /** Replaces the rules of a user with the given ones (the service's JSON of a rule each). */
    public synchronized void setRules(String userId, List<Map<String, Object>> userRules) {
        rules.values().removeIf(rule -> userId.equals(rule.get("user_id")));
        userRules.forEach(this::putRule);
        // The user's config changed: a new etag, and the account's devices hear of it at once.
        etags.put("USER/" + userId + "/OURPACT_USER_CONFIG", ++etagCounter);
        Map<String, Object> user = users.get(userId);
        if (publisher != null && user != null) {
            publisher.accept(str(user.get("account_id")) + ":devctl", map("message_type", "update_user_config", "user_id", userId));
        }
    }

    /** Replaces the allowance of a user: seconds of each day, Sunday first. */
    public synchronized void setAllowance(String userId, List<Integer> secondsPerDay) {
        users.get(userId).put("allowance", new ArrayList<>(secondsPerDay));
    }
    /** The client id of each pub/sub token handed out (a realtime stand-in reads it). */
    public final Map<String, String> pubsubClients = new java.util.concurrent.ConcurrentHashMap<>();

    /** Sends a realtime message's data on a channel (a realtime stand-in's publish); null sends none. */
    public java.util.function.BiConsumer<String, Map<String, Object>> publisher;

    private void putRule(Map<String, Object> rule) {
        rules.put(str(rule.get("rule_id")), rule);
    }

    /** Makes the account of that e-mail one that signs in through its organisation (SSO) only. */
    public synchronized void requireSso(String email) {
        accountsByEmail.get(email.toLowerCase(Locale.ROOT)).put("sso_required", true);
    }

    /** Deletes a geofence at the service, as a parent's removal does. */
    public synchronized void removeGeofence(String geofenceId) {
        geofences.remove(geofenceId);
    }

    /** The account's key pair that key_exchange's lookup gives (key_id, key_type, key: the public key), as a test sets it. */
    public synchronized void setAccountKey(Map<String, Object> key) {
        accountKey = key;
    }

    /** What was put at an upload address (vew/uploads/PATH), with its headers; null when nothing was. */
    public synchronized Map.Entry<byte[], Headers> upload(String path) {
        return uploads.get(path);
    }

    private final Map<String, Map<String, Object>> analyses = new LinkedHashMap<>(); // sample_id -> analysis

    /** The analysis put for a sample (sample_id, notify, analysis, meta_upd), or null. */
    public synchronized Map<String, Object> analysis(String sampleId) {
        return analyses.get(sampleId);
    }

    /**
     * The upload addresses of a device's samples, one for each sample time: on this server, at
     * vew/uploads/DEVICE_ID/SAMPLE_TS (where what is put is kept), with the sample's id
     * DEVICE_ID-SAMPLE_TS.
     */
    private Object uploadUrls(Map<String, Object> account, String deviceId, Object body) throws ApiError {
        Map<String, Object> device = devices.get(deviceId);
        if (device == null || !account.get("account_id").equals(device.get("account_id"))) {
            throw new ApiError(404, "NOT_FOUND", "no such device: " + deviceId);
        }
        List<Object> sampleIds = new ArrayList<>();
        Map<String, Object> putUrls = new LinkedHashMap<>();
        for (Object ts : list(((Map<?, ?>) body).get("sample_ts"))) {
            String sampleTs = String.valueOf(((Number) ts).longValue());
            String sampleId = deviceId + "-" + sampleTs;
            sampleIds.add(sampleId);
            String base = baseUrl() + "vew/uploads/" + deviceId + "/" + sampleTs;
            putUrls.put(sampleId, map("screen", List.of(map("url", base)), "thumb", List.of(map("url", base + "-thumb"))));
        }
        return map("sample_ids", sampleIds, "put_expiry", System.currentTimeMillis() / 1000 + 3600, "put_urls", putUrls);
    }

    /** The paths (after vew/uploads/) put so far, in order. */
    public synchronized List<String> uploadPaths() {
        return new ArrayList<>(uploads.keySet());
    }

    private Map<String, Object> accountKey;
    private final Map<String, Map<String, Object>> deviceInfos = new HashMap<>(); // user_id -> device info (no ids)
    private final Map<String, Map<String, Object>> glossaries = new HashMap<>(); // user_id -> category -> words

    /** Replaces the device info (the automated vew's config: enabled, automated, args, ocr) of a user's devices. */
    public synchronized void setDeviceInfo(String userId, Map<String, Object> info) {
        deviceInfos.put(userId, info);
    }
    private final Map<String, Map.Entry<byte[], Headers>> uploads = new LinkedHashMap<>();

    private synchronized String putUpload(String path, HttpExchange exchange) throws IOException {
        uploads.put(path, Map.entry(exchange.getRequestBody().readAllBytes(), exchange.getRequestHeaders()));
        return "vew/uploads";
    }

    /** Bodies posted so far to one endpoint: "geofence_event", "location", "installed_apps", "access_policy", "device_status", "messaging_policy" or "devices" (the devices' updates). */
    public synchronized List<Object> received(String kind) {
        return new ArrayList<>(received.getOrDefault(kind, List.of()));
    }

    /** The stored record of a device (with what it last reported, e.g. "access_policy"), or null. */
    public synchronized Map<String, Object> device(String deviceId) {
        Map<String, Object> device = devices.get(deviceId);
        return device == null ? null : new LinkedHashMap<>(device);
    }

    // ---- seed ----

    @SuppressWarnings("unchecked")
    private void seed(String text) throws IOException {
        Map<String, Object> seed = (Map<String, Object>) json.fromJson(text);
        for (Object o : list(seed.get("accounts"))) {
            Map<String, Object> account = (Map<String, Object>) o;
            accountsById.put(str(account.get("account_id")), account);
            for (Object email : list(account.get("emails"))) {
                accountsByEmail.put(str(email).toLowerCase(Locale.ROOT), account);
            }
        }
        for (Object o : list(seed.get("users"))) users.put(str(((Map<?, ?>) o).get("user_id")), (Map<String, Object>) o);
        for (Object o : list(seed.get("devices"))) devices.put(str(((Map<?, ?>) o).get("device_id")), (Map<String, Object>) o);
        if (seed.get("geofences") instanceof Map<?, ?> m) {
            m.forEach((id, fence) -> geofences.put(str(id), (Map<String, Object>) fence));
        }
        for (Object o : list(seed.get("sku_defs"))) skuDefs.add((Map<String, Object>) o);
        for (Object o : list(seed.get("rules"))) putRule((Map<String, Object>) o);
        if (seed.get("granularities") instanceof Map<?, ?> m) {
            m.forEach((id, directives) -> granularities.put(str(id), (Map<String, Object>) directives));
        }
        if (seed.get("device_infos") instanceof Map<?, ?> m) {
            m.forEach((id, info) -> deviceInfos.put(str(id), (Map<String, Object>) info));
        }
        if (seed.get("glossaries") instanceof Map<?, ?> m) {
            m.forEach((id, terms) -> glossaries.put(str(id), (Map<String, Object>) terms));
        }
    }

    // ---- HTTP plumbing ----

    private static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final Map<String, byte[]> downloads = new HashMap<>();

    /** Serves a file at /downloads/NAME (the update file, a package) from now on. */
    public synchronized void putDownload(String name, byte[] content) {
        downloads.put(name, content);
    }

    /** The address of a file that putDownload serves. */
    public String downloadUrl(String name) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/downloads/" + name;
    }

    private void download(HttpExchange exchange) throws IOException {
        byte[] content;
        synchronized (this) {
            content = downloads.get(exchange.getRequestURI().getPath().substring("/downloads/".length()));
        }
        log.add("GET " + exchange.getRequestURI().getPath());
        System.out.println("[stub-server] GET " + exchange.getRequestURI().getPath());
        if (content == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, content.length);
            exchange.getResponseBody().write(content);
        }
        exchange.close();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String method = exchange.getRequestMethod();
            String query = uri.getRawQuery();
            record(method + " " + uri.getRawPath() + (query == null ? "" : "?" + query)
                    + " (X-DEVICEID: " + exchange.getRequestHeaders().getFirst("X-DEVICEID") + ")");
            String path = uri.getPath().substring("/api/".length());
            int status = 200;
            Object answer;
            try {
                if (path.startsWith("vew/uploads/")) path = putUpload(path.substring("vew/uploads/".length()), exchange);
                Object body = parse(exchange.getRequestBody().readAllBytes());
                synchronized (this) {
                    answer = route(method, path, query(query), body, exchange.getRequestHeaders());
                }
            } catch (ApiError e) {
                status = e.status;
                answer = error(e.code, e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                answer = error("UNEXPECTED_ERROR", String.valueOf(e));
            }
            byte[] out = json.toJson(normalize(answer)).getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
        } finally {
            exchange.close();
        }
    }

    private Object route(String method, String path, Map<String, String> q, Object body, Headers headers) throws ApiError {
        switch (method + " " + path) {
            case "POST login":
                return login(body, headers.getFirst("X-SESSIONID"));
            case "POST resetpw":
                accountFor(q.get("email"));
                mail(q.get("email"), "password reset link");
                return Map.of();
            case "GET auth_code":
                return authCode(q.get("email"));
            case "GET access_token":
                return accessToken(q);
            case "GET sync_check":
                return syncCheck(q.get("device_id"));
            case "GET skus":
                if ("true".equals(q.get("defs"))) return skuDefs;
                if ("true".equals(q.get("merged"))) return mergedSku();
                throw new ApiError(400, "INVALID_PARAMETERS", "skus needs defs=true or merged=true");
            case "POST key_exchange":
                if ("acctkey.lookup".equals(q.get("request_type"))) return map("acctkey", accountKey);
                throw new ApiError(400, "INVALID_PARAMETERS", "unknown request_type " + q.get("request_type"));
            case "GET geofences":
                return geofencesOf(q.get("user_id"));
            case "POST geofence_event":
            case "POST location":
            case "PUT installed_apps":
                received.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
                return Map.of();
            case "PUT access_policy":
            case "PUT device_status":
            case "PUT messaging_policy":
                // The device's reports are kept with it as well as in the order they came.
                received.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
                if (devices.containsKey(q.get("device_id"))) devices.get(q.get("device_id")).put(path, body);
                return Map.of();
            case "PATCH devices": {
                // Each update's set fields go onto the device's record; the list is kept too. The
                // answer is the (last) updated device as kept.
                received.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
                Map<String, Object> updated = null;
                for (Object o : list(body)) {
                    Map<?, ?> update = (Map<?, ?>) o;
                    Map<String, Object> device = devices.get(str(update.get("device_id")));
                    if (device != null) update.forEach((k, v) -> device.put(str(k), v));
                    if (device != null) updated = device;
                }
                if (updated == null) throw new ApiError(404, "NOT_FOUND", "no such device");
                return updated;
            }
            case "POST pair_device":
                return pairDevice(body);
            case "DELETE devices":
                return removeDevice(callerAccount(headers), q.get("device_id"));
            case "GET users":
                return usersOf(callerAccount(headers), q.get("user_id"));
            case "POST users":
                return addUser(callerAccount(headers), body);
            case "PUT users":
                return updateUser(callerAccount(headers), body);
            case "GET user_avatar":
                return avatarOf(callerAccount(headers), q.get("user_id"));
            case "POST user_avatar":
                return postAvatar(callerAccount(headers), body);
            case "GET rules":
                return rulesOf(callerAccount(headers), q.get("user_id"));
            case "GET usage":
                return getUsage(callerAccount(headers), q.get("user_id"));
            case "PUT usage":
                return putUsage(callerAccount(headers), q.get("user_id"), body);
            case "PUT vew/uploads":
                return Map.of();
            case "POST vew/upload_urls":
                return uploadUrls(callerAccount(headers), q.get("device_id"), body);
            case "PUT vew/analysis":
                analyses.put(str(((Map<?, ?>) body).get("sample_id")), (Map<String, Object>) body);
                return Map.of();
            case "GET vew_info":
                // The glossary of the caller's user is served at its own address on this server.
                userOf(callerAccount(headers), q.get("user_id"));
                return map("vew_info", map("glossary", map("get_url", baseUrl() + "vew/glossary?user_id=" + q.get("user_id"))));
            case "GET vew/glossary":
                return map("terms", glossaries.getOrDefault(q.get("user_id"), Map.of()));
            case "GET device_info":
                return deviceInfoOf(callerAccount(headers), q.get("device_id"));
            case "GET granularities":
                return granularitiesOf(callerAccount(headers), q.get("user_id"));
            default:
                throw new ApiError(404, "UNEXPECTED_ERROR", "no such endpoint: " + method + " " + path);
        }
    }

    // ---- endpoints ----

    private Object login(Object body, String sessionId) throws ApiError {
        if (!(body instanceof List<?> requests) || requests.isEmpty()) {
            throw new ApiError(400, "INVALID_PARAMETERS", "expected a JSON array of login requests");
        }
        received.computeIfAbsent("login", k -> new ArrayList<>()).add(body);
        List<Object> answer = new ArrayList<>();
        for (Object item : requests) {
            Map<?, ?> request = item instanceof Map<?, ?> m ? m : Map.of();
            String email = str(request.get("email"));
            String password = str(request.get("password"));
            Object scheme = request.get("auth_scheme");
            if (scheme != null && !"hash2".equals(scheme)) {
                throw new ApiError(400, "UNSUPPORTED_AUTH_SCHEME", "unsupported auth_scheme " + scheme);
            }
            Map<String, Object> account = accountFor(email);
            String key = email.toLowerCase(Locale.ROOT);
            boolean hashed = scheme != null;
            if (Boolean.TRUE.equals(account.get("sso_required"))) {
                throw new ApiError(451, "SSO_ACCOUNT_REQUIRED_451", email + " signs in through its organisation");
            }
            if (!encode(str(account.get("password")), key, hashed).equals(password)) {
                // A mailed one-time code that is not spent yet stands in for the password.
                List<String> codes = pendingCodes.getOrDefault(key, new ArrayList<>());
                String used = codes.stream().filter(c -> encode(c, key, hashed).equals(password)).findFirst()
                        .orElseThrow(() -> new ApiError(401, "INVALID_PASSWORD", "wrong password or code for " + email));
                codes.remove(used);
            }
            account.put("last_activity", System.currentTimeMillis());
            if (sessionId != null) sessions.put(sessionId, str(account.get("account_id")));
            answer.add(accountJson(account));
        }
        return answer;
    }

    private Object authCode(String email) throws ApiError {
        accountFor(email);
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.computeIfAbsent(email.toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(code);
        mail(email, "one-time code " + code);
        return Map.of();
    }

    private Object accessToken(Map<String, String> q) throws ApiError {
        String type = q.getOrDefault("token_type", "");
        String userId = q.get("user_id");
        long now = System.currentTimeMillis();
        switch (type) {
            case "device_pair_code":
                if (userId == null || userId.isEmpty()) {
                    throw new ApiError(400, "MALFORMED_ID", "user_id is missing");
                }
                if (!users.containsKey(userId) && !accountsById.containsKey(userId)) {
                    throw new ApiError(404, "USER_NOT_FOUND", "no user " + userId);
                }
                String code = String.format("%06d", random.nextInt(1_000_000));
                pairCodes.put(code, userId);
                pairCodeExpiry.put(code, now + 10 * MINUTE);
                return map("pair_code", code, "pair_code_expiry", now + 10 * MINUTE);
            case "parent_pubsub_token":
            case "child_pubsub_token":
                String clientId = q.getOrDefault("device_id", userId == null ? "stub-client" : userId);
                String token = type + "-" + Long.toHexString(random.nextLong());
                pubsubClients.put(token, clientId);
                return map("pubsub_platform", "stub", "token_expiry", now + 60 * MINUTE,
                        "client_id", clientId, "token", token);
            default:
                throw new ApiError(400, "INVALID_PARAMETERS", "unknown token_type " + type);
        }
    }

    /** One etag per config scope present in the state: system, the account(s), each child. */
    private Object syncCheck(String deviceId) {
        Map<String, Object> device = devices.get(deviceId);
        Map<String, Object> owner = device == null ? null : accountsById.get(str(device.get("account_id")));
        Collection<Map<String, Object>> accounts = owner == null ? accountsById.values() : List.of(owner);
        List<Object> out = new ArrayList<>();
        out.add(etag("SYSTEM", "system", "SYSTEM"));
        for (Map<String, Object> account : accounts) {
            String accountId = str(account.get("account_id"));
            out.add(etag("ACCOUNT", accountId, "ACCOUNT_CONFIG"));
            for (String userId : idsOf(users, accountId)) {
                out.add(etag("USER", userId, "OURPACT_USER_CONFIG"));
            }
        }
        return out;
    }

    /**
     * Pairs the posted device with the user of the pair code (used once): keeps it in the user's
     * account and answers the ids, the device, the user and the device's secret.
     */
    @SuppressWarnings("unchecked")
    private Object pairDevice(Object body) throws ApiError {
        Map<?, ?> request = body instanceof Map<?, ?> m ? m : Map.of();
        if (!(request.get("device_obj") instanceof Map<?, ?> deviceObj) || !(request.get("pair_info") instanceof Map<?, ?> info)) {
            throw new ApiError(400, "INVALID_PARAMETERS", "expected device_obj and pair_info");
        }
        String code = str(info.get("pair_code"));
        String userId = pairCodes.remove(code);
        Long expiry = pairCodeExpiry.remove(code);
        if (userId == null || expiry < System.currentTimeMillis()) {
            throw new ApiError(404, "NOT_FOUND", "no such pair code " + code);
        }
        Map<String, Object> user = users.get(userId);
        if (user == null) {
            throw new ApiError(404, "USER_NOT_FOUND", "pair code " + code + " is for no user");
        }
        String accountId = str(user.get("account_id"));
        long now = System.currentTimeMillis();
        Map<String, Object> device = new LinkedHashMap<>((Map<String, Object>) deviceObj);
        String deviceId = "device-" + hex();
        device.put("device_id", deviceId);
        device.put("account_id", accountId);
        device.put("users", new ArrayList<>(List.of(userId)));
        device.put("created", now);
        device.put("last_activity", now);
        devices.put(deviceId, device);
        List<Object> userDevices = new ArrayList<>(list(user.get("devices")));
        userDevices.add(deviceId);
        user.put("devices", userDevices);
        return map("account_id", accountId, "user_id", userId, "device", device, "user", user,
                "secret", "device-secret-" + hex(), "secret_id", "dsid-" + hex());
    }

    /** Forgets a device of the account, also in its users' device lists. */
    private Object removeDevice(Map<String, Object> account, String deviceId) throws ApiError {
        Map<String, Object> device = devices.get(deviceId);
        if (device == null || !account.get("account_id").equals(device.get("account_id"))) {
            throw new ApiError(404, "DEVICE_NOT_FOUND", "no device " + deviceId);
        }
        devices.remove(deviceId);
        for (Map<String, Object> user : users.values()) {
            List<Object> userDevices = new ArrayList<>(list(user.get("devices")));
            if (userDevices.remove(deviceId)) user.put("devices", userDevices);
        }
        return Map.of();
    }

    /** The account's users, or the one named by user_id, as a list. */
    private Object usersOf(Map<String, Object> account, String userId) throws ApiError {
        if (userId != null) return List.of(userOf(account, userId));
        List<Object> out = new ArrayList<>();
        for (String id : idsOf(users, str(account.get("account_id")))) out.add(users.get(id));
        return out;
    }

    /** Adds the posted user_obj (a child, or a parent) to the account and answers it. */
    private Object addUser(Map<String, Object> account, Object body) throws ApiError {
        Map<?, ?> userObj = userObj(body);
        String type = str(userObj.get("type"));
        if (!"CHILD".equals(type) && !"PARENT".equals(type)) {
            throw new ApiError(400, "INVALID_USER_TYPE", "unknown user type " + type);
        }
        String name = str(userObj.get("user_name"));
        String accountId = str(account.get("account_id"));
        for (String id : idsOf(users, accountId)) {
            if (name != null && name.equalsIgnoreCase(str(users.get(id).get("user_name")))) {
                throw new ApiError(400, "DUPLICATE_NAME", "the account has a user named " + name);
            }
        }
        return newUser(accountId, type, userObj);
    }

    /** Updates the user that user_obj names, or the account's parent user (made if missing). */
    private Object updateUser(Map<String, Object> account, Object body) throws ApiError {
        Map<?, ?> userObj = userObj(body);
        String accountId = str(account.get("account_id"));
        String userId = str(userObj.get("user_id"));
        if (userId != null) return applyUser(userOf(account, userId), userObj);
        for (String id : idsOf(users, accountId)) {
            if ("PARENT".equals(users.get(id).get("type"))) return applyUser(users.get(id), userObj);
        }
        return newUser(accountId, "PARENT", userObj);
    }

    private Object avatarOf(Map<String, Object> account, String userId) throws ApiError {
        userOf(account, userId);
        Map<String, Object> avatar = avatars.get(userId);
        if (avatar == null) throw new ApiError(404, "NOT_FOUND", "user " + userId + " has no avatar");
        return avatar;
    }

    private Object postAvatar(Map<String, Object> account, Object body) throws ApiError {
        Map<?, ?> request = body instanceof Map<?, ?> m ? m : Map.of();
        Map<String, Object> user = userOf(account, str(request.get("user_id")));
        if (request.get("data") == null) throw new ApiError(400, "INVALID_PARAMETERS", "data is missing");
        long now = System.currentTimeMillis();
        avatars.put(str(user.get("user_id")), map("img_modified", now, "data", request.get("data")));
        user.put("img_modified", now);
        return map("img_modified", now);
    }

    /**
     * Plays or pauses the allowance of a child that has one: while it plays, the time since the
     * request counts as used; the answer is the usage that follows.
     */
    private Object putUsage(Map<String, Object> account, String userId, Object body) throws ApiError {
        Map<String, Object> user = userOf(account, userId);
        if (!Boolean.TRUE.equals(user.get("allowance_enabled"))) {
            throw new ApiError(400, "ALLOWANCE_NOT_ENABLED", "user " + userId + " has no allowance");
        }
        Object requested = body instanceof Map<?, ?> m ? m.get("requested_state") : null;
        if (!"play".equals(requested) && !"pause".equals(requested)) {
            throw new ApiError(400, "INVALID_PARAMETERS", "requested_state must be play or pause");
        }
        Map<String, Object> today = usageOf(user);
        long now = System.currentTimeMillis();
        long remaining = ((Number) today.get("time_remaining")).longValue();
        if ("play".equals(today.get("requested_state"))) {
            long used = Math.min((now - ((Number) today.get("request_ts")).longValue()) / 1000, remaining);
            today.put("time_used", ((Number) today.get("time_used")).longValue() + used);
            remaining -= used;
            today.put("time_remaining", remaining);
        }
        today.put("requested_state", remaining == 0 ? "expired" : requested);
        today.put("request_ts", now);
        today.put("devices_in_use", "play".equals(today.get("requested_state")) ? list(user.get("devices")) : List.of());
        return today;
    }

    /** Today's usage of a child that has an allowance; 404 for one without. */
    private Object getUsage(Map<String, Object> account, String userId) throws ApiError {
        Map<String, Object> user = userOf(account, userId);
        if (!Boolean.TRUE.equals(user.get("allowance_enabled"))) {
            throw new ApiError(404, "NOT_FOUND", "user " + userId + " has no allowance");
        }
        return usageOf(user);
    }

    /** The rules of a user of the caller's account. */
    /** The device directives of the user (none seeded: no app directives and no omnibus directives). */
    private Object granularitiesOf(Map<String, Object> account, String userId) throws ApiError {
        userOf(account, userId);
        Map<String, Object> directives = granularities.getOrDefault(userId, Map.of());
        return map("account_id", account.get("account_id"), "user_id", userId,
                "app_directives", directives.getOrDefault("app_directives", Map.of()),
                "omnibus_directives", directives.get("omnibus_directives"));
    }

    /** The device info of a device of the caller's account: its user's (seeded or set), with the device's ids. */
    private Object deviceInfoOf(Map<String, Object> account, String deviceId) throws ApiError {
        Map<String, Object> device = devices.get(deviceId);
        if (device == null || !account.get("account_id").equals(device.get("account_id"))) {
            throw new ApiError(404, "NOT_FOUND", "no such device: " + deviceId);
        }
        List<?> deviceUsers = list(device.get("users"));
        String userId = deviceUsers.isEmpty() ? null : str(deviceUsers.get(0));
        Map<String, Object> info = new LinkedHashMap<>(map("type", "device_info", "account_id", account.get("account_id"),
                "user_id", userId, "device_id", deviceId, "config_id", "config-" + deviceId, "enabled", false,
                "automated", map("user_enabled", false, "interval_secs", 3600, "spread_alg", "random", "spread_val", 0),
                "args", map("analyses", List.of()), "ocr", map("categories", List.of(), "custom_terms", List.of(), "ignore_terms", List.of())));
        info.putAll(deviceInfos.getOrDefault(userId, Map.of()));
        return map("config", info);
    }

    private Object rulesOf(Map<String, Object> account, String userId) throws ApiError {
        userOf(account, userId);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> rule : rules.values()) {
            if (userId.equals(rule.get("user_id"))) out.add(rule);
        }
        return out;
    }

    /** Today's usage of the user, paused with the day's whole limit at the start of each day. */
    private Map<String, Object> usageOf(Map<String, Object> user) {
        String userId = str(user.get("user_id"));
        LocalDate date = LocalDate.now();
        Map<String, Object> today = usage.get(userId);
        if (today == null || !date.toString().equals(today.get("usage_date"))) {
            // The allowance lists the seconds of each day from Sunday on.
            List<?> limits = list(user.get("allowance"));
            long limit = limits.size() == 7 ? ((Number) limits.get(date.getDayOfWeek().getValue() % 7)).longValue() : 0L;
            today = map("user_id", userId, "requested_state", "pause", "time_limit", limit, "time_used", 0L,
                    "time_remaining", limit, "usage_date", date.toString(), "request_ts", System.currentTimeMillis(),
                    "devices_in_use", List.of());
            usage.put(userId, today);
        }
        return today;
    }

    /** The devices that the service lists for a user. */
    public synchronized List<Object> devicesOf(String userId) {
        return new ArrayList<>(list(users.get(userId).get("devices")));
    }

    /** The user's usage of today as the server keeps it (a copy), for tests. */
    public synchronized Map<String, Object> usage(String userId) {
        return new LinkedHashMap<>(usageOf(users.get(userId)));
    }

    private Object mergedSku() {
        Map<String, Object> merged = new LinkedHashMap<>();
        SKU_FLAGS.forEach(f -> merged.put(f, false));
        SKU_LIMITS.forEach(f -> merged.put(f, 0L));
        for (Map<String, Object> def : skuDefs) {
            if (!activeSkus.contains(str(def.get("sku_id")))) continue;
            for (String f : SKU_FLAGS) {
                if (Boolean.TRUE.equals(def.get(f))) merged.put(f, true);
            }
            for (String f : SKU_LIMITS) {
                if (def.get(f) instanceof Number n) merged.put(f, Math.max((Long) merged.get(f), n.longValue()));
            }
        }
        return merged;
    }

    private Object geofencesOf(String userId) {
        Map<String, Object> out = new LinkedHashMap<>();
        geofences.forEach((id, fence) -> {
            if (list(fence.get("users")).contains(userId)) out.put(id, fence);
        });
        return out;
    }

    // ---- helpers ----

    /** The account of the request's paired device (X-DEVICEID), else of its session's sign-in. */
    private Map<String, Object> callerAccount(Headers headers) throws ApiError {
        Map<String, Object> device = devices.get(headers.getFirst("X-DEVICEID"));
        String accountId = device != null ? str(device.get("account_id")) : sessions.get(headers.getFirst("X-SESSIONID"));
        Map<String, Object> account = accountId == null ? null : accountsById.get(accountId);
        if (account == null) {
            throw new ApiError(401, "AUTHENTICATION_FAILED", "no paired device or signed-in session");
        }
        return account;
    }

    private Map<String, Object> userOf(Map<String, Object> account, String userId) throws ApiError {
        Map<String, Object> user = users.get(userId);
        if (user == null || !account.get("account_id").equals(user.get("account_id"))) {
            throw new ApiError(404, "USER_NOT_FOUND", "no user " + userId);
        }
        return user;
    }

    private static Map<?, ?> userObj(Object body) throws ApiError {
        if (body instanceof Map<?, ?> m && m.get("user_obj") instanceof Map<?, ?> userObj) return userObj;
        throw new ApiError(400, "INVALID_PARAMETERS", "expected user_obj");
    }

    private Map<String, Object> newUser(String accountId, String type, Map<?, ?> userObj) throws ApiError {
        long now = System.currentTimeMillis();
        Map<String, Object> user = map("user_id", "user-" + hex(), "account_id", accountId, "type", type,
                "devices", new ArrayList<>(), "user_name", "", "created", now, "last_activity", now);
        applyUser(user, userObj);
        users.put(str(user.get("user_id")), user);
        return user;
    }

    /** Takes the fields that user_obj gives; the name must not be empty. */
    private static Map<String, Object> applyUser(Map<String, Object> user, Map<?, ?> userObj) throws ApiError {
        Object name = userObj.get("user_name") != null ? userObj.get("user_name") : user.get("user_name");
        if (str(name).isBlank()) throw new ApiError(400, "INVALID_NAME", "the name is empty");
        for (String key : List.of("user_name", "birthday", "gender", "time_zone")) {
            if (userObj.get(key) != null) user.put(key, userObj.get(key));
        }
        return user;
    }

    private String hex() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private Map<String, Object> accountFor(String email) throws ApiError {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "MALFORMED_EMAIL", "malformed e-mail: " + email);
        }
        Map<String, Object> account = accountsByEmail.get(email.toLowerCase(Locale.ROOT));
        if (account == null) {
            throw new ApiError(404, "INVALID_EMAIL", "no account for " + email);
        }
        return account;
    }

    /** The Account model: every non-null field gets a value; retired stays null. */
    private Map<String, Object> accountJson(Map<String, Object> account) {
        String id = str(account.get("account_id"));
        long now = System.currentTimeMillis();
        Map<String, Object> skus = new LinkedHashMap<>();
        Set<String> names = new HashSet<>(activeSkus);
        skuDefs.forEach(def -> names.add(str(def.get("sku_id"))));
        for (String name : names) {
            boolean active = activeSkus.contains(name);
            skus.put(name, map("cancelled", false, "expiration", active ? now + 30 * DAY : 0L,
                    "source", active ? "stub" : "none"));
        }
        return map("account_id", id, "secret", account.get("secret"), "skus", skus,
                "users", idsOf(users, id), "retired_users", List.of(),
                "devices", idsOf(devices, id), "retired_devices", List.of(),
                "emails", account.get("emails"),
                "created", account.getOrDefault("created", now),
                "last_activity", account.getOrDefault("last_activity", now),
                "retired", null,
                "parent_secret", account.get("parent_secret"),
                "parent_secret_id", account.get("parent_secret_id"));
    }

    private Map<String, Object> etag(String scope, String scopeId, String key) {
        long value = etags.computeIfAbsent(scope + "/" + scopeId + "/" + key, k -> ++etagCounter);
        return map("scope", scope, "scope_id", scopeId, "key", key, "value", String.valueOf(value));
    }

    /** How the client sends a secret: plain, or "$2$" + Base64(PBKDF2-SHA256 salted with the e-mail). */
    private static String encode(String secret, String email, boolean hashed) {
        if (!hashed) return secret;
        try {
            byte[] salt = email.toLowerCase(Locale.ROOT).getBytes(UTF_8);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(secret.toCharArray(), salt, 2048, 256)).getEncoded();
            return "$2$" + Base64.getEncoder().encodeToString(key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void mail(String email, String text) {
        record("mail to " + email.toLowerCase(Locale.ROOT) + ": " + text);
    }

    private void record(String line) {
        log.add(line);
        System.out.println("[stub-server] " + line);
    }

    private Object parse(byte[] body) throws ApiError {
        if (body.length == 0) return null;
        try {
            return json.fromJson(new String(body, UTF_8));
        } catch (IOException | RuntimeException e) {
            throw new ApiError(400, "INVALID_PARAMETERS", "body is not JSON: " + e.getMessage());
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                String key = eq < 0 ? part : part.substring(0, eq);
                String value = eq < 0 ? "" : part.substring(eq + 1);
                q.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
            }
        }
        return q;
    }

    private static Map<String, Object> error(String code, String message) {
        return map("errors", map("code", code, "message", message));
    }

    /** Ids of the records (users or devices) that belong to an account. */
    private static List<String> idsOf(Map<String, Map<String, Object>> records, String accountId) {
        List<String> ids = new ArrayList<>();
        records.forEach((id, record) -> {
            if (accountId.equals(record.get("account_id"))) ids.add(id);
        });
        return ids;
    }

    /** Moshi reads every number as a double; write whole ones as longs so int/long fields parse. */
    private static Object normalize(Object value) {
        if (value instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) {
            return d.longValue();
        }
        if (value instanceof Map<?, ?> m) {
            Map<Object, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put(k, normalize(v)));
            return out;
        }
        if (value instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            l.forEach(v -> out.add(normalize(v)));
            return out;
        }
        return value;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static List<?> list(Object value) {
        return value instanceof List<?> l ? l : List.of();
    }

    private static String str(Object value) {
        return value == null ? null : value.toString();
    }
}
