// Stand-in for a Jellyfin media server: the part of its HTTP API the app calls, answering from a small JSON data file.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Serves, on 127.0.0.1 only: GET /System/Info/Public, GET /Users/Public, POST /Users/AuthenticateByName,
 * GET /Users/{userId}/Items (IncludeItemTypes, SearchTerm, SortBy=DateCreated, SortOrder, StartIndex, Limit),
 * GET /Shows/{seriesId}/Episodes and GET /Videos/{id}/stream (no media bytes). The data file holds "info",
 * "token", "users" (Name, Id, Password) and "items" (Jellyfin item fields; episodes carry SeriesId).
 * Everything but the first three routes needs the token (X-Emby-Token header or api_key parameter).
 */
public final class StandInJellyfinServer {
    private final JsonObject data;
    private final HttpServer server;

    public StandInJellyfinServer(int port, File dataFile) throws IOException {
        data = (JsonObject) Json.Default.parseToJsonElement(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath();
        String[] path = route.split("/");
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String token = exchange.getRequestHeaders().getFirst("X-Emby-Token");
        // One fixed token from the data file is checked, and only in X-Emby-Token or api_key; a
        // real Jellyfin server issues tokens per sign-in and also reads the token from the
        // Authorization header.
        boolean signedIn = text(data, "token").equals(token != null ? token : query.get("api_key"));
        Object reply;
        if (route.equals("/System/Info/Public")) {
            reply = data.get("info");
        } else if (route.equals("/Users/Public")) {
            List<JsonElement> users = new ArrayList<>();
            for (JsonElement user : list(data, "users")) {
                users.add(object("Name", ((JsonObject) user).get("Name"), "Id", ((JsonObject) user).get("Id")));
            }
            reply = new JsonArray(users);
        } else if (route.equals("/Users/AuthenticateByName") && exchange.getRequestMethod().equals("POST")) {
            JsonObject login = (JsonObject) Json.Default.parseToJsonElement(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply = 401;
            for (JsonElement user : list(data, "users")) {
                if (text(user, "Name").equals(text(login, "Username")) && text(user, "Password").equals(text(login, "Pw"))) {
                    // Every successful sign-in receives the same fixed token, unlike a real
                    // server.
                    reply = object("User", object("Name", ((JsonObject) user).get("Name"), "Id", ((JsonObject) user).get("Id")),
                            "AccessToken", data.get("token"), "ServerId", ((JsonObject) data.get("info")).get("Id"));
                }
            }
        } else if (!signedIn) {
            reply = 401;
        } else if (route.matches("/Users/[^/]+/Items") && find("users", path[2]) != null) {
            List<String> types = Arrays.asList(query.getOrDefault("IncludeItemTypes", "Movie,Series").split(","));
            String term = query.getOrDefault("SearchTerm", "").toLowerCase();
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement item : list(data, "items")) {
                if (types.contains(text(item, "Type")) && text(item, "Name").toLowerCase().contains(term)) {
                    found.add(item);
                }
            }
            if ("DateCreated".equals(query.get("SortBy"))) {
                Comparator<JsonElement> byDate = Comparator.comparing(item -> text(item, "DateCreated"));
                found.sort("Descending".equals(query.get("SortOrder")) ? byDate.reversed() : byDate);
            }
            int start = Math.min(Integer.parseInt(query.getOrDefault("StartIndex", "0")), found.size());
            int end = Math.min(found.size(), start + Integer.parseInt(query.getOrDefault("Limit", "100000")));
            reply = object("Items", new JsonArray(found.subList(start, end)), "TotalRecordCount", JsonElementKt.JsonPrimitive(found.size()),
                    "StartIndex", JsonElementKt.JsonPrimitive(start));
        } else if (route.matches("/Shows/[^/]+/Episodes")) {
            List<JsonElement> episodes = new ArrayList<>();
            for (JsonElement item : list(data, "items")) {
                if (text(item, "Type").equals("Episode") && text(item, "SeriesId").equals(path[2])) {
                    episodes.add(item);
                }
            }
            reply = object("Items", new JsonArray(episodes), "TotalRecordCount", JsonElementKt.JsonPrimitive(episodes.size()));
        } else if (route.matches("/Videos/[^/]+/stream") && find("items", path[2]) != null) {
            // Answers 200 with an empty body, where a real server sends the video's bytes.
            reply = "";
        } else {
            reply = 404;
        }
        byte[] body = reply instanceof Integer ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof String ? "video/MyListState" : "application/json");
        exchange.sendResponseHeaders(reply instanceof Integer ? (Integer) reply : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement find(String key, String id) {
        for (JsonElement item : list(data, key)) {
            if (text(item, "Id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static List<JsonElement> list(JsonElement json, String key) {
        return (JsonArray) ((JsonObject) json).get(key);
    }

    private static String text(JsonElement json, String key) {
        JsonElement value = ((JsonObject) json).get(key);
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : "";
    }

    private static JsonObject object(Object... keysAndValues) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], (JsonElement) keysAndValues[i + 1]);
        }
        return new JsonObject(map);
    }
}
