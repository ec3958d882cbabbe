/*
 * Callback taking a clicked item's list position and its File.
 */
package app.gallery.callback;

import java.io.File;

public interface ItemClickListener {

    void onItemClick(int position, File mFile);

}
