/*
 * Shows the files from the intent full screen, one pager page per file. Each page is built when
 * the pager needs it: a VideoView for .mp4 files or an ImageView holding the decoded picture. The
 * page is removed again when the pager drops it. Whenever the pager sets its current page, the
 * video on that page starts and every other loaded video pauses. The "ImageDataFile" extra must be
 * present, because the page count reads its size.
 */
package com.chandreshtech.videostatus.downloader.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chandreshtech.videostatus.downloader.R;

import app.gallery.adapter.MediaGridAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the files of "ImageDataFile" full screen, one page each, opening at "Position";
 * the video of the current page plays.
 */
public class FullViewActivity extends Activity {

    public ArrayList<File> files;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view);
        // The list is read before the adapter is set, because the pager asks getCount for the page
        // count through it.
        files = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the page view itself, so identity is enough to match
                // them.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                File file = files.get(position);
                View page;
                // Uses the same .mp4 test as the grid, so a grid cell and its full-screen page
                // agree on whether a file is a video.
                if (MediaGridAdapter.isVideo(file)) {
                    VideoView video = new VideoView(FullViewActivity.this);
                    video.setVideoPath(file.getPath());
                    page = video;
                } else {
                    ImageView image = new ImageView(FullViewActivity.this);
                    // The picture is decoded at its full size here, with no sample factor.
                    image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                    page = image;
                }
                container.addView(page);
                return page;
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Walks every loaded page, which may include the pages beside the current one.
                // Only a VideoView that is the current page starts; other VideoViews pause, and
                // images are left alone.
                for (int i = 0; i < container.getChildCount(); i++) {
                    View child = container.getChildAt(i);
                    if (child == object && child instanceof VideoView) {
                        ((VideoView) child).start();
                    } else if (child instanceof VideoView) {
                        ((VideoView) child).pause();
                    }
                }
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the view that instantiateItem added, so removing it undoes that
                // step.
                container.removeView((View) object);
            }
        });
        // The page is chosen after the adapter is set, so there are pages to move to. With no
        // "Position" extra, the first page opens.
        viewPager.setCurrentItem(getIntent().getIntExtra("Position", 0));
    }
}
