package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend: its API servers, file downloads and the web pages it opens. One
 * HTTP server on 127.0.0.1 with in-memory state seeded from server/seed.json. {@code POST /api/<method>}
 * (form fields, header "token") is answered by Api; GET /files/app.apk, /files/splash.png and
 * {@code /files/cover/<book id>.png} are made here, files uploaded to the API come back under
 * /files/upload/; any other path gets a plain page naming it.
 */
public class StandInServer {

    private final HttpServer http;
    private final Api api;
    private final List<String> log = new ArrayList<>();
    private final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    private StandInServer(int port, JsonObject seed) throws IOException {
        api = new Api(this, seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** A fresh copy of the default seed, to change before start. */
    public static JsonObject seed() {
        try (InputStreamReader reader = new InputStreamReader(
                StandInServer.class.getClassLoader().getResourceAsStream("server/seed.json"), UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static StandInServer start(int port) {
        return start(port, seed());
    }

    /** Starts on port (0: a free one); the server keeps and changes the seed object as its state. */
    public static StandInServer start(int port, JsonObject seed) {
        try {
            return new StandInServer(port, seed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** One line per request handled, and the SMS codes sent. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("[server] " + line);
    }

    /** How long each API call waits before it is answered, as over a phone's network; 0 by default. */
    public volatile long latencyMs;

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String request = exchange.getRequestMethod() + " " + path;
            if (path.startsWith("/api/")) {
                if (latencyMs > 0) {
                    try {
                        Thread.sleep(latencyMs);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                String token = exchange.getRequestHeaders().getFirst("token");
                byte[] body = exchange.getRequestBody().readAllBytes();
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                Map<String, String> form = type != null && type.startsWith("multipart/form-data")
                        ? multipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()))
                        : form(new String(body, UTF_8));
                StringBuilder line = new StringBuilder(request);
                if (token != null) {
                    line.append(" token=").append(token);
                }
                form.forEach((name, value) -> line.append(' ').append(name).append('=').append(value));
                log(line.toString());
                JsonObject answer = api.call(path.substring("/api/".length()), token, form);
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(UTF_8));
                return;
            }
            log(request);
            String coverId = path.startsWith("/files/cover/") && path.endsWith(".png")
                    ? path.substring("/files/cover/".length(), path.length() - ".png".length()) : null;
            if (path.startsWith("/files/upload/") && uploads.containsKey(path.substring("/files/upload/".length()))) {
                send(exchange, 200, "application/octet-stream", uploads.get(path.substring("/files/upload/".length())));
            } else if (path.equals("/files/app.apk")) {
                send(exchange, 200, "application/vnd.android.package-archive", apk());
            } else if (path.equals("/files/splash.png")) {
                send(exchange, 200, "image/png", png(180, 320, 0x1E2A44));
            } else if (coverId != null && api.find("books", "id", coverId) != null) {
                send(exchange, 200, "image/png", png(120, 160, 0x8A5A2B));
            } else if (path.startsWith("/files/audio/") && path.endsWith(".wav")
                    && api.find("chapters", "id", path.substring("/files/audio/".length(), path.length() - ".wav".length())) != null) {
                send(exchange, 200, "audio/wav", wav());
            } else if (path.startsWith("/files/image/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(120, 120, 0x406080 + (path.hashCode() & 0x3F3F3F)));
            } else if (coverId != null) {
                send(exchange, 404, "text/plain; charset=utf-8", "no such cover".getBytes(UTF_8));
            } else {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head>"
                        + "<body><h1>" + path + "</h1></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(UTF_8));
            }
        }
    }

    /** The fields of a url-encoded form body, in order. */
    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.put(URLDecoder.decode(field[0], UTF_8), URLDecoder.decode(field[1], UTF_8));
            }
        }
        return form;
    }

    /**
     * The fields of a multipart form; a file part is kept for /files/upload/ and its field holds
     * the name it is kept under.
     */
    private Map<String, String> multipart(byte[] body, String boundary) {
        Map<String, String> form = new LinkedHashMap<>();
        String raw = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (headers.contains("filename=")) {
                String kept = UUID.randomUUID() + ".jpg";
                uploads.put(kept, content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
                form.put(name.group(1), kept);
            } else {
                form.put(name.group(1), new String(content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    /** A small valid zip standing in for the update's APK; the same bytes at every download. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry manifest = new ZipEntry("META-INF/MANIFEST.MF");
            manifest.setTime(315532800000L);
            zip.putNextEntry(manifest);
            zip.write("Manifest-Version: 1.0\r\n".getBytes(UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** One second of silence as 8 kHz, 8-bit mono WAV: every chapter's audio. */
    private static byte[] wav() {
        int samples = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(UTF_8)).putInt(36 + samples).put("WAVE".getBytes(UTF_8));
        wav.put("fmt ".getBytes(UTF_8)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        wav.put("data".getBytes(UTF_8)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) 0x80);
        }
        return wav.array();
    }

    /** A PNG of one solid colour. */
    private static byte[] png(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    /** Runs the server on port args[0] (default 9085) until the process ends. */
    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9085);
        System.out.println("[server] listening on " + server.url());
    }
}
