package stubs.server;

// Part of the backend replacement (stands in for the app's main API, /v1 on every placeholder host):
// configuration, accounts, the social graph, notifications, share links and the feed with its
// comments and answers. State is kept in memory; data/social.json seeds a few users and posts.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class MainApi {
    static final int PAGE = 12;
    static final int USERS_PAGE = 25;
    private static final String DEFAULT_CATEGORY = "6446af7af97d6c0cd0656e7b";
    private static final String NOT_LOGGED = "Sessão inválida. Entre novamente na sua conta.";

    private final JsonObject dados;
    private final String base;
    private final String shareBase;
    private final Path uploads;
    private final BlogApi blog;
    private final SecureRandom random = new SecureRandom();
    private long seq;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final List<Notif> notifs = new ArrayList<>();
    private final Map<String, JsonObject> shares = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> contacts = new ArrayList<>();

    interface Stamped {
        String id();

        long at();
    }

    static final class User {
        String id, name, username, email, password, photo = "", bio = "", code = "", pushId = "", newEmail = "", newEmailCode = "";
        boolean active = true, prime;
        long at;
        JsonObject notificationType = Json.obj("likes", true, "comments", true, "follow", true);
        /** Users I follow, with the time I started. */
        final Map<String, Long> following = new LinkedHashMap<>();
        /** Users whose posts notify me (push subscriptions). */
        final Set<String> notify = new LinkedHashSet<>();
        final Set<String> blocked = new LinkedHashSet<>();
    }

    static final class Post implements Stamped {
        String id, idUser;
        long at;
        JsonObject f = new JsonObject();
        final Set<String> likes = new LinkedHashSet<>();
        int numShares, numViews;

        public String id() {
            return id;
        }

        public long at() {
            return at;
        }

        String type() {
            return Json.str(f, "type");
        }
    }

    /** A comment on a feed post, or (answer) a reply whose idPost is the parent comment. */
    static final class Comment implements Stamped {
        String id, idUser, idPost, text;
        boolean answer;
        long at;
        final Set<String> likes = new LinkedHashSet<>();

        public String id() {
            return id;
        }

        public long at() {
            return at;
        }
    }

    static final class Notif implements Stamped {
        String id, to, from, type, method, idPost, content;
        long at;
        boolean visible = true;

        public String id() {
            return id;
        }

        public long at() {
            return at;
        }
    }

    MainApi(JsonObject dados, JsonObject social, String base, Path uploads, BlogApi blog) {
        this.dados = dados;
        this.base = base;
        this.shareBase = Json.str(dados, "shareBase");
        this.uploads = uploads;
        this.blog = blog;
        seed(Json.expandMedia(social, base).getAsJsonObject());
    }

    private void seed(JsonObject s) {
        long now = System.currentTimeMillis();
        for (JsonElement e : Json.arrOf(s, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = Json.str(o, "_id");
            u.name = Json.str(o, "name");
            u.username = Json.str(o, "username");
            u.email = Json.str(o, "email");
            u.password = Json.str(o, "password");
            u.photo = Json.str(o, "photoPerfil");
            u.bio = Json.str(o, "biografia");
            u.prime = Json.bool(o, "prime", false);
            u.at = now - Json.num(o, "minutesAgo", 0) * 60_000L;
            users.put(u.id, u);
        }
        for (JsonElement e : Json.arrOf(s, "follows")) {
            JsonArray a = e.getAsJsonArray();
            users.get(a.get(0).getAsString()).following.put(a.get(1).getAsString(), now - 86_400_000L);
        }
        for (JsonElement e : Json.arrOf(s, "posts")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            Post p = new Post();
            p.id = Json.str(o, "_id");
            p.idUser = Json.str(o, "idUser");
            p.at = now - Json.num(o, "minutesAgo", 0) * 60_000L;
            for (JsonElement l : Json.arrOf(o, "likes")) p.likes.add(l.getAsString());
            p.numShares = Json.num(o, "numShares", 0);
            p.numViews = Json.num(o, "numViews", 0);
            for (String k : new String[]{"_id", "idUser", "minutesAgo", "likes", "numShares", "numViews"}) o.remove(k);
            p.f = defaults(o);
            posts.put(p.id, p);
        }
        for (JsonElement e : Json.arrOf(s, "comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = comment(Json.str(o, "_id"), Json.str(o, "idUser"), Json.str(o, "idPost"), Json.str(o, "comment"), false, now - Json.num(o, "minutesAgo", 0) * 60_000L);
            for (JsonElement l : Json.arrOf(o, "likes")) c.likes.add(l.getAsString());
            for (JsonElement ae : Json.arrOf(o, "answers")) {
                JsonObject a = ae.getAsJsonObject();
                comment(Json.str(a, "_id"), Json.str(a, "idUser"), c.id, Json.str(a, "comment"), true, now - Json.num(a, "minutesAgo", 0) * 60_000L);
            }
        }
    }

    private Comment comment(String id, String idUser, String idPost, String text, boolean answer, long at) {
        Comment c = new Comment();
        c.id = id;
        c.idUser = idUser;
        c.idPost = idPost;
        c.text = text;
        c.answer = answer;
        c.at = at;
        comments.put(c.id, c);
        return c;
    }

    /** Fills the flags a stored post always has. */
    private static JsonObject defaults(JsonObject f) {
        String[][] d = {{"content", ""}, {"publisherType", "user"}, {"idPostComment", ""}, {"cover", ""}, {"photoThumb", ""}, {"short", ""}, {"fonte", ""}};
        for (String[] kv : d) if (!f.has(kv[0])) f.addProperty(kv[0], kv[1]);
        for (String k : new String[]{"isLikes", "isComments", "isShares", "isActive"}) if (!f.has(k)) f.addProperty(k, true);
        for (String k : new String[]{"isDown", "isArticle"}) if (!f.has(k)) f.addProperty(k, false);
        if (!f.has("categorys")) f.add("categorys", Json.el(List.of(DEFAULT_CATEGORY)));
        if (!f.has("tags")) f.add("tags", new JsonArray());
        return f;
    }

    private String newId() {
        return String.format("%08x%016x", System.currentTimeMillis() / 1000, ++seq);
    }

    // --- request helpers -------------------------------------------------------------------------

    private static BackendServer.Resp ok(JsonElement e) {
        return BackendServer.Resp.json(e);
    }

    private static BackendServer.Resp fail(String message) {
        return BackendServer.Resp.json(Json.obj("status", false, "message", message));
    }

    private static BackendServer.Resp done(String message) {
        return BackendServer.Resp.json(Json.obj("status", true, "message", message));
    }

    private static String tokenOf(BackendServer.Req r) {
        String t = r.header("x-access-token");
        return t.isEmpty() ? r.p("token") : t;
    }

    /** The user the request's token belongs to, or null for a guest or an unknown token. */
    private User viewer(BackendServer.Req r) {
        String id = tokens.get(tokenOf(r));
        return id == null ? null : users.get(id);
    }

    private boolean badToken(BackendServer.Req r) {
        return !tokenOf(r).isEmpty() && viewer(r) == null;
    }

    private static String date(long at) {
        return BlogApi.date(at);
    }

    // --- routing -------------------------------------------------------------------------------

    BackendServer.Resp handle(BackendServer.Req r, String path) throws IOException {
        List<String> seg = new ArrayList<>();
        for (String x : path.split("/")) if (!x.isEmpty()) seg.add(x);
        String[] s = seg.toArray(new String[0]);
        if (s.length == 0) return BackendServer.Resp.json(404, Json.obj("status", false, "message", "Rota não encontrada"));
        BackendServer.Resp resp = r.method.equals("GET") ? get(r, s) : post(r, s);
        return resp != null ? resp : BackendServer.Resp.json(404, Json.obj("status", false, "message", "Rota não encontrada"));
    }

    private BackendServer.Resp get(BackendServer.Req r, String[] s) {
        String a = s[0], b = s.length > 1 ? s[1] : "", c = s.length > 2 ? s[2] : "";
        if (a.equals("dados") && s.length == 2) return dados(b, r.q("lang"));
        if (badToken(r)) return fail(NOT_LOGGED);
        User me = viewer(r);
        switch (a) {
            case "users":
                if (b.equals("seguindo") || b.equals("seguidores")) return ok(userList(me, r.q("idUser"), b.equals("seguindo"), c.equals("plus") ? r.q("lastId") : null));
                if (s.length == 2) return ok(profile(me, b));
                return null;
            case "notifications":
                if (me == null) return fail(NOT_LOGGED);
                List<Notif> mine = new ArrayList<>();
                for (Notif n : notifs) if (n.to.equals(me.id)) mine.add(n);
                mine.sort(NEWEST);
                JsonArray list = new JsonArray();
                for (Notif n : page(mine, b.equals("plus") ? r.q("lastId") : null, PAGE)) list.add(notifJson(n));
                return ok(Json.obj("numCount", unread(me), "notifications", list));
            case "feed":
                return feedGet(r, me, s);
            case "comments":
            case "answers":
                boolean answers = a.equals("answers");
                if (b.equals("id") && s.length == 3) {
                    Comment one = comments.get(c);
                    JsonArray arr = new JsonArray();
                    if (one != null && one.answer == answers && visibleComment(one, me)) arr.add(commentJson(one, me));
                    return ok(Json.obj("status", arr.size() > 0, "comments", arr, "message", arr.size() > 0 ? "" : "Comentário não encontrado"));
                }
                boolean plus = b.equals("plus");
                String parent = plus ? c : b;
                if (parent.isEmpty() || (plus && s.length != 3) || (!plus && s.length != 2)) return null;
                List<Comment> found = new ArrayList<>();
                for (Comment x : comments.values()) if (x.answer == answers && x.idPost.equals(parent) && visibleComment(x, me)) found.add(x);
                // Comments newest first (a new one shows on top after the reload); answers in order.
                found.sort(answers ? OLDEST : NEWEST);
                JsonArray arr = new JsonArray();
                for (Comment x : page(found, plus ? r.q("lastId") : null, PAGE)) arr.add(commentJson(x, me));
                return ok(Json.obj("status", true, "comments", arr));
            default:
                return null;
        }
    }

    private BackendServer.Resp post(BackendServer.Req r, String[] s) throws IOException {
        String a = s[0], b = s.length > 1 ? s[1] : "", c = s.length > 2 ? s[2] : "";
        // Calls that need no session, or carry it as a form field.
        if (a.equals("users")) {
            switch (b) {
                case "login": return login(r);
                case "register": return register(r);
                case "recover": return recover(r, c);
                case "contato": return contato(r);
                case "active":
                case "disable":
                case "delete":
                    if (s.length == 2) return account(r, b);
                    break;
                default:
                    break;
            }
        }
        if (a.equals("shares") && b.equals("app")) return share(r);
        if (a.equals("feed") && b.equals("videos") && c.equals("view")) return view(r);
        if (a.equals("denuncias")) return report(r);
        User me = viewer(r);
        if (me == null || !me.active) return fail(NOT_LOGGED);
        switch (a) {
            case "users": return usersPost(r, me, s);
            case "upload":
                if (b.equals("delete") && c.equals("perfil")) {
                    me.photo = "";
                    return ok(Json.obj("status", true, "message", "Foto removida", "photoPerfil", ""));
                }
                if (b.equals("perfil")) {
                    BackendServer.Upload file = firstFile(r);
                    if (file == null || file.data.length == 0) return fail("Envie uma imagem");
                    me.photo = save(file, me.id + "-" + newId(), ".jpg");
                    return ok(Json.obj("status", true, "message", "Foto atualizada", "photoPerfil", me.photo));
                }
                return null;
            case "notifications":
                if (!b.equals("visible") && !b.equals("delete") || c.isEmpty()) return null;
                for (Notif n : new ArrayList<>(notifs)) {
                    if (!n.to.equals(me.id)) continue;
                    boolean all = c.equals("all");
                    if (!all && !n.id.equals(c)) continue;
                    if (b.equals("visible")) n.visible = false;
                    else if (b.equals("delete")) notifs.remove(n);
                }
                return ok(Json.obj("status", true, "numCount", unread(me)));
            case "scan": return ok(scan(r.p("url")));
            case "feed": return feedPost(r, me, s);
            case "comments":
            case "answers":
                return commentsPost(r, me, a.equals("answers"), b, c);
            default:
                return null;
        }
    }

    // --- configuration ---------------------------------------------------------------------------

    private BackendServer.Resp dados(String id, String lang) {
        JsonObject app = Json.objOf(Json.objOf(dados, "apps"), id);
        if (app.size() == 0) return fail("Aplicativo não encontrado");
        String l = lang.equals("en") || lang.equals("es") ? lang : "pt";
        JsonObject src = app.getAsJsonObject("admin");
        JsonObject admin = Json.obj("nameApp", Json.str(Json.objOf(src, "nameApp"), l), "linkApp", Json.str(src, "linkApp"), "idTime", Json.str(src, "idTime"));
        JsonArray cats = new JsonArray();
        for (JsonElement e : Json.arrOf(src, "categorys")) {
            JsonObject cat = e.getAsJsonObject();
            cats.add(Json.obj("id", Json.str(cat, "id"), "name", Json.str(Json.objOf(cat, "name"), l)));
        }
        admin.add("categorys", cats);
        return ok(Json.obj("status", true, "admin", admin, "timeInfo", app.getAsJsonObject("timeInfo").deepCopy()));
    }

    // --- accounts --------------------------------------------------------------------------------

    private User byLogin(String login) {
        String l = login.trim().toLowerCase(Locale.ROOT);
        for (User u : users.values()) if (u.email.equalsIgnoreCase(l) || u.username.equalsIgnoreCase(l)) return u;
        return null;
    }

    private String newToken(User u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), u.id);
        return t.toString();
    }

    private JsonObject session(User u, String token) {
        JsonArray notification = new JsonArray(), blockMe = new JsonArray();
        for (String id : u.notify) notification.add(Json.obj("id", id));
        for (User o : users.values()) if (o.blocked.contains(u.id)) blockMe.add(Json.obj("id", o.id));
        JsonObject data = Json.obj("_id", u.id, "username", u.username, "name", u.name, "email", u.email, "photoPerfil", u.photo,
                "biografia", u.bio, "numberFollowing", u.following.size(), "numberFollowers", followers(u.id).size(),
                "numberLikes", likesOf(u.id), "active", u.active, "prime", u.prime, "notification", notification, "blockMe", blockMe,
                "notificationType", u.notificationType.deepCopy());
        return Json.obj("status", true, "message", "", "token", token, "numNotification", unread(u), "data", data);
    }

    private BackendServer.Resp login(BackendServer.Req r) {
        User u = byLogin(r.p("email"));
        if (u == null || !u.password.equals(r.p("password"))) return fail("E-mail ou senha incorretos");
        if (!r.p("userIdPush").isEmpty()) u.pushId = r.p("userIdPush");
        return ok(session(u, newToken(u)));
    }

    private BackendServer.Resp register(BackendServer.Req r) {
        String name = r.p("name").trim(), username = r.p("username").trim().toLowerCase(Locale.ROOT);
        String email = r.p("email").trim().toLowerCase(Locale.ROOT), password = r.p("password");
        if (name.isEmpty() || username.isEmpty() || email.isEmpty() || password.isEmpty()) return fail("Preencha todos os campos");
        String check = checkUsername(username, null);
        if (check != null) return fail(check);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("E-mail inválido");
        if (byLogin(email) != null) return fail("Este e-mail já está cadastrado");
        if (password.length() < 6) return fail("A senha deve ter pelo menos 6 caracteres");
        User u = new User();
        u.id = newId();
        u.name = name;
        u.username = username;
        u.email = email;
        u.password = password;
        u.pushId = r.p("userIdPush");
        u.at = System.currentTimeMillis();
        users.put(u.id, u);
        return ok(session(u, newToken(u)));
    }

    private String checkUsername(String username, User self) {
        if (!username.matches("[a-z0-9._]{3,30}")) return "Nome de usuário inválido: use de 3 a 30 letras, números, ponto ou _";
        for (User o : users.values()) if (o != self && o.username.equals(username)) return "Este nome de usuário já está em uso";
        return null;
    }

    private BackendServer.Resp recover(BackendServer.Req r, String step) {
        User u = byLogin(r.p("email"));
        if (u == null) return fail("Nenhuma conta encontrada com este e-mail");
        switch (step) {
            case "":
                // photoPerfil only when there is one: the app loads any value it gets.
                JsonObject found = Json.obj("name", u.name, "username", u.username);
                if (!u.photo.isEmpty()) found.addProperty("photoPerfil", u.photo);
                return ok(Json.obj("status", true, "user", found));
            case "send":
                u.code = String.format("%06d", random.nextInt(1_000_000));
                BackendServer.log("recover code for " + u.email + ": " + u.code);
                return done("Código enviado para " + u.email);
            case "verify":
                if (u.code.isEmpty() || !u.code.equals(r.p("codigo").trim())) return fail("Código inválido");
                if (r.p("password").length() < 6) return fail("A senha deve ter pelo menos 6 caracteres");
                u.code = "";
                u.password = r.p("password");
                if (!r.p("userIdPush").isEmpty()) u.pushId = r.p("userIdPush");
                return ok(session(u, newToken(u)));
            default:
                return null;
        }
    }

    /** users/active, users/disable, users/delete: the token comes as a form field. */
    private BackendServer.Resp account(BackendServer.Req r, String what) {
        User u = viewer(r);
        if (u == null) return fail(NOT_LOGGED);
        switch (what) {
            case "active":
                u.active = true;
                return done("Conta reativada");
            case "disable":
                u.active = false;
                return done("Conta desativada");
            default:
                users.remove(u.id);
                tokens.values().removeIf(id -> id.equals(u.id));
                posts.values().removeIf(p -> p.idUser.equals(u.id));
                comments.values().removeIf(x -> x.idUser.equals(u.id));
                comments.values().removeIf(x -> !x.answer && !posts.containsKey(x.idPost));
                comments.values().removeIf(x -> x.answer && !comments.containsKey(x.idPost));
                notifs.removeIf(n -> n.to.equals(u.id) || n.from.equals(u.id));
                for (User o : users.values()) {
                    o.following.remove(u.id);
                    o.notify.remove(u.id);
                    o.blocked.remove(u.id);
                }
                for (Post p : posts.values()) p.likes.remove(u.id);
                for (Comment x : comments.values()) x.likes.remove(u.id);
                return done("Conta excluída");
        }
    }

    private BackendServer.Resp contato(BackendServer.Req r) {
        if (r.p("name").trim().isEmpty() || r.p("email").trim().isEmpty() || r.p("message").trim().isEmpty()) return fail("Preencha todos os campos");
        contacts.add(Json.obj("name", r.p("name"), "email", r.p("email"), "message", r.p("message"), "date", date(System.currentTimeMillis())));
        BackendServer.log("contact message from " + r.p("email") + ": " + r.p("message"));
        return done("Mensagem enviada! Responderemos em breve.");
    }

    private BackendServer.Resp report(BackendServer.Req r) {
        if (badToken(r)) return fail(NOT_LOGGED);
        if (r.p("title").trim().isEmpty() || (r.p("idPost").isEmpty() && r.p("idUser").isEmpty())) return fail("Escolha o motivo da denúncia");
        User me = viewer(r);
        reports.add(Json.obj("idUser", r.p("idUser"), "title", r.p("title"), "idPost", r.p("idPost"), "type", r.p("type"),
                "from", me == null ? "" : me.id, "date", date(System.currentTimeMillis())));
        return done("Denúncia enviada. Obrigado por ajudar!");
    }

    private BackendServer.Resp usersPost(BackendServer.Req r, User me, String[] s) {
        String b = s.length > 1 ? s[1] : "", c = s.length > 2 ? s[2] : "", d = s.length > 3 ? s[3] : "";
        switch (b) {
            case "edit":
                return edit(r, me, c, d);
            case "delete":
                if (c.equals("biografia")) {
                    me.bio = "";
                    return ok(Json.obj("status", true, "message", "Biografia removida", "biografia", ""));
                }
                return null;
            case "prime":
                if (!c.equals("add")) return null;
                me.prime = true;
                return done("Assinatura Prime ativada");
            case "notification":
                if (c.equals("type")) {
                    JsonObject t = Json.objOf(r.json, "notificationType");
                    for (String k : new String[]{"likes", "comments", "follow"}) me.notificationType.addProperty(k, Json.bool(t, k, Json.bool(me.notificationType, k, true)));
                    return ok(Json.obj("status", true, "notificationType", me.notificationType.deepCopy()));
                }
                if (!users.containsKey(r.p("idUser"))) return fail("Usuário não encontrado");
                if (c.equals("add")) me.notify.add(r.p("idUser"));
                else if (c.equals("remove")) me.notify.remove(r.p("idUser"));
                else return null;
                return ok(Json.obj("status", true, "notification", me.notify.contains(r.p("idUser"))));
            case "follow": {
                User other = users.get(r.p("idUser"));
                if (other == null || !other.active) return fail("Usuário não encontrado");
                if (other == me) return fail("Você não pode seguir a si mesmo");
                if (me.following.remove(other.id) != null) {
                    me.notify.remove(other.id);
                    return ok(Json.obj("status", true, "following", false, "message", "Você deixou de seguir " + other.name));
                }
                if (me.blocked.contains(other.id) || other.blocked.contains(me.id)) return fail("Não é possível seguir este usuário");
                me.following.put(other.id, System.currentTimeMillis());
                notify(other.id, me.id, "follow", "follow", me.id, "começou a seguir você.");
                return ok(Json.obj("status", true, "following", true, "message", "Você começou a seguir " + other.name));
            }
            case "follow_delete": {
                User other = users.get(r.p("idUser"));
                if (other == null || other.following.remove(me.id) == null) return fail("Este usuário não segue você");
                other.notify.remove(me.id);
                return done("Seguidor removido");
            }
            case "block": {
                User other = users.get(r.p("idUser"));
                if (other == null || other == me) return fail("Usuário não encontrado");
                if (me.blocked.remove(other.id)) return ok(Json.obj("status", true, "blocked", false, "message", "Usuário desbloqueado"));
                me.blocked.add(other.id);
                me.following.remove(other.id);
                other.following.remove(me.id);
                me.notify.remove(other.id);
                other.notify.remove(me.id);
                return ok(Json.obj("status", true, "blocked", true, "message", "Usuário bloqueado"));
            }
            default:
                return null;
        }
    }

    /**
     * Profile edits: users/edit/username, name, biografia, password {password, newPassword},
     * email/code {email (the new one), password} which e-mails (logs) a code to the new address, and
     * email {email, codigo} which confirms it.
     */
    private BackendServer.Resp edit(BackendServer.Req r, User me, String what, String sub) {
        switch (what) {
            case "username": {
                String u = r.p("username").trim().toLowerCase(Locale.ROOT);
                if (u.equals(me.username)) return ok(Json.obj("status", true, "message", "Nome de usuário atualizado", "username", u));
                String check = checkUsername(u, me);
                if (check != null) return fail(check);
                me.username = u;
                return ok(Json.obj("status", true, "message", "Nome de usuário atualizado", "username", u));
            }
            case "name": {
                String n = r.p("name").trim();
                if (n.isEmpty() || n.length() > 50) return fail("Informe um nome de até 50 caracteres");
                me.name = n;
                return ok(Json.obj("status", true, "message", "Nome atualizado", "name", n));
            }
            case "biografia": {
                String bio = r.p("biografia").trim();
                if (bio.length() > 150) return fail("A biografia pode ter até 150 caracteres");
                me.bio = bio;
                return ok(Json.obj("status", true, "message", "Biografia atualizada", "biografia", bio));
            }
            case "password":
                if (!me.password.equals(r.p("password"))) return fail("Senha atual incorreta");
                if (r.p("newPassword").length() < 6) return fail("A nova senha deve ter pelo menos 6 caracteres");
                me.password = r.p("newPassword");
                return done("Senha alterada");
            case "email": {
                String email = r.p("email").trim().toLowerCase(Locale.ROOT);
                if (sub.equals("code")) {
                    if (!me.password.equals(r.p("password"))) return fail("Senha atual incorreta");
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("E-mail inválido");
                    User other = byLogin(email);
                    if (other != null && other != me) return fail("Este e-mail já está cadastrado");
                    me.newEmail = email;
                    me.newEmailCode = String.format("%06d", random.nextInt(1_000_000));
                    BackendServer.log("e-mail change code for " + email + ": " + me.newEmailCode);
                    return done("Código enviado para " + email);
                }
                if (me.newEmailCode.isEmpty() || !email.equals(me.newEmail) || !me.newEmailCode.equals(r.p("codigo").trim())) return fail("Código inválido");
                me.email = email;
                me.newEmail = "";
                me.newEmailCode = "";
                return ok(Json.obj("status", true, "message", "E-mail atualizado", "email", email));
            }
            default:
                return null;
        }
    }

    // --- users and graph ---------------------------------------------------------------------

    private List<User> followers(String id) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) if (u.active && u.following.containsKey(id)) out.add(u);
        out.sort(Comparator.comparingLong((User u) -> u.following.get(id)).reversed());
        return out;
    }

    private int likesOf(String idUser) {
        int n = 0;
        for (Post p : posts.values()) if (p.idUser.equals(idUser)) n += p.likes.size();
        return n;
    }

    private int unread(User u) {
        int n = 0;
        for (Notif x : notifs) if (x.to.equals(u.id) && x.visible) n++;
        return n;
    }

    private JsonObject profile(User me, String id) {
        User u = users.get(id);
        if (u == null || !u.active) return Json.obj("following", false, "data", new JsonObject());
        boolean iFollow = me != null && me.following.containsKey(u.id);
        JsonObject data = Json.obj("_id", u.id, "name", u.name, "username", u.username, "biografia", u.bio, "photoPerfil", u.photo,
                "numberLikes", likesOf(u.id), "numberFollowers", followers(u.id).size(),
                "numberFollowing", countActive(u.following.keySet()), "prime", u.prime,
                "following", me != null && u.following.containsKey(me.id),
                "blocked", me != null && me.blocked.contains(u.id), "blockedme", me != null && u.blocked.contains(me.id));
        return Json.obj("following", iFollow, "data", data);
    }

    private int countActive(Set<String> ids) {
        int n = 0;
        for (String id : ids) if (users.containsKey(id) && users.get(id).active) n++;
        return n;
    }

    private JsonArray userList(User me, String idUser, boolean following, String lastId) {
        User u = users.get(idUser);
        List<User> list = new ArrayList<>();
        if (u != null) {
            if (following) {
                List<String> ids = new ArrayList<>(u.following.keySet());
                ids.sort(Comparator.comparingLong((String id) -> u.following.get(id)).reversed());
                for (String id : ids) if (users.containsKey(id) && users.get(id).active) list.add(users.get(id));
            } else {
                list = followers(u.id);
            }
        }
        int from = 0;
        if (lastId != null) {
            from = list.size();
            for (int i = 0; i < list.size(); i++) if (list.get(i).id.equals(lastId)) from = i + 1;
        }
        JsonArray out = new JsonArray();
        for (User x : list.subList(from, Math.min(from + USERS_PAGE, list.size()))) {
            out.add(Json.obj("_id", x.id, "photoPerfil", x.photo, "name", x.name, "username", x.username,
                    "iFollow", me != null && me.following.containsKey(x.id), "followMe", me != null && x.following.containsKey(me.id), "prime", x.prime));
        }
        return out;
    }

    // --- notifications -------------------------------------------------------------------------

    private void notify(String to, String from, String type, String method, String idPost, String content) {
        User target = users.get(to);
        if (target == null || to.equals(from) || target.blocked.contains(from)) return;
        Notif n = new Notif();
        n.id = newId();
        n.to = to;
        n.from = from;
        n.type = type;
        n.method = method;
        n.idPost = idPost;
        n.content = content;
        n.at = System.currentTimeMillis();
        notifs.add(n);
    }

    private void unnotify(String to, String from, String type, String method, String idPost) {
        notifs.removeIf(n -> n.to.equals(to) && n.from.equals(from) && n.type.equals(type) && n.method.equals(method) && n.idPost.equals(idPost));
    }

    private JsonObject notifJson(Notif n) {
        User from = users.get(n.from);
        return Json.obj("_id", n.id, "content", n.content, "photoUser", from == null ? "" : from.photo, "idPost", n.idPost,
                "idUser", n.from, "idUserTo", n.to, "method", n.method, "nameUser", from == null ? "Usuário" : from.name,
                "type", n.type, "date", date(n.at), "visible", n.visible, "userChecked", from != null && from.prime);
    }

    // --- paging --------------------------------------------------------------------------------

    private static final Comparator<Stamped> NEWEST = Comparator.comparingLong(Stamped::at).thenComparing(Stamped::id).reversed();
    private static final Comparator<Stamped> OLDEST = Comparator.comparingLong(Stamped::at).thenComparing(Stamped::id);

    /** The page after the cursor lastId (null: first page) of a sorted list. */
    private <T extends Stamped> List<T> page(List<T> sorted, String lastId, int size) {
        int from = 0;
        if (lastId != null) {
            from = -1;
            for (int i = 0; i < sorted.size(); i++) if (sorted.get(i).id().equals(lastId)) from = i + 1;
            if (from < 0) {
                // The cursor came from another list (e.g. Explore's category feed): continue by time.
                Stamped cur = posts.containsKey(lastId) ? posts.get(lastId) : comments.get(lastId);
                if (cur == null) return new ArrayList<>();
                boolean desc = sorted.size() < 2 || sorted.get(0).at() >= sorted.get(sorted.size() - 1).at();
                from = sorted.size();
                for (int i = 0; i < sorted.size(); i++) {
                    long at = sorted.get(i).at();
                    if (desc ? at < cur.at() : at > cur.at()) {
                        from = i;
                        break;
                    }
                }
            }
        }
        return new ArrayList<>(sorted.subList(Math.min(from, sorted.size()), Math.min(from + size, sorted.size())));
    }

    // --- feed: reading -------------------------------------------------------------------------

    private boolean visible(Post p, User me) {
        User author = users.get(p.idUser);
        if (author == null || (!author.active && (me == null || !me.id.equals(author.id)))) return false;
        return Json.bool(p.f, "isActive", true) || (me != null && me.id.equals(p.idUser));
    }

    private List<Post> select(User me, Predicate<Post> filter) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts.values()) if (visible(p, me) && filter.test(p)) out.add(p);
        out.sort(NEWEST);
        return out;
    }

    private static boolean inCategories(Post p, String categorys) {
        if (categorys.trim().isEmpty()) return true;
        for (String c : categorys.split(",")) {
            for (JsonElement e : Json.arrOf(p.f, "categorys")) if (e.getAsString().equals(c.trim())) return true;
        }
        return false;
    }

    private int numComments(String idPost) {
        int n = 0;
        for (Comment c : comments.values()) if (!c.answer && c.idPost.equals(idPost)) n++;
        return n;
    }

    private JsonObject postJson(Post p, User me) {
        User author = users.get(p.idUser);
        JsonObject o = p.f.deepCopy();
        if (!"photo".equals(p.type()) || Json.arrOf(o, "album").size() == 0) o.remove("album");
        if (!Json.bool(o, "isArticle", false) || !o.has("article") || !o.get("article").isJsonObject()) o.remove("article");
        o.addProperty("_id", p.id);
        o.addProperty("idUser", p.idUser);
        o.addProperty("nameUser", author.name);
        o.addProperty("photoUser", author.photo);
        o.addProperty("userChecked", author.prime);
        o.addProperty("date", date(p.at));
        o.addProperty("numLikes", p.likes.size());
        o.addProperty("numComments", numComments(p.id));
        o.addProperty("numShares", p.numShares);
        o.addProperty("numViews", p.numViews);
        relations(o, me, author);
        o.addProperty("liked", me != null && p.likes.contains(me.id));
        return o;
    }

    private static void relations(JsonObject o, User me, User author) {
        o.addProperty("iFollow", me != null && me.following.containsKey(author.id));
        o.addProperty("followMe", me != null && author.following.containsKey(me.id));
        o.addProperty("blocked", me != null && me.blocked.contains(author.id));
        o.addProperty("blockedme", me != null && author.blocked.contains(me.id));
    }

    private JsonArray posts(List<Post> list, User me) {
        JsonArray a = new JsonArray();
        for (Post p : list) a.add(postJson(p, me));
        return a;
    }

    private BackendServer.Resp feedGet(BackendServer.Req r, User me, String[] s) {
        String b = s.length > 1 ? s[1] : "", c = s.length > 2 ? s[2] : "", d = s.length > 3 ? s[3] : "";
        Predicate<Post> wall = p -> p.type().equals("resenha") || p.type().equals("photo");
        Predicate<Post> publicOnly = p -> Json.bool(p.f, "isActive", true);
        if (s.length == 1) {
            String cats = r.q("categorys");
            return ok(posts(page(select(me, wall.and(publicOnly).and(p -> inCategories(p, cats))), null, PAGE), me));
        }
        switch (b) {
            case "textos":
            case "photos":
            case "videos": {
                Predicate<Post> type = b.equals("textos") ? wall : b.equals("photos") ? p -> p.type().equals("photo") : p -> p.type().equals("video");
                if (c.equals("my")) {
                    boolean plus = d.equals("plus");
                    String owner = plus ? (s.length > 4 ? s[4] : "") : d;
                    Predicate<Post> mine = b.equals("textos") ? p -> p.type().equals("resenha") : type;
                    return ok(posts(page(select(me, mine.and(p -> p.idUser.equals(owner)).and(p -> inCategories(p, r.q("categorys")))),
                            plus ? r.q("lastId") : null, PAGE), me));
                }
                if (b.equals("videos") && c.equals("latest")) return ok(posts(page(select(me, type.and(publicOnly)), null, 10), me));
                String cats = b.equals("videos") ? r.q("categorys") : "";
                List<Post> list = select(me, type.and(publicOnly).and(p -> inCategories(p, cats)));
                return ok(posts(page(list, c.equals("plus") ? r.q("lastId") : null, PAGE), me));
            }
            case "short": {
                List<Post> list = select(me, p -> p.type().equals("video") && Json.bool(p.f, "isActive", true));
                Post first = posts.get(c);
                List<Post> out = new ArrayList<>();
                if (first != null && first.type().equals("video") && visible(first, me)) {
                    // The requested video, then the ones after it, so its last id pages on.
                    out.add(first);
                    int at = list.indexOf(first);
                    if (at >= 0) out.addAll(list.subList(at + 1, Math.min(at + PAGE, list.size())));
                }
                return ok(posts(out, me));
            }
            case "comments": {
                boolean plus = c.equals("plus");
                String article = plus ? d : c;
                List<Post> list = select(me, p -> Json.str(p.f, "idPostComment").equals(article) && !article.isEmpty());
                return ok(posts(page(list, plus ? r.q("lastId") : null, plus ? PAGE - 1 : PAGE), me));
            }
            default: {
                if (s.length != 2) return null;
                Post p = posts.get(b);
                JsonArray a = new JsonArray();
                if (p != null && visible(p, me)) a.add(postJson(p, me));
                return ok(a);
            }
        }
    }

    // --- feed: writing -------------------------------------------------------------------------

    private static JsonElement parsed(String text) {
        JsonElement e = Json.parse(text);
        return e == null ? new JsonObject() : e;
    }

    /** Copies the flags and article a create or edit request sends into a stored post. */
    private void apply(JsonObject f, BackendServer.Req r) {
        if (r.params.containsKey("content")) f.addProperty("content", r.p("content").trim());
        for (String k : new String[]{"isLikes", "isComments", "isShares", "isDown", "isActive", "isArticle"}) {
            if (r.params.containsKey(k)) f.addProperty(k, "true".equalsIgnoreCase(r.p(k).trim()));
        }
        if (r.params.containsKey("categorys")) {
            JsonElement cats = parsed(r.p("categorys"));
            f.add("categorys", cats.isJsonArray() && cats.getAsJsonArray().size() > 0 ? cats : Json.el(List.of(DEFAULT_CATEGORY)));
        }
        if (r.params.containsKey("tags")) {
            JsonElement tags = parsed(r.p("tags"));
            f.add("tags", tags.isJsonArray() ? tags : new JsonArray());
        }
        if (r.params.containsKey("article")) {
            JsonElement art = r.json.has("article") && r.json.get("article").isJsonObject() ? r.json.get("article") : parsed(r.p("article"));
            if (Json.bool(f, "isArticle", false) && art.isJsonObject() && art.getAsJsonObject().size() > 0) f.add("article", art);
            else f.remove("article");
        }
    }

    private Post create(User me, String type, BackendServer.Req r) {
        Post p = new Post();
        p.id = newId();
        p.idUser = me.id;
        p.at = System.currentTimeMillis();
        p.f.addProperty("type", type);
        p.f.addProperty("publisherType", r.p("publisherType").isEmpty() ? "user" : r.p("publisherType"));
        p.f.addProperty("idPostComment", r.p("idPostComment"));
        if (type.equals("video")) p.f.addProperty("fonte", r.p("fonte"));
        apply(p.f, r);
        defaults(p.f);
        return p;
    }

    private BackendServer.Upload firstFile(BackendServer.Req r) {
        if (r.files.containsKey("file")) return r.files.get("file");
        return r.files.isEmpty() ? null : r.files.values().iterator().next();
    }

    /** Stores an upload and returns the URL it is served at. */
    private String save(BackendServer.Upload file, String name, String defaultExt) throws IOException {
        String fn = file.filename == null ? "" : file.filename.toLowerCase(Locale.ROOT);
        String ext = fn.matches(".*\\.[a-z0-9]{2,4}") ? fn.substring(fn.lastIndexOf('.')) : defaultExt;
        Files.write(uploads.resolve(name + ext), file.data);
        return base + "/files/" + name + ext;
    }

    private Post own(User me, String id) {
        Post p = posts.get(id);
        return p != null && p.idUser.equals(me.id) ? p : null;
    }

    private void removePost(Post p) {
        posts.remove(p.id);
        List<String> gone = new ArrayList<>();
        for (Comment c : comments.values()) if (!c.answer && c.idPost.equals(p.id)) gone.add(c.id);
        comments.values().removeIf(c -> gone.contains(c.id) || (c.answer && gone.contains(c.idPost)));
        notifs.removeIf(n -> n.idPost.equals(p.id) || gone.contains(n.idPost));
    }

    private BackendServer.Resp feedPost(BackendServer.Req r, User me, String[] s) throws IOException {
        String b = s.length > 1 ? s[1] : "", c = s.length > 2 ? s[2] : "", d = s.length > 3 ? s[3] : "";
        switch (b) {
            case "texto": {
                if (r.p("content").trim().isEmpty()) return fail("Escreva alguma coisa");
                Post p = create(me, "resenha", r);
                posts.put(p.id, p);
                return ok(Json.obj("status", true, "message", "Publicado", "post", postJson(p, me)));
            }
            case "photo":
            case "short": {
                BackendServer.Upload file = firstFile(r);
                if (file == null || file.data.length == 0) return fail(b.equals("photo") ? "Escolha uma foto" : "Escolha um vídeo");
                Post p = create(me, b.equals("photo") ? "photo" : "video", r);
                if (b.equals("photo") && r.files.size() > 1) {
                    // Several image parts make an album: cover "" and one album entry per image.
                    JsonArray album = new JsonArray();
                    int n = 0;
                    for (BackendServer.Upload f : r.files.values()) album.add(Json.obj("cover", save(f, p.id + "-" + n++, ".jpg")));
                    p.f.add("album", album);
                    p.f.addProperty("cover", "");
                } else if (b.equals("photo")) {
                    p.f.addProperty("cover", save(file, p.id, ".jpg"));
                } else {
                    p.f.addProperty("short", save(file, p.id, ".mp4"));
                    p.f.addProperty("photoThumb", Json.mediaUrl(base, "thumb/" + p.id));
                }
                posts.put(p.id, p);
                return ok(Json.obj("status", true, "message", "Publicado", "post", postJson(p, me)));
            }
            case "textos_app":
            case "photos_app":
            case "videos_app":
            case "comment": {
                if (!c.equals("edit")) return null;
                Post p = own(me, d);
                if (p == null) return fail("Publicação não encontrada");
                if (r.params.containsKey("content") && r.p("content").trim().isEmpty() && !p.type().equals("photo") && !p.type().equals("video")) {
                    return fail("Escreva alguma coisa");
                }
                if (b.equals("comment")) {
                    p.f.addProperty("content", r.p("content").trim());
                } else {
                    apply(p.f, r);
                }
                return ok(Json.obj("status", true, "message", "Publicação atualizada", "post", postJson(p, me)));
            }
            case "like": {
                Post p = posts.get(r.p("idPost"));
                if (p == null || !visible(p, me)) return fail("Publicação não encontrada");
                if (!Json.bool(p.f, "isLikes", true)) return fail("As curtidas estão desativadas nesta publicação");
                boolean liked;
                if (p.likes.remove(me.id)) {
                    liked = false;
                    unnotify(p.idUser, me.id, "post", "like", p.id);
                } else {
                    p.likes.add(me.id);
                    liked = true;
                    notify(p.idUser, me.id, "post", "like", p.id, "curtiu sua publicação.");
                }
                return ok(Json.obj("status", true, "liked", liked, "post", Json.obj("numLikes", p.likes.size(), "numComments", numComments(p.id))));
            }
            case "comments": {
                Post p = own(me, r.p("idPost"));
                if (p == null) return fail("Publicação não encontrada");
                if (!c.equals("enable") && !c.equals("disable")) return null;
                p.f.addProperty("isComments", c.equals("enable"));
                return done(c.equals("enable") ? "Comentários ativados" : "Comentários desativados");
            }
            case "delete": {
                Post p = own(me, d.isEmpty() ? r.p("idPost") : d);
                if (p == null) return fail("Publicação não encontrada");
                boolean album = Json.arrOf(p.f, "album").size() > 0;
                boolean fits = c.equals("texto") ? p.type().equals("resenha") : c.equals("short") ? p.type().equals("video")
                        : c.equals("cover") ? p.type().equals("photo") && !album : c.equals("album") && p.type().equals("photo");
                if (!fits) return fail("Tipo de publicação incorreto");
                removePost(p);
                return done("Publicação excluída");
            }
            default:
                return null;
        }
    }

    /** feed/videos/view: counts one playback (no session needed). */
    private BackendServer.Resp view(BackendServer.Req r) {
        Post p = posts.get(r.p("idVideo"));
        if (p == null || !p.type().equals("video")) return fail("Vídeo não encontrado");
        p.numViews++;
        return ok(Json.obj("status", true, "numViews", p.numViews));
    }

    // --- comments and answers ------------------------------------------------------------------

    private boolean visibleComment(Comment c, User me) {
        User author = users.get(c.idUser);
        return author != null && author.active;
    }

    private JsonObject commentJson(Comment c, User me) {
        User author = users.get(c.idUser);
        int answers = 0;
        if (!c.answer) for (Comment x : comments.values()) if (x.answer && x.idPost.equals(c.id)) answers++;
        JsonObject o = Json.obj("_id", c.id, "comment", c.text, "date", date(c.at), "idPost", c.idPost, "idUser", c.idUser,
                "nameUser", author.name, "photoUser", author.photo, "numLike", c.likes.size(), "numResp", answers,
                "userChecked", author.prime, "liked", me != null && c.likes.contains(me.id));
        if (c.answer) o.addProperty("idComment", c.idPost);
        relations(o, me, author);
        return o;
    }

    private BackendServer.Resp commentsPost(BackendServer.Req r, User me, boolean answers, String b, String c) {
        if (answers && b.isEmpty() || !answers && b.equals("feed")) {
            String text = r.p("comment").trim();
            if (text.isEmpty()) return fail("Escreva um comentário");
            String target = answers ? r.p("idComment") : r.p("idPost");
            String ownerId;
            if (answers) {
                Comment parent = comments.get(target);
                if (parent == null || parent.answer) return fail("Comentário não encontrado");
                ownerId = parent.idUser;
            } else {
                Post p = posts.get(target);
                if (p == null || !visible(p, me)) return fail("Publicação não encontrada");
                if (!Json.bool(p.f, "isComments", true)) return fail("Os comentários estão desativados nesta publicação");
                ownerId = p.idUser;
            }
            User owner = users.get(ownerId);
            if (owner.blocked.contains(me.id) || me.blocked.contains(owner.id)) return fail("Você não pode interagir com este usuário");
            Comment x = comment(newId(), me.id, target, text, answers, System.currentTimeMillis());
            String excerpt = text.length() > 60 ? text.substring(0, 60) + "…" : text;
            if (answers) notify(ownerId, me.id, "comment", "answer", x.id, "respondeu seu comentário: \"" + excerpt + "\"");
            else notify(ownerId, me.id, "post", "comment", x.id, "comentou na sua publicação: \"" + excerpt + "\"");
            return ok(Json.obj("status", true, "message", "Comentário enviado", "comment", commentJson(x, me)));
        }
        switch (b) {
            case "like": {
                Comment x = comments.get(r.p("idPost"));
                if (x == null) return fail("Comentário não encontrado");
                boolean liked;
                if (x.likes.remove(me.id)) {
                    liked = false;
                    unnotify(x.idUser, me.id, "comment", "like", x.id);
                } else {
                    x.likes.add(me.id);
                    liked = true;
                    notify(x.idUser, me.id, "comment", "like", x.id, "curtiu seu comentário.");
                }
                return ok(Json.obj("status", true, "liked", liked, "numLike", x.likes.size()));
            }
            case "delete": {
                Comment x = comments.get(r.p("idComment"));
                if (x == null || x.answer != answers) return fail("Comentário não encontrado");
                String parentOwner = answers ? (comments.containsKey(x.idPost) ? comments.get(x.idPost).idUser : "")
                        : (posts.containsKey(x.idPost) ? posts.get(x.idPost).idUser : "");
                if (!x.idUser.equals(me.id) && !parentOwner.equals(me.id)) return fail("Você não pode excluir este comentário");
                comments.remove(x.id);
                comments.values().removeIf(y -> y.answer && y.idPost.equals(x.id));
                notifs.removeIf(n -> n.idPost.equals(x.id));
                return done("Comentário excluído");
            }
            case "edit": {
                Comment x = comments.get(c);
                if (x == null || x.answer != answers || !x.idUser.equals(me.id)) return fail("Comentário não encontrado");
                String text = r.p("content").trim();
                if (text.isEmpty()) return fail("Escreva um comentário");
                x.text = text;
                return ok(Json.obj("status", true, "message", "Comentário atualizado", "comment", commentJson(x, me)));
            }
            default:
                return null;
        }
    }

    // --- share links, link previews ------------------------------------------------------------

    private BackendServer.Resp share(BackendServer.Req r) {
        if (r.p("link").isEmpty() || r.p("title").isEmpty()) return fail("Não foi possível gerar o link");
        String code = Long.toString(System.currentTimeMillis() % 1_000_000_000L, 36) + Long.toString(++seq, 36);
        JsonObject stored = Json.el(r.params).getAsJsonObject();
        shares.put(code, stored);
        for (String k : new String[]{"idPostagem", "idVideo"}) {
            Post p = posts.get(r.p(k));
            if (p != null) p.numShares++;
        }
        return ok(Json.obj("status", true, "link", shareBase + code));
    }

    BackendServer.Resp shareRedirect(String code) {
        JsonObject s = shares.get(code);
        if (s == null) return BackendServer.Resp.json(404, Json.obj("status", false, "message", "Link não encontrado"));
        String to = Json.str(s, "linkSearch");
        return BackendServer.Resp.redirect(to.isEmpty() ? Json.str(s, "link") : to);
    }

    /** Link preview: known for this server's own article pages and share links, empty otherwise. */
    private JsonObject scan(String url) {
        String u = url.trim();
        int i = u.indexOf("/noticias/");
        if (i >= 0) {
            JsonObject p = blog.find(u.substring(i + 10).replaceAll("[/?#].*", ""));
            if (p != null) return Json.obj("cover", Json.str(p, "cover"), "title", Json.str(p, "title"), "description", Json.str(p, "description").replaceAll("<[^>]*>", ""));
        }
        if (u.startsWith(shareBase) && shares.containsKey(u.substring(shareBase.length()))) {
            JsonObject s = shares.get(u.substring(shareBase.length()));
            return Json.obj("cover", Json.str(s, "cover"), "title", Json.str(s, "title"), "description", "");
        }
        return Json.obj("cover", "", "title", "", "description", "");
    }
}
