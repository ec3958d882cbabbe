/*
 * Callback with two click events: one for a TrayModel, one for a NodeModel, each with a position.
 */
package app.gallery.callback;

import com.chandreshtech.videostatus.downloader.model.FBStoryModel.NodeModel;
import com.chandreshtech.videostatus.downloader.model.story.TrayModel;

public interface StoryClickListener {

    void onTrayClick(int position, TrayModel trayModel);

    void onNodeClick(int position, NodeModel node);
}
