package com.valtaza.game2048.lib.view;

import androidx.annotation.Keep;

/**
 * One tile of a board snapshot: row x, column y and its value. Saved and read through Gson.
 */
@Keep
public class CellEntity {
    /**
     * Gson writes these field names as keys, so renaming a field loses the tiles of boards already
     * saved.
     */
    private int x;
    private int y;
    private int num;

    public CellEntity(int x, int y, int num) {
        this.x = x;
        this.y = y;
        this.num = num;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getNum() {
        return num;
    }
}
