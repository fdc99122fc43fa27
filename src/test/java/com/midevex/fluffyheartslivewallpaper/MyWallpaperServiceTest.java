/*
 * Drives MyWallpaperService's engine by hand under Robolectric with native graphics. startEngine
 * creates the engine, gives it a surface that draws every frame into a Bitmap, and makes it
 * visible. Each test can then read the frame's pixels, the engine's p1 list or the main looper's
 * next scheduled task. Each test first writes a setting to the package-named SharedPreferences and
 * then checks how the engine responds.
 */
package com.midevex.fluffyheartslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperServiceTest {
    private static final int WIDTH = 320, HEIGHT = 470;

    private MyWallpaperService service = Robolectric.buildService(MyWallpaperService.class).create().get();
    private SharedPreferences prefs = service.getSharedPreferences(service.getPackageName(), Context.MODE_PRIVATE);
    /** The last frame that the engine drew on its surface. */
    private Bitmap frame;

    /** The surface that the system would give an attached engine: here each frame lands in a bitmap. */
    private class BitmapSurface extends Surface {
        @Override
        public Canvas lockCanvas(Rect dirty) {
            // A fresh bitmap on each lockCanvas, so frame always holds only the last frame drawn.
            frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            return new Canvas(frame);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }
    }

    /** Creates the engine as the system does and runs it up to its first frame. */
    private WallpaperService.Engine startEngine() {
        WallpaperService.Engine engine = service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        // These are private framework fields, set by name because nothing attaches the engine to a
        // window here; ReflectionHelpers fails if a field of that name is missing.
        ReflectionHelpers.setField(holder, "mSurface", new BitmapSurface());
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
        engine.onVisibilityChanged(true);
        return engine;
    }

    /** The share of the frame's pixels that have the given colour. */
    private double share(int rgb) {
        int[] pixels = new int[WIDTH * HEIGHT];
        frame.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
        int matching = 0;
        for (int pixel : pixels) {
            if ((pixel & 0xffffff) == rgb) matching++;
        }
        // The result is a fraction from 0 to 1; with 320 by 470 pixels, 120320 matching pixels
        // give exactly 0.8.
        return matching / (double) pixels.length;
    }

    @Test
    public void frameShowsTheSavedBackground() {
        // Each pair is a saved background index and the colour that must cover more than 80% of
        // the frame, which leaves room for whatever is drawn on top.
        int[][] backgroundColours = {{0, 0xF8BBD0}, {3, 0x81D4FA}};
        for (int[] background : backgroundColours) {
            prefs.edit().putInt("Backgroundvalue", background[0]).commit();
            frame = null;
            WallpaperService.Engine engine = startEngine();
            assertTrue("background " + background[0], share(background[1]) > 0.8);
            engine.onVisibilityChanged(false);
            engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        }
    }

    @Test
    public void touchSpawnsTrailsOnlyWhenTheTouchSettingIsOn() {
        WallpaperService.Engine engine = startEngine();
        int flags = ReflectionHelpers.getField(engine, "mWindowFlags");
        // On a device, touches reach an engine only when FLAG_NOT_TOUCHABLE is clear, so calling
        // onTouchEvent directly proves nothing without this check.
        assertEquals("the system delivers touches", 0, flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // A live reference, so later reads of trail see the engine's current contents as long as
        // p1 stays the same list object.
        List<?> trail = ReflectionHelpers.getField(engine, "p1");

        prefs.edit().putBoolean("check", false).commit();
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, trail.size());

        // No new event is sent: the finger is still down from ACTION_DOWN, so switching the
        // setting on must by itself start trails within 100 ms.
        prefs.edit().putBoolean("check", true).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int spawned = trail.size();
        assertTrue(spawned > 0);

        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(trail.size() <= spawned);
    }

    private static long nextFrameDelay() {
        // Milliseconds until the main looper's next task, read as the delay before the next frame.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void savedSpeedSetsTheDelayBetweenFrames() {
        WallpaperService.Engine engine = startEngine();
        assertEquals("nothing saved: the first speed, as the settings show", 50, nextFrameDelay());

        // Each pair is a saved speed index and the expected delay in ms; index 0, or nothing
        // saved, gives 50.
        int[][] speedDelays = {{1, 30}, {2, 10}};
        for (int[] speed : speedDelays) {
            prefs.edit().putInt("speedvalue", speed[0]).commit();
            // Making the engine visible again has it schedule its next frame with the newly saved
            // speed.
            engine.onVisibilityChanged(true);
            assertEquals("speed " + speed[0], speed[1], nextFrameDelay());
        }
    }
}
