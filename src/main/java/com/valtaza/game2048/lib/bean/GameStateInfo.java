/*
 * Snapshot of a board as a list of cell entities plus a score, with getters, setters and a no-arg
 * constructor so Gson can rebuild it from stored JSON.
 */
package com.valtaza.game2048.lib.bean;

import androidx.annotation.Keep;

import com.valtaza.game2048.lib.view.CellEntity;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class GameStateInfo extends BaseBean {
    private List<CellEntity> cellList;
    /**
     * Starts at 0 for the no-arg constructor, while cellList stays null until set.
     */
    private int score = 0;

    public List<CellEntity> getCellList() {
        return cellList;
    }

    public int getScore() {
        return this.score;
    }

    public void setCellList(List<CellEntity> cellList) {
        this.cellList = cellList;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public GameStateInfo() {
    }

    public GameStateInfo(int score, List<CellEntity> list) {
        this.score = score;
        this.cellList = list;
    }
}
