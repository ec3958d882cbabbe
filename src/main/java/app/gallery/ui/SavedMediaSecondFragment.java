/*
 * Shows the entries of MediaFolders.savedMediaSecondDir through a MediaGridAdapter and opens
 * FullViewActivity when an item is clicked. onCreateView wires swipe-to-refresh to a listener
 * given this fragment. Each onResume calls loadFiles, which rebuilds mediaFiles and the adapter.
 * The host must be a GalleryActivity, since onAttach and onResume both cast to it.
 */
package app.gallery.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.chandreshtech.videostatus.downloader.R;
import com.chandreshtech.videostatus.downloader.activity.FullViewActivity;
import com.chandreshtech.videostatus.downloader.activity.GalleryActivity;

import app.databinding.HistoryFragmentBinding;
import app.gallery.adapter.MediaGridAdapter;
import app.gallery.callback.ItemClickListener;
import app.gallery.util.MediaFolders;

import java.io.File;
import java.util.ArrayList;

public class SavedMediaSecondFragment extends Fragment implements ItemClickListener {

    /**
     * Set in onCreateView; loadFiles reads its recyclerView, so loadFiles must not run before the
     * view is created.
     */
    public HistoryFragmentBinding binding;
    public GalleryActivity activity;
    /**
     * Replaced on each successful listing; its order defines the index that onItemClick sends.
     */
    public ArrayList<File> mediaFiles;
    public MediaGridAdapter adapter;

    public SavedMediaSecondFragment() {


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (GalleryActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "m" argument; its value is not used
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.history_fragment, container, false);
        binding.swipeRefreshLayout.setOnRefreshListener(new SavedMediaSecondRefreshListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Marks the lifecycle call as handled, then reloads the list
        super.onResume();
        // Caches the host again, then re-reads the folder so changes made while paused show up.
        activity = (GalleryActivity) getActivity();
        loadFiles();
    }

    @Override
    public void onItemClick(int position, File clickedFile) {
        // The clicked File itself is not sent. A click on the third entry sends position 2 plus
        // all of mediaFiles, which goes as a Serializable extra because ArrayList and File are
        // both Serializable.
        Intent in = new Intent(activity, FullViewActivity.class);
        in.putExtra("ImageDataFile", mediaFiles);
        in.putExtra("Position", position);
        activity.startActivity(in);
    }


    public final void loadFiles() {
        // This is null when the folder is missing or unreadable, and the old adapter and list then stay.
        // An empty folder gives an empty grid; entries come unsorted, subfolders included.
        File[] currentFiles = MediaFolders.savedMediaSecondDir.listFiles();
        if (currentFiles != null) {
            mediaFiles = new ArrayList<>();
            for (File file : currentFiles) {
                mediaFiles.add(file);
            }
            // A new adapter on each load, built from the list just stored in mediaFiles, so click
            // positions index that list.
            adapter = new MediaGridAdapter(activity, mediaFiles, this);
            binding.recyclerView.setAdapter(adapter);
        }
    }
}
