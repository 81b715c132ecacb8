/*
 * Tests MainActivity's update offer and the first Back press of its exit. The update test seeds
 * the stored download URL and version code, and checks that an equal version code shows no dialog.
 * With a higher version code it accepts the offer, waits for the install intent, and compares the
 * cached APK byte for byte with what the server serves at that URL. updateDialog picks the offer
 * out of all shown dialogs, or gives null.
 */
package com.alrolio.dalibao.module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * MainActivity's app update and the first Back of the double-Back exit.
 */
public class MainActivityJobsTest extends AppTestCase {

    @Test
    public void offersTheServersNewerEditionAndHandsTheDownloadToTheInstaller() throws Exception {
        login();
        // The URL is built from the base_url resource, so the app's download and the test's own
        // fetch hit the same server path.
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "download/app.apk";
        SPUtil.put("download_url", url);
        // The installed versionCode is 1: the same edition offers nothing.
        SPUtil.put("version_code", "1");
        launch(MainActivity.class);
        assertNull(updateDialog());

        // A version code of 2 is above the installed 1, so this launch shows the offer.
        SPUtil.put("version_code", "2");
        MainActivity main = launch(MainActivity.class);
        AlertDialog dialog = updateDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // The one-slot array lets the lambda keep the intent it took. Started intents that are not
        // ACTION_VIEW are consumed and skipped until the install intent appears.
        waitUntil(() -> (install[0] = nextStarted()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is handed over as a content URI through the app's file provider, not as a file
        // path.
        assertEquals("content", install[0].getData().getScheme());
        assertEquals("com.alrolio.dalibao.fileprovider", install[0].getData().getAuthority());

        byte[] served;
        // A separate OkHttpClient fetches the expected bytes straight from the server.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            served = response.body().bytes();
        }
        // The download must end up as dalibao.apk in MainActivity's cache directory.
        assertArrayEquals(served, Files.readAllBytes(new File(main.getCacheDir(), "dalibao.apk").toPath()));
    }

    /** The update offer among the dialogs shown (the tabs show their loading dialogs too). */
    private static AlertDialog updateDialog() {
        // Returns the first AlertDialog in shown order; the assertNull above depends on the null
        // when none is found.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void firstBackOnlyWarns() {
        login();
        MainActivity main = launch(MainActivity.class);
        // Both key down and key up are dispatched so the activity sees a complete Back press.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", latestToast());
        // After one press the app only toasts; the activity does not finish.
        assertFalse(main.isFinishing());
    }
}
