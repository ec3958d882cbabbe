/*
 * Drives the gallery through Robolectric using real files under the app folder. Each test writes
 * tiny PNGs or an empty .mp4 file into a saved-media folder, launches the activity through the
 * package's launch intent, moves the pager to a page and inspects that page's grid. The tests
 * cover cell counts per folder, tab titles, pull-to-refresh, taps that open the full-screen view
 * with the right list, position and video state, and a tap made after the folders have been
 * deleted.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chandreshtech.videostatus.downloader.R;
import com.chandreshtech.videostatus.downloader.activity.FullViewActivity;
import com.chandreshtech.videostatus.downloader.activity.GalleryActivity;

import app.gallery.util.MediaFolders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Runs before each test and is also called directly from one test.
     */
    @Before
    public void emptyFolders() {
        // The folders are static and outlive a test.
        File[] folders = MediaFolders.appDir.listFiles();
        // If the app folder does not exist, listFiles returns null and the loop ends at once. Each
        // folder's files are deleted first, because File.delete removes only empty directories.
        for (int i = 0; folders != null && i < folders.length; i++) {
            for (File file : folders[i].listFiles()) {
                file.delete();
            }
            folders[i].delete();
        }
    }

    @Test
    public void eachPageListsTheFilesOfItsFolder() throws Exception {
        picture(MediaFolders.savedMediaDir, "a.png");
        picture(MediaFolders.savedMediaDir, "b.png");
        picture(MediaFolders.savedMediaSixthDir, "c.png");
        MediaFolders.savedMediaSecondDir.mkdirs();
        GalleryActivity activity = launch();
        // Expected cell counts per page: two pictures on the first page and one on the sixth.
        // Every other page has none, whether its folder exists but is empty, like the second, or
        // was never created.
        int[] cells = {2, 0, 0, 0, 0, 1};
        for (int page = 0; page < cells.length; page++) {
            assertEquals("page " + page, cells[page], grid(activity, page).getChildCount());
        }
        // Checks that the tab title of the last page comes from the sixth folder's name.
        assertEquals(MediaFolders.savedMediaSixthDir.getName(),
                ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getPageTitle(5));
    }

    @Test
    public void pullingAPageDownReloadsIt() throws Exception {
        picture(MediaFolders.savedMediaThirdDir, "a.png");
        GalleryActivity activity = launch();
        RecyclerView grid = grid(activity, 2);
        picture(MediaFolders.savedMediaThirdDir, "b.png");
        SwipeRefreshLayout layout = (SwipeRefreshLayout) grid.getParent();
        // Setting the spinner on first means the assertion below proves that onRefresh turned it
        // off, not that it was never on.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
        // Idling the main looper lets the reloaded list reach the grid before its cells are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        // The count is 2 because b.png was written after launch, so only the reload can have added
        // it.
        assertEquals(2, grid.getChildCount());
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void tappingACellShowsItsFileFullScreen() throws Exception {
        picture(MediaFolders.savedMediaFifthDir, "a.png");
        File video = new File(MediaFolders.savedMediaFifthDir, "b.mp4");
        new FileOutputStream(video).close();
        // The expected list uses the order listFiles returns, so the comparison below needs the
        // page's list in that same order.
        ArrayList<File> files = new ArrayList<>(Arrays.asList(MediaFolders.savedMediaFifthDir.listFiles()));
        RecyclerView grid = grid(launch(), 4);
        for (int position = 0; position < files.size(); position++) {
            // The grid's context is the gallery activity, whose shadow records each intent it
            // starts.
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            Intent intent = shadowOf((GalleryActivity) grid.getContext()).getNextStartedActivity();
            assertEquals(files, intent.getSerializableExtra("ImageDataFile"));
            assertEquals(position, intent.getIntExtra("Position", -1));
            // A full view is built from the very intent the tap produced, so the extras are tested
            // end to end.
            FullViewActivity fullView = Robolectric.buildActivity(FullViewActivity.class, intent).setup().get();
            ViewPager pager = fullView.findViewById(R.id.viewPager);
            assertEquals(position, pager.getCurrentItem());
            // Only pages the pager has loaded are checked. The single VideoView must hold the .mp4
            // file and be started only when it is the current page.
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i) instanceof VideoView) {
                    ShadowVideoView shadow = shadowOf((VideoView) pager.getChildAt(i));
                    assertEquals(video.getPath(), shadow.getVideoPath());
                    assertEquals(files.get(position).equals(video) ? ShadowVideoView.START : ShadowVideoView.PAUSE,
                            shadow.getCurrentVideoState());
                }
            }
        }
    }

    @Test
    public void aCellTappedAfterItsFolderWentMissingStillShowsItsFile() throws Exception {
        picture(MediaFolders.savedMediaThirdDir, "a.png");
        ActivityController<GalleryActivity> controller = launchController();
        RecyclerView grid = grid(controller.get(), 2);
        // Deletes the folders while the activity is still alive. Pausing and resuming then checks
        // that resuming does not empty the grid before the tap.
        emptyFolders();
        controller.pause().resume();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // The intent still carries the one file listed before the deletion, even though that file
        // no longer exists.
        assertEquals(Arrays.asList(new File(MediaFolders.savedMediaThirdDir, "a.png")),
                intent.getSerializableExtra("ImageDataFile"));
    }

    private static GalleryActivity launch() {
        return launchController().get();
    }

    private static ActivityController<GalleryActivity> launchController() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Also checks that the manifest makes the gallery the launcher activity.
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GalleryActivity.class, intent).setup();
    }

    private static RecyclerView grid(GalleryActivity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page)
                .getView().findViewById(R.id.recyclerView);
    }

    private static void picture(File folder, String name) throws Exception {
        folder.mkdirs();
        // Writes a real 4x4 PNG, so the file holds valid image data for the grid to decode.
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
