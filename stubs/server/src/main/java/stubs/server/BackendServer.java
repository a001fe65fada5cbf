package stubs.server;

// Stands in for the app's backend. One HTTPS process answers every placeholder host the app's code
// uses (they are one API, /v1/...), plus the sports-data API and the blog API whose base URLs and
// tokens it hands out itself in GET /v1/dados/<id>. Data comes from stubs/server/data; everything
// users do (accounts, posts, comments, likes, follows, notifications, uploads) lives in memory.
//
// Start: mvn -q -f stubs/server/pom.xml compile exec:java   (port 443; -Dstubs.server.port=N)
// In-process (tests): BackendServer.startOnce()

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BackendServer {
    private static final String STORE_PASSWORD = "changeit";
    private static HttpsServer running;

    private final Path dataDir;
    private final String publicBase;
    private final String sportsPrefix;
    private final String blogPrefix;
    private final JsonObject dados;
    private final Path uploads;
    private final SportsApi sports;
    private final BlogApi blog;
    private final MainApi main;
    private final Map<String, byte[]> mediaCache = new HashMap<>();

    private BackendServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        dados = Json.read(dataDir.resolve("dados.json"));
        publicBase = Json.str(dados, "publicBase");
        JsonObject timeInfo = Json.objOf(dados.getAsJsonObject("apps").entrySet().iterator().next().getValue().getAsJsonObject(), "timeInfo");
        sportsPrefix = URI.create(Json.str(timeInfo, "apiEsporte")).getPath();
        blogPrefix = URI.create(Json.str(timeInfo, "blog")).getPath();
        uploads = Files.createTempDirectory("backend-uploads");
        uploads.toFile().deleteOnExit();
        blog = new BlogApi(Json.read(dataDir.resolve("blog.json")), publicBase, Json.str(timeInfo, "tokenBlog"));
        sports = new SportsApi(Json.read(dataDir.resolve("sports.json")), publicBase, Json.str(timeInfo, "tokenApi"), blog);
        main = new MainApi(dados, Json.read(dataDir.resolve("social.json")), publicBase, uploads, blog);
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    /**
     * Starts the server once per JVM. Does nothing when it already runs, or when the port is already
     * bound (an earlier instance, e.g. one started from another class loader in the same JVM).
     */
    public static synchronized void startOnce() {
        if (running != null) return;
        try {
            start();
        } catch (BindException e) {
            log("port already bound, using the running instance");
        } catch (Exception e) {
            throw new IllegalStateException("backend replacement could not start", e);
        }
    }

    private static synchronized void start() throws Exception {
        Path dataDir = Paths.get(System.getProperty("stubs.server.data", "stubs/server/data")).toAbsolutePath();
        Path keystore = Paths.get(System.getProperty("stubs.server.keystore",
                dataDir.getParent().resolve("target/server.p12").toString())).toAbsolutePath();
        int port = Integer.getInteger("stubs.server.port", 443);
        if (!Files.exists(keystore)) {
            Process p = new ProcessBuilder("bash", dataDir.getParent().resolve("keys.sh").toString()).inheritIO().start();
            if (p.waitFor() != 0 || !Files.exists(keystore)) throw new IOException("no keystore at " + keystore);
        }
        BackendServer backend = new BackendServer(dataDir);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        // The first TLS provider: under Robolectric that is Conscrypt, and SunJSSE's engine can't
        // start once Conscrypt comes first (its EC parameters reject the JDK's named groups).
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine(); // initialises the engine's classes now, before another provider may be added

        HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-replacement");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", backend::handle);
        server.start();
        running = server;
        log("listening on port " + port + ", data " + dataDir + ", uploads " + backend.uploads);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = Req.parse(ex);
            synchronized (this) {
                resp = route(req);
            }
        } catch (Exception e) {
            log("error on " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
            resp = Resp.json(500, Json.obj("status", false, "message", "Erro interno do servidor"));
        }
        log(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI() + " -> " + resp.status);
        for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", resp.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, head || resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(resp.body);
        }
    }

    private Resp route(Req r) throws IOException {
        String p = r.path;
        if (p.startsWith("/v1/")) return main.handle(r, p.substring(4));
        if (p.startsWith(sportsPrefix + "/")) return sports.handle(r, p.substring(sportsPrefix.length() + 1));
        if (p.startsWith(blogPrefix + "/")) return blog.handle(r, p.substring(blogPrefix.length() + 1));
        if (p.startsWith("/noticias/")) return blog.page(p.substring(10));
        if (p.startsWith("/media/")) return media(p.substring(7));
        if (p.startsWith("/files/")) return file(p.substring(7));
        if (p.startsWith("/s/")) return main.shareRedirect(p.substring(3));
        if (p.startsWith("/terms/") || p.startsWith("/privacy/")) return page(p);
        return Resp.json(404, Json.obj("status", false, "message", "Rota não encontrada"));
    }

    /** Terms of use and privacy pages (the app opens them in a WebView), from dados.json pages. */
    private Resp page(String p) {
        String[] seg = p.substring(1).split("/");
        String kind = seg[0];
        String lang = seg.length > 1 ? seg[1] : "pt";
        JsonObject pages = Json.objOf(Json.objOf(dados, "pages"), kind);
        if (!pages.has(lang)) lang = "pt";
        StringBuilder html = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>");
        boolean first = true;
        for (JsonElement line : Json.arrOf(pages, lang)) {
            if (first) {
                html.append(Resp.esc(line.getAsString())).append("</title></head><body><h1>").append(Resp.esc(line.getAsString())).append("</h1>");
                first = false;
            } else {
                html.append("<p>").append(Resp.esc(line.getAsString())).append("</p>");
            }
        }
        if (first) return Resp.json(404, Json.obj("status", false, "message", "Página não encontrada"));
        return Resp.html(html.append("</body></html>").toString());
    }

    /** An uploaded file, stored under the uploads dir by MainApi. */
    private Resp file(String name) throws IOException {
        Path f = uploads.resolve(name).normalize();
        if (!f.startsWith(uploads) || !Files.isRegularFile(f)) return Resp.json(404, Json.obj("status", false, "message", "Arquivo não encontrado"));
        return new Resp(200, contentType(name), Files.readAllBytes(f));
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /**
     * Images named in the data files ("media:NAME"): a file of that name under data/media when there
     * is one, else a PNG drawn from the name (a colour and stripe pattern derived from it), so every
     * badge, avatar and cover URL the server hands out loads.
     */
    private Resp media(String name) throws IOException {
        Path f = dataDir.resolve("media").resolve(name).normalize();
        if (f.startsWith(dataDir.resolve("media")) && Files.isRegularFile(f)) return new Resp(200, contentType(name), Files.readAllBytes(f));
        if (!name.toLowerCase(Locale.ROOT).endsWith(".png")) return Resp.json(404, Json.obj("status", false, "message", "Arquivo não encontrado"));
        byte[] png = mediaCache.computeIfAbsent(name, BackendServer::drawPng);
        return new Resp(200, "image/png", png);
    }

    private static byte[] drawPng(String name) {
        boolean wide = name.startsWith("cover/") || name.startsWith("capa/") || name.startsWith("thumb/") || name.startsWith("estadio/") || name.startsWith("foto/");
        int w = wide ? 320 : 96, h = wide ? 180 : 96;
        int hash = name.hashCode();
        int r = 40 + (hash & 0x7f), g = 40 + ((hash >> 8) & 0x7f), b = 40 + ((hash >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean stripe = ((x + y) / 12) % 2 == 0;
                raw.write(stripe ? r : Math.min(255, r + 50));
                raw.write(stripe ? g : Math.min(255, g + 50));
                raw.write(stripe ? b : Math.min(255, b + 50));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) deflated.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int len = data.length;
        out.writeBytes(new byte[]{(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    // ---------------------------------------------------------------------------------------------

    /** A parsed request: query, form/JSON/multipart params and uploaded files. */
    static final class Req {
        String method;
        String path;
        Headers headers;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        JsonObject json = new JsonObject();

        static Req parse(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.headers = ex.getRequestHeaders();
            URI uri = ex.getRequestURI();
            r.path = uri.getPath();
            form(uri.getRawQuery(), r.query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = r.headers.getFirst("Content-Type");
            ct = ct == null ? "" : ct;
            String lct = ct.toLowerCase(Locale.ROOT);
            if (body.length == 0) return r;
            if (lct.startsWith("multipart/form-data")) {
                multipart(r, body, ct);
            } else if (lct.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), r.params);
            } else {
                JsonElement e = Json.parse(new String(body, StandardCharsets.UTF_8));
                if (e != null && e.isJsonObject()) {
                    r.json = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> en : r.json.entrySet()) {
                        JsonElement v = en.getValue();
                        r.params.put(en.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } else if (!lct.contains("json")) {
                    form(new String(body, StandardCharsets.UTF_8), r.params);
                }
            }
            return r;
        }

        private static void form(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static void multipart(Req r, byte[] body, String ct) {
            String boundary = null;
            for (String part : ct.split(";")) {
                part = part.trim();
                if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
            }
            if (boundary == null) return;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start = skipLine(body, start);
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) break;
                String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2; // CRLF before the delimiter
                if (dataEnd < dataStart) dataEnd = dataStart;
                String name = null, filename = null, type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    String l = line.toLowerCase(Locale.ROOT);
                    if (l.startsWith("content-disposition")) {
                        name = attr(line, "name");
                        filename = attr(line, "filename");
                    } else if (l.startsWith("content-type")) {
                        type = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
                if (name != null) {
                    if (filename != null) r.files.put(name, new Upload(filename, type, data));
                    else r.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String line, String key) {
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.toLowerCase(Locale.ROOT).startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
            }
            return null;
        }

        private static int skipLine(byte[] b, int i) {
            while (i < b.length && b[i] != '\n') i++;
            return i + 1;
        }

        private static int indexOf(byte[] b, byte[] pat, int from) {
            outer:
            for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }

        String q(String k) {
            return query.getOrDefault(k, "");
        }

        String p(String k) {
            return params.getOrDefault(k, "");
        }

        String header(String k) {
            String v = headers.getFirst(k);
            return v == null ? "" : v.trim();
        }
    }

    static final class Upload {
        final String filename;
        final String type;
        final byte[] data;

        Upload(String filename, String type, byte[] data) {
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    static final class Resp {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp json(JsonElement e) {
            return json(200, e);
        }

        static Resp json(int status, JsonElement e) {
            return new Resp(status, "application/json; charset=utf-8", Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Resp html(String html) {
            return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Resp redirect(String to) {
            Resp r = new Resp(302, "text/plain; charset=utf-8", new byte[0]);
            r.headers.put("Location", to);
            return r;
        }

        static String esc(String s) {
            return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        }
    }
}
