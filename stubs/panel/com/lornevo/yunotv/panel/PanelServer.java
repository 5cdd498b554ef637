package com.lornevo.yunotv.panel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (test code, not part of the app) for the IPTV panel the app talks to: an Xtream-style
 * player_api.php answered from panel-data.json, plus the hosts the code names (image host, the update
 * feed changelog.json, the .apk downloads), which runs reach through -Dhttp.proxyHost/-Dhttp.proxyPort
 * pointing at this server. Listens on 127.0.0.1 only.
 */
public final class PanelServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final JsonObject data;
    private final byte[] changelog;
    private final byte[] image;

    private PanelServer(HttpServer http, JsonObject data, byte[] changelog, byte[] image) {
        this.http = http;
        this.data = data;
        this.changelog = changelog;
        this.image = image;
    }

    /** Starts on the port (0 = a free one) with the data files from the class path. */
    public static PanelServer start(int port) throws IOException {
        JsonObject data = JsonParser.parseString(new String(read("panel-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        PanelServer server = new PanelServer(http, data, read("changelog.json"), placeholderImage());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** Argument: [port (default 8080)]. */
    public static void main(String[] args) throws Exception {
        PanelServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Panel stand-in listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = PanelServer.class.getResourceAsStream("/" + name)) {
            if (in == null) {
                throw new FileNotFoundException(name + " is not on the class path");
            }
            return in.readAllBytes();
        }
    }

    private static byte[] placeholderImage() throws IOException {
        BufferedImage img = new BufferedImage(16, 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, Color.GRAY.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // Routed by path only, so absolute-form requests sent through the proxy setting ("GET http://updates.example/...") match too.
    private void handle(HttpExchange exchange) throws IOException {
        // a CONNECT (an https host through the proxy setting) has no path: it is refused below
        String path = String.valueOf(exchange.getRequestURI().getPath());
        byte[] body;
        String type;
        int status = 200;
        if (path.endsWith("/player_api.php")) {
            body = GSON.toJson(api(query(exchange.getRequestURI().getRawQuery()))).getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else if (path.endsWith("/changelog.json")) {
            body = changelog;
            type = "application/json";
        } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
            body = image;
            type = "image/png";
        } else if (isStream(path)) {
            body = "stand-in stream".getBytes(StandardCharsets.US_ASCII);
            type = "video/mp2t";
        } else if (path.endsWith(".apk")) {
            body = "PK stand-in apk".getBytes(StandardCharsets.US_ASCII);
            type = "application/vnd.android.package-archive";
        } else {
            body = "Not Found".getBytes(StandardCharsets.US_ASCII);
            type = "text/plain";
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Stream URLs as the app builds them: /USER/PASS/ID (live), /movie/USER/PASS/ID.EXT, /series/USER/PASS/ID.EXT.
    private boolean isStream(String path) {
        String[] parts = path.substring(1).split("/");
        int at = parts.length == 4 ? 1 : 0;
        if (parts.length - at != 3 || (at == 1 && !parts[0].equals("movie") && !parts[0].equals("series"))) {
            return false;
        }
        Map<String, String> credentials = new HashMap<>();
        credentials.put("username", parts[at]);
        credentials.put("password", parts[at + 1]);
        String id = parts[at + 2].replaceFirst("\\.[^.]*$", "");
        if (api(credentials).getAsJsonObject().getAsJsonObject("user_info").get("auth").getAsInt() != 1) {
            return false;
        }
        if (at == 1 && parts[0].equals("series")) {
            for (JsonElement series : data.getAsJsonArray("series")) {
                for (Map.Entry<String, JsonElement> season : series.getAsJsonObject().getAsJsonObject("episodes").entrySet()) {
                    for (JsonElement episode : season.getValue().getAsJsonArray()) {
                        if (episode.getAsJsonObject().get("id").getAsString().equals(id)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        for (JsonElement item : data.getAsJsonArray(at == 0 ? "channels" : "movies")) {
            if (item.getAsJsonObject().get("stream_id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private JsonElement api(Map<String, String> query) {
        JsonObject account = null;
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("username").getAsString().equals(query.get("username"))
                    && candidate.get("password").getAsString().equals(query.get("password"))) {
                account = candidate;
            }
        }
        String action = query.getOrDefault("action", "");
        if (account == null && !action.isEmpty()) {
            // What a panel gives unknown credentials: no data.
            return action.endsWith("_info") || action.equals("get_short_epg") ? new JsonObject() : new JsonArray();
        }
        switch (action) {
            case "get_live_categories":
            case "get_vod_categories":
            case "get_series_categories":
                return data.get(action.substring(4));
            case "get_live_streams":
                return data.get("channels");
            case "get_vod_streams":
                return without(data.getAsJsonArray("movies"), "info");
            case "get_series":
                return without(data.getAsJsonArray("series"), "seasons", "episodes");
            case "get_vod_info":
                return vodInfo(query.get("vod_id"));
            case "get_series_info":
                return seriesInfo(query.get("series_id"));
            case "get_short_epg":
                return shortEpg(query.get("stream_id"), query.get("limit"));
            default:
                return login(account);
        }
    }

    private JsonObject login(JsonObject account) {
        JsonObject answer = new JsonObject();
        JsonObject userInfo = account == null ? new JsonObject() : account.deepCopy();
        userInfo.addProperty("auth", account == null ? 0 : 1);
        answer.add("user_info", userInfo);
        if (account != null) {
            JsonObject serverInfo = data.getAsJsonObject("server_info").deepCopy();
            serverInfo.addProperty("url", "127.0.0.1");
            serverInfo.addProperty("port", String.valueOf(port()));
            serverInfo.addProperty("timestamp_now", System.currentTimeMillis() / 1000);
            answer.add("server_info", serverInfo);
        }
        return answer;
    }

    private static JsonArray without(JsonArray items, String... keys) {
        JsonArray copy = new JsonArray();
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject().deepCopy();
            for (String key : keys) {
                object.remove(key);
            }
            copy.add(object);
        }
        return copy;
    }

    private static JsonObject find(JsonArray items, String key, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject vodInfo(String vodId) {
        JsonObject movie = find(data.getAsJsonArray("movies"), "stream_id", vodId);
        JsonObject answer = new JsonObject();
        if (movie != null) {
            JsonObject movieData = movie.deepCopy();
            movieData.remove("info");
            answer.add("info", movie.get("info"));
            answer.add("movie_data", movieData);
        }
        return answer;
    }

    private JsonObject seriesInfo(String seriesId) {
        JsonObject series = find(data.getAsJsonArray("series"), "series_id", seriesId);
        JsonObject answer = new JsonObject();
        if (series != null) {
            JsonObject episodes = series.getAsJsonObject("episodes");
            JsonArray seasons = new JsonArray();
            for (JsonElement element : series.getAsJsonArray("seasons")) {
                JsonObject season = element.getAsJsonObject().deepCopy();
                JsonArray ofSeason = episodes.getAsJsonArray(season.get("season_number").getAsString());
                season.addProperty("episode_count", ofSeason == null ? 0 : ofSeason.size());
                seasons.add(season);
            }
            JsonObject info = series.deepCopy();
            info.remove("seasons");
            info.remove("episodes");
            answer.add("seasons", seasons);
            answer.add("info", info);
            answer.add("episodes", episodes);
        }
        return answer;
    }

    /**
     * Each channel's programmes (title, description, minutes) repeat back to back from 00:00 UTC
     * today; the answer is the programme on now and those after it, up to limit (default 4).
     */
    private JsonObject shortEpg(String streamId, String limitText) {
        JsonArray listings = new JsonArray();
        JsonArray programmes = data.getAsJsonObject("epg").getAsJsonArray(streamId);
        int limit = limitText == null || limitText.isEmpty() ? 4 : Integer.parseInt(limitText);
        long now = System.currentTimeMillis() / 1000;
        long start = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        for (int i = 0; programmes != null && programmes.size() > 0 && listings.size() < limit; i++) {
            JsonObject programme = programmes.get(i % programmes.size()).getAsJsonObject();
            long stop = start + programme.get("minutes").getAsLong() * 60;
            if (stop > now) {
                JsonObject listing = new JsonObject();
                listing.addProperty("id", streamId + "-" + start);
                listing.addProperty("title", base64(programme.get("title").getAsString()));
                listing.addProperty("description", base64(programme.get("description").getAsString()));
                listing.addProperty("lang", "en");
                listing.addProperty("start_timestamp", String.valueOf(start));
                listing.addProperty("stop_timestamp", String.valueOf(stop));
                listings.add(listing);
            }
            start = stop;
        }
        JsonObject answer = new JsonObject();
        answer.add("epg_listings", listings);
        return answer;
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
