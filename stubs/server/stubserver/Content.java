/*
 * Part of a local stand-in for the app's remote servers: the content read from the data files
 * (ad switches, membership levels, agreement texts, backgrounds, stickers, fonts and the goods
 * search of the shop API). Every URL it answers with points back at this server, built from the
 * request's Host header.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.StubServer.esc;
import static stubserver.StubServer.result;

final class Content {
    static final String GOODS_METHOD = "taobao.tbk.dg.material.optional";

    private final JsonObject config, ads, groups, shop, xieyi, goods;
    private final Map<String, JsonObject> library = new ConcurrentHashMap<>();
    private final JsonArray fonts;
    private final Map<Integer, Integer> fontDownloads = new ConcurrentHashMap<>();
    private final Map<String, Integer> adReports = new ConcurrentHashMap<>();

    Content(Path dir) throws IOException {
        config = read(dir, "config.json");
        ads = read(dir, "ads.json");
        groups = read(dir, "groups.json");
        shop = read(dir, "shop.json");
        xieyi = read(dir, "xieyi.json");
        goods = read(dir, "goods.json");
        library.put("backgrounds", read(dir, "backgrounds.json"));
        library.put("stickers", read(dir, "stickers.json"));
        fonts = read(dir, "fonts.json").getAsJsonArray("fonts");
    }

    private static JsonObject read(Path dir, String name) throws IOException {
        Path f = dir.resolve(name);
        if (!Files.isRegularFile(f)) throw new IOException("missing data file " + f.toAbsolutePath());
        return JsonParser.parseString(Files.readString(f, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    JsonObject config() {
        return config;
    }

    Map<String, Integer> adReports() {
        return new TreeMap<>(adReports);
    }

    static String imageUrl(StubServer.Req r, String file) {
        return file == null || file.isEmpty() ? "" : r.base + "files/img/" + file;
    }

    private static JsonObject ok(JsonElement results) {
        JsonObject o = result(0, "ok");
        o.add("results", results);
        return o;
    }

    // ---- ad switches (admin host) ----

    /** api/app/: the ad code comes in header gid, the app version in header code. */
    JsonObject ad(StubServer.Req r) {
        String code = r.header("gid");
        if (code.isEmpty()) return result(1, "缺少广告位编号");
        if (!r.header("code").matches("-?\\d+")) return result(1, "缺少版本号");
        for (JsonElement e : ads.getAsJsonArray("codes")) {
            JsonObject entry = e.getAsJsonObject();
            if (!entry.get("code").getAsString().equals(code)) continue;
            JsonObject o = entry.deepCopy();
            o.remove("code");
            o.remove("use");
            o.addProperty("msg", o.get("status").getAsInt() == 0 ? "ok" : "广告位已关闭");
            return o;
        }
        return result(1, "广告位不存在：" + code);
    }

    /** api/app/onclick/: counts show reports by ad entry (oid) and kind (zt). */
    JsonObject adReport(StubServer.Req r) {
        String oid = r.get("oid");
        boolean known = false;
        for (JsonElement e : ads.getAsJsonArray("codes")) {
            known |= e.getAsJsonObject().get("oid").getAsString().equals(oid);
        }
        if (!known) return result(1, "广告不存在：" + oid);
        adReports.merge(oid + ":" + r.get("zt"), 1, Integer::sum);
        return result(0, "ok");
    }

    // ---- membership levels, shop options, agreement ----

    /** api/app/user/group/: the level list in the VipGroupEntity shape. */
    JsonObject groups(StubServer.Req r) {
        JsonObject o = groups.deepCopy();
        o.remove("note");
        o.addProperty("status", 0);
        o.addProperty("msg", "ok");
        for (String tu : new String[]{"tu1", "tu2", "tu3"}) {
            if (o.has(tu)) o.addProperty(tu, imageUrl(r, o.get(tu).getAsString()));
        }
        return o;
    }

    JsonObject group(String gid) {
        for (JsonElement e : groups.getAsJsonArray("results")) {
            if (e.getAsJsonObject().get("gid").getAsString().equals(gid)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject shop() {
        return ok(shop.getAsJsonArray("results").deepCopy());
    }

    JsonObject xieyi(StubServer.Req r) {
        JsonObject x = xieyi.deepCopy();
        x.remove("note");
        for (String link : new String[]{"yinsilink", "userlink"}) {
            String v = x.get(link).getAsString();
            if (!v.startsWith("http")) x.addProperty(link, r.base + v);
        }
        return ok(x);
    }

    String xieyiText(String field) {
        return xieyi.get(field).getAsString();
    }

    // ---- backgrounds, stickers, fonts ----

    JsonObject classes(String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : library.get(kind).getAsJsonArray("classes")) {
            JsonObject c = new JsonObject();
            c.add("classid", e.getAsJsonObject().get("classid"));
            c.add("classname", e.getAsJsonObject().get("classname"));
            out.add(c);
        }
        return ok(out);
    }

    /** Groups of one category as ImgEntity {name, vip, tuji}, tuji joined with "||". */
    JsonObject items(String kind, StubServer.Req r) {
        String classid = r.get("classid");
        if (classid.isEmpty()) return result(1, "缺少分类编号");
        for (JsonElement e : library.get(kind).getAsJsonArray("classes")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("classid").getAsString().equals(classid)) continue;
            JsonArray out = new JsonArray();
            for (JsonElement it : c.getAsJsonArray("items")) {
                JsonObject src = it.getAsJsonObject();
                List<String> urls = new ArrayList<>();
                for (JsonElement img : src.getAsJsonArray("images")) urls.add(imageUrl(r, img.getAsString()));
                JsonObject o = new JsonObject();
                o.add("name", src.get("name"));
                o.addProperty("vip", src.has("vip") ? src.get("vip").getAsString() : "0");
                o.addProperty("tuji", String.join("||", urls));
                out.add(o);
            }
            return ok(out);
        }
        return result(1, "分类不存在：" + classid);
    }

    JsonObject fonts(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : fonts) {
            JsonObject f = e.getAsJsonObject();
            int zid = f.get("zid").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("zid", zid);
            o.add("name", f.get("name"));
            o.addProperty("dizhi", r.base + "files/fonts/" + f.get("file").getAsString());
            o.addProperty("pic", imageUrl(r, f.get("pic").getAsString()));
            o.addProperty("xiazai", fontDownloads.getOrDefault(zid, 0));
            out.add(o);
        }
        return ok(out);
    }

    /** api/app/sucai/ziti/update/: one more download of font zid. */
    JsonObject fontDownloaded(StubServer.Req r) {
        int zid;
        try {
            zid = Integer.parseInt(r.get("zid"));
        } catch (NumberFormatException e) {
            return result(1, "字体编号无效");
        }
        for (JsonElement e : fonts) {
            if (e.getAsJsonObject().get("zid").getAsInt() == zid) {
                JsonObject o = result(0, "ok");
                o.addProperty("zid", zid);
                o.addProperty("xiazai", fontDownloads.merge(zid, 1, Integer::sum));
                return o;
            }
        }
        return result(1, "字体不存在：" + zid);
    }

    // ---- shop API (router/rest) ----

    private static JsonObject shopError(int code, String msg) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("msg", msg);
        err.addProperty("request_id", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        JsonObject o = new JsonObject();
        o.add("error_response", err);
        return o;
    }

    JsonObject shopApi(StubServer.Req r) {
        String method = r.get("method");
        if (method.isEmpty()) return shopError(40, "Missing required arguments: method");
        // Only the goods search method is answered here. Every other method name gets error 22,
        // while the real router/rest gateway serves many methods.
        if (!method.equals(GOODS_METHOD)) return shopError(22, "Invalid method: " + method);
        String key = config.get("shop_app_key").getAsString();
        // An empty shop_app_key in config switches the app key check off. The real Taobao Open
        // Platform gateway always checks the key.
        if (!key.isEmpty() && !key.equals(r.get("app_key"))) return shopError(29, "Invalid app key");
        String check = checkSign(r);
        if (check != null) return shopError(25, check);
        String q = r.get("q");
        if (q.isEmpty()) return shopError(40, "Missing required arguments: q");
        int pageNo = Math.max(1, intOr(r.get("page_no"), 1));
        int size = Math.min(100, Math.max(1, intOr(r.get("page_size"), config.get("shop_page_size").getAsInt())));
        boolean couponOnly = r.get("has_coupon").equalsIgnoreCase("true");

        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : goods.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            boolean match = it.get("category").getAsString().equals(q) || it.get("title").getAsString().contains(q);
            if (match && (!couponOnly || Double.parseDouble(it.get("coupon").getAsString()) > 0)) hits.add(it);
        }
        Comparator<JsonObject> bySales = Comparator.comparingInt(o -> o.get("volume").getAsInt());
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> Double.parseDouble(o.get("price").getAsString()));
        switch (r.get("sort")) {
            case "total_sales", "total_sales_des" -> hits.sort(bySales.reversed());
            case "total_sales_asc" -> hits.sort(bySales);
            case "price_asc" -> hits.sort(byPrice);
            case "price_des" -> hits.sort(byPrice.reversed());
            default -> { }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(hits.size(), pageNo * size); i++) page.add(mapData(r, hits.get(i)));
        JsonObject list = new JsonObject();
        list.add("map_data", page);
        JsonObject resp = new JsonObject();
        resp.add("result_list", list);
        resp.addProperty("total_results", hits.size());
        resp.addProperty("request_id", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        JsonObject o = new JsonObject();
        o.add("tbk_dg_material_optional_response", resp);
        return o;
    }

    private static JsonObject mapData(StubServer.Req r, JsonObject it) {
        long id = it.get("item_id").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("item_id", id);
        o.add("title", it.get("title"));
        o.addProperty("pict_url", imageUrl(r, it.get("pict").getAsString()));
        JsonArray small = new JsonArray();
        for (JsonElement img : it.getAsJsonArray("images")) small.add(imageUrl(r, img.getAsString()));
        JsonObject smallImages = new JsonObject();
        smallImages.add("string", small);
        o.add("small_images", smallImages);
        o.add("zk_final_price", it.get("price"));
        o.add("reserve_price", it.get("price"));
        o.add("coupon_amount", it.get("coupon"));
        o.add("include_mkt", it.get("mkt"));
        o.add("volume", it.get("volume"));
        o.add("shop_title", it.get("shop"));
        o.add("category_name", it.get("category"));
        o.addProperty("item_url", r.base + "item/?id=" + id);
        o.addProperty("coupon_share_url", Double.parseDouble(it.get("coupon").getAsString()) > 0 ? r.base + "coupon/?id=" + id : "");
        return o;
    }

    /** Checks the request signature as the app computes it; null when it is fine. */
    private String checkSign(StubServer.Req r) {
        String secret = config.get("shop_app_secret").getAsString();
        // An empty shop_app_secret skips signature checking altogether, unlike the real gateway,
        // which rejects calls that are not signed.
        if (secret.isEmpty()) return null;
        String sign = r.get("sign");
        if (sign.isEmpty()) return "Missing signature";
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(r.params).entrySet()) {
            if (!e.getKey().equals("sign") && !e.getKey().isEmpty() && !e.getValue().isEmpty()) s.append(e.getKey()).append(e.getValue());
        }
        try {
            // Only md5 is accepted as sign_method, whereas the real gateway also takes hmac and
            // hmac-sha256. For md5 the expected sign is the hex MD5 of the secret, then each
            // non-empty key and value pair other than sign in sorted key order, then the secret
            // again.
            if (!r.get("sign_method").equalsIgnoreCase("md5")) return "Invalid sign method";
            byte[] digest = MessageDigest.getInstance("MD5").digest((secret + s + secret).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02X", b));
            return hex.toString().equalsIgnoreCase(sign) ? null : "Invalid signature";
        } catch (Exception e) {
            return "Invalid signature";
        }
    }

    private static int intOr(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** Plain page for an item (coupon link, item link and the detail description path). */
    String goodsPage(String id, boolean coupon) {
        for (JsonElement e : goods.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            if (!it.get("item_id").getAsString().equals(id)) continue;
            String head = "<h3>" + esc(it.get("title").getAsString()) + "</h3><p>" + esc(it.get("shop").getAsString())
                    + "，价格 " + esc(it.get("price").getAsString()) + " 元</p>";
            return head + (coupon ? "<p>优惠券 " + esc(it.get("coupon").getAsString())
                    + " 元。本地替身服务不发放真实优惠券。</p>" : "<p>示例商品，仅用于本地测试。</p>");
        }
        return "<p>商品不存在：" + esc(id) + "</p>";
    }
}
