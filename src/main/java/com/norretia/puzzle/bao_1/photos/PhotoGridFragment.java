/*
 * Shows a list of media items in a GridView and reports the tapped item, with its cell view,
 * through a listener. The adapter reads one list object by position, and setDisplayData fills that
 * list in place. Thumbnails load lazily for each cell and stay in a map keyed by content Uri until
 * clearBitmapMemory empties it. The grid and adapter exist only after onCreateView, so a refresh
 * before then only updates the list.
 */
package com.norretia.puzzle.bao_1.photos;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.asyncs.AsyncThumbnailLoader;
import com.norretia.puzzle.bao_1.others.MediaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The photos of one album as a grid of thumbnails; a tap reports the photo. */
public class PhotoGridFragment extends Fragment {

    public interface OnPhotoItemSelected {
        void photoItemSelected(MediaItem item, View v);
    }

    private static final int THUMB_SIZE = 200;

    /**
     * Set from outside through setContext; while it is null, context() falls back to the
     * fragment's own attached context.
     */
    private Context mContext;
    private OnPhotoItemSelected mListener;
    private final List<MediaItem> mItems = new ArrayList<>();
    private final Map<Uri, Bitmap> mThumbs = new HashMap<>();
    private PhotoAdapter mAdapter;

    public void setContext(Context context) {
        mContext = context;
    }

    public void setOnPhotoItemSelected(OnPhotoItemSelected listener) {
        mListener = listener;
    }

    /** Shows items; with refresh the grid already on screen is redrawn. */
    public void setDisplayData(List<MediaItem> items, boolean refresh) {
        // The list is changed in place rather than replaced, so the adapter and the click listener
        // keep reading the same object.
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        if (refresh && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /** Drops the thumbnails held; they are decoded again when shown. */
    public void clearBitmapMemory() {
        mThumbs.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        GridView gridView = (GridView) inflater.inflate(R.layout.mult_image_grid_fragment, container, false);
        mAdapter = new PhotoAdapter();
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) {
                // The grid position maps straight to an index in mItems, the same list the adapter
                // counts.
                mListener.photoItemSelected(mItems.get(position), view);
            }
        });
        return gridView;
    }

    private Context context() {
        return mContext != null ? mContext : getContext();
    }

    class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context()).inflate(R.layout.view_photo_item, parent, false);
            }
            final ImageView img = convertView.findViewById(R.id.imgView);
            final Uri uri = mItems.get(position).getImgUri();
            // The tag records which photo this recycled cell now shows; the load callback below
            // compares against it.
            img.setTag(uri);
            Bitmap thumb = mThumbs.get(uri);
            // Setting a null bitmap clears the picture a recycled cell showed before, until the
            // new thumbnail arrives.
            img.setImageBitmap(thumb);
            if (thumb == null) {
                AsyncThumbnailLoader.loadThumb(context(), uri, THUMB_SIZE, bitmap -> {
                    // The bitmap is cached even when the cell has moved on, so the photo shows at
                    // once when the user scrolls back to it.
                    mThumbs.put(uri, bitmap);
                    // the cell may show another photo by now
                    if (uri.equals(img.getTag())) {
                        img.setImageBitmap(bitmap);
                    }
                });
            }
            return convertView;
        }
    }
}
