package com.ixlator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start for a person (mvn -B -q test -Dtest=AppLaunch): the backend stand-in on a
 * loopback port, the launcher activity from the manifest, the texts it shows, and a screenshot in
 * target/launch.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunch extends AppRunner {
    @Test
    public void launch() throws Exception {
        Activity activity = launchApp();
        // Two seconds let the server's replies reach the screen before its texts and picture are
        // taken.
        settle(2000);
        System.out.println("activity: " + activity.getClass().getName());
        for (String text : texts(activity)) System.out.println("  " + text);
        View root = activity.getWindow().getDecorView();
        // Under AppRunner's qualifiers the window is 360 × 640 dp at xhdpi's 2×, which is about
        // 720 × 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which under Maven is the project root
        // where target/ lives.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
