/*
 * Serves as one click listener for many unrelated views. The constructor stores a kind number and
 * a target object, and onClick switches on the kind, casts the target to the type that branch
 * expects and runs one action on it. Kinds 0 to 4 finish a WebActivity or drive text-field end
 * icons and a calendar selector. Kinds 5 to 8 act on a media PlayerControlView and its settings
 * popup, and any other kind animates the overflow controls of a PlayerControlViewLayoutManager.
 * Kind and target must match, since a mismatched target fails with ClassCastException at click
 * time.
 */
package app.flow;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerControlViewLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.iq.zujimap.ui.act.WebActivity;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 8 have their own cases, and anything else,
     * including negatives, goes to the default branch.
     */
    public final int kind;
    /**
     * Cast inside onClick to the type the chosen kind needs, so it has to be set together with a
     * matching kind.
     */
    public final Object target;

    public ClickActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                WebActivity webActivity = (WebActivity) obj;
                int flags = WebActivity.DEFAULT_FLAGS;
                // Closes the web screen; nothing else in this branch changes state.
                webActivity.finish();
                break;
            }
            case 1: {
                ClearTextEndIconDelegate clearDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearDelegate.editText;
                // With no attached EditText the click does nothing, not even an icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after clearing so the end icon reflects the now empty field.
                    clearDelegate.refreshIconState();
                    break;
                }
                break;
            }
            case 2:
                ((DropdownMenuEndIconDelegate) obj).showHideDropdown();
                break;
            case 3: {
                PasswordToggleEndIconDelegate passwordField2 = (PasswordToggleEndIconDelegate) obj;
                TextView textView = passwordField2.editText;
                // Without an EditText nothing is toggled and the icon is not refreshed.
                if (textView != null) {
                    // The cursor position is read before the transformation method is swapped,
                    // because the swap can move it. getSelectionEnd returns -1 when there is no
                    // selection, which the check below skips.
                    int textSize = textView.getSelectionEnd();
                    TextView textView2 = passwordField2.editText;
                    // toggle between hidden and visible password text, keeping the cursor
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordField2.editText.setTransformationMethod(null);
                    } else {
                        passwordField2.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (textSize >= 0) {
                        passwordField2.editText.setSelection(textSize);
                    }
                    // Refreshing after the toggle lets the icon show the new visible or hidden
                    // state.
                    passwordField2.refreshIconState();
                    break;
                }
                break;
            }
            case 4:
                ((MaterialCalendar) obj).toggleVisibleSelector();
                break;
            case 5: {
                PlayerControlView controlView = (PlayerControlView) obj;
                // Passes the negation of the current flag, so each click flips between full screen
                // and normal.
                controlView.updateIsFullscreen(!controlView.isFullScreen);
                break;
            }
            case 6: {
                // audio track selection: back to automatic
                PlayerControlView controlView2 = ((PlayerControlView.TrackSelectionAdapter) obj).playerControlView;
                // Does nothing, and leaves the settings popup open, when there is no player or the
                // player does not report command 29 as available.
                if (controlView2.player != null && ((BasePlayer) controlView2.player).isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = ((ExoPlayerImpl) controlView2.player).getTrackSelectionParameters();
                    Player player = controlView2.player;
                    // Starting the builder from the current parameters keeps every other selection
                    // setting; only the overrides for track type 1 are dropped, and that type is
                    // enabled again.
                    TrackSelectionParameters.Builder builder = new TrackSelectionParameters.Builder(parameters);
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    TrackSelectionParameters updated = new TrackSelectionParameters(builder);
                    ((ExoPlayerImpl) player).setTrackSelectionParameters(updated);
                    // Index 1 of the settings list's subtexts is updated so the settings row shows
                    // the new choice before the popup closes.
                    controlView2.settingsAdapter.subTexts[1] = controlView2.getResources().getString(2131951743);
                    controlView2.settingsWindow.dismiss();
                    break;
                }
                break;
            }
            case 7: {
                PlayerControlView.SettingViewHolder itemHolder = (PlayerControlView.SettingViewHolder) obj;
                PlayerControlView sheetFragment = itemHolder.playerControlView;
                RecyclerView.Adapter listAdapter = itemHolder.mBindingAdapter;
                // Starts as -1 and becomes a position only when the holder is bound to an adapter
                // that is also the one currently set on its owning RecyclerView. A holder that is
                // detached or bound to another adapter therefore stays at -1.
                int iG = -1;
                if (listAdapter != null) {
                    RecyclerView recyclerView = itemHolder.mOwnerRecyclerView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter listAdapter2 = recyclerView.getAdapter();
                        if (listAdapter2 != null) {
                            iG = itemHolder.mOwnerRecyclerView.getAdapterPositionInRecyclerView(itemHolder);
                            if (iG == -1 || itemHolder.mBindingAdapter != listAdapter2) {
                                iG = -1;
                            }
                        }
                    }
                }
                View view2 = sheetFragment.settingsButton;
                // Row 0 opens the playback speed submenu and row 1 the audio track submenu, both
                // anchored to the settings button; for example, a tap on the second row gives 1.
                // Any other result, including -1, just dismisses the popup.
                if (iG == 0) {
                    PlayerControlView.PlaybackSpeedAdapter currentSubMenu = sheetFragment.playbackSpeedAdapter;
                    sheetFragment.displaySettingsWindow(currentSubMenu, view2);
                } else if (iG == 1) {
                    PlayerControlView.TrackSelectionAdapter secondLevelMenu = sheetFragment.audioTrackSelectionAdapter;
                    sheetFragment.displaySettingsWindow(secondLevelMenu, view2);
                } else {
                    sheetFragment.settingsWindow.dismiss();
                }
                break;
            }
            case 8: {
                // text track selection: turn subtitles off
                PlayerControlView controlView3 = ((PlayerControlView.TrackSelectionAdapter) obj).playerControlView;
                if (controlView3.player != null && ((BasePlayer) controlView3.player).isCommandAvailable(29)) {
                    TrackSelectionParameters parameters2 = ((ExoPlayerImpl) controlView3.player).getTrackSelectionParameters();
                    Player player2 = controlView3.player;
                    TrackSelectionParameters.Builder builder2 = new TrackSelectionParameters.Builder(parameters2);
                    // Drops text-track overrides and clears the preferred languages and the
                    // undetermined-language fallback, so no text track is picked by preference.
                    // Unlike case 6, the settings row subtext is left unchanged.
                    builder2.clearOverridesOfType(3);
                    builder2.ignoredTextSelectionFlags = -3;
                    builder2.setPreferredTextLanguages(new String[0]);
                    builder2.selectUndeterminedTextLanguage = false;
                    TrackSelectionParameters updated2 = new TrackSelectionParameters(builder2);
                    ((ExoPlayerImpl) player2).setTrackSelectionParameters(updated2);
                    controlView3.settingsWindow.dismiss();
                    break;
                }
                break;
            }
            default: {
                PlayerControlViewLayoutManager controller = (PlayerControlViewLayoutManager) obj;
                // Runs for every clicked view, before and regardless of the id check below.
                controller.resetHideCallbacks();
                // The view id chooses the show or the hide animator; a view with neither id only
                // gets the callback reset.
                if (view.getId() == 2131362012) {
                    controller.overflowShowAnimator.start();
                } else if (view.getId() == 2131362011) {
                    controller.overflowHideAnimator.start();
                }
                break;
            }
        }
    }
}
