/*
 * A Robolectric test with native graphics. It starts LocalShopServer on a data folder, publishes
 * the returned address in the shop.server property, turns start.route into an Intent, and builds
 * and sets up the activity. It then lets the main looper run for about three seconds, walks the
 * visible view tree for texts and renders the decor view into a 1080×1920 bitmap.
 */
package ch999.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.backend.LocalShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs the application and its launcher, or the route or activity given by
 * -Dstart.route, with the backend stand-in on the folder -Dstart.data; prints the screen's
 * visible texts and writes a PNG to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        LocalShopServer backend = new LocalShopServer(new File(System.getProperty("start.data", "src/test/resources/start")));
        // The property is set before any activity is built, so code reading shop.server during
        // startup sees the local server.
        System.setProperty("shop.server", backend.start());
        String route = System.getProperty("start.route", "");
        Intent intent;
        if (route.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else if (route.matches("[\\w.]+\\.[A-Z]\\w*")) {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), route);
        } else {
            // Routers.resolve's result is cast to Intent; null means no mapping matched, and the
            // route is reported in the exception.
            intent = (Intent) Routers.resolve(RuntimeEnvironment.getApplication(), route);
            if (intent == null) {
                throw new IllegalArgumentException("No route maps " + route);
            }
        }
        // The intent must name a component, and its class must be an Activity or asSubclass throws
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Thirty rounds of idling the main looper with 100 ms sleeps give about three seconds for
        // posted work and backend answers to settle before the screen is read.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen of " + type.getName() + " ==");
        printTexts(root);
        // Measure and layout use a fixed 1080×1920, so the picture has the same size whatever the
        // test display reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Named after the activity's simple class name, so a later run of the same activity
        // overwrites its picture.
        File png = new File(dir, type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
        backend.stop();
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; TextView subclasses such as Button print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
