/*
 * Runnable that draws one wallpaper frame through drawClock, which posts this task again while the
 * wallpaper is visible.
 */
package com.solviria.clock;

class RedrawTask implements Runnable {

	RedrawTask(ClockWallpaperEngine clockWallpaperEngine) {
		engine = clockWallpaperEngine;
	}

	final ClockWallpaperEngine engine;

	@Override
	public void run() {

		engine.drawClock();
	}
}
