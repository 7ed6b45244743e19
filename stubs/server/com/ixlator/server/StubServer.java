// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: StubServer.
package com.ixlator.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the app's backend (the hosts in the code can't be reached): an in-memory server on
 * a loopback port, seeded from seed.json. Every path answers a POST form (url-encoded or multipart)
 * with the JSON the app's entity classes read. Tests set the system property app.server to url().
 */
public final class StubServer {
    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** The seeded data every handler reads and changes. */
    public final State state;

    private StubServer(State state) throws IOException {
        this.state = state;
        HomeHandlers.register(routes, state);
        VideoHandlers.register(routes, state);
        ShareHandlers.register(routes, state);
        MainHandlers.register(routes, state);
        TaskHandlers.register(routes, state);
        EnterpriseHandlers.register(routes, state);
        PeopleHandlers.register(routes, state);
        NoticeHandlers.register(routes, state);
        AnswerHandlers.register(routes, state);
        RepositoryHandlers.register(routes, state);
        VipHandlers.register(routes, state);
        AuthHandlers.register(routes, state);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::serve);
    }

    /** Starts a server with fresh seed data on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        StubServer s = new StubServer(State.load());
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        try {
            Handler h = routes.get(ex.getRequestURI().getPath());
            if (h == null) {
                code = 404;
                body = "no handler for " + ex.getRequestURI().getPath();
            } else {
                Map<String, String> form = form(ex);
                synchronized (state) {
                    body = gson.toJson(h.handle(form));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = String.valueOf(e);
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", code == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The query string and the body's fields; a file part gives its file name. */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        urlEncoded(ex.getRequestURI().getRawQuery(), form);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            multipart(body, param(type, "boundary"), form);
        } else {
            urlEncoded(new String(body, StandardCharsets.UTF_8), form);
        }
        return form;
    }

    private static void urlEncoded(String s, Map<String, String> form) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            form.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> form) {
        // ISO-8859-1 keeps one char per byte, so a part's bytes can be decoded as UTF-8 afterwards.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = null, file = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = param(line, "name");
                    file = param(line, "filename");
                }
            }
            if (name != null) {
                form.put(new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        new String((file != null ? file : value).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A header parameter such as boundary=... or name="...", or null. */
    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.length() > 1 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
