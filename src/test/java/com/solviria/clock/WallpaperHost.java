package com.solviria.clock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the system's part for the live wallpaper under Robolectric: creates the service and its
 * engine, hands the engine a screen-sized surface that draws into {@link #frame}, then reports the
 * surface and makes the wallpaper visible.
 */
class WallpaperHost {
    final MyWallpaperService service;
    final WallpaperService.Engine engine;
    final SurfaceHolder holder;
    final Bitmap frame;
    int frames;

    WallpaperHost() {
        service = Robolectric.setupService(MyWallpaperService.class);
        engine = service.onCreateEngine();
        int width = MyWallpaperService.screenWidth;
        int height = MyWallpaperService.screenHeight;
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        holder = engine.getSurfaceHolder();
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        ReflectionHelpers.setField(holder, "mSurface", new Surface() {
            @Override
            public Canvas lockCanvas(Rect dirty) {
                frames++;
                return new Canvas(frame);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
            }

            @Override
            public boolean isValid() {
                return true;
            }
        });
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
        engine.onVisibilityChanged(true);
    }
}
