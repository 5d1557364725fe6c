package com.zenrivel.bob.dyarelkher.stubserver;

// Stand-in for the app's REST backend (every call of internet.RestApiService under /api/, files under /files/).
// Content comes from stubs/server/data.json; accounts, reservations, rates and messages live in memory.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;
import okio.Okio;

public class BackendServer {

    private static final Pattern ID_PATH =
            Pattern.compile("(.*/(?:show|showType|myReservationDetails|myReservationCancel))/([^/]*)");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path filesDir;
    final Map<String, Upload> uploads = new HashMap<>();
    private final List<String> requestLines = new ArrayList<>();
    private Store store;
    private int uploadCount;

    private BackendServer(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("dyarelkher.serverDir", "stubs/server"));
        filesDir = dir.resolve("files");
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        try (Reader reader = Files.newBufferedReader(dir.resolve("data.json"), StandardCharsets.UTF_8)) {
            store = new Store(this, JsonParser.parseReader(reader).getAsJsonObject(), "http://localhost:" + port());
        }
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on the given port (0 picks a free one). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/api/";
    }

    /** A copy of one list of the stand-in's state (e.g. "messages"), for tests to read what the app sent. */
    public synchronized JsonArray list(String name) {
        return store.list(name);
    }

    /** Method and URI (with its query) of every API request received, for tests to read what the app sent. */
    public synchronized List<String> requestLines() {
        return new ArrayList<>(requestLines);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("dyarelkher.port", 8080);
        BackendServer backend = start(port);
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
    }

    /** A file part received in a multipart request, or a stored upload. */
    static class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** One parsed request: query, form and multipart text fields share one map. */
    static class Request {
        final String method;
        final String path;
        final String authorization;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String id;
        int status = 200;

        Request(HttpExchange ex, String path) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.authorization = ex.getRequestHeaders().getFirst("Authorization");
            parseUrlEncoded(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            InputStream in = ex.getRequestBody();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/")) {
                Matcher m = BOUNDARY.matcher(type);
                if (m.find()) parseMultipart(in, m.group(1));
            }
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? null : value.trim();
        }

        private void parseUrlEncoded(String text) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(InputStream in, String boundary) throws IOException {
            try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(in)), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = attribute(disposition, "name");
                    String filename = attribute(disposition, "filename");
                    byte[] bytes = part.body().readByteArray();
                    if (name == null) continue;
                    if (filename != null) {
                        files.put(name, new Upload(filename, bytes));
                    } else {
                        String text = new String(bytes, StandardCharsets.UTF_8);
                        // Gson-converted part values arrive as JSON ("abc"); unwrap them
                        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
                            text = JsonParser.parseString(text).getAsString();
                        }
                        params.put(name, text);
                    }
                }
            }
        }

        private static String attribute(String header, String name) {
            if (header == null) return null;
            Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
            return m.find() ? m.group(1) : null;
        }
    }

    /** Keeps an uploaded file for the life of the process and returns its URL. */
    String saveUpload(Upload upload) {
        String ext = ".jpg";
        int dot = upload.filename.lastIndexOf('.');
        if (dot >= 0 && upload.filename.length() - dot <= 5) ext = upload.filename.substring(dot).toLowerCase();
        String name = "upload_" + (++uploadCount) + ext;
        uploads.put(name, upload);
        return "http://localhost:" + port() + "/files/" + name;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (!path.startsWith("/api/")) {
                send(ex, 404, Store.fail("Not found"));
                return;
            }
            Request request = new Request(ex, path.substring("/api/".length()));
            String route = request.path;
            Matcher m = ID_PATH.matcher(route);
            if (m.matches()) {
                route = m.group(1) + "/{id}";
                request.id = URLDecoder.decode(m.group(2), StandardCharsets.UTF_8);
            }
            JsonObject body;
            synchronized (this) {
                requestLines.add(request.method + " " + ex.getRequestURI());
                body = store.route(request.method + " " + route, request);
            }
            if (body == null) {
                request.status = 404;
                body = Store.fail("Not found");
            }
            send(ex, request.status, body);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, Store.fail("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            Upload upload = uploads.get(name);
            bytes = upload != null ? upload.bytes : null;
        }
        Path file = filesDir.resolve(name).normalize();
        if (bytes == null && file.startsWith(filesDir.normalize()) && Files.isRegularFile(file)) {
            bytes = Files.readAllBytes(file);
        }
        if (bytes == null) {
            send(ex, 404, Store.fail("File not found"));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Replaces every "files/..." string in the tree with its URL on this server. */
    static JsonElement resolveFiles(JsonElement element, String host) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                e.setValue(resolveFiles(e.getValue(), host));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, resolveFiles(array.get(i), host));
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("files/")) {
            return new JsonPrimitive(host + "/" + element.getAsString());
        }
        return element;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
