package app.gallery.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the files of SavedMediaSecondFragment when its list is pulled down, then ends the spinner.
 */
public class SavedMediaSecondRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public SavedMediaSecondFragment fragment;

    public SavedMediaSecondRefreshListener(SavedMediaSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFiles();
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
