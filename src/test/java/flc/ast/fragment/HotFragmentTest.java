/*
 * Checks the hot list on the home screen's topic tab: paging and refresh against the loopback
 * resource server, rank badges on the top rows, title colours on recycled rows, and that refused
 * or non-JSON answers leave the list as it was. Each test opens home, switches to the topic tab
 * and waits until the first page of ten rows is in the adapter.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import flc.ast.TestHelper;
import flc.ast.activity.HomeActivity;
import flc.ast.adapter.HotAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import qwe.youka.shimei.R;
import stark.common.api.StkResApi;

import static flc.ast.TestHelper.settle;
import static flc.ast.TestHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotFragmentTest {
    @Rule
    public TestHelper.ApiServer api = new TestHelper.ApiServer();

    private HomeActivity home;
    private RecyclerView list;
    private HotAdapter adapter;
    private SmartRefreshLayout refresh;

    @Before
    public void openHotList() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTopicTab).performClick();
        ShadowLooper.idleMainLooper();
        list = home.findViewById(R.id.rvHotList);
        adapter = (HotAdapter) list.getAdapter();
        refresh = home.findViewById(R.id.refreshHotItem);
        waitUntil(() -> adapter.getData().size() == 10);
        ShadowLooper.idleMainLooper();
    }

    /**
     * autoLoadMore starts the load, and three seconds of looper time let the refresh layout's
     * timed steps run before answers are awaited.
     */
    private void loadMore() {
        refresh.autoLoadMore();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void hotListPagesRefreshesAndOpensARow() throws Exception {
        // Page one holds picks 1 to 10, and load-more appends picks 11 to 20 behind them.
        assertEquals("Hot pick 1", adapter.getItem(0).getName());
        loadMore();
        waitUntil(() -> adapter.getData().size() == 20);
        assertEquals("Hot pick 11", adapter.getItem(10).getName());
        assertEquals("Hot pick 20", adapter.getItem(19).getName());
        // A refresh replaces the twenty rows with page one again, so ten rows remain and the last
        // is "Hot pick 10".
        refresh.autoRefresh();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitUntil(() -> adapter.getData().size() == 10);
        assertEquals("Hot pick 10", adapter.getItem(9).getName());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestHelper.assertWebViewOpened(home, "Hot pick 2", "http://localhost/res/EZfl7lwtN0q/2");
    }

    @Test
    public void firstThreeRowsGetBadgesThenNumbers() {
        // Positions 0 to 2 show badge images in this order and hide the number. Position 3 hides
        // the badge and shows the rank "4".
        int[] badges = {R.drawable.ahuat1, R.drawable.ahuatier, R.drawable.ahuatisan};
        for (int pos = 0; pos < 4; pos++) {
            View row = list.findViewHolderForAdapterPosition(pos).itemView;
            ImageView badge = row.findViewById(R.id.ivHotItemLog);
            TextView rank = row.findViewById(R.id.tvHotItemLog);
            assertEquals(pos < 3 ? View.VISIBLE : View.GONE, badge.getVisibility());
            assertEquals(pos < 3 ? View.GONE : View.VISIBLE, rank.getVisibility());
            if (pos < 3) {
                assertEquals(badges[pos], shadowOf(badge.getDrawable()).getCreatedFromResId());
            } else {
                assertEquals("4", rank.getText().toString());
            }
        }
    }

    /**
     * Only the rows bound at the moment are checked. The row bound to position 0 must be red and
     * every other row grey.
     */
    private void assertOnlyFirstTitleRed() {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            TextView title = holder.itemView.findViewById(R.id.tvHotItemTitle);
            int expected = holder.getBindingAdapterPosition() == 0 ? Color.parseColor("#FF4949") : Color.parseColor("#333333");
            assertEquals(title.getText().toString(), expected, title.getCurrentTextColor());
        }
    }

    @Test
    public void onlyTheFirstTitleIsRedAfterScrollingDownAndBack() {
        // Scrolling to the end and back recycles row views, so a view once bound to position 0
        // must lose its red when it is reused, and the reverse.
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        assertOnlyFirstTitleRed();
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        assertOnlyFirstTitleRed();
    }

    @Test
    public void refusedOrUnreadableAnswersLeaveTheList() throws Exception {
        // With the server stopped, the load-more request is refused and the ten rows stay.
        api.server.stop();
        loadMore();
        settle();
        assertEquals(10, adapter.getData().size());
        // Port 0 lets the system choose a free port on loopback. Every path answers 200 with an
        // HTML body.
        HttpServer garbage = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        garbage.createContext("/", exchange -> {
            byte[] body = "<html>not json</html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        garbage.start();
        // The client is pointed at the HTML server, and the ApiServer rule clears the property
        // after the test.
        System.setProperty(StkResApi.HOST_PROPERTY, "http://127.0.0.1:" + garbage.getAddress().getPort());
        try {
            loadMore();
            settle();
            assertEquals(10, adapter.getData().size());
            assertEquals("Hot pick 10", adapter.getItem(9).getName());
        } finally {
            // The server is stopped even when an assertion fails.
            garbage.stop(0);
        }
    }
}
