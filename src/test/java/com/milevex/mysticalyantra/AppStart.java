/*
 * Follows the launch path a user takes. The package's launcher intent starts the splash, and three
 * seconds of main-looper time are run so the splash's delayed start of the next activity fires.
 * That next intent is then started in turn. Each screen's decor view is drawn into a bitmap and
 * saved as a PNG, and its absolute path is printed.
 */
package com.milevex.mysticalyantra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app under Robolectric, as a device would, and writes what it shows to target/screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.milevex.mysticalyantra");
		Activity splash = launchActivity(launch);
		writeScreen(splash, "splash");

		// If nothing was started by then, getNextStartedActivity gives null and launchActivity
		// throws on it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Activity home = launchActivity(shadowOf(splash).getNextStartedActivity());
		writeScreen(home, "home");
	}

	private static Activity launchActivity(Intent intent) throws ClassNotFoundException {
		// The class is loaded by name from the intent's component, so whichever activity the
		// intent names gets built, not a fixed one.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("Shown: " + type.getName());
		return activity;
	}

	private static void writeScreen(Activity activity, String name) throws IOException {
		// Pending main-thread work runs first so that layout is done and the decor view has a size
		// before the bitmap is made from it.
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + file.getAbsolutePath());
	}
}
