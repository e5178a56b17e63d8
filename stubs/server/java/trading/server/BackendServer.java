// Stand-in for the app's backend: serves POST {base}api/<op> from seed data (stubs/server/data.json), plus checkout, download and image GETs.
package trading.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BackendServer {

    // ---- seed data (field names = keys in data.json) ----
    static class Game { String id, gameName, tags, logo, platform, area, gameDesc, size, downLink; }
    static class Cred { String username, password; }
    static class Account {
        String id, gameid, accountType, title, price, releaseTime, ratio, givePrice, cumulativeRecharge,
                technologicalProcess, welfareContent, video, cover, server;
        List<String> screenshots = new ArrayList<>();
        List<Cred> stock = new ArrayList<>();
        boolean forSale;
    }
    static class Voucher { String id, gameid, amount, meetAmount, title, beginDate, endDate; }
    static class Banner { String cover, title, type, linkId; }
    static class Section { String title, type, projectId; List<String> accountIds = new ArrayList<>(); }
    static class Topic { String id, title, cover, desc; List<String> accountIds = new ArrayList<>(); }
    static class News { String id, title, content; }
    static class Owned { String id, accountId, gameUsername, gamePassword, alias; }
    static class Received { String voucherId, gameUsername; boolean used; }
    static class SeedUser { String mobile, qq; List<Owned> games = new ArrayList<>(); List<Received> vouchers = new ArrayList<>(); }
    static class Data {
        List<Game> games; List<Account> accounts; List<Voucher> vouchers; JsonArray generalVoucherList;
        List<Banner> banners; List<Section> sections; List<Topic> topics; List<News> news;
        JsonObject service, version; List<SeedUser> users = new ArrayList<>();
    }

    // ---- per-user state ----
    static class User {
        String mobile, avatar, qq = "", realName = "", idCard = "";
        boolean isAuth, noticeRead;
        List<Owned> games = new ArrayList<>();
        List<Received> vouchers = new ArrayList<>();
        List<JsonObject> messages = new ArrayList<>(); // newest first
    }

    /** A business failure: answered as succeed 0 with this message. */
    static class Fail extends RuntimeException { Fail(String m) { super(m); } }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private String baseUrl;
    private Data data;
    private final Map<String, String> tagTypes = new LinkedHashMap<>();   // tag name -> type id
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();           // mobile|type -> code
    private final Map<String, String> lastCodes = new HashMap<>();       // mobile -> last code sent
    private int ownedSeq = 5000;

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer();
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.baseUrl = "http://localhost:" + s.server.getAddress().getPort() + "/";
            s.load();
            s.server.createContext("/", s::handle);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return baseUrl; }

    public void stop() { server.stop(0); }

    /** The code the SMS gateway would have delivered last to this mobile (any type), or null. */
    public synchronized String lastSmsCode(String mobile) { return lastCodes.get(mobile); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + s.baseUrl());
    }

    private void load() throws IOException {
        String path = System.getProperty("trading.server.data", "stubs/server/data.json");
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8).replace("{base}", baseUrl);
        data = gson.fromJson(text, Data.class);
        for (Game g : data.games) {
            for (String t : g.tags.trim().split("\\s+")) {
                if (!tagTypes.containsKey(t)) tagTypes.put(t, String.valueOf(tagTypes.size() + 1));
            }
        }
        for (SeedUser su : data.users) {
            User u = newUser(su.mobile);
            u.qq = su.qq == null ? "" : su.qq;
            for (Owned o : su.games) addOwned(u, account(o.accountId), o.gameUsername, o.gamePassword);
            u.vouchers.addAll(su.vouchers);
        }
    }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/api/")) {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                JsonElement parsed = body.trim().isEmpty() ? null : new JsonParser().parse(body);
                JsonObject q = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                String token = ex.getRequestHeaders().getFirst("token");
                JsonObject answer;
                int status = 200;
                synchronized (this) {
                    try {
                        answer = envelope(1, "", call(path.substring(5), q, token == null ? "" : token));
                    } catch (Fail f) {
                        answer = envelope(0, f.getMessage(), null);
                        if (f.getMessage().startsWith("未知接口")) status = 404;
                    }
                }
                send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/checkout")) {
                String query = ex.getRequestURI().getQuery();
                String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
                String html;
                synchronized (this) { html = checkoutPage(id); }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body>账号不存在</body></html>" : html).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/download/")) {
                byte[] apk = new byte[64 * 1024];
                byte[] mark = ("stand-in file " + path + "\n").getBytes(StandardCharsets.UTF_8);
                for (int i = 0; i < apk.length; i++) apk[i] = mark[i % mark.length];
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", PNG);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(envelope(0, "服务器错误", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private JsonObject envelope(int succeed, String desc, JsonElement data) {
        return o("status", o("succeed", succeed, "error_desc", desc), "data", data);
    }

    // ---- operations ----
    private JsonElement call(String op, JsonObject q, String token) {
        switch (op) {
            case "requestHomeData": return home();
            case "requestGameLibraryType": {
                JsonArray a = new JsonArray();
                tagTypes.forEach((name, id) -> a.add(o("id", id, "tagName", name)));
                return a;
            }
            case "requestGameLibraryList": {
                String tag = tagName(s(q, "tag"));
                return paged(data.games.stream().filter(g -> tag.isEmpty() || hasTag(g, tag)).collect(Collectors.toList()), q,
                        g -> o("id", g.id, "gameName", g.gameName, "tags", g.tags, "logo", g.logo));
            }
            case "requestGameLibraryGameAccountNumber":
                return paged(sorted(accounts(a -> a.gameid.equals(s(q, "id"))), s(q, "usort")), q, this::item);
            case "requestAccountList": {
                String type = s(q, "accountType"), kwd = s(q, "kwd"), gameid = s(q, "gameid"), tag = tagName(s(q, "tag"));
                return paged(sorted(accounts(a -> (type.isEmpty() || type.equals("0") || type.equals(a.accountType))
                        && (kwd.isEmpty() || game(a.gameid).gameName.contains(kwd) || a.title.contains(kwd))
                        && (gameid.isEmpty() || gameid.equals(a.gameid))
                        && (tag.isEmpty() || hasTag(game(a.gameid), tag))), s(q, "usort")), q, this::item);
            }
            case "requestAccountNumberDetails": return details(account(s(q, "id")), userOrNull(token));
            case "requestAccountStatus": {
                Account a = account(s(q, "accountId"));
                if (!"1".equals(a.accountType)) throw new Fail("该账号不可购买");
                if (!a.forSale) throw new Fail("该账号已售出");
                return null;
            }
            case "receiveAccountNumber": return receiveAccount(user(token), account(s(q, "id")));
            case "receiveOneFreeCoupon": return receiveCoupon(user(token), s(q, "voucherId"), s(q, "accountId"), s(q, "gameUsername"));
            case "collarNumberDescriptionRead": user(token).noticeRead = true; return null;
            case "requestFreeCouponList": return freeCoupons(q);
            case "oneClickVoucherCollection": return oneClick(user(token), s(q, "gameUsername"));
            case "getAllUserAccounts": {
                User u = user(token);
                String gameid = s(q, "accountId").isEmpty() ? "" : account(s(q, "accountId")).gameid;
                return paged(u.games.stream().filter(w -> gameid.isEmpty() || account(w.accountId).gameid.equals(gameid))
                        .collect(Collectors.toList()), q, w -> {
                    Game g = game(account(w.accountId).gameid);
                    return o("accountId", w.accountId, "gameid", g.id, "alias", w.alias, "gameUsername", w.gameUsername,
                            "gameName", g.gameName, "logo", g.logo);
                });
            }
            case "search": return search(q);
            case "searchRes": {
                Game g = game(s(q, "accountId"));
                List<Account> all = accounts(a -> a.gameid.equals(g.id));
                if (all.isEmpty()) throw new Fail("该游戏暂无账号");
                Account f = all.get(0);
                List<Account> paid = all.stream().filter(a -> a.accountType.equals("1")).collect(Collectors.toList());
                JsonObject r = paged(sorted(paid, s(q, "usort")), q, this::item);
                r.add("first", o("cover", f.cover, "logo", g.logo, "gameName", g.gameName, "title", f.title,
                        "accountType", f.accountType, "id", f.id));
                return r;
            }
            case "getMessageCenterData": {
                JsonObject r = paged(user(token).messages, q, m -> m);
                r.addProperty("isShowlink", 1);
                r.add("info", o("qq", data.service.get("qq"), "wechat", data.service.get("wechat")));
                return r;
            }
            case "getMyGameAccountList": {
                String type = s(q, "accountType");
                List<Owned> list = user(token).games.stream()
                        .filter(w -> type.isEmpty() || type.equals("0") || account(w.accountId).accountType.equals(type))
                        .collect(Collectors.toList());
                int[] index = {(page(q)[0] - 1) * page(q)[1]};
                return paged(list, q, w -> {
                    Account a = account(w.accountId);
                    Game g = game(a.gameid);
                    return o("id", w.id, "accountId", a.id, "gameUsername", w.gameUsername, "gamePassword", w.gamePassword,
                            "gameName", g.gameName, "device", g.platform, "serverName", a.server, "alias", w.alias,
                            "title", a.title, "index", String.valueOf(++index[0]), "logo", g.logo);
                });
            }
            case "getMyVoucherList": {
                User u = user(token);
                String type = s(q, "type").isEmpty() ? "1" : s(q, "type");
                return paged(u.vouchers.stream().filter(r -> voucherState(r).equals(type)).collect(Collectors.toList()), q, r -> {
                    Voucher v = voucher(r.voucherId);
                    Owned w = owned(u, v.gameid, r.gameUsername);
                    return o("id", v.id, "amount", v.amount, "meetAmount", v.meetAmount, "useDate", useDate(v),
                            "gameName", game(v.gameid).gameName, "startTime", v.beginDate, "endTime", v.endDate,
                            "gameid", v.gameid, "title", v.title, "isUsed", r.used, "gameUsername", r.gameUsername,
                            "gamePassword", w == null ? "" : w.gamePassword);
                });
            }
            case "login": return login(q);
            case "requestSpecial": {
                Topic t = data.topics.stream().filter(x -> x.id.equals(s(q, "id"))).findFirst().orElseThrow(() -> new Fail("专题不存在"));
                return o("cover", t.cover, "desc", t.desc, "items", items(t.accountIds));
            }
            case "appVersion": {
                JsonObject v = data.version.deepCopy();
                v.addProperty("url", baseUrl + "download/tradingBox.apk");
                return v;
            }
            case "requsetNewsDetail": {
                News n = data.news.stream().filter(x -> x.id.equals(s(q, "id"))).findFirst().orElseThrow(() -> new Fail("文章不存在"));
                return o("content", n.content);
            }
            case "sendSmsCode": {
                String mobile = s(q, "mobile"), type = s(q, "type");
                if (mobile.isEmpty()) throw new Fail("请输入手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile + "|" + type, code);
                lastCodes.put(mobile, code);
                System.out.println("SMS to " + mobile + ": " + code);
                return null;
            }
            case "checkCode": {
                User u = user(token);
                if (s(q, "code").isEmpty()) throw new Fail("请输入验证码");
                if (!s(q, "code").equals(codes.get(u.mobile + "|bind_mobile"))) throw new Fail("验证码错误");
                return null;
            }
            case "editMemberInfo": return editMember(user(token), token, q);
            case "getMemberInfo": return userBean(user(token), token);
            case "cancellSubmit": {
                User u = user(token);
                usersByMobile.remove(u.mobile);
                usersByToken.values().removeIf(x -> x == u);
                return null;
            }
            default: throw new Fail("未知接口 " + op);
        }
    }

    private JsonObject home() {
        JsonArray banners = new JsonArray();
        for (Banner b : data.banners) banners.add(o("cover", b.cover, "title", b.title, "type", b.type, "linkId", b.linkId));
        JsonArray list = new JsonArray();
        for (Section s : data.sections) {
            Topic t = "special".equals(s.type) ? data.topics.stream().filter(x -> x.id.equals(s.projectId)).findFirst().orElse(null) : null;
            list.add(o("title", s.title, "type", s.type, "cover", t == null ? "" : t.cover, "projectId", s.projectId == null ? "" : s.projectId,
                    "items", items(t == null ? s.accountIds : t.accountIds)));
        }
        return o("bannerList", banners, "list", list);
    }

    private JsonObject details(Account a, User u) {
        Game g = game(a.gameid);
        JsonArray vs = new JsonArray();
        for (Voucher v : activeVouchers(g.id)) {
            vs.add(o("id", v.id, "amount", v.amount, "title", v.title, "useDate", useDate(v), "meetAmount", v.meetAmount,
                    "gameName", g.gameName, "isReceived", u != null && received(u, v.id)));
        }
        List<Account> rec = accounts(x -> x != a && x.gameid.equals(a.gameid));
        rec.addAll(accounts(x -> !x.gameid.equals(a.gameid)));
        return o("id", a.id, "title", a.title, "accountType", a.accountType, "price", a.price, "releaseTime", a.releaseTime,
                "givePrice", a.givePrice, "cumulativeRecharge", a.cumulativeRecharge, "technologicalProcess", a.technologicalProcess,
                "welfareContent", a.welfareContent, "video", a.video, "cover", a.cover,
                "buyUrl", "1".equals(a.accountType) ? baseUrl + "checkout?id=" + a.id : "",
                "screenshots", gson.toJsonTree(a.screenshots),
                "gameInfo", o("gameid", g.id, "gameName", g.gameName, "platform", g.platform, "tags", g.tags, "area", g.area,
                        "logo", g.logo, "isAlertReceiveNotice", u == null || !u.noticeRead),
                "voucherInfo", o("items", vs),
                "recommend", items(rec.stream().limit(6).map(x -> x.id).collect(Collectors.toList())));
    }

    private JsonObject receiveAccount(User u, Account a) {
        if ("1".equals(a.accountType)) throw new Fail("氪金号需购买，不能免费领取");
        if (u.games.stream().anyMatch(w -> w.accountId.equals(a.id))) throw new Fail("您已领取过该账号");
        if (a.stock.isEmpty()) throw new Fail("该账号已被领完");
        Owned w = handOut(u, a);
        return o("gameName", game(a.gameid).gameName, "gameUsername", w.gameUsername, "gamePassword", w.gamePassword, "type", "", "err", "");
    }

    private JsonObject receiveCoupon(User u, String voucherId, String accountId, String gameUsername) {
        Voucher v = voucher(voucherId);
        if (!activeVouchers(v.gameid).contains(v)) throw new Fail("该代金券已过期");
        if (received(u, v.id)) throw new Fail("您已领取过该代金券");
        Owned w;
        String type;
        if (!gameUsername.isEmpty()) {
            w = owned(u, v.gameid, gameUsername);
            if (w == null) throw new Fail("游戏账号不存在");
            type = "existsGameUser";
        } else {
            List<Account> src = accounts(a -> a.gameid.equals(v.gameid) && !"1".equals(a.accountType) && !a.stock.isEmpty());
            src.sort(Comparator.comparing(a -> !a.id.equals(accountId)));
            if (src.isEmpty()) throw new Fail("该游戏暂无可领取的账号");
            w = handOut(u, src.get(0));
            type = "noExistsGameUser";
        }
        addVoucher(u, v, w.gameUsername);
        return o("gameName", game(v.gameid).gameName, "gameUsername", w.gameUsername, "gamePassword", w.gamePassword, "type", type, "err", "");
    }

    private JsonElement oneClick(User u, String gameUsername) {
        if (gameUsername.isEmpty()) throw new Fail("请选择账号");
        Owned w = u.games.stream().filter(x -> x.gameUsername.equals(gameUsername)).findFirst().orElseThrow(() -> new Fail("游戏账号不存在"));
        int n = 0;
        for (Voucher v : activeVouchers(account(w.accountId).gameid)) {
            if (!received(u, v.id)) { addVoucher(u, v, w.gameUsername); n++; }
        }
        if (n == 0) throw new Fail("暂无可领取的代金券");
        return gson.toJsonTree(n);
    }

    private JsonObject freeCoupons(JsonObject q) {
        List<Game> games = data.games.stream().filter(g -> !activeVouchers(g.id).isEmpty()).collect(Collectors.toList());
        JsonObject r = paged(games, q, g -> {
            List<Voucher> vs = activeVouchers(g.id);
            return o("gameid", g.id, "gameName", g.gameName, "tags", g.tags, "logo", g.logo, "size", o("androidSize", g.size),
                    "amount", money(vs.stream().mapToDouble(v -> num(v.amount)).sum()), "total", vs.size(), "gameDesc", g.gameDesc);
        });
        r.add("generalVoucherList", data.generalVoucherList);
        return r;
    }

    private JsonObject search(JsonObject q) {
        String kwd = s(q, "kwd");
        List<Game> games = data.games.stream().filter(g -> g.gameName.contains(kwd)).collect(Collectors.toList());
        return paged(games, q, g -> {
            List<Voucher> vs = activeVouchers(g.id);
            Account f = accounts(a -> a.gameid.equals(g.id)).stream().findFirst().orElse(null);
            return o("id", g.id, "gameid", g.id, "gameName", g.gameName, "logo", g.logo, "tags", g.tags, "voucherNum", vs.size(),
                    "voucherAmountTotal", (int) vs.stream().mapToDouble(v -> num(v.amount)).sum(),
                    "accountType", f == null ? "" : f.accountType, "title", f == null ? "" : f.title);
        });
    }

    private JsonObject login(JsonObject q) {
        if (!"code".equals(s(q, "type"))) throw new Fail("暂不支持一键登录，请使用验证码登录");
        String mobile = s(q, "mobile"), code = s(q, "code");
        if (mobile.isEmpty()) throw new Fail("请输入手机号");
        if (code.isEmpty()) throw new Fail("请输入验证码");
        if (!code.equals(codes.get(mobile + "|login"))) throw new Fail("验证码错误");
        codes.remove(mobile + "|login");
        User u = usersByMobile.get(mobile);
        if (u == null) u = newUser(mobile);
        String token = newToken();
        usersByToken.put(token, u);
        return userBean(u, token);
    }

    private JsonObject editMember(User u, String token, JsonObject q) {
        String mobile = s(q, "mobile"), qq = s(q, "qq"), realName = s(q, "realName"), idCard = s(q, "idCard");
        if (!mobile.isEmpty()) {
            if (mobile.equals(u.mobile)) throw new Fail("新手机号与原手机号相同");
            if (usersByMobile.containsKey(mobile)) throw new Fail("该手机号已被绑定");
            if (!s(q, "oldMobileCode").equals(codes.get(u.mobile + "|bind_mobile"))) throw new Fail("原手机号验证码错误");
            if (!s(q, "code").equals(codes.get(mobile + "|bind_mobile"))) throw new Fail("验证码错误");
        }
        if (!realName.isEmpty() || !idCard.isEmpty()) {
            if (realName.isEmpty() || idCard.isEmpty()) throw new Fail("请填写姓名和身份证号");
            if (idCard.length() != 18) throw new Fail("身份证号格式不正确");
        }
        if (!mobile.isEmpty()) {
            codes.remove(u.mobile + "|bind_mobile");
            codes.remove(mobile + "|bind_mobile");
            usersByMobile.remove(u.mobile);
            u.mobile = mobile;
            usersByMobile.put(mobile, u);
        }
        if (!qq.isEmpty()) u.qq = qq;
        if (!realName.isEmpty()) { u.realName = realName; u.idCard = idCard; u.isAuth = true; }
        return userBean(u, token);
    }

    private String checkoutPage(String id) {
        Account a = data.accounts.stream().filter(x -> x.id.equals(id) && "1".equals(x.accountType)).findFirst().orElse(null);
        if (a == null) return null;
        String title = html(a.title);
        String pay = a.forSale
                ? "<button onclick=\"window.raldeto.alipayapp('out_trade_no=" + a.id + "&total_amount=" + a.price + "&subject=" + title + "')\">支付宝支付</button>"
                : "<p>该账号已售出</p>";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>确认订单</title></head><body><h3>" + title + "</h3><p>游戏：" + html(game(a.gameid).gameName)
                + "</p><p>价格：¥" + html(a.price) + "</p>" + pay + "</body></html>";
    }

    // ---- helpers ----
    private User newUser(String mobile) {
        User u = new User();
        u.mobile = mobile;
        u.avatar = baseUrl + "img/avatar.png";
        usersByMobile.put(mobile, u);
        return u;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private User userOrNull(String token) { return token.isEmpty() ? null : usersByToken.get(token); }

    private User user(String token) {
        User u = userOrNull(token);
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    private JsonObject userBean(User u, String token) {
        long usable = u.vouchers.stream().filter(r -> voucherState(r).equals("1")).count();
        return o("token", token, "mobile", u.mobile, "avatar", u.avatar, "qq", u.qq, "isAuth", u.isAuth, "voucherNum", (int) usable);
    }

    private Owned handOut(User u, Account a) {
        Cred c = a.stock.remove(0);
        Owned w = addOwned(u, a, c.username, c.password);
        Game g = game(a.gameid);
        u.messages.add(0, o("title", "领号成功：" + a.title, "time", LocalDateTime.now().format(TIME), "gameName", g.gameName,
                "gameUsername", w.gameUsername, "gamePassword", w.gamePassword, "server", a.server,
                "content", "您已成功领取《" + g.gameName + "》账号，请使用以上账号和密码登录游戏。", "recovery", false,
                "gameDownLink", o("android", g.downLink)));
        return w;
    }

    private Owned addOwned(User u, Account a, String username, String password) {
        Owned w = new Owned();
        w.id = String.valueOf(++ownedSeq);
        w.accountId = a.id;
        w.gameUsername = username;
        w.gamePassword = password;
        w.alias = "小号" + (u.games.stream().filter(x -> account(x.accountId).gameid.equals(a.gameid)).count() + 1);
        u.games.add(w);
        return w;
    }

    private void addVoucher(User u, Voucher v, String gameUsername) {
        Received r = new Received();
        r.voucherId = v.id;
        r.gameUsername = gameUsername;
        u.vouchers.add(r);
    }

    private Owned owned(User u, String gameid, String gameUsername) {
        return u.games.stream().filter(w -> w.gameUsername.equals(gameUsername) && account(w.accountId).gameid.equals(gameid))
                .findFirst().orElse(null);
    }

    private boolean received(User u, String voucherId) { return u.vouchers.stream().anyMatch(r -> r.voucherId.equals(voucherId)); }

    /** "1" usable, "2" used, "3" expired (by end date, today = LocalDate.now()). */
    private String voucherState(Received r) {
        return r.used ? "2" : LocalDate.parse(voucher(r.voucherId).endDate).isBefore(LocalDate.now()) ? "3" : "1";
    }

    private List<Voucher> activeVouchers(String gameid) {
        return data.vouchers.stream().filter(v -> v.gameid.equals(gameid) && !LocalDate.parse(v.endDate).isBefore(LocalDate.now()))
                .collect(Collectors.toList());
    }

    private static String useDate(Voucher v) { return v.beginDate + "至" + v.endDate; }

    private List<Account> accounts(Predicate<Account> p) { return data.accounts.stream().filter(p).collect(Collectors.toList()); }

    private static List<Account> sorted(List<Account> list, String usort) {
        List<Account> r = new ArrayList<>(list);
        switch (usort) {
            case "new": r.sort(Comparator.comparing((Account a) -> a.releaseTime).reversed()); break;
            case "ratio": r.sort(Comparator.comparingDouble((Account a) -> num(a.ratio)).reversed()); break;
            case "priceAsc": r.sort(Comparator.comparingDouble(a -> num(a.price))); break;
            case "priceDesc": r.sort(Comparator.comparingDouble((Account a) -> num(a.price)).reversed()); break;
            default: break;
        }
        return r;
    }

    private JsonObject item(Account a) {
        Game g = game(a.gameid);
        return o("id", a.id, "gameName", g.gameName, "title", a.title, "tags", g.tags, "logo", g.logo, "price", a.price, "accountType", a.accountType);
    }

    private JsonArray items(List<String> accountIds) {
        JsonArray r = new JsonArray();
        for (String id : accountIds) r.add(item(account(id)));
        return r;
    }

    private Account account(String id) {
        return data.accounts.stream().filter(a -> a.id.equals(id)).findFirst().orElseThrow(() -> new Fail("账号不存在"));
    }

    private Game game(String id) {
        return data.games.stream().filter(g -> g.id.equals(id)).findFirst().orElseThrow(() -> new Fail("游戏不存在"));
    }

    private Voucher voucher(String id) {
        return data.vouchers.stream().filter(v -> v.id.equals(id)).findFirst().orElseThrow(() -> new Fail("代金券不存在"));
    }

    /** A tag type id (or a tag name) → the tag name; "" stays "". */
    private String tagName(String tag) {
        return tagTypes.entrySet().stream().filter(e -> e.getValue().equals(tag)).map(Map.Entry::getKey).findFirst().orElse(tag);
    }

    private static boolean hasTag(Game g, String tag) {
        for (String t : g.tags.trim().split("\\s+")) if (t.equals(tag)) return true;
        return false;
    }

    /** {page, size} of the request's pagination (page 1-based; defaults 1 and 10). */
    private int[] page(JsonObject q) {
        JsonElement p = q.get("pagination");
        if (p != null && p.isJsonPrimitive()) p = new JsonParser().parse(p.getAsString());
        JsonObject po = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        int page = s(po, "page").isEmpty() ? 1 : Math.max(1, (int) num(s(po, "page")));
        int size = s(po, "size").isEmpty() ? 10 : Math.max(1, (int) num(s(po, "size")));
        return new int[]{page, size};
    }

    private <T> JsonObject paged(List<T> all, JsonObject q, Function<T, JsonElement> f) {
        int[] p = page(q);
        int from = Math.min(all.size(), (p[0] - 1) * p[1]), to = Math.min(all.size(), from + p[1]);
        JsonArray items = new JsonArray();
        for (T t : all.subList(from, to)) items.add(f.apply(t));
        return o("paginated", o("total", all.size(), "more", to < all.size() ? 1 : 0), "items", items);
    }

    private static String s(JsonObject q, String key) {
        JsonElement e = q.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static double num(String s) {
        try { return Double.parseDouble(s); } catch (RuntimeException e) { return 0; }
    }

    private static String money(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    private JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            r.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return r;
    }
}
