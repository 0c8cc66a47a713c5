package com.norretia.puzzle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShotsTmp {
    @Test
    public void shots() throws Exception {
        TestSupport.appStarted();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            b.eraseColor(new int[]{0xFFE53935, 0xFF43A047, 0xFF1E88E5}[i]);
            File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "p" + i + ".jpg");
            try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 90, o); }
            paths.add(f.getPath());
        }
        shot(com.norretia.puzzle.ui.user.MyActivity.class, new Intent());
        shot(com.norretia.puzzle.ui.ad.vip.VipInfoActivity.class, new Intent());
        shot(com.norretia.puzzle.ui.ad.no_ad.ADCloseModeActivity.class, new Intent());
        shot(com.norretia.puzzle.bao_1.activitys.CollageActivity.class, new Intent().putStringArrayListExtra("path", paths));
        shot(com.norretia.puzzle.bao_2.ui.PhotoCollageActivity.class, new Intent().putExtra("methodType", 1));
        shot(com.norretia.puzzle.bao_2.ui.TemplateActivity.class, new Intent().putExtra("methodType", 2));
        shot(com.norretia.puzzle.ui.img.ImgActivity.class, new Intent());
        shot(com.norretia.puzzle.ui.shop.ShopActivity.class, new Intent());
        shot(com.norretia.puzzle.ui.puzzle.PuzzleVerticalActivity.class, new Intent().putStringArrayListExtra("path", paths));
        shot(com.norretia.puzzle.ui.image.ImageTypeActivity.class, new Intent());
    }

    private void shot(Class<? extends Activity> cls, Intent intent) throws Exception {
        Activity a = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30); }
        View v = a.getWindow().getDecorView();
        Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bm));
        try (FileOutputStream o = new FileOutputStream("/tmp/shots/" + cls.getSimpleName() + ".png")) { bm.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
