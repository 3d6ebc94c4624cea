package app.api;

import com.evsaro.night.reader.entity.AdConfigEntity;
import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.entity.BookCoverEntity;
import com.evsaro.night.reader.entity.GlobalConfigEntity;
import com.evsaro.night.reader.entity.IsWinMallGoodsEntity;
import com.evsaro.night.reader.entity.UpdateVersionEntity;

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
}
