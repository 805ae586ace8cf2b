/*
 * Draws an analog clock live wallpaper one frame at a time. The constructor posts a RedrawTask to
 * a Handler. Each run calls drawClock, which paints the background, the dial and the rotated hands
 * onto the surface canvas, then posts the task again while the wallpaper is visible. The dial and
 * hand bitmaps are cached on the owning MyWallpaperService and reused across frames. They are
 * reloaded only when null, which happens after onVisibilityChanged clears them. Clock size,
 * vertical offset and the second-hand options are read from preferences again on every frame.
 */
package com.solviria.clock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.Constants;
import com.solviria.clock.util.PrefUtils;

import java.util.Calendar;

class ClockWallpaperEngine extends WallpaperService.Engine
{
	/**
	 * Every drawBitmap call uses this paint; filtering and dither smooth the scaled and rotated
	 * bitmaps.
	 */
	private Paint paint = new Paint();
	/**
	 * Controls whether drawClock schedules another frame; it becomes false when the surface is
	 * destroyed or the wallpaper is hidden.
	 */
	private boolean visible = true;
	/**
	 * A no-argument Handler binds to the Looper of the thread that builds the engine, so redraws
	 * run on that thread.
	 */
	private final Handler handler = new Handler();
	private final Runnable redrawTask = new RedrawTask(this);

	public ClockWallpaperEngine(MyWallpaperService service)
	{
		// Engine is an inner class of WallpaperService, so its superclass constructor has to be
		// invoked on the enclosing service instance.
		service.super();
		this.service = service;

		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		// The system hands touches to onTouchEvent only once they are enabled.
		setTouchEventsEnabled(true);

		// Starts the redraw loop; visible starts as true, so the first frame schedules the next
		// one.
		handler.post(redrawTask);
	}

	final MyWallpaperService service;

	/**
	 * Renders one frame and schedules the next. Canvas rotations add up, so each later rotate
	 * subtracts the angle already applied and leaves the canvas at that hand's absolute angle
	 * before the hand is drawn.
	 */
	final void drawClock() {

		// Read on every frame, but the dial index only matters when a cached dial or hand bitmap
		// is null and has to be reloaded.
		service.selectedDial = PrefUtils.getIntPref(service.getApplicationContext(), Constants.CLOCK_ID_KEY,
				0);
		service.selectedBackground = PrefUtils.getIntPref(service.getApplicationContext(), Constants.BG_ID_KEY,
				0);

		final SurfaceHolder holder = getSurfaceHolder();
		Canvas c = null;
		try {
			// lockCanvas can return null; the frame is then skipped, but the next redraw is still
			// scheduled below.
			c = holder.lockCanvas();
			if (c != null) {

				c.drawColor(Color.BLACK);
				// Passed as both width and height to scaleBitmap for the dial and every hand; it
				// is set by the size slider and defaults to CLOCK_SIZE / 2.
				final int widthRadius = PrefUtils.getIntPref(service.getApplicationContext(),
						"Indian Clock: PREF_TextSize", Constants.CLOCK_SIZE / 2);

				// Vertical offset added to the rotation pivot and to every dial and hand position;
				// 0 keeps the clock centered on the screen.
				int mClockPos = PrefUtils.getIntPref(service.getApplicationContext(), "Indian Clock: PREF_ClockPos",
						0);

				final Calendar calendar = Calendar.getInstance();
				// Calendar.HOUR is the 12-hour field (0 to 11), so noon and midnight both give an
				// angle of 0.
				int hour = calendar.get(Calendar.HOUR);
				final int minute = calendar.get(Calendar.MINUTE);
				final int second = calendar.get(Calendar.SECOND);
				final int millisecond = calendar.get(Calendar.MILLISECOND);

				//draw background
				if (service.backgroundBitmap == null) {
					// The background is reloaded here after onVisibilityChanged has cleared it,
					// since the drawBitmap call below draws it.
					service.loadScaledBackground();
				}
				c.drawBitmap(service.backgroundBitmap, 0, 0, paint);
				
				//load dial image
				if (service.dialBitmap == null) {
					service.dialBitmap = AppHelper.loadBitmap(service.getApplicationContext(),
							Constants.DIAL_IMAGES[service.selectedDial]);
				}
				
				//load hour hand
				if (service.hourHandBitmap == null) {
					service.hourHandBitmap = AppHelper.loadBitmap(service.getApplicationContext(),
							Constants.HOUR_HAND_IMAGES[service.selectedDial]);
				}
				
				//load min hand
				if (service.minuteHandBitmap == null) {
					service.minuteHandBitmap = AppHelper.loadBitmap(service.getApplicationContext(),
							Constants.MIN_HAND_IMAGES[service.selectedDial]);
				}
				
				//load sec hand
				if (service.secondHandBitmap == null) {
					service.secondHandBitmap = AppHelper.loadBitmap(service.getApplicationContext(),
							Constants.SEC_HAND_IMAGES[service.selectedDial]);
				}


				//dial
				Bitmap mBitmapA = AppHelper.scaleBitmap(service.dialBitmap, widthRadius, widthRadius);
				// Every bitmap is centered on (screenWidth / 2, screenHeight / 2 + mClockPos), the
				// same point each rotate pivots on, so the hands turn about the dial's center.
				c.drawBitmap(mBitmapA, service.screenWidth / 2 - mBitmapA.getWidth() / 2, service.screenHeight
						/ 2 - mBitmapA.getHeight() / 2 + mClockPos, paint);

				//hour
				int mhour = hour * 30 + minute / 2;
				// Hour angle in degrees is 30 per hour plus 1 per two minutes, e.g. 3:40 gives 90
				// + 20 = 110.
				c.rotate(mhour, service.screenWidth / 2, service.screenHeight / 2 + mClockPos);

				Bitmap mBitmapB = AppHelper.scaleBitmap(service.hourHandBitmap, widthRadius, widthRadius);
				c.drawBitmap(mBitmapB, service.screenWidth / 2 - mBitmapB.getWidth() / 2, service.screenHeight
						/ 2 - mBitmapB.getHeight() / 2 + mClockPos, paint);

				//min
				c.rotate(minute * 6 + second / 10 - mhour, service.screenWidth / 2,
						service.screenHeight / 2 + mClockPos);

				// The rotate above turns by minute * 6 + second / 10 minus the hour angle, leaving
				// the canvas at the absolute minute angle. At 3:40:30 that angle is 240 + 3 = 243,
				// reached by a turn of 243 - 110 = 133.
				Bitmap mBitmapC = AppHelper.scaleBitmap(service.minuteHandBitmap, widthRadius, widthRadius);
				c.drawBitmap(mBitmapC, service.screenWidth / 2 - mBitmapC.getWidth() / 2, service.screenHeight
						/ 2 - mBitmapC.getHeight() / 2 + mClockPos, paint);

				//sec
				boolean mShowSecondHand = PrefUtils.getBooleanPref(service.getApplicationContext(),
						Constants.SECOND_HAND_KEY, true);
				// Defaults to true, so the second hand is drawn until the switch turns it off.
				if (mShowSecondHand) {

					boolean mShowNewSecondPointerAnime = PrefUtils.getBooleanPref(service.getBaseContext(),
							Constants.SECOND_ANIM_KEY, false);
					// Smooth mode adds the milliseconds, so 30 s 500 ms gives 180 + 3 = 183
					// degrees. Otherwise the hand steps 6 degrees per whole second.
					if (mShowNewSecondPointerAnime) {

						service.offset = second * 6 + millisecond * 6f / 1000f;
						// Both branches subtract the minute angle already applied, so the canvas
						// reaches the absolute second angle stored in offset.
						c.rotate(service.offset - (minute * 6 + second / 10), service.screenWidth / 2, service.screenHeight / 2 + mClockPos);

					} else {
						service.offset = second * 6;
						c.rotate(service.offset - (minute * 6 + second / 10), service.screenWidth / 2, service.screenHeight / 2 + mClockPos);
					}
					Bitmap mBitmapD = AppHelper.scaleBitmap(service.secondHandBitmap, widthRadius, widthRadius);
					c.drawBitmap(mBitmapD, service.screenWidth / 2 - mBitmapD.getWidth() / 2, mClockPos
							+ (service.screenHeight / 2 - mBitmapD.getHeight() / 2), paint);

				}
			}
		} finally {
			// The finally block posts any locked canvas even if drawing threw, so the surface is
			// not left locked.
			if (c != null) {
				// unlockCanvas
				try {
					holder.unlockCanvasAndPost(c);
				} catch (java.lang.IllegalArgumentException e) {
					// ignored
				}
			}
		}

		// Reschedule the redraw in 16 ms
		handler.removeCallbacks(redrawTask);
		// Removing pending callbacks before posting keeps a single redraw chain, even when
		// onVisibilityChanged calls drawClock and also posts the task. When hidden, nothing is
		// posted and the loop stops.
		if (visible) {
			handler.postDelayed(redrawTask, 16);
		}

	}

	/**
	 * Rescales the cached background to the new surface size. On OutOfMemoryError the old bitmap
	 * is recycled and dropped, a garbage collection is requested and the background is loaded
	 * again.
	 */
	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, final int height) {

		try {
			service.backgroundBitmap = Bitmap.createScaledBitmap(service.backgroundBitmap, width, height, true);

		} catch (Exception e) {

			e.printStackTrace();
		}
		try {
			service.backgroundBitmap = Bitmap.createScaledBitmap(service.backgroundBitmap, width, height, true);

		} catch (OutOfMemoryError e) {
			if (service.backgroundBitmap != null) {
				service.backgroundBitmap.recycle();
				service.backgroundBitmap = null;
				System.gc();
			}
			service.loadScaledBackground();
		}
		super.onSurfaceChanged(holder, format, width, height);
	}

	/**
	 * Clears visible and removes pending redraws, so the loop stays stopped until
	 * onVisibilityChanged(true) starts it again.
	 */
	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		visible = false;
		handler.removeCallbacks(redrawTask);
	}

	/**
	 * Every touch reloads the background through the service.
	 */
	@Override
	public void onTouchEvent(final MotionEvent event) {
		super.onTouchEvent(event);

		service.loadScaledBackground();
	}

	/**
	 * Becoming visible drops all cached bitmaps so they reload, including the dial and hand images
	 * for the current selectedDial; it then draws a frame at once and restarts the loop. Hiding
	 * only removes pending redraws.
	 */
	@Override
	public void onVisibilityChanged(final boolean visible) {
		this.visible = visible;
		if (visible) {

			try {
				service.backgroundBitmap = null;

				service.dialBitmap = null;
				service.hourHandBitmap = null;
				service.minuteHandBitmap = null;
				service.secondHandBitmap = null;

			} catch (Exception e) {
				e.printStackTrace();

			}

			service.loadScaledBackground();
			drawClock();
			handler.post(redrawTask);
		} else {
			handler.removeCallbacks(redrawTask);
		}
	}
}
