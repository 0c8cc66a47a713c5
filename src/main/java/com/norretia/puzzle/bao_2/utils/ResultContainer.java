/*
 * Holds the freedom collage's entity list and background URI in one process-wide instance. Screens
 * read and change the list in place, and the state is written to a Bundle and read back from it
 * when the process is recreated.
 */
package com.norretia.puzzle.bao_2.utils;

import android.os.Bundle;

import com.norretia.puzzle.bao_2.multitouch.controller.ImageEntity;
import com.norretia.puzzle.bao_2.multitouch.controller.MultiTouchEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What the freedom collage holds, kept beyond the life of its view: the entities and the
 * background. A new collage clears it.
 */
public class ResultContainer {
    private static final String KEY_ENTITIES = "ResultContainer.imageEntities";
    private static final String KEY_BACKGROUND = "ResultContainer.photoBackgroundImage";
    /**
     * Created lazily by the synchronized getter, so only one instance exists.
     */
    private static ResultContainer instance;
    private ArrayList<MultiTouchEntity> mImageEntities = new ArrayList<>();
    private String mPhotoBackgroundImage;

    public static synchronized ResultContainer getInstance() {
        if (instance == null) {
            instance = new ResultContainer();
        }
        return instance;
    }

    public List<MultiTouchEntity> getImageEntities() {
        // Returns the live list, so callers change the container's contents directly.
        return mImageEntities;
    }

    public void removeImageEntity(ImageEntity entity) {
        mImageEntities.remove(entity);
    }

    public void setPhotoBackgroundImage(String uri) {
        mPhotoBackgroundImage = uri;
    }

    public String getPhotoBackgroundImage() {
        return mPhotoBackgroundImage;
    }

    public void clearAll() {
        mImageEntities.clear();
        mPhotoBackgroundImage = null;
    }

    public void saveToBundle(Bundle outState) {
        // Works because every entity is Parcelable as a MultiTouchEntity.
        outState.putParcelableArrayList(KEY_ENTITIES, mImageEntities);
        outState.putString(KEY_BACKGROUND, mPhotoBackgroundImage);
    }

    /**
     * Takes the saved state back when the process was started anew and holds nothing.
     */
    public void restoreFromBundle(Bundle savedInstanceState) {
        ArrayList<MultiTouchEntity> entities = savedInstanceState.getParcelableArrayList(KEY_ENTITIES);
        // Only fills an empty container, so entities still in memory are never added twice.
        if (mImageEntities.isEmpty() && entities != null) {
            mImageEntities.addAll(entities);
        }
        if (mPhotoBackgroundImage == null) {
            mPhotoBackgroundImage = savedInstanceState.getString(KEY_BACKGROUND);
        }
    }
}
