package app.gallery.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the files of SavedMediaSixthFragment when its list is pulled down, then ends the spinner.
 */
public class SavedMediaSixthRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public SavedMediaSixthFragment fragment;

    public SavedMediaSixthRefreshListener(SavedMediaSixthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFiles();
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
