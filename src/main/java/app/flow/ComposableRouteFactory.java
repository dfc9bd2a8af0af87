/*
 * Supplies the content of each navigation route as a Compose lambda, with one shared instance per
 * route index. invoke is called with the animated scope, the back-stack entry, the composer and a
 * changed-flags number, and switches on that index. Each branch makes the same
 * checkComposableParams call, draws one screen composable, then passes a fixed title string to
 * CommonUtils.DisplayText. Routes 1, 4 and 19 read their arguments from the entry's bundle. Routes
 * 1 and 19 cache them in remember groups, so the bundle is read only when nothing is stored yet.
 */
package app.flow;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavBackStackEntryImpl;

import app.about.AboutUtils;
import app.feedback.CacheManager;
import app.captions.HomeComposables;
import app.checks.ArgumentChecks;
import app.collections.CollectionsUtil;
import app.ui3.ComposeHelper;
import app.crypto.CryptoUtil;
import app.cursor.CursorUtil;
import app.database.migration.AccountPanels;
import app.helper.AppHelper;
import app.location.LocationManager2;
import app.permission.PermissionScreens;
import app.sections.SectionLists;
import app.settings.LocationSettings;
import app.sport.SportRowContent;
import app.ui2.TemplateVideoScreen;
import app.text.StringUtils;
import app.track2.TrackBase;
import app.ui.recording.SqlExecutor;
import app.ui.UiUtils;
import app.share.UnlockScreenKt;
import app.util2.CommonUtils;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposableRouteFactory implements Function4 {
    /**
     * Index 0 is the web route; each instance below carries its own index and is shared, so a
     * route always maps to the same object.
     */
    public static final ComposableRouteFactory webScreen = new ComposableRouteFactory(0);
    public static final ComposableRouteFactory albumDetailScreen = new ComposableRouteFactory(1);
    public static final ComposableRouteFactory homeScreen = new ComposableRouteFactory(2);
    public static final ComposableRouteFactory citySelectScreen = new ComposableRouteFactory(3);
    public static final ComposableRouteFactory phoneBindScreen = new ComposableRouteFactory(4);
    public static final ComposableRouteFactory darkModeScreen = new ComposableRouteFactory(5);
    public static final ComposableRouteFactory albumSettingsScreen = new ComposableRouteFactory(6);
    public static final ComposableRouteFactory locateSettingsScreen = new ComposableRouteFactory(7);
    public static final ComposableRouteFactory trackSettingsScreen = new ComposableRouteFactory(8);
    public static final ComposableRouteFactory aboutScreen = new ComposableRouteFactory(9);
    public static final ComposableRouteFactory unlockModelScreen = new ComposableRouteFactory(10);
    public static final ComposableRouteFactory cityListScreen = new ComposableRouteFactory(11);
    public static final ComposableRouteFactory footprintAlbumScreen = new ComposableRouteFactory(12);
    public static final ComposableRouteFactory nicknameSettingsScreen = new ComposableRouteFactory(13);
    public static final ComposableRouteFactory templateDetailScreen = new ComposableRouteFactory(14);
    public static final ComposableRouteFactory cancelAccountScreen = new ComposableRouteFactory(15);
    public static final ComposableRouteFactory animationEditScreen = new ComposableRouteFactory(16);
    public static final ComposableRouteFactory accountSettingsScreen = new ComposableRouteFactory(17);
    public static final ComposableRouteFactory templateListScreen = new ComposableRouteFactory(18);
    public static final ComposableRouteFactory cityDetailScreen = new ComposableRouteFactory(19);
    public static final ComposableRouteFactory feedbackScreen = new ComposableRouteFactory(20);
    // ThemeTokens wraps the bodies under these names: lambda1 to lambda21 are the routes 0 to 20.
    public static final ComposableRouteFactory lambda1 = webScreen, lambda2 = albumDetailScreen, lambda3 = homeScreen,
            lambda4 = citySelectScreen, lambda5 = phoneBindScreen, lambda6 = darkModeScreen, lambda7 = albumSettingsScreen,
            lambda8 = locateSettingsScreen, lambda9 = trackSettingsScreen, lambda10 = aboutScreen, lambda11 = unlockModelScreen,
            lambda12 = cityListScreen, lambda13 = footprintAlbumScreen, lambda14 = nicknameSettingsScreen,
            lambda15 = templateDetailScreen, lambda16 = cancelAccountScreen, lambda17 = animationEditScreen,
            lambda18 = accountSettingsScreen, lambda19 = templateListScreen, lambda20 = cityDetailScreen, lambda21 = feedbackScreen;
    /**
     * Fixed per instance; 0 to 19 have their own branch, and any other value, including 20, falls
     * to the default branch that renders the feedback screen.
     */
    public final int routeIndex;

    public ComposableRouteFactory(int i) {
        this.routeIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object composerKey;
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        // These casts fail with ClassCastException if the caller passes other types.
        ComposerImpl composer = (ComposerImpl) obj3;
        switch (this.routeIndex) {
            case 0:
                // Route 0 checks the parameters, renders CryptoUtil.WebScreen with changed flags 0
                // and then shows the title.
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                CryptoUtil.WebScreen(0, composer);
                CommonUtils.DisplayText("网页", composer, 6);
                return Unit.INSTANCE;
            case 1: {
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                NavBackStackEntry entryImpl = it;
                // Replace group with a fixed key: rememberedValue returns the empty sentinel only
                // when nothing is stored yet. The bundle is therefore read once, and the stored
                // Long is reused on recomposition.
                composer.startReplaceGroup(1849434622);
                composerKey = Composer.Companion.getEmpty();
                Object next = composer.rememberedValue();
                if (next == composerKey) {
                    BaseBundle bundle = entryImpl.getArguments();
                    // A missing bundle yields id 0; BaseBundle.getLong also returns 0 for an
                    // absent key.
                    next = Long.valueOf(bundle != null ? bundle.getLong("id") : 0L);
                    composer.updateRememberedValue(next);
                }
                long jLongValue = ((Number) next).longValue();
                // Each startReplaceGroup needs its matching end before the next group starts, or
                // the composition structure goes out of step.
                composer.end(false);
                composer.startReplaceGroup(1849434622);
                Object next2 = composer.rememberedValue();
                if (next2 == composerKey) {
                    BaseBundle bundle2 = entryImpl.getArguments();
                    // Same pattern for the type, defaulting to 0 when there is no bundle or no
                    // key.
                    next2 = Integer.valueOf(bundle2 != null ? bundle2.getInt("type") : 0);
                    composer.updateRememberedValue(next2);
                }
                int iIntValue2 = ((Number) next2).intValue();
                composer.end(false);
                // Example: arguments id=15 and type=2 give showMediaPreview(15, 2, ...) on every
                // recomposition. Because the values are cached, this holds even if the entry's
                // arguments change later.
                HomeComposables.showMediaPreview(jLongValue, iIntValue2, composer, 54);
                CommonUtils.DisplayText("相册详情", composer, 6);
                return Unit.INSTANCE;
            }
            case 2:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                // Route 2 (homeScreen) renders HomeComposables.showScaffoldContent.
                HomeComposables.showScaffoldContent(0, composer);
                CommonUtils.DisplayText("首页", composer, 6);
                return Unit.INSTANCE;
            case 3:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                // Route 3 renders AppHelper.CitySelectScreen.
                AppHelper.CitySelectScreen(0, composer);
                CommonUtils.DisplayText("选择城市", composer, 6);
                return Unit.INSTANCE;
            case 4: {
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                BaseBundle bundle3 = it.getArguments();
                // Route 4 reads canBack directly on every composition instead of remembering it;
                // no bundle or no key gives false.
                CursorUtil.BindPhoneScreen(0, 0, composer, bundle3 != null ? bundle3.getBoolean("canBack") : false);
                CommonUtils.DisplayText("绑定手机号", composer, 6);
                return Unit.INSTANCE;
            }
            case 5:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                // Route 5 (darkModeScreen) renders TrackBase.TrackSettingsContent, while route 8
                // below renders TrackBase.TrackSettingsScreen.
                TrackBase.TrackSettingsContent(0, composer);
                CommonUtils.DisplayText("深色模式", composer, 6);
                return Unit.INSTANCE;
            // Routes 6 to 18 take no arguments and follow the same three steps: check, render the
            // named composable with flags 0, show the title.
            case 6:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                ComposeHelper.AlbumSettingsScreen(0, composer);
                CommonUtils.DisplayText("相册设置", composer, 6);
                return Unit.INSTANCE;
            case 7:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                LocationSettings.BackgroundLocationScreen(0, composer);
                CommonUtils.DisplayText("后台定位设置", composer, 6);
                return Unit.INSTANCE;
            case 8:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                TrackBase.TrackSettingsScreen(0, composer);
                CommonUtils.DisplayText("轨迹设置", composer, 6);
                return Unit.INSTANCE;
            case 9:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                AboutUtils.AboutContent(0, composer);
                CommonUtils.DisplayText("关于", composer, 6);
                return Unit.INSTANCE;
            case 10:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                UnlockScreenKt.showUnlockScreen(0, composer);
                CommonUtils.DisplayText("解锁模型", composer, 6);
                return Unit.INSTANCE;
            case 11:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                // Route 11 (cityListScreen) renders AppUtils.MapHintSection, and route 18 below
                // uses AppUtils.GuideScreen.
                AppUtils.MapHintSection(0, composer);
                CommonUtils.DisplayText("相册城市列表", composer, 6);
                return Unit.INSTANCE;
            case 12:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                // Route 12 (footprintAlbumScreen) renders PermissionScreens.permissionScreen.
                PermissionScreens.permissionScreen(0, composer);
                CommonUtils.DisplayText("足迹相册", composer, 6);
                return Unit.INSTANCE;
            case 13:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                UiUtils.UserProfileCard(0, composer);
                CommonUtils.DisplayText("昵称设置", composer, 6);
                return Unit.INSTANCE;
            case 14:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                TemplateVideoScreen.VideoScreen(0, composer);
                CommonUtils.DisplayText("模板详情", composer, 6);
                return Unit.INSTANCE;
            case 15:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                SportRowContent.CancelAccountScreen(0, composer);
                CommonUtils.DisplayText("注销账号", composer, 6);
                return Unit.INSTANCE;
            case 16:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                SqlExecutor.AnimationEditScreen(0, composer);
                CommonUtils.DisplayText("动画编辑", composer, 6);
                return Unit.INSTANCE;
            case 17:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                // Route 17 (accountSettingsScreen) renders AccountPanels.EmptyStatePanel.
                AccountPanels.EmptyStatePanel(0, composer);
                CommonUtils.DisplayText("账号设置", composer, 6);
                return Unit.INSTANCE;
            case 18:
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                AppUtils.GuideScreen(0, composer);
                CommonUtils.DisplayText("模板列表", composer, 6);
                return Unit.INSTANCE;
            case 19: {
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                NavBackStackEntry navArguments = it;
                composer.startReplaceGroup(1849434622);
                composerKey = Composer.Companion.getEmpty();
                Object next3 = composer.rememberedValue();
                if (next3 == composerKey) {
                    BaseBundle bundle4 = navArguments.getArguments();
                    // The city string stays null when there is no bundle or no key, and that null
                    // is what gets remembered.
                    next3 = bundle4 != null ? bundle4.getString("city") : null;
                    composer.updateRememberedValue(next3);
                }
                String str = (String) next3;
                // The next two values come through LocationManager2.nextRemembered with the same
                // group key. Each is tested against the same empty sentinel, so it is computed
                // only when its slot holds nothing yet.
                Object objD = LocationManager2.nextRemembered(composer, false, 1849434622);
                if (objD == composerKey) {
                    BaseBundle bundle5 = navArguments.getArguments();
                    String string = bundle5 != null ? bundle5.getString("ids") : null;
                    composer.updateRememberedValue(string);
                    objD = string;
                }
                String str2 = (String) objD;
                Object objD2 = LocationManager2.nextRemembered(composer, false, 1849434622);
                if (objD2 == composerKey) {
                    ArrayList arrayList = null;
                    // ids arrive as a '.'-separated list of numbers
                    if (str2 != null && str2.length() != 0) {
                        // Example: "3.17.42" split on '.' gives "3", "17" and "42", which become
                        // [3, 17, 42]. A part that is not a valid long makes Long.parseLong throw
                        // NumberFormatException during composition.
                        Iterable parts = StringUtils.split(str2, new char[]{'.'}, 6);
                        ArrayList arrayList2 = new ArrayList(CollectionsUtil.collectionSizeOrDefault(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            arrayList2.add(Long.valueOf(Long.parseLong(part)));
                        }
                        arrayList = arrayList2;
                    }
                    composer.updateRememberedValue(arrayList);
                    objD2 = arrayList;
                }
                List list = (List) objD2;
                // Closes the replace group still open after the last remembered read.
                composer.end(false);
                // Receives the city name and the id list, either of which may be null.
                SectionLists.drawSectionList(str, list, composer, 6);
                CommonUtils.DisplayText("相册城市详情", composer, 6);
                return Unit.INSTANCE;
            }
            default:
                // Covers index 20 and any index without its own case.
                ArgumentChecks.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                CacheManager.FeedbackScreen(0, composer);
                CommonUtils.DisplayText("反馈", composer, 6);
                return Unit.INSTANCE;
        }
    }
}
