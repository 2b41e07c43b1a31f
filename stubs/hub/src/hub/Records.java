package hub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The hub's records: a folder of MP4 files (id = the file name when it is 16 hex characters, else the first 8 bytes of
 * SHA-256 of the name; thumbnail = the same name with .jpg; favourites, games and settings in hub-records.properties),
 * the recording started and stopped by mode 22, and the signed HTTP/1.1 records and support API.
 */
public final class Records {
    static final Pattern ID = Pattern.compile("^[0-9a-f]{16}$");
    static final String[] GAME_IDS = {"", "assetto-corsa", "beamng-drive", "", "carx-drift-racing-online", "forza-horizon-6"};

    /** The record part of a pong: flags (0x80 | 1 active | 2 finalizing | 4 ready | 8 failed), id, size, duration. */
    public static final class RecordSnapshot {
        public final int flags;
        public final boolean active;
        public final String id;
        public final long sizeBytes;
        public final long durationMs;

        RecordSnapshot(int flags, String id, long sizeBytes, long durationMs) {
            this.flags = flags;
            this.active = (flags & 1) != 0;
            this.id = id;
            this.sizeBytes = sizeBytes;
            this.durationMs = durationMs;
        }
    }

    /** What the hub knows of one MP4 file. */
    static final class Entry {
        Path file;
        String id;
        long size;
        long modified;
        long durationMs;
        int width;
        int height;
        int fps;
    }

    public final HubStandIn hub;
    public final Path folder;
    public final Path stateFile;
    public final Properties props = new Properties();
    public final Map<String, Long> seenNonces = new HashMap<>();
    public final Map<String, String> hubReports = new LinkedHashMap<>();
    public int port;
    // recording
    private int recFlags = 0x80;
    private String recId;
    private long recStartMs;
    private long recSize;
    private long recDuration;

    public Records(HubStandIn hub, Path folder) throws IOException {
        this.hub = hub;
        this.folder = folder;
        Files.createDirectories(folder);
        this.stateFile = folder.resolve("hub-records.properties");
        if (Files.exists(this.stateFile)) {
            try (InputStream in = Files.newInputStream(this.stateFile)) {
                this.props.load(in);
            }
        }
    }

    synchronized void save() {
        try (OutputStream out = Files.newOutputStream(this.stateFile)) {
            this.props.store(out, "VelveVex hub stand-in: favourites, games and settings");
        } catch (IOException e) {
            this.hub.log("ERROR saving " + this.stateFile + ": " + e);
        }
    }

    // ---- the folder ----

    static String idOf(Path file) {
        String base = file.getFileName().toString();
        base = base.substring(0, base.length() - 4).toLowerCase(Locale.ROOT);
        if (ID.matcher(base).matches()) {
            return base;
        }
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(file.getFileName().toString().getBytes(StandardCharsets.UTF_8));
            return Crypto.hex(java.util.Arrays.copyOf(d, 8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized List<Entry> list() {
        List<Entry> out = new ArrayList<>();
        try (var stream = Files.list(this.folder)) {
            for (Path f : (Iterable<Path>) stream::iterator) {
                if (!f.getFileName().toString().toLowerCase(Locale.ROOT).endsWith(".mp4") || !Files.isRegularFile(f)) {
                    continue;
                }
                Entry e = new Entry();
                e.file = f;
                e.id = idOf(f);
                e.size = Files.size(f);
                e.modified = Files.getLastModifiedTime(f).toMillis();
                Mp4.read(f, e);
                out.add(e);
            }
        } catch (IOException e) {
            this.hub.log("ERROR listing " + this.folder + ": " + e);
        }
        out.sort(Comparator.comparingLong((Entry e) -> e.modified).reversed());
        return out;
    }

    Entry find(String id) {
        for (Entry e : list()) {
            if (e.id.equals(id)) {
                return e;
            }
        }
        return null;
    }

    Path thumbnail(Entry e) {
        String name = e.file.getFileName().toString();
        Path jpg = e.file.resolveSibling(name.substring(0, name.length() - 4) + ".jpg");
        return Files.isRegularFile(jpg) ? jpg : null;
    }

    String gameId(Entry e) {
        String g = this.props.getProperty("game." + e.id);
        if (g != null) {
            return g;
        }
        String name = e.file.getFileName().toString().toLowerCase(Locale.ROOT);
        for (String id : GAME_IDS) {
            if (!id.isEmpty() && name.startsWith(id)) {
                return id;
            }
        }
        return "";
    }

    boolean favourite(String id) {
        return Boolean.parseBoolean(this.props.getProperty("favorite." + id, "false"));
    }

    String recordJson(Entry e) {
        return "{\"id\":\"" + e.id + "\",\"game_id\":" + Json.quote(gameId(e)) + ",\"created_utc\":\""
                + Instant.ofEpochMilli(e.modified).truncatedTo(ChronoUnit.SECONDS) + "\",\"created_wall_ms\":" + e.modified
                + ",\"duration_ms\":" + e.durationMs + ",\"size_bytes\":" + e.size + ",\"width\":" + e.width + ",\"height\":"
                + e.height + ",\"fps\":" + e.fps + ",\"has_thumbnail\":" + (thumbnail(e) != null) + ",\"is_favorite\":"
                + favourite(e.id) + "}";
    }

    synchronized String libraryJson() {
        StringBuilder sb = new StringBuilder("{\"records\":[");
        List<Entry> all = list();
        for (int i = 0; i < all.size(); i++) {
            sb.append(i == 0 ? "" : ",").append(recordJson(all.get(i)));
        }
        return sb.append("],\"maximum_records\":").append(maximum()).append(",\"recording_fps\":")
                .append(this.props.getProperty("recording_fps", "30")).append(",\"record_format\":\"")
                .append(this.props.getProperty("record_format", "standard")).append("\"}").toString();
    }

    int maximum() {
        return Integer.parseInt(this.hub.opt("max-records", "50"));
    }

    synchronized boolean delete(String id) throws IOException {
        Entry e = find(id);
        if (e == null) {
            return false;
        }
        Path jpg = thumbnail(e);
        Files.deleteIfExists(e.file);
        if (jpg != null) {
            Files.deleteIfExists(jpg);
        }
        this.props.remove("favorite." + id);
        this.props.remove("game." + id);
        save();
        return true;
    }

    // ---- recording (mode 22) ----

    public synchronized RecordSnapshot snapshot() {
        long duration = (this.recFlags & 1) != 0 ? System.currentTimeMillis() - this.recStartMs : this.recDuration;
        return new RecordSnapshot(this.recFlags, this.recId, this.recSize, duration);
    }

    public synchronized void startRecording(int gameCode) {
        if ((this.recFlags & 3) != 0) {
            this.hub.log("RECORD start ignored, a record is " + ((this.recFlags & 1) != 0 ? "active" : "finalizing"));
            return;
        }
        byte[] id = new byte[8];
        this.hub.random.nextBytes(id);
        this.recId = Crypto.hex(id);
        this.recSize = 0;
        this.recDuration = 0;
        if (gameCode == 0 || this.hub.options.get("record-source") == null) {
            this.recFlags = 0x80 | 8;
            this.hub.log("RECORD " + this.recId + " failed: " + (gameCode == 0 ? "no game running" : "no --record-source"));
            return;
        }
        this.recFlags = 0x80 | 1;
        this.recStartMs = System.currentTimeMillis();
        this.props.setProperty("game." + this.recId, GAME_IDS.length > gameCode ? GAME_IDS[gameCode] : "");
        this.hub.log("RECORD " + this.recId + " started");
    }

    public synchronized void stopRecording() {
        if ((this.recFlags & 1) == 0) {
            this.hub.log("RECORD stop ignored, nothing is recording");
            return;
        }
        this.recFlags = 0x80 | 2;
        this.recDuration = System.currentTimeMillis() - this.recStartMs;
        String id = this.recId;
        this.hub.log("RECORD " + id + " finalizing");
        Thread t = new Thread(() -> finish(id), "hub-record-finish");
        t.setDaemon(true);
        t.start();
    }

    /** Finalizing: after a second the source MP4 becomes the record's file; the oldest non-favourites beyond the maximum go. */
    void finish(String id) {
        try {
            Thread.sleep(1000);
            Path target = this.folder.resolve(id + ".mp4");
            Files.copy(Path.of(this.hub.options.get("record-source")), target, StandardCopyOption.REPLACE_EXISTING);
            Entry e;
            synchronized (this) {
                save();
                e = find(id);
                List<Entry> all = list();
                for (int i = all.size() - 1; i >= 0 && all.size() > maximum(); i--) {
                    Entry old = all.get(i);
                    if (!old.id.equals(id) && !favourite(old.id)) {
                        delete(old.id);
                        all.remove(i);
                        this.hub.log("RECORD " + old.id + " deleted, over the maximum of " + maximum());
                    }
                }
                this.recFlags = 0x80 | 4;
                this.recSize = e.size;
                this.recDuration = e.durationMs;
            }
            this.hub.log("RECORD " + id + " ready, " + e.size + " bytes, " + e.durationMs + " ms");
        } catch (Exception ex) {
            synchronized (this) {
                this.recFlags = 0x80 | 8;
            }
            this.hub.log("RECORD " + id + " failed: " + ex);
        }
    }

    // ---- HTTP ----

    public int listen(InetAddress bind, int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(bind, port), 16);
        this.port = server.getLocalPort();
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    new Thread(() -> serve(s), "hub-http").start();
                } catch (IOException e) {
                    this.hub.log("ERROR http accept " + e);
                }
            }
        }, "hub-http-accept");
        t.setDaemon(true);
        t.start();
        return this.port;
    }

    void serve(Socket s) {
        String who = s.getInetAddress().getHostAddress() + ":" + s.getPort();
        try (s) {
            s.setSoTimeout(15000);
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int state = 0;
            while (state < 4) {
                int c = in.read();
                if (c < 0 || head.size() > 65536) {
                    return;
                }
                head.write(c);
                state = (c == '\r' && (state == 0 || state == 2)) || (c == '\n' && (state == 1 || state == 3)) ? state + 1 : c == '\r' ? 1 : 0;
            }
            String[] lines = head.toString(StandardCharsets.UTF_8).split("\r\n");
            String[] request = lines[0].split(" ");
            if (request.length != 3 || !request[2].startsWith("HTTP/1.")) {
                respond(out, 400, "application/json", Crypto.utf8("{\"error\":\"bad request line\"}"));
                return;
            }
            Map<String, String> headers = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
                }
            }
            int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
            if (length < 0 || length > 1048576) {
                respond(out, 413, "application/json", Crypto.utf8("{\"error\":\"body too large\"}"));
                return;
            }
            byte[] body = in.readNBytes(length);
            String method = request[0];
            String target = request[1];
            String refusal = checkSignature(method, target, headers);
            if (refusal != null) {
                this.hub.log("HTTP " + who + " " + method + " " + target + " -> 401 " + refusal);
                respond(out, 401, "application/json", Crypto.utf8("{\"error\":" + Json.quote(refusal) + "}"));
                return;
            }
            int status = route(method, target, headers, new String(body, StandardCharsets.UTF_8), out);
            this.hub.log("HTTP " + who + " " + method + " " + target + " -> " + status);
        } catch (Exception e) {
            this.hub.log("HTTP " + who + " error " + e);
        }
    }

    /** Null when the request's X-VelveVex-* headers are a valid signature of a paired device (RequestSigner), else why not. */
    synchronized String checkSignature(String method, String target, Map<String, String> headers) {
        String deviceId = headers.get("x-velvevex-device");
        String timestamp = headers.get("x-velvevex-timestamp");
        String nonce = headers.get("x-velvevex-nonce");
        String signature = headers.get("x-velvevex-signature");
        if (deviceId == null || timestamp == null || nonce == null || signature == null) {
            return "missing signature header";
        }
        HubStandIn.Device device = this.hub.deviceById(deviceId);
        if (device == null) {
            return "unknown device";
        }
        long now = System.currentTimeMillis();
        long ts;
        try {
            ts = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            return "bad timestamp";
        }
        if (Math.abs(now - ts) > 300000L) {
            return "timestamp out of range";
        }
        byte[] expected = Crypto.hmac(device.key, Crypto.utf8("VVX-HTTP1\n" + method + "\n" + target + "\n" + timestamp + "\n" + nonce));
        if (!signature.startsWith("v1=") || !Crypto.equal(Crypto.utf8("v1=" + Crypto.hex(expected)), Crypto.utf8(signature))) {
            return "bad signature";
        }
        this.seenNonces.values().removeIf(t -> now - t > 600000L);
        if (this.seenNonces.put(device.idHex() + "/" + nonce, now) != null) {
            return "nonce seen before";
        }
        return null;
    }

    int route(String method, String target, Map<String, String> headers, String body, OutputStream out) throws IOException {
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = query(q < 0 ? "" : target.substring(q + 1));
        String[] parts = path.split("/");
        if (path.equals("/records") && method.equals("GET")) {
            return respond(out, 200, "application/json", Crypto.utf8(libraryJson()));
        }
        if (path.equals("/records/settings") && method.equals("PUT")) {
            Matcher format = Pattern.compile("\"record_format\"\\s*:\\s*\"(standard|phone)\"").matcher(body);
            Matcher fps = Pattern.compile("\"recording_fps\"\\s*:\\s*(30|60)\\b").matcher(body);
            boolean f = format.find();
            boolean r = fps.find();
            if (!f && !r) {
                return respond(out, 400, "application/json", Crypto.utf8("{\"error\":\"no valid setting\"}"));
            }
            synchronized (this) {
                if (f) {
                    this.props.setProperty("record_format", format.group(1));
                }
                if (r) {
                    this.props.setProperty("recording_fps", fps.group(1));
                }
                save();
            }
            return respond(out, 200, "application/json", Crypto.utf8(libraryJson()));
        }
        if (parts.length >= 3 && parts.length <= 4 && parts[1].equals("records") && ID.matcher(parts[2]).matches()) {
            String id = parts[2];
            Entry e = find(id);
            String sub = parts.length == 4 ? parts[3] : "";
            if (method.equals("DELETE") && sub.isEmpty()) {
                return delete(id) ? respond(out, 204, null, null) : notFound(out);
            }
            if (e == null) {
                return notFound(out);
            }
            if (method.equals("GET") && sub.equals("metadata")) {
                return respond(out, 200, "application/json", Crypto.utf8(recordJson(e)));
            }
            if (method.equals("GET") && sub.equals("thumbnail")) {
                Path jpg = thumbnail(e);
                return jpg == null ? notFound(out) : respond(out, 200, "image/jpeg", Files.readAllBytes(jpg));
            }
            if (method.equals("PUT") && sub.equals("favorite")) {
                Matcher m = Pattern.compile("\"is_favorite\"\\s*:\\s*(true|false)").matcher(body);
                if (!m.find()) {
                    return respond(out, 400, "application/json", Crypto.utf8("{\"error\":\"is_favorite missing\"}"));
                }
                synchronized (this) {
                    if (Boolean.parseBoolean(m.group(1))) {
                        this.props.setProperty("favorite." + id, "true");
                    } else {
                        this.props.remove("favorite." + id);
                    }
                    save();
                }
                return respond(out, 200, "application/json", Crypto.utf8(recordJson(e)));
            }
            if (method.equals("GET") && sub.isEmpty()) {
                return sendFile(out, e, headers.get("range"));
            }
            return respond(out, 405, "application/json", Crypto.utf8("{\"error\":\"method not allowed\"}"));
        }
        if (path.equals("/support/phone-report") && method.equals("GET")) {
            String caseId = query.get("case");
            if (caseId == null || !caseId.equalsIgnoreCase(this.hub.supportCase == null ? "" : this.hub.supportCase)) {
                return notFound(out);
            }
            return respond(out, 200, "application/json", Crypto.utf8("{\"case_id\":" + Json.quote(caseId) + ",\"discord\":"
                    + Json.quote(this.hub.opt("support-discord", "tester")) + ",\"problem\":"
                    + Json.quote(this.hub.opt("support-problem", "The live view stutters.")) + "}"));
        }
        if (path.equals("/support/hub-report") && method.equals("POST")) {
            String caseId = query.get("case");
            if (caseId == null || !caseId.matches("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")) {
                return respond(out, 400, "application/json", Crypto.utf8("{\"error\":\"bad case id\"}"));
            }
            synchronized (this) {
                this.hubReports.put(caseId, "discord=" + query.get("discord") + " problem=" + query.get("problem"));
            }
            int sent = sendHubReport(caseId, query.get("discord"), query.get("problem"));
            this.hub.log("SUPPORT hub report for case " + caseId + " discord=\"" + query.get("discord")
                    + "\" problem=\"" + query.get("problem") + "\" sent -> " + sent);
            return respond(out, 200, "application/json", Crypto.utf8("{\"claimed\":" + (sent == 201) + "}"));
        }
        return notFound(out);
    }

    /**
     * The PC's own report of a support case, a zip with its manifest, uploaded to the support service that
     * --support-service names (with --support-token as its bearer token): the service's HTTP status, 0 when no
     * service is set or it can't be reached.
     */
    int sendHubReport(String caseId, String discord, String problem) {
        String service = this.hub.options.get("support-service");
        if (service == null) {
            return 0;
        }
        try {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream entries = new java.util.zip.ZipOutputStream(zip)) {
                entries.putNextEntry(new java.util.zip.ZipEntry("manifest.json"));
                entries.write(Crypto.utf8("{\"schema\":\"velvevex-online-support-v1\",\"reportKind\":\"pc\",\"caseId\":"
                        + Json.quote(caseId) + ",\"createdAtUtc\":" + Json.quote(Instant.now().toString())
                        + ",\"contactDiscord\":" + Json.quote(discord) + ",\"problemDescription\":" + Json.quote(problem)
                        + ",\"hubName\":" + Json.quote(this.hub.hubName) + ",\"game\":" + this.hub.gameCode + "}"));
            }
            java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(service
                    + "/api/ios/support-reports").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/zip");
            post.setRequestProperty("Authorization", "Bearer " + this.hub.opt("support-token", ""));
            try (OutputStream body = post.getOutputStream()) {
                body.write(zip.toByteArray());
            }
            return post.getResponseCode();
        } catch (IOException e) {
            this.hub.log("ERROR support report upload " + e);
            return 0;
        }
    }

    static Map<String, String> query(String q) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The MP4 bytes: 200 whole, or 206 for "Range: bytes=N-" / "bytes=N-M", 416 past the end. */
    int sendFile(OutputStream out, Entry e, String range) throws IOException {
        long size = Files.size(e.file);
        long from = 0;
        long to = size - 1;
        int status = 200;
        if (range != null) {
            Matcher m = Pattern.compile("^bytes=(\\d+)-(\\d*)$").matcher(range.trim());
            if (!m.matches() || Long.parseLong(m.group(1)) >= size) {
                String h = "HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + size
                        + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
                out.write(Crypto.utf8(h));
                out.flush();
                return 416;
            }
            from = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) {
                to = Math.min(to, Long.parseLong(m.group(2)));
            }
            if (to < from) {
                to = from;
            }
            status = 206;
        }
        long length = to - from + 1;
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(status).append(status == 206 ? " Partial Content" : " OK")
                .append("\r\nContent-Type: video/mp4\r\nAccept-Ranges: bytes\r\nContent-Length: ").append(length);
        if (status == 206) {
            h.append("\r\nContent-Range: bytes ").append(from).append('-').append(to).append('/').append(size);
        }
        h.append("\r\nConnection: close\r\n\r\n");
        out.write(Crypto.utf8(h.toString()));
        try (RandomAccessFile f = new RandomAccessFile(e.file.toFile(), "r")) {
            f.seek(from);
            byte[] buf = new byte[262144];
            long left = length;
            while (left > 0) {
                int n = f.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) {
                    break;
                }
                out.write(buf, 0, n);
                left -= n;
            }
        }
        out.flush();
        return status;
    }

    int notFound(OutputStream out) throws IOException {
        return respond(out, 404, "application/json", Crypto.utf8("{\"error\":\"not found\"}"));
    }

    static int respond(OutputStream out, int status, String type, byte[] body) throws IOException {
        String reason = switch (status) {
            case 200 -> "OK";
            case 204 -> "No Content";
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            case 413 -> "Payload Too Large";
            default -> "Status";
        };
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(status).append(' ').append(reason).append("\r\n");
        if (body != null) {
            h.append("Content-Type: ").append(type).append("\r\nContent-Length: ").append(body.length).append("\r\n");
        }
        h.append("Connection: close\r\n\r\n");
        out.write(Crypto.utf8(h.toString()));
        if (body != null) {
            out.write(body);
        }
        out.flush();
        return status;
    }

    /** JSON string quoting. */
    static final class Json {
        static String quote(String s) {
            StringBuilder sb = new StringBuilder("\"");
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            return sb.append('"').toString();
        }
    }

    /** Reads duration, the video track's size and frame rate from an MP4's moov box (zeros where it can't). */
    static final class Mp4 {
        static void read(Path file, Entry e) {
            try (RandomAccessFile f = new RandomAccessFile(file.toFile(), "r")) {
                long pos = 0;
                long len = f.length();
                while (pos + 8 <= len) {
                    f.seek(pos);
                    long size = f.readInt() & 0xffffffffL;
                    int type = f.readInt();
                    int hdr = 8;
                    if (size == 1) {
                        size = f.readLong();
                        hdr = 16;
                    } else if (size == 0) {
                        size = len - pos;
                    }
                    if (size < hdr) {
                        return;
                    }
                    if (type == fourcc("moov") && size < (64 << 20)) {
                        byte[] moov = new byte[(int) (size - hdr)];
                        f.readFully(moov);
                        moov(ByteBuffer.wrap(moov), e);
                        return;
                    }
                    pos += size;
                }
            } catch (Exception ignored) {
                // not an MP4 it can read: zeros stay
            }
        }

        static int fourcc(String s) {
            return ByteBuffer.wrap(s.getBytes(StandardCharsets.US_ASCII)).getInt();
        }

        /** The child boxes of a box body as type -> body (the first of each type), or all of one type via list. */
        static List<Object[]> children(ByteBuffer b) {
            List<Object[]> out = new ArrayList<>();
            while (b.remaining() >= 8) {
                int start = b.position();
                long size = b.getInt() & 0xffffffffL;
                int type = b.getInt();
                if (size < 8 || start + size > b.limit()) {
                    break;
                }
                ByteBuffer body = b.duplicate();
                body.position(start + 8).limit((int) (start + size));
                out.add(new Object[]{type, body.slice()});
                b.position((int) (start + size));
            }
            return out;
        }

        static ByteBuffer child(ByteBuffer b, String type) {
            for (Object[] c : children(b.duplicate())) {
                if ((int) c[0] == fourcc(type)) {
                    return (ByteBuffer) c[1];
                }
            }
            return null;
        }

        static void moov(ByteBuffer moov, Entry e) {
            ByteBuffer mvhd = child(moov, "mvhd");
            if (mvhd != null) {
                int v = mvhd.get(0);
                long scale = mvhd.getInt(v == 1 ? 20 : 12) & 0xffffffffL;
                long duration = v == 1 ? mvhd.getLong(24) : mvhd.getInt(16) & 0xffffffffL;
                e.durationMs = scale == 0 ? 0 : duration * 1000 / scale;
            }
            for (Object[] c : children(moov.duplicate())) {
                if ((int) c[0] != fourcc("trak")) {
                    continue;
                }
                ByteBuffer trak = (ByteBuffer) c[1];
                ByteBuffer mdia = child(trak, "mdia");
                ByteBuffer hdlr = mdia == null ? null : child(mdia, "hdlr");
                if (hdlr == null || hdlr.getInt(8) != fourcc("vide")) {
                    continue;
                }
                ByteBuffer tkhd = child(trak, "tkhd");
                if (tkhd != null) {
                    int at = tkhd.get(0) == 1 ? 88 : 76;
                    e.width = tkhd.getInt(at) >>> 16;
                    e.height = tkhd.getInt(at + 4) >>> 16;
                }
                ByteBuffer mdhd = child(mdia, "mdhd");
                ByteBuffer minf = child(mdia, "minf");
                ByteBuffer stbl = minf == null ? null : child(minf, "stbl");
                ByteBuffer stsz = stbl == null ? null : child(stbl, "stsz");
                if (mdhd != null && stsz != null) {
                    int v = mdhd.get(0);
                    long scale = mdhd.getInt(v == 1 ? 20 : 12) & 0xffffffffL;
                    long duration = v == 1 ? mdhd.getLong(24) : mdhd.getInt(16) & 0xffffffffL;
                    long samples = stsz.getInt(8) & 0xffffffffL;
                    e.fps = duration == 0 ? 0 : (int) Math.round(samples * (double) scale / duration);
                }
                return;
            }
        }
    }
}
