package app.login.ui;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The routes of the login graph (RouteLambda's index 13): the phone login, and the bind-phone page
 * that a platform login without a phone goes on to; canBack is an optional query argument, so
 * "bind_phone" alone matches too. Each draws LoginNavHostContent (as LoginComposables' lambdas hold it).
 */
public final class LoginGraph implements Function1<NavGraphBuilder, kotlin.Unit> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public kotlin.Unit invoke(NavGraphBuilder builder) {
        NavGraphBuilderKt.composable(builder, "phone_login", (List) Collections.emptyList(), (List) Collections.emptyList(),
                null, null, null, null, null, content(LoginNavHostContent.phoneLoginInstance));
        NavGraphBuilderKt.composable(builder, "bind_phone?canBack={canBack}", (List) Collections.emptyList(), (List) Collections.emptyList(),
                null, null, null, null, null, content(LoginNavHostContent.bindPhoneInstance));
        return kotlin.Unit.INSTANCE;
    }

    /** A destination's content: the runtime's receiver, entry and composer handed on in their shrunk types. */
    private static Function4 content(LoginNavHostContent page) {
        return (scope, entry, composer, changed) -> {
            page.g(s.g_2.wrap((androidx.compose.animation.AnimatedContentScope) scope),
                    v3.i_2.wrap((androidx.navigation.NavBackStackEntry) entry),
                    V.o_2.wrap((androidx.compose.runtime.Composer) composer), changed);
            return kotlin.Unit.INSTANCE;
        };
    }
}
