package app.auth2

import app.media.UserSession
import com.iq.base.bean.Base64ByteBufferAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services of the app's server once and holds them.
 */
object ApiFactory {

    /**
     * System property naming the server's base URL (ending in "/api/"); runs and tests point it
     * at the stand-in server on this machine.
     */
    const val BASE_URL_PROPERTY = "zujimap.api.baseUrl"

    @JvmField
    val baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: "http://localhost:8080/api/"

    /**
     * The beans' generated adapters are found by their @JsonClass; beans without one go through
     * kotlin-reflect, which is added last.
     */
    @JvmField
    val moshi: Moshi = Moshi.Builder()
        .add(Base64ByteBufferAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Calls marked with an empty "Authorization" header get the access token there; without a
     * login the marker is dropped. A 401 goes to TokenAuthenticator, which refreshes the token.
     */
    @JvmField
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(12_000L, TimeUnit.MILLISECONDS)
        .readTimeout(12_000L, TimeUnit.MILLISECONDS)
        .writeTimeout(12_000L, TimeUnit.MILLISECONDS)
        .addInterceptor { chain ->
            val request = chain.request()
            if (request.header("Authorization") == null) {
                chain.proceed(request)
            } else {
                val token = UserSession.accessToken
                val builder = request.newBuilder()
                if (token.isEmpty()) {
                    builder.removeHeader("Authorization")
                } else {
                    builder.header("Authorization", "Bearer $token")
                }
                chain.proceed(builder.build())
            }
        }
        .authenticator(TokenAuthenticator)
        .build()

    @JvmField
    val client: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @JvmField
    val mapApi: MapApi = client.create(MapApi::class.java)

    @JvmField
    val authApi: AuthApi = client.create(AuthApi::class.java)

    /** The same service as [mapApi], as the model unlock and template callers name it. */
    @JvmField
    val apiRef: MapApi = mapApi
}
