/*
 * Drives a phone login screen. A state flow of LoginStep leaves IDLE for LOADING when an action
 * starts work, and the suspend routines (sending an SMS code, fetching and checking a slide
 * captcha, phone or third-party login) move it back to IDLE or on to CAPTCHA_READY, NEED_PHONE or
 * LOGGED_IN. onAction is the entry point. It claims LOADING with compareAndSet before it launches
 * IO work, so a repeated tap while a request runs starts nothing. The UI reads a debounced copy of
 * the step, the Compose text and country states, and the captcha flow, while login flags and the
 * phone number persist in the ConfigManager MMKV store.
 */
package app.account

import android.os.SystemClock
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import app.auth2.ApiFactory

import app.crash.UserViewModel
import app.dialog.CaptchaState
import app.display.LifecycleScopes
import app.media.ConfigManager
import app.media.UserSession
import app.util2.CommonUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.iq.base.bean.CaptchaBean
import com.iq.zujimap.bean.CountryCode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import org.json.JSONObject
import retrofit2.HttpException

class LoginViewModel : ViewModel() {

    val loginState = MutableStateFlow(LoginStep.IDLE)

    /**
     * LOADING is held back 500 ms before the UI sees it, so a request that ends within half a
     * second never shows as loading. Other steps pass at once, and because debounce drops a
     * pending value, a following step also discards a LOADING that has not yet been shown.
     */
    @OptIn(FlowPreview::class)
    val scope = loginState
    /** The step, as the WeChat login (ScreenContentBuilder) reads it. */
    val loginStep = loginState
        .debounce { step -> if (step == LoginStep.LOADING) 500L else 0L }
        .flowOn(Dispatchers.Default)
        .stateIn(
            LifecycleScopes.asCoroutineScope(this),
            sb.h0_2.a,
            LoginStep.IDLE
        )

    /**
     * Prefilled with the number that loginByPhone stores after a successful login, or empty if
     * none was stored.
     */
    val phoneInput = mutableStateOf(
        TextFieldValue(text = ConfigManager.mmkv.decodeString("last_login_phone") ?: "")
    )
    val captchaInput = mutableStateOf(TextFieldValue())
    val country = mutableStateOf(
        CountryCode("CN", "China", "中国", 86)
    )

    /** The country whose dial code prefixes the phone (the login page's field reads it so). */
    val selectedCountry get() = country
    /**
     * Read once at construction. It is true only when last_login holds 1, which fetchUser writes
     * and loginByPhone removes.
     */
    val rememberLogin = ConfigManager.mmkv.decodeInt("last_login", 0) == 1
    val agreed = mutableStateOf(false)
    val countdownTimer = mutableIntStateOf(0)

    // Uptime (SystemClock.elapsedRealtime) at which the resend countdown ends; 0 when idle
    val countdownEnd = MutableStateFlow(0L)
    /**
     * Lazy, so the phone metadata loads only when sendSmsCode first checks a number.
     */
    val phoneParser = lazy { PhoneNumberUtil.getInstance() }

    /**
     * Null until fetchCaptcha stores a puzzle. Its id is sent along with later SMS code requests.
     */
    val captcha = MutableStateFlow<CaptchaBean?>(null)

    init {
        LifecycleScopes.launchOnScope(
            this,
            Dispatchers.Default,
            block = CollectFlowCoroutine(this)
        )
    }

    fun onAction(action: LoginAction) {
        when (action) {
            LoginAction.RESET -> loginState.value = LoginStep.IDLE
            LoginAction.REQUEST_CODE -> {
                // compareAndSet makes the IDLE check and the LOADING claim one step, so two quick
                // taps launch only one request.
                if (loginState.compareAndSet(LoginStep.IDLE, LoginStep.LOADING)) {
                    LifecycleScopes.launchOnScope(
                        this,
                        Dispatchers.IO,
                        block = { countryQuery(this@LoginViewModel) }
                    )
                }
            }
            LoginAction.VALIDATE_COUNTRY -> {
                if (loginState.compareAndSet(LoginStep.IDLE, LoginStep.LOADING)) {
                    LifecycleScopes.launchOnScope(
                        this,
                        Dispatchers.IO,
                        block = { validateCountry(this@LoginViewModel) }
                    )
                }
            }
            is UpdateCountryCode -> country.value = action.data
            LoginAction.CANCEL -> loginState.compareAndSet(LoginStep.IDLE, LoginStep.LOADING)
            is LoginAction.SubmitSmsCode -> {
                // The code is only submitted while a request holds LOADING; in any other step the
                // action is ignored.
                if (loginState.value == LoginStep.LOADING) {
                    LifecycleScopes.launchOnScope(
                        this,
                        Dispatchers.IO,
                        block = { codeSource(this@LoginViewModel, action) }
                    )
                }
            }
            // The login page lists nothing to select; an index leaves the login as it is.
            is SelectIndex -> Unit
            is RefreshCaptcha -> {
                val current = captcha.value
                // Only a WAITING puzzle is checked, so a drag during VERIFYING does nothing. The
                // UI gets VERIFYING before the launch, while the launched block receives the
                // unchanged snapshot.
                if (current != null && current.state == CaptchaState.WAITING) {
                    captcha.value = current.copy(
                        picture = current.picture,
                        slider = current.slider,
                        id = current.id,
                        state = CaptchaState.VERIFYING
                    )
                    LifecycleScopes.launchOnScope(
                        this,
                        Dispatchers.IO,
                        block = { captchaVerify(this@LoginViewModel, current, action) }
                    )
                }
            }
        }
    }

    /**
     * Expects the step to be LOADING. Each exit returns it to IDLE, except when a captcha is
     * required, where fetchCaptcha decides. For example, a five-digit phone fails the length
     * check, shows the incomplete-number message, clears countdownEnd and sends nothing.
     */
    suspend fun sendSmsCode(phone: String, cc: String) {
        var toastMsg = "手机号格式错误"

        if (phone.length < 6) {
            toastMsg = "请输入完整的手机号"
        } else {
            // The countdown starts before validation so the button locks at once; every failure
            // path below sets it back to 0.
            val now = SystemClock.elapsedRealtime()
            countdownEnd.value = now + 60_000L

            try {
                val full = "$cc$phone"
                // A parse exception or an invalid number keeps the default format message. A valid
                // number that is neither mobile nor fixed-or-mobile gets the unsupported message,
                // and only an empty message lets the request go out.
                val number = phoneParser.value.parse(full, null)
                if (phoneParser.value.isValidNumber(number)) {
                    val typeResult = phoneParser.value.getNumberType(number)
                    toastMsg = when (typeResult) {
                        PhoneNumberUtil.PhoneNumberType.MOBILE,
                        PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE -> ""
                        else -> "不支持的手机号格式"
                    }
                }
            } catch (err: Exception) {
            }
        }

        if (toastMsg.isNotEmpty()) {
            CommonUtils.showShortText(toastMsg)
            countdownEnd.value = 0L
            loginState.compareAndSet(LoginStep.LOADING, LoginStep.IDLE)
            return
        }

        var apiError: Throwable? = null
        try {
            val captchaId = captcha.value?.id
            ApiFactory.apiRef.sendPhoneCode(cc, phone, captchaId, 0)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            apiError = err
        }

        if (apiError != null) {
            // The error body is read as JSON. Its message, when present, replaces the raw body in
            // the toast. An empty body shows nothing and only returns to IDLE.
            if (apiError is HttpException) {
                var detail = ""
                try {
                    detail = apiError.response()?.errorBody()?.string() ?: ""
                } catch (_: Exception) { }
                var needCaptcha = false
                if (detail.isNotEmpty()) {
                    try {
                        val json = JSONObject(detail)
                        // bizCode 1001: a slide captcha has to be solved before the code is sent
                        needCaptcha = json.optInt("bizCode") == 1001
                        val customMsg = json.optString("message")
                        if (customMsg.isNotEmpty()) detail = customMsg
                    } catch (_: Exception) { }
                    if (!needCaptcha) CommonUtils.showShortText(detail)
                }
                countdownEnd.value = 0L
                // With a captcha required, the step stays LOADING so that fetchCaptcha can move it
                // to CAPTCHA_READY.
                if (needCaptcha) {
                    fetchCaptcha()
                } else {
                    loginState.compareAndSet(LoginStep.LOADING, LoginStep.IDLE)
                }
            } else {
                CommonUtils.showShortText("验证码发送失败")
                countdownEnd.value = 0L
                loginState.compareAndSet(LoginStep.LOADING, LoginStep.IDLE)
            }
        } else {
            CommonUtils.showShortText("验证码已发送，请注意查收")
            loginState.compareAndSet(LoginStep.LOADING, LoginStep.IDLE)
        }
    }

    /**
     * Advances only from LOADING. When the step is already something else, such as CAPTCHA_READY
     * after a failed verify, only the puzzle in captcha is replaced. Failures are logged and
     * return to IDLE.
     */
    suspend fun fetchCaptcha() {
        try {
            val data = ApiFactory.apiRef.getSlideCaptcha()
            captcha.value = data
            loginState.compareAndSet(LoginStep.LOADING, LoginStep.CAPTCHA_READY)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Kd.a_2.I(e)
            loginState.compareAndSet(LoginStep.LOADING, LoginStep.IDLE)
        }
    }

    /**
     * x is the slider offset, sent as a string with the puzzle id. A rejected attempt shows FAILED
     * for 500 ms and then loads a new puzzle rather than sending the code.
     */
    suspend fun verifySlideCaptcha(data: CaptchaBean, x: Int) {
        try {
            ApiFactory.apiRef.validSlideCaptcha(
                buildMap(2) {
                    put("slideCaptchaId", data.id)
                    put("x", x.toString())
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (err: Throwable) {
            captcha.value = data.withState(CaptchaState.FAILED)
            delay(500)
            fetchCaptcha()
            return
        }

        captcha.value = data.withState(CaptchaState.SUCCESS)
        // Leaving CAPTCHA_READY here closes the puzzle. LOADING is held until sendSmsCode ends the
        // request.
        loginState.compareAndSet(LoginStep.CAPTCHA_READY, LoginStep.LOADING)

        // The phone is read again from the field and trimmed, since the captcha step interrupted
        // the original request.
        val phone = phoneInput.value.text.trim()
        val cc = country.value.codeStr
        sendSmsCode(phone, cc)
    }

    /**
     * Checks run in order, so a short phone together with a short code reports only the phone. For
     * example, "13800" with code "12" shows only the incomplete-number message.
     */
    suspend fun loginByPhone(phone: String, cc: String, code: String) {
        var error = ""

        when {
            phone.length < 6 -> error = "请输入完整的手机号"
            code.length < 4 -> error = "请输入正确的验证码"
        }

        if (error.isNotEmpty()) {
            CommonUtils.showShortText(error)
            loginState.compareAndSet(LoginStep.LOADING, LoginStep.IDLE)
            return
        }

        // A failed request is logged and returns to IDLE without a toast.
        val result = try {
            ApiFactory.authApi.phoneLogin(cc, phone, code)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Kd.a_2.I(e)
            loginState.compareAndSet(LoginStep.LOADING, LoginStep.IDLE)
            return
        }

        UserSession.saveTokens(result.accessToken, result.refreshToken)
        UserViewModel.incrementCount()
        // Removing last_login makes rememberLogin false on the next construction, while the phone
        // is kept to prefill the field.
        ConfigManager.mmkv.apply {
            removeValueForKey("last_login")
            encode("last_login_phone", phone)
        }
        // Set directly rather than with compareAndSet, so success ends the flow whatever the step
        // was.
        loginState.value = LoginStep.LOGGED_IN
    }

    /**
     * Exchanges third-party login params for tokens. The tokens are saved before the profile is
     * fetched, so a profile failure still counts as a completed login.
     */
    suspend fun fetchUser(params: Map<String, String>) {
        val auth = try {
            ApiFactory.authApi.thirdpartyLogin(params)
        } catch (e: CancellationException) {
            throw e
        } catch (err: Throwable) {
            Kd.a_2.I(err)
            loginState.compareAndSet(LoginStep.LOADING, LoginStep.IDLE)
            return
        }

        UserSession.saveTokens(auth.accessToken, auth.refreshToken)
        // Makes rememberLogin true for the next ViewModel.
        ConfigManager.mmkv.encode("last_login", 1)

        val profile = try {
            ApiFactory.apiRef.getProfile()
        } catch (err: CancellationException) {
            throw err
        } catch (_: Throwable) {
            null
        }

        // NEED_PHONE is chosen only when a profile loaded and has no phone. A missing profile
        // falls through to LOGGED_IN.
        if (profile != null) {
            if (profile.phone.isNullOrEmpty()) {
                loginState.value = LoginStep.NEED_PHONE
            } else {
                loginState.value = LoginStep.LOGGED_IN
            }
        } else {
            loginState.value = LoginStep.LOGGED_IN
        }
        UserViewModel.incrementCount()
    }

    /** An event of the login page's flow (collectLoginFlow, EventCollector): handled as the action it is. */
    fun handleEvent(event: LoginUiEvent) = onAction(event)

    /**
     * Reads the Compose state's current value, for checks made outside composition.
     */
    val isAgreed: Boolean get() = agreed.value

    /** [countdownTimer] as the resend button's label reads it (ComposableContentLambda 0 and 1: j() the seconds left). */
    val countdown: V.c0_2 get() = V.c0_2(countdownTimer)
}
