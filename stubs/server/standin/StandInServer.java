/*
 * Stand-in for the app's backend (the servers behind net/ApiService and net/FaceApiService, the
 * file store and the web pages the app shows), which cannot be had. A small in-memory HTTP server
 * on this machine: it speaks the same contract ({code, msg, data}, Token/schoolId headers) and
 * keeps real state, seeded from seed.json. Each area of the app has its routes in a *Routes class.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    /** What a route answers: an envelope, a web page, or stored bytes. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** The envelope {code, msg, data}; code 0 is success. */
    public static class Reply {
        public final int code;
        public final String msg;
        public final Object data;

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** A page or file: bytes with their content type. */
    public static class Body {
        public final String contentType;
        public final byte[] bytes;

        public Body(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Thrown by a route to answer with a non-zero code. */
    public static class Failure extends Exception {
        public final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static Reply ok(Object data) {
        return new Reply(0, "成功", data);
    }

    public static Page page(String title, String bodyHtml) {
        return new Page(title, bodyHtml);
    }

    /** An HTML page for the app's web views. */
    public static class Page {
        public final String title;
        public final String bodyHtml;

        Page(String title, String bodyHtml) {
            this.title = title;
            this.bodyHtml = bodyHtml;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> prefixes = new ArrayList<>();
    private HttpServer http;
    public final Store store;

    public StandInServer() {
        store = Store.seeded(this);
        new AccountRoutes(store).register(this);
        new HomeRoutes(store).register(this);
        new ChildRoutes(store).register(this);
        new DrawerChildRoutes(store).register(this);
        new DrawerParentRoutes(store).register(this);
        new FaceRoutes(store).register(this);
        new RepastRoutes(store).register(this);
        new GroupRoutes(store).register(this);
        new FileRoutes(store).register(this);
    }

    /** Registers a route; a path ending in '*' matches every path that starts with the rest. */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
        if (path.endsWith("*")) {
            prefixes.add(method + " " + path.substring(0, path.length() - 1));
        }
    }

    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The server root that the app's setting iwatch.server.root points at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private Handler find(String method, String path) {
        Handler handler = routes.get(method + " " + path);
        if (handler != null) {
            return handler;
        }
        for (String prefix : prefixes) {
            if ((method + " " + path).startsWith(prefix)) {
                return routes.get(prefix + "*");
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            // The links page is asked for as /api//test/links.do: runs of slashes count as one.
            String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Request request = new Request(exchange, path, readAll(exchange.getRequestBody()));
            Handler handler = find(exchange.getRequestMethod(), path);
            Object answer;
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no route " + exchange.getRequestMethod() + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                answer = handler.handle(request);
            } catch (Failure failure) {
                answer = new Reply(failure.code, failure.getMessage(), null);
            }
            if (answer instanceof Body) {
                send(exchange, 200, ((Body) answer).contentType, ((Body) answer).bytes);
            } else if (answer instanceof Page) {
                Page page = (Page) answer;
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.title
                        + "</title></head><body><h3>" + page.title + "</h3>" + page.bodyHtml + "</body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                Reply reply = answer instanceof Reply ? (Reply) answer : ok(answer);
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 200, "application/json; charset=utf-8",
                    gson.toJson(new Reply(5001, "服务器发生错误", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One request: query and form fields (url-encoded or multipart), files and headers. */
    public class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final List<Part> files = new ArrayList<>();
        private final HttpExchange exchange;

        Request(HttpExchange exchange, String path, byte[] body) {
            this.exchange = exchange;
            this.path = path;
            parseQuery(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
        }

        public String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        /** A field, or null when the app left it out. */
        public String param(String name) {
            return params.get(name);
        }

        /** A field the route cannot do without: missing or empty answers 4001. */
        public String need(String name) throws Failure {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Failure(4001, "参数错误：" + name);
            }
            return value;
        }

        public long needLong(String name) throws Failure {
            try {
                return Long.parseLong(need(name));
            } catch (NumberFormatException e) {
                throw new Failure(4001, "参数错误：" + name);
            }
        }

        public int intParam(String name, int defaultValue) {
            String value = params.get(name);
            try {
                return value == null ? defaultValue : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        /** The parent whose main Token came with the request; 3001 when there is none. */
        public Store.Parent parent() throws Failure {
            return store.parentByToken(header("Token"));
        }

        private void parseQuery(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            int pos = text.indexOf(delimiter);
            while (pos >= 0) {
                int start = pos + delimiter.length();
                if (text.startsWith("--", start)) {
                    break;
                }
                int headerEnd = text.indexOf("\r\n\r\n", start);
                int next = text.indexOf("\r\n" + delimiter, headerEnd);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = text.substring(start, headerEnd);
                byte[] content = text.substring(headerEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName == null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    String contentType = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            contentType = line.substring(13).trim();
                        }
                    }
                    files.add(new Part(name, fileName, contentType, content));
                }
                pos = next + 2;
            }
        }

        private String attribute(String headers, String name) {
            String key = " " + name + "=\"";
            int at = headers.indexOf(key);
            if (at < 0) {
                key = ";" + name + "=\"";
                at = headers.indexOf(key);
            }
            if (at < 0) {
                return null;
            }
            int end = headers.indexOf('"', at + key.length());
            return new String(headers.substring(at + key.length(), end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        }
    }

    /** An uploaded file. */
    public static class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
