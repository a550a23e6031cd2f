/*
 * Launches HomeActivity through the package's launch intent and walks the home screen: the board
 * cards, a banner with a five-dot indicator, a banner page that opens a guide, and the tab that
 * swaps the game fragment for the topic fragment. The ApiServer rule starts the loopback resource
 * server and points the client's host property at it for each test.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import flc.ast.TestHelper;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.TopicFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import qwe.youka.shimei.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public TestHelper.ApiServer api = new TestHelper.ApiServer();

    /**
     * Exactly five dots must be shown. Only the one at selected uses ajindu, and all the others
     * use aweiguo.
     */
    private static void assertDots(RecyclerView dots, int selected) {
        assertEquals(5, dots.getChildCount());
        for (int i = 0; i < 5; i++) {
            ImageView dot = (ImageView) dots.getChildAt(i);
            assertEquals(i == selected ? R.drawable.ajindu : R.drawable.aweiguo, shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Returns the first added fragment of the given type and fails if none is added, whether or
     * not it is visible.
     */
    private static Fragment shown(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not added");
    }

    @Test
    public void theLauncherOpensHomeWithItsBannerBoardsAndTabs() {
        // The launch intent must resolve to HomeActivity, so the test starts the screen the
        // launcher would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("qwe.youka.shimei");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(home.findViewById(R.id.tvGameTab).isSelected());
        for (int id : new int[]{R.id.rlGame128, R.id.rlGame1024, R.id.rlGame2048}) {
            assertTrue(home.findViewById(id).isShown());
        }
        RecyclerView dots = home.findViewById(R.id.rvIndicator);
        assertDots(dots, 0);
        ViewPager banner = home.findViewById(R.id.vpBanner);
        // Moving the banner to page 2 moves the highlight to dot 2 once the looper runs.
        banner.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertDots(dots, 2);

        // The 1024 card sets the static opening info to openNum 4 and type 1 before starting
        // GameActivity, the same pair that openBoard(4, 1) uses.
        home.findViewById(R.id.rlGame1024).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, GameActivity.mOpenStateInfo.openNum);
        assertEquals(1, GameActivity.type);

        // The banner page tagged 2 opens the guide named game_name3.
        banner.findViewWithTag(2).performClick();
        StrategyActivity guide = TestHelper.startNext(home, StrategyActivity.class);
        assertEquals(home.getString(R.string.game_name3), ((TextView) guide.findViewById(R.id.tvGameName)).getText().toString());

        // The topic tab hides the game fragment rather than removing it, which is why both
        // fragments are still found.
        home.findViewById(R.id.tvTopicTab).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.findViewById(R.id.tvTopicTab).isSelected());
        assertTrue(shown(home, TopicFragment.class).isVisible());
        assertTrue(shown(home, GameFragment.class).isHidden());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tlVideo).getVisibility());
    }
}
