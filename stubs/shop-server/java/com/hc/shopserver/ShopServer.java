// Stand-in for the shop backend server (the app's ShopApi, xUtils calls and web pages); see the class comment.
package com.hc.shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the shop backend the app talks to: the Retrofit ShopApi paths (under /app/ or the host root), the two
 * xUtils order/withdrawal calls and the server's web pages. Listens on 127.0.0.1 only and works on an in-memory store
 * loaded from seed.json (path: system property shop.seed, default stubs/shop-server/seed.json under the working
 * directory). Answers {code,total,errorMsg,rows}, code "000000" on success. No SMS is sent: the code of verCode is kept
 * and readable through {@link #sentCode(String)}. No payment provider is reached: Alipay, WeChat and bank pay answer unpaid.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ShopServer {
    static final String OK = "000000", ERR = "999999", NO_USER = "error, 当前用户不存在！";
    static final Gson G = new GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (v, t, c) -> new JsonPrimitive(v == Math.rint(v)
                    ? (Number) v.longValue() : BigDecimal.valueOf(v)))
            .create();
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final Map db;
    private final Map<String, H> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random rnd = new Random();

    interface H { Object h(Q q) throws Exception; }

    static final class Fail extends RuntimeException { Fail(String m) { super(m, null, false, false); } }

    /** Starts the server on 127.0.0.1:port (0 = a free port) with a fresh store from the seed. */
    public static ShopServer start(int port) throws IOException { return new ShopServer(port); }

    public static void main(String[] a) throws IOException {
        System.out.println("Shop server stand-in: " + start(a.length > 0 ? Integer.parseInt(a[0]) : 8080).baseUrl());
    }

    private ShopServer(int port) throws IOException {
        // The seed is read once per start and nothing is written back, so users, orders and
        // balances changed through the routes last only as long as the process; the real backend
        // keeps its data between runs.
        try (Reader r = Files.newBufferedReader(Path.of(System.getProperty("shop.seed", "stubs/shop-server/seed.json")), UTF_8)) {
            db = G.fromJson(r, Map.class);
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** The verification code last sent to this phone by user/verCode.app and not used yet, or null (the test hook: no SMS exists). */
    public synchronized String sentCode(String phone) { return codes.get(phone); }

    // ---------------------------------------------------------------- HTTP

    static final class Q {
        final boolean get;
        final String path, base;
        final Map<String, List<String>> p = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Q(HttpExchange x) throws IOException {
            get = "GET".equals(x.getRequestMethod());
            String raw = x.getRequestURI().toString().replaceFirst("^[a-z]+://[^/]+", ""), s;
            int qi = raw.indexOf('?');
            s = URLDecoder.decode(qi < 0 ? raw : raw.substring(0, qi), UTF_8).replaceAll("/+", "/").replaceFirst("^/", "");
            path = s.startsWith("app/") ? s.substring(4) : s;
            String host = x.getRequestHeaders().getFirst("Host");
            base = "http://" + (host == null ? "127.0.0.1:" + x.getLocalAddress().getPort() : host) + "/";
            form(qi < 0 ? null : raw.substring(qi + 1));
            byte[] body = x.getRequestBody().readAllBytes();
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("multipart/")) multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else form(new String(body, UTF_8));
        }

        void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                add(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }

        void multipart(byte[] body, String boundary) {
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), v = part.substring(h + 4);
                if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
                Matcher n = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                if (head.contains("filename=")) files.put(n.group(1), v.getBytes(ISO_8859_1));
                else add(n.group(1), new String(v.getBytes(ISO_8859_1), UTF_8));
            }
        }

        void add(String k, String v) { p.computeIfAbsent(k.replace("[]", ""), z -> new ArrayList<>()).add(v); }

        /** First non-empty value of the first key that has one ("null" counts as empty). */
        String s(String... ks) {
            for (String k : ks) for (String v : p.getOrDefault(k, List.of())) if (!v.isEmpty() && !v.equals("null")) return v.trim();
            return "";
        }

        int i(String... ks) { return (int) d(ks); }

        double d(String... ks) { try { return Double.parseDouble(s(ks)); } catch (NumberFormatException e) { return 0; } }

        /** Every id given under these keys (repeated fields and comma lists); 0 and -1 mean "none". */
        Set<String> ids(String... ks) {
            Set<String> r = new LinkedHashSet<>();
            for (String k : ks) for (String v : p.getOrDefault(k, List.of())) for (String x : v.split(",")) {
                x = x.trim();
                if (!x.isEmpty() && !x.equals("null") && !x.equals("0") && !x.equals("-1")) r.add(x.replaceAll("\\.0$", ""));
            }
            return r;
        }
    }

    private void serve(HttpExchange x) throws IOException {
        Object r;
        int status = 200;
        try {
            Q q = new Q(x);
            synchronized (this) {
                H h = routes.get(q.path);
                // A GET for any image path not uploaded in this run gets the same built-in PNG
                // bytes, whatever picture the path names, where the real server has a picture file
                // behind each path.
                r = h != null ? h.h(q) : q.get && q.path.matches("(?i).*\\.(png|jpe?g|gif|webp)") ? uploads.getOrDefault(q.path, PNG) : null;
            }
            if (r == null) { status = 404; r = fail("接口不存在: " + q.path); }
        } catch (Fail f) {
            r = fail(f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            r = fail("服务器错误: " + e);
        }
        byte[] b;
        String ct;
        if (r instanceof byte[] bs) { b = bs; ct = bs.length > 1 && bs[0] == 'P' && bs[1] == 'K' ? "application/vnd.android.package-archive" : "image/png"; }
        else if (r instanceof String s) { b = s.getBytes(UTF_8); ct = (s.startsWith("<") ? "text/html" : "text/plain") + ";charset=utf-8"; }
        else { b = G.toJson(r).getBytes(UTF_8); ct = "application/json;charset=utf-8"; }
        x.getResponseHeaders().set("Content-Type", ct);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = x.getResponseBody()) { o.write(b); }
    }

    // ---------------------------------------------------------------- envelope and store helpers

    static Map m(Object... kv) {
        Map r = new LinkedHashMap();
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        return r;
    }

    static Map env(String code, String msg, List rows, long total) { return m("code", code, "total", String.valueOf(total), "errorMsg", msg, "rows", rows); }

    static Map fail(String msg) { Map r = env(ERR, msg, List.of(), 0); r.put("msg", msg); return r; }

    static Map ok(List rows) { return env(OK, "", rows, rows.size()); }

    static Map ok() { return ok(List.of()); }

    static Map one(Object row) { return ok(List.of(row)); }

    /** pageNum (from 1) and pageSize cut the list; total is the full count. Without pageSize the whole list goes. */
    static Map page(Q q, List rows) {
        int n = Math.max(1, q.i("pageNum")), z = q.i("pageSize");
        List r = z <= 0 ? rows : rows.subList(Math.min(rows.size(), (n - 1) * z), Math.min(rows.size(), n * z));
        return env(OK, "", new ArrayList(r), rows.size());
    }

    static Fail no(String msg) { return new Fail(msg); }

    static String s(Object o) {
        if (o == null) return "";
        if (o instanceof Double v && v == Math.rint(v) && !v.isInfinite()) return String.valueOf(v.longValue());
        return String.valueOf(o);
    }

    static boolean eq(Object a, Object b) { return s(a).equals(s(b)); }

    static double d(Object o) {
        try { return o instanceof Number n ? n.doubleValue() : Double.parseDouble(s(o)); } catch (NumberFormatException e) { return 0; }
    }

    static long l(Object o) { return (long) d(o); }

    static double r2(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return now().substring(0, 10); }

    static List<Map> list(Object o) { return o instanceof List ? (List<Map>) o : new ArrayList<>(); }

    static List<Object> vals(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }

    static Map copy(Map src, String... drop) { Map r = new LinkedHashMap(src); for (String k : drop) r.remove(k); return r; }

    static String esc(Object o) { return s(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>"
                + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    List<Map> t(String name) { return (List<Map>) db.computeIfAbsent(name, k -> new ArrayList<>()); }

    Object cfg(String k) { return ((Map) db.get("config")).get(k); }

    Map get(String tb, String k, Object v) { for (Map r : t(tb)) if (eq(r.get(k), v)) return r; return null; }

    Map need(String tb, String k, Object v, String msg) { Map r = get(tb, k, v); if (r == null || s(v).isEmpty()) throw no(msg); return r; }

    List<Map> all(String tb, String k, Object v) { return t(tb).stream().filter(r -> eq(r.get(k), v)).collect(Collectors.toList()); }

    /** Rows of a table that belong to this user, newest first. */
    List<Map> mine(String tb, Map u) { List<Map> r = all(tb, "custCode", u.get("custCode")); Collections.reverse(r); return r; }

    long nid(String tb) { long x = 0; for (Map r : t(tb)) x = Math.max(x, l(r.get("id"))); return x + 1; }

    Map add(String tb, Map row) { row.put("id", nid(tb)); t(tb).add(row); return row; }

    Map me(Q q) {
        Map u = get("users", "custCode", q.s("custCode"));
        if (u == null || q.s("custCode").isEmpty()) throw no(NO_USER);
        return u;
    }

    Map userBy(String name) { for (Map u : t("users")) if (!name.isEmpty() && (eq(u.get("loginName"), name) || eq(u.get("phone"), name))) return u; return null; }

    static Map uv(Map u) { return copy(u, "pwd", "payPwd"); }

    void code(String phone, String c) {
        if (c.isEmpty() || !c.equals(codes.get(phone))) throw no("验证码错误");
        codes.remove(phone);
    }

    void money(Map u, String type, double v) {
        u.put("balance", r2(d(u.get("balance")) + v));
        add("balances", m("custCode", u.get("custCode"), "type", type, "money", r2(v), "addTime", now()));
    }

    void score(Map u, String type, long v) {
        u.put("points", l(u.get("points")) + v);
        add("scores", m("custCode", u.get("custCode"), "type", type, "score", v, "addTime", now()));
    }

    void msg(Object cust, String type, String title, String content) {
        add("messages", m("custCode", cust, "type", type, "title", title, "content", content, "addTime", now()));
    }

    Object json(String s) {
        try { return G.fromJson(s, Object.class); } catch (RuntimeException e) { throw no("参数格式错误"); }
    }

    Map obj(String s, String empty) {
        if (!(json(s) instanceof Map o)) throw no(s.isEmpty() ? empty : "参数格式错误");
        return o;
    }

    // ---------------------------------------------------------------- catalogue helpers

    Map prod(Object id) { return get("products", "id", id); }

    /** The affiliate a franchiseeId / unionesId names: the app sends the affiliate's custId there (its id only for the nearby detail and its comments). */
    Map union(Object custId) { return get("affiliates", "custId", custId); }

    static String uid(Object o) { String x = s(o); return x.isEmpty() || x.equals("0") || x.equals("null") ? "-1" : x; }

    String uname(Object id) { Map a = union(id); return a == null ? s(cfg("selfName")) : s(a.get("nickName")); }

    /** Unit price: the product price, plus the affiliate's installation fee when bought for installation there. */
    double price(Map p, Object unionId, boolean noInstall) {
        Map a = union(unionId);
        return r2(d(p.get("price")) + (a != null && !noInstall ? d(a.get("installFee")) : 0));
    }

    /** One product as every list model reads it (WaresList*, BannerJumpCommodityProduct, GuessYouLike, shares, ...). */
    Map prodRow(Map p) {
        Map r = copy(p, "cars", "vIds", "imgs");
        r.put("prodId", p.get("id"));
        r.put("prodName", p.get("name"));
        r.put("currPrice", p.get("price"));
        r.put("brandId", p.get("brand_id"));
        r.put("showSalesVolume", p.get("sales"));
        r.put("ct", p.get("sales"));
        r.put("prodStockNum", p.get("stock"));
        r.put("unionesNum", t("affiliates").size());
        r.put("activityPrice", p.getOrDefault("limitPrice", p.getOrDefault("seckillPrice", p.getOrDefault("groupPrice", p.get("price")))));
        r.putIfAbsent("priceType", "0"); // the lists read it for every row; "0" = no activity label
        return r;
    }

    List<Map> discounts() { return t("fullDowns").stream().map(f -> m("showInfo", "满" + s(f.get("orderTotal")) + "减" + s(f.get("downAmount")))).collect(Collectors.toList()); }

    double fullDown(double sum) { double x = 0; for (Map f : t("fullDowns")) if (sum >= d(f.get("orderTotal"))) x = Math.max(x, d(f.get("downAmount"))); return x; }

    Set<String> carIds(Map p) {
        Set<String> r = new HashSet<>();
        for (Object c : vals(p.get("cars"))) {
            Map mo = get("carModels", "id", c), se = mo == null ? null : get("carSeries", "id", mo.get("seriesId"));
            r.add(s(c));
            if (se != null) { r.add(s(se.get("id"))); r.add(s(se.get("brandId"))); }
        }
        return r;
    }

    String text(Map p) {
        StringBuilder b = new StringBuilder().append(p.get("name")).append(p.get("summary")).append(p.get("sn"));
        Map br = get("brands", "id", p.get("brand_id")), mt = get("mainTypes", "id", p.get("typeId")), st = get("subTypes", "id", p.get("typeSecId"));
        for (Map x : new Map[]{br, mt, st}) if (x != null) b.append(x.get("name"));
        for (Object c : vals(p.get("cars"))) {
            Map mo = get("carModels", "id", c), se = mo == null ? null : get("carSeries", "id", mo.get("seriesId")), cb = se == null ? null : get("carBrands", "id", se.get("brandId"));
            for (Map x : new Map[]{mo, se, cb}) if (x != null) b.append(x.get("name"));
        }
        return b.toString().toLowerCase();
    }

    static boolean in(Set<String> set, Object v) { return set.isEmpty() || set.contains(s(v)); }

    /** Products matching keyword, main/second category, brand, car (brand, series or model id) and spec values, sorted by sortName/sortOrder. */
    List<Map> find(Q q) {
        String kw = q.s("keyword", "searchName").toLowerCase();
        Set<String> ty = q.ids("prodTypeId"), sec = q.ids("prodTypeSecIds", "typeSecIds", "typeSecId"), br = q.ids("prodBrandIds", "brandIds", "brandId"),
                car = q.ids("carBrandId", "carModelsId", "carModelsDetailId", "carDetailsId"), vs = q.ids("speciValueIds", "vId");
        List<Map> r = new ArrayList<>();
        for (Map p : t("products")) {
            String tx = text(p);
            if (!kw.isEmpty() && Arrays.stream(kw.split("\\s+")).anyMatch(w -> !tx.contains(w))) continue;
            if (!in(ty, p.get("typeId")) || !in(sec, p.get("typeSecId")) || !in(br, p.get("brand_id"))) continue;
            if (!car.isEmpty() && Collections.disjoint(car, carIds(p))) continue;
            if (!vs.isEmpty() && vals(p.get("vIds")).stream().map(ShopServer::s).noneMatch(vs::contains)) continue;
            r.add(p);
        }
        String sn = q.s("sortName").toLowerCase();
        Comparator<Map> c = sn.contains("price") ? Comparator.comparingDouble((Map p) -> d(p.get("price")))
                : sn.contains("sale") ? Comparator.comparingDouble((Map p) -> d(p.get("sales"))) : null;
        if (c != null) r.sort("desc".equalsIgnoreCase(q.s("sortOrder")) || q.s("sortOrder").isEmpty() && sn.contains("sale") ? c.reversed() : c); // no order on sales: best sellers first
        return r;
    }

    List<Map> rows(List<Map> ps) { return ps.stream().map(this::prodRow).collect(Collectors.toList()); }

    List<Map> brandsOf(List<Map> ps) {
        return t("brands").stream().filter(b -> ps.stream().anyMatch(p -> eq(p.get("brand_id"), b.get("id")))).collect(Collectors.toList());
    }

    List<Map> subTypesOf(List<Map> ps, Object parent) {
        return t("subTypes").stream().filter(st -> (parent == null || eq(st.get("parentId"), parent))
                && ps.stream().anyMatch(p -> eq(p.get("typeSecId"), st.get("id")))).collect(Collectors.toList());
    }

    /** Filter groups: first the brands (id 0), then each main category with its second categories present in ps. */
    List<Map> facets(List<Map> ps, String child) {
        List<Map> r = new ArrayList<>();
        r.add(m("id", 0, "name", "品牌", child, brandsOf(ps).stream().map(b -> m("id", b.get("id"), "name", b.get("name"))).collect(Collectors.toList())));
        for (Map mt : t("mainTypes")) {
            List subs = subTypesOf(ps, mt.get("id")).stream().map(st -> m("id", st.get("id"), "name", st.get("name"))).collect(Collectors.toList());
            if (!subs.isEmpty()) r.add(m("id", mt.get("id"), "name", mt.get("name"), child, subs));
        }
        return r;
    }

    List<Map> paramsOf(List<Map> ps) {
        List<Map> r = new ArrayList<>();
        for (Map pa : t("params")) {
            List vals = list(pa.get("values")).stream().filter(v -> ps.stream().anyMatch(p -> vals(p.get("vIds")).stream().anyMatch(x -> eq(x, v.get("vId")))))
                    .collect(Collectors.toList());
            if (!vals.isEmpty()) r.add(m("id", pa.get("id"), "paramName", pa.get("paramName"), "list", vals));
        }
        return r;
    }

    Map exampleGroup(String key, String name, String type, List<Map> vals, String id, String label) {
        return m("paramKey", key, "categoryList", List.of(m("categoryName", name, "chooseType", type,
                "valueList", vals.stream().map(v -> m("keyValue", s(v.get(id)), "name", v.get(label))).collect(Collectors.toList()))));
    }

    List<Map> examples(List<Map> ps) {
        List<Map> r = new ArrayList<>();
        List<Map> subs = subTypesOf(ps, null), brands = brandsOf(ps);
        if (!subs.isEmpty()) r.add(exampleGroup("prodTypeSecIds", "分类", "radio", subs, "id", "name"));
        if (!brands.isEmpty()) r.add(exampleGroup("prodBrandIds", "品牌", "checkbox", brands, "id", "name"));
        for (Map pa : paramsOf(ps)) r.add(exampleGroup("speciValueIds", s(pa.get("paramName")), "checkbox", list(pa.get("list")), "vId", "paramValue"));
        return r;
    }

    Map daySee(String jt) {
        List<Map> ps = t("products").stream().filter(p -> switch (jt) {
            case "3" -> eq(p.get("isHotProd"), "Y");
            case "4" -> eq(p.get("isNewProd"), "Y");
            default -> jt.isEmpty() || eq(p.get("priceType"), jt);
        }).collect(Collectors.toList());
        Map r = one(m("product", rows(ps)));
        r.put("total", String.valueOf(ps.size()));
        return r;
    }

    static double km(double la1, double lo1, double la2, double lo2) {
        double k = Math.PI / 180, a = Math.pow(Math.sin((la2 - la1) * k / 2), 2) + Math.cos(la1 * k) * Math.cos(la2 * k) * Math.pow(Math.sin((lo2 - lo1) * k / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    Map unionView(Map a, Q q) {
        Map r = copy(a, "custCode", "installFee");
        boolean at = !q.s("lat").isEmpty() && !q.s("log").isEmpty();
        r.put("distance", at ? s(r2(km(q.d("lat"), q.d("log"), d(a.get("latitude")), d(a.get("longitude"))))) : "");
        return r;
    }

    String[] areaNames(Object pid, Object cid, Object aid) {
        String[] r = {"", "", ""};
        for (Map p : t("areas")) if (eq(p.get("provinceId"), pid)) {
            r[0] = s(p.get("provinceName"));
            for (Map c : list(p.get("cityList"))) if (eq(c.get("cityId"), cid)) {
                r[1] = s(c.get("cityName"));
                for (Map a : list(c.get("areaList"))) if (eq(a.get("areaId"), aid)) r[2] = s(a.get("areaName"));
            }
        }
        return r;
    }

    // ---------------------------------------------------------------- cart and order helpers

    /** Groups every {prodId, prodNum} found in a cart/confirm/order JSON by affiliate (unionesId) and chooseNoConstructionPrice. */
    List<Map> groups(Object json) { Map<String, Map> by = new LinkedHashMap<>(); walk(json, "-1", false, by); return new ArrayList<>(by.values()); }

    void walk(Object o, String id, boolean noInstall, Map<String, Map> by) {
        if (o instanceof List<?> ls) { for (Object x : ls) walk(x, id, noInstall, by); return; }
        if (!(o instanceof Map mp)) return;
        if (mp.containsKey("unionesId")) id = uid(mp.get("unionesId"));
        if (mp.containsKey("chooseNoConstructionPrice")) noInstall = Boolean.parseBoolean(s(mp.get("chooseNoConstructionPrice")));
        if (mp.containsKey("prodId")) {
            String k = id + "|" + noInstall;
            if (!by.containsKey(k)) by.put(k, m("unionesId", id, "noCon", noInstall, "items", new ArrayList()));
            list(by.get(k).get("items")).add(mp);
            return;
        }
        for (Object v : mp.values()) walk(v, id, noInstall, by);
    }

    /** Prices one affiliate group: lines, goods sum, full-down (or bundle) discount and freight. */
    Map bill(Map g, double bundle) {
        String id = s(g.get("unionesId"));
        boolean nc = (boolean) g.get("noCon");
        List lines = new ArrayList();
        double sum = 0;
        long num = 0;
        for (Map it : list(g.get("items"))) {
            Map p = prod(it.get("prodId"));
            long n = l(it.get("prodNum"));
            if (p == null) throw no("商品不存在");
            if (n <= 0) throw no("购买数量有误");
            double u = price(p, id, nc);
            sum += u * n;
            num += n;
            lines.add(m("prodId", p.get("id"), "prodName", p.get("name"), "prodNum", n, "price", u, "thumPath", p.get("thumPath"), "isbugetfree", false));
        }
        double fd = bundle > 0 ? bundle : fullDown(sum), fr = sum - fd >= d(cfg("freightFree")) ? 0 : d(cfg("freightFee"));
        return m("unionesId", l(id), "unionesName", uname(id), "chooseNoConstructionPrice", nc, "product", lines, "sum", r2(sum), "num", num,
                "fullDown", r2(fd), "freight", fr);
    }

    String stockMsg(List<Map> gs) {
        Map<String, Long> want = new LinkedHashMap<>();
        for (Map g : gs) for (Map it : list(g.get("items"))) want.merge(s(it.get("prodId")), l(it.get("prodNum")), Long::sum);
        for (Map.Entry<String, Long> e : want.entrySet()) {
            Map p = prod(e.getKey());
            if (p == null) return "商品不存在";
            if (l(p.get("stock")) < e.getValue()) return p.get("name") + " 库存不足，剩余" + l(p.get("stock")) + "件";
        }
        return null;
    }

    /** Points usable on an order: what the user has, at most the order amount (goods less discounts; 1 point = 1 yuan, as the confirm screens count). */
    static long usable(Map u, double amount) { return Math.max(0, Math.min(l(u.get("points")), (long) amount)); }

    Map quote(Map u, List<Map> gs, double bundle) {
        if (gs.isEmpty()) throw no("请选择商品");
        List<Map> bills = gs.stream().map(g -> bill(g, bundle)).collect(Collectors.toList());
        double goods = 0, fd = 0, fr = 0;
        for (Map b : bills) { goods += d(b.get("sum")); fd += d(b.get("fullDown")); fr += d(b.get("freight")); }
        long can = usable(u, goods - fd);
        return one(m("productList", bills.stream().map(b -> copy(b, "sum", "num", "fullDown", "freight")).collect(Collectors.toList()),
                "totalMoney", r2(goods - fd), "freight", fr, "fullDown", r2(fd), "discountInfo", fd > 0 ? "优惠" + s(r2(fd)) + "元" : "",
                "integralAmount", s(can), "usableIntegral", s(can)));
    }

    Map createOrder(Map u, Map o, List<Map> gs, double bundle) {
        Map a = t("addresses").stream().filter(x -> eq(x.get("id"), o.get("addressId")) && eq(x.get("custCode"), u.get("custCode")))
                .findFirst().orElseThrow(() -> no("请选择收货地址"));
        if (gs.isEmpty()) throw no("请选择商品");
        String sm = stockMsg(gs);
        if (sm != null) throw no(sm);
        List<Map> bills = gs.stream().map(g -> bill(g, bundle)).collect(Collectors.toList());
        double goods = bills.stream().mapToDouble(b -> d(b.get("sum"))).sum(), total = 0, fd = 0, fr = 0;
        long pts = l(o.get("integralUse")), left = pts;
        if (pts < 0 || pts > usable(u, goods - bills.stream().mapToDouble(b -> d(b.get("fullDown"))).sum())) throw no("可用积分不足");
        long oid = nid("orders");
        String item = "SO" + (10000 + oid), pw = s(o.get("payWay")), st = "HD".equals(pw) ? "FH" : "FK";
        int k = 0;
        for (Map b : bills) {
            List prods = new ArrayList();
            for (Map x : list(b.get("product"))) {
                Map p = prod(x.get("prodId"));
                p.put("stock", l(p.get("stock")) - l(x.get("prodNum")));
                p.put("sales", l(p.get("sales")) + l(x.get("prodNum")));
                prods.add(m("prodId", p.get("id"), "prodName", p.get("name"), "prodThumPath", p.get("thumPath"), "prodNum", x.get("prodNum"),
                        "prodOriPrice", r2(d(p.get("marketPrice")) + d(x.get("price")) - d(p.get("price"))), "prodDisPrice", x.get("price"), "prodSummary", p.get("summary"), "isComment", "N", "exchangeId", ""));
            }
            long used = Math.min(left, (long) (d(b.get("sum")) - d(b.get("fullDown"))));
            left -= used;
            double fin = r2(d(b.get("sum")) - d(b.get("fullDown")) + d(b.get("freight")) - used);
            add("subs", m("item", item, "subItem", item + "-" + (++k), "custCode", u.get("custCode"), "franchiseeId", b.get("unionesId"),
                    "nickName", b.get("unionesName"), "subState", st, "products", prods, "subOriPrice", b.get("sum"), "subFullDown", b.get("fullDown"),
                    "subComboDiscount", bundle > 0 ? b.get("fullDown") : 0, "subFreight", b.get("freight"), "subIntegralUse", used, "subFinalTotal", fin,
                    "subDisPrice", fin, "isSign", "N", "refundId", "", "isApplyRefund", "N", "isVerifyRefund", "N", "sendTime", "", "createTime", now()));
            total += fin;
            fd += d(b.get("fullDown"));
            fr += d(b.get("freight"));
        }
        if (pts > 0) score(u, "订单抵扣", -pts);
        for (Map g : gs) for (Map it : list(g.get("items")))
            t("cart").removeIf(c -> eq(c.get("custCode"), u.get("custCode")) && eq(c.get("prodId"), it.get("prodId")) && eq(uid(c.get("unionesId")), g.get("unionesId")));
        Map ord = m("item", item, "type", "SP", "custCode", u.get("custCode"), "userId", u.get("id"), "buyerNickName", u.get("nickName"), "createTime", now(),
                "payWay", pw, "payTime", "", "addressId", a.get("id"), "custName", a.get("contactName"), "custTel", a.get("phone"),
                "custAddress", s(a.get("provinceName")) + s(a.get("cityName")) + s(a.get("areaName")) + s(a.get("detailedAddress")),
                "provinceId", a.get("provinceId"), "cityId", a.get("cityId"), "areaId", a.get("areaId"), "franchiseeId", bills.get(0).get("unionesId"),
                "originalPrice", r2(goods), "fullDown", r2(fd), "freight", fr, "integralUse", pts, "discountPrice", r2(fd + pts),
                "orderTotal", r2(total), "discountInfo", fd > 0 ? "优惠" + s(r2(fd)) + "元" : "", "isMainOrder", "Y", "closeTrade", "N");
        for (String f : new String[]{"custMsg", "remark", "dispatchWay", "isInvoice", "invoiceTitle", "invoiceCompany", "invoiceCreditCode",
                "invoiceAddress", "invoiceBank", "invoiceAccount", "invoicePhone"}) ord.put(f, s(o.get(f)));
        add("orders", ord);
        if ("HD".equals(pw)) msg(u.get("custCode"), "XTTZ", "下单成功", "订单" + item + "已提交，货到付款");
        return one(m("item", item, "yfMoney", s(r2(total))));
    }

    /** Sub-orders named by a comma list of main order numbers or sub-order numbers. */
    List<Map> subsOf(String items) {
        List<Map> r = new ArrayList<>();
        for (String it : items.split(","))
            for (Map x : t("subs")) if (!it.isBlank() && (eq(x.get("item"), it.trim()) || eq(x.get("subItem"), it.trim())) && !r.contains(x)) r.add(x);
        return r;
    }

    /** The seller of a sub-order: the owner of its affiliate; platform goods (-1) are handled by shop accounts (level 3-6). */
    boolean sells(Map u, Map x) {
        Map a = union(x.get("franchiseeId"));
        return a != null ? eq(a.get("custCode"), u.get("custCode")) : l(u.get("accountLevel")) >= 3;
    }

    List<Map> ordersOf(Map u, boolean purchase) {
        List<Map> r = t("subs").stream().filter(x -> eq(x.get("custCode"), u.get("custCode")) || purchase && sells(u, x)).collect(Collectors.toList());
        Collections.reverse(r);
        return r;
    }

    List<Map> prodViews(Map x, Map u) {
        boolean after = List.of("SH", "PJ", "WC").contains(s(x.get("subState")));
        String buyer = u != null && eq(u.get("custCode"), x.get("custCode")) ? "Y" : "N";
        return list(x.get("products")).stream().map(p -> {
            Map r = new LinkedHashMap(p);
            String ok = after && s(p.get("exchangeId")).isEmpty() ? "Y" : "N";
            r.putAll(m("thumPath", p.get("prodThumPath"), "canApplyReturn", ok, "canApplyChange", ok, "isApplyReturn", s(p.get("exchangeId")).isEmpty() ? "N" : "Y",
                    "isVerifyExchange", s(p.get("exchangeId")).isEmpty() || eq(get("exchanges", "id", p.get("exchangeId")).get("isPass"), "A") ? "N" : "Y",
                    "subOState", x.get("subState"), "subOItem", x.get("subItem"), "isBuyer", buyer, "refundId", x.get("refundId"),
                    "isApplyRefund", x.get("isApplyRefund"), "isVerifyRefund", x.get("isVerifyRefund"), "totalBuyNumber", p.get("prodNum"),
                    "totalPrice", s(r2(d(p.get("prodDisPrice")) * l(p.get("prodNum")))), "yunfei", x.get("subFreight"), "originalPrice", p.get("prodOriPrice"),
                    "discountPrice", p.get("prodDisPrice"), "priceType", "1"));
            return r;
        }).collect(Collectors.toList());
    }

    /** A sub-order as the order lists read it (UserOrderModel, TestBean). */
    Map orderRow(Map x, Map u) {
        return m("subId", s(x.get("id")), "subOItem", x.get("subItem"), "item", x.get("item"), "subOState", x.get("subState"),
                "subOIntegralUse", x.get("subIntegralUse"), "subOFullDown", x.get("subFullDown"), "subOFranchiseeId", x.get("franchiseeId"),
                "subODisPrice", x.get("subFinalTotal"), "subOOriPrice", s(x.get("subOriPrice")), "subONickName", x.get("nickName"), "subOFreight", x.get("subFreight"),
                "isBuyer", eq(u.get("custCode"), x.get("custCode")) ? "Y" : "N", "refundId", x.get("refundId"), "isApplyRefund", x.get("isApplyRefund"),
                "isVerifyRefund", x.get("isVerifyRefund"), "createTime", x.get("createTime"), "prodDetailList", prodViews(x, u));
    }

    Map orderList(Q q, boolean purchase) {
        Map u = me(q);
        String st = q.s("state"), name = q.s("prodName");
        List<Map> r = ordersOf(u, purchase).stream().filter(x -> st.isEmpty() || ("TU".equals(st) ? eq(x.get("isApplyRefund"), "Y") || eq(x.get("subState"), "TU") : eq(x.get("subState"), st)))
                .filter(x -> name.isEmpty() || list(x.get("products")).stream().anyMatch(p -> s(p.get("prodName")).contains(name)))
                .map(x -> orderRow(x, u)).collect(Collectors.toList());
        return page(q, r);
    }

    double due(List<Map> subs) { return r2(subs.stream().filter(x -> eq(x.get("subState"), "FK")).mapToDouble(x -> d(x.get("subFinalTotal"))).sum()); }

    String payRefused(Q q, String way) {
        if (subsOf(q.s("orderItem")).isEmpty() && get("orders", "item", q.s("orderItem")) == null) throw no("订单不存在");
        throw no(way + "在此环境不可用，订单未支付");
    }

    Map exchangeView(Map e) {
        Map r = copy(e, "imgs", "products");
        List<Map> ps = list(e.get("products"));
        r.putAll(m("applyType", e.get("type"), "productList", ps, "exchangeImgList", vals(e.get("imgs")).stream().map(i -> m("imgPath", i)).collect(Collectors.toList()),
                "prodName", ps.isEmpty() ? "" : ps.get(0).get("prodName"), "thumPath", ps.isEmpty() ? "" : ps.get(0).get("thumPath"),
                "prodNum", ps.stream().mapToLong(p -> l(p.get("prodNum"))).sum()));
        return r;
    }

    Map myUnion(Map u) { return get("affiliates", "custCode", u.get("custCode")); }

    boolean audits(Map u, Map e) {
        Map a = union(e.get("franchiseeId"));
        return a != null ? eq(a.get("custCode"), u.get("custCode")) : l(u.get("accountLevel")) >= 3;
    }

    String store(Q q, String dir) {
        byte[] f = q.files.values().stream().findFirst().orElseThrow(() -> no("请选择图片"));
        String path = "upload/" + dir + "/" + (uploads.size() + 1) + ".jpg";
        uploads.put(path, f);
        return path;
    }

    Map applyState(Map u) {
        Map a = get("joinApplies", "custCode", u.get("custCode"));
        String us = a == null ? "" : s(a.get("applyUnionState")), js = a == null ? "" : s(a.get("applyJoinState"));
        boolean cu = !us.equals("A") && !us.equals("Y"), cj = !js.equals("A") && !js.equals("Y");
        return m("verifyUnionState", us, "verifyJoinState", js, "canApplyUnion", cu ? "Y" : "N", "canApplyJoin", cj ? "Y" : "N",
                "canApply", cu || cj ? "Y" : "N", "applyUnion", a == null ? null : copy(a, "custCode"));
    }

    Map apply(Q q, String kind) {
        Map u = me(q);
        if (q.s("legalName").isEmpty() || q.s("unionPhone").isEmpty() || q.s("agentAddress").isEmpty()) throw no("请填写完整的申请信息");
        if (!eq(applyState(u).get("canApply" + kind), "Y")) throw no("申请正在审核中，请勿重复提交");
        Map a = get("joinApplies", "custCode", u.get("custCode"));
        if (a == null) a = add("joinApplies", m("custCode", u.get("custCode"), "custId", u.get("id"), "applyUnionState", "", "applyJoinState", ""));
        for (String f : new String[]{"legalName", "unionPhone", "email", "agentAddress"}) a.put(f, q.s(f));
        a.put("apply" + kind + "State", "A");
        a.put("apply" + kind + "Time", now());
        return one(applyState(u));
    }

    List<Map> invitees(Map u, boolean month) {
        return t("users").stream().filter(x -> eq(x.get("recommender"), u.get("custCode")) && (!month || s(x.get("invitationDate")).startsWith(today().substring(0, 7))))
                .map(x -> m("nickName", x.get("nickName"), "accountLevel", x.get("accountLevel"), "invitationDate", x.get("invitationDate"),
                        "phone", x.get("phone"), "picture", x.get("picture"))).collect(Collectors.toList());
    }

    /** Earnings a team member brings: 5% of their received orders. */
    double earnings(Object custCode) {
        return r2(t("subs").stream().filter(x -> eq(x.get("custCode"), custCode) && List.of("PJ", "WC").contains(s(x.get("subState"))))
                .mapToDouble(x -> d(x.get("subFinalTotal"))).sum() * 0.05);
    }

    Map footprint(Map f) {
        Map p = prod(f.get("prodId"));
        return m("id", s(f.get("id")), "prodId", f.get("prodId"), "prodName", p.get("name"), "name", p.get("name"), "currPrice", s(p.get("price")),
                "thumPath", p.get("thumPath"), "browsingTime", f.get("browsingTime"));
    }

    Map checkGoods(Q q) {
        String[] f = q.s("fnum").split("\\|", -1);
        Map u = t("stockUnits").stream().filter(x -> s(x.get("quantumCode")).equalsIgnoreCase(f[0]) && (f.length < 2 || eq(x.get("prodId"), f[1]))).findFirst()
                .orElseThrow(() -> no("未查询到该商品编码，请谨防假冒"));
        if (!q.s("latitude").isEmpty()) { u.put("currLatitude", q.s("latitude")); u.put("currLongitude", q.s("lontitude")); }
        Map p = prod(u.get("prodId"));
        Map r = copy(u, "custCode");
        r.putAll(m("prodName", p == null ? "" : p.get("name"), "result", "Y", "message", "正品验证通过"));
        return r;
    }

    // ---------------------------------------------------------------- routes

    void r(String paths, H h) { for (String p : paths.split(" ")) routes.put(p, h); }

    private void routes() {
        // ---- account (3.1)
        r("user/login.app", q -> {
            Map u = userBy(q.s("loginName"));
            if (u == null || q.s("pwd").isEmpty() || !eq(u.get("pwd"), q.s("pwd"))) throw no("用户名或密码错误");
            return one(uv(u));
        });
        r("user/verCode.app", q -> {
            if (!q.s("phone").matches("1\\d{10}")) throw no("请输入正确的手机号");
            codes.put(q.s("phone"), String.format("%06d", rnd.nextInt(1000000)));
            return ok();
        });
        r("user/loginByPhone.app", q -> {
            Map u = get("users", "phone", q.s("phone"));
            if (u == null) throw no("该手机号未注册");
            code(q.s("phone"), q.s("validateCode"));
            return one(uv(u));
        });
        r("user/register.app", q -> {
            String ph = q.s("phone");
            if (!ph.matches("1\\d{10}")) throw no("请输入正确的手机号");
            if (q.s("pwd").length() < 6) throw no("密码至少6位");
            if (userBy(ph) != null || userBy(q.s("loginName")) != null) throw no("该手机号已注册");
            Map ref = get("users", "phone", q.s("recommendPhone"));
            long id = nid("users");
            t("users").add(m("id", id, "custCode", String.format("C%04d", id), "loginName", q.s("loginName", "phone"), "phone", ph, "pwd", q.s("pwd"),
                    "payPwd", "", "nickName", "用户" + ph.substring(7), "email", "", "sex", "", "picture", "", "tel", "", "address", "", "type", q.s("type"),
                    "accountLevel", "1", "state", "Y", "isUnion", "N", "invitationDate", today(), "balance", 0.0, "points", 0L,
                    "recommender", ref == null ? "" : ref.get("custCode")));
            return ok();
        });
        r("user/changePwd.app", q -> {
            Map u = get("users", "phone", q.s("phone"));
            if (u == null) throw no("该手机号未注册");
            if (q.s("newPwd").length() < 6) throw no("密码至少6位");
            code(q.s("phone"), q.s("validateCode"));
            u.put("pwd", q.s("newPwd"));
            return ok();
        });
        r("user/thirdLogin.app", q -> {
            Map link = t("thirdLinks").stream().filter(x -> eq(x.get("thirdUId"), q.s("thirdUId")) && eq(x.get("loginType"), q.s("loginType"))).findFirst().orElse(null);
            Map u = link == null ? null : get("users", "custCode", link.get("custCode"));
            return one(u == null ? m("returnCode", "noBindingPhone") : m("returnCode", "success", "customer", uv(u)));
        });
        r("user/bindingPhone.app", q -> {
            String ph = q.s("phone");
            if (q.s("thirdUId").isEmpty()) throw no("缺少第三方账号");
            code(ph, q.s("verifyCode", "validateCode"));
            Map u = get("users", "phone", ph);
            if (u == null) {
                long id = nid("users");
                t("users").add(u = m("id", id, "custCode", String.format("C%04d", id), "loginName", ph, "phone", ph, "pwd", "", "payPwd", "",
                        "nickName", "用户" + ph.substring(Math.max(0, ph.length() - 4)), "type", "2", "accountLevel", "1", "state", "Y", "isUnion", "N",
                        "invitationDate", today(), "balance", 0.0, "points", 0L, "recommender", ""));
            }
            add("thirdLinks", m("thirdUId", q.s("thirdUId"), "loginType", q.s("loginType"), "custCode", u.get("custCode")));
            return one(m("returnCode", "success", "customer", uv(u)));
        });
        r("user/changePhone.mvc", q -> {
            Map u = me(q);
            String ph = q.s("newPhone");
            if (!ph.matches("1\\d{10}")) throw no("请输入正确的手机号");
            if (userBy(ph) != null) throw no("该手机号已被使用");
            code(s(u.get("phone")), q.s("validateCode")); // the app asks the code for the phone being replaced
            if (eq(u.get("loginName"), u.get("phone"))) u.put("loginName", ph);
            u.put("phone", ph);
            return one(uv(u));
        });
        r("cus/persCus.app", q -> one(uv(me(q))));
        r("my/modifyNickName.app", q -> {
            Map u = me(q);
            if (q.s("nickName").isEmpty()) throw no("请输入昵称");
            u.put("nickName", q.s("nickName"));
            return one(uv(u));
        });
        r("my/modifyEmail.app", q -> {
            Map u = me(q);
            if (!q.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw no("邮箱格式不正确");
            u.put("email", q.s("email"));
            return one(uv(u));
        });
        r("my/modifyPortrait.app", q -> {
            Map u = me(q);
            u.put("picture", store(q, "portrait"));
            return one(m("url", u.get("picture")));
        });
        r("my/getMoneyScoreSum.app", q -> {
            Map u = me(q);
            List<Map> os = ordersOf(u, false);
            return one(m("money", d(u.get("balance")), "collections", all("collections", "custCode", u.get("custCode")).size(), "scroes", l(u.get("points")),
                    "orderStateNum", m("TU", os.stream().filter(x -> eq(x.get("isApplyRefund"), "Y")).count(), "PJ", os.stream().filter(x -> eq(x.get("subState"), "PJ")).count())));
        });
        r("my/getOrderStateNum.app", q -> {
            Map u = me(q);
            List<Map> os = ordersOf(u, "Y".equals(q.s("purchase")));
            Map n = m();
            for (String st : new String[]{"FK", "FH", "SH", "PJ", "WC"}) n.put(st, os.stream().filter(x -> eq(x.get("subState"), st)).count());
            n.put("TU", os.stream().filter(x -> eq(x.get("isApplyRefund"), "Y")).count());
            return one(m("shopcarProdNum", all("cart", "custCode", u.get("custCode")).size(), "orderStateNum", n,
                    "purchaseOrderNum", t("subs").stream().filter(x -> !eq(x.get("custCode"), u.get("custCode")) && sells(u, x) && eq(x.get("subState"), "FH")).count()));
        });
        r("my/recommend.app", q -> one(m("url", q.base + "web/register.html?recommendPhone=" + me(q).get("phone"), "shareTitle", cfg("shareTitle"))));
        r("web/register.html", q -> html("注册汽配商城", "<p>推荐人手机号：" + esc(q.s("recommendPhone")) + "</p><p>下载汽配商城 App，使用手机号注册即可享受新人优惠。</p>"));

        // ---- catalogue (3.2)
        r("prodType/mainType.app prodType/list.app", q -> ok(t("mainTypes")));
        r("prodType/level.app", q -> ok(all("subTypes", "parentId", q.s("parentId"))));
        r("prodType/popular.app", q -> ok(all("subTypes", "popular", "Y")));
        r("prodBrand/popular.app", q -> ok(all("brands", "popular", "Y")));
        r("prodBrand/list.app", q -> ok(t("brands").stream().collect(Collectors.groupingBy(b -> s(b.get("firstWord")), TreeMap::new, Collectors.toList()))
                .entrySet().stream().map(e -> m("firstWord", e.getKey(), "prodBrandList", e.getValue().stream()
                        .map(b -> m("name", b.get("name"), "prodBrandId", b.get("id"), "logo", b.get("logo"))).collect(Collectors.toList()))).collect(Collectors.toList())));
        r("carBrand/list.app", q -> {
            Map<String, List<Map>> by = new TreeMap<>();
            for (Map b : t("carBrands")) by.computeIfAbsent(s(b.get("firstWord")), k -> new ArrayList<>()).add(m("brandName", b.get("name"), "brandId", s(b.get("id")),
                    "logo", b.get("logo"), "isHot", b.get("isHot"), "carSeriesList", all("carSeries", "brandId", b.get("id")).stream()
                            .map(se -> m("seriesId", se.get("id"), "seriesName", se.get("name"))).collect(Collectors.toList())));
            return one(m("CarBrandBrandAll", by.entrySet().stream().map(e -> m("firstWord", e.getKey(), "carBrandList", e.getValue())).collect(Collectors.toList()),
                    "CarBrandFirstWord", by.keySet().stream().map(k -> m("firstWord", k)).collect(Collectors.toList())));
        });
        r("carBrand/popularModels.app", q -> ok(all("carBrands", "isHot", "Y").stream().map(b -> m("id", b.get("id"), "name", b.get("name"), "logo", b.get("logo"),
                "sortLetters", b.get("firstWord"), "carDetailsList", all("carSeries", "brandId", b.get("id")).stream().map(se -> m("id", se.get("id"), "name", se.get("name")))
                        .collect(Collectors.toList()))).collect(Collectors.toList())));
        r("carBrand/carDetails.app", q -> {
            String name = q.s("carModelName");
            List<Map> ms = t("carModels").stream().filter(mo -> (q.ids("parentDetailsId").isEmpty() || eq(mo.get("seriesId"), q.s("parentDetailsId")))
                    && (name.isEmpty() || s(mo.get("name")).contains(name))).collect(Collectors.toList());
            return ok(ms.stream().collect(Collectors.groupingBy(mo -> s(mo.get("year")), () -> new TreeMap<String, List<Map>>(Comparator.reverseOrder()), Collectors.toList()))
                    .entrySet().stream().map(e -> m("carYear", e.getKey(), "carModelList", e.getValue().stream()
                            .map(mo -> m("carModelId", mo.get("id"), "carModelName", mo.get("name"))).collect(Collectors.toList()))).collect(Collectors.toList()));
        });
        r("carBrand/searchCar.app", q -> ok(t("carSeries").stream().map(se -> m("id", se.get("id"), "brandId", s(se.get("brandId")),
                "name", s(get("carBrands", "id", se.get("brandId")).get("name")) + " " + se.get("name"))).filter(x -> s(x.get("name")).contains(q.s("searchName")))
                .collect(Collectors.toList())));
        r("city/cityList.app", q -> {
            List<Map> cities = new ArrayList<>(), provinces = new ArrayList<>();
            for (Map p : t("areas")) {
                List<Map> cs = list(p.get("cityList")).stream().map(c -> m("cityId", l(c.get("cityId")), "cityName", c.get("cityName"))).collect(Collectors.toList());
                cities.addAll(cs);
                provinces.add(m("provinceId", l(p.get("provinceId")), "provinceName", p.get("provinceName"), "cityList", cs));
            }
            return one(m("provinceList", provinces, "hotCityList", cities.stream().filter(c -> vals(db.get("hotCities")).stream()
                    .anyMatch(h -> eq(h, c.get("cityId")))).collect(Collectors.toList())));
        });
        r("my/getAreas.app", q -> ok(t("areas")));

        // ---- home, lists, search, detail, Q&A (3.3)
        r("img/homepage.app", q -> ok(t("banners")));
        r("img/jump.app", q -> {
            Map b = t("banners").stream().filter(x -> eq(x.get("id"), q.s("jumpType")) || eq(x.get("jumpType"), q.s("jumpType"))).findFirst().orElseThrow(() -> no("活动不存在"));
            String key = "prodBrandIds".equals(b.get("jumpType")) ? "brand_id" : "typeSecId";
            return one(m("title", b.get("typeFlag"), "img", b.get("img"), "products", rows(all("products", key, b.get("imgIndex")))));
        });
        r("product/daySee.app", q -> ok(t("daySee")));
        r("product/guessYouLike.app", q -> ok(rows(t("products").stream().sorted(Comparator.comparingDouble((Map p) -> -d(p.get("sales")))).limit(6).collect(Collectors.toList()))));
        r("product/seeProducts.app", q -> daySee(q.s("jumpType")));
        r("product/seeHotProducts.app", q -> daySee("3"));
        r("product/seeNewProducts.app", q -> daySee("4"));
        r("product/seeFullRedProducts.app", q -> daySee("8"));
        r("product/seeBuyGiftsProducts.app", q -> daySee("9"));
        r("product/queryPreSaleList.app", q -> daySee("10"));
        r("product/seeLimitProducts.app", q -> one(m("img", cfg("promotionImg"), "limitProds", List.of(m("limitState", "Y", "limitTime", today() + " 23:59:59",
                "products", all("products", "isLimitProd", "Y").stream().map(p -> m("id", p.get("id"), "name", p.get("name"), "thumPath", p.get("thumPath"),
                        "limitPrice", s(p.get("limitPrice")), "marketPrice", s(p.get("marketPrice")))).collect(Collectors.toList()))))));
        r("product/seeGroupProducts.app", q -> {
            List<Map> gp = all("products", "isGroupProd", "Y").stream().map(p -> m("id", p.get("id"), "name", p.get("name"), "thumPath", p.get("thumPath"),
                    "price", s(p.get("price")), "marketPrice", p.get("marketPrice"), "groupPrice", p.get("groupPrice"), "groupPerson", p.get("groupPerson"),
                    "groupState", "Y")).collect(Collectors.toList());
            return one(m("img", cfg("groupImg"), "product", gp, "groupProds", gp));
        });
        r("product/seeSeckillProducts.app", q -> one(m("product", List.of(m("startTime", today() + " 00:00:00", "upTime", today() + " 00:00:00",
                "downTime", today() + " 23:59:59", "prodList", all("products", "isSeckillProd", "Y").stream().map(p -> m("id", p.get("id"), "name", p.get("name"),
                        "thumPath", p.get("thumPath"), "marketPrice", s(p.get("marketPrice")), "seckillPrice", s(p.get("seckillPrice")), "buyNum", p.get("sales"),
                        "totalNum", l(p.get("sales")) + l(p.get("stock")))).collect(Collectors.toList()))))));
        r("product/list.app product/listFromCarDetails.app", q -> page(q, rows(find(q))));
        r("search/searchProd.app", q -> {
            List<Map> ps = find(q);
            Map r = page(q, rows(ps));
            if (ps.isEmpty()) r.put("errorMsg", "没有找到相关商品"); // still code OK: the app shows errorMsg as the empty list's text
            return r;
        });
        r("search/getExample.app", q -> ok(examples(find(q))));
        r("product/filtrateBySearchName.app prodType/getTypesFilter.app", q -> ok(facets(find(q), "rows")));
        r("product/filtrate.app", q -> ok(facets(find(q), "list")));
        r("prodType/getParamsValues.app", q -> ok(paramsOf(find(q))));
        r("product/product.app", q -> {
            Map p = need("products", "id", q.s("id"), "商品不存在"), u = get("users", "custCode", q.s("custCode"));
            String fid = uid(q.s("franchiseeId"));
            Map r = prodRow(p);
            r.putAll(m("price", price(p, fid, false), "noConstructionPrice", d(p.get("price")), "franchiseeId", l(fid), "prodSalesVol", s(p.get("sales")),
                    "isCollection", u != null && t("collections").stream().anyMatch(c -> eq(c.get("custCode"), u.get("custCode")) && eq(c.get("prodId"), p.get("id"))) ? "Y" : "N",
                    "imgPath", vals(p.get("imgs")).stream().map(i -> m("path", i, "limitPrice", p.get("limitPrice"), "seckillPrice", p.get("seckillPrice"),
                            "groupPrice", p.get("groupPrice"))).collect(Collectors.toList()),
                    "discountList", discounts(), "fullDown", t("fullDowns"), "mallFullDownInfo", discounts().stream().map(x -> s(x.get("showInfo"))).collect(Collectors.joining("，")),
                    "buyNum", p.get("sales"), "totalNum", l(p.get("sales")) + l(p.get("stock")), "limiTime", today() + " 23:59:59", "groupTime", today() + " 23:59:59",
                    "upTime", p.get("createTime"), "canChooseUnion", true, "activityType", ""));
            if (u != null) {
                t("footprints").removeIf(f -> eq(f.get("custCode"), u.get("custCode")) && eq(f.get("prodId"), p.get("id")));
                add("footprints", m("custCode", u.get("custCode"), "prodId", p.get("id"), "browsingTime", now()));
            }
            return one(r);
        });
        r("product/productDetails.app", q -> {
            need("products", "id", q.s("id"), "商品不存在");
            return one(m("url", "app/product/toProductDetails.app?id=" + q.s("id") + "&type=" + q.s("type")));
        });
        r("product/toProductDetails.app", q -> {
            Map p = need("products", "id", q.s("id"), "商品不存在");
            String type = q.s("type");
            String body = switch (type) {
                case "2" -> "<p>品牌：" + esc(get("brands", "id", p.get("brand_id")).get("name")) + "</p><p>型号：" + esc(p.get("sn")) + "</p><p>适用车型："
                        + esc(vals(p.get("cars")).stream().map(c -> s(get("carModels", "id", c).get("name"))).collect(Collectors.joining("、"))) + "</p>";
                case "3" -> "<p>包装清单：" + esc(p.get("name")) + " ×1，说明书 ×1</p>";
                default -> "<p>" + esc(p.get("summary")) + "</p><img src=\"/" + esc(p.get("thumPath")) + "\" width=\"100%\">";
            };
            return html(s(p.get("name")), body);
        });
        r("wechat/gooddetail/goodDetail.mvc", q -> {
            Map p = need("products", "id", q.s("prodId"), "商品不存在");
            return html(s(p.get("name")), "<p>￥" + esc(p.get("price")) + "</p><p>" + esc(p.get("summary")) + "</p><img src=\"/" + esc(p.get("thumPath")) + "\" width=\"100%\">");
        });
        r("product/findFullDown.app", q -> ok(t("fullDowns")));
        r("product/findGroupProd.app", q -> ok(t("groups").stream().filter(g -> vals(g.get("prodIds")).stream().anyMatch(x -> eq(x, q.s("prodId")))).map(g -> {
            List<Map> ps = vals(g.get("prodIds")).stream().map(this::prod).collect(Collectors.toList());
            double orig = ps.stream().mapToDouble(p -> price(p, uid(q.s("franchiseeId")), false)).sum();
            return m("groupId", g.get("groupId"), "groupName", g.get("groupName"), "originalPrice", r2(orig), "discountPrice", r2(orig - d(g.get("discountAmount"))),
                    "discountAmount", g.get("discountAmount"), "prodList", ps.stream().map(p -> m("prodId", p.get("id"), "thumPath", p.get("thumPath"),
                            "price", price(p, uid(q.s("franchiseeId")), false), "marketPrice", p.get("marketPrice"))).collect(Collectors.toList()));
        }).collect(Collectors.toList())));
        r("product/productComments.app", q -> {
            List<Map> r = all("prodComments", "prodId", q.s("prodId", "id"));
            Collections.reverse(r);
            return page(q, r);
        });
        r("product/productQuestion.app", q -> ok(all("questions", "prodId", q.s("id", "prodId")).stream().map(x -> {
            List<Map> as = all("answers", "questionId", x.get("id"));
            Map r = copy(x, "custCode");
            r.putAll(m("questionId", x.get("id"), "answerTotal", as.size(), "firstAnswer", as.isEmpty() ? m() : copy(as.get(0), "custCode")));
            return r;
        }).collect(Collectors.toList())));
        r("product/productAsk.app", q -> page(q, all("answers", "questionId", q.s("questionId")).stream().map(a -> {
            Map r = copy(a, "custCode"), u = get("users", "custCode", a.get("custCode"));
            r.put("quizzer", u == null ? "" : u.get("nickName"));
            return r;
        }).collect(Collectors.toList())));
        r("product/askQuestion.app", q -> {
            Map u = me(q), p = need("products", "id", q.s("prodId"), "商品不存在");
            if (q.s("content").isEmpty()) throw no("请输入问题");
            return one(add("questions", m("prodId", p.get("id"), "custCode", u.get("custCode"), "custId", u.get("id"), "content", q.s("content"), "type", "Q", "createTime", now())));
        });
        r("product/answerQuestion.app", q -> {
            Map u = me(q), x = need("questions", "id", q.s("id", "questionId"), "问题不存在");
            if (q.s("content").isEmpty()) throw no("请输入回答");
            return one(add("answers", m("questionId", x.get("id"), "prodId", x.get("prodId"), "custCode", u.get("custCode"), "custId", u.get("id"),
                    "content", q.s("content"), "type", "A", "createTime", now())));
        });
        r("product/collection.app", q -> {
            Map u = me(q), p = need("products", "id", q.s("prodId"), "商品不存在");
            if (t("collections").stream().noneMatch(c -> eq(c.get("custCode"), u.get("custCode")) && eq(c.get("prodId"), p.get("id"))))
                add("collections", m("custCode", u.get("custCode"), "prodId", p.get("id"), "collectionDate", now()));
            return ok();
        });
        r("my/delProdCollection.app", q -> {
            Map u = me(q);
            if (!t("collections").removeIf(c -> eq(c.get("custCode"), u.get("custCode")) && q.ids("prodId").contains(s(c.get("prodId"))))) throw no("未收藏该商品");
            return ok();
        });
        r("product/share.app", q -> {
            Map u = me(q), p = need("products", "id", q.s("prodId"), "商品不存在");
            add("shares", m("custCode", u.get("custCode"), "kind", "prod", "refId", p.get("id"), "shareType", q.s("shareType"), "shareDate", now()));
            return ok();
        });
        r("qna/getMyQnAList.app", q -> {
            Map u = me(q);
            List<Map> qs = "Q".equals(q.s("type")) || q.s("type").isEmpty() ? mine("questions", u)
                    : mine("answers", u).stream().map(a -> get("questions", "id", a.get("questionId"))).distinct().collect(Collectors.toList());
            return page(q, qs.stream().map(x -> {
                Map p = prod(x.get("prodId"));
                return m("id", x.get("id"), "questionId", x.get("id"), "prodId", x.get("prodId"), "content", x.get("content"), "createTime", x.get("createTime"),
                        "prodName", p.get("name"), "thumPath", p.get("thumPath"), "answerTotal", all("answers", "questionId", x.get("id")).size());
            }).collect(Collectors.toList()));
        });

        // ---- cart (3.4)
        r("shoppingCar/list.app", q -> {
            Map u = me(q);
            Map<String, Map> g = new LinkedHashMap<>();
            for (Map c : all("cart", "custCode", u.get("custCode"))) {
                Map p = prod(c.get("prodId"));
                String id = uid(c.get("unionesId"));
                g.computeIfAbsent(id, k -> m("nickName", uname(k), "unionesId", l(k), "isCheck", false, "productList", new ArrayList()));
                list(g.get(id).get("productList")).add(m("carId", s(c.get("id")), "prodId", p.get("id"), "prodNum", c.get("prodNum"), "prodName", p.get("name"),
                        "thumPath", p.get("thumPath"), "price", price(p, id, false), "check", false, "unionesId", id, "discountList", discounts(),
                        "prodStockNum", p.get("stock")));
            }
            return ok(new ArrayList<>(g.values()));
        });
        r("shoppingCar/add.app", q -> {
            Map u = me(q), p = need("products", "id", q.s("prodId"), "商品不存在");
            String id = uid(q.s("franchiseeId", "unionesId"));
            if (q.i("prodNum") <= 0) throw no("购买数量有误");
            if (!id.equals("-1") && union(id) == null) throw no("加盟店不存在");
            Map c = t("cart").stream().filter(x -> eq(x.get("custCode"), u.get("custCode")) && eq(x.get("prodId"), p.get("id")) && eq(uid(x.get("unionesId")), id))
                    .findFirst().orElseGet(() -> add("cart", m("custCode", u.get("custCode"), "prodId", p.get("id"), "prodNum", 0L, "unionesId", id)));
            c.put("prodNum", l(c.get("prodNum")) + q.i("prodNum"));
            return ok();
        });
        r("shoppingCar/modify.app", q -> {
            Map u = me(q), c = t("cart").stream().filter(x -> eq(x.get("id"), q.s("id")) && eq(x.get("custCode"), u.get("custCode"))).findFirst()
                    .orElseThrow(() -> no("购物车中没有该商品"));
            if (q.i("prodNum") <= 0) throw no("购买数量有误");
            c.put("prodNum", (long) q.i("prodNum"));
            return ok();
        });
        r("shoppingCar/del.app", q -> {
            Map u = me(q);
            if (!t("cart").removeIf(x -> q.ids("id").contains(s(x.get("id"))) && eq(x.get("custCode"), u.get("custCode")))) throw no("购物车中没有该商品");
            return ok();
        });
        r("shoppingCar/calcAmount.app", q -> {
            double tot = 0, dis = 0;
            long num = 0;
            for (Map g : groups(json(q.s("shopCarJson", "jsonStr")))) {
                Map b = bill(g, 0);
                tot += d(b.get("sum")) - d(b.get("fullDown"));
                dis += d(b.get("fullDown"));
                num += l(b.get("num"));
            }
            return one(m("orderTotal", r2(tot), "prodNumTotal", num, "discountTotal", s(r2(dis))));
        });
        r("prodOrder/hasStock.app", q -> {
            List<Map> gs = groups(json(q.s("jsonStr", "shopCarJson")));
            if (gs.isEmpty()) throw no("请选择商品");
            String sm = stockMsg(gs);
            return one(m("result", sm == null ? "Y" : "N", "message", sm == null ? "" : sm));
        });

        // ---- orders (3.5)
        r("prodOrder/getOrderDetalByProd.app", q -> {
            Map o = obj(q.s("jsonStr"), "请选择商品");
            Map u = get("users", "custCode", o.getOrDefault("custCode", q.s("custCode")));
            if (u == null) throw no(NO_USER);
            return quote(u, groups(o.get("productList")), 0);
        });
        H groupBuy = q -> {
            boolean quote = q.path.endsWith("getOrderDetalByGroup.app");
            Map o = quote ? m("custCode", q.s("custCode"), "groupId", q.s("groupId"), "num", q.s("num"), "unionesId", q.s("unionesId"))
                    : obj(q.s("orderJson"), "订单信息为空");
            Map u = get("users", "custCode", o.get("custCode")), g = need("groups", "groupId", o.get("groupId"), "套餐不存在");
            if (u == null) throw no(NO_USER);
            long n = Math.max(1, l(o.get("num")));
            List items = vals(g.get("prodIds")).stream().map(id -> m("prodId", id, "prodNum", n)).collect(Collectors.toList());
            List<Map> gs = List.of(m("unionesId", uid(o.get("unionesId")), "noCon", false, "items", items));
            return quote ? quote(u, gs, d(g.get("discountAmount")) * n) : createOrder(u, o, gs, d(g.get("discountAmount")) * n);
        };
        r("prodOrder/getOrderDetalByGroup.app prodOrder/addGroupOrder.app", groupBuy);
        r("prodOrder/add.app", q -> {
            Map o = obj(q.s("orderJson"), "订单信息为空");
            Map u = get("users", "custCode", o.get("custCode"));
            if (u == null) throw no(NO_USER);
            return createOrder(u, o, groups(o.get("productList")), 0);
        });
        r("prodOrder/list.app", q -> orderList(q, "Y".equals(q.s("purchase"))));
        r("prodOrder/queryMyPurchaseDetailsList.app", q -> orderList(q, true));
        r("prodOrder/orderDetail.app", q -> {
            List<Map> ss = subsOf(q.s("item"));
            if (ss.isEmpty()) throw no("订单不存在");
            Map u = get("users", "custCode", q.s("custCode")), o = get("orders", "item", ss.get(0).get("item")), r = new LinkedHashMap(o);
            r.putAll(m("item", q.s("item"), "state", ss.get(0).get("subState"), "isBuyer", u != null && eq(u.get("custCode"), o.get("custCode")) ? "Y" : "N",
                    "orderTotal", r2(ss.stream().mapToDouble(x -> d(x.get("subFinalTotal"))).sum()), "freight", ss.stream().mapToDouble(x -> d(x.get("subFreight"))).sum(),
                    "fullDown", ss.stream().mapToDouble(x -> d(x.get("subFullDown"))).sum(), "subOriPrice", ss.stream().mapToDouble(x -> d(x.get("subOriPrice"))).sum(),
                    "franchiseeList", ss.stream().map(x -> {
                        Map v = copy(x, "products", "custCode");
                        v.putAll(m("subId", x.get("id"), "productList", prodViews(x, u)));
                        return v;
                    }).collect(Collectors.toList()),
                    "unionesList", ss.stream().map(x -> m("nickName", x.get("nickName"), "franchiseeId", x.get("franchiseeId"), "subItem", x.get("subItem"),
                            "productList", prodViews(x, u))).collect(Collectors.toList())));
            return one(r);
        });
        r("prodOrder/ordercancel.app", q -> {
            List<Map> ss = subsOf(q.s("orderItem", "item")).stream().filter(x -> eq(x.get("subState"), "FK")).collect(Collectors.toList());
            if (ss.isEmpty()) throw no("只有待付款的订单可以取消");
            for (Map x : ss) {
                for (Map p : list(x.get("products"))) {
                    Map pr = prod(p.get("prodId"));
                    pr.put("stock", l(pr.get("stock")) + l(p.get("prodNum")));
                    pr.put("sales", l(pr.get("sales")) - l(p.get("prodNum")));
                }
                x.putAll(m("subState", "QX", "deleteReason", q.s("deleteReason"), "cancelTime", now()));
                Map u = get("users", "custCode", x.get("custCode"));
                if (l(x.get("subIntegralUse")) > 0) score(u, "取消订单退还", l(x.get("subIntegralUse")));
            }
            return ok();
        });
        r("prodOrder/confirmReceipt.app", q -> {
            Map u = me(q);
            List<Map> ss = subsOf(q.s("item")).stream().filter(x -> eq(x.get("subState"), "SH") && eq(x.get("custCode"), u.get("custCode"))).collect(Collectors.toList());
            if (ss.isEmpty()) throw no("没有待收货的订单");
            List rows = new ArrayList();
            for (Map x : ss) {
                x.putAll(m("subState", "PJ", "isSign", "Y", "receiveTime", now()));
                score(u, "购物奖励", (long) d(x.get("subFinalTotal")));
                Map bag = add("packets", m("custCode", u.get("custCode"), "subItem", x.get("subItem"), "title", "订单" + x.get("subItem") + "分享红包",
                        "money", Math.max(0.01, r2(d(x.get("subFinalTotal")) * 0.01)), "state", "Y", "addTime", now()));
                bag.put("packetId", bag.get("id"));
                rows.add(m("item", x.get("subItem"), "packetId", bag.get("id"), "money", bag.get("money")));
            }
            return ok(rows);
        });
        r("prodOrder/orderdeliver.app", q -> {
            Map x = subsOf(q.s("subItem")).stream().findFirst().orElseThrow(() -> no("订单不存在"));
            if (!eq(x.get("subState"), "FH")) throw no("订单不是待发货状态");
            Map c = get("couriers", "id", q.s("logisticsId"));
            if (c != null && q.s("waybillNumber").isEmpty()) throw no("请输入运单号");
            String way = q.s("deliverWayString", "deliveryWay");
            // The tracking record is made here in the shape of an express-tracking answer and
            // holds only the shipping step; no courier's tracking service is asked, so no later
            // steps ever appear, and checkLogistics adds only the signed-for line after receipt.
            x.putAll(m("subState", "SH", "sendTime", now(), "deliveryWay", q.s("deliveryWay"), "deliveryRemark", q.s("remark"),
                    "logistics", m("com", c == null ? "" : c.get("code"), "comname", c == null ? way : c.get("companyName"), "nu", q.s("waybillNumber"),
                            "waybill", q.s("waybillNumber"), "state", "0", "status", "200", "ischeck", "0", "message", "ok", "condition", "",
                            "data", new ArrayList(List.of(m("time", now(), "ftime", now(), "context", "卖家已发货" + (c == null ? "（" + way + "）" : "，" + c.get("companyName") + " " + q.s("waybillNumber"))))))));
            msg(x.get("custCode"), "WLDJ", "订单已发货", "您的订单" + x.get("subItem") + "已发货");
            return ok();
        });
        r("prodOrder/addComment.app", q -> {
            Map o = obj(q.s("commentJson"), "评价内容为空");
            Map u = get("users", "custCode", o.get("custCode"));
            if (u == null) throw no(NO_USER);
            List<Map> ss = subsOf(s(o.get("item"))).stream().filter(x -> eq(x.get("subState"), "PJ") && eq(x.get("custCode"), u.get("custCode"))).collect(Collectors.toList());
            if (ss.isEmpty()) throw no("没有待评价的订单");
            for (Map c : list(o.get("prodComment"))) for (Map x : ss) for (Map p : list(x.get("products")))
                if (eq(p.get("prodId"), c.get("id")) && eq(p.get("isComment"), "N")) {
                    p.put("isComment", "Y");
                    add("prodComments", m("prodId", p.get("prodId"), "custCode", u.get("custCode"), "nickName", u.get("nickName"), "content", s(c.get("content")),
                            "prodStars", Math.max(1, Math.min(5, l(c.get("prodStars")))), "commentTime", now(), "subItem", x.get("subItem")));
                }
            if (o.get("unionesComment") instanceof Map uc && !s(uc.get("content")).isEmpty()) {
                Map a = union(uc.get("id")); // the app names the affiliate by custId; comments are kept under its id
                add("unionComments", m("franchiseeId", a == null ? uc.get("id") : a.get("id"), "custId", u.get("id"), "custCode", u.get("custCode"), "nickName", u.get("nickName"),
                        "content", uc.get("content"), "commentTime", now(), "subItem", ss.get(0).get("subItem")));
            }
            for (Map x : ss) if (list(x.get("products")).stream().allMatch(p -> eq(p.get("isComment"), "Y"))) x.put("subState", "WC");
            return ok();
        });
        r("logistics/checkLogistics.app", q -> {
            List<Map> ss = subsOf(q.s("item"));
            if (ss.isEmpty()) throw no("订单不存在");
            if (!(ss.get(0).get("logistics") instanceof Map lg)) throw no("暂无物流信息");
            List<Map> tr = new ArrayList<>(list(lg.get("data")));
            if (!s(ss.get(0).get("receiveTime")).isEmpty()) tr.add(0, m("time", ss.get(0).get("receiveTime"), "context", "已签收"));
            Map r = copy(lg, "data");
            r.put("traceData", tr.stream().map(x -> m("context", x.get("context"), "time", x.get("time"))).collect(Collectors.toList()));
            return one(r);
        });
        r("logistics/getExpresses.app", q -> ok(t("couriers")));
        r("my/findMessage.app", q -> {
            Map u = get("users", "custCode", q.s("custCode"));
            List<Map> r = t("messages").stream().filter(x -> (s(x.get("custCode")).isEmpty() || u != null && eq(x.get("custCode"), u.get("custCode")))
                    && (q.s("type").isEmpty() || eq(x.get("type"), q.s("type")))).collect(Collectors.toList());
            Collections.reverse(r);
            return page(q, r);
        });

        // ---- payment (3.6)
        r("pay/balancePay/to.app prodOrder/orderpay.app", q -> { // orderpay.app: the app's balance pay of an unpaid order (custCode, orderItem)
            Map u = me(q);
            List<Map> ss = subsOf(q.s("orderItem")).stream().filter(x -> eq(x.get("subState"), "FK")).collect(Collectors.toList());
            if (ss.isEmpty()) throw no("订单不存在或已支付");
            if (ss.stream().anyMatch(x -> !eq(x.get("custCode"), u.get("custCode")))) throw no("不能支付他人的订单");
            if (!q.s("payPwd").isEmpty() && !eq(u.get("payPwd"), q.s("payPwd"))) throw no("支付密码错误");
            double due = due(ss);
            if (d(u.get("balance")) < due) throw no("余额不足");
            money(u, "订单支付", -due);
            for (Map x : ss) {
                x.put("subState", "FH");
                get("orders", "item", x.get("item")).putAll(m("payWay", "YE", "payTime", now()));
            }
            msg(u.get("custCode"), "XTTZ", "支付成功", "订单" + q.s("orderItem") + "已用余额支付" + s(due) + "元");
            return one(m("orderItem", q.s("orderItem"), "money", due, "balance", u.get("balance")));
        });
        r("pay/aliPay/to.app", q -> payRefused(q, "支付宝支付"));
        r("pay/wechat/to.app", q -> payRefused(q, "微信支付"));
        r("pay/gnetpgPay/to.app", q -> {
            if (!q.get) return payRefused(q, "银行卡支付");
            return html("银行卡支付", "<p>订单 " + esc(q.s("orderItem")) + "：银行卡支付在此环境不可用，订单未支付。</p>"
                    + "<script>if(window.gnetpg)window.gnetpg.onPayResult('unpaid');</script>");
        });
        r("prodOrder/completePay.app", q -> {
            List<Map> ss = subsOf(q.s("orderItem"));
            Map o = get("orders", "item", q.s("orderItem"));
            if (ss.isEmpty() && o == null) throw no("订单不存在");
            if (ss.isEmpty() ? eq(o.get("state"), "FK") : ss.stream().anyMatch(x -> eq(x.get("subState"), "FK"))) throw no("订单未支付");
            return one(m("orderItem", q.s("orderItem"), "payType", q.s("payType"), "state", ss.isEmpty() ? o.get("state") : ss.get(0).get("subState")));
        });
        r("my/generateRechargeOrder.app", q -> {
            Map u = me(q);
            double v = r2(q.d("rechargeMoney"));
            if (v <= 0) throw no("请输入充值金额");
            long id = nid("orders");
            add("orders", m("item", "CZ" + (10000 + id), "type", "CZ", "custCode", u.get("custCode"), "orderTotal", v, "state", "FK", "createTime", now()));
            return one(m("item", "CZ" + (10000 + id), "yfMoney", s(v)));
        });

        // ---- addresses (3.7)
        r("my/getMyAddress.app", q -> ok(mine("addresses", me(q)).stream().sorted(Comparator.comparing((Map a) -> !eq(a.get("isDefault"), "Y")))
                .map(a -> { Map r = new LinkedHashMap(a); r.put("id", s(a.get("id"))); return r; }).collect(Collectors.toList())));
        H saveAddress = q -> {
            Map u = me(q);
            boolean edit = !q.s("addressId").isEmpty();
            Map a = edit ? t("addresses").stream().filter(x -> eq(x.get("id"), q.s("addressId")) && eq(x.get("custCode"), u.get("custCode"))).findFirst()
                    .orElseThrow(() -> no("地址不存在")) : m("custCode", u.get("custCode"));
            if (q.s("contactName").isEmpty()) throw no("请填写收货人");
            if (!q.s("phone").matches("1\\d{10}|[0-9-]{7,}")) throw no("请填写正确的联系电话");
            if (q.s("detailedAddress").isEmpty()) throw no("请填写详细地址");
            String[] n = areaNames(q.s("provinceId"), q.s("cityId"), q.s("areaId"));
            for (String f : new String[]{"contactName", "phone", "provinceId", "cityId", "areaId", "detailedAddress"}) a.put(f, q.s(f));
            a.putAll(m("provinceName", n[0].isEmpty() ? q.s("provinceName") : n[0], "cityName", n[1].isEmpty() ? q.s("cityName") : n[1],
                    "areaName", n[2].isEmpty() ? q.s("areaName") : n[2]));
            if (!edit) add("addresses", a);
            boolean def = "Y".equals(q.s("isDefault")) || all("addresses", "custCode", u.get("custCode")).size() == 1;
            if (def) for (Map x : all("addresses", "custCode", u.get("custCode"))) x.put("isDefault", x == a ? "Y" : "N");
            else a.putIfAbsent("isDefault", "N");
            return ok();
        };
        r("my/addAddress.app my/editAddress.app", saveAddress);
        r("my/delAddress.app", q -> {
            Map u = me(q);
            if (!t("addresses").removeIf(x -> eq(x.get("id"), q.s("addressId", "id")) && eq(x.get("custCode"), u.get("custCode")))) throw no("地址不存在");
            List<Map> rest = all("addresses", "custCode", u.get("custCode"));
            if (!rest.isEmpty() && rest.stream().noneMatch(x -> eq(x.get("isDefault"), "Y"))) rest.get(0).put("isDefault", "Y");
            return ok();
        });
        r("my/setDefaultAddress.app", q -> {
            Map a = need("addresses", "id", q.s("addressId", "id"), "地址不存在");
            if (!q.s("custCode").isEmpty() && !eq(a.get("custCode"), q.s("custCode"))) throw no("地址不存在");
            boolean y = !"N".equals(q.s("isDefault"));
            for (Map x : all("addresses", "custCode", a.get("custCode"))) if (y || x == a) x.put("isDefault", x == a && y ? "Y" : "N");
            return ok();
        });

        // ---- after-sale (3.8)
        H exchanges = q -> {
            Map u = me(q);
            boolean buyer = !List.of("N", "1").contains(q.s("isBuyer"));
            List<Map> r = t("exchanges").stream().filter(e -> (buyer ? eq(e.get("custCode"), u.get("custCode")) : audits(u, e))
                    && (q.s("subItem").isEmpty() || eq(e.get("subItem"), q.s("subItem")) || eq(e.get("item"), q.s("subItem")))).map(this::exchangeView).collect(Collectors.toList());
            Collections.reverse(r);
            return page(q, r);
        };
        r("exchange/queryMyExchangeList.app", exchanges);
        r("exchange/getExchangeProdDetails.app", q -> {
            Map u = me(q);
            List<Map> ss = subsOf(q.s("subItem")).stream().filter(x -> eq(x.get("custCode"), u.get("custCode"))).collect(Collectors.toList());
            if (ss.isEmpty()) throw no("订单不存在");
            return ok(ss.stream().flatMap(x -> prodViews(x, u).stream()).filter(p -> q.s("prodId").isEmpty() || eq(p.get("prodId"), q.s("prodId"))).collect(Collectors.toList()));
        });
        r("exchange/uploadProveImg.app", q -> { me(q); return one(m("imgPath", store(q, "prove"))); });
        r("exchange/applyExchange.app", q -> {
            Map o = obj(q.s("exchangeJson"), "申请内容为空");
            Map u = get("users", "custCode", o.getOrDefault("custCode", q.s("custCode")));
            if (u == null) u = me(q);
            String prodId = s(o.get("prodId")), type = s(o.getOrDefault("applyType", o.getOrDefault("type", prodId.isEmpty() ? "TK" : "TH")));
            String it = s(o.getOrDefault("subItem", o.getOrDefault("subOItem", o.getOrDefault("item", o.get("orderItem")))));
            Map owner = u;
            List<Map> ss = subsOf(it).stream().filter(x -> eq(x.get("custCode"), owner.get("custCode"))).collect(Collectors.toList());
            Map x = ss.stream().filter(y -> prodId.isEmpty() || list(y.get("products")).stream().anyMatch(p -> eq(p.get("prodId"), prodId))).findFirst()
                    .orElseThrow(() -> no("订单不存在"));
            if (!List.of("TK", "TH", "HH").contains(type)) throw no("申请类型有误");
            if (type.equals("TK") ? !List.of("FH", "SH", "PJ", "WC").contains(s(x.get("subState"))) : !List.of("SH", "PJ", "WC").contains(s(x.get("subState"))))
                throw no("当前订单状态不能申请售后");
            if (s(o.getOrDefault("reason", o.get("content"))).isEmpty()) throw no("请填写申请原因");
            Map<String, Long> ids = new HashMap<>(); // prodId -> the prodNum the request's product list gives
            groups(o).forEach(g -> list(g.get("items")).forEach(i -> ids.merge(s(i.get("prodId")), l(i.get("prodNum")), Long::sum)));
            List<Map> ps = list(x.get("products")).stream().filter(p -> type.equals("TK") || ids.containsKey(s(p.get("prodId")))).collect(Collectors.toList());
            if (ps.isEmpty()) throw no("请选择商品");
            if (t("exchanges").stream().anyMatch(e -> eq(e.get("subItem"), x.get("subItem")) && eq(e.get("isPass"), "A")
                    && (type.equals("TK") || eq(e.get("type"), "TK") || list(e.get("products")).stream().anyMatch(p -> ids.containsKey(s(p.get("prodId")))))))
                throw no("已提交过申请，请等待审核");
            List imgs = new ArrayList();
            for (String k : new String[]{"imgList", "exchangeImgList", "imgs", "imgPaths"})
                for (Object i : o.get(k) instanceof List<?> li ? li : List.of()) imgs.add(i instanceof Map im ? im.get("imgPath") : i);
            double money = type.equals("TK") ? d(x.get("subFinalTotal")) : type.equals("TH") ? ps.stream().mapToDouble(p -> d(p.get("prodDisPrice")) * ids.get(s(p.get("prodId")))).sum() : 0;
            Map e = add("exchanges", m("custCode", u.get("custCode"), "franchiseeId", x.get("franchiseeId"), "item", x.get("item"), "subItem", x.get("subItem"), "type", type,
                    "reason", s(o.getOrDefault("reason", o.get("content"))), "imgs", imgs, "isPass", "A", "reply", "", "applyTime", now(), "money", r2(money),
                    "products", prodViews(x, u).stream().filter(p -> ps.stream().anyMatch(y -> eq(y.get("prodId"), p.get("prodId")))).map(p -> {
                        if (!type.equals("TK")) p.put("prodNum", ids.get(s(p.get("prodId"))));
                        return p;
                    }).collect(Collectors.toList())));
            if (type.equals("TK")) x.putAll(m("isApplyRefund", "Y", "refundId", s(e.get("id")), "isVerifyRefund", "N"));
            else for (Map p : ps) p.put("exchangeId", s(e.get("id")));
            Map r = one(m("exchangeId", e.get("id"), "id", e.get("id")));
            r.put("msg", "申请已提交，请等待审核");
            return r;
        });
        r("exchange/getVerifyProdDetials.app", q -> {
            Map u = me(q), e = need("exchanges", "id", q.s("exchangeId"), "申请不存在");
            if (!eq(e.get("custCode"), u.get("custCode")) && !audits(u, e)) throw no("申请不存在");
            return one(exchangeView(e));
        });
        r("exchange/verifyExchange.app", q -> {
            Map u = me(q), e = need("exchanges", "id", q.s("exchangeId"), "申请不存在");
            if (!audits(u, e)) throw no("无权审核该申请");
            if (!eq(e.get("isPass"), "A")) throw no("该申请已审核");
            boolean pass = List.of("Y", "1").contains(q.s("isPass"));
            e.putAll(m("isPass", pass ? "Y" : "N", "reply", q.s("replyContent"), "verifyTime", now()));
            Map x = subsOf(s(e.get("subItem"))).get(0), buyer = get("users", "custCode", e.get("custCode"));
            if (eq(e.get("type"), "TK")) {
                x.put("isVerifyRefund", "Y");
                if (pass) {
                    if (eq(x.get("subState"), "FH")) for (Map p : list(x.get("products"))) { Map pr = prod(p.get("prodId")); pr.put("stock", l(pr.get("stock")) + l(p.get("prodNum"))); }
                    x.put("subState", "TU");
                    if (l(x.get("subIntegralUse")) > 0) score(buyer, "退款退还积分", l(x.get("subIntegralUse")));
                } else x.put("isApplyRefund", "N");
            } else if (!pass) for (Map p : list(x.get("products"))) if (eq(p.get("exchangeId"), e.get("id"))) p.put("exchangeId", "");
            if (pass && d(e.get("money")) > 0) money(buyer, "售后退款", d(e.get("money")));
            msg(e.get("custCode"), "XTTZ", "售后审核结果", "您的售后申请" + (pass ? "已通过" : "未通过") + "：" + q.s("replyContent"));
            return ok();
        });

        // ---- information (3.9)
        r("information/list.app", q -> {
            List<Map> r = new ArrayList<>(t("articles"));
            Collections.reverse(r);
            return page(q, r.stream().map(a -> copy(a, "content")).collect(Collectors.toList()));
        });
        r("information/detail.app", q -> {
            Map a = need("articles", "id", q.s("informationId", "id"), "资讯不存在");
            if (q.get) return html(s(a.get("title")), "<p>" + esc(a.get("insertTime")) + "</p><img src=\"/" + esc(a.get("banner")) + "\" width=\"100%\"><p>" + esc(a.get("content")) + "</p>");
            Map u = get("users", "custCode", q.s("custCode"));
            return one(m("id", a.get("id"), "title", a.get("title"), "banner", a.get("banner"), "contentUrl", "app/information/detail.app",
                    "isCollection", u != null && t("infoCollections").stream().anyMatch(c -> eq(c.get("custCode"), u.get("custCode")) && eq(c.get("informationId"), a.get("id"))) ? "Y" : "N"));
        });
        r("information/collection.app", q -> {
            Map u = me(q), a = need("articles", "id", q.s("informationId"), "资讯不存在");
            if (t("infoCollections").stream().noneMatch(c -> eq(c.get("custCode"), u.get("custCode")) && eq(c.get("informationId"), a.get("id"))))
                add("infoCollections", m("custCode", u.get("custCode"), "informationId", a.get("id"), "collectionDate", now()));
            return ok();
        });
        r("information/cancelCollection.app", q -> {
            Map u = me(q);
            if (!t("infoCollections").removeIf(c -> eq(c.get("custCode"), u.get("custCode")) && eq(c.get("informationId"), q.s("informationId")))) throw no("未收藏该资讯");
            return ok();
        });
        r("information/collectionList.app", q -> page(q, mine("infoCollections", me(q)).stream().map(c -> {
            Map a = get("articles", "id", c.get("informationId"));
            return m("informationId", s(a.get("id")), "title", a.get("title"), "banner", a.get("banner"), "collectionDate", c.get("collectionDate"));
        }).collect(Collectors.toList())));
        r("information/share.app", q -> {
            Map u = me(q), a = need("articles", "id", q.s("informationId"), "资讯不存在");
            add("shares", m("custCode", u.get("custCode"), "kind", "info", "refId", a.get("id"), "shareType", q.s("shareType"), "shareDate", now()));
            return ok();
        });
        r("information/evaluateList.app", q -> {
            List<Map> r = all("infoComments", "informationId", q.s("informationId"));
            Collections.reverse(r);
            return page(q, r);
        });
        r("information/evaluate.app", q -> {
            Map u = me(q), a = need("articles", "id", q.s("informationId"), "资讯不存在");
            if (q.s("evaluateContent").isEmpty()) throw no("请输入评论内容");
            add("infoComments", m("informationId", a.get("id"), "custCode", u.get("custCode"), "custname", u.get("nickName"),
                    "evaluateContent", q.s("evaluateContent"), "evaluateDate", now()));
            return ok();
        });

        // ---- wallet, points, cards (3.10)
        r("my/getBalance.app", q -> page(q, mine("balances", me(q)).stream().filter(b -> switch (q.s("detailsType")) {
            case "1" -> d(b.get("money")) > 0;
            case "2" -> d(b.get("money")) < 0;
            default -> true;
        }).collect(Collectors.toList())));
        r("my/finIntegralDetails.app", q -> page(q, mine("scores", me(q)).stream().filter(b -> switch (q.s("detailsType")) {
            case "1" -> d(b.get("score")) > 0;
            case "2" -> d(b.get("score")) < 0;
            default -> true;
        }).collect(Collectors.toList())));
        r("my/cardList.app", q -> ok(all("bankCards", "custCode", me(q).get("custCode")).stream().map(c -> {
            Map r = copy(c, "custCode");
            r.put("id", s(c.get("id")));
            return r;
        }).collect(Collectors.toList())));
        r("my/bindCard.app", q -> {
            Map u = me(q);
            if (q.s("name").isEmpty() || q.s("bank").isEmpty()) throw no("请填写持卡人和开户行");
            if (!q.s("cardId").matches("\\d{12,19}")) throw no("银行卡号格式不正确");
            code(q.s("phone"), q.s("validateCode"));
            boolean first = all("bankCards", "custCode", u.get("custCode")).isEmpty();
            add("bankCards", m("custCode", u.get("custCode"), "name", q.s("name"), "cardId", q.s("cardId"), "phone", q.s("phone"), "bank", q.s("bank"),
                    "isDefault", first ? "Y" : "N"));
            return ok();
        });
        r("my/unbindCard.app", q -> {
            Map u = me(q);
            if (!t("bankCards").removeIf(c -> eq(c.get("id"), q.s("id")) && eq(c.get("custCode"), u.get("custCode")))) throw no("银行卡不存在");
            List<Map> rest = all("bankCards", "custCode", u.get("custCode"));
            if (!rest.isEmpty() && rest.stream().noneMatch(c -> eq(c.get("isDefault"), "Y"))) rest.get(0).put("isDefault", "Y");
            return ok();
        });
        r("my/setDefaultCard.app", q -> {
            Map c = need("bankCards", "id", q.s("id"), "银行卡不存在");
            // the app sends the card's current flag (its check box toggles it): "Y" clears the default, anything else sets it
            boolean y = !"Y".equals(q.s("isDefault"));
            for (Map x : all("bankCards", "custCode", c.get("custCode"))) if (y || x == c) x.put("isDefault", x == c && y ? "Y" : "N");
            return ok();
        });
        r("mycash/getWithdrawals.app", q -> {
            Map u = me(q);
            return one(m("balance", s(d(u.get("balance"))), "canApplyMoney", d(u.get("balance")), "myBindPhone", u.get("phone")));
        });
        r("mycash/applyWithdrawals.app", q -> {
            Map u = me(q), c = t("bankCards").stream().filter(x -> eq(x.get("id"), q.s("bankId")) && eq(x.get("custCode"), u.get("custCode"))).findFirst()
                    .orElseThrow(() -> no("请选择银行卡"));
            double v = r2(q.d("money"));
            if (v <= 0) throw no("请输入提现金额");
            if (v > d(u.get("balance"))) throw no("可提现余额不足");
            code(s(u.get("phone")), q.s("smsCode", "validateCode"));
            money(u, "提现", -v);
            add("withdrawals", m("custCode", u.get("custCode"), "bankId", c.get("id"), "money", v, "balance", s(v), "applyTime", now(), "state", "A",
                    "bankCardNumber", c.get("cardId"), "withdrawalName", c.get("name"), "bank", c.get("bank")));
            return ok();
        });
        r("mycash/withdrawalList.app", q -> ok(mine("withdrawals", me(q))));

        // ---- collections, footprints, my evaluations (3.11)
        r("my/getProdCollectionList.app", q -> ok(mine("collections", me(q)).stream().map(c -> {
            Map r = prodRow(prod(c.get("prodId")));
            r.putAll(m("id", c.get("id"), "collectionDate", c.get("collectionDate"), "price", s(r.get("price"))));
            return r;
        }).collect(Collectors.toList())));
        r("foot/getFootprint.app", q -> {
            Map<String, List> by = new LinkedHashMap<>();
            for (Map f : mine("footprints", me(q))) by.computeIfAbsent(s(f.get("browsingTime")).substring(0, 10), k -> new ArrayList()).add(footprint(f));
            return ok(by.entrySet().stream().map(e -> m("browsingTime", e.getKey(), "footList", e.getValue())).collect(Collectors.toList()));
        });
        r("foot/delFootprint.app", q -> {
            Map u = me(q);
            if (!t("footprints").removeIf(f -> eq(f.get("custCode"), u.get("custCode")) && q.ids("id").contains(s(f.get("id"))))) throw no("足迹不存在");
            return ok();
        });
        r("my/getMyProdComment.app", q -> page(q, mine("prodComments", me(q)).stream().map(c -> {
            Map r = copy(c, "custCode"), p = prod(c.get("prodId"));
            r.putAll(m("prodName", p.get("name"), "thumPath", p.get("thumPath"), "price", p.get("price")));
            return r;
        }).collect(Collectors.toList())));
        r("uniones/findMyUnionesContent.app", q -> page(q, mine("unionComments", me(q)).stream().map(c -> {
            Map r = copy(c, "custCode"), a = get("affiliates", "id", c.get("franchiseeId")); // comments are kept under the affiliate's id
            r.put("unionesName", a == null ? cfg("selfName") : a.get("nickName"));
            return r;
        }).collect(Collectors.toList())));

        // ---- shares, red bags, team, joining (3.12)
        r("my/getShares.app", q -> {
            List<Map> sh = mine("shares", me(q));
            return one(m("prodShareList", sh.stream().filter(x -> eq(x.get("kind"), "prod")).map(x -> {
                Map r = prodRow(prod(x.get("refId")));
                r.put("shareDate", x.get("shareDate"));
                return r;
            }).collect(Collectors.toList()), "informationShareList", sh.stream().filter(x -> eq(x.get("kind"), "info")).map(x -> {
                Map a = get("articles", "id", x.get("refId"));
                return m("id", a.get("id"), "title", a.get("title"), "banner", a.get("banner"), "shareDate", x.get("shareDate"));
            }).collect(Collectors.toList())));
        });
        r("packet/mypacket.app", q -> page(q, mine("packets", me(q))));
        r("packet/packetdetail.app", q -> {
            Map u = me(q), b = need("packets", "id", q.s("packetId"), "红包不存在");
            if (!eq(b.get("custCode"), u.get("custCode"))) throw no("红包不存在");
            return page(q, List.of(m("nickName", u.get("nickName"), "phone", u.get("phone"), "picture", u.get("picture"), "money", b.get("money"), "addTime", b.get("addTime"))));
        });
        r("myteam/group.app", q -> {
            Map u = me(q);
            List<Map> all = invitees(u, false);
            return one(m("nickName", u.get("nickName"), "teamNum", all.size(), "monthNum", invitees(u, true).size(),
                    "totalEarnings", r2(all.stream().mapToDouble(x -> earnings(get("users", "phone", x.get("phone")).get("custCode"))).sum())));
        });
        r("myteam/monthCust.app", q -> ok(invitees(me(q), true)));
        r("myteam/totalCust.app", q -> ok(invitees(me(q), false)));
        r("myteam/myEarningsOrder.app", q -> {
            List<Map> r = invitees(me(q), false).stream().map(x -> {
                Map v = new LinkedHashMap(x);
                v.put("earnings", earnings(get("users", "phone", x.get("phone")).get("custCode")));
                return v;
            }).sorted(Comparator.comparingDouble((Map x) -> -d(x.get("earnings")))).collect(Collectors.toList());
            for (int i = 0; i < r.size(); i++) r.get(i).put("rank", i + 1);
            return ok(r);
        });
        r("myteam/getCommonProblem.app", q -> ok(t("faq").stream().map(f -> m("id", f.get("id"), "title", f.get("title"), "url", "app/myteam/problem.app?id=" + s(f.get("id"))))
                .collect(Collectors.toList())));
        r("myteam/problem.app", q -> { Map f = need("faq", "id", q.s("id"), "问题不存在"); return html(s(f.get("title")), "<p>" + esc(f.get("content")) + "</p>"); });
        r("web/help/helpdiv.mvc", q -> { Map f = need("helps", "id", q.s("id"), "说明不存在"); return html(s(f.get("title")), "<p>" + esc(f.get("content")) + "</p>"); });
        r("my/aboutMe.app", q -> html("关于我们", "<p>" + esc(cfg("aboutMe")) + "</p>"));
        r("myjoin/myjoin.app", q -> one(applyState(me(q))));
        r("myjoin/applyunion.app", q -> apply(q, "Union"));
        r("myjoin/applyjoin.app", q -> apply(q, "Join"));

        // ---- affiliates, stock, scan check, version (3.13)
        r("uniones/getUniones.app", q -> page(q, t("affiliates").stream().filter(a -> (q.s("cityId").isEmpty() || eq(a.get("cityId"), q.s("cityId")))
                && (q.s("cityName").isEmpty() || s(a.get("cityName")).contains(q.s("cityName")) || q.s("cityName").contains(s(a.get("cityName")))))
                .map(a -> unionView(a, q)).sorted(Comparator.comparingDouble((Map a) -> d(a.get("distance")))).collect(Collectors.toList())));
        r("uniones/unionesDetails.app", q -> one(unionView(need("affiliates", "id", q.s("id"), "加盟店不存在"), q)));
        r("uniones/getUnionesComment.app", q -> {
            List<Map> r = all("unionComments", "franchiseeId", q.s("franchiseeId"));
            Collections.reverse(r);
            return page(q, r.stream().map(c -> copy(c, "custCode")).collect(Collectors.toList()));
        });
        r("mystock/prodList.app", q -> {
            Map<Object, List<Map>> by = all("stockUnits", "custCode", me(q).get("custCode")).stream()
                    .collect(Collectors.groupingBy(x -> l(x.get("prodId")), LinkedHashMap::new, Collectors.toList()));
            return page(q, by.entrySet().stream().map(e -> {
                Map p = prod(e.getKey());
                return m("prodId", e.getKey(), "prodName", p.get("name"), "sn", p.get("sn"), "thumPath", p.get("thumPath"), "prodState", p.get("state"),
                        "prodActualNum", e.getValue().stream().filter(x -> eq(x.get("state"), "Y")).count(), "prodShowNum", e.getValue().size());
            }).filter(x -> s(x.get("prodName")).contains(q.s("prodName"))).collect(Collectors.toList()));
        });
        r("mystock/prodDetails.app", q -> page(q, all("stockUnits", "custCode", me(q).get("custCode")).stream().filter(x -> eq(x.get("prodId"), q.s("prodId")))
                .map(x -> copy(x, "custCode")).collect(Collectors.toList())));
        r("pda/stock/checkRealGoods.app", q -> {
            if (!q.get) return one(checkGoods(q));
            try {
                Map r = checkGoods(q);
                return html("扫描结果", "<p>" + esc(r.get("message")) + "</p><p>商品：" + esc(r.get("prodName")) + "</p><p>编码：" + esc(r.get("quantumCode")) + "</p>");
            } catch (Fail f) {
                return html("扫描结果", "<p>" + esc(f.getMessage()) + "</p>");
            }
        });
        r("verupdate/findNewVersion.app", q -> {
            Map v = new LinkedHashMap(t("appVersion").get(t("appVersion").size() - 1));
            v.put("url", q.base + v.get("url"));
            v.put("isUpdate", d(v.get("appVersion")) > q.d("appVersion") ? "Y" : "N");
            return one(v);
        });
        for (Map v : t("appVersion")) r(s(v.get("url")), q -> apk(v));
    }

    /** The package an appVersion row offers: no real APK ships with the stand-in, so a small zip is generated from the row. */
    static byte[] apk(Map v) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) {
            z.setLevel(0);
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write(("appVersion=" + s(v.get("appVersion")) + "\n" + s(v.get("content")) + "\n").repeat(1000).getBytes(UTF_8));
        }
        return b.toByteArray();
    }
}
