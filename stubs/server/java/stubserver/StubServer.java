/*
 * Stand-in for the app's server (and the parking gateway), used by the tests and the start command:
 * the endpoints of RetrofitService on the JDK's HTTP server, working on Store's in-memory data.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import static stubserver.Store.contains;
import static stubserver.Store.eq;

/**
 * Answers the app's calls on 127.0.0.1 in the NetRsp envelope {code, data, details} (200 = success,
 * 400 = refused with the reason in details). Every call but login, the parking gateway and the
 * stored files needs a known login token in header "token", else HTTP 401 with {"error": ...}.
 * Uploaded files and the generated seed pictures live in a temporary directory and are served
 * under files/.
 */
public class StubServer {

    private static final String TOKEN_HEADER = "token";
    private static final String FILES = "files/";
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
    private static final Pattern EXTENSION = Pattern.compile("\\.[A-Za-z0-9]{1,8}$");

    /**
     * One endpoint: builds the whole JSON answer of a call.
     */
    private interface Route {
        JsonElement answer(Call call) throws IOException;
    }

    private final Store mStore;
    private final Path mFiles;
    private final HttpServer mServer;
    private final Map<String, Route> mRoutes = new HashMap<>();
    //无需登录token的接口
    private final Set<String> mOpenRoutes = new HashSet<>();
    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Binds 127.0.0.1:port and starts serving the data of the file named by system property
     * stubserver.data, else stubs/server/data.json relative to the working directory.
     */
    public static StubServer start(int port) {
        try {
            Path data = Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"));
            StubServer server = new StubServer(new Store(data), port);
            server.mServer.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Stops serving at once and deletes the stored files.
     */
    public void stop() {
        mServer.stop(0);
        try (Stream<Path> paths = Files.walk(mFiles)) {
            for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(Store store, int port) throws IOException {
        mStore = store;
        // Bound first, so a port in use fails before any file is written.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mFiles = Files.createTempDirectory("stubserver-files");
        for (JsonObject image : store.table("seedImages")) {
            writePicture(Store.text(image, "name"), Store.text(image, "color"));
        }
        mServer.createContext("/", this::handle);
        addRoutes();
    }

    private void addRoutes() {
        open("POST ua/login", call -> ok(mStore.login(call.json())));
        route("POST beldevik-system/sysuser/getUserByHeader", call -> ok(mStore.userInfo(call.user)));
        route("POST beldevik-filemanagement/filestorage/storageFileFdfs", call -> ok(upload(call)));
        // 小区、楼栋
        route("GET beldevik-basicinfo/basiccommunity/list", call -> ok(page(mStore.communities(), call)));
        route("GET beldevik-basicinfo/basiccommunity/fiveLinkage", call -> ok(mStore.fiveLinkage()));
        // 报修: processStatus 1 pending, 2 handled, 3 overdue; type 0 hidden danger, 1 repair
        route("GET beldevik-estatecenter/estaterepairstype/list", call -> ok(page(mStore.table("repairTypes"), call)));
        route("GET beldevik-estatecenter/estaterepairs/list", call -> ok(page(mStore.rows("repairs",
                eq("processStatus", call.number("processStatus")).and(eq("type", call.number("type")))), call)));
        route("POST beldevik-estatecenter/estaterepairs/updateEstateRepairs", call -> {
            mStore.updateRepair(call.json(), call.user);
            return ok(null);
        });
        // 投诉: acceptStatus 1 pending, 2 replied
        route("GET beldevik-estatecenter/estatecomplaint/list", call -> ok(page(mStore.rows("complaints",
                eq("acceptStatus", call.number("acceptStatus"))), call)));
        route("POST beldevik-estatecenter/estatecomplaint/updateEstateComplaint", call -> {
            mStore.updateComplain(call.json());
            return ok(null);
        });
        // 放行: auditStatus 0 pending, 1 passed, 2 refused
        route("GET beldevik-estatecenter/estatereleasepass/list", call -> ok(page(mStore.rows("releases",
                Store.releaseProcess(call.number("processStatus"))), call)));
        route("POST beldevik-estatecenter/estatereleasepass/updateEstateReleasePass", call -> {
            mStore.updateRelease(call.number("id"), call.number("auditStatus"));
            return ok(null);
        });
        // 房屋认证: certificationCode 1 pending, 2 passed, 3 abandoned
        route("GET beldevik-basicinfo/basicroomcertification/list", call -> ok(page(mStore.rows("certifications",
                Store.certification(call.number("certificationCode"))), call)));
        route("POST beldevik-basicinfo/basicroomcertification/auditBasicRoomCertification", call -> {
            mStore.auditCertification(call.json());
            return ok(null);
        });
        // 抄表
        route("GET beldevik-estatecenter/wymeterread/getAllMeterReadList", call -> ok(page(mStore.rows("meterReads",
                contains("communityName", call.text("communityName"))), call)));
        route("GET beldevik-estatecenter/wymeterread/getType", call -> ok(page(mStore.meterTypes(), call)));
        route("POST beldevik-estatecenter/wymeterread/saveWyMeterRead", call -> {
            mStore.saveMeterRead(call.json());
            return ok(null);
        });
        // 社区消息
        route("GET beldevik-estatecenter/communitymsg/communityMsgList", call -> ok(page(mStore.rows("notices",
                contains("estateName", call.text("estateName"))), call)));
        route("POST beldevik-estatecenter/communitymsg/saveCommunityMsg", call -> {
            mStore.saveNotice(call.json());
            return ok(null);
        });
        // 字典
        route("GET beldevik-basicinfo/basicdictinfo/list", call -> ok(page(mStore.rows("dictionaries",
                eq("lookupType", call.text("lookupType"))), call)));
        // 设备: operateStatus 0 draft, 1 submitted
        route("GET beldevik-basicinfo/basicvendor/findVendorList", call -> ok(array(mStore.table("vendors"))));
        route("GET beldevik-basicinfo/basicdevicemodel/findDeviceModelList", call -> ok(array(mStore.rows("deviceModels",
                eq("deviceType", call.text("deviceType"))))));
        route("GET beldevik-basicinfo/basicdevices/appUserDeviceList", call -> ok(page(mStore.rows("devices",
                eq("createUser", call.user).and(eq("operateStatus", call.number("operateStatus")))), call)));
        route("GET beldevik-app/basicdevice/findDevicesByDeviceId", call -> ok(mStore.findDevice(call.text("deviceId"))));
        route("POST beldevik-app/basicdevice/saveBasicDevices", call -> {
            mStore.saveDevice(call.json(), call.user);
            return ok(null);
        });
        route("GET beldevik-app/basicdevice/deleteDevicesById", call -> {
            mStore.deleteDevice(call.text("id"), call.number("operateStatus"), call.user);
            return ok(null);
        });
        // 门禁卡、出入记录
        route("POST beldevik-basicinfo/basiccard/findAllCardCondition", call -> ok(array(mStore.rows("cards",
                eq("userId", call.user)))));
        route("POST beldevik-statistical/analysisentrancerecord/findByThreeMonth", call -> ok(array(mStore.recentRecords(call.user))));
        route("POST beldevik-statistical/analysisentrancerecord/findAroundThreeMonthGroupBy", call -> ok(array(mStore.recordDays(call.user))));
        // 待办
        route("GET beldevik-estatecenter/estatebusiness/findPendingReplyEventCount", call -> ok(mStore.pendingCount()));
        route("GET beldevik-estatecenter/estatebusiness/findPendingReplyList", call -> ok(page(mStore.pendingReplies(
                call.number("processStatus")), call)));
        // 停车场(乐邻): the user's gateway info, then the gateway itself (own reply shape, own credentials)
        route("POST beldevik-basicinfo/basicperson/queryLeelenInfoByUserId", call -> ok(mStore.leelenInfo(call.user)));
        open("POST leelen/accessToken", call -> mStore.gatewayToken(call.form()));
        open("POST leelen/doorList", call -> mStore.gatewayDoors(call.form()));
    }

    private void route(String key, Route route) {
        mRoutes.put(key, route);
    }

    private void open(String key, Route route) {
        mRoutes.put(key, route);
        mOpenRoutes.add(key);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(FILES)) {
                sendFile(exchange, path.substring(FILES.length()));
                return;
            }
            String key = exchange.getRequestMethod() + " " + path;
            Route route = mRoutes.get(key);
            String user = mStore.userOf(exchange.getRequestHeaders().getFirst(TOKEN_HEADER));
            int status = 200;
            JsonElement answer;
            if (route == null) {
                status = 404;
                answer = error("接口不存在");
            } else if (user == null && !mOpenRoutes.contains(key)) {
                status = 401;
                answer = error("登录已失效，请重新登录");
            } else {
                try {
                    answer = route.answer(new Call(exchange, user));
                } catch (Store.Refusal refusal) {
                    answer = refused(refusal.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    answer = error("服务器开小差了");
                }
            }
            send(exchange, status, "application/json;charset=UTF-8", mGson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // ---------------------------------------------------------------- answers

    private static JsonObject ok(JsonElement data) {
        JsonObject rsp = new JsonObject();
        rsp.addProperty("code", 200);
        rsp.add("data", data);
        rsp.addProperty("details", "成功");
        return rsp;
    }

    private static JsonObject refused(String details) {
        JsonObject rsp = new JsonObject();
        rsp.addProperty("code", 400);
        rsp.addProperty("details", details);
        return rsp;
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return body;
    }

    private static JsonObject page(List<? extends JsonElement> rows, Call call) {
        return Store.page(rows, call.number("pageNum"), call.number("pageSize"));
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    // ---------------------------------------------------------------- files

    /**
     * Stores every "file" part of the multipart body and answers one {path} per part, in order.
     */
    private JsonArray upload(Call call) throws IOException {
        String type = call.exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        if (type == null || !type.startsWith("multipart/") || !boundary.find()) {
            throw new Store.Refusal("请以文件表单上传");
        }
        byte[] body = call.body();
        byte[] first = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        JsonArray stored = new JsonArray();
        int from = indexOf(body, first, 0);
        // After each boundary either "--" closes the body or CRLF starts the part's headers.
        for (from = from < 0 ? body.length : from + first.length;
             from + 1 < body.length && !(body[from] == '-' && body[from + 1] == '-'); ) {
            from += 2;
            int end = indexOf(body, next, from);
            if (end < 0) {
                break;
            }
            int head = indexOf(body, headEnd, from);
            if (head >= 0 && head < end) {
                String headers = new String(body, from, head - from, StandardCharsets.UTF_8);
                Matcher name = PART_NAME.matcher(headers);
                if (name.find() && "file".equals(name.group(1))) {
                    Matcher fileName = FILE_NAME.matcher(headers);
                    stored.add(store(fileName.find() ? fileName.group(1) : "", Arrays.copyOfRange(body, head + headEnd.length, end)));
                }
            }
            from = end + next.length;
        }
        if (stored.size() == 0) {
            throw new Store.Refusal("请选择要上传的文件");
        }
        return stored;
    }

    /**
     * Saves one upload under a new name that keeps the original extension.
     */
    private JsonObject store(String originalName, byte[] bytes) throws IOException {
        Matcher extension = EXTENSION.matcher(originalName);
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
                + (extension.find() ? extension.group().toLowerCase() : "");
        Files.write(mFiles.resolve(name), bytes);
        JsonObject file = new JsonObject();
        file.addProperty("path", FILES + name);
        return file;
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        Path file = mFiles.resolve(name);
        if (!name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*") || !Files.isRegularFile(file)) {
            send(exchange, 404, "application/json;charset=UTF-8",
                    mGson.toJson(error("文件不存在")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    /**
     * A small one-colour PNG for a seed row's picture path.
     */
    private void writePicture(String name, String rgb) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(Integer.parseInt(rgb, 16)));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ImageIO.write(image, "png", mFiles.resolve(name).toFile());
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) j++;
            if (j == part.length) return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- request

    /**
     * One request: its query parameters, its body and the user its login token belongs to.
     */
    private static final class Call {
        final HttpExchange exchange;
        final Map<String, String> query;
        final String user;
        private byte[] mBody;

        Call(HttpExchange exchange, String user) {
            this.exchange = exchange;
            this.query = decode(exchange.getRequestURI().getRawQuery());
            this.user = user;
        }

        byte[] body() throws IOException {
            if (mBody == null) {
                mBody = exchange.getRequestBody().readAllBytes();
            }
            return mBody;
        }

        /**
         * A query parameter; null when absent or empty.
         */
        String text(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        Integer number(String name) {
            String value = text(name);
            try {
                return value == null ? null : Integer.valueOf(value.trim());
            } catch (NumberFormatException e) {
                throw new Store.Refusal("参数" + name + "格式错误");
            }
        }

        JsonObject json() throws IOException {
            try {
                JsonElement json = new JsonParser().parse(new String(body(), StandardCharsets.UTF_8));
                if (json.isJsonObject()) return json.getAsJsonObject();
            } catch (JsonParseException e) {
                // answered below like any other body that is not a JSON object
            }
            throw new Store.Refusal("请求数据格式错误");
        }

        Map<String, String> form() throws IOException {
            return decode(new String(body(), StandardCharsets.UTF_8));
        }

        /**
         * URL-encoded "a=1&b=2" pairs; the first of repeated names wins.
         */
        private static Map<String, String> decode(String encoded) {
            Map<String, String> pairs = new HashMap<>();
            if (encoded == null || encoded.isEmpty()) return pairs;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                pairs.putIfAbsent(name, value);
            }
            return pairs;
        }
    }
}
