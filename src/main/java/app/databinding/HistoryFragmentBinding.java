/*
 * Binds the history_fragment layout. The constructor hands the root view to the base binding, then
 * finds the swipe-refresh layout and the list inside that root by their ids. If an id is missing,
 * its field is null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chandreshtech.videostatus.downloader.R;

/**
 * The binding of layout/history_fragment, as the data-binding compiler would make it.
 */
public class HistoryFragmentBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    public HistoryFragmentBinding(View root) {
        super(root);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
