/*
 * Runs the app from its welcome screen under Robolectric and follows the activities it starts,
 * recording each one it reaches. start launches the first screen and then loops. Each pass
 * advances the main looper's clock, sleeps briefly in real time, and builds any newly started
 * activity from its intent. show prints the visible texts of an activity's window and writes a PNG
 * of the drawn window. collectTexts gathers those texts depth-first.
 */
package com.alrolio.dalibao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrolio.dalibao.module.login.WelecomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: with the replacement server up, opens the launcher under Robolectric and lets the
 * app's own flow run, printing each screen that it reaches and saving a picture of it under
 * target/screens. Run it with: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Activity activity = launch(WelecomeActivity.class);
        show(activity, 1);
        // The loop ends once screens 2 and 3 have been shown, or after 100 ticks. That is 100 ×
        // 200 ms, about 20 seconds of app clock, whichever comes first.
        for (int screen = 2, tick = 0; screen <= 3 && tick < 100; tick++) {
            // The countdown runs on the app's clock; the server answers in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The brief real sleep lets server replies, which arrive off the main thread, land
            // before the next started intent is checked.
            Thread.sleep(20);
            Intent next = nextStarted();
            if (next != null) {
                // The started class is loaded by name and built with the very intent the app sent,
                // so its extras reach the new activity.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // Runs the tasks posted during setup, so the screen is drawn with their effects.
                shadowOf(Looper.getMainLooper()).idle();
                show(activity, screen++);
            }
        }
    }

    private static void show(Activity activity, int n) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== screen " + n + ": " + activity.getClass().getSimpleName() + texts);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // For example, the first screen saves to target/screens/1-WelecomeActivity.png.
        File file = new File("target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; each other text goes on its own line after "   | ".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
