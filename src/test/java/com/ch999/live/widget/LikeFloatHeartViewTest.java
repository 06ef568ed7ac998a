/*
 * Checks that LikeFloatHeartView adds one heart ImageView per showFloatHeart call, cycling through
 * four heart drawables, and removes them all once their animations have run. The view is set as
 * content at 300x600, so it has a size to animate within. The main looper is advanced by hand so
 * the animations complete within the test.
 */
package com.ch999.live.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ch999.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LikeFloatHeartViewTest {

    @Test
    public void heartsAreAddedInTurnAndAnimatedAway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LikeFloatHeartView view = new LikeFloatHeartView(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(300, 600));
        for (int i = 0; i < 6; i++) {
            view.showFloatHeart();
        }
        assertEquals(6, view.getChildCount());
        List<Integer> hearts = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            BitmapDrawable d = (BitmapDrawable) ((ImageView) view.getChildAt(i)).getDrawable();
            // The shadow bitmap records the resource id it was decoded from, which identifies each
            // heart image.
            hearts.add(shadowOf(d.getBitmap()).getCreatedFromResId());
        }
        // Six calls wrap around the four images: 1, 2, 3, 4, then 1 and 2 again.
        assertEquals(Arrays.asList(R.drawable.like_heart_1, R.drawable.like_heart_2, R.drawable.like_heart_3,
                R.drawable.like_heart_4, R.drawable.like_heart_1, R.drawable.like_heart_2), hearts);

        // Advancing 1200 ms of looper time lets every heart's animation end and its view be
        // removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(0, view.getChildCount());
    }
}
