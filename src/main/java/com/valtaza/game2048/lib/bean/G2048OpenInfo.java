/*
 * Pairs an int number with a saved game state and derives a per-number key string from it.
 */
package com.valtaza.game2048.lib.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class G2048OpenInfo extends SelBean {
    public int openNum;
    public GameStateInfo gameStateInfo;

    /**
     * With openNum 3 this returns "G2048OpenInfo-3".
     */
    public String generateGameStateKey() {
        return "G2048OpenInfo" + '-' + openNum;
    }
}
