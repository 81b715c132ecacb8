package com.alrolio.dalibao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolio.dalibao.module.login.LoginActivity;
import com.alrolio.dalibao.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.ShopServer;

/**
 * Base of the job tests: the app runs under Robolectric against the replacement server, which is
 * started once for the whole run, outside Robolectric's sandboxes, on the port of the app's base URL.
 */
@RunWith(AppTestCase.Runner.class)
public abstract class AppTestCase {
    protected static final String PASSWORD = "123456";
    private static final Random RANDOM = new Random();

    /** Keeps the server's classes out of the sandbox, so that it runs on real time and threads. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // Each sandbox has its own class loader. Left to the normal loader, the server classes
            // and Server's static field are shared by all tests.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("stubserver")
                    .doNotAcquireClass(Server.class)
                    .build();
        }
    }

    /** The one server of the test run, shared by every sandbox. */
    public static class Server {
        private static ShopServer server;

        /**
         * Only the first call's port is used while the server runs.
         */
        public static synchronized ShopServer get(int port) {
            if (server == null) {
                server = ShopServer.start(port);
            }
            return server;
        }

        /** Stops it; the next get starts a new one. */
        public static synchronized void stop() {
            // This must follow a get; a second stop in a row throws NullPointerException.
            server.stop();
            server = null;
        }
    }

    /** Takes the server away, as a lost network does, until the next test. */
    protected static void goOffline() {
        // The next test's startServer brings up a fresh server.
        Server.stop();
    }

    /** Waits for the network error of a failed request, whose loading dialog must be gone. */
    protected static void waitForNetError() {
        waitForToast("网络错误，请稍后重试");
        // The loading dialog is the latest dialog shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The toast is cleared so that a later wait for the same text does not match it.
        ShadowToast.reset();
    }

    protected ShopServer server;

    @Before
    public void startServer() {
        // base_url must name its port; Uri.getPort answers -1 when it does not.
        server = Server.get(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    /**
     * Lets the main looper run what a test's last tap posted: ButterKnife ignores taps until then,
     * in the next test too.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the app's requests travel. */
    protected static void waitUntil(BooleanSupplier condition) {
        // This waits at most 1000 rounds with a 10ms sleep each, about 10s plus idling. Idling
        // first delivers the results that the io threads posted.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        // Only the latest toast counts; an earlier toast with this text does not count once
        // another has followed it.
        waitUntil(() -> text.equals(latestToast()));
    }

    protected static String text(View root, int id) {
        // This throws ClassCastException when the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps a view of the screen, then lets ButterKnife take the next tap. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at the position, once it is laid out. */
    protected static View row(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Rows exist once the main looper has run layout, which waitUntil does.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static PopupWindow popup() {
        // This is null when no popup was shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Shows the fragment in a plain activity, as the app's screens host theirs. */
    protected static <T extends Fragment> T launch(T fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow is used so that the fragment's views exist on return.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The next activity that the app started, or null. */
    protected static Intent nextStarted() {
        // Each call removes the intent it returns from the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Posts a form to the server as the app does, and gives back its reply. */
    protected JsonObject post(String... keysAndValues) {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url("http://localhost:" + server.port() + "/").post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Reading the body also releases it, and the try closes the response. A network error
            // fails the test.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a form with the stored login's token to the server. */
    protected JsonObject api(String method, String... keysAndValues) {
        // api("m", "a", "1") posts method=m, token=<stored token>, a=1. Call it after login() so
        // that a token is stored.
        String[] form = new String[keysAndValues.length + 4];
        form[0] = "method";
        form[1] = method;
        form[2] = "token";
        form[3] = SPUtil.gettoken();
        System.arraycopy(keysAndValues, 0, form, 4, keysAndValues.length);
        return post(form);
    }

    /** Registers a new user on the server, with the SMS code that it sent, and gives back the mobile. */
    protected String register() {
        // nextInt(100_000_000) is padded to 8 digits, so 42 gives "13900000042". The number is
        // random so that tests rarely meet an existing user.
        String mobile = "139" + String.format("%08d", RANDOM.nextInt(100_000_000));
        post("method", "user.sms", "mobile", mobile);
        // The sms request above comes first, so that the server has sent a code for this mobile.
        post("method", "user.regpost", "mobile", mobile, "password", PASSWORD, "code", server.smsCode(mobile), "invitcode", "");
        return mobile;
    }

    /** Registers a new user and logs in through the login screen; gives back the mobile. */
    protected String login() {
        String mobile = register();
        LoginActivity activity = launch(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(PASSWORD);
        activity.findViewById(R.id.tv_login).performClick();
        // The token is stored once the login request has come back.
        waitUntil(() -> SPUtil.gettoken() != null);
        // This drops the activity that the login started, so the test's own nextStarted sees only
        // what follows.
        nextStarted();
        return mobile;
    }
}
