/*
 * Fills a RecyclerView with one square, centre-cropped ImageView per file. Each thumbnail is
 * decoded while the cell is bound, and a tap reports the holder's position at that moment,
 * together with the file, to the listener. The file list is the caller's own object, kept by
 * reference, so changes to it show up the next time cells are counted or bound.
 */
package app.gallery.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.callback.ItemClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * One square thumbnail cell per file; a tap hands the cell's position in the list and its file
 * to the listener.
 */
public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.ViewHolder> {

    /**
     * Target length in pixels of a photo thumbnail's longer side, used to choose the decode sample
     * factor.
     */
    private static final int THUMBNAIL_SIZE = 256;

    public Activity activity;
    public ArrayList<File> files;
    public ItemClickListener listener;

    public MediaGridAdapter(Activity activity, ArrayList<File> files, ItemClickListener listener) {
        this.activity = activity;
        this.files = files;
        this.listener = listener;
    }

    /**
     * Only a name ending in ".mp4", in any letter case, counts as video. Every other file is
     * decoded as an image.
     */
    public static boolean isVideo(File file) {
        return file.getName().toLowerCase().endsWith(".mp4");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passing the width spec as the height spec too makes each cell exactly as tall as
                // it is wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = files.get(position);
        holder.image.setImageBitmap(thumbnail(file));
        // The position is read when the tap happens, not when the cell was bound, so a cell that
        // has moved since binding reports its current place.
        holder.image.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    private static Bitmap thumbnail(File file) {
        if (isVideo(file)) {
            // The platform builds video thumbnails at its mini size and returns null when no frame
            // can be read, which leaves the cell blank.
            return ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, so the sample factor can be chosen before any
        // pixels are loaded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // For example, 4000x3000 gives 4000/256 = 15, and the decoder may round that down to a
        // power of two, such as 8. An image whose longer side is under 256 gives 0, which the
        // outer max raises to 1, meaning full size.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / THUMBNAIL_SIZE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
