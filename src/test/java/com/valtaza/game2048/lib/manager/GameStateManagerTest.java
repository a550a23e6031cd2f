/*
 * Tests GameStateManager's undo history as it is stored under a key. Pushes are saved at once, so
 * a new manager on the same key sees them. Pops return the newest entry first and remove it from
 * storage. The history is capped, so the oldest entries are dropped. Each test starts from an
 * empty game2048 store.
 */
package com.valtaza.game2048.lib.manager;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.game2048.lib.bean.GameStateInfo;
import com.valtaza.game2048.lib.util.G2048PrefUtil;
import com.valtaza.game2048.lib.view.CellEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameStateManagerTest {
    @Before
    public void clearSettings() {
        SPUtils.getInstance("game2048").clear();
    }

    /**
     * Builds a one-cell state whose score and cell value are both the given number, so either
     * value identifies the entry.
     */
    private static GameStateInfo state(int score) {
        return new GameStateInfo(score, Collections.singletonList(new CellEntity(1, 2, score)));
    }

    @Test
    public void historyIsNewestFirstPersistedAndPoppedUntilEmpty() {
        GameStateManager manager = new GameStateManager("k");
        assertFalse(manager.canRevoke());
        manager.pushGameStateInfo(state(2));
        manager.pushGameStateInfo(state(4));
        // A fresh manager on the same key reads the pushed states back, which shows that each push
        // is written to storage.
        GameStateManager reread = new GameStateManager("k");
        assertTrue(reread.canRevoke());
        GameStateInfo newest = reread.popGameStateInfo();
        assertEquals(4, newest.getScore());
        assertEquals(4, newest.getCellList().get(0).getNum());
        // Each pop is saved too: a new manager after one pop finds only the score-2 state, after
        // the next finds nothing, and pop on an empty history returns null.
        assertEquals(2, new GameStateManager("k").popGameStateInfo().getScore());
        assertFalse(new GameStateManager("k").canRevoke());
        assertNull(new GameStateManager("k").popGameStateInfo());
        // Histories under different keys are kept apart.
        assertFalse(new GameStateManager("other").canRevoke());
    }

    @Test
    public void aFullHistoryDropsTheOldestAndClearEmptiesIt() {
        GameStateManager manager = new GameStateManager("k");
        // Makes 501 pushes, scores 0 to 500. The stored list keeps 500 entries, newest (500) first
        // and the oldest kept (1) last, so score 0 was dropped.
        for (int score = 0; score <= 500; score++) {
            manager.pushGameStateInfo(state(score));
        }
        List<GameStateInfo> saved = G2048PrefUtil.getGameStateInfos("k");
        assertEquals(500, saved.size());
        assertEquals(500, saved.get(0).getScore());
        assertEquals(1, saved.get(499).getScore());
        // clear empties both this manager and the stored history.
        manager.clear();
        assertFalse(manager.canRevoke());
        assertFalse(new GameStateManager("k").canRevoke());
    }
}
