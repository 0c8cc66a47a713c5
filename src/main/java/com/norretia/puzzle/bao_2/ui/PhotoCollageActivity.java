/*
 * Hosts the freedom collage's fragment in frame_container and, when the screen is first created,
 * starts the collage empty.
 */
package com.norretia.puzzle.bao_2.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_2.ui.fragment.PhotoCollageFragment;
import com.norretia.puzzle.bao_2.utils.ResultContainer;

/**
 * The freedom collage's screen: it holds PhotoCollageFragment, which starts on an empty canvas.
 */
public class PhotoCollageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photocollage);
        // Only on first creation. On recreation the fragment manager restores the fragment, and
        // the shared container keeps the entities and background it had.
        if (savedInstanceState == null) {
            ResultContainer.getInstance().clearAll();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, new PhotoCollageFragment()).commit();
        }
    }
}
