/*
 * Robolectric tests of how HomeControl turns the floors and specialEnjoy answers into HashMaps
 * handed to a NoRulelessResultCallback. The shared callback appends each success's data and type
 * to two parallel lists, so answers.get(i) belongs with types.get(i). It also records error
 * messages and flags any success delivered off the main looper. Each test starts a fresh
 * HomeTestServer and waits with idleUntil on the list sizes.
 */
package com.ch999.home.model;

import android.os.Looper;

import com.ch999.home.HomeTestServer;
import com.ch999.home.iface.NoRulelessResultCallback;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeControlTest {
    private HomeTestServer backend;
    private final List<Object> answers = new ArrayList<>();
    private final List<Integer> types = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    /**
     * The flag is only OR-ed, so once one callback arrives off the main looper it stays true for
     * the rest of the test.
     */
    private boolean offMainThread;

    private final NoRulelessResultCallback<String> callback = new NoRulelessResultCallback<String>() {
        @Override
        public void onSucc(Object data, String msg, String status, int type) {
            answers.add(data);
            types.add(type);
            offMainThread |= Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void onError(Call call, Exception e, int type) {
            errors.add(e.getMessage());
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = new HomeTestServer();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void floorsAreParsedThenServedFromCacheFirst() throws Exception {
        backend.answers.put("/web/api/floors/v2", HomeTestServer.ok("{\"container\":{\"currentPage\":1,\"totalPage\":3,\"floor\":["
                + "{\"id\":\"961490257500565505\",\"type\":1,\"content\":[{\"id\":\"7\",\"title\":\"手机A\",\"price\":\"99\"}]},"
                + "{\"id\":\"f2\",\"type\":21}]},\"comments\":\"\",\"huishouFloorVO\":{},"
                + "\"float\":{\"id\":\"9\",\"link\":\"https://m.shop.example/a\"}}"));
        HomeControl control = new HomeControl(RuntimeEnvironment.getApplication());
        // With true here a single answer of type 0 arrives. The later call passes false and gets a
        // cached answer as well.
        control.getHomeStyleList(5, "a", true, 1, callback);
        assertTrue(HomeTestServer.idleUntil(() -> answers.size() == 1));
        HashMap<String, Object> map = (HashMap<String, Object>) answers.get(0);
        assertEquals(0, (int) types.get(0));
        // Page keys are swapped: "totalPage" holds the page loaded, "currentPage" the page count.
        assertEquals(1, map.get("totalPage"));
        assertEquals(3, map.get("currentPage"));
        // Labels and tabbars are present as empty lists when the body has none, rather than being
        // left out.
        assertEquals(0, ((List) map.get("labels")).size());
        assertEquals(0, ((List) map.get("tabbars")).size());
        List<HomeStyleBean> floors = (List<HomeStyleBean>) map.get("home_style_list");
        // The fixed floor id gets a countdown placeholder right behind it.
        assertEquals(3, floors.size());
        // Index 1 is the placeholder inserted after the first floor, so the "type 21" floor moves
        // to index 2.
        assertEquals(1119, floors.get(1).style);
        assertEquals("手机A", ((List<CommonProductBean>) floors.get(0).object).get(0).getTitle());
        // A floor without content still gets an empty list as its object.
        assertEquals(0, ((List) floors.get(2).object).size());
        assertEquals("9", ((CommonProductBean) map.get("float")).getId());
        // An empty huishouFloorVO adds no rankVO key to the map.
        assertFalse(map.containsKey("rankVO"));
        // Each floors request carries a "t" query parameter.
        assertNotNull(backend.find("/web/api/floors/v2").getRequestUrl().queryParameter("t"));

        // Page 1 again: the cached body answers first (type 1), then the network (type 0). A network
        // answer whose parse starts before the cached one is delivered cancels it, so it comes late.
        backend.delayMs = 500;
        control.getHomeStyleList(5, "a", false, 1, callback);
        assertTrue(HomeTestServer.idleUntil(() -> answers.size() == 3));
        assertEquals(1, (int) types.get(1));
        assertEquals(0, (int) types.get(2));
        // Both the cached answer and the network answer arrive on the main looper.
        assertFalse(offMainThread);
    }

    @Test
    public void missingSectionsAreSkippedAndErrorAnswersEndInOnError() throws Exception {
        backend.answers.put("/web/api/floors/v2", HomeTestServer.ok("{\"container\":{\"floor\":[]}}"));
        HomeControl control = new HomeControl(RuntimeEnvironment.getApplication());
        // Page 2 with no page fields and no floors still succeeds, giving an empty floor list.
        control.getHomeStyleList(5, "b", false, 2, callback);
        assertTrue(HomeTestServer.idleUntil(() -> answers.size() == 1));
        HashMap<String, Object> map = (HashMap<String, Object>) answers.get(0);
        assertEquals(0, ((List) map.get("home_style_list")).size());
        // Unlike labels, "comments" is left out entirely when the body lacks it.
        assertFalse(map.containsKey("comments"));
        assertTrue(errors.isEmpty());

        // A raw body with code 5 ends in onError, and its userMsg becomes the exception message.
        backend.answers.put("/web/api/floors/v2", "{\"code\":5,\"userMsg\":\"服务繁忙\"}");
        control.getHomeStyleList(5, "b", false, 2, callback);
        assertTrue(HomeTestServer.idleUntil(() -> errors.size() == 1));
        assertEquals("服务繁忙", errors.get(0));
    }

    @Test
    public void guessAndRecommendGiveEmptyListsForMissingArrays() throws Exception {
        // Only "guess" is present as an array. "recommend" then comes back as an empty list,
        // "holiday" is copied over, and "orderContent" stays absent.
        backend.answers.put("/web/api/floors/specialEnjoy/v3", HomeTestServer.ok("{\"guess\":[{\"id\":\"1\",\"title\":\"耳机\"}],\"holiday\":{\"title\":\"春节\",\"days\":3}}"));
        new HomeControl(RuntimeEnvironment.getApplication()).getGuessAndRecommend(callback);
        assertTrue(HomeTestServer.idleUntil(() -> answers.size() == 1));
        HashMap<String, Object> map = (HashMap<String, Object>) answers.get(0);
        assertEquals("耳机", ((List<CommonProductBean>) map.get("guess")).get(0).getTitle());
        assertEquals(0, ((List) map.get("recommend")).size());
        assertTrue(map.containsKey("holiday"));
        assertFalse(map.containsKey("orderContent"));
    }
}
