/*
 * A local stand-in for the app's remote servers (user accounts, membership lookups, ad switches,
 * content lists, cut-out and the shop search), for development and tests without network access.
 * It keeps everything in memory, never grants a paid level and takes no payment. This file holds the
 * HTTP plumbing: request parsing, routing and static files.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path dataDir;
    private final Accounts accounts;
    private final Content content;

    private StubServer(HttpServer http, Path dataDir) throws IOException {
        this.http = http;
        this.dataDir = dataDir;
        this.content = new Content(dataDir);
        this.accounts = new Accounts(content.config());
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. Data comes from {@link #defaultDataDir()}. */
    public static StubServer start(int port) {
        return start(port, defaultDataDir());
    }

    public static StubServer start(int port, Path dataDir) {
        System.setProperty("java.awt.headless", "true");
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer s = new StubServer(http, dataDir);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start: " + e.getMessage(), e);
        }
    }

    /** System property stubserver.data, else stubs/server/data below the working directory. */
    public static Path defaultDataDir() {
        return Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Feedback sent to api/app/tousu/, oldest first. */
    public List<Accounts.Feedback> feedback() {
        return accounts.feedback();
    }

    /** Reviews sent to api/app/user/haoping/, oldest first. */
    public List<Accounts.Review> reviews() {
        return accounts.reviews();
    }

    /** URLs of review images uploaded to api/app/user/haoping/img/. */
    public List<String> reviewImages() {
        return accounts.reviewImages();
    }

    /** Ad show reports (api/app/onclick/): "oid:zt" to count. */
    public Map<String, Integer> adReports() {
        return content.adReports();
    }

    /** Replaces the clock used for sign-in days and daily cut-out counts (for tests). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("stub server at " + s.baseUrl() + " (data " + s.dataDir.toAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    /** One parsed request: query and form fields merged, multipart file parts kept apart. */
    static final class Req {
        final String method;
        final String path;
        final Headers headers;
        final String base;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(String method, String path, Headers headers, String base) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.base = base;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return params.containsKey(key);
        }

        String header(String key) {
            String v = headers.getFirst(key);
            return v == null ? "" : v.trim();
        }
    }

    /** What a handler answers with. */
    record Reply(int code, String type, byte[] body) {
        static Reply json(JsonElement e) {
            return new Reply(200, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Reply notFound(String msg) {
            Reply r = json(result(404, msg));
            return new Reply(404, r.type(), r.body());
        }

        static Reply html(String title, String bodyHtml) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                    + "content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title></head><body>"
                    + bodyHtml + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    static JsonObject result(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = parse(ex);
            reply = route(req);
        } catch (RuntimeException e) {
            reply = Reply.json(result(500, "server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.code(), head ? -1 : reply.body().length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body());
            }
        }
        ex.close();
    }

    private Reply route(Req r) {
        String p = r.path;
        if (p.startsWith("files/")) return staticFile(p.substring("files/".length()));
        if (!p.isEmpty() && !p.endsWith("/") && !p.endsWith(".php")) p = p + "/";
        return switch (p) {
            case "" -> Reply.json(result(0, "local stand-in server"));
            case "api/app/user/" -> Reply.json(accounts.user(r));
            case "api/app/user/group/info.php" -> Reply.json(accounts.vipInfo(r));
            case "api/app/user/group/caozuo.php" -> Reply.json(accounts.useCount(r));
            case "api/app/user/group/" -> Reply.json(content.groups(r));
            case "api/app/user/group/pay/alipay/wappay/", "api/app/user/group/pay/weixin/pay/" -> payPage(r);
            case "api/app/user/shop/" -> Reply.json(accounts.known(r.get("uid")) ? content.shop() : result(1, "用户不存在"));
            case "api/app/user/money.php" -> Reply.json(accounts.money(r));
            case "api/app/user/qiandao/" -> Reply.json(accounts.sign(r.get("uid")));
            case "api/app/user/qiandao/list/" -> Reply.json(accounts.signList(r.get("uid")));
            case "api/app/user/haoping/img/" -> Reply.json(accounts.reviewImage(r));
            case "api/app/user/haoping/" -> Reply.json(accounts.review(r));
            case "api/app/xieyi/" -> Reply.json(content.xieyi(r));
            case "api/app/xieyi/yinsi/" -> Reply.html("隐私政策", content.xieyiText("yinsicontext"));
            case "api/app/xieyi/user/" -> Reply.html("用户协议", content.xieyiText("usercontext"));
            case "api/app/tousu/" -> Reply.json(accounts.addFeedback(r));
            case "api/app/koutu/beijing/class/" -> Reply.json(content.classes("backgrounds"));
            case "api/app/koutu/beijing/" -> Reply.json(content.items("backgrounds", r));
            case "api/app/koutu/tietu/class/" -> Reply.json(content.classes("stickers"));
            case "api/app/koutu/tietu/" -> Reply.json(content.items("stickers", r));
            case "api/app/sucai/ziti/" -> Reply.json(content.fonts(r));
            case "api/app/sucai/ziti/update/" -> Reply.json(content.fontDownloaded(r));
            case "api/file/koutu/" -> Reply.json(accounts.cutout(r, r.get("context")));
            case "api/file/koutu/new/" -> Reply.json(accounts.cutout(r, r.get("pic")));
            case "api/app/" -> Reply.json(content.ad(r));
            case "api/app/onclick/" -> Reply.json(content.adReport(r));
            case "router/rest/" -> Reply.json(content.shopApi(r));
            case "templates/pages/desc/" -> Reply.html("商品详情", content.goodsPage(r.get("id"), false));
            case "coupon/", "item/" -> Reply.html("商品", content.goodsPage(r.get("id"), p.equals("coupon/")));
            default -> Reply.notFound("no such path: " + r.path);
        };
    }

    private Reply payPage(Req r) {
        JsonObject plan = content.group(r.get("gid"));
        StringBuilder b = new StringBuilder("<h2>支付不可用</h2>");
        b.append("<p>这是本地替身服务：不提供支付，不会扣款，会员等级不会改变。</p>");
        b.append("<p>Payment is not available in this local stand-in server. Nothing is charged and no level is granted.</p>");
        if (plan == null) {
            b.append("<p>套餐不存在：gid=").append(esc(r.get("gid"))).append("</p>");
        } else {
            b.append("<p>套餐：").append(esc(plan.get("name").getAsString())).append("，价格：")
                    .append(esc(plan.get("jiage").getAsString())).append(" 元</p>");
        }
        b.append("<p>用户：").append(accounts.known(r.get("uid")) ? esc(r.get("uid")) : "未知用户").append("</p>");
        return Reply.html("支付", b.toString());
    }

    private Reply staticFile(String rel) {
        byte[] out = accounts.output(rel);
        if (out == null) {
            Path root = dataDir.toAbsolutePath().normalize();
            Path f = root.resolve(rel).normalize();
            boolean allowed = f.startsWith(root.resolve("img")) || f.startsWith(root.resolve("fonts"));
            try {
                out = allowed && Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
            } catch (IOException e) {
                out = null;
            }
        }
        if (out == null) {
            return Reply.notFound("no such file: " + rel);
        }
        String type = rel.endsWith(".png") ? "image/png" : rel.endsWith(".ttf") ? "font/ttf"
                : rel.endsWith(".txt") ? "text/plain; charset=utf-8" : "application/octet-stream";
        return new Reply(200, type, out);
    }

    private Req parse(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isBlank()) host = "127.0.0.1:" + port();
        String rawPath = ex.getRequestURI().getRawPath();
        String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8).replaceAll("^/+", "");
        Req r = new Req(ex.getRequestMethod(), path, ex.getRequestHeaders(), "http://" + host + "/");
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = r.header("Content-Type").toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, r.header("Content-Type"), r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException bad) {
                into.put(k, v);
            }
        }
    }

    /** Splits a multipart body; parts with a filename go to files, the rest to params. */
    static void parseMultipart(byte[] body, String contentType, Req r) {
        int bi = contentType.toLowerCase().indexOf("boundary=");
        if (bi < 0) return;
        String boundary = contentType.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        Map<String, String> partHeaders = new HashMap<>();
        for (String part : all.split(java.util.regex.Pattern.quote(delim))) {
            if (part.startsWith("--") || part.isBlank()) continue;
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            partHeaders.clear();
            for (String line : part.substring(0, split).trim().split("\r\n")) {
                int c = line.indexOf(':');
                if (c > 0) partHeaders.put(line.substring(0, c).trim().toLowerCase(), line.substring(c + 1));
            }
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String disp = partHeaders.getOrDefault("content-disposition", "");
            String name = attr(disp, "name");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attr(disp, "filename") != null) r.files.put(name, bytes);
            else r.params.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String disposition, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|;)\\s*" + key + "=\"([^\"]*)\"").matcher(disposition);
        return m.find() ? m.group(1) : null;
    }
}
