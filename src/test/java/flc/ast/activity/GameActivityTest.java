/*
 * Drives GameActivity end to end: a board is opened from the home card or through openBoard with
 * an opening index and type, then swipes are checked against the score, the best score, the
 * completed count, game over and the move history kept per opening. The "game2048" preferences are
 * cleared before each test, so best score, counts and saved moves start empty.
 */
package flc.ast.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.game2048.lib.manager.GameStateManager;
import com.valtaza.game2048.lib.util.G2048PrefUtil;
import com.valtaza.game2048.lib.view.GameView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import qwe.youka.shimei.R;

import static flc.ast.TestHelper.board;
import static flc.ast.TestHelper.latestToast;
import static flc.ast.TestHelper.openBoard;
import static flc.ast.TestHelper.setBoard;
import static flc.ast.TestHelper.startNext;
import static flc.ast.TestHelper.swipe;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * These are the starting grids expected for openings 1 and 4, in [x][y] order.
     */
    private static final int[][] OPENING_1 = {{2, 2, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 4}};
    private static final int[][] OPENING_4 = {{256, 128, 0, 0}, {64, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 2}};

    @Before
    public void clearSettings() {
        SPUtils.getInstance("game2048").clear();
    }

    private static String text(GameActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static int tiles(GameView view) {
        return view.getCurrentProcess().size();
    }

    @Test
    public void the128CardOpensOpeningOneWhereASwipeMovesTheTiles() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rlGame128).performClick();
        GameActivity game = startNext(home, GameActivity.class);
        GameView view = game.findViewById(R.id.gameView);
        // The first and the sixteenth child cell must also have a size, so the board is laid out
        // and not only created.
        assertTrue(view.getHeight() > 0);
        assertTrue(view.getChildAt(0).getWidth() > 0 && view.getChildAt(15).getHeight() > 0);
        assertArrayEquals(OPENING_1, board(view));
        assertEquals("0", text(game, R.id.tvGameScore));
        assertEquals(R.drawable.a128zi, shadowOf(((ImageView) game.findViewById(R.id.ivGameTopImg)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.azhuangshi01, shadowOf(((ImageView) game.findViewById(R.id.ivGameBottomImg)).getDrawable()).getCreatedFromResId());
        // On OPENING_1, swiping right merges the two 2s of row 0 into 4 at [0][3]. The 4 at [3][3]
        // stays in place and one tile is added, so there are three tiles and the score is 4.
        swipe(view, 300, 0);
        assertEquals(4, board(view)[0][3]);
        assertEquals(4, board(view)[3][3]);
        assertEquals(3, tiles(view));
        assertEquals("4", text(game, R.id.tvGameScore));
        game.findViewById(R.id.ivGameBack).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void onlyAStrictlyHigherScoreIsSavedAsTheBest() {
        // The best score is 8 before the board opens, so the score of 4 from the first swipe does
        // not replace it.
        G2048PrefUtil.saveHistoryMaxScore(8);
        GameActivity game = openBoard(1, 0);
        GameView view = game.findViewById(R.id.gameView);
        assertEquals("8", text(game, R.id.tvGameMaxScore));
        swipe(view, 300, 0);
        assertEquals("4", text(game, R.id.tvGameScore));
        assertEquals("8", text(game, R.id.tvGameMaxScore));
        assertEquals(8, G2048PrefUtil.getHistoryMaxScore());
        // The score is set to 4. Merging 8 and 8 adds 16, making 20, which is above 8 and so
        // becomes the best score.
        setBoard(view, 4, new int[][]{{8, 8, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}});
        swipe(view, 300, 0);
        assertEquals("20", text(game, R.id.tvGameMaxScore));
        assertEquals(20, G2048PrefUtil.getHistoryMaxScore());
    }

    @Test
    public void theGoalRaisesTheCompletedCountOnceWithTheNextLevelToast() {
        GameActivity game = openBoard(1, 0);
        GameView view = game.findViewById(R.id.gameView);
        // The two 1024s merge into 2048, which completes the game once.
        setBoard(view, 0, new int[][]{{1024, 1024, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}});
        swipe(view, 300, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("1", text(game, R.id.tvGameFrequency));
        assertEquals(1, G2048PrefUtil.getCompleteGameNumber());
        assertEquals(game.getString(R.string.next_level), latestToast());
        // A later swipe with the 2048 still on the board must not count again.
        swipe(view, 0, 300);
        assertEquals(1, G2048PrefUtil.getCompleteGameNumber());
    }

    @Test
    public void aStuckBoardEndsTheGameClearsTheHistoryAndStopsSwipes() {
        GameActivity game = openBoard(1, 0);
        GameView view = game.findViewById(R.id.gameView);
        // One move comes first, so opening 1 has history under "G2048OpenInfo-1" that could be
        // revoked.
        swipe(view, 300, 0);
        assertTrue(new GameStateManager("G2048OpenInfo-1").canRevoke());
        // No two neighbours are equal and no cell is empty, so no move is possible and the left
        // swipe ends the game.
        int[][] stuck = {{2, 4, 2, 4}, {4, 2, 4, 2}, {2, 4, 2, 4}, {4, 2, 4, 2}};
        setBoard(view, 0, stuck);
        swipe(view, -300, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(view.isGameOver());
        assertFalse(view.isCanSwipe());
        assertEquals(game.getString(R.string.game_over), latestToast());
        assertFalse(new GameStateManager("G2048OpenInfo-1").canRevoke());
        // After game over a swipe leaves the grid unchanged.
        swipe(view, 0, 300);
        assertArrayEquals(stuck, board(view));
    }

    @Test
    public void reopeningResumesTheLastSavedMoveAndEachBoardKeepsItsOwn() {
        // Two swipes are made, yet the reopened board equals the grid after the first one. Opening
        // 4 with type 1 still shows its own starting grid, untouched by opening 1's history.
        GameActivity game = openBoard(1, 0);
        GameView view = game.findViewById(R.id.gameView);
        swipe(view, 300, 0);
        int[][] afterFirstMove = board(view);
        swipe(view, -300, 0);
        game.finish();
        GameView reopened = openBoard(1, 0).findViewById(R.id.gameView);
        assertArrayEquals(afterFirstMove, board(reopened));
        GameView board1024 = openBoard(4, 1).findViewById(R.id.gameView);
        assertArrayEquals(OPENING_4, board(board1024));
    }
}
