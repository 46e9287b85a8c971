/*
 * Launches the app as a real start would, with no assertions. use routes HTTP to the service
 * process for the requested version. The launcher activity is then built from the package's own
 * launch intent, and the main looper is drained. After that, show dumps the screen and any open
 * dialog: print walks the view tree and writes the text of each visible TextView, then show
 * renders the same view into a PNG file. Output is the console listing plus the images.
 */
package com.jaltetix.mobile;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltetix.mobile.Pages.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start, not a test: does the host's part under Robolectric. It starts the web-service
 * stand-in (offering the version given by -Dservice.version, default 1.0), launches the app's
 * launcher activity, prints what its screen and its dialog show, and saves them as
 * target/start.png and target/start-dialog.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // This has to come first, because use sets the JVM's HTTP proxy properties, and the app's
        // requests made during setup go through them.
        WebService.use(System.getProperty("service.version", "1.0"));
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Runs work posted to the main looper during setup, such as a dialog shown after start-up,
        // so that getLatestDialog below can find it.
        shadowOf(getMainLooper()).idle();
        System.out.println("Screen (" + activity.getSupportActionBar().getTitle() + "):");
        show(activity.getWindow().getDecorView(), "target/start.png");
        // getLatestDialog returns null when no dialog was ever shown, hence the null check before
        // using it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            show(dialog.getWindow().getDecorView(), "target/start-dialog.png");
        }
    }

    private static void show(View view, String png) throws IOException {
        print(view);
        // The size comes from the last layout pass; createBitmap throws for a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved as " + png);
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // EditText extends TextView, so it is handled here too, with any hint appended in
            // parentheses, e.g. "  EditText: abc (hint)".
            String hint = view instanceof EditText && text.getHint() != null ? " (" + text.getHint() + ")" : "";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + text.getText() + hint);
        } else if (view instanceof ViewGroup) {
            // Descends into each child in layout order; views that are neither text nor groups
            // print nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
