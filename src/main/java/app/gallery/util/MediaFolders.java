package app.gallery.util;

import android.os.Environment;

import java.io.File;

/**
 * The six folders of saved media, under the app's folder in the device's public storage.
 * Nothing here creates them.
 */
public class MediaFolders {

    /**
     * The path is fixed once, when the class loads, from the storage root at that time. All six
     * folders sit directly under it.
     */
    public static final File appDir = new File(Environment.getExternalStorageDirectory(), "Gallery");
    public static final File savedMediaDir = new File(appDir, "Saved");
    public static final File savedMediaSecondDir = new File(appDir, "Second");
    public static final File savedMediaThirdDir = new File(appDir, "Third");
    public static final File savedMediaFourthDir = new File(appDir, "Fourth");
    public static final File savedMediaFifthDir = new File(appDir, "Fifth");
    public static final File savedMediaSixthDir = new File(appDir, "Sixth");
}
