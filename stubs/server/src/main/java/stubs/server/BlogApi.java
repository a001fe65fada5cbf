package stubs.server;

// Part of the backend replacement (stands in for the blog API whose base URL and token the app gets
// from GET /v1/dados/<id>): posts from data/blog.json, paged by category, most accessed by views,
// one post with its editor.js blocks, and an HTML page at each post's urlReal.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

final class BlogApi {
    static final int PAGE = 12;
    private static final long HOUR = 3600_000L;

    private final String base;
    private final String token;
    /** Posts, newest first. Each keeps "at" (ms) computed from hoursAgo at load. */
    private final List<JsonObject> posts = new ArrayList<>();

    BlogApi(JsonObject data, String base, String token) {
        this.base = base;
        this.token = token;
        long now = System.currentTimeMillis();
        for (JsonElement e : Json.arrOf(data, "posts")) {
            JsonObject p = Json.expandMedia(e, base).getAsJsonObject();
            p.addProperty("at", now - (long) (p.get("hoursAgo").getAsDouble() * HOUR));
            JsonArray blocks = Json.arrOf(p, "blocks");
            for (int i = 0; i < blocks.size(); i++) {
                JsonObject b = blocks.get(i).getAsJsonObject();
                if (!b.has("id")) b.addProperty("id", p.get("_id").getAsString().substring(16) + "b" + i);
            }
            posts.add(p);
        }
        posts.sort(Comparator.comparingLong((JsonObject p) -> p.get("at").getAsLong()).reversed());
    }

    JsonObject find(String id) {
        for (JsonObject p : posts) if (p.get("_id").getAsString().equals(id)) return p;
        return null;
    }

    String urlReal(JsonObject p) {
        return base + "/noticias/" + p.get("_id").getAsString();
    }

    static String date(long at) {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        f.setTimeZone(TimeZone.getTimeZone("America/Sao_Paulo"));
        return f.format(new Date(at));
    }

    /** The list item shape (B2/B3). */
    JsonObject item(JsonObject p) {
        JsonObject o = Json.obj("_id", p.get("_id"), "date", date(p.get("at").getAsLong()), "title", p.get("title"),
                "description", p.get("description"), "cover", Json.str(p, "cover"), "urlReal", urlReal(p),
                "numView", p.get("numView").getAsInt());
        if (p.has("linkExternal")) o.addProperty("linkExternal", Json.str(p, "linkExternal"));
        return o;
    }

    BackendServer.Resp handle(BackendServer.Req r, String path) {
        if (!r.header("Authorization").equals("Basic " + token)) {
            return BackendServer.Resp.json(401, Json.obj("status", false, "message", "Token do blog inválido"));
        }
        String[] s = path.split("/");
        // post/id/:id
        if (s.length == 3 && s[0].equals("post") && s[1].equals("id")) {
            JsonObject p = find(s[2]);
            if (p == null) return BackendServer.Resp.json(Json.obj("status", false, "message", "Post não encontrado"));
            p.addProperty("numView", p.get("numView").getAsInt() + 1);
            JsonObject post = item(p);
            post.add("editorJs", Json.obj("time", p.get("at").getAsLong(), "version", "2.28.2", "blocks", Json.arrOf(p, "blocks")));
            return BackendServer.Resp.json(Json.obj("status", true, "post", post));
        }
        // posts/category/:id[/mostaccessed]
        if (s.length >= 3 && s[0].equals("posts") && s[1].equals("category")) {
            String cat = s[2];
            List<JsonObject> inCat = new ArrayList<>();
            for (JsonObject p : posts) {
                for (JsonElement c : Json.arrOf(p, "categorys")) if (c.getAsString().equals(cat)) inCat.add(p);
            }
            JsonArray out = new JsonArray();
            if (s.length == 4 && s[3].equals("mostaccessed")) {
                int limit = parseInt(r.q("last_numview_post"), 10);
                long window = "week".equals(r.q("time")) ? 7 * 24 * HOUR : "month".equals(r.q("time")) ? 30 * 24 * HOUR : 24 * HOUR;
                long since = System.currentTimeMillis() - window;
                List<JsonObject> recent = new ArrayList<>();
                for (JsonObject p : inCat) if (p.get("at").getAsLong() >= since) recent.add(p);
                recent.sort(Comparator.comparingInt((JsonObject p) -> p.get("numView").getAsInt()).reversed());
                for (JsonObject p : recent.subList(0, Math.min(limit, recent.size()))) out.add(item(p));
                return BackendServer.Resp.json(Json.obj("posts", out));
            }
            if (s.length != 3) return BackendServer.Resp.json(404, Json.obj("status", false, "message", "Rota não encontrada"));
            int from = 0;
            String lastId = r.q("lastId");
            if (!lastId.isEmpty()) {
                from = inCat.size();
                for (int i = 0; i < inCat.size(); i++) if (inCat.get(i).get("_id").getAsString().equals(lastId)) from = i + 1;
            }
            for (int i = from; i < Math.min(from + PAGE, inCat.size()); i++) out.add(item(inCat.get(i)));
            return BackendServer.Resp.json(Json.obj("posts", out));
        }
        return BackendServer.Resp.json(404, Json.obj("status", false, "message", "Rota não encontrada"));
    }

    /** The page at a post's urlReal (opened in a WebView or browser), rendered from its blocks. */
    BackendServer.Resp page(String id) {
        JsonObject p = find(id);
        if (p == null) return BackendServer.Resp.json(404, Json.obj("status", false, "message", "Post não encontrado"));
        p.addProperty("numView", p.get("numView").getAsInt() + 1);
        StringBuilder h = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>")
                .append(BackendServer.Resp.esc(Json.str(p, "title"))).append("</title></head><body><h1>")
                .append(BackendServer.Resp.esc(Json.str(p, "title"))).append("</h1><p><small>").append(date(p.get("at").getAsLong()))
                .append("</small></p><img src=\"").append(Json.str(p, "cover")).append("\" width=\"100%\">")
                .append(Json.str(p, "description"));
        for (JsonElement e : Json.arrOf(p, "blocks")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject d = Json.objOf(b, "data");
            switch (Json.str(b, "type")) {
                case "paragraph": h.append("<p>").append(Json.str(d, "text")).append("</p>"); break;
                case "header": h.append("<h2>").append(Json.str(d, "text")).append("</h2>"); break;
                case "quote": h.append("<blockquote>").append(Json.str(d, "text")).append("<br><cite>").append(Json.str(d, "caption")).append("</cite></blockquote>"); break;
                case "list":
                    String tag = "ordered".equals(Json.str(d, "style")) ? "ol" : "ul";
                    h.append('<').append(tag).append('>');
                    for (JsonElement it : Json.arrOf(d, "items")) h.append("<li>").append(it.getAsString()).append("</li>");
                    h.append("</").append(tag).append('>');
                    break;
                case "image": h.append("<figure><img src=\"").append(Json.str(Json.objOf(d, "file"), "url")).append("\" width=\"100%\"><figcaption>").append(Json.str(d, "caption")).append("</figcaption></figure>"); break;
                case "linkTool": h.append("<p><a href=\"").append(Json.str(d, "link")).append("\">").append(Json.str(d, "link")).append("</a></p>"); break;
                default:
                    if (d.has("link")) h.append("<p><a href=\"").append(Json.str(d, "link")).append("\">").append(Json.str(b, "type")).append("</a></p>");
            }
        }
        return BackendServer.Resp.html(h.append("</body></html>").toString());
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }
}
