package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Part of the stand-in for the app's backend: one method per call of app.api.ApiService, each
 * reading and changing the in-memory data (the seed object itself, so a test that holds it sees the
 * changes). Answers {"code":1,"msg":"ok","data":...}; a failure answers another code and a message.
 */
class Api {

    /** The code of a protected call made without a valid token. */
    static final int NOT_LOGGED_IN = -1;

    private final StandInServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    Api(StandInServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Answers POST /api/{@code method}. */
    JsonObject call(String method, String token, Map<String, String> form) {
        JsonObject answer = new JsonObject();
        try {
            JsonElement result = switch (method) {
                case "getUpdateVersion" -> getUpdateVersion(form.get("app_info"));
                case "getAdConfig" -> getAdConfig(form.get("type"));
                case "getGlobalConfig" -> getGlobalConfig();
                case "isWinMallGoods" -> isWinMallGoods(form.get("user_str"));
                case "getBookCover" -> getBookCover(form.get("book_id"));
                case "sendSmsCode" -> sendSmsCode(form.get("phone"));
                case "smsLogin" -> smsLogin(form.get("phone"), form.get("code"), form.get("invite_code"));
                case "accountLogin" -> accountLogin(form.get("phone"), form.get("password"));
                case "wechatLogin" -> wechatLogin(form.get("code"));
                case "bindPhone" -> bindPhone(form.get("phone"), form.get("code"), form.get("open_id"), form.get("invite_code"));
                case "resetPassword" -> resetPassword(form.get("phone"), form.get("code"), form.get("password"));
                case "getInterestTags" -> data.getAsJsonArray("interest_tags");
                case "saveInterestTags" -> saveInterestTags(user(token), form.get("tag_ids"));
                case "getLoginIndex" -> getLoginIndex(user(token), form.get("app_info"));
                case "reportBookFinished" -> append(user(token), "finished_books", form.get("book_id"));
                case "reportListenRecord" -> append(user(token), "listen_records", form.get("type"));
                default -> throw new Failure(0, "未知接口 " + method);
            };
            answer.addProperty("code", 1);
            answer.addProperty("msg", "ok");
            answer.add("data", result);
        } catch (Failure failure) {
            answer.addProperty("code", failure.code);
            answer.addProperty("msg", failure.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", 0);
            answer.addProperty("msg", "请求有误: " + e);
        }
        return answer;
    }

    private JsonObject getUpdateVersion(String appInfo) {
        JsonObject app = data.getAsJsonObject("app");
        int installed = JsonParser.parseString(appInfo).getAsJsonObject().get("version_code").getAsInt();
        JsonObject update = new JsonObject();
        boolean newer = app.get("version_code").getAsInt() > installed;
        update.addProperty("is_update", newer ? 1 : 0);
        if (newer) {
            update.add("version", app.get("version"));
            update.add("content", app.get("content"));
            update.add("compulsoryFlag", app.get("compulsoryFlag"));
            update.addProperty("url", server.url() + "/files/app.apk");
        }
        return update;
    }

    private JsonObject getAdConfig(String type) {
        JsonObject config = data.getAsJsonObject("ad_configs").getAsJsonObject(type);
        if (config == null) {
            throw new Failure(0, "没有此类广告配置: " + type);
        }
        return config;
    }

    private JsonObject getGlobalConfig() {
        JsonObject config = data.getAsJsonObject("global_config").deepCopy();
        config.addProperty("splash_img", server.url() + "/files/splash.png");
        return config;
    }

    private JsonObject isWinMallGoods(String userStr) {
        JsonObject draw = find("mall_draws", "user_str", userStr);
        if (draw == null) {
            draw = new JsonObject();
            draw.addProperty("status", 0);
        }
        return draw;
    }

    private JsonObject getBookCover(String bookId) {
        if (find("books", "id", bookId) == null) {
            throw new Failure(0, "书籍不存在");
        }
        JsonObject cover = new JsonObject();
        cover.addProperty("image", server.url() + "/files/cover/" + bookId + ".png");
        return cover;
    }

    private JsonElement sendSmsCode(String phone) {
        if (phone == null || phone.isEmpty()) {
            throw new Failure(0, "请输入手机号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        server.log("SMS code for " + phone + ": " + code);
        return null;
    }

    private JsonObject smsLogin(String phone, String code, String inviteCode) {
        checkSmsCode(phone, code);
        return login(userByPhone(phone, inviteCode));
    }

    /** Logs in with the password's hash, as the app sends it. */
    private JsonObject accountLogin(String phone, String password) {
        JsonObject user = find("users", "phone", phone);
        if (user == null || !user.has("password") || !user.get("password").getAsString().equals(password)) {
            throw new Failure(0, "账号或密码错误");
        }
        return login(user);
    }

    /**
     * Exchanges the code WeChat gave the app for the WeChat user's openid (the seed's wechat_codes
     * stand for WeChat's own server). A user already bound to it logs in; else the answer asks the
     * app to bind a phone (user_tel 0) and carries the openid for that.
     */
    private JsonObject wechatLogin(String code) {
        JsonElement openId = code == null ? null : data.getAsJsonObject("wechat_codes").get(code);
        if (openId == null) {
            throw new Failure(0, "微信授权失败");
        }
        JsonObject user = find("users", "openid", openId.getAsString());
        JsonObject login = user == null ? new JsonObject() : login(user);
        login.addProperty("user_tel", user == null ? 0 : 1);
        login.add("openid", openId);
        return login;
    }

    private JsonObject bindPhone(String phone, String code, String openId, String inviteCode) {
        checkSmsCode(phone, code);
        JsonObject user = userByPhone(phone, inviteCode);
        user.addProperty("openid", openId);
        return login(user);
    }

    private JsonObject resetPassword(String phone, String code, String password) {
        checkSmsCode(phone, code);
        JsonObject user = find("users", "phone", phone);
        if (user == null) {
            throw new Failure(0, "该手机号未注册");
        }
        user.addProperty("password", password);
        return login(user);
    }

    /** Keeps the chosen tag ids ("id,id"); the user then counts as having chosen interests. */
    private JsonElement saveInterestTags(JsonObject user, String tagIds) {
        user.addProperty("interest_tags", tagIds);
        user.addProperty("is_interest", 1);
        return null;
    }

    /** Refuses a code other than the last one sent to the phone; a code serves once. */
    private void checkSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Failure(0, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    /** The user with this phone, made on first login. */
    private JsonObject userByPhone(String phone, String inviteCode) {
        JsonObject user = find("users", "phone", phone);
        if (user == null) {
            JsonArray all = data.getAsJsonArray("users");
            user = new JsonObject();
            user.addProperty("id", all.size() + 1);
            user.addProperty("phone", phone);
            user.addProperty("is_interest", 0);
            user.addProperty("invite_code", inviteCode);
            all.add(user);
        }
        return user;
    }

    /** A new token for the user, which protected calls then accept. */
    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        users.put(token, user);
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.add("is_interest", user.get("is_interest"));
        return login;
    }

    /** Stores the device the logged-in app reports. */
    private JsonElement getLoginIndex(JsonObject user, String appInfo) {
        user.add("app_info", JsonParser.parseString(appInfo));
        return null;
    }

    /** The user the token was given to at login. */
    private JsonObject user(String token) {
        JsonObject user = token == null ? null : users.get(token);
        if (user == null) {
            throw new Failure(NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    /** Stores a report: adds value to the owner's list under key (made when absent); no data. */
    private static JsonElement append(JsonObject owner, String key, String value) {
        if (!owner.has(key)) {
            owner.add(key, new JsonArray());
        }
        owner.getAsJsonArray(key).add(value);
        return null;
    }

    /** The first item of the data's collection whose key reads value, or null. */
    JsonObject find(String collection, String key, String value) {
        for (JsonElement item : data.getAsJsonArray(collection)) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** A failed call: its code and message are the answer. */
    private static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
