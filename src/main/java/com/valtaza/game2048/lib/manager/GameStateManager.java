/*
 * Keeps an undo stack of board snapshots under one preference key, newest at index 0, and writes
 * the whole list back to preferences after every push, pop or clear. The no-arg constructor uses
 * the "classicMode" key, so a different key keeps a separate history.
 */
package com.valtaza.game2048.lib.manager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.game2048.lib.bean.GameStateInfo;
import com.valtaza.game2048.lib.util.G2048PrefUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GameStateManager {

    /**
     * Caps the stack, so pushing a 501st snapshot first drops the oldest one at the end.
     */
    private static final int LIST_MAX_SIZE = 500;

    private List<GameStateInfo> stateInfos;

    private String key;

    public GameStateManager() {
        this("classicMode");
    }

    public GameStateManager(@NonNull String key) {
        this.key = key;
        // May be null when nothing is stored under the key, which every method here checks for.
        stateInfos = G2048PrefUtil.getGameStateInfos(key);
    }

    public boolean canRevoke() {
        return stateInfos != null && stateInfos.size() > 0;
    }

    public void clear() {
        if (stateInfos != null) {
            stateInfos.clear();
        }
        G2048PrefUtil.saveGameStateInfos(key, stateInfos);
    }

    public GameStateInfo popGameStateInfo() {
        if (stateInfos == null || stateInfos.size() == 0) {
            return null;
        }
        // Index 0 is the most recent push, so each pop steps back one saved state.
        GameStateInfo info = stateInfos.remove(0);
        G2048PrefUtil.saveGameStateInfos(key, stateInfos);
        return info;
    }

    public void pushGameStateInfo(GameStateInfo stateInfo) {
        if (stateInfo == null) {
            return;
        }
        if (stateInfos == null) {
            stateInfos = new ArrayList<>();
        }

        if (stateInfos.size() >= LIST_MAX_SIZE) {
            stateInfos.remove(stateInfos.size() - 1);
        }
        stateInfos.add(0, stateInfo);
        G2048PrefUtil.saveGameStateInfos(key, stateInfos);
    }
}
