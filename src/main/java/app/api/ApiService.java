/*
 * Declares the app's HTTP calls as Retrofit methods, each returning an RxJava Observable that
 * sends its POST only when subscribed and emits the parsed reply. Callers get an implementation
 * from ServiceFactory for a base URL, then subscribe on an io scheduler and observe on the main
 * thread, as the author unfollow in SharedListTapHandler does. The methods are grouped by the
 * screen that uses them. Several screens share response types, and two methods reach an existing
 * path under a second Java name.
 */
package app.api;

import com.evsaro.night.reader.entity.AdConfigEntity;
import com.evsaro.night.reader.entity.AuthorAllBookEntity;
import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.entity.BookCommentEntity;
import com.evsaro.night.reader.entity.BookDetailEntity;
import com.evsaro.night.reader.entity.BookEntity;
import com.evsaro.night.reader.entity.ChapterDetailEntity;
import com.evsaro.night.reader.entity.ChapterListEntity;
import com.evsaro.night.reader.entity.HotCommentListEntity;
import com.evsaro.night.reader.entity.CommentReplyEntity;
import com.evsaro.night.reader.entity.DetailRecommendBookEntity;
import com.evsaro.night.reader.entity.HotSearchEntity;
import com.evsaro.night.reader.entity.InterestTagEntity;
import com.evsaro.night.reader.entity.WxLoginEntity;
import com.evsaro.night.reader.entity.LoginEntity;
import com.evsaro.night.reader.entity.LikeCommentEntity;
import com.evsaro.night.reader.entity.MonthTicketRankListEntity;
import com.evsaro.night.reader.entity.BannerEntity;
import com.evsaro.night.reader.entity.BookLatestEntity;
import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
import com.evsaro.night.reader.entity.RelaxBookEntity;
import com.evsaro.night.reader.entity.SquareBookEntity;
import com.evsaro.night.reader.entity.SquareCategoryEntity;
import com.evsaro.night.reader.entity.SquareHomeEntity;
import com.evsaro.night.reader.entity.BookCoverEntity;
import com.evsaro.night.reader.entity.GlobalConfigEntity;
import com.evsaro.night.reader.entity.IsWinMallGoodsEntity;
import com.evsaro.night.reader.entity.RemainSignCountEntity;
import com.evsaro.night.reader.entity.SubscribeListEntity;
import com.evsaro.night.reader.entity.SubscribeRecommendListEntity;
import com.evsaro.night.reader.entity.TrendsAuthorHomeEntity;
import com.evsaro.night.reader.entity.TrendsAuthorListEntity;
import com.evsaro.night.reader.entity.TrendsListEntity;
import com.evsaro.night.reader.entity.RollTaskNoticeEntity;
import com.evsaro.night.reader.entity.UpdateVersionEntity;
import com.evsaro.night.reader.entity.UserInfoEntity;
import com.evsaro.night.reader.entity.YmRecordListEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's API. One convention for every method: {@code @POST("api/<methodName>")}, the method's
 * Java name as path; each parameter is a form field ({@code @FormUrlEncoded}, {@code @Field}) named
 * after the parameter in snake_case; a method without parameters posts an empty body (no
 * {@code @FormUrlEncoded}). The token travels in the header "token" (interceptor.RequestInterceptor).
 * Every response is a BaseEntity (code 1 is success, msg, data).
 */
public interface ApiService {

    /**
     * Shares UpdateVersionEntity with checkVersion further down; this call posts app_info, that
     * one posts only version, and both parse into the same shape.
     */
    @FormUrlEncoded
    @POST("api/getUpdateVersion")
    Observable<UpdateVersionEntity> getUpdateVersion(@Field("app_info") String appInfo);

    /**
     * type is sent as text here, while getSquareCategories takes an int type; Retrofit writes that
     * int as its decimal digits in the same kind of form body.
     */
    @FormUrlEncoded
    @POST("api/getAdConfig")
    Observable<AdConfigEntity> getAdConfig(@Field("type") String type);

    @POST("api/getGlobalConfig")
    Observable<GlobalConfigEntity> getGlobalConfig();

    /**
     * A null passed for user_str or source is left out of the form body by Retrofit, rather than
     * sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/isWinMallGoods")
    Observable<IsWinMallGoodsEntity> isWinMallGoods(@Field("user_str") String userStr, @Field("source") String source);

    @FormUrlEncoded
    @POST("api/getBookCover")
    Observable<BookCoverEntity> getBookCover(@Field("book_id") String bookId);

    /**
     * Parsed only as BaseEntity, so the caller reads code and msg. A reply whose code is not 1
     * still reaches onNext whenever the HTTP status is 2xx; only non-2xx statuses and I/O failures
     * go to onError.
     */
    @FormUrlEncoded
    @POST("api/getLoginIndex")
    Observable<BaseEntity> getLoginIndex(@Field("app_info") String appInfo);

    @FormUrlEncoded
    @POST("api/reportBookFinished")
    Observable<BaseEntity> reportBookFinished(@Field("book_id") String bookId);

    @FormUrlEncoded
    @POST("api/reportListenRecord")
    Observable<BaseEntity> reportListenRecord(@Field("type") String type);

    // subscribe tab
    @POST("api/getSubscribeList")
    Observable<SubscribeListEntity> getSubscribeList();

    @POST("api/getSubscribeRecommendList")
    Observable<SubscribeRecommendListEntity> getSubscribeRecommendList();

    @POST("api/getRemainSignCount")
    Observable<RemainSignCountEntity> getRemainSignCount();

    // mine tab
    @POST("api/getUserInfo")
    Observable<UserInfoEntity> getUserInfo();

    /**
     * Posts to the same path as getTaskList(String) below, but without the app_info field; both
     * parse into RollTaskNoticeEntity.
     */
    @POST("api/getUserTaskNoticeList")
    Observable<RollTaskNoticeEntity> getUserTaskNoticeList();

    /**
     * Same path and response type as getTaskCount further down, so either name reaches the one
     * endpoint.
     */
    @POST("api/getUserSignMessageList")
    Observable<RollTaskNoticeEntity> getUserSignMessageList();

    /**
     * Paged by page and page_size. Other lists name the page length size or limit, so a new paged
     * call must copy the field name its own endpoint uses.
     */
    @FormUrlEncoded
    @POST("api/getYmScoreLog")
    Observable<YmRecordListEntity> getYmScoreLog(@Field("page") int page, @Field("page_size") int pageSize);

    // square tab
    @FormUrlEncoded
    @POST("api/getSquareCategories")
    Observable<SquareCategoryEntity> getSquareCategories(@Field("type") int type);

    /**
     * Four fields are posted. For example, page 0 and size 9 add page=0&size=9 next to the
     * URL-encoded type and period values.
     */
    @FormUrlEncoded
    @POST("api/getHotList")
    Observable<SquareHomeEntity> getHotList(@Field("type") String type, @Field("period") String period, @Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("api/getLatestBooks")
    Observable<BookLatestEntity> getLatestBooks(@Field("page") int page, @Field("size") int size);

    @POST("api/getBanners")
    Observable<BannerEntity> getBanners();

    @FormUrlEncoded
    @POST("api/getSquareBooks")
    Observable<SquareBookEntity> getSquareBooks(@Field("cate_id") String cateId);

    /**
     * size comes before cate_id in the Java signature. The form body is keyed by field name, so
     * only positional Java callers must mind the order.
     */
    @FormUrlEncoded
    @POST("api/getPlayListRecommendBooks")
    Observable<PlayListRecommendBookEntity> getPlayListRecommendBooks(@Field("size") int size, @Field("cate_id") String cateId);

    // square search (misc)
    @POST("api/getHotWords")
    Observable<HotSearchEntity> getHotWords();

    /**
     * key is URL-encoded by Retrofit's form encoder, so search words with spaces or non-ASCII
     * letters need no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("api/searchBooks")
    Observable<BookEntity> searchBooks(@Field("key") String key, @Field("page") int page, @Field("size") int size);

    @POST("api/getRelaxBooks")
    Observable<RelaxBookEntity> getRelaxBooks();

    // login screens (misc)
    @FormUrlEncoded
    @POST("api/sendSmsCode")
    Observable<BaseEntity> sendSmsCode(@Field("phone") String phone);

    /**
     * Passing null for invite_code drops that field from the body; an empty string is still posted
     * as an empty value.
     */
    @FormUrlEncoded
    @POST("api/smsLogin")
    Observable<LoginEntity> smsLogin(@Field("phone") String phone, @Field("code") String code, @Field("invite_code") String inviteCode);

    @FormUrlEncoded
    @POST("api/accountLogin")
    Observable<LoginEntity> accountLogin(@Field("phone") String phone, @Field("password") String password);

    /**
     * Only this login returns WxLoginEntity, while the phone and account logins return
     * LoginEntity; bindPhone below takes an open_id together with phone and code.
     */
    @FormUrlEncoded
    @POST("api/wechatLogin")
    Observable<WxLoginEntity> wechatLogin(@Field("code") String code);

    @FormUrlEncoded
    @POST("api/bindPhone")
    Observable<LoginEntity> bindPhone(@Field("phone") String phone, @Field("code") String code, @Field("open_id") String openId, @Field("invite_code") String inviteCode);

    /**
     * Answers with LoginEntity, the same type as smsLogin and accountLogin.
     */
    @FormUrlEncoded
    @POST("api/resetPassword")
    Observable<LoginEntity> resetPassword(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    @POST("api/getInterestTags")
    Observable<InterestTagEntity> getInterestTags();

    /**
     * tag_ids is one form field, so several tag ids must be combined into a single string by the
     * caller.
     */
    @FormUrlEncoded
    @POST("api/saveInterestTags")
    Observable<BaseEntity> saveInterestTags(@Field("tag_ids") String tagIds);

    // month ticket rank (misc)
    @FormUrlEncoded
    @POST("api/getPlayTimeReward")
    Observable<BaseEntity> getPlayTimeReward(@Field("is_double") int isDouble);

    // settings
    @FormUrlEncoded
    @POST("api/checkVersion")
    Observable<UpdateVersionEntity> checkVersion(@Field("version") String version);

    @POST("api/logout")
    Observable<BaseEntity> logout();

    @POST("api/deleteAccount")
    Observable<BaseEntity> deleteAccount();

    @POST("api/getFilingInfo")
    Observable<com.evsaro.night.reader.entity.BeiAnEntity> getFilingInfo();

    // bridge
    @FormUrlEncoded
    @POST("api/checkNetworkPassword")
    Observable<com.evsaro.night.reader.entity.CheckNetWorkPwdEntity> checkNetworkPassword(@Field("pwd") String pwd);

    @POST("api/getBackgroundPlayStrategy")
    Observable<com.evsaro.night.reader.entity.BackgroundPlayStrategyEntity> getBackgroundPlayStrategy();

    // task center
    @POST("api/getSignStatus")
    Observable<com.evsaro.night.reader.entity.SignStatusEntity> getSignStatus();

    /**
     * Overloaded with the one-argument getTaskList below, and Java picks the method by its
     * argument list. getTaskList() posts an empty body to api/getTaskList, while
     * getTaskList(appInfo) posts to the task notice path.
     */
    @POST("api/getTaskList")
    Observable<com.evsaro.night.reader.entity.TaskListEntity> getTaskList();

    /** The task center's first notice line: the same list as the mine tab's task notices. */
    @FormUrlEncoded
    @POST("api/getUserTaskNoticeList")
    Observable<RollTaskNoticeEntity> getTaskList(@Field("app_info") String appInfo);

    /** The task center's second notice line: the same list as the mine tab's check-in notices. */
    @POST("api/getUserSignMessageList")
    Observable<RollTaskNoticeEntity> getTaskCount();

    @FormUrlEncoded
    @POST("api/userSign")
    Observable<BaseEntity> userSign(@Field("type") String type);

    @POST("api/getRankMonthList")
    Observable<com.evsaro.night.reader.entity.RankMonthListEntity> getRankMonthList();

    @FormUrlEncoded
    @POST("api/getMonthMustListen")
    Observable<MonthTicketRankListEntity> getMonthMustListen(@Field("month") String month);

    // author's books (misc)
    @FormUrlEncoded
    @POST("api/getAuthorAllBooks")
    Observable<AuthorAllBookEntity> getAuthorAllBooks(@Field("author_id") String authorId, @Field("page") int page, @Field("size") int size);

    // trends tab
    @FormUrlEncoded
    @POST("api/getAttentionAuthors")
    Observable<TrendsAuthorListEntity> getAttentionAuthors(@Field("page") int page, @Field("page_size") int pageSize);

    /**
     * Shares TrendsAuthorListEntity with getAttentionAuthors, but this one is not paged and sends
     * only limit.
     */
    @FormUrlEncoded
    @POST("api/getRecommendAuthors")
    Observable<TrendsAuthorListEntity> getRecommendAuthors(@Field("limit") int limit);

    /**
     * Three fields: author_id, page and page_size, with paging named as in getAttentionAuthors.
     */
    @FormUrlEncoded
    @POST("api/getFollowTrends")
    Observable<TrendsListEntity> getFollowTrends(@Field("author_id") String authorId, @Field("page") int page, @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("api/getAuthorHome")
    Observable<TrendsAuthorHomeEntity> getAuthorHome(@Field("author_id") String authorId);

    @POST("api/getFavAuthors")
    Observable<com.evsaro.night.reader.entity.FavAuthorsEntity> getFavAuthors();

    /**
     * Posts author_id, the same field followAuthor posts further down under another path; the
     * followed-authors list unfollows through deleteFollow below.
     */
    @FormUrlEncoded
    @POST("api/addFollow")
    Observable<BaseEntity> addFollow(@Field("author_id") String authorId);

    /**
     * SharedListTapHandler calls this when a followed author's follow button is tapped, and its
     * FavAuthorsActionConsumer receives the reply.
     */
    @FormUrlEncoded
    @POST("api/deleteFollow")
    Observable<BaseEntity> deleteFollow(@Field("author_id") String authorId);

    // mine screens (mineB)
    @FormUrlEncoded
    @POST("api/getListenHistory")
    Observable<com.evsaro.night.reader.entity.ListenHistoryListEntity> getListenHistory(@Field("page") int page, @Field("size") int size);

    /**
     * Takes the same page and size fields as getListenHistory above, but parses into
     * VisitHistoryListEntity.
     */
    @FormUrlEncoded
    @POST("api/getMoodHistory")
    Observable<com.evsaro.night.reader.entity.VisitHistoryListEntity> getMoodHistory(@Field("page") int page, @Field("size") int size);

    /**
     * ids is a single form field next to type, so several ids have to be joined into that one
     * string by the caller.
     */
    @FormUrlEncoded
    @POST("api/deleteHistory")
    Observable<BaseEntity> deleteHistory(@Field("type") String type, @Field("ids") String ids);

    @FormUrlEncoded
    @POST("api/getInviteRecords")
    Observable<com.evsaro.night.reader.entity.InviteFriendRecordEntity> getInviteRecords(@Field("page") int page, @Field("size") int size);

    @POST("api/getFriendListening")
    Observable<com.evsaro.night.reader.entity.FriendListeningEntity> getFriendListening();

    @POST("api/getInviteFriends")
    Observable<com.evsaro.night.reader.entity.InviteFriendEntity> getInviteFriends();

    /**
     * Takes the same note_id and note_detail_id pair that deleteNoteDetail below posts.
     */
    @FormUrlEncoded
    @POST("api/getNoteShareInfo")
    Observable<com.evsaro.night.reader.entity.NoteShareInfoEntity> getNoteShareInfo(@Field("note_id") String noteId, @Field("note_detail_id") String noteDetailId);

    @FormUrlEncoded
    @POST("api/getNotes")
    Observable<com.evsaro.night.reader.entity.NoteEntity> getNotes(@Field("page") int page, @Field("size") int size);

    // note list popup (subscribe closure, notes)
    @FormUrlEncoded
    @POST("api/getNoteDetailList")
    Observable<com.evsaro.night.reader.entity.NoteListEntity> getNoteDetailList(@Field("note_id") String noteId, @Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("api/deleteNoteDetail")
    Observable<BaseEntity> deleteNoteDetail(@Field("note_id") String noteId, @Field("note_detail_id") String noteDetailId);

    @POST("api/getSignDetails")
    Observable<com.evsaro.night.reader.entity.IntegralEntity> getSignDetails();

    /**
     * Shares PointRecordEntity with getIntegralRecords, and both page by page and page_size.
     */
    @FormUrlEncoded
    @POST("api/getUserSignDetails")
    Observable<com.evsaro.night.reader.entity.PointRecordEntity> getUserSignDetails(@Field("page") int page, @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("api/getIntegralRecords")
    Observable<com.evsaro.night.reader.entity.PointRecordEntity> getIntegralRecords(@Field("page") int page, @Field("page_size") int pageSize);

    /**
     * Not form-encoded: the MultipartBody is written as the request body, with its own multipart
     * content type and boundary.
     */
    @POST("api/uploadFile")
    Observable<com.evsaro.night.reader.entity.UploadFileEntity> uploadFile(@retrofit2.http.Body okhttp3.MultipartBody body);

    @FormUrlEncoded
    @POST("api/updateNickname")
    Observable<BaseEntity> updateNickname(@Field("nickname") String nickname);

    @FormUrlEncoded
    @POST("api/saveAvatar")
    Observable<BaseEntity> saveAvatar(@Field("url") String url);

    /**
     * The field order here is password, code, phone, unlike resetPassword's phone, code, password,
     * so callers must pass arguments in this method's order.
     */
    @FormUrlEncoded
    @POST("api/modifyPassword")
    Observable<BaseEntity> modifyPassword(@Field("password") String password, @Field("code") String code, @Field("phone") String phone);

    // book detail (detailA)
    @FormUrlEncoded
    @POST("api/getBookDetail")
    Observable<BookDetailEntity> getBookDetail(@Field("book_id") String bookId);

    @FormUrlEncoded
    @POST("api/getChapterList")
    Observable<ChapterListEntity> getChapterList(@Field("book_id") String bookId);

    /**
     * chapter_id comes before book_id. Both are Strings, so swapped arguments would still compile.
     */
    @FormUrlEncoded
    @POST("api/getChapterDetail")
    Observable<ChapterDetailEntity> getChapterDetail(@Field("chapter_id") String chapterId, @Field("book_id") String bookId);

    @FormUrlEncoded
    @POST("api/getHotComments")
    Observable<HotCommentListEntity> getHotComments(@Field("book_id") String bookId);

    @FormUrlEncoded
    @POST("api/getRecommendBooks")
    Observable<DetailRecommendBookEntity> getRecommendBooks(@Field("book_id") String bookId);

    /**
     * Four string fields; star is sent as text, and a null comment_id leaves that field out of the
     * body.
     */
    @FormUrlEncoded
    @POST("api/addComment")
    Observable<BaseEntity> addComment(@Field("book_id") String bookId, @Field("star") String star, @Field("content") String content, @Field("comment_id") String commentId);

    @FormUrlEncoded
    @POST("api/getCommentReplies")
    Observable<CommentReplyEntity> getCommentReplies(@Field("comment_id") String commentId);

    @FormUrlEncoded
    @POST("api/followAuthor")
    Observable<BaseEntity> followAuthor(@Field("author_id") String authorId);

    @FormUrlEncoded
    @POST("api/unfollowAuthor")
    Observable<BaseEntity> unfollowAuthor(@Field("author_id") String authorId);

    /**
     * order is a free string field; page and size are ints written as decimal text.
     */
    @FormUrlEncoded
    @POST("api/getBookComments")
    Observable<BookCommentEntity> getBookComments(@Field("book_id") String bookId, @Field("order") String order, @Field("page") int page, @Field("size") int size);

    /**
     * Returns LikeCommentEntity, the same type likeBook returns for a book.
     */
    @FormUrlEncoded
    @POST("api/likeComment")
    Observable<LikeCommentEntity> likeComment(@Field("comment_id") String commentId);

    /**
     * book_id, chapter_id and type are all posted, even when empty; only null ones are left out.
     */
    @FormUrlEncoded
    @POST("api/setUserCollection")
    Observable<BaseEntity> setUserCollection(@Field("book_id") String bookId, @Field("chapter_id") String chapterId, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/deleteSubscribe")
    Observable<BaseEntity> deleteSubscribe(@Field("book_id") String bookId);

    @FormUrlEncoded
    @POST("api/setUserTask")
    Observable<BaseEntity> setUserTask(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/addNote")
    Observable<BaseEntity> addNote(@Field("book_id") String bookId, @Field("content") String content);

    // play detail (detailB)
    @FormUrlEncoded
    @POST("api/likeBook")
    Observable<LikeCommentEntity> likeBook(@Field("book_id") String bookId);

    /**
     * Paged with page and size like getListenHistory, and keyed by book_id.
     */
    @FormUrlEncoded
    @POST("api/getPlaylistRecommend")
    Observable<com.evsaro.night.reader.entity.PlaylistRecommendEntity> getPlaylistRecommend(@Field("book_id") String bookId, @Field("page") int page, @Field("size") int size);

    // popups
    @POST("api/getMedalRank")
    Observable<UserInfoEntity> getMedalRank();

    /**
     * request_id is the only id in the interface typed as int; it is written as decimal text like
     * the page fields.
     */
    @FormUrlEncoded
    @POST("api/queryProgress")
    Observable<BaseEntity> queryProgress(@Field("request_id") int requestId);

    @FormUrlEncoded
    @POST("api/bindChat")
    Observable<BaseEntity> bindChat(@Field("account") String account, @Field("password") String password);

    @POST("api/getUserVoteRecord")
    Observable<com.evsaro.night.reader.entity.UserMonthTicketEntity> getUserVoteRecord();

    @FormUrlEncoded
    @POST("api/getUserToBookVoteRecords")
    Observable<com.evsaro.night.reader.entity.VoteMonthTicketRecordEntity> getUserToBookVoteRecords(@Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("api/getBookVoteRecord")
    Observable<com.evsaro.night.reader.entity.BookMonthTicketEntity> getBookVoteRecord(@Field("book_id") String bookId);

    /**
     * num is a String even though it is a count, so the caller formats the number itself.
     */
    @FormUrlEncoded
    @POST("api/setVoteRecord")
    Observable<BaseEntity> setVoteRecord(@Field("book_id") String bookId, @Field("num") String num);
}
