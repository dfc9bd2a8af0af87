/*
 * Builds the account screens in Compose: phone-code login, phone binding, account settings,
 * nickname editing and account cancellation. Login and binding collect a step flow from their view
 * model and copy each step into a remembered state. A LaunchedEffect keyed on the step then hands
 * that state to a helper, so every step change reruns the reaction. Both screens show a slide
 * captcha dialog only while the step and a captcha are both present. They report the slid offset
 * back as an Int. Nickname editing returns its value through the previous back stack entry's saved
 * state under "new_nickname".
 */
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.backup.ScreenContentLambda
import app.crash.UserViewModel
import app.backup.TrailComposables
import androidx.compose.material3.Surface
import androidx.compose.ui.window.DialogProperties
import app.dialog.pictureSize
import app.dialog.sliderSize
import app.feedback.DeferredFactory
import app.feedback.NicknameFlowAction
import app.feedback.ShareViewModel
import app.feedback.UpdateAvatar
import app.feedback.LambdaHolderB
import app.feedback.LambdaHolderD
import app.feedback.UserInfoContent
import app.feedback.UserProfileAction
import app.util5.DeviceUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.login.ui.PhoneAuthHelper
import app.nav.LocalNavController
import app.result.ActionDispatcher
import app.text.deletePrecedingChars
import app.track3.CacheClearCoroutine
import app.util6.AppUtils
import com.iq.base.bean.CaptchaBean
import com.iq.zujimap.bean.UserBean
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/*
 * The account screens: phone login (the login graph's phone_login), bind phone (bind_phone in the
 * login graph and in MainActivity's), account settings, nickname and cancel account (MainActivity's
 * routes 17, 13 and 15). Each reads its navigation controller from LocalNavController.
 */

/** The phone-code login: country code, phone, code with its countdown, agreement, login, WeChat. */
@Composable
fun PhoneLoginScreen() {
    val context = LocalContext.current
    val nav = LocalNavController.current
    val viewModel: LoginViewModel = viewModel()
    val keyboard = LocalSoftwareKeyboardController.current
    val step by viewModel.scope.collectAsState()
    // Holds LoginStep.IDLE until the effect below copies in the first collected step.
    val stepState = remember { mutableStateOf(LoginStep.IDLE) }
    // The state is written before AccountStateNavigator runs, so the helper reads the current step
    // in this effect's coroutine scope; an equal step collected again does not restart the effect.
    LaunchedEffect(step) {
        stepState.value = step
        AccountStateNavigator(context, nav, stepState)(this)
    }
    val captcha by viewModel.captcha.collectAsState()
    val showProtocol = remember { mutableStateOf(false) }
    // The action waits here while the notice is open. A later tap replaces one that is still
    // waiting.
    val pending = remember { mutableStateOf<(() -> Unit)?>(null) }
    // The code button below is enabled only when this reads 0, so a running countdown blocks
    // another request.
    val seconds = viewModel.countdownTimer.intValue

    // The agreement comes first: without it the protocol notice opens, and agreeing runs the action.
    fun agreed(action: () -> Unit) {
        if (!viewModel.isAgreed) {
            // The flag ends true, so ProtocolDialog is composed below with this action pending.
            pending.value = action
            showProtocol.value = false
            showProtocol.value = true
        } else {
            // Already agreed: the action runs at once and the notice never opens.
            action()
        }
    }

    // The WeChat login through Umeng (ScreenContentBuilder 0)
    val weixin = { ScreenContentBuilder(keyboard, viewModel, context, UMShareAPI.get(context), 0)(SHARE_MEDIA.WEIXIN) }

    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("手机号登录", style = MaterialTheme.typography.headlineSmall)
        Row(verticalAlignment = Alignment.CenterVertically) {
            ScreenContentLambda(5, viewModel)(currentComposer, 0)
            // Each edit goes to FormFieldUpdater kind 0. The field shows whatever phoneInput holds
            // afterwards, so text the updater does not store never appears.
            OutlinedTextField(
                value = viewModel.phoneInput.value,
                onValueChange = { FormFieldUpdater(viewModel, 0)(it) },
                placeholder = { Text("请输入手机号") },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Code edits go through FormFieldUpdater kind 1 in the same way, and the field shows
            // captchaInput.
            OutlinedTextField(
                value = viewModel.captchaInput.value,
                onValueChange = { FormFieldUpdater(viewModel, 1)(it) },
                placeholder = { Text("请输入验证码") },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            TextButton(
                onClick = {
                    keyboard?.hide()
                    viewModel.onAction(LoginAction.REQUEST_CODE)
                },
                enabled = seconds == 0,
            ) { ComposableContentLambda(0, viewModel).invoke(this, V.o_2.wrap(currentComposer), 0) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Ticking writes agreed.value directly, the same flag the notice's agree button sets.
            Checkbox(checked = viewModel.agreed.value, onCheckedChange = { viewModel.agreed.value = it })
            Text("我已阅读并同意《用户协议》和《隐私政策》", style = MaterialTheme.typography.bodySmall)
        }
        // Login and WeChat both pass through agreed(), so either one can be the pending action the
        // notice later runs.
        Button(
            onClick = { agreed { viewModel.onAction(LoginAction.VALIDATE_COUNTRY) } },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("登录") }
        OutlinedButton(onClick = { agreed(weixin) }, modifier = Modifier.fillMaxWidth()) { Text("微信登录") }
        // The spinner is composed only while the collected step equals LOADING.
        if (step == LoginStep.LOADING) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
    }

    // Copied to a local so the non-null check below smart-casts; a delegated property cannot be
    // smart-cast.
    val shown = captcha
    // The dialog needs both CAPTCHA_READY and a captcha. Sliding sends RefreshCaptcha with the
    // offset, and dismissing sends RESET.
    if (step == LoginStep.CAPTCHA_READY && shown != null) {
        CaptchaDialog(shown, onSlide = { viewModel.onAction(RefreshCaptcha(it)) }, onDismiss = {
            viewModel.onAction(LoginAction.RESET)
        })
    }
    if (showProtocol.value) {
        // Agreeing hides the notice, sets the flag, runs the pending action once and clears it;
        // declining clears it without running it.
        ProtocolDialog(
            onAgree = {
                showProtocol.value = false
                viewModel.agreed.value = true
                pending.value?.invoke()
                pending.value = null
            },
            onDisagree = {
                showProtocol.value = false
                pending.value = null
            },
        )
    }
}

/** The privacy notice (TrailComposables' kind 9) asking to agree to the user agreement and the privacy policy before logging in. */
@Composable
private fun ProtocolDialog(onAgree: () -> Unit, onDisagree: () -> Unit) {
    // Dismissing the dialog counts as declining. Turning off the platform default width lets the
    // surface fill the screen.
    Dialog(onDisagree, DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize()) {
            // The two callbacks are wrapped as eb.a_2, and the remembered flag starts true for
            // TrailComposables kind 9.
            TrailComposables(9, eb.a_2 { onAgree() }, eb.a_2 { onDisagree() }, V.X_2.wrap(remember { mutableStateOf(true) })).invoke(currentComposer, 0)
        }
    }
}

/**
 * The slide captcha: TrailComposables' captcha card (the picture with its gap and the slider below it) in a dialog.
 * Letting the slider go reports the block's x in the picture's dp, as (picture width - block width) times the slid
 * fraction; the card's button closes it.
 */
@Composable
fun CaptchaDialog(captcha: CaptchaBean, onSlide: (Int) -> Unit, onDismiss: () -> Unit) {
    // The holders are remembered, but their values are reassigned on every composition, so the
    // card always calls the latest onSlide and onDismiss.
    val slide = remember { mutableStateOf<Any?>(null) }
    // If the picture is 300 dp wide and the block 60 dp, a fraction of 0.333 gives 240 × 0.333 =
    // 79.92, which rounds to 80.
    slide.value = { fraction: Any? -> onSlide(((pictureSize.width - sliderSize.width).value * (fraction as Float)).roundToInt()) }
    val close = remember { mutableStateOf<Any?>(null) }
    close.value = eb.a_2 { onDismiss() }
    // A dismiss request from outside the card also calls onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        TrailComposables(11, captcha, V.X_2.wrap(close), V.X_2.wrap(slide)).invoke(currentComposer, 0)
    }
}

/**
 * Bind (or rebind) the account's phone: phone, code (a slide captcha first), bind. Done, the user
 * count is raised and the screen leaves: in the login graph the login page closes as logged in,
 * elsewhere it goes back; [canBack] offers a way back without binding.
 */
@Composable
fun BindPhoneScreen(canBack: Boolean) {
    val context = LocalContext.current
    val nav = LocalNavController.current
    val viewModel: LoginViewModel2 = viewModel()
    val step by viewModel.scope.collectAsState()
    // Holds LoginStep.Idle until the effect copies in the collected step.
    val stepState = remember { mutableStateOf(LoginStep.Idle) }
    LaunchedEffect(step) {
        stepState.value = step
        // Each step change runs ClickWhenStateSuspendLambda with leave() as its action and the
        // step state; that lambda decides which step triggers leaving.
        ClickWhenStateSuspendLambda({ leave(nav, context) }, V.X_2.wrap(stepState))()
    }
    val captcha by viewModel.captchaState.collectAsState()
    val seconds = viewModel.resendCountdown.intValue
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (canBack) {
                // Shown only when canBack is true; it pops without binding.
                TextButton(onClick = { nav.popBackStack() }) { Text("返回") }
            }
            Text("绑定手机号", style = MaterialTheme.typography.headlineSmall)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            ScreenContentLambda(3, viewModel)(currentComposer, 0)
            // Phone edits go through ValidatorLambda kind 0, code edits through kind 1 and the
            // captcha offset through kind 2, all on the same view model.
            OutlinedTextField(
                value = viewModel.phoneInput.value,
                onValueChange = { ValidatorLambda(viewModel, 0)(it) },
                placeholder = { Text("请输入手机号") },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = viewModel.codeInput.value,
                onValueChange = { ValidatorLambda(viewModel, 1)(it) },
                placeholder = { Text("请输入验证码") },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            // Sends CountryAction.Lookup and stays disabled while resendCountdown is non-zero.
            // This screen has no agreement gate.
            TextButton(onClick = { viewModel.handleEvent(CountryAction.Lookup) }, enabled = seconds == 0) {
                ComposableContentLambda(1, viewModel).invoke(this, V.o_2.wrap(currentComposer), 0)
            }
        }
        // Binding sends CountryAction.Locale.
        Button(onClick = { viewModel.handleEvent(CountryAction.Locale) }, modifier = Modifier.fillMaxWidth()) {
            Text("绑定")
        }
    }
    val shown = captcha
    // Unlike the login screen, the captcha here opens on LoginStep.Success when a captcha is
    // present; dismissing it sends CountryAction.Reset.
    if (step == LoginStep.Success && shown != null) {
        CaptchaDialog(shown, onSlide = { ValidatorLambda(viewModel, 2)(it) }, onDismiss = {
            viewModel.handleEvent(CountryAction.Reset)
        })
    }
}

/** After binding: the login page closes as logged in, another graph goes back. */
private fun leave(nav: NavHostController, context: android.content.Context) {
    // A graph routed "login" means the screen runs in the login flow, so the hosting activity
    // finishes with RESULT_OK. If no activity is found, nothing happens.
    if (nav.graph.route == "login") {
        AppUtils.findActivity(context)?.apply {
            setResult(android.app.Activity.RESULT_OK)
            finish()
        }
    } else {
        // Any other graph pops one entry.
        nav.popBackStack()
    }
}

/** The user of the session, as the user cache holds it. */
@Composable
private fun currentUser(): UserBean {
    val user by UserViewModel.userState.collectAsState()
    // Anything that is not a UserBean, null included, falls back to a fresh UserBean(), so the
    // rows always have a user to draw.
    return user as? UserBean ?: UserBean()
}

/** A row of the account page: its label and the user's value, drawn by UserInfoContent's slot [slot] (none when null). */
@Composable
private fun SettingRow(label: String, user: UserBean, slot: Int?, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f))
        // The value slot is composed only for a non-null slot; the cancel row passes null and
        // shows just its label.
        if (slot != null) UserInfoContent(user, slot).invoke(V.o_2.wrap(currentComposer), 0)
    }
    // Each row ends with its own divider.
    HorizontalDivider()
}

/**
 * Account settings: avatar, nickname (its edit comes back as "new_nickname" and is sent here),
 * phone (bind when there is none), WeChat, cancel account and log out.
 */
@Composable
fun AccountSettingsScreen() {
    val nav = LocalNavController.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val shareViewModel: ShareViewModel = viewModel()
    // Keyed on Unit, so NicknameFlowAction starts once while the screen stays composed, with the
    // nav controller and the shared view model.
    LaunchedEffect(Unit) {
        NicknameFlowAction(v3.y_2.wrap(nav), shareViewModel)()
    }
    val user = currentUser()
    // A picture picked from the gallery becomes the avatar (ShareViewModel: UploadAvatar)
    val avatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) shareViewModel.handleAction(UpdateAvatar(uri))
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { nav.popBackStack() }) { Text("返回") }
            Text("账号设置", style = MaterialTheme.typography.titleLarge)
        }
        // Tapping the row launches the gallery picker with DeviceUtils' request; a null uri from a
        // cancelled pick is ignored.
        Row(
            Modifier.fillMaxWidth().clickable { avatarPicker.launch(DeviceUtils.createPickImageRequest()) }.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LambdaHolderB.firstLambda.r.invoke(currentComposer, 0)
        }
        HorizontalDivider()
        // Slots 1, 3 and 2 draw the nickname, phone and WeChat values. UserProfileAction kinds 0
        // and 1 handle the nickname and phone taps.
        SettingRow("昵称", user, 1) { UserProfileAction(user, v3.m_2.wrap(nav), 0).invoke() }
        SettingRow("手机号", user, 3) { UserProfileAction(user, v3.m_2.wrap(nav), 1).invoke() }
        // The WeChat row's tap does nothing.
        SettingRow("微信", user, 2) {}
        SettingRow("注销账号", user, null) { nav.navigate("account_cancel") }
        Spacer(Modifier.height(24.dp))
        OutlinedButton(
            onClick = {
                scope.launch {
                    // clearSession finishes first, then the back stack pops to the graph's start
                    // destination (kept, since inclusive is false), and only then does the login
                    // page open.
                    CacheClearCoroutine.clearSession(this)
                    nav.popBackStack(nav.graph.startDestinationId, false)
                    PhoneAuthHelper.getInstance(context).openLoginPage(context)
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("退出登录") }
    }
}

/** Edits the nickname; saving hands it back to the screen below as "new_nickname". */
@Composable
fun NicknameScreen() {
    val nav = LocalNavController.current
    // Remembered, so the starting nickname is read once: it comes from the previous entry's
    // "nickname" key, or "" when that is absent, and DeferredFactory kind 0 turns it into the
    // field state.
    val text: MutableState<TextFieldValue> = remember {
        val current = nav.previousBackStackEntry?.savedStateHandle?.get<String>("nickname") ?: ""
        @Suppress("UNCHECKED_CAST")
        (DeferredFactory(current, 0).invoke() as MutableState<TextFieldValue>)
    }
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { nav.popBackStack() }) { Text("返回") }
            Text("昵称设置", style = MaterialTheme.typography.titleLarge)
        }
        // Each new value passes through deletePrecedingChars with 20, and its result becomes the
        // field's value; the trailing button resets the field to an empty TextFieldValue.
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = deletePrecedingChars(it, 20) },
            placeholder = { LambdaHolderD.fourthLambda.r.invoke(currentComposer, 0) },
            trailingIcon = {
                IconButton(onClick = { text.value = TextFieldValue() }) { LambdaHolderD.secondLambda.r.invoke(currentComposer, 0) }
            },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The text is trimmed first, so "  ab " saves "ab". A blank name neither saves nor leaves,
        // and the tap then does nothing.
        Button(
            onClick = {
                val name = text.value.text.trim()
                if (name.isNotEmpty()) {
                    nav.previousBackStackEntry?.savedStateHandle?.set("new_nickname", name)
                    nav.popBackStack()
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("保存") }
    }
}

/**
 * Cancels the account: after the notice and the confirmation the request is sent; once the server
 * took it, the session and the user's data are gone and the app is back at login.
 */
@Composable
fun CancelAccountScreen() {
    val nav = LocalNavController.current
    val repository: SubmitRepository = viewModel()
    val confirm = remember { mutableStateOf(false) }
    // Keyed on Unit, SubmitRequestCoroutine starts once with the repository and nav controller
    // before any confirmation; the request is dispatched later from the dialog.
    LaunchedEffect(Unit) {
        SubmitRequestCoroutine(repository, nav)(this)
    }
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { nav.popBackStack() }) { Text("返回") }
            Text("注销账号", style = MaterialTheme.typography.titleLarge)
        }
        Text("注销后，账号的资料、点亮的城市和绑定关系将被删除且无法恢复。")
        Button(onClick = { confirm.value = true }, modifier = Modifier.fillMaxWidth()) { Text("申请注销") }
    }
    // Confirm and cancel both close the dialog first. Only confirm goes on to call
    // ActionDispatcher kind 18 with the repository.
    if (confirm.value) {
        AlertDialog(
            onDismissRequest = { confirm.value = false },
            title = { Text("确认注销账号？") },
            confirmButton = {
                TextButton(onClick = {
                    confirm.value = false
                    ActionDispatcher(18, repository)()
                }) { Text("确认注销") }
            },
            dismissButton = { TextButton(onClick = { confirm.value = false }) { Text("取消") } },
        )
    }
}
