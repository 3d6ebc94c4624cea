package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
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
                case "getSquareCategories" -> getSquareCategories(form.get("type"));
                case "getHotList" -> getHotList(form.get("type"), form.get("period"), number(form, "page"), number(form, "size"));
                case "getLatestBooks" -> getLatestBooks(number(form, "page"), number(form, "size"));
                case "getBanners" -> getBanners();
                case "getSquareBooks" -> getSquareBooks(form.get("cate_id"));
                case "getPlayListRecommendBooks" -> getPlayListRecommendBooks(number(form, "size"), form.get("cate_id"));
                case "getHotWords" -> data.getAsJsonArray("hot_words");
                case "searchBooks" -> searchBooks(form.get("key"), number(form, "page"), number(form, "size"));
                case "getRelaxBooks" -> getRelaxBooks();
                case "getSubscribeList" -> getSubscribeList(user(token));
                case "getRemainSignCount" -> remainSignCount(user(token));
                case "getSubscribeRecommendList" -> getSubscribeRecommendList();
                case "getBookDetail" -> getBookDetail(token == null ? null : users.get(token), form.get("book_id"));
                case "getChapterList" -> chapters(form.get("book_id"));
                case "getChapterDetail" -> getChapterDetail(form.get("chapter_id"));
                case "getHotComments" -> getHotComments(form.get("book_id"));
                case "getRecommendBooks" -> getRecommendBooks(form.get("book_id"));
                case "getPlaylistRecommend" -> page(sameCategory(form.get("book_id")), number(form, "page"), number(form, "size"));
                case "likeBook" -> likeBook(user(token), form.get("book_id"));
                case "setUserCollection" -> subscribe(user(token), form.get("book_id"));
                case "deleteSubscribe" -> unsubscribe(user(token), form.get("book_id"));
                case "followAuthor" -> follow(user(token), form.get("author_id"), true);
                case "getBookComments" -> getBookComments(token == null ? null : users.get(token), form.get("book_id"), form.get("order"), number(form, "page"), number(form, "size"));
                case "likeComment" -> likeComment(user(token), form.get("comment_id"));
                case "addComment" -> addComment(user(token), form.get("book_id"), form.get("star"), form.get("content"), form.get("comment_id"));
                case "getCommentReplies" -> replies(form.get("comment_id"));
                case "setUserTask" -> setUserTask(user(token), form.get("type"));
                case "addNote" -> addNote(user(token), form.get("book_id"), form.get("content"));
                case "getBookVoteRecord" -> getBookVoteRecord(user(token), form.get("book_id"));
                case "setVoteRecord" -> vote(user(token), form.get("book_id"), number(form, "num"));
                case "unfollowAuthor", "deleteFollow" -> follow(user(token), form.get("author_id"), false);
                case "addFollow" -> follow(user(token), form.get("author_id"), true);
                case "getFavAuthors" -> getFavAuthors(user(token));
                case "getAttentionAuthors" -> authors(user(token).has("follows") ? user(token).getAsJsonArray("follows") : new JsonArray(), number(form, "page"), number(form, "page_size"));
                case "getRecommendAuthors" -> authors(allAuthors(), 0, number(form, "limit"));
                case "getFollowTrends" -> page(trends(form.get("author_id")), number(form, "page"), number(form, "page_size"));
                case "getAuthorHome" -> getAuthorHome(token == null ? null : users.get(token), form.get("author_id"));
                case "getAuthorAllBooks" -> page(authorBooks(form.get("author_id"), "id"), number(form, "page"), number(form, "size"));
                case "getUserVoteRecord" -> getUserVoteRecord(user(token));
                case "getMonthMustListen" -> getMonthMustListen(form.get("month"));
                case "getRankMonthList" -> getRankMonthList();
                case "getSignStatus" -> getSignStatus(user(token));
                case "userSign" -> userSign(user(token), form.get("type"));
                case "getTaskList" -> getTaskList(user(token));
                case "checkVersion" -> checkVersion(form.get("version"));
                case "logout" -> { user(token); users.remove(token); yield null; }
                case "deleteAccount" -> deleteAccount(user(token));
                case "getBackgroundPlayStrategy" -> data.get("background_play_strategy");
                case "getFilingInfo" -> getFilingInfo();
                case "checkNetworkPassword" -> checkNetworkPassword(form.get("pwd"));
                case "modifyPassword" -> modifyPassword(user(token), form.get("phone"), form.get("code"), form.get("password"));
                case "getPlayTimeReward" -> getPlayTimeReward(user(token), number(form, "is_double"));
                case "getNotes" -> getNotes(user(token), number(form, "page"), number(form, "size"));
                case "getSignDetails" -> getSignDetails(user(token));
                case "getUserSignDetails" -> page(records(user(token), "sign_records"), number(form, "page"), number(form, "page_size"));
                case "getIntegralRecords" -> page(records(user(token), "point_records"), number(form, "page"), number(form, "page_size"));
                case "getYmScoreLog" -> page(records(user(token), "ym_records"), number(form, "page"), number(form, "page_size"));
                case "bindChat" -> bindChat(user(token), form.get("account"), form.get("password"));
                case "queryProgress" -> queryProgress(user(token));
                case "getInviteFriends" -> getInviteFriends(user(token));
                case "getInviteRecords" -> getInviteRecords(user(token), number(form, "page"), number(form, "size"));
                case "getFriendListening" -> getFriendListening(user(token));
                case "getNoteDetailList" -> page(bookNotes(user(token), form.get("note_id")), number(form, "page"), number(form, "size"));
                case "deleteNoteDetail" -> deleteNoteDetail(user(token), form.get("note_id"), form.get("note_detail_id"));
                case "getNoteShareInfo" -> getNoteShareInfo(user(token), form.get("note_id"), form.get("note_detail_id"));
                case "getUserToBookVoteRecords" -> getUserToBookVoteRecords(user(token), number(form, "page"), number(form, "size"));
                case "saveInterestTags" -> saveInterestTags(user(token), form.get("tag_ids"));
                case "getLoginIndex" -> getLoginIndex(user(token), form.get("app_info"));
                case "reportBookFinished" -> append(user(token), "finished_books", form.get("book_id"));
                case "reportListenRecord" -> append(user(token), "listen_records", form.get("type"));
                case "getUserInfo", "getMedalRank" -> getUserInfo(user(token));
                case "getUserTaskNoticeList" -> data.getAsJsonArray("task_notices");
                case "getUserSignMessageList" -> data.getAsJsonArray("sign_notices");
                case "updateNickname" -> setProfile(user(token), "user_name", form.get("nickname"));
                case "uploadFile" -> new JsonPrimitive(server.url() + "/files/upload/" + form.get("file"));
                case "saveAvatar" -> { user(token).addProperty("avatar", form.get("url")); yield null; }
                case "getListenHistory" -> history(user(token), "listen_history", number(form, "page"), number(form, "size"));
                case "getMoodHistory" -> history(user(token), "visit_history", number(form, "page"), number(form, "size"));
                case "deleteHistory" -> deleteHistory(user(token), "1".equals(form.get("type")) ? "listen_history" : "visit_history", form.get("ids"));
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
        int installed = JsonParser.parseString(appInfo).getAsJsonObject().get("version_code").getAsInt();
        return update(data.getAsJsonObject("app").get("version_code").getAsInt() > installed);
    }

    /** Whether a newer version is out and, when it is, what it brings and where it is. */
    private JsonObject update(boolean newer) {
        JsonObject app = data.getAsJsonObject("app");
        JsonObject update = new JsonObject();
        update.addProperty("is_update", newer ? 1 : 0);
        if (newer) {
            update.add("version", app.get("version"));
            update.add("content", app.get("content"));
            update.add("compulsoryFlag", app.get("compulsoryFlag"));
            update.addProperty("url", server.url() + "/files/app.apk");
        }
        return update;
    }

    /** Sets the logged-in user's password hash, with the code last sent to their phone. */
    private JsonElement modifyPassword(JsonObject user, String phone, String code, String password) {
        if (!user.get("phone").getAsString().equals(phone)) {
            throw new Failure(0, "手机号不匹配");
        }
        checkSmsCode(phone, code);
        user.addProperty("password", password);
        return null;
    }

    /** The app's filing: its description and number, and the filing site's page for it. */
    private JsonObject getFilingInfo() {
        JsonObject filing = data.getAsJsonObject("filing").deepCopy();
        filing.addProperty("filings_url", server.url() + "/beian/" + filing.get("filings_number").getAsString());
        return filing;
    }

    /** has 1 when the password is the seed's network password, which opens the bridge screen's panels. */
    private JsonObject checkNetworkPassword(String pwd) {
        JsonObject result = new JsonObject();
        result.addProperty("has", data.get("network_password").getAsString().equals(pwd) ? 1 : 0);
        return result;
    }

    /** Removes the user and every token given to them. */
    private JsonElement deleteAccount(JsonObject user) {
        data.getAsJsonArray("users").remove(user);
        users.values().removeIf(held -> held == user);
        return null;
    }

    /** Whether a version other than the installed one (by name) is out, and what it brings. */
    private JsonObject checkVersion(String versionName) {
        return update(!data.getAsJsonObject("app").get("version").getAsString().equals(versionName));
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
        // A code here is only looked up in the seed's wechat_codes and is never used up, so the
        // same code logs in again and again. WeChat's own exchange differs: each code it gives the
        // app works only once and expires after a few minutes.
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

    /** The user with this phone, made on first login with the seed's new_profile and an app code from the id. */
    private JsonObject userByPhone(String phone, String inviteCode) {
        JsonObject user = find("users", "phone", phone);
        if (user == null) {
            JsonArray all = data.getAsJsonArray("users");
            user = new JsonObject();
            user.addProperty("id", all.size() + 1);
            user.addProperty("phone", phone);
            user.addProperty("is_interest", 0);
            user.addProperty("invite_code", inviteCode);
            JsonObject profile = data.getAsJsonObject("new_profile").deepCopy();
            profile.addProperty("yeting_id", "YT" + (10000 + user.get("id").getAsInt()));
            user.add("profile", profile);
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

    /**
     * The square's categories (type 1: all, the relax category last; type 0: the book categories
     * only) and the rank types.
     */
    private JsonObject getSquareCategories(String type) {
        JsonArray categories = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("categories")) {
            JsonObject category = item.getAsJsonObject().deepCopy();
            if ("0".equals(type) && !"1".equals(category.get("type").getAsString())) {
                continue;
            }
            category.addProperty("cate_image", image("category-" + category.get("id").getAsString()));
            category.addProperty("checked_image", image("category-on-" + category.get("id").getAsString()));
            categories.add(category);
        }
        JsonObject answer = new JsonObject();
        answer.add("category", categories);
        answer.add("rank_type", data.getAsJsonArray("rank_types"));
        return answer;
    }

    /** One page of a category's books (every category's for an empty id), ranked by the rank type. */
    private JsonObject getHotList(String categoryId, String rankTypeId, int page, int size) {
        JsonObject rankType = find("rank_types", "id", rankTypeId);
        String sort = rankType == null ? "id" : rankType.get("sort").getAsString();
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement book : data.getAsJsonArray("books")) {
            if (categoryId == null || categoryId.isEmpty() || categoryId.equals(book.getAsJsonObject().get("cate_id").getAsString())) {
                books.add(book.getAsJsonObject());
            }
        }
        books.sort(Comparator.comparingDouble((JsonObject book) -> book.get(sort).getAsDouble()).reversed());
        JsonObject answer = new JsonObject();
        answer.addProperty("url", image("rank-" + rankTypeId));
        answer.add("data", page(books, page, size));
        return answer;
    }

    /** The newest books first, their ids and names. */
    private JsonArray getLatestBooks(int page, int size) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement book : data.getAsJsonArray("books")) {
            books.add(book.getAsJsonObject());
        }
        books.sort(Comparator.comparingInt((JsonObject book) -> book.get("id").getAsInt()).reversed());
        JsonArray latest = new JsonArray();
        for (JsonElement book : page(books, page, size)) {
            JsonObject item = new JsonObject();
            item.add("id", book.getAsJsonObject().get("id"));
            item.add("name", book.getAsJsonObject().get("name"));
            latest.add(item);
        }
        return latest;
    }

    private JsonArray getBanners() {
        JsonArray banners = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("banners")) {
            JsonObject banner = item.getAsJsonObject().deepCopy();
            banner.addProperty("image", image("banner-" + banner.get("id").getAsString()));
            banners.add(banner);
        }
        return banners;
    }

    /** The book a category's square shows as its footer image. */
    private JsonObject getSquareBooks(String categoryId) {
        JsonObject category = find("categories", "id", categoryId);
        if (category == null || !category.has("square_book_id")) {
            throw new Failure(0, "分类不存在");
        }
        JsonObject square = new JsonObject();
        square.addProperty("id", category.get("id").getAsInt());
        square.add("book_id", category.get("square_book_id"));
        square.addProperty("square_image", image("square-" + categoryId));
        return square;
    }

    /**
     * A category's most played books (every category's without one), at most size of them; a book
     * with chapters carries its first chapter's audio, for quick play.
     */
    private JsonArray getPlayListRecommendBooks(int size, String categoryId) {
        JsonArray books = page(getHotList(categoryId, "4", 0, size).getAsJsonArray("data"), 0, size);
        for (JsonElement book : books) {
            JsonArray chapters = chapters(book.getAsJsonObject().get("id").getAsString());
            if (chapters.size() > 0) {
                JsonObject first = chapters.get(0).getAsJsonObject();
                book.getAsJsonObject().add("audio_id", first.get("id"));
                book.getAsJsonObject().add("audio_name", first.get("name"));
                book.getAsJsonObject().add("audio_url", first.get("audio_url"));
            }
        }
        return books;
    }

    /** One page of the books whose name or narrator holds the key (every book for an empty key). */
    private JsonArray searchBooks(String key, int page, int size) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray("books")) {
            JsonObject book = item.getAsJsonObject();
            if (key == null || book.get("name").getAsString().contains(key) || book.get("user_name").getAsString().contains(key)) {
                books.add(book);
            }
        }
        return page(books, page, size);
    }

    /** The relax page: its audios with their covers, listeners now and background images. */
    private JsonObject getRelaxBooks() {
        JsonObject relax = data.getAsJsonObject("relax").deepCopy();
        for (JsonElement audio : relax.getAsJsonArray("audio")) {
            String cover = image("relax-" + audio.getAsJsonObject().get("id").getAsString());
            audio.getAsJsonObject().addProperty("cover_image", cover);
            audio.getAsJsonObject().addProperty("image", cover);
        }
        JsonArray backgrounds = new JsonArray();
        backgrounds.add(image("relax-bg-1"));
        backgrounds.add(image("relax-bg-2"));
        relax.add("page_bg", backgrounds);
        return relax;
    }

    /** The user's subscribed books, each with the chapter listened to last. */
    private JsonArray getSubscribeList(JsonObject user) {
        List<JsonObject> books = new ArrayList<>();
        if (user.has("subscriptions")) {
            for (JsonElement item : user.getAsJsonArray("subscriptions")) {
                JsonObject subscription = item.getAsJsonObject();
                JsonObject book = find("books", "id", subscription.get("book_id").getAsString()).deepCopy();
                book.add("chapter_id", subscription.get("chapter_id"));
                book.add("chapter_name", subscription.get("chapter_name"));
                books.add(book);
            }
        }
        return page(books, 0, books.size());
    }

    private JsonObject remainSignCount(JsonObject user) {
        JsonObject count = new JsonObject();
        count.addProperty("surplus_sign", user.has("surplus_sign") ? user.get("surplus_sign").getAsInt() : 0);
        return count;
    }

    /** The books the subscribe tab's banner recommends. */
    private JsonArray getSubscribeRecommendList() {
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement id : data.getAsJsonArray("subscribe_recommend")) {
            books.add(find("books", "id", id.getAsString()));
        }
        return page(books, 0, books.size());
    }

    /**
     * A book's detail page, its likes, with the subscription, like and author follow of the user the
     * token (if any) belongs to; a book that is not (or no longer) there answers 999.
     */
    private JsonObject getBookDetail(JsonObject user, String bookId) {
        JsonObject book = bookId == null ? null : find("books", "id", bookId);
        if (book == null) {
            throw new Failure(999, "该书已下架");
        }
        JsonObject detail = page(List.of(book), 0, 1).get(0).getAsJsonObject();
        String authorId = book.get("user_name").getAsString().replace("主播", "");
        detail.addProperty("author_id", authorId);
        detail.addProperty("cate_name", find("categories", "id", book.get("cate_id").getAsString()).get("cate_name").getAsString());
        detail.addProperty("branch", book.get("ask").getAsString());
        detail.addProperty("count_Chapter", list("chapters", "book_id", bookId).size());
        detail.addProperty("comment_count", list("comments", "book_id", bookId).size());
        detail.addProperty("vote_record", book.has("votes") ? book.get("votes").getAsString() : "0");
        detail.add("interest_id", new JsonArray());
        int subscribers = 0;
        for (JsonElement other : data.getAsJsonArray("users")) {
            subscribers += subscription(other.getAsJsonObject(), bookId) != null ? 1 : 0;
        }
        detail.addProperty("follow_count", String.valueOf(subscribers));
        detail.addProperty("is_Collection", user != null && subscription(user, bookId) != null ? 1 : 0);
        int likes = 0;
        for (JsonElement other : data.getAsJsonArray("users")) {
            likes += liked(other.getAsJsonObject(), "liked_books").contains(new JsonPrimitive(bookId)) ? 1 : 0;
        }
        detail.addProperty("laud_count", likes);
        detail.addProperty("is_laud", user != null && liked(user, "liked_books").contains(new JsonPrimitive(bookId)) ? 1 : 0);
        detail.addProperty("user_follow", user != null && user.has("follows") && user.getAsJsonArray("follows").contains(new JsonPrimitive(authorId)) ? 1 : 0);
        detail.addProperty("share_title", book.get("name").getAsString());
        detail.addProperty("share_description", book.get("content").getAsString());
        detail.addProperty("share_url", server.url() + "/share/book/" + bookId);
        detail.addProperty("share_logo", server.url() + "/files/cover/" + bookId + ".png");
        return detail;
    }

    /** The book's chapters in order, each with the address of its audio. */
    private JsonArray chapters(String bookId) {
        JsonArray chapters = new JsonArray();
        for (JsonElement chapter : list("chapters", "book_id", bookId)) {
            JsonObject copy = chapter.getAsJsonObject().deepCopy();
            copy.addProperty("audio_url", audioUrl(copy.get("id").getAsString()));
            chapters.add(copy);
        }
        return chapters;
    }

    /**
     * A chapter with its text for reading along, timed in the SRT way: each line of the seed's text
     * takes three seconds, one cue after the other.
     */
    private JsonObject getChapterDetail(String chapterId) {
        JsonObject chapter = find("chapters", "id", chapterId);
        if (chapter == null) {
            throw new Failure(0, "章节不存在");
        }
        StringBuilder content = new StringBuilder();
        JsonArray lines = chapter.has("text") ? chapter.getAsJsonArray("text") : new JsonArray();
        for (int i = 0; i < lines.size(); i++) {
            content.append(i + 1).append('\n')
                    .append(String.format("00:00:%02d,000 --> 00:00:%02d,000", i * 3, i * 3 + 3)).append('\n')
                    .append(lines.get(i).getAsString()).append("\n\n");
        }
        JsonObject detail = new JsonObject();
        detail.add("name", chapter.get("name"));
        detail.addProperty("audio_url", audioUrl(chapterId));
        detail.addProperty("content", content.toString());
        return detail;
    }

    /** The address of a chapter's audio. */
    String audioUrl(String chapterId) {
        return server.url() + "/files/audio/" + chapterId + ".wav";
    }

    /** The book's comments with the most likes first, at most three. */
    private JsonArray getHotComments(String bookId) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement comment : list("comments", "book_id", bookId)) {
            JsonObject copy = comment.getAsJsonObject().deepCopy();
            copy.addProperty("user_avatar", image("avatar"));
            comments.add(copy);
        }
        comments.sort(Comparator.comparingInt((JsonObject comment) -> comment.get("laud").getAsInt()).reversed());
        JsonArray hot = new JsonArray();
        comments.stream().limit(3).forEach(hot::add);
        return hot;
    }

    /**
     * One page of a book's comments, the most liked ("laud") or the newest ("time") first, each with
     * its replies and whether the user liked it.
     */
    private JsonArray getBookComments(JsonObject user, String bookId, String order, int page, int size) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement item : list("comments", "book_id", bookId)) {
            JsonObject comment = item.getAsJsonObject().deepCopy();
            comment.addProperty("user_avatar", image("avatar"));
            comment.add("son", replies(comment.get("id").getAsString()));
            comment.addProperty("laud_type", user != null && liked(user, "liked_comments").contains(comment.get("id")) ? 1 : 0);
            comments.add(comment);
        }
        comments.sort("laud".equals(order)
                ? Comparator.comparingInt((JsonObject comment) -> comment.get("laud").getAsInt()).reversed()
                : Comparator.comparing((JsonObject comment) -> comment.get("addtime").getAsString()).reversed());
        return page(comments, page, size);
    }

    /** Likes the comment, or takes the like back: type 1 liked, 2 taken back. */
    private JsonObject likeComment(JsonObject user, String commentId) {
        JsonObject comment = find("comments", "id", commentId);
        if (comment == null) {
            throw new Failure(0, "评论不存在");
        }
        JsonObject result = toggleLike(user, "liked_comments", commentId);
        comment.addProperty("laud", comment.get("laud").getAsInt() + (result.get("type").getAsInt() == 1 ? 1 : -1));
        return result;
    }

    /** Likes the book, or takes the like back: type 1 liked, 2 taken back. */
    private JsonObject likeBook(JsonObject user, String bookId) {
        if (find("books", "id", bookId) == null) {
            throw new Failure(0, "书籍不存在");
        }
        return toggleLike(user, "liked_books", bookId);
    }

    /** Adds the id to the user's likes under key, or takes it out; answers it with type 1 liked, 2 taken back. */
    private static JsonObject toggleLike(JsonObject user, String key, String id) {
        JsonPrimitive liked = new JsonPrimitive(id);
        boolean like = !liked(user, key).contains(liked);
        if (like) {
            liked(user, key).add(liked);
        } else {
            liked(user, key).remove(liked);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("type", like ? 1 : 2);
        return result;
    }

    /** The ids the user liked, kept under key (liked_comments, liked_books). */
    private static JsonArray liked(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    /** A comment on the book with its stars ("1" to "10"), or, with a comment id, a reply to it. */
    private JsonElement addComment(JsonObject user, String bookId, String star, String content, String commentId) {
        if (content == null || content.isEmpty()) {
            throw new Failure(0, "请输入评论内容");
        }
        JsonObject item = new JsonObject();
        item.addProperty("user_name", user.get("phone").getAsString());
        item.addProperty("text", content);
        item.addProperty("addtime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        if (commentId != null) {
            if (find("comments", "id", commentId) == null) {
                throw new Failure(0, "评论不存在");
            }
            item.addProperty("comment_id", commentId);
            data.getAsJsonArray("replies").add(item);
        } else {
            if (find("books", "id", bookId) == null) {
                throw new Failure(0, "书籍不存在");
            }
            item.addProperty("id", String.valueOf(data.getAsJsonArray("comments").size() + 1));
            item.addProperty("book_id", Integer.parseInt(bookId));
            item.addProperty("star_num", Integer.parseInt(star));
            item.addProperty("laud", 0);
            data.getAsJsonArray("comments").add(item);
        }
        return null;
    }

    /** The replies to a comment, oldest first, each with an avatar. */
    private JsonArray replies(String commentId) {
        JsonArray replies = new JsonArray();
        for (JsonElement reply : list("replies", "comment_id", commentId)) {
            JsonObject copy = reply.getAsJsonObject().deepCopy();
            copy.addProperty("user_avatar", image("avatar"));
            replies.add(copy);
        }
        return replies;
    }

    /** Keeps a passage of a book the user saved as a note. */
    private JsonElement addNote(JsonObject user, String bookId, String content) {
        if (content == null || content.isEmpty()) {
            throw new Failure(0, "请选择文字");
        }
        JsonObject note = new JsonObject();
        note.addProperty("id", UUID.randomUUID().toString());
        note.addProperty("book_id", bookId);
        note.addProperty("content", content);
        if (!user.has("notes")) {
            user.add("notes", new JsonArray());
        }
        user.getAsJsonArray("notes").add(note);
        return null;
    }

    /** A page of the books the user took notes from (a note group's id is its book's), with their counts. */
    private JsonArray getNotes(JsonObject user, int page, int size) {
        Map<String, JsonObject> books = new java.util.LinkedHashMap<>();
        for (JsonElement item : user.has("notes") ? user.getAsJsonArray("notes") : new JsonArray()) {
            String bookId = item.getAsJsonObject().get("book_id").getAsString();
            JsonObject book = books.computeIfAbsent(bookId, id -> find("books", "id", id).deepCopy());
            book.addProperty("count_note_id", book.has("count_note_id") ? book.get("count_note_id").getAsInt() + 1 : 1);
        }
        return page(books.values(), page, size);
    }

    /** The user's notes of this book. */
    private static List<JsonObject> bookNotes(JsonObject user, String bookId) {
        List<JsonObject> notes = new ArrayList<>();
        for (JsonElement item : user.has("notes") ? user.getAsJsonArray("notes") : new JsonArray()) {
            if (item.getAsJsonObject().get("book_id").getAsString().equals(bookId)) {
                notes.add(item.getAsJsonObject());
            }
        }
        return notes;
    }

    private static JsonElement deleteNoteDetail(JsonObject user, String bookId, String noteId) {
        for (JsonObject note : bookNotes(user, bookId)) {
            if (note.get("id").getAsString().equals(noteId)) {
                user.getAsJsonArray("notes").remove(note);
                return null;
            }
        }
        throw new Failure(0, "笔记不存在");
    }

    /** What the share card of one note shows, and the address its QR code leads to. */
    private JsonObject getNoteShareInfo(JsonObject user, String bookId, String noteId) {
        for (JsonObject note : bookNotes(user, bookId)) {
            if (note.get("id").getAsString().equals(noteId)) {
                JsonObject book = find("books", "id", bookId);
                JsonObject info = new JsonObject();
                info.add("content", note.get("content"));
                info.add("book_name", book.get("name"));
                info.add("author", book.get("user_name"));
                info.addProperty("book_image", server.url() + "/files/cover/" + bookId + ".png");
                JsonObject profile = getUserInfo(user);
                info.add("user_name", profile.get("user_name"));
                info.add("user_avatar", profile.get("user_avatar"));
                info.addProperty("link", server.url() + "/share/note/" + noteId);
                return info;
            }
        }
        throw new Failure(0, "笔记不存在");
    }

    /** The user's check-ins and points (the profile's fields) for the points screen's header. */
    private JsonObject getSignDetails(JsonObject user) {
        JsonObject profile = getUserInfo(user);
        JsonObject details = new JsonObject();
        details.add("chat_id", profile.get("chat_id"));
        details.addProperty("count_sign", profile.get("count_sign").getAsString());
        details.add("integrals", profile.get("integral"));
        for (String key : List.of("day_sign", "integralDay", "integralCount", "max_day_integral", "now_medal")) {
            details.add(key, profile.get(key));
        }
        return details;
    }

    /** The user's records kept under key (check-ins, points, ym points), newest first as stored. */
    private static List<JsonObject> records(JsonObject user, String key) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement item : user.has(key) ? user.getAsJsonArray(key) : new JsonArray()) {
            records.add(item.getAsJsonObject());
        }
        return records;
    }

    /** Binds the user to an account of the chat service (the seed's chat_accounts stand for it). */
    private JsonElement bindChat(JsonObject user, String account, String password) {
        JsonElement known = data.getAsJsonObject("chat_accounts").get(account);
        if (known == null || !known.getAsString().equals(password)) {
            throw new Failure(0, "账号或密码错误");
        }
        return setProfile(user, "chat_id", account);
    }

    /** Sends the user's points back to the bound chat account: needs a binding and 10000 points. */
    private JsonElement queryProgress(JsonObject user) {
        JsonObject profile = getUserInfo(user);
        if (!profile.has("chat_id") || profile.get("chat_id").getAsString().isEmpty()) {
            throw new Failure(0, "请先绑定账号");
        }
        int points = profile.get("integral").getAsInt();
        if (points < 10000) {
            throw new Failure(0, "积分不足10000");
        }
        user.getAsJsonObject("profile").addProperty("integral", 0);
        JsonObject record = new JsonObject();
        record.addProperty("name", "积分回传");
        record.addProperty("status", 0);
        record.addProperty("integral", String.valueOf(points));
        record.addProperty("create_time", "刚刚");
        JsonArray records = new JsonArray();
        records.add(record);
        records.addAll(user.getAsJsonArray("point_records"));
        user.add("point_records", records);
        return null;
    }

    /** The invite poster: covers, the user's name and the link a friend registers through. */
    private JsonObject getInviteFriends(JsonObject user) {
        JsonObject profile = getUserInfo(user);
        JsonObject poster = new JsonObject();
        JsonArray covers = new JsonArray();
        for (String name : List.of("poster1", "poster2")) {
            covers.add(image(name));
        }
        poster.add("cover", covers);
        poster.add("user_name", profile.get("user_name"));
        poster.addProperty("title", "邀请好友");
        poster.addProperty("description", "一起来听书");
        poster.addProperty("txt_desc", "我在听书，邀请你一起来听：");
        poster.addProperty("link", server.url() + "/invite/" + profile.get("yeting_id").getAsString());
        poster.addProperty("app_logo", image("logo"));
        return poster;
    }

    /** The users who registered with this user's app code. */
    private List<JsonObject> invitees(JsonObject user) {
        JsonElement code = user.has("profile") ? user.getAsJsonObject("profile").get("yeting_id") : null;
        List<JsonObject> invitees = new ArrayList<>();
        for (JsonElement other : data.getAsJsonArray("users")) {
            if (code != null && code.equals(other.getAsJsonObject().get("invite_code"))) {
                invitees.add(other.getAsJsonObject());
            }
        }
        return invitees;
    }

    private JsonObject getInviteRecords(JsonObject user, int page, int size) {
        List<JsonObject> helpers = new ArrayList<>();
        for (JsonObject invitee : invitees(user)) {
            JsonObject helper = new JsonObject();
            JsonObject profile = getUserInfo(invitee);
            helper.add("user_name", profile.get("user_name"));
            helper.add("user_avatar", profile.get("user_avatar"));
            helper.add("addtime", invitee.get("addtime"));
            helpers.add(helper);
        }
        JsonObject records = new JsonObject();
        records.addProperty("count_help", helpers.size());
        records.add("help_detailed", page(helpers, page, size));
        return records;
    }

    /** The books the invited friends listen to. */
    private JsonArray getFriendListening(JsonObject user) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject invitee : invitees(user)) {
            for (JsonObject record : records(invitee, "listen_history")) {
                books.add(find("books", "id", record.get("id").getAsString()));
            }
        }
        return page(books, 0, books.size());
    }

    /** Marks the user's task of this type done; a task done already answers 12111. */
    private JsonElement setUserTask(JsonObject user, String type) {
        if (!user.has("tasks_done")) {
            user.add("tasks_done", new JsonArray());
        }
        JsonPrimitive task = new JsonPrimitive(type);
        if (user.getAsJsonArray("tasks_done").contains(task)) {
            throw new Failure(12111, "任务已完成");
        }
        user.getAsJsonArray("tasks_done").add(task);
        return null;
    }

    /** The book's month tickets and the user's tickets left. */
    private JsonObject getBookVoteRecord(JsonObject user, String bookId) {
        JsonObject book = find("books", "id", bookId);
        if (book == null) {
            throw new Failure(0, "书籍不存在");
        }
        JsonObject record = new JsonObject();
        record.add("book_name", book.get("name"));
        record.addProperty("book_image", server.url() + "/files/cover/" + bookId + ".png");
        record.addProperty("monthNum", String.valueOf(book.has("votes") ? book.get("votes").getAsInt() : 0));
        record.addProperty("userVoteRecord", tickets(user));
        return record;
    }

    /** Gives num of the user's month tickets to the book. */
    private JsonElement vote(JsonObject user, String bookId, int num) {
        JsonObject book = find("books", "id", bookId);
        if (book == null) {
            throw new Failure(0, "书籍不存在");
        }
        if (num <= 0 || num > tickets(user)) {
            throw new Failure(0, "月票不足");
        }
        user.addProperty("monthly_ticket", tickets(user) - num);
        if (!user.has("book_votes")) {
            user.add("book_votes", new JsonObject());
        }
        JsonObject given = user.getAsJsonObject("book_votes");
        given.addProperty(bookId, (given.has(bookId) ? given.get(bookId).getAsInt() : 0) + num);
        user.addProperty("votes_today", (user.has("votes_today") ? user.get("votes_today").getAsInt() : 0) + num);
        book.addProperty("votes", (book.has("votes") ? book.get("votes").getAsInt() : 0) + num);
        return null;
    }

    /**
     * A month's ticket rank, the most votes first: this month's from the books' votes, an earlier
     * month's (yyyy-MM) from the seed's month_votes.
     */
    private JsonObject getMonthMustListen(String month) {
        JsonObject votes = new JsonObject();
        if (month == null || month.isEmpty()) {
            month = data.get("current_month").getAsString();
            for (JsonElement book : data.getAsJsonArray("books")) {
                if (book.getAsJsonObject().has("votes")) {
                    votes.add(book.getAsJsonObject().get("id").getAsString(), book.getAsJsonObject().get("votes"));
                }
            }
        } else if (data.getAsJsonObject("month_votes").has(month)) {
            votes = data.getAsJsonObject("month_votes").getAsJsonObject(month);
        }
        List<JsonObject> books = new ArrayList<>();
        for (Map.Entry<String, JsonElement> vote : votes.entrySet()) {
            JsonObject book = find("books", "id", vote.getKey()).deepCopy();
            book.addProperty("num", vote.getValue().getAsString());
            book.addProperty("comment", String.valueOf(list("comments", "book_id", vote.getKey()).size()));
            books.add(book);
        }
        books.sort(Comparator.comparingInt((JsonObject book) -> book.get("num").getAsInt()).reversed());
        JsonObject rank = new JsonObject();
        rank.addProperty("month", month);
        rank.addProperty("picture", image("rank"));
        rank.add("data", page(books, 0, books.size()));
        return rank;
    }

    /**
     * Gives the user the listening-time reward waiting for them (the profile's play_reward, doubled
     * when is_double is 1); a reward already taken answers 10086.
     */
    private JsonElement getPlayTimeReward(JsonObject user, int isDouble) {
        JsonObject profile = user.getAsJsonObject("profile");
        int reward = profile.has("play_reward") ? profile.get("play_reward").getAsInt() : 0;
        if (reward == 0) {
            throw new Failure(10086, "奖励已领取");
        }
        profile.addProperty("integral", profile.get("integral").getAsInt() + reward * (isDouble == 1 ? 2 : 1));
        profile.addProperty("play_reward", 0);
        return null;
    }

    /**
     * The day's check-in slots (the seed's sign_slots), each with whether the user checked it in and
     * the user's listening time today (the profile's listen_time, seconds).
     */
    private JsonArray getSignStatus(JsonObject user) {
        JsonArray slots = new JsonArray();
        JsonArray signed = user.has("signed_today") ? user.getAsJsonArray("signed_today") : new JsonArray();
        for (JsonElement item : data.getAsJsonArray("sign_slots")) {
            JsonObject slot = item.getAsJsonObject().deepCopy();
            slot.addProperty("isset", signed.contains(slot.get("type")) ? 1 : 0);
            slot.add("listenTime", getUserInfo(user).get("listen_time"));
            slots.add(slot);
        }
        return slots;
    }

    /** Checks in the slot of this type: its listening time must be reached; adds its points. */
    private JsonElement userSign(JsonObject user, String type) {
        JsonObject slot = find("sign_slots", "type", type);
        JsonObject profile = user.getAsJsonObject("profile");
        if (slot == null || profile.get("listen_time").getAsInt() < slot.get("time").getAsInt()) {
            throw new Failure(0, "收听时长不足");
        }
        if (!user.has("signed_today")) {
            user.add("signed_today", new JsonArray());
        }
        if (user.getAsJsonArray("signed_today").contains(slot.get("type"))) {
            throw new Failure(0, "已打卡");
        }
        user.getAsJsonArray("signed_today").add(slot.get("type"));
        int points = slot.get("integral").getAsInt();
        profile.addProperty("integral", profile.get("integral").getAsInt() + points);
        profile.addProperty("integralDay", profile.get("integralDay").getAsInt() + points);
        profile.addProperty("count_sign", profile.get("count_sign").getAsInt() + 1);
        return null;
    }

    /** The daily tasks (the seed's tasks), done when the user's tasks_done has their id, and today's points. */
    private JsonObject getTaskList(JsonObject user) {
        JsonArray tasks = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("tasks")) {
            JsonObject task = item.getAsJsonObject().deepCopy();
            task.addProperty("status", user.has("tasks_done") && user.getAsJsonArray("tasks_done").contains(task.get("id")) ? 1 : 0);
            tasks.add(task);
        }
        JsonObject info = new JsonObject();
        info.addProperty("integral", getUserInfo(user).get("integralDay").getAsString());
        info.add("list", tasks);
        return info;
    }

    /** The earlier months that have a rank, the latest first. */
    private JsonArray getRankMonthList() {
        List<String> months = new ArrayList<>(data.getAsJsonObject("month_votes").keySet());
        months.sort(Comparator.reverseOrder());
        JsonArray list = new JsonArray();
        for (String month : months) {
            JsonObject item = new JsonObject();
            item.addProperty("year", month.substring(0, 4));
            item.addProperty("month", month.substring(5));
            item.addProperty("date", month);
            list.add(item);
        }
        return list;
    }

    /** The user's tickets left and given today (since the server started). */
    private JsonObject getUserVoteRecord(JsonObject user) {
        JsonObject record = new JsonObject();
        record.addProperty("user_vote_record", tickets(user));
        record.addProperty("user_count_vote_record", user.has("votes_today") ? user.get("votes_today").getAsInt() : 0);
        return record;
    }

    /** A page of the books the user gave tickets to, each with the user's total for it. */
    private JsonArray getUserToBookVoteRecords(JsonObject user, int page, int size) {
        List<JsonObject> records = new ArrayList<>();
        if (user.has("book_votes")) {
            for (Map.Entry<String, JsonElement> given : user.getAsJsonObject("book_votes").entrySet()) {
                JsonObject record = find("books", "id", given.getKey()).deepCopy();
                record.add("sum_book_vote", given.getValue());
                records.add(record);
            }
        }
        return page(records, page, size);
    }

    private static int tickets(JsonObject user) {
        return user.has("monthly_ticket") ? user.get("monthly_ticket").getAsInt() : 0;
    }

    /** Six other books of the same category. */
    private JsonArray getRecommendBooks(String bookId) {
        return page(sameCategory(bookId), 0, 6);
    }

    /** The other books of the book's category. */
    private List<JsonObject> sameCategory(String bookId) {
        JsonObject book = find("books", "id", bookId);
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement item : list("books", "cate_id", book.get("cate_id").getAsString())) {
            if (!item.getAsJsonObject().get("id").getAsString().equals(bookId)) {
                others.add(item.getAsJsonObject());
            }
        }
        return others;
    }

    /** Adds the book to the user's subscriptions, from its first chapter. */
    private JsonElement subscribe(JsonObject user, String bookId) {
        if (find("books", "id", bookId) == null) {
            throw new Failure(0, "书籍不存在");
        }
        if (subscription(user, bookId) == null) {
            JsonArray chapters = list("chapters", "book_id", bookId);
            JsonObject subscription = new JsonObject();
            subscription.addProperty("book_id", Integer.parseInt(bookId));
            subscription.addProperty("chapter_id", chapters.size() > 0 ? chapters.get(0).getAsJsonObject().get("id").getAsString() : "");
            subscription.addProperty("chapter_name", chapters.size() > 0 ? chapters.get(0).getAsJsonObject().get("name").getAsString() : "");
            if (!user.has("subscriptions")) {
                user.add("subscriptions", new JsonArray());
            }
            user.getAsJsonArray("subscriptions").add(subscription);
        }
        return null;
    }

    private JsonElement unsubscribe(JsonObject user, String bookId) {
        JsonObject subscription = subscription(user, bookId);
        if (subscription == null) {
            throw new Failure(0, "未订阅");
        }
        user.getAsJsonArray("subscriptions").remove(subscription);
        return null;
    }

    /** The user's subscription to the book, or null. */
    private static JsonObject subscription(JsonObject user, String bookId) {
        if (user.has("subscriptions")) {
            for (JsonElement item : user.getAsJsonArray("subscriptions")) {
                if (item.getAsJsonObject().get("book_id").getAsString().equals(bookId)) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Follows or unfollows the author; no data. */
    private static JsonElement follow(JsonObject user, String authorId, boolean follow) {
        if (!user.has("follows")) {
            user.add("follows", new JsonArray());
        }
        JsonPrimitive author = new JsonPrimitive(authorId);
        user.getAsJsonArray("follows").remove(author);
        if (follow) {
            user.getAsJsonArray("follows").add(author);
        }
        return null;
    }

    /** The authors the user follows: an author's id is the number in the books' "主播N". */
    private JsonArray getFavAuthors(JsonObject user) {
        JsonArray authors = new JsonArray();
        for (JsonElement id : user.has("follows") ? user.getAsJsonArray("follows") : new JsonArray()) {
            JsonObject author = new JsonObject();
            author.add("id", id);
            author.addProperty("user_name", "主播" + id.getAsString());
            author.addProperty("user_sign", "主播" + id.getAsString() + "的签名");
            author.addProperty("user_avatar", image("author" + id.getAsString()));
            authors.add(author);
        }
        return authors;
    }

    /** The ids of every author: the N of the books' "主播N", in order. */
    private JsonArray allAuthors() {
        java.util.TreeSet<String> ids = new java.util.TreeSet<>();
        for (JsonElement book : data.getAsJsonArray("books")) {
            ids.add(book.getAsJsonObject().get("user_name").getAsString().replace("主播", ""));
        }
        JsonArray authors = new JsonArray();
        ids.forEach(authors::add);
        return authors;
    }

    /** A page of these authors, each with the number of their books still being updated. */
    private JsonArray authors(JsonArray ids, int page, int size) {
        List<JsonObject> authors = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject author = new JsonObject();
            author.add("id", id);
            author.addProperty("user_name", "主播" + id.getAsString());
            author.addProperty("user_avatar", image("author" + id.getAsString()));
            author.addProperty("num", String.valueOf(authorBooks(id.getAsString(), "id").stream()
                    .filter(book -> "0".equals(book.get("status").getAsString())).count()));
            authors.add(author);
        }
        return page(authors, page, size);
    }

    /** The author's books, the highest value of key first. */
    private List<JsonObject> authorBooks(String authorId, String key) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement book : list("books", "user_name", "主播" + authorId)) {
            JsonObject copy = page(List.of(book), 0, 1).get(0).getAsJsonObject();
            copy.addProperty("save_time", "2026-12-" + (10 + copy.get("id").getAsInt() % 6));
            books.add(copy);
        }
        books.sort(Comparator.comparingDouble((JsonObject book) -> book.get(key).getAsDouble()).reversed());
        return books;
    }

    /** The author's books as trends: the newest chapter of each, status "1" while still updated. */
    private List<JsonObject> trends(String authorId) {
        List<JsonObject> trends = new ArrayList<>();
        for (JsonObject book : authorBooks(authorId, "id")) {
            JsonObject trend = new JsonObject();
            trend.addProperty("follow_user_id", authorId);
            trend.add("book_id", book.get("id"));
            trend.add("user_name", book.get("user_name"));
            trend.add("user_avatar", book.get("user_avatar"));
            trend.add("book_image", book.get("image"));
            trend.add("book_name", book.get("name"));
            trend.add("time", book.get("save_time"));
            JsonArray chapters = list("chapters", "book_id", book.get("id").getAsString());
            trend.addProperty("new_chapter_name", chapters.size() > 0 ? chapters.get(chapters.size() - 1).getAsJsonObject().get("name").getAsString() : "");
            JsonObject category = find("categories", "id", book.get("cate_id").getAsString());
            trend.add("cate_name", category.get("cate_name"));
            trend.add("label_name", category.get("cate_title"));
            trend.addProperty("status", "0".equals(book.get("status").getAsString()) ? "1" : "0");
            trends.add(trend);
        }
        return trends;
    }

    /** The author's page: fans, works, whether the user follows, the most played and the newest books. */
    private JsonObject getAuthorHome(JsonObject user, String authorId) {
        List<JsonObject> books = authorBooks(authorId, "id");
        if (books.isEmpty()) {
            throw new Failure(0, "主播不存在");
        }
        JsonPrimitive author = new JsonPrimitive(authorId);
        int fans = 0;
        for (JsonElement other : data.getAsJsonArray("users")) {
            JsonObject follower = other.getAsJsonObject();
            fans += follower.has("follows") && follower.getAsJsonArray("follows").contains(author) ? 1 : 0;
        }
        JsonObject home = new JsonObject();
        home.addProperty("author_name", "主播" + authorId);
        home.addProperty("author_avatar", image("author" + authorId));
        home.addProperty("author_fans", String.valueOf(fans));
        home.addProperty("works", String.valueOf(books.size()));
        home.addProperty("is_care", user != null && user.has("follows") && user.getAsJsonArray("follows").contains(author) ? "1" : "0");
        JsonArray popular = new JsonArray();
        for (JsonObject book : authorBooks(authorId, "amount").subList(0, Math.min(3, books.size()))) {
            book.add("branch", book.get("ask"));
            book.addProperty("follow", "0");
            popular.add(book);
        }
        home.add("popular", popular);
        home.add("latelys", page(books, 0, 3));
        return home;
    }

    /** The items of the data's collection whose key reads value. */
    private JsonArray list(String collection, String key, String value) {
        JsonArray items = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(collection)) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                items.add(item);
            }
        }
        return items;
    }

    /** Items page * size to page * size + size - 1 of the list, books given their cover and avatar. */
    private JsonArray page(Iterable<? extends JsonElement> items, int page, int size) {
        JsonArray result = new JsonArray();
        int index = 0;
        for (JsonElement item : items) {
            if (index >= page * size && index < page * size + size) {
                JsonObject copy = item.getAsJsonObject().deepCopy();
                if (copy.has("cate_id")) {
                    copy.addProperty("image", server.url() + "/files/cover/" + copy.get("id").getAsString() + ".png");
                    copy.addProperty("user_avatar", image("avatar"));
                }
                result.add(copy);
            }
            index++;
        }
        return result;
    }

    /** The address of a plain image the server draws for this name. */
    private String image(String name) {
        return server.url() + "/files/image/" + name + ".png";
    }

    /** A whole-number form field, 0 when absent. */
    private static int number(Map<String, String> form, String name) {
        String value = form.get(name);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** Stores the device the logged-in app reports. */
    private JsonElement getLoginIndex(JsonObject user, String appInfo) {
        user.add("app_info", JsonParser.parseString(appInfo));
        return null;
    }

    /** The user's profile (fields of the seed's "profile") with their counts, invitees among them, and the server's pages. */
    private JsonObject getUserInfo(JsonObject user) {
        JsonObject info = user.has("profile") ? user.getAsJsonObject("profile").deepCopy() : new JsonObject();
        info.addProperty("uid", user.get("id").getAsString());
        info.add("user_tel", user.get("phone"));
        if (!info.has("user_name")) {
            info.addProperty("user_name", "听友" + user.get("id").getAsString());
        }
        info.addProperty("user_avatar", user.has("avatar") ? user.get("avatar").getAsString() : image("avatar"));
        info.addProperty("monthly_ticket", String.valueOf(tickets(user)));
        info.addProperty("count_follow", user.has("follows") ? user.getAsJsonArray("follows").size() : 0);
        info.addProperty("count_help", invitees(user).size());
        info.addProperty("surplus_sign", user.has("surplus_sign") ? user.get("surplus_sign").getAsInt() : 0);
        info.addProperty("point_mall_web", server.url() + "/web/mall");
        info.addProperty("customer_service", server.url() + "/web/service");
        return info;
    }

    /**
     * A page of the user's listen or visit records (book id, chapter, days_ago), newest first, each
     * with its book's name, cover and text or chapter name, and its time and the server's in seconds.
     */
    private JsonArray history(JsonObject user, String key, int page, int size) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement item : user.has(key) ? user.getAsJsonArray(key) : new JsonArray()) {
            JsonObject record = item.getAsJsonObject().deepCopy();
            JsonObject book = find("books", "id", record.get("id").getAsString());
            record.add("name", book.get("name"));
            record.add("content", book.get("content"));
            record.addProperty("image", server.url() + "/files/cover/" + record.get("id").getAsString() + ".png");
            if (record.has("chapter_id")) {
                record.add("chapter_name", find("chapters", "id", record.get("chapter_id").getAsString()).get("name"));
            }
            record.addProperty("time", now - record.get("days_ago").getAsLong() * 86400);
            record.addProperty("server_time", now);
            records.add(record);
        }
        records.sort(Comparator.comparingLong((JsonObject record) -> record.get("time").getAsLong()).reversed());
        return page(records, page, size);
    }

    /** Removes the user's records of these book ids ("id,id"); no data. */
    private JsonElement deleteHistory(JsonObject user, String key, String ids) {
        List<String> deleted = List.of(ids.split(","));
        for (java.util.Iterator<JsonElement> items = user.getAsJsonArray(key).iterator(); items.hasNext(); ) {
            if (deleted.contains(items.next().getAsJsonObject().get("id").getAsString())) {
                items.remove();
            }
        }
        return null;
    }

    /** Sets a field of the user's profile; no data. */
    private static JsonElement setProfile(JsonObject user, String key, String value) {
        if (!user.has("profile")) {
            user.add("profile", new JsonObject());
        }
        user.getAsJsonObject("profile").addProperty(key, value);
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
