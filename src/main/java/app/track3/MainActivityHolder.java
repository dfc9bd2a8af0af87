/*
 * Plain holder that keeps the MainActivity and d2.q_2 it is given in final fields, for callers to
 * read together.
 */
package app.track3;

import com.iq.zujimap.ui.act.MainActivity;

public final class MainActivityHolder {
    public final MainActivity activity;
    public final d2.q_2 viewModel;

    public MainActivityHolder(g2.h_2 owner, MainActivity mainActivity, d2.q_2 viewModel) {
        this.activity = mainActivity;
        this.viewModel = viewModel;
    }
}
