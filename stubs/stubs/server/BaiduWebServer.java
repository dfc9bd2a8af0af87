// Stand-in: Baidu's map web services that the app queries itself (the SDK proxy's reverse
// geocoding, app/geocode/ReverseGeocodingRequest): a small HTTP server on loopback that answers from
// the place table (stubs.baidu.Places) with the nearest place's address, in the JSON layout of
// Baidu's reverse geocoding v3 (status 0, result.addressComponent ...); and the route planning of
// the SDK proxy (app/crash/RoutePlanner: driving and walking on phpui2, riding and transit on
// pathplan/v2), answered with a route computed from the two points sent, one shape per mode (see
// plan()) in the layout search.http.RequestInterceptor reads. The app reads the base URL from the
// system property zujimap.baidu.baseUrl; startShared() points it here.
package stubs.server;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stubs.baidu.Places;

public final class BaiduWebServer {
    public static final String BASE_URL_PROPERTY = "zujimap.baidu.baseUrl";

    private static BaiduWebServer shared;
    private final ServerSocket socket;

    /**
     * A plain HTTP/1.1 loop (one request a connection) rather than the JDK's server: the SDK sends
     * the route queries' JSON values ({"type":1,...}) unescaped, which the JDK's server refuses.
     */
    public BaiduWebServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread loop = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread worker = new Thread(() -> answer(client), "baidu stand-in");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "baidu stand-in accept");
        loop.setDaemon(true);
        loop.start();
    }

    /** Starts the server once per JVM on a free loopback port and points the property at it. */
    public static synchronized BaiduWebServer startShared() throws IOException {
        if (shared == null) {
            shared = new BaiduWebServer(0);
        }
        System.setProperty(BASE_URL_PROPERTY, shared.baseUrl());
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    /** Reads a request ("GET path?query HTTP/1.1" and its headers) and answers it. */
    private void answer(Socket client) {
        try (Socket c = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            String[] line = in.readLine().split(" ");
            while (!in.readLine().isEmpty()) {
                // the headers are not needed
            }
            String target = line[1];
            int mark = target.indexOf('?');
            String path = mark < 0 ? target : target.substring(0, mark);
            Map<String, String> q = query(mark < 0 ? null : target.substring(mark + 1));
            JSONObject body;
            if (path.equals("/sdkproxy/v2/lbs_androidsdk/reverse_geocoding/v3")) {
                body = reverseGeocoding(q);
            } else if (path.equals("/sdkproxy/lbs_androidsdk/phpui2/v1/") || path.startsWith("/sdkproxy/lbs_androidsdk/pathplan/v2/")) {
                body = routePlan(path, q);
            } else {
                send(c, "404 Not Found", new JSONObject());
                return;
            }
            send(c, "200 OK", body);
        } catch (Exception e) {
            // a broken request is dropped with its connection
        }
    }

    private JSONObject reverseGeocoding(Map<String, String> q) {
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
        return body;
    }

    /**
     * A route between the start and the end sent: driving ("qt=cars") and walking ("qt=walk2") get
     * them as Mercator points ({"type":1,"xy":"x,y"}) and answer Mercator paths; riding and transit
     * get BD09 "lat,lng" and answer BD09 "lng,lat" paths. Each mode has its own shape: driving goes
     * east-west first, then north-south; walking north-south first; riding in four stairs; transit
     * walks to a station, rides a line that bows out to the side, and walks from the last station.
     */
    private JSONObject routePlan(String path, Map<String, String> q) {
        JSONObject body = new JSONObject();
        try {
            boolean mercator = path.contains("/phpui2/");
            String mode = mercator ? q.get("qt") : path.substring(path.lastIndexOf('/') + 1);
            double[] a = mercator ? xy(q.get("sn")) : lngLat(q.get("origin"));
            double[] b = mercator ? xy(q.get("en")) : lngLat(q.get("destination"));
            if (!"cars".equals(mode) && !"walk2".equals(mode) && !"riding".equals(mode) && !"transit".equals(mode)) {
                throw new IllegalArgumentException(mode);
            }
            JSONArray steps = new JSONArray();
            double metres = 0;
            for (double[][] leg : plan(mode, a, b)) {
                StringBuilder encoded = new StringBuilder();
                for (int i = 0; i < leg.length; i++) {
                    if (i > 0) {
                        encoded.append(';');
                        metres += Places.distance(position(leg[i - 1], mercator), position(leg[i], mercator));
                    }
                    encoded.append(leg[i][0]).append(',').append(leg[i][1]);
                }
                steps.put(new JSONObject().put("path", encoded.toString()));
            }
            body.put("status", 0).put("routes", new JSONArray().put(new JSONObject()
                    .put("distance", Math.round(metres)).put("steps", steps)));
        } catch (Exception e) {
            body = new JSONObject();
            try {
                body.put("status", 2).put("message", "Parameter Invalid");
            } catch (org.json.JSONException ignored) {
            }
        }
        return body;
    }

    /** The legs of the route from a to b (x, y: Mercator metres or longitude, latitude), by mode. */
    static double[][][] plan(String mode, double[] a, double[] b) {
        double dx = b[0] - a[0], dy = b[1] - a[1];
        switch (mode) {
            case "cars":
                return new double[][][] {line(a, new double[] {b[0], a[1]}), line(new double[] {b[0], a[1]}, b)};
            case "walk2":
                return new double[][][] {line(a, new double[] {a[0], b[1]}), line(new double[] {a[0], b[1]}, b)};
            case "riding": {
                double[][][] legs = new double[8][][];
                double[] at = a;
                for (int i = 0; i < 4; i++) {
                    double[] across = {at[0] + dx / 4, at[1]};
                    double[] up = {at[0] + dx / 4, at[1] + dy / 4};
                    legs[2 * i] = line(at, across);
                    legs[2 * i + 1] = line(across, up);
                    at = up;
                }
                legs[7][legs[7].length - 1] = b;
                return legs;
            }
            default: {
                double[] first = {a[0] + dx * 0.1, a[1] + dy * 0.1};
                double[] last = {a[0] + dx * 0.9, a[1] + dy * 0.9};
                double[] bow = {a[0] + dx * 0.5 - dy * 0.2, a[1] + dy * 0.5 + dx * 0.2};
                double[][] ride = new double[21][];
                for (int i = 0; i <= 20; i++) {
                    double t = i / 20.0, u = 1 - t;
                    ride[i] = new double[] {u * u * first[0] + 2 * u * t * bow[0] + t * t * last[0],
                            u * u * first[1] + 2 * u * t * bow[1] + t * t * last[1]};
                }
                return new double[][][] {line(a, first), ride, line(last, b)};
            }
        }
    }

    /** Ten steps from a to b. */
    private static double[][] line(double[] a, double[] b) {
        double[][] points = new double[11][];
        for (int i = 0; i <= 10; i++) {
            points[i] = new double[] {a[0] + (b[0] - a[0]) * i / 10, a[1] + (b[1] - a[1]) * i / 10};
        }
        return points;
    }

    /** {"type":1,"xy":"x,y"} as x, y. */
    private static double[] xy(String point) throws org.json.JSONException {
        String[] xy = new JSONObject(point).getString("xy").split(",");
        return new double[] {Double.parseDouble(xy[0]), Double.parseDouble(xy[1])};
    }

    /** "lat,lng" as longitude, latitude. */
    private static double[] lngLat(String point) {
        String[] ll = point.split(",");
        return new double[] {Double.parseDouble(ll[1]), Double.parseDouble(ll[0])};
    }

    /** A path point as a position (Mercator metres back to degrees, or BD09 as it is), for its length. */
    private static LatLng position(double[] p, boolean mercator) {
        if (!mercator) {
            return new LatLng(p[1], p[0]);
        }
        double r = 6378137.0;
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(p[1] / r)) - Math.PI / 2), Math.toDegrees(p[0] / r));
    }

    private static void send(Socket c, String status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        OutputStream out = c.getOutputStream();
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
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
