package app.flow

import app.auth2.ApiFactory
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import kotlin.coroutines.Continuation

/**
 * The body TokenHolder runs under runBlocking: asks the server for short-lived OSS credentials
 * (aliyun/sts) and gives them as the SDK's federation token.
 */
class StsTokenLoader(arity: Int, completion: Continuation<Any?>?) : Function2<Any?, Continuation<Any?>, Any?> {
    private val load: suspend () -> d5.a_2 = {
        val sts = ApiFactory.mapApi.getSts()
        d5.a_2(OSSFederationToken(sts.AccessKeyId, sts.AccessKeySecret, sts.SecurityToken, sts.Expiration))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (load as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}
