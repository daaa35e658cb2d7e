/*
 * A stand-in for the SMS platform, not the platform itself: the platform can't be reached here, so
 * this serves, on loopback, the four paths that the requests in sms.entity.request name. Started
 * with a port, an account and its trade key (see the README), it keeps what it is sent in memory.
 *
 * Each path first checks that "account" is the one it was started with and that "sign" is the MD5
 * of the request's signed text, as the comment in its request class gives it. No person reviews
 * templates and no phone receives messages here: a template is approved when it is kept, and a
 * kept message is reported as delivered.
 *
 * return_code: "0" success; "1001" wrong account or sign; "1002" unknown tpl_id or order_id.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class SmsPlatformStub {

    public static final String SUCCESS = "0";
    public static final String WRONG_ACCOUNT_OR_SIGN = "1001";
    public static final String UNKNOWN_ID = "1002";

    private final String account;
    private final String tradeKey;
    /** Kept templates by tpl_id; the server's one dispatcher thread is the only one to touch them. */
    private final Map<String, JsonObject> templates = new HashMap<>();
    /** Kept messages by order_id. */
    private final Map<String, JsonObject> messages = new HashMap<>();

    private SmsPlatformStub(String account, String tradeKey) {
        this.account = account;
        this.tradeKey = tradeKey;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("SMS platform stand-in at http://localhost:" + server.getAddress().getPort());
    }

    /** Starts the stand-in on a loopback port (0 for a free one); stop it with server.stop(0). */
    public static HttpServer start(int port, String account, String tradeKey) throws IOException {
        SmsPlatformStub stub = new SmsPlatformStub(account, tradeKey);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        stub.serve(server, "/txp/sms/submitTemplate", new String[]{"account", "smsType", "signature"}, request -> {
            String tplId = String.valueOf(stub.templates.size() + 1);
            stub.templates.put(tplId, request);
            return answer(SUCCESS, "tpl_id", tplId);
        });
        stub.serve(server, "/txp/sms/queryTemplate", new String[]{"account", "tpl_id"}, request -> {
            String tplId = field(request, "tpl_id");
            return stub.templates.containsKey(tplId) ? answer(SUCCESS, "tpl_id", tplId, "status", "approved") : answer(UNKNOWN_ID);
        });
        stub.serve(server, "/txp/sms/send", new String[]{"mobile", "account", "time", "tpl_id"}, request -> {
            if (!stub.templates.containsKey(field(request, "tpl_id"))) {
                return answer(UNKNOWN_ID);
            }
            String orderId = field(request, "order_id");
            stub.messages.put(orderId, request);
            return answer(SUCCESS, "order_id", orderId);
        });
        stub.serve(server, "/txp/sms/getstatus", new String[]{"account", "order_id", "time"}, request -> {
            String orderId = field(request, "order_id");
            return stub.messages.containsKey(orderId) ? answer(SUCCESS, "order_id", orderId, "status", "delivered") : answer(UNKNOWN_ID);
        });
        server.start();
        return server;
    }

    /** Answers path: the action runs only when the account and the sign over the signed keys hold. */
    private void serve(HttpServer server, String path, String[] signedKeys, Function<JsonObject, JsonObject> action) {
        server.createContext(path, exchange -> {
            JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            List<String> signed = new ArrayList<>();
            for (String key : signedKeys) {
                signed.add(field(request, key));
            }
            String expectedSign = md5(String.join("|", signed) + "#" + tradeKey);
            boolean trusted = account.equals(field(request, "account")) && expectedSign.equals(field(request, "sign"));
            byte[] body = (trusted ? action.apply(request) : answer(WRONG_ACCOUNT_OR_SIGN)).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** A field as the client put it in the signed text: a number's digits, or "null" when absent. */
    private static String field(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? "null" : value.getAsString();
    }

    private static JsonObject answer(String returnCode, String... keysAndValues) {
        JsonObject answer = new JsonObject();
        answer.addProperty("return_code", returnCode);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            answer.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return answer;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
