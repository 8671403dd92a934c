// Stand-in for the app's vehicle-info server (Retrofit, POST <base>vehicle_info) and licence server
// (Volley, POST find_dl.php), which can't be had here. Answers come from stubs/data/*.json.
package stubs;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

public final class RtoServers {
    private static final Gson GSON = new Gson();
    private static final Set<String> asked = ConcurrentHashMap.newKeySet();
    private static volatile JsonArray vehicles = new JsonArray(), licences = new JsonArray();
    private static HttpServer server;
    private static ExecutorService pool;

    public static synchronized void start() {
        try {
            vehicles = read("stubs/data/vehicles.json");
            licences = read("stubs/data/licences.json");
            asked.clear();
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                pool = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "rto-stub");
                    t.setDaemon(true);
                    return t;
                });
                server.setExecutor(pool);
                server.createContext("/", RtoServers::handle);
                // The dispatcher thread inherits daemon-ness from the thread that starts it.
                pool.submit(server::start).get();
            }
        } catch (IOException | InterruptedException | ExecutionException e) {
            throw new IllegalStateException("cannot start RTO stub servers", e);
        }
        // Binding to port 0 lets the system pick a free port, so both URL properties are set again
        // on every start, and both APIs point at this one loopback server.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("vehicle.api.url", base + "/api/");
        System.setProperty("licence.api.url", base + "/find_dl.php");
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        pool = null;
    }

    private static JsonArray read(String path) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, JsonArray.class);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/api/vehicle_info")) reply(ex, 200, vehicle(form(ex)));
            else if (path.equals("/find_dl.php")) reply(ex, 200, licence(form(ex)));
            else reply(ex, 404, null);
        } finally {
            ex.close();
        }
    }

    private static JsonObject vehicle(Map<String, String> f) {
        // Both parts are joined and all whitespace is removed, so reg1 "MH 12" with reg2 "ab1234"
        // becomes "MH12ab1234". That is then matched against reg_no ignoring case.
        String reg = (f.getOrDefault("reg1", "") + f.getOrDefault("reg2", "")).replaceAll("\\s", "");
        JsonObject out = new JsonObject();
        out.addProperty("ResponseCode", "1");
        for (JsonElement e : vehicles) {
            JsonObject v = e.getAsJsonObject();
            if (!reg.isEmpty() && v.get("reg_no").getAsString().equalsIgnoreCase(reg)) {
                // Each start clears asked. After that, the first lookup of a registration gets 1
                // and success, and each repeat gets 0 and already exist, with the same data.
                boolean first = asked.add(reg.toUpperCase());
                out.addProperty("ResponseCode", first ? "1" : "0");
                out.addProperty("ResponseMessage", first ? "success" : "already exist");
                JsonArray data = new JsonArray();
                data.add(v);
                out.add("data", data);
                return out;
            }
        }
        out.addProperty("ResponseMessage", "not found");
        return out;
    }

    private static JsonObject licence(Map<String, String> f) {
        String no = f.getOrDefault("dl_no", "").trim(), dob = f.getOrDefault("dob", "").trim();
        JsonObject out = new JsonObject();
        for (JsonElement e : licences) {
            JsonObject dl = e.getAsJsonObject();
            // dl_no is matched ignoring case, while dob must equal the trimmed form value exactly.
            if (dl.get("dl_no").getAsString().equalsIgnoreCase(no) && dl.get("dob").getAsString().equals(dob)) {
                out.addProperty("status", "success");
                out.add("dl", dl);
                return out;
            }
        }
        out.addProperty("status", "not found");
        return out;
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> f = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            f.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return f;
    }

    private static void reply(HttpExchange ex, int code, JsonObject json) throws IOException {
        byte[] b = (json == null ? "{}" : GSON.toJson(json)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
