/*
 * Runs the app's real start-up path in one test so its output can be read by eye. Each component
 * is found through the package manager rather than named, so the manifest decides what runs. The
 * engine then gets the same callbacks, in the same order, that the system would send before any
 * frames run.
 */
package com.welrovo.revamped;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a phone does, with Robolectric as the host: the application from the
 * manifest, the launcher activity, then the live wallpaper on a phone-sized surface for a few
 * seconds. It prints what it sees and asserts nothing; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Prints every non-empty text view in the tree, depth first; the indent is passed down
     * unchanged, so the output is a flat list rather than a nested one.
     */
    private static void print(View view, String indent) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) print(((ViewGroup) view).getChildAt(child), indent);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Set before any component starts, so every later frames() call advances display frames of
        // 16 ms.
        AppTest.paceFrames();
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        System.out.println("Application: " + app.getClass().getName());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) throws if the manifest declares no launcher activity for this package; if there
        // are several, the first one found is used.
        ResolveInfo launcherInfo = packages.queryIntentActivities(main, 0).get(0);
        // The unchecked casts hold only while the manifest entries name an Activity subclass here
        // and a WallpaperService subclass below.
        Activity launcher = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launcherInfo.activityInfo.name), main).setup().get();
        AppTest.frames(0.2);
        System.out.println("Launcher " + launcher.getClass().getSimpleName() + " shows:");
        print(launcher.getWindow().getDecorView(), "  ");

        Intent wallpaper = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        ResolveInfo serviceInfo = packages.queryIntentServices(wallpaper, 0).get(0);
        WallpaperService service = Robolectric.buildService((Class<? extends WallpaperService>) Class.forName(serviceInfo.serviceInfo.name)).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        // RGBA_8888 at 1080x2340 stands for a tall phone screen; the engine takes its surface size
        // from these numbers.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1080, 2340);
        engine.onVisibilityChanged(true);
        AppTest.frames(3);
        System.out.println("Wallpaper stage after 3 s: " + AppTest.stage().getActors().size() + " actors at " + c.a.a.i.b.h() + " frames a second");
        // Hidden first, then destroyed, which is the start order run in reverse.
        engine.onVisibilityChanged(false);
        engine.onDestroy();

        System.out.println("The app's log:");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only the app's own tags are kept, leaving out the framework and library lines that
            // Robolectric also records.
            if (item.tag.startsWith("Revamped")) System.out.println("  " + item.tag + ": " + item.msg);
        }
    }
}
