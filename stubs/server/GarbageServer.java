/*
 * Stand-in for the garbage classification server that the app's URLs name, which can't be had
 * here. Serves GET /trash/search?name= and GET /trash/sort, computed from a data file whose lines
 * read "category: item item ...". Reached through the JVM's http.proxyHost/http.proxyPort.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GarbageServer {

    private final Map<String, List<String>> categories = new LinkedHashMap<>();
    private HttpServer http;

    public GarbageServer(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] parts = line.split(":", 2);
            if (parts.length == 2) {
                categories.put(parts[0].trim(), Arrays.asList(parts[1].trim().split("\\s+")));
            }
        }
    }

    /** Starts answering on 127.0.0.1 at the port (0: a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/trash/search", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, search(nameParameter(exchange.getRequestURI().getRawQuery())));
            }
        });
        http.createContext("/trash/sort", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, sort());
            }
        });
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** state 0 with each item whose name holds the query or is held in it, else state 1. */
    String search(String name) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map.Entry<String, List<String>> category : categories.entrySet()) {
            for (String item : category.getValue()) {
                if (!name.isEmpty() && (item.contains(name) || name.contains(item))) {
                    Map<String, String> found = new LinkedHashMap<>();
                    found.put("name", item);
                    found.put("type", category.getKey());
                    result.add(found);
                }
            }
        }
        JSONObject reply = new JSONObject(true);
        reply.put("state", result.isEmpty() ? 1 : 0);
        reply.put("result", result);
        return reply.toJSONString();
    }

    /** state "0" and, as a JSON string, each category with its items, in the data file's order. */
    String sort() {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, List<String>> category : categories.entrySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("type", category.getKey());
            entry.put("list", category.getValue());
            result.add(entry);
        }
        JSONObject reply = new JSONObject(true);
        reply.put("state", "0");
        reply.put("result", JSON.toJSONString(result));
        return reply.toJSONString();
    }

    private static String nameParameter(String query) throws IOException {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("name=")) {
                    return URLDecoder.decode(pair.substring(5), "UTF-8").trim();
                }
            }
        }
        return "";
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
