/*
 * Stand-in for the app's licence / update / support service (the "License Manager" Worker that
 * app.hub.client.HubApiClient, app.update.HubConfig and the support upload in UpdateTaskCoroutine.kt call).
 * It is a plain JDK program (com.sun.net.httpserver) for runs and tests on this machine; the app reaches it
 * when the system property velvevex.license.base-url is http://127.0.0.1:<port>.
 *
 * Sign-in always refuses: this stand-in never grants access and has no way to hand out a token.
 *   POST /api/ios/auth/access-code  403 {"ok":false,"error":"invalid_access_code","message":""}
 *        (the app shows its own "This access code is invalid or has expired.")
 *   POST /api/ios/auth/exchange     403 {"ok":false,"error":"membership_inactive","message":""}
 *        (the app shows its MembershipInactive state with its own text)
 *   POST /api/ios/auth/refresh      401 {"ok":false,"error":"invalid_refresh_token","message":""}
 *        (the app shows Expired, "The session has expired. Please sign in again."; never 5xx, so no offline grace)
 *   POST /api/ios/auth/logout       401 {"ok":false,"error":"unauthorized","message":""} (the app ignores it)
 *   GET  /api/ios/auth/start        403, a plain HTML page saying sign-in is not available here.
 * The "message" is empty so that the app shows its own message; "detail" says why, for a human reader.
 *
 * Update and support are a small working replacement, from and into the data folder:
 *   <data>/update/app.apk, <data>/update/update.properties (versionName, versionCode, channel, releaseNotes)
 *   <data>/support-reports/<reference>.zip
 * They require "Authorization: Bearer <token>" equal to the --token argument (none given: every call is 401).
 *   GET  /api/v1/android/updates/status?version_code=<n>[&version_name=..]  200 JSON, see statusAnswer
 *   GET  /api/v1/android/updates/apk?version_code=<n>&ticket=<hex>  the APK (no bearer: the ticket is the grant)
 *   POST /api/ios/support-reports  (application/zip, at most 1 MiB) 201 {"ok":true,"reference":..,"case_id":..}
 *   GET  /api/ios/support-reports/cases/<uuid>  200 JSON of the reports whose manifest names that caseId, with
 *        pc_report_received true once one of them is the PC's (reportKind "pc", which the hub stand-in sends)
 *
 * Arguments: --port N (0 picks a free one) --data DIR [--token TOKEN] [--host 127.0.0.1].
 * It prints "service stand-in listening on http://HOST:PORT" once it answers.
 */
package service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The licence service stand-in: refusing sign-in endpoints, and the update and support replacement. */
public final class ServiceStandIn {
    public static final int MAX_REPORT_BYTES = 1024 * 1024;
    public static final long DOWNLOAD_EXPIRES_IN_SECONDS = 900L;
    public static final String APK_PATH = "/api/v1/android/updates/apk";
    public static final String STATUS_PATH = "/api/v1/android/updates/status";
    public static final String REPORTS_PATH = "/api/ios/support-reports";
    public static final String CASES_PREFIX = "/api/ios/support-reports/cases/";
    public static final String NEVER_GRANTS = "This licence service stand-in never grants access.";

    private static final Pattern UUID = Pattern.compile(
            "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");
    private static final Pattern CASE_ID = Pattern.compile("\"caseId\"\\s*:\\s*\"?(" + UUID.pattern() + ")");
    private static final Pattern REPORT_KIND = Pattern.compile("\"reportKind\"\\s*:\\s*\"([A-Za-z0-9_-]{1,32})\"");

    public final Path data;
    public final String token;
    public final HttpServer server;
    /** Download tickets handed out by the status call: ticket -> expiry (epoch millis). */
    public final Map<String, Long> tickets = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public ServiceStandIn(String host, int port, Path data, String token) throws IOException {
        this.data = data;
        this.token = token == null || token.isEmpty() ? null : token;
        this.server = HttpServer.create(new InetSocketAddress(host, port), 16);
        this.server.createContext("/", this::handle);
        this.server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a stand-in; a test calls this and stops it with server.stop(0). */
    public static ServiceStandIn start(String host, int port, Path data, String token) throws IOException {
        ServiceStandIn service = new ServiceStandIn(host, port, data, token);
        Files.createDirectories(data.resolve("update"));
        Files.createDirectories(data.resolve("support-reports"));
        service.server.start();
        return service;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        String host = "127.0.0.1";
        int port = -1;
        String data = null;
        String token = null;
        for (int i = 0; i < args.length; i++) {
            String value = i + 1 < args.length ? args[i + 1] : null;
            switch (args[i]) {
                case "--host": host = value; i++; break;
                case "--port": port = Integer.parseInt(value); i++; break;
                case "--data": data = value; i++; break;
                case "--token": token = value; i++; break;
                default: usage("unknown argument " + args[i]);
            }
        }
        if (port < 0 || data == null || host == null) {
            usage("--port and --data are required");
        }
        ServiceStandIn service = start(host, port, Paths.get(data).toAbsolutePath(), token);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> service.server.stop(0)));
        System.out.println("service stand-in listening on http://" + host + ":" + service.port()
                + " data=" + service.data + (service.token == null ? " (no token: every bearer call is 401)" : ""));
    }

    private static void usage(String problem) {
        System.err.println(problem);
        System.err.println("usage: service.ServiceStandIn --port N --data DIR [--token TOKEN] [--host 127.0.0.1]");
        System.exit(2);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 500;
        String path = exchange.getRequestURI().getRawPath();
        try {
            status = route(exchange, path, exchange.getRequestMethod());
        } catch (RuntimeException | IOException e) {
            status = 500;
            try {
                sendJson(exchange, 500, error("server_error", e.toString()));
            } catch (IOException | RuntimeException ignored) {
                // the answer was already under way
            }
        } finally {
            exchange.close();
            System.out.println(Instant.now() + " " + exchange.getRequestMethod() + " " + path + " " + status);
        }
    }

    private int route(HttpExchange exchange, String path, String method) throws IOException {
        if (path.startsWith("/api/ios/auth/")) {
            String action = path.substring("/api/ios/auth/".length());
            if (action.equals("start")) {
                return methodIs(exchange, method, "GET") ? authStart(exchange) : 405;
            }
            String code;
            int status;
            switch (action) {
                case "access-code": code = "invalid_access_code"; status = 403; break;
                case "exchange": code = "membership_inactive"; status = 403; break;
                case "refresh": code = "invalid_refresh_token"; status = 401; break;
                case "logout": code = "unauthorized"; status = 401; break;
                default: return notFound(exchange);
            }
            if (!methodIs(exchange, method, "POST")) {
                return 405;
            }
            readBody(exchange, 64 * 1024);
            return sendJson(exchange, status, error(code, ""));
        }
        if (path.equals(STATUS_PATH)) {
            return methodIs(exchange, method, "GET") ? updateStatus(exchange) : 405;
        }
        if (path.equals(APK_PATH)) {
            return methodIs(exchange, method, "GET") ? downloadApk(exchange) : 405;
        }
        if (path.equals(REPORTS_PATH)) {
            return methodIs(exchange, method, "POST") ? uploadReport(exchange) : 405;
        }
        if (path.startsWith(CASES_PREFIX)) {
            return methodIs(exchange, method, "GET") ? caseStatus(exchange, path.substring(CASES_PREFIX.length())) : 405;
        }
        return notFound(exchange);
    }

    private boolean methodIs(HttpExchange exchange, String method, String wanted) throws IOException {
        if (method.equals(wanted)) {
            return true;
        }
        exchange.getResponseHeaders().set("Allow", wanted);
        sendJson(exchange, 405, error("method_not_allowed", "Use " + wanted + "."));
        return false;
    }

    private int notFound(HttpExchange exchange) throws IOException {
        return sendJson(exchange, 404, error("not_found", "No such endpoint on the licence service stand-in."));
    }

    private int authStart(HttpExchange exchange) throws IOException {
        byte[] page = ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Sign-in not available</title></head>\n"
                + "<body><h1>Sign-in is not available here</h1>\n<p>" + NEVER_GRANTS
                + " It does not sign in with Patreon and does not send a code back to the app.</p></body></html>\n")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(403, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
        return 403;
    }

    /** True when the request carries "Authorization: Bearer <token>" with the token given at start. */
    private boolean authorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null || header == null || !header.startsWith("Bearer ")) {
            return false;
        }
        return MessageDigest.isEqual(header.substring(7).trim().getBytes(StandardCharsets.UTF_8),
                token.getBytes(StandardCharsets.UTF_8));
    }

    private int unauthorized(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        return sendJson(exchange, 401, error("unauthorized", "A valid bearer token is required."));
    }

    /** The published update, or null when the data folder holds none. */
    private Update published() throws IOException {
        Path folder = data.resolve("update");
        Path apk = folder.resolve("app.apk");
        Path meta = folder.resolve("update.properties");
        if (!Files.isRegularFile(apk) || !Files.isRegularFile(meta)) {
            return null;
        }
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(meta, StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        String versionName = properties.getProperty("versionName", "").trim();
        String versionCode = properties.getProperty("versionCode", "").trim();
        String channel = properties.getProperty("channel", "stable").trim();
        if (versionName.isEmpty() || !versionCode.matches("[0-9]{1,18}")) {
            throw new IOException("update.properties needs versionName and a numeric versionCode");
        }
        String notes = properties.getProperty("releaseNotes");
        return new Update(apk, versionName, Long.parseLong(versionCode), channel, notes);
    }

    private int updateStatus(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            return unauthorized(exchange);
        }
        Map<String, String> query = query(exchange);
        String installed = query.get("version_code");
        if (installed == null || !installed.matches("[0-9]{1,18}")) {
            return sendJson(exchange, 400, error("invalid_request", "version_code is required."));
        }
        Update update = published();
        if (update == null) {
            return sendJson(exchange, 404, error("no_update_published", "No update is published in the data folder."));
        }
        return sendJson(exchange, 200, statusAnswer(update, Long.parseLong(installed)));
    }

    /** The status JSON in the key names that app.update.HubConfig.parseAnswer reads. */
    private Map<String, Object> statusAnswer(Update update, long installedCode) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        if (update.versionCode <= installedCode) {
            answer.put("status", "up_to_date");
            answer.put("channel", update.channel);
            answer.put("version_name", update.versionName);
            answer.put("version_code", update.versionCode);
            return answer;
        }
        String ticket = newTicket();
        long now = System.currentTimeMillis();
        tickets.values().removeIf(expiry -> expiry < now);
        tickets.put(ticket, now + DOWNLOAD_EXPIRES_IN_SECONDS * 1000L);
        answer.put("status", "available");
        answer.put("channel", update.channel);
        answer.put("version_name", update.versionName);
        answer.put("version_code", update.versionCode);
        answer.put("size", Files.size(update.apk));
        answer.put("sha256", sha256(update.apk));
        answer.put("release_notes", update.releaseNotes);
        answer.put("download_path", APK_PATH + "?version_code=" + update.versionCode + "&ticket=" + ticket);
        answer.put("download_expires_in", DOWNLOAD_EXPIRES_IN_SECONDS);
        return answer;
    }

    private int downloadApk(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String ticket = query.get("ticket");
        Long expiry = ticket == null ? null : tickets.get(ticket);
        if (expiry == null || expiry < System.currentTimeMillis()) {
            return sendJson(exchange, 403, error("download_expired", "The download link is unknown or has expired."));
        }
        Update update = published();
        if (update == null || !String.valueOf(update.versionCode).equals(query.get("version_code"))) {
            return sendJson(exchange, 404, error("not_found", "That version is not published."));
        }
        long size = Files.size(update.apk);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.getResponseHeaders().set("Content-Disposition",
                "attachment; filename=\"VelveVex-" + update.versionName.replaceAll("[^A-Za-z0-9._-]", "_") + ".apk\"");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(update.apk, out);
        }
        return 200;
    }

    private int uploadReport(HttpExchange exchange) throws IOException {
        if (!authorized(exchange)) {
            return unauthorized(exchange);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.toLowerCase(Locale.ROOT).split(";")[0].trim().equals("application/zip")) {
            return sendJson(exchange, 415, error("unsupported_media_type", "Send the report as application/zip."));
        }
        String length = exchange.getRequestHeaders().getFirst("Content-Length");
        if (length != null && length.matches("[0-9]{1,18}") && Long.parseLong(length) > MAX_REPORT_BYTES) {
            return sendJson(exchange, 413, error("report_too_large", "A report may be at most 1 MiB."));
        }
        byte[] body = readBody(exchange, MAX_REPORT_BYTES + 1);
        if (body.length > MAX_REPORT_BYTES) {
            return sendJson(exchange, 413, error("report_too_large", "A report may be at most 1 MiB."));
        }
        Manifest manifest = readManifest(body);
        if (manifest == null) {
            return sendJson(exchange, 400, error("invalid_report", "The body is not a zip archive."));
        }
        String reference = newReference();
        Path folder = data.resolve("support-reports");
        Files.createDirectories(folder);
        Files.write(folder.resolve(reference + ".zip"), body);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ok", true);
        answer.put("reference", reference);
        answer.put("case_id", manifest.caseId);
        answer.put("report_kind", manifest.reportKind);
        answer.put("size", (long) body.length);
        return sendJson(exchange, 201, answer);
    }

    private int caseStatus(HttpExchange exchange, String caseId) throws IOException {
        if (!authorized(exchange)) {
            return unauthorized(exchange);
        }
        if (!UUID.matcher(caseId).matches()) {
            return sendJson(exchange, 400, error("invalid_case_id", "A case id is a lowercase UUID."));
        }
        List<Object> reports = new ArrayList<>();
        TreeSet<String> kinds = new TreeSet<>();
        Path folder = data.resolve("support-reports");
        if (Files.isDirectory(folder)) {
            try (DirectoryStream<Path> zips = Files.newDirectoryStream(folder, "*.zip")) {
                for (Path zip : zips) {
                    Manifest manifest = readManifest(Files.readAllBytes(zip));
                    if (manifest == null || !caseId.equals(manifest.caseId)) {
                        continue;
                    }
                    String name = zip.getFileName().toString();
                    Map<String, Object> report = new LinkedHashMap<>();
                    report.put("reference", name.substring(0, name.length() - 4));
                    report.put("report_kind", manifest.reportKind);
                    report.put("received_at", Files.getLastModifiedTime(zip).toInstant().toString());
                    reports.add(report);
                    if (manifest.reportKind != null) {
                        kinds.add(manifest.reportKind);
                    }
                }
            }
        }
        if (reports.isEmpty()) {
            return sendJson(exchange, 404, error("case_not_found", "No report names this case."));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ok", true);
        answer.put("case_id", caseId);
        answer.put("status", "received");
        answer.put("report_kinds", new ArrayList<Object>(kinds));
        answer.put("pc_report_received", kinds.contains("pc"));
        answer.put("reports", reports);
        return sendJson(exchange, 200, answer);
    }

    /** The caseId and reportKind that the zip's entries name, or null when the bytes are not a zip. */
    static Manifest readManifest(byte[] zipBytes) {
        String caseId = null;
        String reportKind = null;
        int entries = 0;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(zipBytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null && entries < 64) {
                entries++;
                String text = new String(zip.readNBytes(256 * 1024), StandardCharsets.UTF_8);
                Matcher caseMatch = CASE_ID.matcher(text);
                if (caseId == null && caseMatch.find()) {
                    caseId = caseMatch.group(1);
                }
                Matcher kindMatch = REPORT_KIND.matcher(text);
                if (reportKind == null && kindMatch.find()) {
                    reportKind = kindMatch.group(1);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return entries == 0 ? null : new Manifest(caseId, reportKind);
    }

    private String newTicket() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    private String newReference() {
        byte[] bytes = new byte[5];
        random.nextBytes(bytes);
        return "VVX-" + hex(bytes).toUpperCase(Locale.ROOT);
    }

    static String sha256(Path file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream in = Files.newInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
        }
        return hex(digest.digest());
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    /** Reads the request body, stopping after limit bytes (the caller checks the length). */
    static byte[] readBody(HttpExchange exchange, int limit) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int read;
            while (out.size() < limit && (read = in.read(buffer, 0, Math.min(buffer.length, limit - out.size()))) >= 0) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return values;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            values.putIfAbsent(key, value);
        }
        return values;
    }

    static Map<String, Object> error(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ok", false);
        body.put("error", code);
        body.put("message", message);
        if (message.isEmpty()) {
            body.put("detail", NEVER_GRANTS);
        }
        return body;
    }

    static int sendJson(HttpExchange exchange, int status, Map<String, Object> body) throws IOException {
        StringBuilder sb = new StringBuilder();
        json(sb, body);
        byte[] bytes = sb.append('\n').toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }

    static void json(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof Boolean || value instanceof Long || value instanceof Integer) {
            sb.append(value);
        } else if (value instanceof Map) {
            sb.append('{');
            Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) value).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<?, ?> entry = it.next();
                json(sb, String.valueOf(entry.getKey()));
                sb.append(':');
                json(sb, entry.getValue());
                if (it.hasNext()) {
                    sb.append(',');
                }
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                json(sb, list.get(i));
            }
            sb.append(']');
        } else {
            String text = value.toString();
            sb.append('"');
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }

    /** One published update: the APK file and its metadata. */
    static final class Update {
        final Path apk;
        final String versionName;
        final long versionCode;
        final String channel;
        final String releaseNotes;

        Update(Path apk, String versionName, long versionCode, String channel, String releaseNotes) {
            this.apk = apk;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.channel = channel;
            this.releaseNotes = releaseNotes;
        }
    }

    /** What a stored report's manifest names. */
    static final class Manifest {
        final String caseId;
        final String reportKind;

        Manifest(String caseId, String reportKind) {
            this.caseId = caseId;
            this.reportKind = reportKind;
        }
    }
}
