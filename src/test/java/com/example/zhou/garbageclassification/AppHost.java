/*
 * main() runs Session as a single JUnit test so that Robolectric can start the Android
 * environment. Session then launches whichever activity the manifest marks as the launcher and
 * loops over commands from standard input. The app's plain-HTTP requests reach GarbageServer
 * because serve() sets the JVM proxy properties. After every command, settle() drains the main
 * looper and any running OkGo calls. print() then lists the visible text and images, any dialog,
 * toast or started intent, and draws the window to a PNG.
 */
package com.example.zhou.garbageclassification;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import server.GarbageServer;

/**
 * The start: runs the app's launcher activity under Robolectric, with the garbage server stand-in
 * behind the JVM's HTTP proxy setting, and takes commands from standard input, one a line:
 * tap X, type X [text], offline, online, back, quit. After each it prints the screen and writes
 * target/screen.png.
 */
public class AppHost {

    /**
     * JUnitCore is used instead of calling Session directly because RobolectricTestRunner must set
     * up the Android classes and shadows before Session's code runs.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when the session ended without a failure, so scripts can tell
        // a crash from a quit.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the garbage server on 127.0.0.1 at the port (0: a free one) and points the proxy at it. */
    public static GarbageServer serve(int port) throws IOException {
        // The data path is relative, so the host must be started from the project directory.
        GarbageServer server = new GarbageServer(Paths.get("stubs/server/garbage.txt"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        // start() returns the port it actually bound, which matters when 0 asked for a free one.
        // From then on, every plain-HTTP request goes to this server, whatever host name it names.
        System.setProperty("http.proxyPort", String.valueOf(server.start(port)));
        return server;
    }

    /** Runs the main looper until no request is in flight and nothing is due, five seconds at most. */
    public static void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The deadline keeps a request that never completes from hanging the session. After five
        // seconds, the screen is printed as it stands.
        long end = System.currentTimeMillis() + 5000;
        // Idling once before the check lets callbacks posted by the command run and start their
        // requests.
        main.idle();
        // Both conditions are needed because a call finishing on a background thread still has to
        // post its result to the main looper before the screen changes.
        while ((OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0 || !main.isIdle())
                && System.currentTimeMillis() < end) {
            // Sleeping gives the background HTTP threads time to progress, since idle() only runs
            // main-thread work.
            Thread.sleep(20);
            main.idle();
        }
    }

    /** The entry name of the drawable resource that an ImageView shows, as image or background. */
    public static String drawableName(ImageView view) {
        // Falls back to the background so that views drawing their picture as a background are
        // still named. "none" means neither an image nor a background is set.
        Drawable drawable = view.getDrawable() != null ? view.getDrawable() : view.getBackground();
        return drawable == null ? "none"
                : view.getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
    }

    /**
     * NATIVE graphics mode makes draw() produce real pixels, which print() needs for the PNG.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {

        private Activity activity;

        @Test
        public void run() throws Exception {
            GarbageServer server = serve(0);
            // The port is read back from the property because serve(0) chose it. The online
            // command restarts the server on this same port, so the proxy setting stays correct.
            int port = Integer.parseInt(System.getProperty("http.proxyPort"));
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so the first
            // screen is laid out before it is printed.
            activity = Robolectric.buildActivity(launcher, launch).setup().get();
            ConnectivityManager connectivity =
                    (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Saved so that online can restore the same network after offline has cleared it.
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            settle();
            print();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                // The limit of 3 keeps spaces inside typed text. For example, "type search_et a b"
                // gives type, search_et and "a b".
                String[] words = line.trim().split("\\s+", 3);
                // The view is resolved before the command is known. If the word matches nothing,
                // view is null, and tap or type fall through to the usage line.
                View view = words.length > 1 ? find(words[1]) : null;
                if (words[0].equals("tap") && view != null) {
                    // A matched label is often not clickable itself, so the tap climbs to the
                    // nearest clickable ancestor. If there is none, the top view reached gets the
                    // click.
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.performClick();
                } else if (words[0].equals("type") && view instanceof EditText) {
                    ((EditText) view).setText(words.length > 2 ? words[2] : "");
                } else if (line.trim().equals("offline")) {
                    // Going offline both hides the network from ConnectivityManager and stops the
                    // server, so connectivity checks and real requests both fail.
                    shadowOf(connectivity).setActiveNetworkInfo(null);
                    server.stop();
                } else if (line.trim().equals("online")) {
                    shadowOf(connectivity).setActiveNetworkInfo(network);
                    server.start(port);
                } else if (line.trim().equals("back")) {
                    // A showing dialog takes the back press first, as it would on a device.
                    if (shownDialog() != null) {
                        shownDialog().onBackPressed();
                    } else {
                        activity.onBackPressed();
                    }
                } else {
                    System.out.println("? commands: tap X, type X [text], offline, online, back, quit");
                }
                settle();
                print();
            }
            server.stop();
        }

        private static Dialog shownDialog() {
            // Only the latest dialog is checked, so an earlier one still showing beneath it is
            // ignored.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog : null;
        }

        /** The visible view whose id name is the word, else the one that shows it; a dialog's first. */
        private View find(String word) {
            // The dialog is searched first because it draws on top. A word matching both a dialog
            // button and a page label therefore resolves to the dialog.
            Dialog dialog = shownDialog();
            View found = dialog == null ? null : find(dialog.getWindow().getDecorView(), word);
            return found != null ? found : find(activity.getWindow().getDecorView(), word);
        }

        private static View find(View view, String word) {
            // A hidden view and its whole subtree are skipped, so a word never resolves to a page
            // that is not on screen.
            if (!view.isShown()) {
                return null;
            }
            // Matches either the id's entry name or the exact full text. The search is
            // depth-first, so the first match in child order wins.
            if (word.equals(idName(view))
                    || view instanceof TextView && word.equals(((TextView) view).getText().toString())) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        private static String idName(View view) {
            // Only ids whose top byte is 0x7f, the package byte of the app's own resources, are
            // named. Any other id gives null and prints as "-".
            return view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                    ? view.getResources().getResourceEntryName(view.getId()) : null;
        }

        private void print() throws IOException {
            System.out.println("----- screen");
            View decor = activity.getWindow().getDecorView();
            print(decor);
            Dialog dialog = shownDialog();
            if (dialog instanceof AlertDialog) {
                // Only an AlertDialog gets a title and message line here. Other dialogs are still
                // drawn into the PNG.
                System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle()
                        + " | " + shadowOf((AlertDialog) dialog).getMessage());
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                // The reset keeps the same toast from being reported again after the next command.
                ShadowToast.reset();
            }
            // getNextStartedActivity consumes each intent, so every started activity is printed
            // exactly once. For a chooser, the wrapped intent is shown after the arrow.
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("started: " + started.getAction() + " " + started.getDataString()
                        + (inner == null ? "" : " title=" + started.getCharSequenceExtra(Intent.EXTRA_TITLE)
                        + " -> " + inner.getAction() + " " + inner.getType()
                        + " text=" + inner.getStringExtra(Intent.EXTRA_TEXT)));
            }
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (dialog != null) {
                View dialogDecor = dialog.getWindow().getDecorView();
                // The dialog has its own window, separate from the activity's decor, so it is
                // drawn centred over the page.
                canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f,
                        (decor.getHeight() - dialogDecor.getHeight()) / 2f);
                dialogDecor.draw(canvas);
            }
            // The target directory must already exist, or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        private static void print(View view) {
            if (!view.isShown()) {
                return;
            }
            String id = idName(view);
            // EditText is a TextView, so input boxes print their current text here. Views that are
            // neither text nor image print nothing, but their children are still walked.
            if (view instanceof TextView) {
                System.out.println((id == null ? "-" : id) + ": " + ((TextView) view).getText());
            } else if (view instanceof ImageView) {
                System.out.println((id == null ? "-" : id) + ": image " + drawableName((ImageView) view));
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
