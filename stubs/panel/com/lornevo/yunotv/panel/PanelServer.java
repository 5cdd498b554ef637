/*
 * Answers on one loopback port for the panel API and the hosts it names. The front socket reads
 * each connection's first line a byte at a time and then either tunnels a CONNECT for a listed
 * host to the TLS listener or passes the bytes to the plain HTTP listener, so both paths end in
 * the same handle(). That handler serves player_api.php from panel-data.json and changelog.json as
 * stored, and fixed bodies for everything else.
 */
package com.lornevo.yunotv.panel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (test code, not part of the app) for the IPTV panel the app talks to: an Xtream-style
 * player_api.php answered from panel-data.json, plus the hosts the code names (image host, the update
 * feed changelog.json, the .apk downloads, the trailer and demo video hosts), which runs reach through
 * -Dhttp(s).proxyHost/-Dhttp(s).proxyPort pointing at this server. A CONNECT for one of HTTPS_HOSTS is
 * tunnelled to a TLS listener of its own, whose certificate for those names is made at start into
 * trustStore(port) (runs trust it with -Djavax.net.ssl.trustStore); any other CONNECT is refused.
 * Listens on 127.0.0.1 only.
 */
public final class PanelServer {

    public static final String STORE_PASSWORD = "panel-stand-in";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] HTTPS_HOSTS = {"www.youtube.com", "videolinks.com"};
    // The demo player's samples (videos.MainVideoActivity).
    private static final List<String> SAMPLES = Arrays.asList(
            "http://stream.example:25461/series/demo_user/demo_pass/256540.mp4",
            "http://stream.example:25461/series/demo_user/demo_pass/255907.mp4",
            "http://stream.example:25461/demo_user/demo_pass/24297",
            "http://stream.example:25461/movie/demo_user2/demo_pass2/303860.mp4",
            "https://videolinks.com/pub/media/videolinks/video/dji.pocket.mp4",
            "http://techslides.com/demos/sample-videos/small.mp4",
            "http://techslides.com/demos/sample-videos/small.webm",
            "http://techslides.com/demos/sample-videos/small.ogv");

    private final ServerSocket front;
    private final HttpServer http;
    private final HttpsServer https;
    private final JsonObject data;
    private final byte[] changelog;
    private final byte[] image;

    private PanelServer(ServerSocket front, HttpServer http, HttpsServer https, JsonObject data, byte[] changelog, byte[] image) {
        this.front = front;
        this.http = http;
        this.https = https;
        this.data = data;
        this.changelog = changelog;
        this.image = image;
    }

    /** Starts on the port (0 = a free one) with the data files from the class path. */
    public static PanelServer start(int port) throws IOException {
        JsonObject data = JsonParser.parseString(new String(read("panel-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        ServerSocket front = new ServerSocket(port, 50, loopback);
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls(trustStore(front.getLocalPort()))));
        PanelServer server = new PanelServer(front, http, https, data, read("changelog.json"), placeholderImage());
        http.createContext("/", server::handle);
        https.createContext("/", server::handle);
        http.start();
        https.start();
        Thread accept = new Thread(server::accept, "panel-accept");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    /** The key store (also the trust store for runs) of the panel on that port: target/panel-PORT.p12. */
    public static Path trustStore(int port) {
        return Paths.get("target", "panel-" + port + ".p12").toAbsolutePath();
    }

    /** Makes a key and a certificate for HTTPS_HOSTS into the store with the JDK's keytool and serves TLS with it. */
    private static SSLContext tls(Path store) throws IOException {
        Files.createDirectories(store.getParent());
        Files.deleteIfExists(store);
        try {
            // The certificate is a self-signed EC key made anew at every start, with a 30-day
            // validity, so it works only for runs that trust this store, where the real hosts
            // present CA-signed certificates.
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", store.toString(), "-storepass", STORE_PASSWORD, "-alias", "panel",
                    "-keyalg", "EC", "-validity", "30", "-dname", "CN=" + HTTPS_HOSTS[0],
                    "-ext", "SAN=dns:" + String.join(",dns:", HTTPS_HOSTS))
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool could not make " + store);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                keys.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** Argument: [port (default 8080)]. */
    public static void main(String[] args) throws Exception {
        PanelServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Panel stand-in listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return front.getLocalPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException e) {
            // already closed
        }
        http.stop(0);
        https.stop(0);
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Thread route = new Thread(() -> route(client), "panel-route");
                route.setDaemon(true);
                route.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** Joins a connection to the TLS listener after a CONNECT for one of HTTPS_HOSTS, else to the plain one. */
    private void route(Socket client) {
        try (client) {
            String line = readLine(client.getInputStream());
            String[] words = line.trim().split(" ");
            byte[] head = line.getBytes(StandardCharsets.ISO_8859_1);
            InetSocketAddress target = http.getAddress();
            if (words[0].equals("CONNECT") && words.length > 1 && Arrays.asList(HTTPS_HOSTS).contains(words[1].replaceFirst(":443$", ""))) {
                while (!readLine(client.getInputStream()).trim().isEmpty()) {
                    // the rest of the CONNECT head
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                head = new byte[0];
                target = https.getAddress();
            }
            try (Socket out = new Socket(target.getAddress(), target.getPort())) {
                out.getOutputStream().write(head);
                Thread back = new Thread(() -> pump(out, client), "panel-pump");
                back.setDaemon(true);
                back.start();
                pump(client, out);
                back.join();
            }
        } catch (IOException | InterruptedException e) {
            // the client went away
        }
    }

    /** One line with its end, read a byte at a time so nothing after it is taken; "" at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            line.append((char) c);
            if (c == '\n') {
                break;
            }
        }
        return line.toString();
    }

    private static void pump(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // one side closed
        }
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

    // Routed by path (the videos by host and path), so absolute-form requests sent through the proxy setting ("GET http://updates.example/...") match too.
    private void handle(HttpExchange exchange) throws IOException {
        // a CONNECT for any other https host (through the proxy setting) never gets here: HttpServer drops it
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
            // Every .png or .jpg path gets the same 16x24 gray PNG, labelled image/png even for a
            // .jpg name, where a real image host returns the picture that was asked for.
            body = image;
            type = "image/png";
        } else if (isStream(path) || isVideo(exchange, path)) {
            // Every accepted live, movie, series, trailer or sample URL gets the same 15-byte text
            // body labelled video/mp2t, so a player finds nothing to decode, and a YouTube watch
            // page answers here with this body instead of its HTML page.
            body = "stand-in stream".getBytes(StandardCharsets.US_ASCII);
            type = "video/mp2t";
        } else if (path.endsWith(".apk")) {
            // The .apk body is short text that only starts with PK and is no ZIP archive, which a
            // real APK is, so nothing can unpack or install it.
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

    // Trailers (https://www.youtube.com/watch?v=ID for a trailer id the data gives a movie or a series) and the demo's samples.
    private boolean isVideo(HttpExchange exchange, String path) {
        String url = (exchange instanceof HttpsExchange ? "https://" : "http://") + exchange.getRequestHeaders().getFirst("Host") + path;
        if (!url.equals("https://www.youtube.com/watch")) {
            return SAMPLES.contains(url);
        }
        String id = query(exchange.getRequestURI().getRawQuery()).getOrDefault("v", "");
        for (JsonElement movie : data.getAsJsonArray("movies")) {
            if (!id.isEmpty() && movie.getAsJsonObject().getAsJsonObject("info").get("youtube_trailer").getAsString().equals(id)) {
                return true;
            }
        }
        for (JsonElement series : data.getAsJsonArray("series")) {
            if (!id.isEmpty() && series.getAsJsonObject().get("youtube_trailer").getAsString().equals(id)) {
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
