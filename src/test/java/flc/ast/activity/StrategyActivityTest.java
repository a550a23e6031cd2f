/*
 * Opens StrategyActivity for guide type 4 against the loopback resource server, then checks its
 * header, its read count, its paged list, the click on a row and the back button. The type is a
 * static field that is set before the screen is built.
 */
package flc.ast.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.TestHelper;
import flc.ast.adapter.StrategyAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import qwe.youka.shimei.R;

import static flc.ast.TestHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StrategyActivityTest {
    @Rule
    public TestHelper.ApiServer api = new TestHelper.ApiServer();

    private static int image(StrategyActivity guide, int id) {
        return shadowOf(((ImageView) guide.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aGuideShowsItsGameAndPagesItsListThatOpensRows() throws Exception {
        // Type 4 maps to game_name5, game_desc5 and the sausage-party images checked below.
        StrategyActivity.type = 4;
        StrategyActivity guide = Robolectric.buildActivity(StrategyActivity.class).setup().get();
        assertEquals(guide.getString(R.string.game_name5), ((TextView) guide.findViewById(R.id.tvGameName)).getText().toString());
        assertEquals(guide.getString(R.string.game_desc5), ((TextView) guide.findViewById(R.id.tvGameDesc)).getText().toString());
        assertEquals(R.drawable.axiangchangpaidui, image(guide, R.id.ivStrategyImg));
        assertEquals(R.drawable.axiangchangpaiduibj, image(guide, R.id.ivStrategyBackground));
        assertEquals(R.drawable.atoux02, image(guide, R.id.ivStrategyAvatar));
        // The read count text begins with a number followed by a space. The number must lie
        // between 1000 and 2999.
        String reads = ((TextView) guide.findViewById(R.id.tvStrategyReadNum)).getText().toString();
        int readNum = Integer.parseInt(reads.substring(0, reads.indexOf(' ')));
        assertTrue(readNum >= 1000 && readNum < 3000);
        RecyclerView list = guide.findViewById(R.id.rvStrategyList);
        StrategyAdapter adapter = (StrategyAdapter) list.getAdapter();
        // The first page loads on the client's thread, so the test waits for up to ten seconds
        // while the looper runs.
        waitUntil(() -> adapter.getData().size() == 5);
        assertEquals("Sausage Party guide 1", adapter.getItem(0).getName());
        // The tag holds five items: the second page is empty, so load-more leaves the list.
        ((SmartRefreshLayout) guide.findViewById(R.id.refreshStrategyItem)).autoLoadMore();
        // Three seconds of looper time let the refresh layout's timed steps run. settle then gives
        // a late answer half a second to show any effect.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        TestHelper.settle();
        assertEquals(5, adapter.getData().size());
        // The row at position 1 opens the web view titled "Sausage Party guide 2" at that row's
        // resource url.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestHelper.assertWebViewOpened(guide, "Sausage Party guide 2", "http://localhost/res/c2v10hCSGDs/2");
        guide.findViewById(R.id.ivStrategyBack).performClick();
        assertTrue(guide.isFinishing());
    }
}
