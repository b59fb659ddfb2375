/*
 * Stand-in for the app's server (and the parking gateway), used by the tests and the start command:
 * the in-memory data behind StubServer's endpoints, loaded from data.json, and the rules of each call.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Every top-level array of objects in data.json is a table of JSON objects whose keys are the
 * app's bean field names; meterTypes is a plain string list. A call that breaks a business rule
 * throws Refusal, answered with a non-200 code and the refusal text as details.
 */
class Store {

    /**
     * Business error; the message is the text the app shows.
     */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Lifetime of a parking gateway access_token.
     */
    private static final long GATEWAY_TOKEN_SECONDS = 7200;

    private final Map<String, List<JsonObject>> mTables = new HashMap<>();
    private final List<JsonElement> mMeterTypes = new ArrayList<>();
    //登录token -> userId
    private final Map<String, String> mSessions = new HashMap<>();
    //停车场access_token -> 失效时间(ms)
    private final Map<String, Long> mGatewayTokens = new HashMap<>();

    Store(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        JsonObject data = new JsonParser().parse(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<JsonObject> rows = table(entry.getKey());
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    if (element.isJsonObject()) {
                        rows.add(element.getAsJsonObject());
                    }
                }
            }
        }
        data.getAsJsonArray("meterTypes").forEach(mMeterTypes::add);
        // Entrance records are kept as "daysAgo" days before today at clock time "at", so they
        // always fall inside the three-month window (or, on purpose, outside it).
        for (JsonObject record : table("entranceRecords")) {
            LocalDateTime time = LocalDate.now().minusDays(record.get("daysAgo").getAsLong())
                    .atTime(LocalTime.parse(record.get("at").getAsString()));
            record.addProperty("time", time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
    }

    // ---------------------------------------------------------------- generic lists

    List<JsonObject> table(String name) {
        return mTables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /**
     * Rows of a table that pass the filter, in table order (new rows are kept first).
     */
    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (filter.test(row)) rows.add(row);
        }
        return rows;
    }

    /**
     * Filter: the row's key equals the value, compared as text; a null value lets every row pass.
     */
    static Predicate<JsonObject> eq(String key, Object value) {
        return row -> value == null || String.valueOf(value).equals(text(row, key));
    }

    /**
     * Filter: the row's key contains the text; a null or empty text lets every row pass.
     */
    static Predicate<JsonObject> contains(String key, String part) {
        return row -> part == null || part.isEmpty() || (text(row, key) != null && text(row, key).contains(part));
    }

    /**
     * certificationCode is 1 pending, 2 passed, 3 abandoned; the certificated tab asks for 4, which
     * means every audited one (2 or 3).
     */
    static Predicate<JsonObject> certification(Integer code) {
        if (code != null && code == 4) {
            return row -> row.get("certificationCode").getAsInt() != 1;
        }
        return eq("certificationCode", code);
    }

    /**
     * The release tabs filter by processStatus: 1 the pending ones (auditStatus 0), 2 the audited
     * ones (auditStatus 1 passed, 2 refused).
     */
    static Predicate<JsonObject> releaseProcess(Integer processStatus) {
        return row -> processStatus == null
                || (processStatus == 1 && row.get("auditStatus").getAsInt() == 0)
                || (processStatus == 2 && row.get("auditStatus").getAsInt() != 0);
    }

    /**
     * One page in the NetPage shape: pageNum is 1-based, pageSize 10 when absent; totalElements
     * counts every matching row.
     */
    static JsonObject page(List<? extends JsonElement> rows, Integer pageNum, Integer pageSize) {
        int num = pageNum == null ? 1 : pageNum;
        int size = pageSize == null ? 10 : pageSize;
        if (num < 1 || size < 1) {
            throw new Refusal("分页参数错误");
        }
        JsonArray content = new JsonArray();
        long from = (long) (num - 1) * size;
        for (long i = from; i < from + size && i < rows.size(); i++) {
            content.add(rows.get((int) i));
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("totalElements", rows.size());
        return page;
    }

    List<JsonElement> meterTypes() {
        return mMeterTypes;
    }

    // ---------------------------------------------------------------- users

    JsonObject login(JsonObject body) {
        String userId = text(body, "userId");
        String password = text(body, "password");
        if (userId == null || password == null) {
            throw new Refusal("请输入用户名和密码");
        }
        JsonObject user = find("users", "userId", userId);
        if (user == null || !password.equals(text(user, "password"))) {
            throw new Refusal("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        mSessions.put(token, userId);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("userId", userId);
        return data;
    }

    /**
     * The user a login token belongs to, or null for a missing or unknown token.
     */
    String userOf(String token) {
        return token == null ? null : mSessions.get(token);
    }

    JsonObject userInfo(String userId) {
        JsonObject user = find("users", "userId", userId);
        JsonObject info = new JsonObject();
        info.addProperty("userId", userId);
        info.add("userName", user.get("userName"));
        info.add("mobile", user.get("mobile"));
        return info;
    }

    JsonElement leelenInfo(String userId) {
        return find("users", "userId", userId).get("leelenInfo");
    }

    // ---------------------------------------------------------------- communities

    /**
     * The community picker's list: id, name and address of each community.
     */
    List<JsonObject> communities() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject community : table("communities")) {
            JsonObject item = new JsonObject();
            item.add("communityId", community.get("communityId"));
            item.add("communityName", community.get("communityName"));
            item.add("address", community.get("address"));
            list.add(item);
        }
        return list;
    }

    /**
     * The five-level tree: communities (id = communityId) → buildings → units → floors → rooms.
     */
    JsonObject fiveLinkage() {
        JsonArray children = new JsonArray();
        for (JsonObject community : table("communities")) {
            JsonObject node = new JsonObject();
            node.add("id", community.get("communityId"));
            node.add("name", community.get("communityName"));
            node.add("children", community.get("children"));
            children.add(node);
        }
        JsonObject tree = new JsonObject();
        tree.add("children", children);
        return tree;
    }

    // ---------------------------------------------------------------- writes

    /**
     * Replies to a repair: it moves from pending (1) or overdue (3) to handled (2).
     */
    void updateRepair(JsonObject body, String userId) {
        JsonObject repair = find("repairs", "id", text(body, "id"));
        if (repair == null) {
            throw new Refusal("工单不存在");
        }
        if (repair.get("processStatus").getAsInt() == 2) {
            throw new Refusal("该工单已处理");
        }
        String reply = required(body, "repairsReplyContent", "请输入回复内容");
        String now = LocalDateTime.now().format(SECONDS);
        repair.addProperty("processStatus", 2);
        repair.addProperty("repairsReplyContent", reply);
        repair.addProperty("processingTime", now);
        repair.addProperty("updateDate", now);
        repair.addProperty("updateUser", userId);
        repair.remove("daysOverdue");
    }

    /**
     * Replies to a complaint: acceptStatus goes from 1 (pending) to 2 (replied).
     */
    void updateComplain(JsonObject body) {
        JsonObject complaint = find("complaints", "id", text(body, "id"));
        if (complaint == null) {
            throw new Refusal("投诉不存在");
        }
        if (!"2".equals(text(body, "acceptStatus"))) {
            throw new Refusal("处理状态错误");
        }
        if (complaint.get("acceptStatus").getAsInt() == 2) {
            throw new Refusal("该投诉已回复");
        }
        complaint.addProperty("treatmentSuggestion", required(body, "treatmentSuggestion", "请输入处理意见"));
        complaint.addProperty("acceptStatus", 2);
    }

    /**
     * Audits a pending release pass: auditStatus 1 passes it, 2 refuses it.
     */
    void updateRelease(Integer id, Integer auditStatus) {
        JsonObject release = find("releases", "id", id == null ? null : id.toString());
        if (release == null) {
            throw new Refusal("放行申请不存在");
        }
        if (auditStatus == null || (auditStatus != 1 && auditStatus != 2)) {
            throw new Refusal("请选择审核结果");
        }
        if (release.get("auditStatus").getAsInt() != 0) {
            throw new Refusal("该申请已审核");
        }
        release.addProperty("auditStatus", auditStatus);
        release.addProperty("auditTime", LocalDateTime.now().format(MINUTES));
    }

    /**
     * Audits a pending certification: code 2 passes (the person type, 1 owner or 2 tenant, is then
     * required), code 3 abandons it.
     */
    void auditCertification(JsonObject body) {
        JsonObject certification = find("certifications", "id", text(body, "id"));
        if (certification == null) {
            throw new Refusal("认证记录不存在");
        }
        String code = text(body, "certificationCode");
        String personType = text(body, "personType");
        if (!"2".equals(code) && !"3".equals(code)) {
            throw new Refusal("请选择审核结果");
        }
        if ("2".equals(code) && !"1".equals(personType) && !"2".equals(personType)) {
            throw new Refusal("请选择住户身份");
        }
        if (certification.get("certificationCode").getAsInt() != 1) {
            throw new Refusal("该认证已审核");
        }
        certification.addProperty("certificationCode", Integer.parseInt(code));
        if ("1".equals(personType) || "2".equals(personType)) {
            certification.addProperty("personType", Integer.parseInt(personType));
        }
        certification.addProperty("remarks", text(body, "remarks"));
        certification.addProperty("updTime", LocalDateTime.now().format(SECONDS));
    }

    /**
     * Saves a meter reading; the names shown in the ledger are resolved from the tree ids.
     */
    void saveMeterRead(JsonObject body) {
        String type = required(body, "projectTypeName", "请选择抄表类型");
        if (mMeterTypes.stream().noneMatch(known -> known.getAsString().equals(type))) {
            throw new Refusal("抄表类型不存在");
        }
        String degree = required(body, "endDegree", "请输入本次读数");
        if (!degree.matches("\\d+(\\.\\d+)?")) {
            throw new Refusal("读数格式错误");
        }
        JsonObject community = find("communities", "communityId", text(body, "communityId"));
        if (community == null) {
            throw new Refusal("请选择小区");
        }
        JsonObject building = child(community, text(body, "buildingId"));
        JsonObject unit = child(building, text(body, "unitId"));
        JsonObject floor = child(unit, text(body, "floorId"));
        JsonObject room = child(floor, text(body, "roomId"));
        if (room == null) {
            throw new Refusal("请选择房屋");
        }
        JsonObject read = new JsonObject();
        read.add("communityId", community.get("communityId"));
        read.add("communityName", community.get("communityName"));
        read.add("buildingName", building.get("name"));
        read.add("unitName", unit.get("name"));
        read.add("floorName", floor.get("name"));
        read.add("roomName", room.get("name"));
        read.add("roomId", room.get("id"));
        read.addProperty("feeTypeName", type);
        read.addProperty("meterReadingDate", LocalDate.now().format(DAY));
        read.addProperty("degree", degree);
        table("meterReads").add(0, read);
    }

    /**
     * Publishes a notice to one community.
     */
    void saveNotice(JsonObject body) {
        JsonObject community = find("communities", "communityId", text(body, "communityId"));
        if (community == null) {
            throw new Refusal("请选择小区");
        }
        JsonObject notice = new JsonObject();
        notice.add("communityId", community.get("communityId"));
        notice.add("estateName", community.get("communityName"));
        notice.addProperty("sendTime", LocalDateTime.now().format(MINUTES));
        notice.addProperty("msgContent", required(body, "msgContent", "请输入消息内容"));
        notice.addProperty("picUrl", text(body, "picUrl"));
        table("notices").add(0, notice);
    }

    /**
     * Saves a device: operateStatus 0 keeps it as a draft, 1 submits it (id, name and type are then
     * required and the device id must be unique). A known id updates that record, anything else
     * inserts a new one with a new id.
     */
    void saveDevice(JsonObject body, String userId) {
        String status = text(body, "operateStatus");
        if (!"0".equals(status) && !"1".equals(status)) {
            throw new Refusal("操作状态错误");
        }
        JsonObject existing = find("devices", "id", text(body, "id"));
        if ("1".equals(status)) {
            String deviceId = required(body, "deviceId", "请输入设备编号");
            required(body, "deviceName", "请输入设备名称");
            required(body, "deviceType", "请选择设备类型");
            for (JsonObject device : rows("devices", eq("operateStatus", 1).and(eq("deviceId", deviceId)))) {
                if (device != existing) {
                    throw new Refusal("设备编号已存在");
                }
            }
        }
        String now = LocalDateTime.now().format(SECONDS);
        if (existing != null) {
            for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                existing.add(entry.getKey(), entry.getValue().deepCopy());
            }
            existing.addProperty("updTime", now);
        } else {
            JsonObject device = body.deepCopy();
            int id = 0;
            for (JsonObject row : table("devices")) {
                id = Math.max(id, row.get("id").getAsInt());
            }
            device.addProperty("id", String.valueOf(id + 1));
            device.addProperty("createUser", userId);
            device.addProperty("updTime", now);
            table("devices").add(0, device);
        }
    }

    /**
     * Deletes one of the user's device records (a draft when operateStatus is 0).
     */
    void deleteDevice(String id, Integer operateStatus, String userId) {
        List<JsonObject> matches = rows("devices", eq("createUser", userId).and(eq("operateStatus", operateStatus)));
        JsonObject device = id == null ? null : find(matches, "id", id);
        if (device == null) {
            throw new Refusal("设备不存在");
        }
        table("devices").remove(device);
    }

    /**
     * The submitted device with this device id (what the scanner reads).
     */
    JsonObject findDevice(String deviceId) {
        if (deviceId == null) {
            throw new Refusal("请输入设备编号");
        }
        JsonObject device = find(rows("devices", eq("operateStatus", 1)), "deviceId", deviceId);
        if (device == null) {
            throw new Refusal("未找到该设备");
        }
        return device;
    }

    // ---------------------------------------------------------------- entrance

    /**
     * The user's entrance records of the last three months, newest first.
     */
    List<JsonObject> recentRecords(String userId) {
        long since = LocalDateTime.now().minusMonths(3).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<JsonObject> records = rows("entranceRecords", eq("userId", userId).and(row -> row.get("time").getAsLong() >= since));
        records.sort(Comparator.comparingLong((JsonObject row) -> row.get("time").getAsLong()).reversed());
        return records;
    }

    /**
     * The distinct days ("yyyy-MM-dd", as the calendar marks them) of those records, newest first.
     */
    List<JsonObject> recordDays(String userId) {
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject record : recentRecords(userId)) {
            Instant time = Instant.ofEpochMilli(record.get("time").getAsLong());
            days.add(LocalDateTime.ofInstant(time, ZoneId.systemDefault()).format(DAY));
        }
        List<JsonObject> list = new ArrayList<>();
        for (String day : days) {
            JsonObject item = new JsonObject();
            item.addProperty("days", day);
            list.add(item);
        }
        return list;
    }

    // ---------------------------------------------------------------- pending replies

    /**
     * How many items wait for the manager, by kind.
     */
    JsonObject pendingCount() {
        int repairs = rows("repairs", row -> row.get("processStatus").getAsInt() != 2).size();
        int complaints = rows("complaints", eq("acceptStatus", 1)).size();
        int releases = rows("releases", eq("auditStatus", 0)).size();
        int certifications = rows("certifications", eq("certificationCode", 1)).size();
        JsonObject count = new JsonObject();
        count.addProperty("repairCount", repairs);
        count.addProperty("complainCount", complaints);
        count.addProperty("releaseCount", releases);
        count.addProperty("certificationCount", certifications);
        count.addProperty("totalCount", repairs + complaints + releases + certifications);
        return count;
    }

    /**
     * Quick-reply items: processStatus 1 lists the unanswered repairs (pending or overdue) and
     * complaints, 2 the answered ones, none all. A repair keeps its type (0 hidden danger, 1
     * repair), a complaint is type 2.
     */
    List<JsonObject> pendingReplies(Integer processStatus) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject repair : table("repairs")) {
            boolean answered = repair.get("processStatus").getAsInt() == 2;
            if (processStatus == null || answered == (processStatus == 2)) {
                items.add(reply(repair.get("id").getAsInt(), repair.get("type").getAsInt(),
                        repair.get("type").getAsInt() == 0 ? "隐患上报" : "维修申请", text(repair, "repairsContent")));
            }
        }
        for (JsonObject complaint : table("complaints")) {
            boolean answered = complaint.get("acceptStatus").getAsInt() == 2;
            if (processStatus == null || answered == (processStatus == 2)) {
                items.add(reply(complaint.get("id").getAsInt(), 2, "投诉", text(complaint, "complainContent")));
            }
        }
        return items;
    }

    private static JsonObject reply(int id, int type, String title, String content) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("type", type);
        item.addProperty("title", title);
        item.addProperty("content", content);
        return item;
    }

    // ---------------------------------------------------------------- parking gateway

    /**
     * Gateway token call, in the gateway's own shape: code 1 with data on success, otherwise a
     * different code and the reason in state.
     */
    JsonObject gatewayToken(Map<String, String> form) {
        JsonObject answer = new JsonObject();
        JsonObject client = find("leelenClients", "client_id", form.get("client_id"));
        if (!"client_credentials".equals(form.get("grant_type"))) {
            answer.addProperty("code", 0);
            answer.addProperty("state", "不支持的授权类型");
        } else if (client == null || !text(client, "client_secret").equals(form.get("client_secret"))) {
            answer.addProperty("code", 0);
            answer.addProperty("state", "应用凭证无效");
        } else {
            String token = UUID.randomUUID().toString().replace("-", "");
            mGatewayTokens.put(token, System.currentTimeMillis() + GATEWAY_TOKEN_SECONDS * 1000);
            JsonObject data = new JsonObject();
            data.addProperty("access_token", token);
            data.addProperty("expires_in", GATEWAY_TOKEN_SECONDS);
            answer.addProperty("code", 1);
            answer.addProperty("state", "成功");
            answer.add("data", data);
        }
        return answer;
    }

    /**
     * Gateway door list for a valid access_token, narrowed by neigh_no and by the neigh_structure
     * prefix when given; a missing or expired token answers code 0 with the reason.
     */
    JsonObject gatewayDoors(Map<String, String> form) {
        JsonObject answer = new JsonObject();
        Long expiry = form.get("access_token") == null ? null : mGatewayTokens.get(form.get("access_token"));
        if (expiry == null || expiry < System.currentTimeMillis()) {
            answer.addProperty("code", 0);
            answer.addProperty("message", "access_token无效或已过期");
            answer.addProperty("state", "access_token无效或已过期");
            return answer;
        }
        String structure = form.get("neigh_structure");
        JsonArray doors = new JsonArray();
        for (JsonObject door : rows("leelenDoors", eq("neigh_no", emptyToNull(form.get("neigh_no"))))) {
            if (structure == null || structure.isEmpty() || text(door, "neigh_structure").startsWith(structure)) {
                doors.add(door);
            }
        }
        answer.addProperty("code", 1);
        answer.addProperty("message", "成功");
        answer.addProperty("state", "success");
        answer.add("door_list", doors);
        return answer;
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The first row of the table whose key equals value, or null (also for a null value).
     */
    private JsonObject find(String table, String key, String value) {
        return find(table(table), key, value);
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        if (value == null) return null;
        for (JsonObject row : rows) {
            if (value.equals(text(row, key))) return row;
        }
        return null;
    }

    /**
     * The child of a tree node with this id, or null.
     */
    private static JsonObject child(JsonObject parent, String id) {
        if (parent == null || id == null || !parent.has("children")) return null;
        return find(toList(parent.getAsJsonArray("children")), "id", id);
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(element -> list.add(element.getAsJsonObject()));
        return list;
    }

    /**
     * A key's value as trimmed text; null when absent, JSON null or blank.
     */
    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) return null;
        return emptyToNull(value.getAsString().trim());
    }

    private static String emptyToNull(String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    private static String required(JsonObject body, String key, String message) {
        String value = text(body, key);
        if (value == null) {
            throw new Refusal(message);
        }
        return value;
    }
}
