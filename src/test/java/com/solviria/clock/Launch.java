/*
 * Runs the dashboard and the wallpaper under Robolectric with native graphics and saves each as a
 * PNG. start() draws the dashboard's whole decor view into a bitmap of its laid-out size and
 * writes it, then writes the frame bitmap that a new WallpaperHost holds.
 */
package com.solviria.clock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app and the wallpaper under Robolectric as Android does, and writes what each shows to
 * target/launch: run with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    private static void write(Bitmap bitmap, String name) throws Exception {
        File file = new File("target/launch", name);
        // mkdirs creates target/launch on the first run; on later runs the folder already exists
        // and files of the same name are overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }

    @Test
    public void start() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View window = dashboard.getWindow().getDecorView();
        // The decor view's size comes from the layout pass done during setup and idling; a zero
        // width or height would make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        write(screen, "dashboard.png");

        write(new WallpaperHost().frame, "wallpaper.png");
    }
}
