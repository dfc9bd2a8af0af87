// Stand-in: Baidu's map web services that the app queries itself (the SDK proxy's reverse
// geocoding, app/geocode/ReverseGeocodingRequest): a small HTTP server on loopback that answers from
// the place table (stubs.baidu.Places) with the nearest place's address, in the JSON layout of
// Baidu's reverse geocoding v3 (status 0, result.addressComponent ...). The app reads the base URL
// from the system property zujimap.baidu.baseUrl; startShared() points it here.
package stubs.server;

import com.baidu.mapapi.model.LatLng;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stubs.baidu.Places;

public final class BaiduWebServer {
    public static final String BASE_URL_PROPERTY = "zujimap.baidu.baseUrl";

    private static BaiduWebServer shared;
    private final HttpServer http;

    public BaiduWebServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/sdkproxy/v2/lbs_androidsdk/reverse_geocoding/v3", this::reverseGeocoding);
    }

    /** Starts the server once per JVM on a free loopback port and points the property at it. */
    public static synchronized BaiduWebServer startShared() throws IOException {
        if (shared == null) {
            BaiduWebServer server = new BaiduWebServer(0);
            Thread starter = new Thread(server.http::start, "baidu stand-in start");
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
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void reverseGeocoding(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        JSONObject body = new JSONObject();
        try {
            String[] ll = q.getOrDefault("location", "").split(",");
            LatLng p = new LatLng(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
            String in = q.getOrDefault("coordtype", "bd09ll");
            String out = q.getOrDefault("ret_coordtype", in);
            Places.Place place = Places.nearest(p, in);
            LatLng at = place.position(out);
            JSONObject component = new JSONObject().put("country", place.country).put("province", place.province)
                    .put("city", place.city).put("district", place.district).put("adcode", place.adcode)
                    .put("town", "").put("street", "").put("street_number", "");
            JSONArray pois = new JSONArray();
            if ("1".equals(q.get("pois"))) {
                double radius = Double.parseDouble(q.getOrDefault("radius", "1000"));
                for (Places.Place near : Places.within(p, in, radius)) {
                    LatLng np = near.position(out);
                    pois.put(new JSONObject().put("name", near.name).put("uid", near.uid()).put("addr", near.address)
                            .put("tag", near.category).put("distance", String.valueOf(Math.round(Places.distance(p, near.position(in)))))
                            .put("point", new JSONObject().put("x", np.longitude).put("y", np.latitude)));
                }
            }
            body.put("status", 0).put("result", new JSONObject()
                    .put("location", new JSONObject().put("lng", at.longitude).put("lat", at.latitude))
                    .put("formatted_address", place.address)
                    .put("addressComponent", component)
                    .put("pois", pois)
                    .put("sematic_description", place.name + "附近"));
        } catch (Exception e) {
            body = new JSONObject();
            try {
                body.put("status", 2).put("message", "Parameter Invalid");
            } catch (org.json.JSONException ignored) {
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
