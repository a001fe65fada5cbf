package stubs.server;

// Part of the backend replacement (stands in for the sports-data API whose base URL and token the
// app gets from GET /v1/dados/<id>): the team, its championships (a points table and a knockout cup
// with groups), games with live events, line-ups, statistics and streams, and the squad, all from
// data/sports.json. Tables are computed from the finished games; knockout slots ("@grupoA:1",
// "@vencedor:<game>") are filled from those results.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SportsApi {
    static final int EVENTS_PAGE = 20;
    private static final ZoneId ZONE = ZoneId.of("America/Sao_Paulo");

    private final String base;
    private final String token;
    private final BlogApi blog;
    private final String teamId;
    private final Map<String, JsonObject> clubs = new LinkedHashMap<>();
    private final Map<String, JsonObject> estadios = new LinkedHashMap<>();
    private final Map<String, JsonObject> players = new LinkedHashMap<>();
    private final JsonArray groups;
    private final Map<String, JsonObject> campeonatos = new LinkedHashMap<>();
    /** Games sorted by kick-off; each gets "at" (epoch ms) from its day offset and local hour. */
    private final List<JsonObject> jogos = new ArrayList<>();
    private final JsonObject placeholder;

    SportsApi(JsonObject data, String base, String token, BlogApi blog) {
        this.base = base;
        this.token = token;
        this.blog = blog;
        Json.expandMedia(data, base);
        teamId = Json.str(data, "team");
        for (JsonElement e : Json.arrOf(data, "clubs")) clubs.put(Json.str(e.getAsJsonObject(), "_id"), e.getAsJsonObject());
        for (JsonElement e : Json.arrOf(data, "estadios")) estadios.put(Json.str(e.getAsJsonObject(), "_id"), e.getAsJsonObject());
        for (JsonElement e : Json.arrOf(data, "players")) players.put(Json.str(e.getAsJsonObject(), "_id"), e.getAsJsonObject());
        groups = Json.arrOf(data, "groups");
        for (JsonElement e : Json.arrOf(data, "campeonatos")) campeonatos.put(Json.str(e.getAsJsonObject(), "url"), e.getAsJsonObject());
        placeholder = Json.objOf(data, "placeholder");
        LocalDate today = LocalDate.now(ZONE);
        for (JsonElement e : Json.arrOf(data, "jogos")) {
            JsonObject g = e.getAsJsonObject();
            ZonedDateTime at = ZonedDateTime.of(today.plusDays(Json.num(g, "dia", 0)), LocalTime.parse(Json.str(g, "hora", "16:00")), ZONE);
            g.addProperty("at", at.toInstant().toEpochMilli());
            jogos.add(g);
        }
        jogos.sort(Comparator.comparingLong(g -> g.get("at").getAsLong()));
    }

    BackendServer.Resp handle(BackendServer.Req r, String path) {
        if (!r.header("Authorization").equals("Basic " + token)) {
            return BackendServer.Resp.json(401, Json.obj("status", false, "message", "Token da API inválido"));
        }
        String[] s = path.split("/");
        String lang = r.q("language").isEmpty() ? "pt" : r.q("language");
        JsonObject out = null;
        if (s[0].equals("times") && s.length >= 2 && clubs.containsKey(s[1])) {
            String id = s[1];
            if (s.length == 2) out = Json.obj("time", time(id));
            else if (s[2].equals("campeonatos")) out = Json.obj("campeonatos", campeonatosOf(id));
            else if (s[2].equals("elenco")) out = Json.obj("elenco", elenco(id));
            else if (s[2].equals("preview")) out = preview(id, r.q("campeonato"), lang);
        } else if (s[0].equals("jogos") && s.length >= 2) {
            if (s[1].equals("resume")) {
                String id = r.q("idTime").isEmpty() ? teamId : r.q("idTime");
                JsonArray next = new JsonArray(), last = new JsonArray();
                for (JsonObject g : jogos) {
                    if (!plays(g, id)) continue;
                    if (ended(g)) last.add(card(g, lang));
                    else next.add(card(g, lang));
                }
                JsonArray lastDesc = new JsonArray();
                for (int i = last.size() - 1; i >= 0; i--) lastDesc.add(last.get(i));
                out = Json.obj("next", next, "last", lastDesc);
            } else {
                JsonObject g = jogo(s[1]);
                if (g != null && s.length == 2) out = Json.obj("jogo", detail(g, lang));
                else if (g != null && s[2].equals("aovivo")) out = Json.obj("aovivo", events(g, BlogApi.parseInt(r.q("lastId"), 0)));
                else if (g != null && s[2].equals("escalacao")) out = g.has("escalacao") ? Json.obj("escalacao", escalacao(g)) : new JsonObject();
            }
        } else if (s[0].equals("tabelas") && s.length == 2 && campeonatos.containsKey(s[1])) {
            out = tabela(campeonatos.get(s[1]));
        }
        if (out == null) return BackendServer.Resp.json(404, Json.obj("status", false, "message", "Não encontrado"));
        return BackendServer.Resp.json(out);
    }

    // --- clubs, squad --------------------------------------------------------------------------

    private JsonObject club(String id) {
        JsonObject c = clubs.get(id);
        if (c == null) c = placeholder;
        String avatar = Json.str(c, "avatar");
        return Json.obj("_id", Json.str(c, "_id"), "name", Json.str(c, "name"), "short_name", Json.str(c, "short_name"),
                "avatar", Json.obj("original", avatar, "small", avatar));
    }

    private JsonObject time(String id) {
        JsonObject t = club(id);
        JsonArray others = new JsonArray();
        for (JsonElement e : Json.arrOf(clubs.get(id), "others")) {
            JsonObject o = e.getAsJsonObject();
            others.add(Json.obj("_id", Json.str(o, "_id"), "name", Json.str(o, "name"), "avatar", Json.obj("original", Json.str(o, "avatar"))));
        }
        t.add("others", others);
        t.add("campeonatos", campeonatosOf(id));
        return t;
    }

    private JsonArray campeonatosOf(String id) {
        JsonArray a = new JsonArray();
        for (JsonObject c : campeonatos.values()) {
            for (JsonObject g : jogos) {
                if (Json.str(g, "campeonato").equals(Json.str(c, "url")) && plays(g, id)) {
                    a.add(Json.obj("url", Json.str(c, "url"), "name", Json.str(c, "name"), "type", Json.str(c, "type")));
                    break;
                }
            }
        }
        return a;
    }

    private JsonArray elenco(String id) {
        JsonArray out = new JsonArray();
        for (JsonElement ge : groups) {
            JsonObject grp = ge.getAsJsonObject();
            JsonArray js = new JsonArray();
            for (JsonObject p : players.values()) {
                if (Json.str(p, "time", teamId).equals(id) && Json.str(p, "group").equals(Json.str(grp, "_id"))) js.add(player(p));
            }
            if (js.size() > 0) out.add(Json.obj("_id", Json.str(grp, "_id"), "name", Json.str(grp, "name"), "jogadores", js));
        }
        return out;
    }

    private static JsonObject player(JsonObject p) {
        return Json.obj("_id", Json.str(p, "_id"), "name", Json.str(p, "name"), "numJogador", Json.str(p, "numJogador"),
                "position", Json.str(p, "position"), "avatar", Json.obj("original", Json.str(p, "avatar")));
    }

    /** A player given by id (squad) or inline in a game ({name, numJogador, position}). */
    private JsonObject playerRef(JsonElement ref, String gameId, String side) {
        if (ref.isJsonPrimitive()) {
            JsonObject p = players.get(ref.getAsString());
            if (p != null) return player(p);
            return Json.obj("_id", ref.getAsString(), "avatar", Json.obj("original", Json.mediaUrl(base, "player/" + ref.getAsString())));
        }
        JsonObject p = ref.getAsJsonObject().deepCopy();
        if (!p.has("_id")) p.addProperty("_id", gameId + "-" + side + "-" + Json.str(p, "numJogador"));
        if (!p.has("avatar")) p.addProperty("avatar", Json.mediaUrl(base, "player/" + Json.str(p, "_id")));
        return player(p);
    }

    // --- games ---------------------------------------------------------------------------------

    private JsonObject jogo(String id) {
        for (JsonObject g : jogos) if (Json.str(g, "_id").equals(id)) return g;
        return null;
    }

    private static boolean ended(JsonObject g) {
        return "end".equals(Json.str(g, "statusCode"));
    }

    private static boolean started(JsonObject g) {
        String s = Json.str(g, "statusCode");
        return s.equals("end") || s.equals("live") || s.equals("break");
    }

    private boolean plays(JsonObject g, String club) {
        return club.equals(side(g, "time_a")) || club.equals(side(g, "time_b"));
    }

    private static int score(JsonObject g, String key, int i) {
        return Json.arrOf(g, key).size() > i ? Json.arrOf(g, key).get(i).getAsInt() : 0;
    }

    /** The club id playing on a side, resolving "@grupoX:N" and "@vencedor:<game>"; null if not decided. */
    private String side(JsonObject g, String key) {
        String ref = Json.str(g, key);
        if (!ref.startsWith("@")) return ref;
        String[] p = ref.substring(1).split(":");
        if (p[0].equals("vencedor")) {
            JsonObject w = jogo(p[1]);
            if (w == null || !ended(w)) return null;
            int a = score(w, "placar", 0), b = score(w, "placar", 1);
            if (a == b) {
                a = score(w, "penaltis", 0);
                b = score(w, "penaltis", 1);
            }
            return a > b ? side(w, "time_a") : side(w, "time_b");
        }
        JsonObject camp = campeonatos.get(Json.str(g, "campeonato"));
        List<int[]> rows = new ArrayList<>();
        List<String> ids = standings(camp, p[0], rows);
        int pos = Integer.parseInt(p[1]) - 1;
        // A group slot is decided once every game of the group has ended.
        for (JsonObject o : jogos) if (p[0].equals(Json.str(o, "grupo")) && !ended(o)) return null;
        return pos < ids.size() ? ids.get(pos) : null;
    }

    private static String statusText(JsonObject g, String lang) {
        String code = Json.str(g, "statusCode");
        int l = lang.equals("en") ? 1 : lang.equals("es") ? 2 : 0;
        switch (code) {
            case "end": return new String[]{"Encerrado", "Full time", "Finalizado"}[l];
            case "break": return new String[]{"Intervalo", "Half time", "Descanso"}[l];
            case "live": return Json.num(g, "minutos", 0) > 45
                    ? new String[]{"2º tempo", "2nd half", "2º tiempo"}[l] : new String[]{"1º tempo", "1st half", "1er tiempo"}[l];
            default: return "";
        }
    }

    private JsonObject campeonatoObj(JsonObject c) {
        return Json.obj("name", Json.str(c, "name"), "full_name", Json.str(c, "full_name"), "url", Json.str(c, "url"),
                "type", Json.str(c, "type"), "avatar", Json.obj("original", Json.str(c, "avatar")));
    }

    private JsonObject estadio(JsonObject g) {
        String id = Json.str(g, "estadio");
        String home = side(g, "time_a");
        if (id.isEmpty() && home != null && clubs.containsKey(home)) id = Json.str(clubs.get(home), "estadio");
        JsonObject e = estadios.getOrDefault(id, placeholder);
        return Json.obj("name", Json.str(e, "name"), "address", Json.str(e, "address"), "cover", Json.obj("original", Json.str(e, "cover")));
    }

    /** The game card (home carousel, games tab, notification) shape. */
    private JsonObject card(JsonObject g, String lang) {
        String id = Json.str(g, "_id");
        Instant at = Instant.ofEpochMilli(g.get("at").getAsLong());
        ZonedDateTime local = at.atZone(ZONE);
        JsonObject o = Json.obj("_id", id, "time_a", club(side(g, "time_a")), "time_b", club(side(g, "time_b")),
                "date", at.toString(),
                "date_confront", Json.obj("date", local.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), "hours", local.format(DateTimeFormatter.ofPattern("HH:mm"))),
                "status", statusText(g, lang), "statusCode", Json.str(g, "statusCode", "scheduled"), "start", started(g),
                "campeonato", campeonatoObj(campeonatos.get(Json.str(g, "campeonato"))), "estadio", estadio(g),
                "cover", Json.mediaUrl(base, "capa/jogo-" + id));
        if (started(g)) {
            o.addProperty("PlacarMandante", score(g, "placar", 0));
            o.addProperty("PlacarVisitante", score(g, "placar", 1));
            if (g.has("penaltis")) {
                o.addProperty("PenaltiPlacarMandante", score(g, "penaltis", 0));
                o.addProperty("PenaltiPlacarVisitante", score(g, "penaltis", 1));
            }
        }
        if (!ended(g) && started(g)) o.addProperty("minutos", String.valueOf(Json.num(g, "minutos", 0)));
        JsonObject post = g.has("article") ? blog.find(Json.str(g, "article")) : null;
        if (post != null) o.add("article", Json.obj("title", Json.str(post, "title"), "cover", Json.str(post, "cover"), "link", blog.urlReal(post)));
        return o;
    }

    /** Game detail: the card plus streams, the first page of live events and statistics. */
    private JsonObject detail(JsonObject g, String lang) {
        JsonObject o = card(g, lang);
        JsonArray streams = new JsonArray();
        for (JsonElement e : Json.arrOf(g, "streamings")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject so = Json.obj("name", Json.str(s, "name"), "avatar", Json.obj("original", Json.str(s, "avatar")));
            if (s.has("linkLive")) so.addProperty("linkLive", Json.str(s, "linkLive"));
            streams.add(so);
        }
        if (streams.size() > 0) o.add("streamings", streams);
        o.add("aovivo", events(g, 0));
        for (Map.Entry<String, JsonElement> st : Json.objOf(g, "estatisticas").entrySet()) {
            JsonArray v = st.getValue().getAsJsonArray();
            o.addProperty(st.getKey() + "TimeA", v.get(0).getAsInt());
            o.addProperty(st.getKey() + "TimeB", v.get(1).getAsInt());
        }
        return o;
    }

    /** Live events newest first, EVENTS_PAGE from the given offset. */
    private JsonArray events(JsonObject g, int offset) {
        JsonArray all = Json.arrOf(g, "aovivo");
        JsonArray out = new JsonArray();
        String id = Json.str(g, "_id");
        for (int i = all.size() - 1 - offset, n = 0; i >= 0 && n < EVENTS_PAGE; i--, n++) {
            JsonObject e = all.get(i).getAsJsonObject().deepCopy();
            if (e.has("time")) {
                String sideKey = "b".equals(Json.str(e, "time")) ? "time_b" : "time_a";
                JsonObject c = club(side(g, sideKey));
                e.add("time", Json.obj("name", c.get("name"), "avatar", Json.obj("original", c.getAsJsonObject("avatar").get("original"))));
                e.add("idTime", c.get("_id"));
            }
            if (e.has("cartao")) e.add("cartao", Json.obj("name", Json.str(e, "cartao")));
            String side = "b".equals(Json.str(all.get(i).getAsJsonObject(), "time")) ? "b" : "a";
            for (String k : new String[]{"jogador", "jogadorEnter", "jogadorExit"}) {
                if (e.has(k)) e.add(k, playerRef(e.get(k), id, side));
            }
            out.add(e);
        }
        return out;
    }

    private JsonObject escalacao(JsonObject g) {
        JsonObject src = g.getAsJsonObject("escalacao");
        JsonObject out = new JsonObject();
        String id = Json.str(g, "_id");
        for (String k : new String[]{"time_a", "time_b"}) {
            JsonObject s = Json.objOf(src, k);
            String side = k.equals("time_a") ? "a" : "b";
            JsonObject t = Json.obj("modelo", Json.str(s, "modelo"));
            if (s.has("goleiro")) t.add("goleiro", playerRef(s.get("goleiro"), id, side));
            JsonArray lines = new JsonArray();
            JsonArray srcLines = Json.arrOf(s, "lines");
            for (int i = 0; i < srcLines.size(); i++) {
                JsonArray js = new JsonArray();
                for (JsonElement p : srcLines.get(i).getAsJsonArray()) js.add(playerRef(p, id, side));
                lines.add(Json.obj("id", String.valueOf(i + 1), "jogadores", js));
            }
            t.add("lines", lines);
            out.add(k, t);
        }
        return out;
    }

    // --- tables --------------------------------------------------------------------------------

    /**
     * Standings of a championship (group null) or of one group, computed from ended games. Fills
     * rows with {j, v, e, d, gp, gc, pts} per club and returns the club ids in table order.
     */
    private List<String> standings(JsonObject camp, String group, List<int[]> rows) {
        List<String> ids = new ArrayList<>();
        JsonArray members = Json.arrOf(camp, "clubs");
        if (group != null) {
            for (JsonElement f : Json.arrOf(camp, "fases")) {
                for (JsonElement gr : Json.arrOf(f.getAsJsonObject(), "grupos")) {
                    if (Json.str(gr.getAsJsonObject(), "id").equals(group)) members = Json.arrOf(gr.getAsJsonObject(), "clubs");
                }
            }
        }
        Map<String, int[]> t = new LinkedHashMap<>();
        for (JsonElement m : members) t.put(m.getAsString(), new int[7]);
        for (JsonObject g : jogos) {
            if (!ended(g) || !Json.str(g, "campeonato").equals(Json.str(camp, "url"))) continue;
            if (group != null && !group.equals(Json.str(g, "grupo"))) continue;
            if (group == null && g.has("fase")) continue;
            int[] a = t.get(Json.str(g, "time_a")), b = t.get(Json.str(g, "time_b"));
            if (a == null || b == null) continue;
            int ga = score(g, "placar", 0), gb = score(g, "placar", 1);
            tally(a, ga, gb);
            tally(b, gb, ga);
        }
        ids.addAll(t.keySet());
        ids.sort(Comparator.comparingInt((String id) -> -t.get(id)[6]).thenComparingInt(id -> -t.get(id)[1])
                .thenComparingInt(id -> -(t.get(id)[4] - t.get(id)[5])).thenComparingInt(id -> -t.get(id)[4])
                .thenComparing(id -> Json.str(clubs.get(id), "name")));
        for (String id : ids) rows.add(t.get(id));
        return ids;
    }

    private static void tally(int[] r, int gp, int gc) {
        r[0]++;
        if (gp > gc) r[1]++;
        else if (gp == gc) r[2]++;
        else r[3]++;
        r[4] += gp;
        r[5] += gc;
        r[6] = r[1] * 3 + r[2];
    }

    private JsonArray tableRows(JsonObject camp, String group, boolean withIndex, String around) {
        List<int[]> rows = new ArrayList<>();
        List<String> ids = standings(camp, group, rows);
        int from = 0, to = ids.size();
        if (around != null && ids.indexOf(around) >= 0 && ids.size() > 5) {
            from = Math.max(0, Math.min(ids.indexOf(around) - 2, ids.size() - 5));
            to = from + 5;
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < to; i++) {
            int[] r = rows.get(i);
            JsonObject c = club(ids.get(i));
            JsonObject row = Json.obj("idTime", c.get("_id"), "name", c.get("name"), "short_name", c.get("short_name"), "avatar", c.get("avatar"),
                    "j", r[0], "v", r[1], "e", r[2], "d", r[3], "gp", r[4], "gc", r[5], "sg", r[4] - r[5], "pts", r[6]);
            for (JsonElement pe : Json.arrOf(camp, "positions")) {
                JsonObject p = pe.getAsJsonObject();
                if (i + 1 >= Json.num(p, "from", 0) && i + 1 <= Json.num(p, "to", 0)) row.addProperty("colorLine", Json.str(p, "color"));
            }
            if (withIndex) row.addProperty("numberIndex", i + 1);
            out.add(row);
        }
        return out;
    }

    /** A knockout game as a table row ("confronto"). */
    private JsonObject confronto(JsonObject g, boolean preformatted) {
        JsonObject c = card(g, "pt");
        JsonObject o = Json.obj("_id", c.get("_id"), "date_confront", c.get("date_confront"), "estadio", c.get("estadio"),
                "time_a", c.get("time_a"), "time_b", c.get("time_b"));
        if (started(g) && !preformatted) {
            for (String k : new String[]{"PlacarMandante", "PlacarVisitante", "PenaltiPlacarMandante", "PenaltiPlacarVisitante"}) {
                if (c.has(k)) o.add(k, c.get(k));
            }
        } else if (started(g)) {
            String a = String.valueOf(score(g, "placar", 0)), b = String.valueOf(score(g, "placar", 1));
            o.addProperty("placar", g.has("penaltis") ? a + " (" + score(g, "penaltis", 0) + "x" + score(g, "penaltis", 1) + ") " + b : a + " x " + b);
        } else {
            o.addProperty("placar", "x");
        }
        return o;
    }

    private JsonArray confrontos(JsonObject camp, String fase, boolean preformatted) {
        JsonArray a = new JsonArray();
        for (JsonObject g : jogos) {
            if (Json.str(g, "campeonato").equals(Json.str(camp, "url")) && Json.str(g, "fase").equals(fase) && !g.has("grupo")) {
                a.add(confronto(g, preformatted));
            }
        }
        return a;
    }

    private JsonObject preview(String teamId, String url, String lang) {
        JsonObject camp = campeonatos.get(url);
        if (camp == null) return null;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject g : jogos) if (Json.str(g, "campeonato").equals(url) && plays(g, teamId)) mine.add(g);
        int lastEnded = -1;
        for (int i = 0; i < mine.size(); i++) if (ended(mine.get(i))) lastEnded = i;
        // The carousel opens on item 1: the last finished game first, then the coming ones.
        int from = lastEnded < 0 ? 0 : Math.min(lastEnded, Math.max(0, mine.size() - 2));
        JsonArray cards = new JsonArray();
        for (int i = from; i < Math.min(from + 4, mine.size()); i++) cards.add(card(mine.get(i), lang));
        JsonObject out = Json.obj("jogos", cards);
        if ("matamata".equals(Json.str(camp, "type"))) {
            JsonObject fase = fase(camp, Json.str(camp, "faseAtual"));
            JsonObject f = Json.obj("name", Json.str(fase, "name"), "id", Json.str(fase, "id"));
            JsonArray grupos = Json.arrOf(fase, "grupos");
            if (grupos.size() == 0) {
                f.add("jogos", confrontos(camp, Json.str(fase, "id"), false));
            } else {
                String group = Json.str(grupos.get(0).getAsJsonObject(), "id");
                for (JsonElement gr : grupos) {
                    for (JsonElement m : Json.arrOf(gr.getAsJsonObject(), "clubs")) if (m.getAsString().equals(teamId)) group = Json.str(gr.getAsJsonObject(), "id");
                }
                out.add("table", tableRows(camp, group, true, null));
            }
            out.add("fase", f);
        } else {
            out.add("table", tableRows(camp, null, true, teamId));
        }
        return out;
    }

    private static JsonObject fase(JsonObject camp, String id) {
        for (JsonElement f : Json.arrOf(camp, "fases")) if (Json.str(f.getAsJsonObject(), "id").equals(id)) return f.getAsJsonObject();
        return Json.arrOf(camp, "fases").size() > 0 ? Json.arrOf(camp, "fases").get(0).getAsJsonObject() : new JsonObject();
    }

    private JsonObject tabela(JsonObject camp) {
        JsonArray legend = new JsonArray();
        for (JsonElement pe : Json.arrOf(camp, "positions")) {
            legend.add(Json.obj("name", Json.str(pe.getAsJsonObject(), "name"), "color", Json.str(pe.getAsJsonObject(), "color")));
        }
        JsonObject campeonato = campeonatoObj(camp);
        campeonato.add("positions", legend);
        if (!"matamata".equals(Json.str(camp, "type"))) {
            return Json.obj("table", Json.obj("equipes", Json.obj("times", tableRows(camp, null, false, null))), "campeonato", campeonato);
        }
        JsonObject model = new JsonObject();
        JsonObject table = new JsonObject();
        table.add("model", model);
        table.addProperty("faseAtual", Json.str(camp, "faseAtual"));
        for (JsonElement fe : Json.arrOf(camp, "fases")) {
            JsonObject f = fe.getAsJsonObject();
            String id = Json.str(f, "id");
            JsonArray keys = new JsonArray();
            JsonObject phase = Json.obj("name", Json.str(f, "name"), "id", id);
            for (JsonElement gr : Json.arrOf(f, "grupos")) {
                String gid = Json.str(gr.getAsJsonObject(), "id");
                keys.add(gid);
                phase.add(gid, Json.obj("name", Json.str(gr.getAsJsonObject(), "name"), "id", gid, "times", tableRows(camp, gid, false, null)));
            }
            if (keys.size() == 0) phase.add("jogos", confrontos(camp, id, true));
            model.add(id, keys);
            table.add(id, phase);
        }
        return Json.obj("table", table, "campeonato", campeonato);
    }
}
