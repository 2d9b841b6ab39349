// Stand-in for the shop's HTTP server (the real one can't be reached here): the /api/v1 calls of
// AuthService and UserService, the PDF downloads and the static cover, thumbnail and video files.
//
// Its data is read from <dataDir>/data.json on every start (users, their books, the books), PDFs
// from <dataDir>/pdf/ and static files from <dataDir>/files/. Users in stubs/shop:
// reader@example.com / secret123 (6 books, black_percent 0), fan@example.com / secret456
// (Facebook id 1234567890, 3 books, black_percent 40), new@example.com / secret789 (no books).
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {
    private static final int PAGE_SIZE = 4;
    private static final String API = "/api/v1/";
    private static final String[] USER_FIELDS = {"id", "display_name", "first_name", "last_name",
            "email", "point", "remaining_credit", "facebook_id", "profile_image", "black_percent"};
    private static final String[] VIDEO_FIELDS = {"full_video_path", "other_video_1_path",
            "other_video_2_path", "other_video_3_path"};
    private static final DateTimeFormatter SERVER_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final DateTimeFormatter HTTP_DATE =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Path pdfDir;
    private final Path filesDir;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<Integer, JsonObject> books = new HashMap<>();
    /** Issued tokens and the id of the user each belongs to. */
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(8);

    private ShopServer(int port, File dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(
                Files.readString(new File(dataDir, "data.json").toPath())).getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users")) users.add(user.getAsJsonObject());
        for (JsonElement book : data.getAsJsonArray("books")) {
            books.put(book.getAsJsonObject().get("id").getAsInt(), book.getAsJsonObject());
        }
        pdfDir = new File(dataDir, "pdf").toPath().toAbsolutePath().normalize();
        filesDir = new File(dataDir, "files").toPath().toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API, this::handleApi);
        server.createContext("/files/", this::handleFile);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 takes any free port) with fresh data from dataDir. */
    public static ShopServer start(int port, File dataDir) throws IOException {
        return new ShopServer(port, dataDir);
    }

    /** The base URL, e.g. http://127.0.0.1:45123, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/shop");
        System.out.println(start(port, dataDir).url());
    }

    // ---- /api/v1 ----

    private void handleApi(HttpExchange ex) throws IOException {
        try {
            String route = ex.getRequestURI().getPath().substring(API.length());
            String method = ex.getRequestMethod();
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            if (method.equals("POST")) {
                form.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)));
            }
            if (route.equals("token") || route.equals("password/reset")) {
                if (!method.equals("POST")) {
                    json(ex, 405, error("method_not_allowed"));
                } else if (route.equals("token")) {
                    logIn(ex, form);
                } else {
                    resetPassword(ex, form);
                }
                return;
            }
            String header = ex.getRequestHeaders().getFirst("Authorization");
            String token = header != null && header.startsWith("Bearer ")
                    ? header.substring(7).trim() : "";
            if (token.isEmpty()) {
                json(ex, 401, error("token_not_provided"));
                return;
            }
            Integer userId = tokens.get(token);
            if (userId == null) {
                json(ex, 401, error("token_invalid"));
                return;
            }
            JsonObject user = userById(userId);
            String signature = method + " " + route;
            if (signature.equals("GET me")) {
                JsonObject body = new JsonObject();
                body.add("data", publicUser(user));
                json(ex, 200, body);
            } else if (signature.equals("GET me/book")) {
                bookPage(ex, user, form);
            } else if (signature.equals("POST me/black-percent")) {
                addBlackPercent(ex, user, form.get("black_percent"));
            } else if (signature.equals("POST token/refresh")) {
                tokens.remove(token);
                json(ex, 200, tokenBody(userId));
            } else if (signature.equals("POST token/destroy")) {
                tokens.remove(token);
                json(ex, 200, message("Token destroyed, you are logged out."));
            } else if ((method.equals("GET") || method.equals("HEAD"))
                    && route.startsWith("file/pdf/")) {
                sendPdf(ex, route.substring("file/pdf/".length()));
            } else {
                json(ex, 404, error("not_found"));
            }
        } finally {
            ex.close();
        }
    }

    private void logIn(HttpExchange ex, Map<String, String> form) throws IOException {
        if (form.containsKey("facebook_id")) {
            String facebookId = form.get("facebook_id");
            JsonObject user = facebookId.isEmpty() ? null
                    : find("facebook_id", facebookId);
            if (user == null || form.getOrDefault("facebook_token", "").isEmpty()) {
                json(ex, 401, error("invalid_credentials"));
            } else {
                json(ex, 200, tokenBody(user.get("id").getAsInt()));
            }
            return;
        }
        String email = form.getOrDefault("email", "");
        String password = form.getOrDefault("password", "");
        if (email.isEmpty() || password.isEmpty()) {
            // ErrorDescription reads "email" and "name" (its password list), so those keys.
            JsonObject description = new JsonObject();
            if (email.isEmpty()) description.add("email", list("The email field is required."));
            if (password.isEmpty()) {
                description.add("name", list("The password field is required."));
            }
            json(ex, 400, validationFailed(description));
            return;
        }
        JsonObject user = find("email", email);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            json(ex, 401, error("invalid_credentials"));
        } else {
            json(ex, 200, tokenBody(user.get("id").getAsInt()));
        }
    }

    private void resetPassword(HttpExchange ex, Map<String, String> form) throws IOException {
        String email = form.getOrDefault("email", "");
        JsonObject description = new JsonObject();
        if (email.isEmpty()) {
            description.add("email", list("The email field is required."));
            json(ex, 400, validationFailed(description));
        } else if (find("email", email) == null) {
            description.add("email", list("The selected email is invalid."));
            json(ex, 400, validationFailed(description));
        } else {
            json(ex, 200, message("We have e-mailed your password reset link to " + email + "."));
        }
    }

    private void bookPage(HttpExchange ex, JsonObject user, Map<String, String> form)
            throws IOException {
        String query = form.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
            // page stays 1
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement id : user.getAsJsonArray("books")) {
            JsonObject book = books.get(id.getAsInt());
            if (book.get("book_name").getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                matching.add(book);
            }
        }
        JsonArray pageBooks = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            JsonObject book = matching.get(i).deepCopy();
            for (String field : VIDEO_FIELDS) {
                String path = book.get(field).getAsString();
                if (!path.isEmpty()) book.addProperty(field, url() + path);
            }
            pageBooks.add(book);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", matching.size());
        pagination.addProperty("current_page", page);
        pagination.add("data", pageBooks);
        JsonObject body = new JsonObject();
        body.add("data", pagination);
        json(ex, 200, body);
    }

    private void addBlackPercent(HttpExchange ex, JsonObject user, String value)
            throws IOException {
        int add;
        try {
            add = Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            json(ex, 400, validationFailed(new JsonObject()));
            return;
        }
        int percent;
        synchronized (user) {
            percent = Math.max(0, Math.min(100, user.get("black_percent").getAsInt() + add));
            user.addProperty("black_percent", percent);
        }
        json(ex, 200, message("Black screen percent is now " + percent + "."));
    }

    private void sendPdf(HttpExchange ex, String filePath) throws IOException {
        JsonObject book = null;
        for (JsonObject candidate : books.values()) {
            if (candidate.get("file_path").getAsString().equals(filePath)) book = candidate;
        }
        Path file = book == null ? null : pdfDir.resolve(filePath).normalize();
        if (file == null || !file.startsWith(pdfDir) || !Files.isRegularFile(file)) {
            json(ex, 404, error("not_found"));
            return;
        }
        LocalDateTime updated = LocalDateTime.parse(
                book.get("content_updated_at").getAsString(), SERVER_DATE);
        ex.getResponseHeaders().set("Last-Modified", HTTP_DATE.format(updated.atOffset(ZoneOffset.UTC)));
        sendBytes(ex, file, "application/pdf");
    }

    // ---- /files/ ----

    private void handleFile(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            Path file = filesDir.resolve(ex.getRequestURI().getPath().substring("/files/".length()))
                    .normalize();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                json(ex, 405, error("method_not_allowed"));
            } else if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) {
                json(ex, 404, error("not_found"));
            } else {
                String name = file.getFileName().toString();
                sendBytes(ex, file, name.endsWith(".png") ? "image/png"
                        : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
            }
        } finally {
            ex.close();
        }
    }

    // ---- helpers ----

    private void sendBytes(HttpExchange ex, Path file, String contentType) throws IOException {
        long length = Files.size(file);
        ex.getResponseHeaders().set("Content-Type", contentType);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", Long.toString(length));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, length);
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    private void json(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", Integer.toString(bytes.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject tokenBody(int userId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), userId);
        JsonObject data = new JsonObject();
        data.addProperty("token", token.toString());
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject result = new JsonObject();
        synchronized (user) {
            for (String field : USER_FIELDS) result.add(field, user.get(field));
        }
        int magazines = 0;
        int novels = 0;
        for (JsonElement id : user.getAsJsonArray("books")) {
            String category = books.get(id.getAsInt()).getAsJsonObject("category")
                    .get("slug").getAsString();
            if (category.equals("magazine")) magazines++;
            if (category.equals("novel")) novels++;
        }
        result.addProperty("magazine_bought", magazines);
        result.addProperty("novel_bought", novels);
        return result;
    }

    private JsonObject find(String field, String value) {
        for (JsonObject user : users) {
            if (user.get(field).getAsString().equalsIgnoreCase(value)) return user;
        }
        return null;
    }

    private JsonObject userById(int id) {
        for (JsonObject user : users) {
            if (user.get("id").getAsInt() == id) return user;
        }
        throw new IllegalStateException("no user " + id);
    }

    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> form = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return form;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static JsonArray list(String text) {
        JsonArray array = new JsonArray();
        array.add(text);
        return array;
    }

    private static JsonObject error(String code) {
        JsonObject body = new JsonObject();
        body.addProperty("error", code);
        return body;
    }

    private static JsonObject validationFailed(JsonObject description) {
        JsonObject body = error("validation_failed");
        body.add("description", description);
        return body;
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("data", text);
        return body;
    }
}
