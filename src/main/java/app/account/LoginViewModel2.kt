/*
 * Drives a phone-rebinding flow in three stages: a slide captcha is fetched and solved, an SMS
 * code is sent, and then the phone and code are submitted to rebind the phone. Screen events enter
 * through handleEvent, which moves uiState from Idle to Loading and launches the matching suspend
 * call on the IO dispatcher. Each call then moves the step to Success when a captcha is ready, to
 * Completed after rebinding, or back to Idle on failure. The text fields and the chosen country
 * are Compose state that the screen writes, and captchaState tracks how far the current captcha
 * has got. Sending a code sets a resend deadline, which a countdown coroutine started in init
 * turns into seconds left.
 */
package app.account

import Ka.d_2
import android.os.SystemClock
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.ApiFactory
import app.dialog.CaptchaState
import app.util2.CommonUtils
import app.sport.SportRowContent
import com.iq.base.bean.CaptchaBean
import com.iq.zujimap.bean.CountryCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

class LoginViewModel2 : ViewModel(), app.common.AppHelper {

    /**
     * Current step of the flow. Most transitions use compareAndSet, so a step moves only from the
     * expected one and a late result is ignored once another event has changed it.
     */
    val uiState = MutableStateFlow(LoginStep.Idle)

    /**
     * A read-only mirror of uiState, collected on the Default dispatcher and started eagerly so
     * that it holds Idle before anything collects it.
     */
    @OptIn(FlowPreview::class)
    val scope = uiState
        .debounce { 0L }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoginStep.Idle)

    val phoneInput = mutableStateOf(TextFieldValue(""))
    val codeInput = mutableStateOf(TextFieldValue(""))
    val countryCode = mutableStateOf(CountryCode("CN", "China", "中国", 86))

    /** The country whose dial code prefixes the phone (the bind page's field reads it so). */
    override fun getSelectedCountry(): androidx.compose.runtime.MutableState<CountryCode> = countryCode
    val retryCount = mutableIntStateOf(0)
    /**
     * Elapsed-realtime milliseconds before which no new code may be requested. It is 0 when no
     * wait applies, and each new value restarts the countdown collector.
     */
    val resendDeadline = MutableStateFlow(0L)
    // Seconds left before a code may be asked for again, as countdownWatcher counts down to resendDeadline; 0 when idle
    val resendCountdown = mutableIntStateOf(0)
    /**
     * Created on first access, which happens only inside sendSmsCode's format check.
     */
    val phoneNumberUtil = lazy { d_2() }
    /**
     * Null until the first captcha is fetched. Its state field moves Pending, then Verifying, then
     * Success or Failed.
     */
    val captchaState = MutableStateFlow<CaptchaBean?>(null)

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // Counts down the seconds until the next code may be requested
            resendDeadline.collectLatest { deadline ->
                while (SystemClock.elapsedRealtime() < deadline) {
                    // Integer division truncates, so 59,500 ms left shows 59. With a deadline 60 s
                    // ahead, the label steps 60, 59 and so on, about once a second.
                    resendCountdown.intValue = ((deadline - SystemClock.elapsedRealtime()) / 1000).toInt()
                    delay(1000)
                }
                resendCountdown.intValue = 0
            }
        }
    }

    /**
     * Checks the lengths first, then calls rebindPhone. Success sets Completed without checking
     * the current step, while any failure logs the error and returns Loading to Idle.
     */
    suspend fun login(phone: String, prefix: String, code: String) {
        val errorMsg = when {
            phone.length < 6 -> "请输入完整的手机号"
            code.length < 4 -> "请输入正确的验证码"
            else -> null
        }
        // For example, a 5-character phone shows the incomplete-number message and makes no
        // request.
        if (!errorMsg.isNullOrEmpty()) {
            CommonUtils.showShortText(errorMsg)
            uiState.compareAndSet(LoginStep.Loading, LoginStep.Idle)
            return
        }

        // Cancellation is rethrown so that a cancelled viewModelScope stops the coroutine instead
        // of being counted as a failed request.
        val result = runCatching {
            ApiFactory.api.rebindPhone(prefix, phone, code, null)
        }.onFailure { if (it is CancellationException) throw it }

        result.exceptionOrNull()?.let { error ->
            SportRowContent.logError(error)
            uiState.compareAndSet(LoginStep.Loading, LoginStep.Idle)
        }

        if (result.isSuccess) {
            uiState.value = LoginStep.Completed
        }
    }

    /**
     * Sends the slide offset for the captcha id. On success it marks the captcha Success, moves
     * Success back to Loading and sends the SMS code with the current trimmed input. On failure it
     * shows Failed for 500 ms, then fetches a fresh captcha.
     */
    suspend fun submitSlideCaptcha(captcha: CaptchaBean, x: Int) {
        val result = runCatching {
            ApiFactory.api.validSlideCaptcha(
                mapOf(
                    "slideCaptchaId" to captcha.id,
                    "x" to x.toString()
                )
            )
        }.onFailure { if (it is CancellationException) throw it }

        if (result.isSuccess) {
            captchaState.value = captcha.copy(state = CaptchaState.Success)
            // This must happen before sendSmsCode, whose Loading to Idle transitions would
            // otherwise find Success and leave the step unchanged.
            uiState.compareAndSet(LoginStep.Success, LoginStep.Loading)
            val phone = phoneInput.value.text.trim()
            val prefix = countryCode.value.codeStr
            sendSmsCode(phone, prefix)
        } else {
            captchaState.value = captcha.copy(state = CaptchaState.Failed)
            delay(500)
            fetchCaptcha()
        }
    }

    /**
     * Only Lookup and Locale are gated on Idle, so repeated taps while a request runs launch
     * nothing. Reset forces Idle unconditionally.
     */
    fun handleEvent(event: CaptchaEvent) {
        when (event) {
            CountryAction.Reset -> {
                uiState.value = LoginStep.Idle
            }

            CountryAction.Lookup -> {
                if (uiState.compareAndSet(LoginStep.Idle, LoginStep.Loading)) {
                    viewModelScope.launch(Dispatchers.IO) {
                        fetchCaptcha()
                    }
                }
            }

            CountryAction.Locale -> {
                if (uiState.compareAndSet(LoginStep.Idle, LoginStep.Loading)) {
                    viewModelScope.launch(Dispatchers.IO) {
                        login(
                            phoneInput.value.text.trim(),
                            countryCode.value.codeStr,
                            codeInput.value.text.trim()
                        )
                    }
                }
            }

            is UpdateCountryCode2 -> {
                countryCode.value = event.countryCode
            }

            is CaptchaAttempt -> {
                val currentCaptcha = captchaState.value
                // Only a Pending captcha is submitted, and marking it Verifying first blocks a
                // second attempt until the result arrives.
                if (currentCaptcha != null && currentCaptcha.state == CaptchaState.Pending) {
                    captchaState.value = currentCaptcha.copy(state = CaptchaState.Verifying)
                    viewModelScope.launch(Dispatchers.IO) {
                        captchaSubmitter(currentCaptcha, event)
                    }
                }
            }
        }
    }

    /**
     * On success it stores the captcha and moves Loading to Success. On failure it logs and
     * returns Loading to Idle. A step other than Loading is left as is.
     */
    suspend fun fetchCaptcha() {
        val result = runCatching {
            ApiFactory.api.getSlideCaptcha()
        }.onFailure { if (it is CancellationException) throw it }
        result.fold(
            onSuccess = { captcha ->
                captchaState.value = captcha
                uiState.compareAndSet(LoginStep.Loading, LoginStep.Success)
            },
            onFailure = { error ->
                SportRowContent.logError(error)
                uiState.compareAndSet(LoginStep.Loading, LoginStep.Idle)
            }
        )
    }

    /**
     * The resulting message is empty when the phone is accepted, non-null in every branch, and a
     * non-empty message aborts the send.
     */
    suspend fun sendSmsCode(phone: String, prefix: String) {
        val isValidPhone = when {
            phone.length < 6 -> "请输入完整的手机号"
            else -> {
                // The 60 s deadline starts before validation, so the countdown begins immediately
                // and is cleared again below if validation fails.
                val futureTime = SystemClock.elapsedRealtime() + 60_000L
                resendDeadline.value = futureTime

                try {
                    // The prefix string is prepended directly to the trimmed phone before parsing.
                    // A parse exception or a failed check yields null, which becomes the
                    // format-error message.
                    val rawPhone = prefix + phone
                    val phoneNumberUtil = phoneNumberUtil.value
                    val phoneNumber = phoneNumberUtil.p(rawPhone)

                    if (phoneNumberUtil.k(phoneNumber)) {
                        val countryCode = phoneNumberUtil.i(phoneNumber)
                        val metaData = phoneNumberUtil.e(phoneNumber.a, countryCode)
                        // Without metadata the type is 12, which is rejected by the 2-or-3 test
                        // below.
                        val numberType = if (metaData == null) {
                            12
                        } else {
                            phoneNumberUtil.h(d_2.f(phoneNumber), metaData)
                        }

                        // Only number types 2 and 3 are accepted
                        if (numberType != 2 && numberType != 3) "不支持的手机号格式" else ""
                    } else null
                } catch (e: Exception) {
                    null
                } ?: "手机号格式错误"
            }
        }

        if (isValidPhone.isNotEmpty()) {
            CommonUtils.showShortText(isValidPhone)
            // Clearing the deadline ends the countdown, so a rejected number does not lock the
            // button for 60 s.
            resendDeadline.value = 0
            uiState.compareAndSet(LoginStep.Loading, LoginStep.Idle)
            return
        }

        // The current captcha id, possibly null, is sent along with the phone.
        val result = runCatching {
            ApiFactory.api.sendPhoneCode(
                prefix,
                phone,
                captchaState.value?.id,
                3
            )
        }.onFailure { if (it is CancellationException) throw it }

        result.exceptionOrNull()?.let { error ->
            when (error) {
                is HttpException -> {
                    // Reading the error body can throw. That case is treated like an empty body:
                    // no message is shown, needCaptcha stays false and the step returns to Idle.
                    val errorBody = try {
                        error.response()?.errorBody()?.string()
                    } catch (e: Exception) {
                        null
                    }

                    // bizCode 1001 asks for a new slide captcha instead of showing the message
                    var needCaptcha = false
                    // A body that is not JSON, or that has no message field, is shown raw.
                    // Otherwise the message field replaces it.
                    if (!errorBody.isNullOrEmpty()) {
                        var errorMessage: String = errorBody
                        try {
                            val json = JSONObject(errorBody)
                            if (json.optInt("bizCode") == 1001) {
                                needCaptcha = true
                            }
                            val message = json.optString("message")
                            if (message.isNotEmpty()) {
                                errorMessage = message
                            }
                        } catch (e: Exception) {
                        }
                        if (!needCaptcha) {
                            CommonUtils.showShortText(errorMessage)
                        }
                    }

                    resendDeadline.value = 0

                    if (!needCaptcha) {
                        uiState.compareAndSet(LoginStep.Loading, LoginStep.Idle)
                    } else {
                        // The step is still Loading here, so a fetched captcha moves it to Success
                        // and the slide captcha is shown again.
                        fetchCaptcha()
                    }
                }

                else -> {
                    CommonUtils.showShortText("验证码发送失败")
                    resendDeadline.value = 0
                    uiState.compareAndSet(LoginStep.Loading, LoginStep.Idle)
                }
            }
            // Returning here skips the sent notice below, and after any failure the deadline is
            // already 0.
            return
        }

        CommonUtils.showShortText("验证码已发送，请注意查收")
        // On success the deadline set above stays in place, so the countdown keeps running while
        // the step goes back to Idle for code entry.
        uiState.compareAndSet(LoginStep.Loading, LoginStep.Idle)
    }

    /** [resendCountdown] as the resend button's label reads it (ComposableContentLambda 0 and 1: j() the seconds left). */
    val countdown: V.c0_2 get() = V.c0_2(resendCountdown)
}
