package com.norretia.puzzle.bao_1.others;

import android.content.Context;
import android.graphics.Bitmap;

import com.norretia.puzzle.bao_1.asyncs.AsyncThumbnailLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The photos of the media store grouped by album (bucket), albums in the order first met. */
public class MediaBucket {

    public interface OnBucketCoverLoadListener {
        void onBucketCoverLoadSuccess(Bitmap bitmap, MediaItem item);
    }

    /** Side of a bucket cover, in pixels. */
    static final int COVER_SIZE = 160;

    private final Map<String, List<MediaItem>> buckets = new LinkedHashMap<>();

    void add(MediaItem item) {
        List<MediaItem> list = buckets.get(item.getBuketId());
        if (list == null) {
            list = new ArrayList<>();
            buckets.put(item.getBuketId(), list);
        }
        list.add(item);
    }

    public List<List<MediaItem>> getBucketList() {
        return new ArrayList<>(buckets.values());
    }

    /** Loads the thumbnail of the bucket's first photo in the background; the listener runs on the main thread. */
    public void bucketCover(Context context, String bucketId, final OnBucketCoverLoadListener listener) {
        List<MediaItem> list = buckets.get(bucketId);
        if (list == null || list.isEmpty()) {
            return;
        }
        final MediaItem item = list.get(0);
        AsyncThumbnailLoader.loadThumb(context, item.getImgUri(), COVER_SIZE,
                bitmap -> listener.onBucketCoverLoadSuccess(bitmap, item));
    }
}
