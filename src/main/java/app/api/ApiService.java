package app.api;

import com.evsaro.night.reader.entity.AdConfigEntity;
import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.entity.BannerEntity;
import com.evsaro.night.reader.entity.BookLatestEntity;
import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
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

    @FormUrlEncoded
    @POST("api/getUpdateVersion")
    Observable<UpdateVersionEntity> getUpdateVersion(@Field("app_info") String appInfo);

    @FormUrlEncoded
    @POST("api/getAdConfig")
    Observable<AdConfigEntity> getAdConfig(@Field("type") String type);

    @POST("api/getGlobalConfig")
    Observable<GlobalConfigEntity> getGlobalConfig();

    @FormUrlEncoded
    @POST("api/isWinMallGoods")
    Observable<IsWinMallGoodsEntity> isWinMallGoods(@Field("user_str") String userStr, @Field("source") String source);

    @FormUrlEncoded
    @POST("api/getBookCover")
    Observable<BookCoverEntity> getBookCover(@Field("book_id") String bookId);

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

    @POST("api/getUserTaskNoticeList")
    Observable<RollTaskNoticeEntity> getUserTaskNoticeList();

    @POST("api/getUserSignMessageList")
    Observable<RollTaskNoticeEntity> getUserSignMessageList();

    @FormUrlEncoded
    @POST("api/getYmScoreLog")
    Observable<YmRecordListEntity> getYmScoreLog(@Field("page") int page, @Field("page_size") int pageSize);

    // square tab
    @FormUrlEncoded
    @POST("api/getSquareCategories")
    Observable<SquareCategoryEntity> getSquareCategories(@Field("type") int type);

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

    @FormUrlEncoded
    @POST("api/getPlayListRecommendBooks")
    Observable<PlayListRecommendBookEntity> getPlayListRecommendBooks(@Field("size") int size, @Field("cate_id") String cateId);

    // trends tab
    @FormUrlEncoded
    @POST("api/getAttentionAuthors")
    Observable<TrendsAuthorListEntity> getAttentionAuthors(@Field("page") int page, @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("api/getRecommendAuthors")
    Observable<TrendsAuthorListEntity> getRecommendAuthors(@Field("limit") int limit);

    @FormUrlEncoded
    @POST("api/getFollowTrends")
    Observable<TrendsListEntity> getFollowTrends(@Field("author_id") String authorId, @Field("page") int page, @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("api/getAuthorHome")
    Observable<TrendsAuthorHomeEntity> getAuthorHome(@Field("author_id") String authorId);

    @FormUrlEncoded
    @POST("api/addFollow")
    Observable<BaseEntity> addFollow(@Field("author_id") String authorId);

    @FormUrlEncoded
    @POST("api/deleteFollow")
    Observable<BaseEntity> deleteFollow(@Field("author_id") String authorId);
}
