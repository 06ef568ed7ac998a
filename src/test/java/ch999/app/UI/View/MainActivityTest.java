/*
 * Robolectric tests of how MainActivity picks its tab from the intent. Each test starts a route,
 * takes the would-be started intent from the shadow application, builds MainActivity with it and
 * checks the fragment in main_tab_container. HomeTestServer is created before each test and shut
 * down after it, along with the activity controller.
 */
package ch999.app.UI.View;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ch999.home.view.HomeFragment;
import com.ch999.home.HomeTestServer;
import com.ch999.jiujibase.util.RoutersUtil;
import com.ch999.user.view.NewUserCenterFragment;
import com.scorpio.mylib.Routers.MDRouters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ch999.app.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HomeTestServer backend;
    /**
     * Assigned inside each test and used by tearDown, so every test must build an activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new HomeTestServer();
    }

    @After
    public void tearDown() throws Exception {
        // The tabs listen on the bus, which outlives a test.
        controller.pause().stop().destroy();
        backend.shutdown();
    }

    @Test
    public void memberTab_getsTheOtherExtrasAsArguments() {
        // The route "main" types index as an int, as RoutersUtil's face-recognition branch sends it.
        new MDRouters.Builder().build("main?index=4&openCamera=1").create(RuntimeEnvironment.getApplication()).go();
        // The route is not followed into a real launch; the intent it started is read back from
        // the shadow application.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With a default of 0, a missing or string-typed index fails this check.
        assertEquals(4, intent.getIntExtra("index", 0));

        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.main_tab_container);
        assertTrue(tab instanceof NewUserCenterFragment);
        // openCamera reaches the tab as a String argument, while index is used by the activity and
        // not passed on to the tab.
        assertEquals("1", tab.getArguments().getString("openCamera"));
        assertTrue(!tab.getArguments().containsKey("index"));
    }

    @Test
    public void indexesWithoutATabHereShowTheHomeTab() {
        // judgeRouterUrl must report the url as handled; the intent it starts asks for index 2,
        // which should fall back to HomeFragment.
        assertTrue(RoutersUtil.judgeRouterUrl(RuntimeEnvironment.getApplication(), "https://m.shop.example/?index=2"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Fragment tab = controller.get().getSupportFragmentManager().findFragmentById(R.id.main_tab_container);
        assertTrue(tab instanceof HomeFragment);
    }
}
