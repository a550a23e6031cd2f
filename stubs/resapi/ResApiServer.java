// Stand-in for the resource API server behind the code's http://resapi.example and
// http://tags.example urls, which cannot be had here: a small HTTP server on loopback that answers
// /api/tag/getTagResourceList/<tagId>?pageNo=P&pageSize=N with page P (counted from 0) of that
// tag's resources in resapi/resources.json, as {"msg": "ok", "data": [...]}. An unknown tag or a
// page past the end gives an empty list.
package resapi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResApiServer {
    private static final String PATH = "/api/tag/getTagResourceList/";

    private final HttpServer server;
    private final Map<String, List<Object>> resources;

    /**
     * Starts serving on the given loopback port, or on any free one for 0.
     */
    public ResApiServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                ResApiServer.class.getResourceAsStream("resources.json"), StandardCharsets.UTF_8)) {
            resources = new Gson().fromJson(reader, new TypeToken<Map<String, List<Object>>>() {
            }.getType());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::answer);
        server.start();
    }

    /**
     * The base url to give the client's stk.api.host setting.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        List<Object> items = resources.getOrDefault(
                exchange.getRequestURI().getPath().substring(PATH.length()), Collections.emptyList());
        int pageNo = Integer.parseInt(query.getOrDefault("pageNo", "0"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        int from = Math.min(items.size(), pageNo * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        Map<String, Object> body = new HashMap<>();
        body.put("msg", "ok");
        body.put("data", items.subList(from, to));
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
