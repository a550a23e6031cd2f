/*
 * Exercises GameView's move rules: each test loads a grid through setBoard, which resumes it as a
 * snapshot, swipes with a down/up touch pair and reads the grid back with board. Cells are indexed
 * [x][y] as setBoard builds them, so a horizontal swipe moves tiles along the second index. The
 * "game2048" preferences are cleared before the board opens, so a move saved by an earlier test is
 * not resumed.
 */
package com.valtaza.game2048.lib.view;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qwe.youka.shimei.R;

import static flc.ast.TestHelper.board;
import static flc.ast.TestHelper.openBoard;
import static flc.ast.TestHelper.setBoard;
import static flc.ast.TestHelper.swipe;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
    private GameView view;

    @Before
    public void openTheBoard() {
        SPUtils.getInstance("game2048").clear();
        view = openBoard(0, 0).findViewById(R.id.gameView);
    }

    /**
     * Builds a 4x4 grid whose two top rows are given and whose other rows are empty.
     */
    private static int[][] rows(int[] first, int[] second) {
        return new int[][]{first, second, {0, 0, 0, 0}, {0, 0, 0, 0}};
    }

    @Test
    public void equalNeighboursMergeOnceEachAndRaiseTheScore() {
        // Row {2,2,2,2} becomes {4,4} and row {2,2,4,0} becomes {4,4}, so each tile merges at most
        // once per swipe. The score is 8 + 4 + 4 + 4 = 20.
        setBoard(view, 8, rows(new int[]{2, 2, 2, 2}, new int[]{2, 2, 4, 0}));
        swipe(view, -300, 0);
        int[][] after = board(view);
        assertArrayEquals(new int[]{4, 4}, new int[]{after[0][0], after[0][1]});
        assertArrayEquals(new int[]{4, 4}, new int[]{after[1][0], after[1][1]});
        // The four merged tiles plus the one tile added after the change make five.
        assertEquals(5, view.getCurrentProcess().size());
        assertEquals(20, view.getCurScore());
    }

    @Test
    public void eachDirectionPacksAndMergesTowardsItsEdge() {
        // The three grids are for the right, up and down swipes in moves. Each holds a pair of 2s
        // that merges next to a 4 at the edge given in cells.
        int[][][] before = {
                {{0, 4, 2, 2}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}},
                {{2, 0, 0, 0}, {2, 0, 0, 0}, {4, 0, 0, 0}, {0, 0, 0, 0}},
                {{0, 0, 0, 0}, {4, 0, 0, 0}, {2, 0, 0, 0}, {2, 0, 0, 0}}};
        // A negative dy is an upward swipe, towards x = 0.
        float[][] moves = {{300, 0}, {0, -300}, {0, 300}};
        int[][][] cells = {{{0, 2}, {0, 3}}, {{0, 0}, {1, 0}}, {{2, 0}, {3, 0}}};
        for (int i = 0; i < moves.length; i++) {
            setBoard(view, 0, before[i]);
            swipe(view, moves[i][0], moves[i][1]);
            int[][] after = board(view);
            assertEquals(4, after[cells[i][0][0]][cells[i][0][1]]);
            assertEquals(4, after[cells[i][1][0]][cells[i][1][1]]);
            // The two 4s plus the added tile make three.
            assertEquals(3, view.getCurrentProcess().size());
        }
    }

    @Test
    public void aTileIsAddedOnlyAfterARealChange() {
        // This grid is already packed to the left, so the left swipe changes nothing and adds no
        // tile. The 30-pixel downward move also leaves it as it is, so so short a movement is not
        // taken as a swipe. The right swipe then moves the three tiles and adds one, giving four.
        int[][] packed = rows(new int[]{2, 4, 0, 0}, new int[]{8, 0, 0, 0});
        setBoard(view, 0, packed);
        swipe(view, -300, 0);
        assertArrayEquals(packed, board(view));
        swipe(view, 0, 30);
        assertArrayEquals(packed, board(view));
        swipe(view, 300, 0);
        assertEquals(4, view.getCurrentProcess().size());
    }

    @Test
    public void resumeShowsExactlyTheSnapshotAndNoneLeavesAnEmptyBoard() {
        int[][] snapshot = rows(new int[]{0, 16, 0, 2}, new int[]{0, 0, 512, 0});
        setBoard(view, 123, snapshot);
        assertArrayEquals(snapshot, board(view));
        assertEquals(123, view.getCurScore());
        // A null snapshot clears the board and resets the score to 0, even though 50 is passed.
        view.resumeGame(null, 50);
        // As setBoard does, the looper is run before the board is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(0, view.getCurrentProcess().size());
        assertEquals(0, view.getCurScore());
    }
}
