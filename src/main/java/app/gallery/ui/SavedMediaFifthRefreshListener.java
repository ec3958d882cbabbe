package app.gallery.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the files of SavedMediaFifthFragment when its list is pulled down, then ends the spinner.
 */
public class SavedMediaFifthRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public SavedMediaFifthFragment fragment;

    public SavedMediaFifthRefreshListener(SavedMediaFifthFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on a pull. The spinner is switched off as soon as loadFiles returns, whatever it found.
     */
    @Override
    public void onRefresh() {
        fragment.loadFiles();
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
