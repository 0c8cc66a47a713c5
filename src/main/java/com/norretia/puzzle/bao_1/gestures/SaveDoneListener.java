package com.norretia.puzzle.bao_1.gestures;

import android.net.Uri;

/** The end of SaveToSD.saveImage, on the main thread. */
public interface SaveDoneListener {
    void onSaveDone(String path, Uri uri);

    void onSavingException(Exception e);
}
