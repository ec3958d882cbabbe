package app.gallery.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the files of SavedMediaFourthFragment when its list is pulled down, then ends the spinner.
 */
public class SavedMediaFourthRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public SavedMediaFourthFragment fragment;

    public SavedMediaFourthRefreshListener(SavedMediaFourthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFiles();
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
