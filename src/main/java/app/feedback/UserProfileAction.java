/*
 * Handles actions on a UserBean's profile rows through the navController held by a ShareCallback.
 * Type 0 passes the current nickname forward and opens the "nickname" route. Any other type opens
 * phone binding, but only while no phone is set.
 */
package app.feedback;

import androidx.lifecycle.SavedStateHandle;

import com.iq.zujimap.bean.UserBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import strings.StringMatcher;

import v3.BackStackEntry;
import v3.ShareCallback;

public final class UserProfileAction implements Function0 {

    public final UserBean user;
    public final int type;
    public final ShareCallback viewModel;

    public UserProfileAction(UserBean userBean, ShareCallback shareCallback, int type) {
        this.type = type;
        user = userBean;
        viewModel = shareCallback;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                String nickname = user.name;
                ShareCallback activityCallback = viewModel;
                // The nickname is stored only if it is non-empty and a current entry with a
                // SavedStateHandle exists. Navigation to "nickname" happens in every case.
                if (nickname != null && nickname.length() != 0) {
                    BackStackEntry navBackStackEntry = activityCallback.navController.currentEntry();
                    if (navBackStackEntry != null) {
                        SavedStateHandle saveStateHandle = navBackStackEntry.savedStateHandle();
                        if (saveStateHandle != null) {
                            // Written to the entry that is current before navigate is called.
                            saveStateHandle.set("nickname", nickname);
                        }
                    }
                }
                ShareCallback.navigate(activityCallback, "nickname");
                return Unit.INSTANCE;
            }
            default: {
                String phone = user.phone;
                // If a phone is already set, this type does nothing.
                if (phone == null || phone.length() == 0) {
                    // Substitutes the placeholder, giving "bind_phone?canBack=true".
                    String route = StringMatcher.replace("bind_phone?canBack={canBack}", "{canBack}", "true");
                    ShareCallback.navigate(viewModel, route);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
