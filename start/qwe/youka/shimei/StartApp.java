/*
 * Walks the app under Robolectric the way a user would, in a single test, start(). It opens
 * HomeActivity from the package's launch intent and moves screen by screen, using each new
 * activity to find the next. Before it reads any screen, it polls with waitUntil until the lists
 * that load asynchronously hold rows. texts collects the visible text of a view tree; print idles
 * the main looper first and then prints that text; show also renders the window to a PNG. The
 * steps must run in this order, since each one relies on the state the step before it left behind.
 */
package qwe.youka.shimei;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.TestHelper;
import flc.ast.activity.GameActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.StrategyActivity;
import flc.ast.fragment.TopicFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stark.common.basic.base.BaseWebviewActivity;

import static flc.ast.TestHelper.waitUntil;

/**
 * The app's start here: Robolectric is its host, so this launches HomeActivity through the
 * manifest's launcher intent, with the resource API stand-in running on loopback, and goes where a
 * user goes: the home, the 128 board, the topic tab with its lists, a row's web view and each game's
 * guide. It prints what each screen shows (the texts of its visible views) and saves PNGs under
 * target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * JUnit wraps start() in this rule, so whatever the rule sets up exists before HomeActivity
     * asks for its lists.
     */
    @Rule
    public TestHelper.ApiServer api = new TestHelper.ApiServer();

    /**
     * Runs the test as a plain program by driving the Robolectric runner directly. The listener
     * records each failure and prints its trace, and those records set the exit code.
     */
    public static void main(String[] args) throws Exception {
        List<Failure> failures = new ArrayList<>();
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure failure) {
                failures.add(failure);
                System.out.println(failure.getTrace());
            }
        });
        new RobolectricTestRunner(StartApp.class).run(notifier);
        // Robolectric leaves threads running, so the start ends the process itself.
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    /**
     * Walks the tree depth-first, parent before children, so texts come out in layout order.
     * isShown skips any view hidden by its own visibility or an ancestor's, and empty texts are
     * dropped.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void print(String name, View view) {
        // Runs anything already posted to the main looper, such as list results handed back from a
        // worker thread, so the text read reflects them.
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        texts(view, out);
        System.out.println("== " + name + ": " + String.join(" | ", out));
    }

    private static void show(String name, Activity activity) throws Exception {
        View window = activity.getWindow().getDecorView();
        print(name, window);
        // The bitmap takes the decor view's laid-out size, and native graphics mode makes draw()
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // Spaces become hyphens, so "web view" is saved as target/web-view.png. FileOutputStream
        // does not create the target directory.
        File file = new File("target", name.replace(' ', '-') + ".png");
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("   saved " + file.getAbsolutePath());
    }

    /**
     * Counts the adapter's items, not the rows laid out on screen, so rows below the fold count
     * too.
     */
    private static int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, resume and visible, so the window is
        // laid out before show() draws it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        show("home", home);

        home.findViewById(R.id.rlGame128).performClick();
        // startNext is given the activity that made the start and the class expected to come up
        // next.
        GameActivity game = TestHelper.startNext(home, GameActivity.class);
        show("game", game);
        System.out.println("   score " + ((TextView) game.findViewById(R.id.tvGameScore)).getText()
                + ", best " + ((TextView) game.findViewById(R.id.tvGameMaxScore)).getText()
                + ", completed " + ((TextView) game.findViewById(R.id.tvGameFrequency)).getText()
                + ", tiles " + Arrays.deepToString(TestHelper.board(game.findViewById(R.id.gameView))));
        game.findViewById(R.id.ivGameBack).performClick();

        home.findViewById(R.id.tvTopicTab).performClick();
        // Both topic lists fill from background requests, so the screenshot waits until each holds
        // at least one row.
        waitUntil(() -> rows(home, R.id.rvTagList) > 0 && rows(home, R.id.rvHotList) > 0);
        show("topic", home);
        ((SmartRefreshLayout) home.findViewById(R.id.refreshHotItem)).autoLoadMore();
        // Advancing the main looper clock three seconds lets the refresh layout's delayed
        // load-more steps run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitUntil(() -> rows(home, R.id.rvHotList) > 10);
        System.out.println("== hot list after load-more: " + rows(home, R.id.rvHotList) + " rows");
        TabLayout tabs = home.findViewById(R.id.tlVideo);
        ViewPager pager = home.findViewById(R.id.vpTopic);
        // Tab 0 is skipped here, and the loop reselects it afterwards.
        for (int i = 1; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            ShadowLooper.idleMainLooper();
            // requireView() throws IllegalStateException if the selected tab's fragment has no
            // view yet, which is why the looper is idled after select().
            RecyclerView list = ((TopicFragment.TabPagerAdapter) pager.getAdapter()).getItem(i)
                    .requireView().findViewById(R.id.rvTabList);
            waitUntil(() -> list.getAdapter().getItemCount() > 0);
            print("topic tab " + tabs.getTabAt(i).getText(), list);
        }
        // Going back to tab 0 brings the hot list back, and its first laid-out row is the one
        // clicked.
        tabs.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) home.findViewById(R.id.rvHotList)).getChildAt(0).performClick();
        BaseWebviewActivity web = TestHelper.startNext(home, BaseWebviewActivity.class);
        show("web view", web);
        System.out.println("   url " + web.getIntent().getStringExtra("url"));

        ViewPager banner = home.findViewById(R.id.vpBanner);
        // The pager keeps only pages near the current one, so setCurrentItem(i) comes first to
        // make page i's view exist. findViewWithTag then matches a tag equal to the boxed Integer
        // i.
        for (int i = 0; i < 5; i++) {
            banner.setCurrentItem(i);
            ShadowLooper.idleMainLooper();
            banner.findViewWithTag(i).performClick();
            StrategyActivity guide = TestHelper.startNext(home, StrategyActivity.class);
            waitUntil(() -> rows(guide, R.id.rvStrategyList) > 0);
            // Only the first guide is saved as a PNG; the other four only print their text.
            if (i == 0) {
                show("guide 1", guide);
            } else {
                print("guide " + (i + 1), guide.getWindow().getDecorView());
            }
        }
    }
}
