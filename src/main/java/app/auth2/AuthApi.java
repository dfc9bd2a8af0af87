/*
 * Retrofit declaration of the authentication endpoints: login by third-party parameters, one-key
 * token or phone code, token refresh, logout and account write-off. Methods taking a Continuation
 * are suspend-style calls that deliver the body through the coroutine; oneKeyLogin and refreshAuth
 * instead return a Call the caller must execute or enqueue.
 */
package app.auth2;

import kotlin.Unit;

import retrofit2.Call;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.iq.zujimap.bean.AuthBean;

import java.util.Map;

import api.ApiResult;

public interface AuthApi {

    @POST("auth/thirdparty-login?device_id=")
    Object thirdpartyLogin(@Body Map<String, String> params, Continuation<? super AuthBean> c);

    @FormUrlEncoded
    @POST("auth/one-key-login")
    Call<AuthBean> oneKeyLogin(@Field("token") String token);

    /**
     * The annotation strings are the form field names sent, so Java parameter names can change
     * freely but the strings must match the server.
     */
    @FormUrlEncoded
    @POST("auth/phone-login")
    Object phoneLogin(
            @Field("area_code") String areaCode,
            @Field("phone") String phone,
            @Field("authCode") String authCode,
            Continuation<? super AuthBean> c);

    @FormUrlEncoded
    @Headers("Authorization: ")
    @POST("auth/refresh")
    Call<AuthBean> refreshAuth(@Field("refreshToken") String refreshToken);

    @FormUrlEncoded
    @POST("auth/logout")
    Object logout(@Field("refreshToken") String refreshToken, Continuation<? super ApiResult> c);

    @FormUrlEncoded
    @Headers("Authorization: ")
    @POST("user/apply/write-off")
    Object writeOff(@Field("refreshToken") String refreshToken, Continuation<? super Unit> c);
}
