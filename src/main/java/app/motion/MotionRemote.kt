package app.motion

import com.iq.sports.bean.MotionEntity
import com.iq.sports.bean.MotionLocationEntity
import com.iq.sports.bean.MotionStatisticsBean
import com.iq.sports.bean.PageParam
import com.iq.sports.bean.PageResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The server's sports service: records uploaded, read back and deleted, and their statistics. Every
 * call is the user's (the empty Authorization header gets the access token, as in app.auth2.MapApi).
 */
interface MotionRemote {
    /** Uploads motions with their points (a motion already there is replaced). */
    @Headers("Authorization: ")
    @POST("motion/sync")
    suspend fun sync(@Body motions: List<MotionEntity>)

    @Headers("Authorization: ")
    @POST("motion/delete/{uuid}")
    suspend fun delete(@Path("uuid") uuid: String)

    /** The points of a motion kept on the server, null when it has none. */
    @Headers("Authorization: ")
    @GET("motion/locations/{uuid}")
    suspend fun loadLocations(@Path("uuid") uuid: String): List<MotionLocationEntity>?

    /** One page of the user's motions, newest first. */
    @Headers("Authorization: ")
    @POST("motion/page")
    suspend fun page(@Body page: PageParam): PageResult

    /** Per day of the week starting at [start] (epoch seconds of its local midnight): sequence 1 to 7. */
    @Headers("Authorization: ")
    @GET("motion/statistics/week")
    suspend fun getWeekStatistics(@Query("start") start: Long, @Query("type") type: Int?): List<MotionStatisticsBean>

    /** Per day of the month starting at [start]: sequence 1 to its length. */
    @Headers("Authorization: ")
    @GET("motion/statistics/month")
    suspend fun getMonthStatistics(@Query("start") start: Long, @Query("type") type: Int?): List<MotionStatisticsBean>

    /** Per month of the year starting at [start]: sequence 1 to 12. */
    @Headers("Authorization: ")
    @GET("motion/statistics/year")
    suspend fun getYearStatistics(@Query("start") start: Long, @Query("type") type: Int?): List<MotionStatisticsBean>
}
