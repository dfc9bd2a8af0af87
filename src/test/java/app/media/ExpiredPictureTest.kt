package app.media

import android.net.Uri
import app.auth2.ApiFactory
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.request.SuccessResult
import com.iq.track.worker.Jobs
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.ZujiServer

/**
 * A picture in the bucket whose signed address has expired still shows: the image loader that MainActivity sets up
 * with its SDKs signs the address again (OssSigningInterceptor) before it fetches; the old address's host is not
 * reachable from here, so only the new signature brings the picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpiredPictureTest {
    private val server = ZujiServer.startShared()
    private val workManager = Jobs.freshStart()

    @After
    fun tearDown() = Jobs.finish(workManager)

    @Test
    fun anExpiredAddressIsSignedAgainAndThePictureLoads() {
        runBlocking {
            val captcha = ApiFactory.mapApi.getSlideCaptcha()
            ApiFactory.mapApi.validSlideCaptcha(mapOf("slideCaptchaId" to captcha.id, "x" to server.captchaGap(captcha.id).toString()))
            ApiFactory.mapApi.sendPhoneCode("+86", "13800138041", captcha.id, 0)
            val auth = ApiFactory.authApi.phoneLogin("+86", "13800138041", server.lastCode("+86", "13800138041")!!)
            UserSession.saveTokens(auth.accessToken, auth.refreshToken)
        }
        val main = Jobs.launchMain()
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
        val stored = runBlocking { OssUploader.uploadWebp(png.toByteArray(), "cover") }
        val key = Uri.parse(stored).path!!.removePrefix("/${ZujiServer.BUCKET}/")
        val expired = "https://${OssUrlSigner.ossHost}/$key?Expires=1&OSSAccessKeyId=old&Signature=old"

        var result: ImageResult? = null
        main.imageLoader.enqueue(
            ImageRequest.Builder(main).data(expired).listener(onError = { _, r -> result = r }, onSuccess = { _, r -> result = r }).build()
        )
        Jobs.waitUntil("the picture loaded or failed") { result != null }
        assertTrue(result.toString(), result is SuccessResult)
    }
}
