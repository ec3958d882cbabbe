/*
 * Hosts a pager of six fragments, one per saved-media folder. The FOLDERS array supplies both the
 * page count and each tab title. Only the fragment of the visible page is resumed; the others are
 * held no further than started.
 */
package com.chandreshtech.videostatus.downloader.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chandreshtech.videostatus.downloader.R;

import app.gallery.ui.SavedMediaFifthFragment;
import app.gallery.ui.SavedMediaFourthFragment;
import app.gallery.ui.SavedMediaFragment;
import app.gallery.ui.SavedMediaSecondFragment;
import app.gallery.ui.SavedMediaSixthFragment;
import app.gallery.ui.SavedMediaThirdFragment;
import app.gallery.util.MediaFolders;

import java.io.File;

/**
 * The launcher: the six saved-media pages, one folder each, titled with the folder's name.
 */
public class GalleryActivity extends FragmentActivity {

    /**
     * The order must match the switch in getItem. Index 2, for example, is both the third folder's
     * title and SavedMediaThirdFragment, so reordering one side alone would mislabel the pages.
     */
    private static final File[] FOLDERS = {MediaFolders.savedMediaDir, MediaFolders.savedMediaSecondDir,
            MediaFolders.savedMediaThirdDir, MediaFolders.savedMediaFourthDir,
            MediaFolders.savedMediaFifthDir, MediaFolders.savedMediaSixthDir};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A new fragment is created only when the pager has none for that position.
                // Positions 5 and up fall to the default case, but getCount keeps positions within
                // 0 to 5.
                switch (position) {
                    case 0: return new SavedMediaFragment();
                    case 1: return new SavedMediaSecondFragment();
                    case 2: return new SavedMediaThirdFragment();
                    case 3: return new SavedMediaFourthFragment();
                    case 4: return new SavedMediaFifthFragment();
                    default: return new SavedMediaSixthFragment();
                }
            }

            @Override
            public int getCount() {
                return FOLDERS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The title is the folder's last path element; for the sixth page this is "Sixth".
                return FOLDERS[position].getName();
            }
        });
    }
}
