/*
 * Retrofit declaration of the other app endpoints: slide captcha and phone codes, user profile and
 * phone or social binding, version check, feedback, movement templates and unlocks, city coverage
 * and statistics, geo lookup and storage credentials. Every method takes a Continuation, so each
 * is a suspend-style call whose result is the type bound in it. Relative paths resolve against the
 * base URL, while paths starting with a slash resolve from the host root.
 */
package app.auth2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.iq.base.bean.CaptchaBean;
import com.iq.zujimap.bean.AdminAreaBean;
import com.iq.zujimap.bean.CitiesBean;
import com.iq.zujimap.bean.FeedbackBean;
import com.iq.zujimap.bean.MapStatisticBean;
import com.iq.zujimap.bean.OverseaGeoBean;
import com.iq.zujimap.bean.Page;
import com.iq.zujimap.bean.StsBean;
import com.iq.zujimap.bean.TemplateBean;
import com.iq.zujimap.bean.UpdateInfoBean;
import com.iq.zujimap.bean.UserBean;

import java.util.List;
import java.util.Map;

public interface MapApi {

    /**
     * The captcha bean is returned; validSlideCaptcha posts its parameters as a JSON-style body
     * map.
     */
    @GET("preAuth/getSlideCaptcha")
    Object getSlideCaptcha(Continuation<? super CaptchaBean> c);

    @POST("preAuth/validSlideCaptcha")
    Object validSlideCaptcha(@Body Map<String, String> params, Continuation<? super Unit> c);

    /**
     * Four URL-encoded fields; type is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("msm/send-phone-code")
    Object sendPhoneCode(
            @Field("area_code") String areaCode,
            @Field("phone") String phone,
            @Field("slideCaptchaId") String slideCaptchaId,
            @Field("type") int type,
            Continuation<? super Unit> c);

    /**
     * Same path as updateProfile: GET reads the profile, POST sends changed fields as a body map.
     */
    @GET("user/profile/me")
    @Headers("Authorization: ")
    Object getProfile(Continuation<? super UserBean> c);

    @Headers("Authorization: ")
    @POST("user/profile/me")
    Object updateProfile(@Body Map<String, String> params, Continuation<? super Unit> c);

    @FormUrlEncoded
    @Headers("Authorization: ")
    @POST("user/rebind-phone")
    Object rebindPhone(
            @Field("newPhoneAreaCode") String newPhoneAreaCode,
            @Field("newPhone") String newPhone,
            @Field("newPhoneCode") String newPhoneCode,
            @Field("oldPhoneCode") String oldPhoneCode,
            Continuation<? super Unit> c);

    @Headers("Authorization: ")
    @POST("user/bind-social-account")
    Object bindSocialAccount(@Body Map<String, String> params, Continuation<? super Unit> c);

    /**
     * platform=android is fixed in the path; Retrofit appends build as a second query parameter.
     */
    @GET("system/check-version?platform=android")
    Object checkVersion(@Query("build") int appVersion, Continuation<? super UpdateInfoBean> c);

    @Headers("Authorization: ")
    @POST("feedback/feedback/create")
    Object createFeedback(@Body FeedbackBean feedback, Continuation<? super Unit> c);

    /**
     * Returns one Page of TemplateBean, so paging parameters go in the body map.
     */
    @POST("move-model/pageMoveTemplate")
    Object pageMoveTemplate(@Body Map<String, String> params, Continuation<? super Page<TemplateBean>> c);

    /**
     * The leading slash drops any path in the base URL, so this resolves from the host root.
     */
    @GET("/api/move-model/listUnlockGroup")
    @Headers("Authorization: ")
    Object listUnlockGroup(Continuation<? super List<Integer>> c);

    @GET("/api/move-model/getUnlockToken")
    @Headers("Authorization: ")
    Object getUnlockToken(Continuation<? super Map<String, String>> c);

    /**
     * {id} is replaced by the int, e.g. 7 gives move-model/playMoveTemplate/7.
     */
    @POST("move-model/playMoveTemplate/{id}")
    Object playMoveTemplate(@Path("id") int id, Continuation<? super Unit> c);

    @POST("map-cover/cover-city")
    @Headers("Authorization: ")
    Object coverCity(@Body CitiesBean body, Continuation<? super Unit> c);

    @GET("map-cover/my-citys")
    @Headers("Authorization: ")
    Object getMyCitys(Continuation<? super List<AdminAreaBean>> c);

    /**
     * type fills the path segment, e.g. 2 requests map-cover/light-up-statistics/2.
     */
    @GET("map-cover/light-up-statistics/{type}")
    @Headers("Authorization: ")
    Object getLightUpStatistics(@Path("type") int type, Continuation<? super MapStatisticBean> c);

    /**
     * pid is sent as a query parameter; the result is a list of areas.
     */
    @GET("map-cover/area-data")
    @Headers("Authorization: ")
    Object getAreaData(@Query("pid") int pid, Continuation<? super List<AdminAreaBean>> c);

    /**
     * q carries the search text as a single query parameter; this path also starts from the host
     * root.
     */
    @GET("/api/geo-position/getGeoForMapBox")
    @Headers("Authorization: ")
    Object getGeoForMapBox(@Query("q") String params, Continuation<? super List<OverseaGeoBean>> c);

    @GET("aliyun/sts")
    @Headers("Authorization: ")
    Object getSts(Continuation<? super StsBean> c);
}
