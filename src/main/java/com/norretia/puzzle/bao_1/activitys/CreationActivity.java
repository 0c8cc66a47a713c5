package com.norretia.puzzle.bao_1.activitys;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The saved-works list FileAdapter belongs to. Only the state FileAdapter reads is here: nothing in
 * the app opens this screen (ui.image.ImageListActivity lists the saved works).
 */
public class CreationActivity extends Activity {
    /** Row of the preview FileAdapter opens. */
    public static int pos;
    /** The listed image paths, in the rows' order. */
    public static ArrayList imageallray = new ArrayList();
}
