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
 * "bind_phone" alone matches too.
 */
public final class LoginGraph implements Function1<NavGraphBuilder, kotlin.Unit> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public kotlin.Unit invoke(NavGraphBuilder builder) {
        NavGraphBuilderKt.composable(builder, "phone_login", (List) Collections.emptyList(), (List) Collections.emptyList(),
                null, null, null, null, null, (Function4) LoginComposables.phoneLoginLambda.r);
        NavGraphBuilderKt.composable(builder, "bind_phone?canBack={canBack}", (List) Collections.emptyList(), (List) Collections.emptyList(),
                null, null, null, null, null, (Function4) LoginComposables.bindPhoneLambda.r);
        return kotlin.Unit.INSTANCE;
    }
}
