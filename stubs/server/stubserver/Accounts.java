/*
 * Part of a local stand-in for the app's remote servers: accounts, membership lookups (always the
 * unpaid level 0; nothing here can grant a level), daily sign-in, daily free cut-out counts,
 * feedback, reviews and the images this server produces. Everything lives in memory while the
 * server runs.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

import static stubserver.StubServer.result;

public final class Accounts {
    public record Feedback(String name, String tel, String context, String appname, String appvison,
                           String appqudao, long time) {
    }

    public record Review(String uid, String bao, String tuji, String context, String qudao, long time) {
    }

    private static final class User {
        final String uid, username, shebei;
        String password, name = "", tel = "", userpic = "";
        int sex;

        User(String uid, String username, String password, String shebei) {
            this.uid = uid;
            this.username = username;
            this.password = password;
            this.shebei = shebei;
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, User> byUid = new LinkedHashMap<>();
    private final Map<String, User> byName = new HashMap<>();
    private int nextUid = 10001;
    private final Map<String, List<Long>> signs = new HashMap<>();
    private final Map<String, Integer> uses = new HashMap<>();
    private final List<Feedback> feedback = new CopyOnWriteArrayList<>();
    private final List<Review> reviews = new CopyOnWriteArrayList<>();
    private final List<String> reviewImages = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> outputs = new ConcurrentHashMap<>();
    private final AtomicInteger outSeq = new AtomicInteger();
    private final ZoneId zone;
    private final int signRequired;
    private final JsonObject freeUses;
    private final Clock clock;

    Accounts(JsonObject config) {
        zone = ZoneId.of(config.get("timezone").getAsString());
        signRequired = config.get("sign_required").getAsInt();
        freeUses = config.getAsJsonObject("cutout_free_per_day");
        clock = Clock.system(zone);
    }

    List<Feedback> feedback() {
        return List.copyOf(feedback);
    }

    List<Review> reviews() {
        return List.copyOf(reviews);
    }

    List<String> reviewImages() {
        return List.copyOf(reviewImages);
    }

    byte[] output(String rel) {
        return outputs.get(rel);
    }

    synchronized boolean known(String uid) {
        return byUid.containsKey(uid);
    }

    private LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(zone).toLocalDate();
    }

    // ---- api/app/user/ (dispatch on action) ----

    synchronized JsonObject user(StubServer.Req r) {
        String action = r.get("action");
        return switch (action) {
            case "login" -> login(r.get("username"), r.get("password"));
            case "regist" -> register(r.get("username"), r.get("password"), r.get("shebei"), false);
            case "nologin" -> register(r.get("username"), r.get("password"), r.get("shebei"), true);
            case "info" -> info(r);
            case "updatepass" -> updatePass(r);
            case "update" -> update(r);
            case "zhuxiao" -> delete(r.get("uid"));
            case "" -> result(1, "缺少action");
            default -> result(1, "本地替身服务不支持该操作：" + action);
        };
    }

    private static JsonObject loggedIn(User u, String msg) {
        JsonObject o = result(0, msg);
        o.addProperty("uid", u.uid);
        return o;
    }

    private JsonObject login(String username, String password) {
        if (username.isEmpty()) return result(1, "请输入用户名");
        User u = byName.get(username);
        if (u == null) return result(1, "用户不存在");
        if (!u.password.equals(password)) return result(1, "密码错误");
        return loggedIn(u, "登录成功");
    }

    /** regist: a new account with a password; nologin: the password is the app's hash of the name, tied to the device. */
    private JsonObject register(String username, String password, String shebei, boolean noPassword) {
        if (username.isEmpty()) return result(1, "请输入用户名");
        if (password.isEmpty()) return result(1, "请输入密码");
        User existing = byName.get(username);
        if (existing != null) {
            if (!noPassword) return result(1, "用户名已存在");
            return existing.password.equals(password) ? loggedIn(existing, "登录成功")
                    : result(1, "该用户名已被注册，请输入密码登录");
        }
        if (noPassword && shebei.isEmpty()) return result(1, "获取设备号失败");
        User u = new User(String.valueOf(nextUid++), username, password, shebei);
        byUid.put(u.uid, u);
        byName.put(username, u);
        return loggedIn(u, "注册成功");
    }

    /** The account of this uid, else the latest account registered from this device. */
    private User resolve(String uid, String shebei) {
        if (!uid.isEmpty()) return byUid.get(uid);
        if (shebei.isEmpty()) return null;
        User found = null;
        for (User u : byUid.values()) if (u.shebei.equals(shebei)) found = u;
        return found;
    }

    private JsonObject info(StubServer.Req r) {
        String uid = r.get("uid"), shebei = r.get("shebei");
        if (uid.isEmpty() && shebei.isEmpty()) return result(1, "缺少uid或设备号");
        User u = resolve(uid, shebei);
        if (u == null && uid.isEmpty()) {
            // a device with no account yet gets an account of its own, with no name or password
            u = new User(String.valueOf(nextUid++), "", "", shebei);
            byUid.put(u.uid, u);
        }
        if (u == null) return result(1, "用户不存在，请重新登录");
        JsonObject o = result(0, "ok");
        o.addProperty("uid", u.uid);
        o.addProperty("gid", "0");
        o.addProperty("username", u.username);
        o.addProperty("name", u.name);
        o.addProperty("tel", u.tel);
        o.addProperty("sex", u.sex);
        o.addProperty("userpic", u.userpic);
        return o;
    }

    private JsonObject updatePass(StubServer.Req r) {
        User u = byUid.get(r.get("uid"));
        if (u == null) return result(1, "用户不存在");
        if (r.get("password").isEmpty()) return result(1, "请输入新密码");
        if (!u.password.equals(r.get("oldpassword"))) return result(1, "原密码错误");
        u.password = r.get("password");
        return result(0, "修改成功");
    }

    /** Changes only the fields sent (the app omits null ones). */
    private JsonObject update(StubServer.Req r) {
        User u = byUid.get(r.get("uid"));
        if (u == null) return result(1, "用户不存在");
        String tel = r.get("tel");
        if (r.has("tel") && !tel.isEmpty() && !tel.matches("1[3-9]\\d{9}")) return result(1, "手机号格式不正确");
        int sex = u.sex;
        if (r.has("sex")) {
            try {
                sex = Integer.parseInt(r.get("sex"));
            } catch (NumberFormatException e) {
                return result(1, "性别无效");
            }
        }
        if (r.has("name")) u.name = r.get("name");
        if (r.has("tel")) u.tel = tel;
        if (r.has("userpic")) u.userpic = r.get("userpic");
        u.sex = sex;
        return result(0, "修改成功");
    }

    private JsonObject delete(String uid) {
        User u = byUid.remove(uid);
        if (u == null) return result(1, "用户不存在");
        byName.remove(u.username);
        signs.remove(uid);
        return result(0, "账户已注销");
    }

    // ---- membership: always unpaid ----

    /** group/info.php: level of the user. The stand-in never grants one, so dengji is always 0. */
    synchronized JsonObject vipInfo(StubServer.Req r) {
        boolean known = byUid.containsKey(r.get("uid"));
        JsonObject o = result(known ? 0 : 1, known ? "ok" : "用户不存在");
        o.addProperty("uid", r.get("uid"));
        o.addProperty("gid", "0");
        o.addProperty("dengji", 0);
        o.addProperty("name", "普通用户");
        return o;
    }

    /** group/caozuo.php: free uses of feature bianhao left today (it does not use one up). */
    synchronized JsonObject useCount(StubServer.Req r) {
        if (!byUid.containsKey(r.get("uid"))) return result(1, "用户不存在");
        if (r.get("bianhao").isEmpty()) return result(1, "缺少功能编号");
        JsonObject o = result(0, "ok");
        o.addProperty("bianhao", r.get("bianhao"));
        o.addProperty("cishu", remaining(r.get("uid"), r.get("bianhao")));
        return o;
    }

    private String useKey(String uid, String bianhao) {
        return uid + "|" + bianhao + "|" + day(clock.millis());
    }

    private int remaining(String uid, String bianhao) {
        String k = freeUses.has(bianhao) ? bianhao : "default";
        int free = freeUses.has(k) ? freeUses.get(k).getAsInt() : 0;
        return Math.max(0, free - uses.getOrDefault(useKey(uid, bianhao), 0));
    }

    /** money.php: the balance can be read (always 0); the stand-in grants nothing. */
    synchronized JsonObject money(StubServer.Req r) {
        if (!byUid.containsKey(r.get("uid"))) return result(1, "用户不存在");
        if (r.has("money")) return result(1, "本地替身服务不发放金币");
        JsonObject o = result(0, "ok");
        o.addProperty("money", 0);
        return o;
    }

    // ---- sign-in: once per day, sign_required days in all ----

    synchronized JsonObject signList(String uid) {
        List<Long> list = signs.getOrDefault(uid, List.of());
        long now = clock.millis();
        boolean user = byUid.containsKey(uid);
        boolean today = !list.isEmpty() && day(list.get(list.size() - 1)).equals(day(now));
        boolean done = list.size() >= signRequired;
        JsonObject o = result(user ? 0 : 1, !user ? "用户不存在" : done ? "签到已完成" : today ? "今天已签到" : "可以签到");
        JsonArray results = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject e = new JsonObject();
            e.addProperty("id", i + 1);
            e.addProperty("time", TIME.format(Instant.ofEpochMilli(list.get(i)).atZone(zone)));
            results.add(e);
        }
        o.add("results", results);
        o.addProperty("qdnum", signRequired);
        o.addProperty("qiandao", user && !today && !done ? 1 : 0);
        long next = today && !done ? day(now).plusDays(1).atStartOfDay(zone).toEpochSecond() : now / 1000;
        o.addProperty("qdtime", next);
        return o;
    }

    synchronized JsonObject sign(String uid) {
        if (!byUid.containsKey(uid)) return result(1, "用户不存在");
        List<Long> list = signs.computeIfAbsent(uid, k -> new ArrayList<>());
        long now = clock.millis();
        if (list.size() >= signRequired) return result(1, "签到已完成");
        if (!list.isEmpty() && day(list.get(list.size() - 1)).equals(day(now))) return result(1, "今天已签到，明天再来");
        list.add(now);
        JsonObject o = result(0, "签到成功");
        o.addProperty("qdnum", signRequired);
        o.addProperty("count", list.size());
        return o;
    }

    // ---- images: cut-out, review uploads ----

    private static byte[] decodeBase64(String s) {
        int comma = s.startsWith("data:") ? s.indexOf(',') : -1;
        try {
            return Base64.getMimeDecoder().decode(s.substring(comma + 1).replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] toPng(byte[] data) {
        if (data == null || data.length == 0) return null;
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
            if (img == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            return ImageIO.write(img, "png", out) ? out.toByteArray() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private String store(StubServer.Req r, String prefix, byte[] png) {
        String rel = "out/" + prefix + "_" + outSeq.incrementAndGet() + ".png";
        outputs.put(rel, png);
        return r.base + "files/" + rel;
    }

    /**
     * api/file/koutu/: no matting is available here, so the image comes back unchanged as PNG.
     * Each success uses one of the day's free uses of bianhao.
     */
    JsonObject cutout(StubServer.Req r, String base64) {
        String action = r.get("action");
        if (!action.isEmpty() && !action.equals("base64")) return result(1, "不支持的上传方式：" + action);
        String bianhao = r.get("bianhao").isEmpty() ? "B" : r.get("bianhao");
        User u;
        synchronized (this) {
            u = resolve(r.get("uid"), r.get("shebei"));
            if (u == null) return result(1, "用户不存在");
            if (remaining(u.uid, bianhao) <= 0) return result(1, "对不起，您没有使用次数");
        }
        if (base64.isEmpty()) return result(1, "图片不能为空");
        byte[] png = toPng(decodeBase64(base64));
        if (png == null) return result(1, "图片无法识别");
        int left;
        synchronized (this) {
            if (remaining(u.uid, bianhao) <= 0) return result(1, "对不起，您没有使用次数");
            uses.merge(useKey(u.uid, bianhao), 1, Integer::sum);
            left = remaining(u.uid, bianhao);
        }
        JsonObject o = result(0, "ok");
        o.addProperty("img", store(r, "koutu", png));
        o.addProperty("cishu", left);
        return o;
    }

    /** haoping/img/: a review screenshot, as base64 in context or as a multipart file part. */
    JsonObject reviewImage(StubServer.Req r) {
        if (!known(r.get("uid"))) return result(1, "用户不存在");
        byte[] raw = r.files.isEmpty() ? decodeBase64(r.get("context")) : r.files.values().iterator().next();
        byte[] png = toPng(raw);
        if (png == null) return result(1, "图片无法识别");
        String url = store(r, "haoping", png);
        reviewImages.add(url);
        JsonObject o = result(0, "上传成功");
        o.addProperty("img", url);
        o.addProperty("results", url);
        return o;
    }

    /** haoping/: records a review; it grants nothing. */
    JsonObject review(StubServer.Req r) {
        if (!known(r.get("uid"))) return result(1, "用户不存在");
        if (r.get("tuji").isEmpty()) return result(1, "请上传好评截图");
        reviews.add(new Review(r.get("uid"), r.get("bao"), r.get("tuji"), r.get("context"), r.get("qudao"), clock.millis()));
        return result(0, "提交成功，请等待审核");
    }

    /** api/app/tousu/ */
    JsonObject addFeedback(StubServer.Req r) {
        if (r.get("context").isEmpty()) return result(1, "请输入反馈内容");
        feedback.add(new Feedback(r.get("name"), r.get("tel"), r.get("context"), r.get("appname"),
                r.get("appvison"), r.get("appqudao"), clock.millis()));
        return result(0, "提交成功");
    }
}
