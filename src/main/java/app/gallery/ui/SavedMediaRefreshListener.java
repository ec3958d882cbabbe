package app.gallery.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the files of SavedMediaFragment when its list is pulled down, then ends the spinner.
 */
public class SavedMediaRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public SavedMediaFragment fragment;

    public SavedMediaRefreshListener(SavedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFiles();
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
