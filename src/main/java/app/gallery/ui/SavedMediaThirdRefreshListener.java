package app.gallery.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the files of SavedMediaThirdFragment when its list is pulled down, then ends the spinner.
 */
public class SavedMediaThirdRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public SavedMediaThirdFragment fragment;

    public SavedMediaThirdRefreshListener(SavedMediaThirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFiles();
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
