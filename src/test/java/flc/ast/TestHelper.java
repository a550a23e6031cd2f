package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valtaza.game2048.lib.constant.G2048OpenProvider;
import com.valtaza.game2048.lib.view.CellEntity;
import com.valtaza.game2048.lib.view.GameView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import flc.ast.activity.GameActivity;
import resapi.ResApiServer;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the app's tests: the resource API stand-in on loopback with the client's host
 * setting pointed at it, waiting for answers, following a started screen, and swiping a board.
 */
public final class TestHelper {
    private TestHelper() {
    }

    public static class ApiServer extends ExternalResource {
        public ResApiServer server;

        @Override
        protected void before() throws IOException {
            // Port 0 lets the system pick a free port, so tests never collide on a fixed one.
            server = new ResApiServer(0);
            // The client reads its host from this property, so it must be set before any screen
            // starts loading.
            System.setProperty(StkResApi.HOST_PROPERTY, server.getUrl());
        }

        @Override
        protected void after() {
            server.stop();
            // Cleared so that later tests do not send requests to a stopped server.
            System.clearProperty(StkResApi.HOST_PROPERTY);
        }
    }

    /**
     * Runs the main looper until the condition holds, as answers arrive from the client's thread.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten-second limit. On timeout an AssertionError fails the test instead of letting it
        // hang.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in time");
            }
            // Answers come from another thread, so the test sleeps between looper runs to let them
            // arrive.
            Thread.sleep(20);
        }
    }

    /**
     * Starts the screen that the given one asked for, as the system would.
     */
    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The recorded intent is passed on so the new screen sees the same extras.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Runs the main looper for half a second, for answers whose only effect is none.
     */
    public static void settle() throws InterruptedException {
        // 25 runs × 20 ms ≈ 0.5 s, long enough for a late answer to show any effect.
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * The web view that the given screen opened shows the url under the title.
     */
    public static void assertWebViewOpened(Activity from, String title, String url) {
        ViewGroup content = startNext(from, BaseWebviewActivity.class).findViewById(android.R.id.content);
        // The expected layout has the title text as the root's first child and the web view as its
        // second.
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        assertEquals(title, ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals(url, shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }

    /**
     * Opens a board as GameFragment does: the opening and type are set, then the screen starts.
     */
    public static GameActivity openBoard(int opening, int type) {
        // Both static fields are read while the screen is created, so they must be set before
        // buildActivity.
        GameActivity.mOpenStateInfo = G2048OpenProvider.getOpenInfos().get(opening);
        GameActivity.type = type;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return game;
    }

    /**
     * Shows the given rows on the board with the score, as a saved snapshot is resumed.
     */
    public static void setBoard(GameView view, int score, int[][] rows) {
        java.util.List<CellEntity> cells = new java.util.ArrayList<>();
        // Here x indexes the outer array and y the inner one, matching board(). Cells holding 0
        // are skipped and stay empty.
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                if (rows[x][y] > 0) {
                    cells.add(new CellEntity(x, y, rows[x][y]));
                }
            }
        }
        view.resumeGame(cells, score);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The text of the latest toast, shown by ToastUtils in its own view.
     */
    public static String latestToast() {
        ShadowLooper.idleMainLooper();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    public static void swipe(View view, float dx, float dy) {
        // The pointer goes down at (300, 300), so a dx or dy of -300 ends at the view's edge.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        // The pointer lifts 10 ms later, offset by dx and dy. Screen y grows downwards, so a
        // negative dy is an upward swipe.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 300 + dx, 300 + dy, 0));
    }

    /**
     * The board as rows of values, 0 for an empty cell.
     */
    public static int[][] board(GameView view) {
        int[][] rows = new int[4][4];
        for (CellEntity cell : view.getCurrentProcess()) {
            // Cells not listed in the process stay 0.
            rows[cell.getX()][cell.getY()] = cell.getNum();
        }
        return rows;
    }
}
