package com.norretia.puzzle.bao_1.others;

import android.net.Uri;

/** One photo of the media store: its album (bucket) and its content Uri. */
public class MediaItem {

    private final String buketId;
    private final String buketDisplayName;
    private final Uri imgUri;

    public MediaItem(String buketId, String buketDisplayName, Uri imgUri) {
        this.buketId = buketId;
        this.buketDisplayName = buketDisplayName;
        this.imgUri = imgUri;
    }

    public String getBuketId() {
        return buketId;
    }

    public String getBuketDisplayName() {
        return buketDisplayName;
    }

    public Uri getImgUri() {
        return imgUri;
    }
}
