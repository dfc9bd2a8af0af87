// Stand-in for the app's own server (the one app/auth2/AuthApi.java and MapApi.java talk to): a
// small HTTP server on loopback that does the work in memory from what the app sends. Phone codes
// (kept as the SMS gateway would deliver them), the slide captcha (made and checked), tokens (signed,
// expiring, refreshed), profiles, lit cities and their statistics, feedback, the version check,
// move templates, unlock groups and sport records with their statistics; also the object-storage bucket
// the app puts pictures in (OSS) and the update package. Answers are the beans' JSON; a refusal is an HTTP error whose
// body is {"bizCode":..,"message":..}, as the app reads it.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class ZujiServer {

    /** The system property the app reads its base URL from (app.auth2.ApiFactory.BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "zujimap.api.baseUrl";

    /** The system property the app reads its object-storage endpoint from (app.media.OssUploader). */
    public static final String OSS_ENDPOINT_PROPERTY = "zujimap.oss.endpoint";

    /**
     * The system property the app reads its bucket from (app.media.OssUploader), and the bucket held here: the first
     * label of the app's picture host (OssUrlSigner's images.oss.example), which its expired addresses are signed again for.
     */
    public static final String OSS_BUCKET_PROPERTY = "zujimap.oss.bucket";
    public static final String BUCKET = "images";

    static final long ACCESS_TTL_MS = 2 * 3600_000L;
    static final long REFRESH_TTL_MS = 30 * 24 * 3600_000L;
    static final long CODE_TTL_MS = 5 * 60_000L;
    static final long CODE_RESEND_MS = 60_000L;
    static final long CAPTCHA_TTL_MS = 5 * 60_000L;
    static final int CAPTCHA_TOLERANCE = 6;
    // The app shows the picture at 300 x 150 dp and the block 50 dp wide, and sends x in those units.
    static final int CAPTCHA_W = 300, CAPTCHA_H = 150, BLOCK = 50;

    /** Newest build and the oldest that may still run without upgrading. */
    public int latestBuild = 700;
    public String latestVersion = "7.0.0";
    public int minBuild = 600;

    private static ZujiServer shared;

    private final HttpServer http;
    private final HttpServer ossHttp; // the object storage has a host of its own
    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];
    private long clockOffset;

    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Long> userByPhone = new HashMap<>();
    private final Map<String, Long> userBySocial = new HashMap<>();
    private final Map<String, long[]> refreshTokens = new HashMap<>(); // token -> {userId, expiry}
    private final Map<String, SentCode> codes = new HashMap<>();
    private final Map<String, Captcha> captchas = new LinkedHashMap<>();
    private final Map<String, Long> unlockTokens = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final Map<Integer, Area> areas = new LinkedHashMap<>();
    private final List<JSONObject> templates = new ArrayList<>();
    private final Map<String, String[]> ossKeys = new HashMap<>(); // AccessKeyId -> {secret, security token, expiry ms}
    private final Map<String, byte[]> objects = new HashMap<>(); // "/bucket/key" -> content
    private final Map<String, String> objectTypes = new HashMap<>(); // "/bucket/key" -> Content-Type
    private long nextUserId = 10001;
    private final List<String> requests = new ArrayList<>();

    static final class User {
        long id;
        String name, avatar, areaCode, phone;
        boolean hasBindWechat;
        long createdAt;
        Set<Integer> cities = new LinkedHashSet<>();
        Set<Integer> unlockGroups = new HashSet<>(Set.of(0));
        /** Uploaded sport records by uuid, as sent (with their points). */
        Map<String, JSONObject> motions = new LinkedHashMap<>();
    }

    static final class SentCode {
        String code;
        int type;
        long sentAt;
    }

    static final class Captcha {
        int x;
        long madeAt;
        boolean solved;
    }

    static final class Area {
        int id, level, pid, topId;
        String name, code, code3;
        double lat, lng;

        Area(int id, String name, String code, String code3, int level, int pid, int topId, double lat, double lng) {
            this.id = id; this.name = name; this.code = code; this.code3 = code3;
            this.level = level; this.pid = pid; this.topId = topId; this.lat = lat; this.lng = lng;
        }
    }

    /** A refusal with the status and body the app reads. */
    static final class Refusal extends RuntimeException {
        final int status, bizCode;

        Refusal(int status, int bizCode, String message) {
            super(message);
            this.status = status;
            this.bizCode = bizCode;
        }
    }

    public ZujiServer(int port) throws IOException {
        random.nextBytes(key);
        try {
            seed();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.createContext("/download/", this::download);
        ossHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ossHttp.createContext("/", this::oss);
        java.util.concurrent.ExecutorService executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        ossHttp.setExecutor(executor);
    }

    /**
     * Starts the server once per JVM on a free loopback port and points the app's base URL
     * property at it; later calls return the same server. It is started from a daemon thread, so
     * its dispatcher thread is one too and does not keep the JVM alive.
     */
    public static synchronized ZujiServer startShared() throws IOException {
        if (shared == null) {
            ZujiServer server = new ZujiServer(0);
            Thread starter = new Thread(server::start, "stand-in server start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
            shared = server;
        }
        System.setProperty(BASE_URL_PROPERTY, shared.baseUrl());
        System.setProperty(OSS_ENDPOINT_PROPERTY, shared.ossEndpoint());
        System.setProperty(OSS_BUCKET_PROPERTY, BUCKET);
        return shared;
    }

    public void start() {
        http.start();
        ossHttp.start();
    }

    public void stop() {
        http.stop(0);
        ossHttp.stop(0);
    }

    /** The object storage's endpoint: an IP address, so the OSS SDK addresses the bucket path-style. */
    public String ossEndpoint() {
        return "http://127.0.0.1:" + ossHttp.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    // ---- what a person or another system outside the app sees -----------------------------------

    /** The code the phone received last (the SMS gateway's side), or null. */
    public synchronized String lastCode(String areaCode, String phone) {
        SentCode sent = codes.get(areaCode + " " + phone);
        return sent == null ? null : sent.code;
    }

    /** Where the gap of a captcha is, as a person sees it when sliding the block. */
    public synchronized int captchaGap(String id) {
        Captcha c = captchas.get(id);
        return c == null ? -1 : c.x;
    }

    /** The WeChat mini program's side: redeeming an unlock token unlocks a model group. */
    public synchronized boolean redeemUnlockToken(String bizData, int group) {
        Long userId = unlockTokens.remove(bizData);
        User user = userId == null ? null : users.get(userId);
        if (user == null) return false;
        user.unlockGroups.add(group);
        return true;
    }

    /** Where the gap of the captcha made last is (the one on the user's screen), or -1. */
    public synchronized int newestCaptchaGap() {
        int gap = -1;
        for (Captcha c : captchas.values()) gap = c.x;
        return gap;
    }

    /** Lets server time pass, so tokens, codes and captchas expire. */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** Every request the server got, as "METHOD /path", oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized List<JSONObject> feedback() {
        return new ArrayList<>(feedback);
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    // ---- HTTP ------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            Object answer;
            synchronized (this) {
                requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
                answer = route(ex);
            }
            body = answer == null ? "{}" : answer.toString();
        } catch (Refusal r) {
            status = r.status;
            body = error(r.bizCode, r.getMessage());
        } catch (JSONException | NumberFormatException e) {
            status = 400;
            body = error(400, "请求格式错误");
        } catch (Exception e) {
            status = 500;
            body = error(500, String.valueOf(e));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(int bizCode, String message) {
        return "{\"bizCode\":" + bizCode + ",\"message\":" + JSONObject.quote(message) + "}";
    }

    private Object route(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        if (!path.startsWith("/api/")) throw new Refusal(404, 404, "Not Found");
        path = path.substring("/api/".length());
        String body = read(ex.getRequestBody());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String host = ex.getRequestHeaders().getFirst("Host");

        switch (method + " " + path) {
            case "GET preAuth/getSlideCaptcha": return slideCaptcha();
            case "POST preAuth/validSlideCaptcha": return validSlideCaptcha(new JSONObject(body));
            case "POST msm/send-phone-code": return sendPhoneCode(form(body));
            case "POST auth/phone-login": return phoneLogin(form(body));
            case "POST auth/thirdparty-login": return thirdpartyLogin(new JSONObject(body));
            case "POST auth/one-key-login": return oneKeyLogin(form(body));
            case "POST auth/refresh": return refresh(form(body));
            case "POST auth/logout": return logout(form(body));
            case "POST user/apply/write-off": return writeOff(user(auth), form(body));
            case "GET user/profile/me": return profile(user(auth));
            case "POST user/profile/me": return updateProfile(user(auth), new JSONObject(body));
            case "POST user/rebind-phone": return rebindPhone(user(auth), form(body));
            case "POST user/bind-social-account": return bindSocial(user(auth), new JSONObject(body));
            case "GET system/check-version": return checkVersion(query, host);
            case "POST feedback/feedback/create": return createFeedback(user(auth), new JSONObject(body));
            case "POST move-model/pageMoveTemplate": return pageTemplates(new JSONObject(body.isEmpty() ? "{}" : body));
            case "GET move-model/listUnlockGroup": return new JSONArray(new ArrayList<>(user(auth).unlockGroups));
            case "GET move-model/getUnlockToken": return unlockToken(user(auth));
            case "POST map-cover/cover-city": return coverCity(user(auth), new JSONObject(body));
            case "GET map-cover/my-citys": return myCities(user(auth));
            case "GET map-cover/area-data": return areaData(query);
            case "GET geo-position/getGeoForMapBox": return geo(user(auth), query);
            case "GET aliyun/sts": return sts(user(auth));
            default:
                break;
        }
        if (method.equals("POST") && path.startsWith("move-model/playMoveTemplate/")) {
            return playTemplate(Integer.parseInt(path.substring("move-model/playMoveTemplate/".length())));
        }
        if (method.equals("POST") && path.equals("motion/sync")) {
            return syncMotions(user(auth), new JSONArray(body));
        }
        if (method.equals("POST") && path.equals("motion/page")) {
            return pageMotions(user(auth), new JSONObject(body.isEmpty() ? "{}" : body));
        }
        if (method.equals("POST") && path.startsWith("motion/delete/")) {
            user(auth).motions.remove(path.substring("motion/delete/".length()));
            return null;
        }
        if (method.equals("GET") && path.startsWith("motion/locations/")) {
            JSONObject motion = user(auth).motions.get(path.substring("motion/locations/".length()));
            return motion == null ? new JSONArray() : motion.optJSONArray("points") == null ? new JSONArray() : motion.getJSONArray("points");
        }
        if (method.equals("GET") && path.startsWith("motion/statistics/")) {
            return motionStatistics(user(auth), path.substring("motion/statistics/".length()), query);
        }
        if (method.equals("GET") && path.startsWith("map-cover/light-up-statistics/")) {
            return statistics(user(auth), Integer.parseInt(path.substring("map-cover/light-up-statistics/".length())));
        }
        throw new Refusal(404, 404, "Not Found");
    }

    // ---- sports ----------------------------------------------------------------------------------

    /** Keeps each record (a record with the same uuid is replaced); one without a uuid or a time is refused. */
    private Object syncMotions(User user, JSONArray motions) throws Exception {
        for (int i = 0; i < motions.length(); i++) {
            JSONObject motion = motions.getJSONObject(i);
            long start = motion.optLong("startTime"), end = motion.optLong("endTime");
            if (motion.optString("uuid").isEmpty() || start <= 0 || end < start || motion.optDouble("distance", -1) < 0) {
                throw new Refusal(400, 400, "运动记录不完整");
            }
        }
        for (int i = 0; i < motions.length(); i++) {
            JSONObject motion = motions.getJSONObject(i);
            motion.put("uid", user.id);
            user.motions.put(motion.getString("uuid"), motion);
        }
        return null;
    }

    /** The user's records, newest first, a page at a time (pages from 1). */
    private Object pageMotions(User user, JSONObject param) throws Exception {
        int page = Math.max(param.optInt("page", 1), 1), size = Math.max(param.optInt("pageSize", 20), 1);
        List<JSONObject> all = new ArrayList<>(user.motions.values());
        all.sort((a, b) -> Long.compare(b.optLong("startTime"), a.optLong("startTime")));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JSONObject motion = new JSONObject(all.get(i).toString());
            motion.remove("points");
            data.put(motion);
        }
        return new JSONObject().put("currentPage", page).put("pageSize", size).put("total", all.size()).put("data", data);
    }

    /**
     * Counts, distance (m) and time (s) of the user's records started in the week, month or year
     * that begins at "start" (epoch seconds of the client's local midnight), one item per day (week,
     * month) or month (year) that has records, its sequence counted from 1; "type" picks one sport.
     * The client's offset from UTC is what its midnight gives.
     */
    private Object motionStatistics(User user, String period, Map<String, String> query) throws Exception {
        long start = Long.parseLong(required(query, "start"));
        String type = query.get("type");
        int offset = (int) Math.floorMod(-start, 86400L);
        if (offset > 14 * 3600) offset -= 86400;
        java.time.ZoneOffset zone = java.time.ZoneOffset.ofTotalSeconds(offset);
        java.time.LocalDate first = Instant.ofEpochSecond(start).atOffset(zone).toLocalDate();
        java.time.LocalDate end;
        switch (period) {
            case "week": end = first.plusWeeks(1); break;
            case "month": end = first.plusMonths(1); break;
            case "year": end = first.plusYears(1); break;
            default: throw new Refusal(404, 404, "Not Found");
        }
        TreeMap<Integer, long[]> bySequence = new TreeMap<>(); // sequence -> {count, distance, duration}
        for (JSONObject motion : user.motions.values()) {
            if (type != null && !type.isEmpty() && motion.optInt("type") != Integer.parseInt(type)) continue;
            java.time.LocalDate day = Instant.ofEpochSecond(motion.optLong("startTime")).atOffset(zone).toLocalDate();
            if (day.isBefore(first) || !day.isBefore(end)) continue;
            int sequence = period.equals("year") ? day.getMonthValue() : (int) (day.toEpochDay() - first.toEpochDay()) + 1;
            long[] sums = bySequence.computeIfAbsent(sequence, k -> new long[3]);
            sums[0]++;
            sums[1] += Math.round(motion.optDouble("distance"));
            sums[2] += motion.optLong("duration");
        }
        JSONArray items = new JSONArray();
        for (Map.Entry<Integer, long[]> e : bySequence.entrySet()) {
            JSONObject item = new JSONObject().put("sequence", e.getKey()).put("count", e.getValue()[0])
                    .put("distance", e.getValue()[1]).put("duration", e.getValue()[2]);
            if (type != null && !type.isEmpty()) item.put("type", Integer.parseInt(type));
            items.put(item);
        }
        return items;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String required(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null || value.isEmpty()) throw new Refusal(400, 400, "缺少参数 " + name);
        return value;
    }

    // ---- tokens ----------------------------------------------------------------------------------

    private String sign(String data) throws Exception {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Access token: a JWT (HS256) whose "sub" is the user id and "exp" its expiry in seconds. */
    private JSONObject issue(User user) throws Exception {
        String header = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64(new JSONObject().put("sub", user.id).put("exp", (now() + ACCESS_TTL_MS) / 1000)
                .toString().getBytes(StandardCharsets.UTF_8));
        String access = header + "." + payload + "." + sign(header + "." + payload);
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        String refresh = b64(raw);
        refreshTokens.put(refresh, new long[]{user.id, now() + REFRESH_TTL_MS});
        return new JSONObject().put("accessToken", access).put("refreshToken", refresh);
    }

    private User user(String authorization) throws Exception {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            throw new Refusal(401, 401, "请先登录");
        }
        String[] parts = authorization.substring("Bearer ".length()).split("\\.");
        if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) {
            throw new Refusal(401, 401, "登录无效");
        }
        JSONObject payload = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        if (payload.getLong("exp") * 1000 <= now()) throw new Refusal(401, 401, "登录已过期");
        User user = users.get(payload.getLong("sub"));
        if (user == null) throw new Refusal(401, 401, "账号不存在");
        return user;
    }

    private JSONObject refresh(Map<String, String> form) throws Exception {
        long[] entry = refreshTokens.remove(required(form, "refreshToken"));
        if (entry == null || entry[1] <= now() || !users.containsKey(entry[0])) {
            throw new Refusal(401, 401, "登录已过期，请重新登录");
        }
        return issue(users.get(entry[0]));
    }

    private JSONObject logout(Map<String, String> form) throws Exception {
        refreshTokens.remove(required(form, "refreshToken"));
        return new JSONObject().put("bizCode", 0).put("message", "ok");
    }

    private Object writeOff(User user, Map<String, String> form) throws Exception {
        refreshTokens.values().removeIf(entry -> entry[0] == user.id);
        users.remove(user.id);
        userByPhone.values().remove(user.id);
        userBySocial.values().removeIf(id -> id == user.id);
        return null;
    }

    // ---- captcha and phone codes -----------------------------------------------------------------

    private JSONObject slideCaptcha() throws Exception {
        int x = 70 + random.nextInt(CAPTCHA_W - BLOCK - 80);
        int y = 10 + random.nextInt(CAPTCHA_H - BLOCK - 20);
        BufferedImage picture = new BufferedImage(CAPTCHA_W, CAPTCHA_H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        for (int i = 0; i < CAPTCHA_W; i++) {
            g.setColor(Color.getHSBColor((i / (float) CAPTCHA_W + random.nextFloat() * 0.02f) % 1f, 0.5f, 0.9f));
            g.drawLine(i, 0, i, CAPTCHA_H);
        }
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(random.nextInt(0xffffff)));
            g.fillOval(random.nextInt(CAPTCHA_W), random.nextInt(CAPTCHA_H), 10 + random.nextInt(40), 10 + random.nextInt(40));
        }
        g.dispose();
        BufferedImage slider = new BufferedImage(BLOCK, CAPTCHA_H, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < BLOCK; i++) {
            for (int j = 0; j < BLOCK; j++) {
                int rgb = picture.getRGB(x + i, y + j);
                slider.setRGB(i, y + j, rgb);
                Color c = new Color(rgb);
                picture.setRGB(x + i, y + j, new Color(c.getRed() / 3, c.getGreen() / 3, c.getBlue() / 3).getRGB());
            }
        }
        byte[] raw = new byte[12];
        random.nextBytes(raw);
        String id = b64(raw);
        Captcha captcha = new Captcha();
        captcha.x = x;
        captcha.madeAt = now();
        captchas.put(id, captcha);
        return new JSONObject()
                .put("originalBase64", Base64.getEncoder().encodeToString(png(picture)))
                .put("slideBlockBase64", Base64.getEncoder().encodeToString(png(slider)))
                .put("slideCaptchaId", id);
    }

    private static byte[] png(BufferedImage image) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** One try per captcha: a miss discards it, and the app asks for a new one. */
    private Object validSlideCaptcha(JSONObject params) throws Exception {
        String id = params.optString("slideCaptchaId");
        Captcha captcha = captchas.get(id);
        if (captcha == null || captcha.solved || captcha.madeAt + CAPTCHA_TTL_MS <= now()) {
            captchas.remove(id);
            throw new Refusal(400, 1004, "验证已过期，请重试");
        }
        int x = Integer.parseInt(params.optString("x", "-1000"));
        if (Math.abs(x - captcha.x) > CAPTCHA_TOLERANCE) {
            captchas.remove(id);
            throw new Refusal(400, 1004, "验证失败，请重试");
        }
        captcha.solved = true;
        return null;
    }

    /** Each code needs a solved captcha, which it uses up; one code per phone a minute. */
    private Object sendPhoneCode(Map<String, String> form) throws Exception {
        String areaCode = required(form, "area_code");
        String phone = required(form, "phone");
        if (!phone.matches("\\d{5,15}") || !areaCode.matches("\\+?\\d{1,4}")) {
            throw new Refusal(400, 1009, "手机号格式错误");
        }
        Captcha captcha = captchas.get(form.get("slideCaptchaId"));
        if (captcha == null || !captcha.solved || captcha.madeAt + CAPTCHA_TTL_MS <= now()) {
            throw new Refusal(400, 1001, "请先完成滑动验证");
        }
        captchas.remove(form.get("slideCaptchaId"));
        SentCode last = codes.get(areaCode + " " + phone);
        if (last != null && last.sentAt + CODE_RESEND_MS > now()) {
            throw new Refusal(429, 1003, "验证码发送过于频繁，请稍后再试");
        }
        SentCode sent = new SentCode();
        sent.code = String.format("%06d", random.nextInt(1_000_000));
        sent.type = Integer.parseInt(form.getOrDefault("type", "0"));
        sent.sentAt = now();
        codes.put(areaCode + " " + phone, sent);
        return null;
    }

    /** Checks and uses up the code sent to the phone. */
    private void checkCode(String areaCode, String phone, String code) throws Exception {
        SentCode sent = codes.get(areaCode + " " + phone);
        if (sent == null || sent.sentAt + CODE_TTL_MS <= now()) {
            codes.remove(areaCode + " " + phone);
            throw new Refusal(400, 1002, "验证码已过期，请重新获取");
        }
        if (!sent.code.equals(code)) throw new Refusal(400, 1002, "验证码错误");
        codes.remove(areaCode + " " + phone);
    }

    private User newUser() {
        User user = new User();
        user.id = nextUserId++;
        user.name = "用户" + user.id;
        user.createdAt = now();
        users.put(user.id, user);
        return user;
    }

    private JSONObject phoneLogin(Map<String, String> form) throws Exception {
        String areaCode = required(form, "area_code");
        String phone = required(form, "phone");
        checkCode(areaCode, phone, required(form, "authCode"));
        Long id = userByPhone.get(areaCode + " " + phone);
        User user = id == null ? null : users.get(id);
        if (user == null) {
            user = newUser();
            user.areaCode = areaCode;
            user.phone = phone;
            userByPhone.put(areaCode + " " + phone, user.id);
        }
        return issue(user);
    }

    private static String socialKey(JSONObject params) throws Exception {
        if (params.length() == 0) throw new Refusal(400, 400, "缺少第三方登录参数");
        TreeMap<String, String> sorted = new TreeMap<>();
        for (java.util.Iterator<String> it = params.keys(); it.hasNext(); ) {
            String name = it.next();
            sorted.put(name, params.getString(name));
        }
        return sorted.toString();
    }

    private JSONObject thirdpartyLogin(JSONObject params) throws Exception {
        String key = socialKey(params);
        Long id = userBySocial.get(key);
        User user = id == null ? null : users.get(id);
        if (user == null) {
            user = newUser();
            user.hasBindWechat = true;
            userBySocial.put(key, user.id);
        }
        return issue(user);
    }

    /** The carrier's token stands for the phone's line; one line is one account. */
    private JSONObject oneKeyLogin(Map<String, String> form) throws Exception {
        String key = "one-key " + required(form, "token");
        Long id = userBySocial.get(key);
        User user = id == null ? null : users.get(id);
        if (user == null) {
            user = newUser();
            userBySocial.put(key, user.id);
        }
        return issue(user);
    }

    // ---- profile ---------------------------------------------------------------------------------

    private static JSONObject profile(User user) throws Exception {
        return new JSONObject()
                .put("id", user.id)
                .put("name", user.name == null ? JSONObject.NULL : user.name)
                .put("avatar", user.avatar == null ? JSONObject.NULL : user.avatar)
                .put("areaCode", user.areaCode == null ? JSONObject.NULL : user.areaCode)
                .put("phone", user.phone == null ? JSONObject.NULL : user.phone)
                .put("hasBindWechat", user.hasBindWechat)
                .put("createdAt", user.createdAt);
    }

    private Object updateProfile(User user, JSONObject params) throws Exception {
        if (params.has("name")) {
            String name = params.getString("name").trim();
            if (name.isEmpty() || name.length() > 20) throw new Refusal(400, 1010, "昵称长度须为 1 到 20 个字");
            user.name = name;
        }
        if (params.has("avatar")) user.avatar = params.getString("avatar");
        return null;
    }

    /** The new phone's code always; the old phone's code too when the account has a phone. */
    private Object rebindPhone(User user, Map<String, String> form) throws Exception {
        String areaCode = required(form, "newPhoneAreaCode");
        String phone = required(form, "newPhone");
        Long owner = userByPhone.get(areaCode + " " + phone);
        if (owner != null && owner != user.id) throw new Refusal(400, 1006, "该手机号已被其他账号使用");
        if (user.phone != null) {
            String oldCode = form.get("oldPhoneCode");
            if (oldCode == null) throw new Refusal(400, 1002, "请输入原手机号的验证码");
            checkCode(user.areaCode, user.phone, oldCode);
        }
        checkCode(areaCode, phone, required(form, "newPhoneCode"));
        if (user.phone != null) userByPhone.remove(user.areaCode + " " + user.phone);
        user.areaCode = areaCode;
        user.phone = phone;
        userByPhone.put(areaCode + " " + phone, user.id);
        return null;
    }

    private Object bindSocial(User user, JSONObject params) throws Exception {
        String key = socialKey(params);
        Long owner = userBySocial.get(key);
        if (owner != null && owner != user.id) throw new Refusal(400, 1005, "该微信已绑定其他账号");
        userBySocial.put(key, user.id);
        user.hasBindWechat = true;
        return null;
    }

    // ---- version, feedback, templates, unlock, sts -----------------------------------------------

    private JSONObject checkVersion(Map<String, String> query, String host) throws Exception {
        int build = Integer.parseInt(required(query, "build"));
        return new JSONObject()
                .put("lastestBuild", latestBuild)
                .put("lastestVersion", latestVersion)
                .put("upgradeable", build < latestBuild)
                .put("upgradeForce", build < minBuild)
                .put("upgradeUrl", "http://" + host + "/download/zujimap-" + latestVersion + ".apk");
    }

    private Object createFeedback(User user, JSONObject params) throws Exception {
        String content = params.optString("content").trim();
        if (content.isEmpty()) throw new Refusal(400, 1007, "反馈内容不能为空");
        JSONArray photos = params.optJSONArray("photos");
        feedback.add(new JSONObject().put("userId", user.id).put("content", content)
                .put("photos", photos == null ? new JSONArray() : photos).put("time", now()));
        return null;
    }

    private JSONObject pageTemplates(JSONObject params) throws Exception {
        int page = Math.max(1, Integer.parseInt(params.optString("currentPage", "1")));
        int size = Math.max(1, Math.min(50, Integer.parseInt(params.optString("pageSize", "10"))));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(templates.size(), page * size); i++) data.put(templates.get(i));
        return new JSONObject().put("currentPage", page).put("pageSize", size)
                .put("total", templates.size()).put("data", data);
    }

    private Object playTemplate(int id) throws Exception {
        for (JSONObject template : templates) {
            if (template.getInt("id") == id) {
                template.put("playCount", template.getInt("playCount") + 1);
                return null;
            }
        }
        throw new Refusal(404, 1011, "模板不存在");
    }

    private JSONObject unlockToken(User user) throws Exception {
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        String token = b64(raw);
        unlockTokens.put(token, user.id);
        return new JSONObject().put("bizData", token);
    }

    private JSONObject sts(User user) throws Exception {
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        String token = b64(Long.toString(user.id ^ now()).getBytes(StandardCharsets.UTF_8));
        long expiry = now() + 3600_000L;
        ossKeys.put("STS.stub" + user.id, new String[] {b64(raw), token, Long.toString(expiry)});
        return new JSONObject()
                .put("AccessKeyId", "STS.stub" + user.id)
                .put("AccessKeySecret", b64(raw))
                .put("Expiration", Instant.ofEpochMilli(expiry).toString())
                .put("SecurityToken", token);
    }

    // ---- object storage (the bucket the app puts pictures in) and the app's packages -------------

    /** The content stored at an object URL the app got back ("<endpoint>/<bucket>/<key>"), or null. */
    public synchronized byte[] object(String url) {
        URI uri = URI.create(url);
        return uri.getPort() == ossHttp.getAddress().getPort() ? objects.get(uri.getPath()) : null;
    }

    /**
     * The bucket, path-style ("/<bucket>/<key>"): a PUT with the OSS V1 header signature ("OSS
     * AccessKeyId:Signature") of keys from "aliyun/sts" and their security token stores an object; a GET
     * reads it back (the bucket is public-read). Refusals are OSS's XML errors.
     */
    private void oss(HttpExchange ex) throws IOException {
        String resource = ex.getRequestURI().getPath(); // decoded, as the signature's canonical resource
        byte[] body = ex.getRequestBody().readAllBytes();
        String method = ex.getRequestMethod();
        int slash = resource.indexOf('/', 1);
        String error = null;
        int status = 200;
        byte[] answer = new byte[0];
        synchronized (this) {
            if (slash < 0 || !resource.substring(1, slash).equals(BUCKET)) {
                status = 404;
                error = "NoSuchBucket";
            } else if (method.equals("PUT")) {
                error = checkSignature(ex, resource, body);
                if (error == null) {
                    objects.put(resource, body);
                    objectTypes.put(resource, ex.getRequestHeaders().getFirst("Content-Type"));
                    ex.getResponseHeaders().set("ETag", "\"" + hex(md5(body)) + "\"");
                } else {
                    status = error.equals("InvalidDigest") ? 400 : 403;
                }
            } else if (method.equals("GET") && objects.containsKey(resource)) {
                answer = objects.get(resource);
                String type = objectTypes.get(resource);
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            } else {
                status = method.equals("GET") ? 404 : 405;
                error = method.equals("GET") ? "NoSuchKey" : "MethodNotAllowed";
            }
        }
        byte[] id = new byte[12];
        random.nextBytes(id);
        String requestId = hex(id);
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        if (error != null) {
            ex.getResponseHeaders().set("Content-Type", "application/xml");
            answer = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + error + "</Code><Message>" + error
                    + "</Message><RequestId>" + requestId + "</RequestId><HostId>" + ex.getRequestHeaders().getFirst("Host")
                    + "</HostId></Error>").getBytes(StandardCharsets.UTF_8);
        }
        reply(ex, status, answer);
    }

    /** The error code of a PUT's header signature, or null when it holds (OSS V1 rules). */
    private String checkSignature(HttpExchange ex, String resource, byte[] body) throws IOException {
        com.sun.net.httpserver.Headers headers = ex.getRequestHeaders();
        String auth = headers.getFirst("Authorization");
        int colon = auth == null || !auth.startsWith("OSS ") ? -1 : auth.lastIndexOf(':');
        String[] key = colon < 0 ? null : ossKeys.get(auth.substring(4, colon));
        if (key == null) return "InvalidAccessKeyId";
        if (!key[1].equals(headers.getFirst("x-oss-security-token"))) return "InvalidSecurityToken";
        if (now() > Long.parseLong(key[2])) return "SecurityTokenExpired";
        String md5 = headers.getFirst("Content-MD5");
        if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(md5(body)))) return "InvalidDigest";
        // VERB, Content-MD5, Content-Type, Date, then the x-oss-* headers (lower case, sorted, trimmed)
        // and the resource "/bucket/key".
        StringBuilder toSign = new StringBuilder(ex.getRequestMethod()).append('\n');
        for (String name : new String[] {"Content-MD5", "Content-Type", "Date"}) {
            String value = headers.getFirst(name);
            toSign.append(value == null ? "" : value.trim()).append('\n');
        }
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, List<String>> h : headers.entrySet()) {
            String name = h.getKey().toLowerCase(Locale.ROOT);
            if (name.startsWith("x-oss-")) ossHeaders.put(name, String.join(",", h.getValue()).trim());
        }
        for (Map.Entry<String, String> h : ossHeaders.entrySet()) toSign.append(h.getKey()).append(':').append(h.getValue()).append('\n');
        toSign.append(resource);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
            return auth.substring(colon + 1).equals(expected) ? null : "SignatureDoesNotMatch";
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02X", b));
        return s.toString();
    }

    /** The installable package of the newest version, a zip naming its version. */
    private void download(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/download/".length());
        String version;
        synchronized (this) {
            version = latestVersion;
        }
        if (!name.equals("zujimap-" + version + ".apk")) {
            reply(ex, 404, "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/version"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        reply(ex, 200, bytes.toByteArray());
    }

    private static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- areas, lit cities and their statistics --------------------------------------------------

    private JSONObject area(Area a) throws Exception {
        return new JSONObject().put("id", a.id).put("name", a.name).put("code", a.code).put("code3", a.code3)
                .put("level", a.level).put("pid", a.pid).put("topId", a.topId).put("lat", a.lat).put("lng", a.lng);
    }

    private JSONArray areaData(Map<String, String> query) throws Exception {
        int pid = Integer.parseInt(required(query, "pid"));
        JSONArray list = new JSONArray();
        for (Area a : areas.values()) if (a.pid == pid) list.put(area(a));
        return list;
    }

    /** The ids are the whole set of the user's lit cities; each must be a city. */
    private Object coverCity(User user, JSONObject params) throws Exception {
        JSONArray ids = params.getJSONArray("cityIds");
        Set<Integer> cities = new LinkedHashSet<>();
        for (int i = 0; i < ids.length(); i++) {
            Area a = areas.get(ids.getInt(i));
            if (a == null || a.level != 3) throw new Refusal(400, 1008, "未知的城市 " + ids.get(i));
            cities.add(a.id);
        }
        user.cities = cities;
        return null;
    }

    /**
     * The areas that hold the user's lit cities, each with those cities as its children (the tree the
     * app reads: AreaCountSync counts them, the home map shows the children), in the order of the picks.
     */
    private JSONArray myCities(User user) throws Exception {
        Map<Integer, JSONArray> children = new LinkedHashMap<>();
        for (int id : user.cities) {
            Area a = areas.get(id);
            children.computeIfAbsent(a.pid, k -> new JSONArray()).put(area(a));
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, JSONArray> e : children.entrySet()) {
            list.put(area(areas.get(e.getKey())).put("children", e.getValue()));
        }
        return list;
    }

    /** Type 1 counts China only, any other type the whole world. */
    private JSONObject statistics(User user, int type) throws Exception {
        Set<Integer> countries = new HashSet<>(), provinces = new HashSet<>();
        int cities = 0;
        for (int id : user.cities) {
            Area a = areas.get(id);
            if (type == 1 && a.topId != 1) continue;
            countries.add(a.topId);
            provinces.add(a.pid);
            cities++;
        }
        int all = 0;
        for (Area a : areas.values()) if (a.level == 3 && (type != 1 || a.topId == 1)) all++;
        int others = 0, fewer = 0;
        for (User other : users.values()) {
            if (other == user) continue;
            others++;
            int count = 0;
            for (int id : other.cities) if (type != 1 || areas.get(id).topId == 1) count++;
            if (count < cities) fewer++;
        }
        return new JSONObject()
                .put("countryCount", countries.size())
                .put("provinceCount", provinces.size())
                .put("cityCount", cities)
                .put("defeatUserPercent", others == 0 ? 0.0 : fewer * 100.0 / others)
                .put("countCoverPercent", all == 0 ? 0.0 : cities * 100.0 / all);
    }

    private JSONArray geo(User user, Map<String, String> query) throws Exception {
        String q = required(query, "q").trim();
        JSONArray list = new JSONArray();
        for (Area a : areas.values()) {
            if (!a.name.contains(q) && !a.code3.equalsIgnoreCase(q)) continue;
            StringBuilder address = new StringBuilder(a.name);
            for (Area p = areas.get(a.pid); p != null; p = areas.get(p.pid)) address.append(", ").append(p.name);
            list.put(new JSONObject().put("name", a.name).put("full_address", address.toString())
                    .put("latitude", a.lat).put("longitude", a.lng));
        }
        return list;
    }

    private void add(int id, String name, String code, String code3, int level, int pid, int topId, double lat, double lng) {
        areas.put(id, new Area(id, name, code, code3, level, pid, topId, lat, lng));
    }

    private void seed() throws JSONException {
        // countries (level 1), provinces (2) and cities (3); topId is the country
        add(1, "中国", "CN", "CHN", 1, 0, 1, 35.86, 104.19);
        add(2, "日本", "JP", "JPN", 1, 0, 2, 36.20, 138.25);
        add(3, "法国", "FR", "FRA", 1, 0, 3, 46.23, 2.21);
        add(11, "北京市", "110000", "BJ", 2, 1, 1, 39.90, 116.40);
        add(12, "广东省", "440000", "GD", 2, 1, 1, 23.13, 113.27);
        add(13, "浙江省", "330000", "ZJ", 2, 1, 1, 30.27, 120.15);
        add(21, "东京都", "JP-13", "TYO", 2, 2, 2, 35.68, 139.69);
        add(22, "大阪府", "JP-27", "OSA", 2, 2, 2, 34.69, 135.50);
        add(31, "法兰西岛", "FR-IDF", "IDF", 2, 3, 3, 48.85, 2.35);
        add(101, "北京", "110100", "PEK", 3, 11, 1, 39.90, 116.40);
        add(102, "广州", "440100", "CAN", 3, 12, 1, 23.13, 113.26);
        add(103, "深圳", "440300", "SZX", 3, 12, 1, 22.54, 114.06);
        add(104, "杭州", "330100", "HGH", 3, 13, 1, 30.27, 120.15);
        add(105, "宁波", "330200", "NGB", 3, 13, 1, 29.87, 121.54);
        add(201, "东京", "JP-13-01", "TYO", 3, 21, 2, 35.68, 139.69);
        add(202, "大阪", "JP-27-01", "OSA", 3, 22, 2, 34.69, 135.50);
        add(301, "巴黎", "FR-75", "PAR", 3, 31, 3, 48.86, 2.35);

        String[][] seeds = {{"环游中国", "101,102,104"}, {"樱花之旅", "201,202"}, {"巴黎漫步", "301"}};
        for (int i = 0; i < seeds.length; i++) {
            JSONArray points = new JSONArray();
            for (String id : seeds[i][1].split(",")) {
                Area a = areas.get(Integer.parseInt(id));
                points.put(new JSONObject().put("lat", a.lat).put("lng", a.lng).put("model", "car")
                        .put("name", a.name).put("remark", ""));
            }
            templates.add(new JSONObject().put("id", i + 1).put("title", seeds[i][0])
                    .put("cover", "/static/template/" + (i + 1) + ".jpg").put("url", "/static/template/" + (i + 1) + ".mp4")
                    .put("width", 720).put("height", 1280).put("playCount", 0).put("points", points));
        }
    }

    /** Runs the server alone: port from the first argument (default 8080). */
    public static void main(String[] args) throws IOException {
        ZujiServer server = new ZujiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("stand-in server at " + server.baseUrl());
    }
}
