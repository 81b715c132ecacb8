// Replacement for the app's backend, which can't be had: a small HTTP server with all its state in
// memory; every form post is picked by its field "method". Written from how the app calls it.

package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the app's backend, which can't be had: a small HTTP server that keeps all its
 * state in memory (see Store). Every POST, on any path, is a form (URL-encoded or multipart) whose
 * field "method" picks the action; the answer is always HTTP 200 with {"code","msg","data"} shaped
 * as the app's beans read it (200 success, 14007 unknown token, 400 refused). GET serves the
 * pictures, uploads, the chat page and the app download. Start it with
 * {@code java stubserver.ShopServer [port] [edition]}, or in-process with {@link #start(int, String)}.
 */
public class ShopServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .registerTypeAdapter(BigDecimal.class,
                    (JsonSerializer<BigDecimal>) (v, t, c) -> new JsonPrimitive(v.stripTrailingZeros().toPlainString()))
            .create();
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** A file part of a multipart post. */
    private record Upload(String filename, byte[] bytes) {
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Store store;

    private ShopServer(int port, String edition) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        store = new Store("http://localhost:" + http.getAddress().getPort() + "/", edition);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static ShopServer start(int port) {
        return start(port, "1");
    }

    /** Starts a server on the port (0 picks a free one) whose settings give that edition. */
    public static ShopServer start(int port, String edition) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new ShopServer(port, edition);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    /** The port it listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code made for the mobile, or null. */
    public String smsCode(String mobile) {
        return store.smsCode(mobile);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String edition = args.length > 1 ? args[1] : "1";
        ShopServer server = start(port, edition);
        System.out.println("ShopServer listening on http://localhost:" + server.port() + "/ (edition " + edition + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if ("POST".equals(ex.getRequestMethod())) {
                Store.Reply r;
                try {
                    r = post(ex);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    r = new Store.Reply(500, "服务器出错了，请稍后再试", null);
                }
                String json = GSON.toJson(Store.map("code", r.code(), "msg", r.msg(), "data", r.data()));
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else {
                Store.Resource file = store.file(ex.getRequestURI().getPath().substring(1));
                if (file == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, file.type(), file.bytes());
                }
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** Reads the form (URL-encoded or multipart) and runs its method. */
    private Store.Reply post(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> f = new HashMap<>();
        Upload file = null;
        if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            // ISO-8859-1 keeps every byte as one char, so file parts come back intact.
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = NAME.matcher(part.substring(0, Math.max(head, 0)));
                if (head < 0 || !name.find()) {
                    continue;
                }
                byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Matcher filename = FILENAME.matcher(part.substring(0, head));
                if (filename.find()) {
                    file = new Upload(filename.group(1), content);
                } else {
                    f.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    f.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return dispatch(f, file);
    }

    private Store.Reply dispatch(Map<String, String> f, Upload file) {
        String method = v(f, "method");
        Store.Reply open = switch (method) {
            case "common.getsetting" -> store.settings();
            case "common.bannerlist" -> store.banners();
            case "good.goodlist" -> store.goodsList(v(f, "type"));
            case "good.goodinfo" -> store.goodsInfo(v(f, "good_id"));
            case "user.sms" -> store.sms(v(f, "mobile"));
            case "user.regpost" -> store.register(v(f, "mobile"), v(f, "password"), v(f, "code"), v(f, "invitcode"));
            case "user.forgetpwd" -> store.resetPassword(v(f, "mobile"), v(f, "password"), v(f, "code"));
            case "user.login" -> store.login(v(f, "mobile"), v(f, "password"));
            case "common.apiupload" -> file == null ? Store.Reply.fail("请选择图片") : store.upload(file.filename(), file.bytes());
            // stub.ship is answered without a token and for any user's order: it stands for the
            // shop's shipping step, moving a paid order (status 2) to shipped (3), which no app
            // call does.
            case "stub.ship" -> store.ship(v(f, "order_id"));
            default -> null;
        };
        if (open != null) {
            return open;
        }
        Store.User u = store.user(v(f, "token"));
        if (u == null) {
            return new Store.Reply(14007, "登录已失效，请重新登录", null);
        }
        return switch (method) {
            case "user.userinfo" -> store.userinfo(u);
            case "user.userupdate" -> store.updateUser(u, f);
            case "user.updatepwd" -> store.changePassword(u, v(f, "password"), v(f, "password_x"), v(f, "password_q"));
            case "user.getinvitlist" -> store.invites(u);
            case "common.message" -> store.notices(u);
            case "common.arealist" -> store.areas(v(f, "pid"));
            case "user.addship" -> store.saveAddress(u, v(f, "ship_id"), v(f, "name"), v(f, "mobile"),
                    v(f, "area_id"), v(f, "address"), v(f, "is_def"));
            case "user.shiplist" -> store.addresses(u);
            case "user.delship" -> store.deleteAddress(u, v(f, "ship_id"));
            case "user.getdef" -> store.defaultAddress(u);
            case "user.getbanklist" -> store.cards(u);
            case "user.addbank" -> store.addCard(u, v(f, "card_number"), v(f, "account_name"), v(f, "bank_name"));
            case "user.delbank" -> store.deleteCard(u, v(f, "bank_id"));
            case "user.addcash" -> store.cashOut(u, v(f, "money"), v(f, "bank_id"));
            case "user.getcashlist" -> store.cashes(u);
            case "point.pointlist" -> store.pointItems(u);
            case "point.changepoint" -> store.exchangeItem(u, v(f, "point_id"));
            case "point.changeitm" -> store.exchanges(u);
            case "order.addorder" -> store.addOrder(u, v(f, "good_id"), v(f, "ship_id"), v(f, "num"), v(f, "mark"));
            case "order.pay" -> store.pay(u, v(f, "order_id"), v(f, "pay_id"));
            case "order.orderlist" -> store.orders(u, v(f, "type"));
            case "order.canceloreder" -> store.cancel(u, v(f, "order_id"));
            case "order.receiving" -> store.receive(u, v(f, "order_id"));
            case "order.addrefund" -> store.refund(u, v(f, "order_id"), v(f, "reason"));
            case "good.commentadd" -> store.comment(u, v(f, "order_id"), v(f, "content"), v(f, "grade"), v(f, "imgurl"));
            default -> Store.Reply.fail("未知的请求：" + method);
        };
    }

    private static String v(Map<String, String> f, String key) {
        return f.getOrDefault(key, "");
    }
}
