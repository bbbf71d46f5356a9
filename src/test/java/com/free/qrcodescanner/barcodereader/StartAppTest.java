package com.free.qrcodescanner.barcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.free.qrcodescanner.barcodereader.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone does: the launcher activity from the manifest, its skip to the main
 * screen, then the three tabs. Each screen reached is saved as a PNG in target/screens/.
 * Run: mvn -B test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Before
    public void reset() {
        TestState.reset();
    }

    @Test
    public void launcherToMainScreenAndItsThreeTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher entry is read from the manifest and its class is loaded by name, so the
        // test follows whichever activity the manifest names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Moves the main looper clock forward by half a second, so delayed posts due in that span
        // run before the screenshot.
        idle();
        save(splash, "1-splash");

        splash.findViewById(R.id.tv_skip).performClick();
        idle();
        // Returns and removes the intent that the splash screen started, which Robolectric records
        // instead of launching.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from that same intent, so any extras it carries reach the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        save(main, "2-scan");
        String[] names = {"3-manage", "4-settings"};
        // Children 1 and 2 of the bottom bar are checked against tabAdapter.currentTab, and
        // names[tab - 1] maps them to indexes 0 and 1.
        for (int tab = 1; tab <= 2; tab++) {
            main.bottomBarLayout.getChildAt(tab).performClick();
            idle();
            assertEquals(tab, main.tabAdapter.currentTab);
            save(main, names[tab - 1]);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    private static void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The display is 360 by 640 dp at xhdpi, two pixels per dp, so 720 by 1280 px; the bitmap
        // takes whatever size layout gave the decor view.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Under GraphicsMode NATIVE, this draw puts real pixels into the bitmap.
        decor.draw(new Canvas(bitmap));
        // A relative path, so the files land under the working directory that Maven runs the test
        // in.
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect; compress returns false if
            // the write fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screen saved: " + file.getAbsolutePath());
    }
}
