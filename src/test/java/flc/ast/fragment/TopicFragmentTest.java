/*
 * Checks the topic tab of HomeActivity: the two-column tag grid, six tabs with custom views and
 * their selected looks, a list per game tab loaded from the resource server, tag text on rebound
 * rows, and rebuilt views after a detach and attach. Each test opens home and switches to the
 * topic tab first.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.TestHelper;
import flc.ast.activity.HomeActivity;
import flc.ast.adapter.HomeStrategyAdapter;
import flc.ast.adapter.TagAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import qwe.youka.shimei.R;

import static flc.ast.TestHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class TopicFragmentTest {
    @Rule
    public TestHelper.ApiServer api = new TestHelper.ApiServer();

    private HomeActivity home;
    private TabLayout tabs;

    @Before
    public void openTopics() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTopicTab).performClick();
        ShadowLooper.idleMainLooper();
        tabs = home.findViewById(R.id.tlVideo);
    }

    @Test
    public void tagGridShowsTheFirstFourTagsAndOpensOne() throws Exception {
        RecyclerView grid = home.findViewById(R.id.rvTagList);
        TagAdapter adapter = (TagAdapter) grid.getAdapter();
        // The grid shows four tags, which load on the client's thread.
        waitUntil(() -> adapter.getData().size() == 4);
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Position 2 holds "Topic 3", and clicking its title opens the web view at that tag's
        // resource url.
        TextView third = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvTagItemTitle);
        assertEquals("Topic 3", third.getText().toString());
        third.performClick();
        TestHelper.assertWebViewOpened(home, "Topic 3", "http://localhost/res/Qq7WkYlosIG/3");
    }

    /**
     * Checks a tab's text colour, its text size in sp converted with the display metrics to within
     * 0.01 px, and whether its indicator image shows.
     */
    private void assertTabLook(int position, String color, int sp, int indicator) {
        View tab = tabs.getTabAt(position).getCustomView();
        TextView text = tab.findViewById(R.id.tvTab);
        assertEquals(Color.parseColor(color), text.getCurrentTextColor());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                home.getResources().getDisplayMetrics()), text.getTextSize(), 0.01f);
        assertEquals(indicator, tab.findViewById(R.id.ivTab).getVisibility());
    }

    @Test
    public void sixTabsWithTheirTitlesAndSelectedLooks() {
        String[] titles = {"Hot", "Egg Party", "Rich Man", "Cloud Chess", "Chaos Kitchen", "Sausage Party"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTab);
            assertEquals(titles[i], text.getText().toString());
        }
        // Tab 0 starts selected with black 18 sp text and its indicator shown.
        assertTabLook(0, "#000000", 18, View.VISIBLE);
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        // Selecting tab 2 gives it black 18 sp text, but its indicator stays hidden. Tab 0 drops
        // to grey 14 sp and loses its indicator, and the pager moves to page 2.
        assertTabLook(2, "#000000", 18, View.GONE);
        assertTabLook(0, "#B9B9B9", 14, View.GONE);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.vpTopic)).getCurrentItem());
    }

    /**
     * Selects the tab, takes that page's fragment from the pager adapter as a TabFragment and
     * returns its list. Page 0 is the hot page, so the game tabs are positions 1 to 5.
     */
    private RecyclerView gameTabList(int position) {
        tabs.getTabAt(position).select();
        ShadowLooper.idleMainLooper();
        ViewPager pager = home.findViewById(R.id.vpTopic);
        TabFragment page = (TabFragment) ((TopicFragment.TabPagerAdapter) pager.getAdapter()).getItem(position);
        return page.getView().findViewById(R.id.rvTabList);
    }

    @Test
    public void eachGameTabListsItsTagAndOpensARow() throws Exception {
        String[] names = {"Egg Party", "Rich Man", "Cloud Chess", "Chaos Kitchen", "Sausage Party"};
        for (int i = 0; i < names.length; i++) {
            RecyclerView list = gameTabList(i + 1);
            HomeStrategyAdapter adapter = (HomeStrategyAdapter) list.getAdapter();
            // Each game tab loads five rows, and its first row is named after that game.
            waitUntil(() -> adapter.getData().size() == 5);
            assertEquals(names[i] + " tip 1", adapter.getItem(0).getName());
        }
        // The test returns to tab 1 so its rows are bound again before the first one is clicked.
        RecyclerView list = gameTabList(1);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestHelper.assertWebViewOpened(home, "Egg Party tip 1", "http://localhost/res/cb4NyYHq8xB/1");
    }

    @Test
    public void aRowWithoutTagsShowsNoTagAfterOneWithTags() throws Exception {
        RecyclerView list = gameTabList(1);
        HomeStrategyAdapter adapter = (HomeStrategyAdapter) list.getAdapter();
        waitUntil(() -> adapter.getData().size() == 5);
        ShadowLooper.idleMainLooper();
        TextView tag = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHomeStrategyTag);
        assertEquals("Egg Party", tag.getText().toString());
        // Every row is replaced with copies of row 1, which has no tags. Each visible row must
        // then show an empty tag, so a reused view must not keep "Egg Party" from row 0.
        adapter.setList(Collections.nCopies(5, adapter.getItem(1)));
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView rowTag = list.getChildAt(i).findViewById(R.id.tvHomeStrategyTag);
            assertEquals("", rowTag.getText().toString());
        }
    }

    @Test
    public void aRebuiltViewShowsItsSixTabsAndTheHotPageInTheNewPager() {
        FragmentManager manager = home.getSupportFragmentManager();
        Fragment topic = manager.getFragments().stream().filter(f -> f instanceof TopicFragment).findFirst().get();
        // Detaching and then attaching destroys and rebuilds the fragment's view, and commitNow
        // applies each step at once.
        manager.beginTransaction().detach(topic).commitNow();
        manager.beginTransaction().attach(topic).commitNow();
        ShadowLooper.idleMainLooper();
        // The tab layout is looked up again because the rebuilt view holds a new one.
        tabs = home.findViewById(R.id.tlVideo);
        assertEquals(6, tabs.getTabCount());
        ViewPager pager = home.findViewById(R.id.vpTopic);
        // The hot list must be found inside the new pager, so the hot page is shown again after
        // the rebuild.
        assertNotNull(pager.findViewById(R.id.rvHotList));
    }
}
