/*
 * Verifies that each LiveControl request method reaches its backend path with the expected HTTP
 * method and parameters, against a local HomeTestServer. Every path gets a canned answer first;
 * then all nineteen calls are fired. idleUntil waits until every callback has reported, so the
 * recorded requests are complete before they are compared. Calls finish asynchronously, so both
 * the expected and the seen lists are sorted before comparing. JSON bodies are rebuilt in key
 * order, so field order cannot matter.
 */
package com.ch999.live;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.ch999.home.HomeTestServer;
import com.ch999.jiujibase.util.ResultCallback;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.mockwebserver.RecordedRequest;

import static com.ch999.home.HomeTestServer.idleUntil;
import static com.ch999.home.HomeTestServer.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveControlTest {
    /**
     * Path prefixes of the two backends. Routes under IM answer one body and routes under BASE
     * answer another, so the results can show both were reached.
     */
    private static final String IM = "/imservice/api/";
    private static final String BASE = "/web/api/";
    private HomeTestServer backend;
    private Activity host;
    /**
     * Each callback appends either the result text or error: plus the message, so the list's size
     * counts finished requests.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new HomeTestServer();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** Untyped: hands on the validated data text. */
    @SuppressWarnings("rawtypes")
    private ResultCallback raw() {
        // Each call gets a fresh callback bound to host. Errors are recorded too, so a failed
        // request still counts toward the nineteen instead of stalling the wait, and then shows up
        // in results.
        return new ResultCallback(host, new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                results.add("error:" + e.getMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String extraMsg, int id) {
                results.add(String.valueOf(result));
            }
        };
    }

    /**
     * Renders a request as its method, encoded path, optional ?query and optional body. A JSON
     * body is parsed into a TreeMap, so its keys print sorted, e.g. {staffId=5, type=banner}. A
     * form body stays as encoded text, e.g. staffId=5&roomId=r9.
     */
    private static String describe(RecordedRequest r) {
        String body = r.getBody().readUtf8();
        if (body.startsWith("{")) body = new TreeMap<>(JSON.parseObject(body)).toString();
        return r.getMethod() + " " + r.getRequestUrl().encodedPath()
                + (r.getRequestUrl().encodedQuery() == null ? "" : "?" + r.getRequestUrl().encodedQuery())
                + (body.isEmpty() ? "" : " " + body);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void everyRequestReachesItsPathWithItsParameters() throws Exception {
        for (String p : new String[]{"live/getLiveHost/v1", "live/getLiveHostByStaffId/v1", "live/getLiveHostList/v1", "live/getOnlineCount/v1",
                "live/isFans/v1", "live/addFans/v1", "live/removeFans/v1", "liveBoard/getLiveBoardList", "liveWish/addLiveWish/v1",
                "live/logEntryLink/v1", "live/thumbsUp/v1", "liveQuestionConfig/getFromApp/v1", "liveAdvertiseConfig/list/v1", "live/getLotteryChance/v1"}) {
            backend.answers.put(IM + p, ok("{\"n\":1}"));
        }
        for (String p : new String[]{"live/getLiveProduct/v1", "live/getLiveCoupon/v1", "live/getLiveLimitedTimeCoupon/v1",
                "products/sendLiveLimitedCouponCode/v1", "lottery/lottery/v1"}) {
            backend.answers.put(BASE + p, ok("{\"n\":2}"));
        }
        LiveControl control = new LiveControl();
        control.getAnchorInfo(host, 5, raw());
        control.getLiveHostByStaffId(host, 5, raw());
        control.getAnchorList(host, 2, raw());
        control.getLiveProduct(host, 5, raw());
        control.getOnlineCount(host, "5", "r9", raw());
        control.isFans(host, 5, raw());
        control.addFans(host, 5, raw());
        control.removeFans(host, 5, raw());
        control.getLiveCouponList(host, 5, raw());
        control.getLiveBoardList(host, 5, raw());
        control.addLiveWish(host, "more", 5, raw());
        // The null fourth argument still yields a JSON body holding only staffId and type, as the
        // expected entry shows.
        control.reportEntryInfo(host, 5, "banner", null, raw());
        control.reportLikeInfo(host, 7, 3, raw());
        control.getQuestionList(host, 5, raw());
        control.getAdvPictureList(host, 5, raw());
        // The comma in a,b is expected to be percent-encoded as %2C in the query.
        control.getLimitedCoupon(host, 5, "a,b", raw());
        control.sendLiveLimitedCoupon(host, "a", raw());
        control.getLotteryChance(host, 5, raw());
        control.drawLottery(host, 5, "b1", "t1", raw());
        // Fourteen IM answers plus five BASE answers match the nineteen calls. A false result from
        // idleUntil fails the test.
        assertTrue(idleUntil(() -> results.size() == 19));

        List<String> seen = new ArrayList<>();
        for (RecordedRequest r : backend.requests) seen.add(describe(r));
        List<String> expected = Arrays.asList(
                "GET " + IM + "live/getLiveHost/v1?staffId=5",
                "GET " + IM + "live/getLiveHostByStaffId/v1?staffId=5",
                "GET " + IM + "live/getLiveHostList/v1?status=2",
                "GET " + BASE + "live/getLiveProduct/v1?staffId=5",
                "POST " + IM + "live/getOnlineCount/v1 staffId=5&roomId=r9",
                "GET " + IM + "live/isFans/v1?staffId=5",
                "POST " + IM + "live/addFans/v1 staffId=5",
                "POST " + IM + "live/removeFans/v1 staffId=5",
                "GET " + BASE + "live/getLiveCoupon/v1?staffId=5",
                "GET " + IM + "liveBoard/getLiveBoardList?staffId=5",
                "POST " + IM + "liveWish/addLiveWish/v1 wishContent=more&staffId=5",
                "POST " + IM + "live/logEntryLink/v1 {staffId=5, type=banner}",
                "POST " + IM + "live/thumbsUp/v1 anchorId=7&likeCount=3",
                "GET " + IM + "liveQuestionConfig/getFromApp/v1?type=3&staffId=5",
                "GET " + IM + "liveAdvertiseConfig/list/v1?staffId=5",
                "GET " + BASE + "live/getLiveLimitedTimeCoupon/v1?staffId=5&ruleCodes=a%2Cb",
                "POST " + BASE + "products/sendLiveLimitedCouponCode/v1 ruleCode=a",
                "GET " + IM + "live/getLotteryChance/v1?staffId=5",
                "POST " + BASE + "lottery/lottery/v1 staffId=5&batch=b1&type=t1");
        // Sorted copies make the check independent of completion order. Lists rather than sets are
        // compared, so a duplicated or missing request still fails.
        assertEquals(new ArrayList<>(expected).stream().sorted().toList(), seen.stream().sorted().toList());
        // One body from each backend reaching onSucc shows both prefixes were served.
        assertTrue(results.contains("{\"n\":1}") && results.contains("{\"n\":2}"));
    }
}
