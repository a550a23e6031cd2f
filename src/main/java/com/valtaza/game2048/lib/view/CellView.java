/*
 * Displays one board tile: a FrameLayout holding a single centred, bold, monospaced TextView whose
 * background drawable and text depend on the tile value. The constructor builds the text view and
 * then calls setDigital(0), so a new cell starts blank with the empty-cell background. Every later
 * change of value should go through setDigital, which keeps the stored value, the background and
 * the text in step.
 */
package com.valtaza.game2048.lib.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import qwe.youka.shimei.R;

public class CellView extends FrameLayout {
    /**
     * Tile value, with 0 meaning an empty cell. Assigning this field directly leaves the
     * background and text unchanged, because only setDigital updates them.
     */
    public int digital;

    public TextView itemCell;

    public CellView(@NonNull Context context, int cellTextSize, @ColorInt int cellTextColor) {
        super(context);

        itemCell = new TextView(context);
        // The size is read as raw pixels rather than sp, so callers must pass a value that is
        // already converted to pixels.
        itemCell.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize);
        itemCell.getPaint().setAntiAlias(true);
        itemCell.getPaint().setFakeBoldText(true);
        itemCell.setTypeface(Typeface.MONOSPACE);
        itemCell.setTextColor(cellTextColor);
        itemCell.setGravity(Gravity.CENTER);
        addView(itemCell);
        setDigital(0);
    }

    public int getDigital() {
        return digital;
    }

    public TextView getItemCell() {
        return itemCell;
    }

    /**
     * Zero and each power of two from 2 to 8192 have their own background. Any other value, such
     * as 16384 or a negative number, gets the default background. Values of zero or below show no
     * text, so setDigital(0) gives an empty-looking cell, while setDigital(64) shows "64".
     */
    public void setDigital(int digital) {
        this.digital = digital;
        int bgRes = 0;
        switch (digital) {
            case 0:
                bgRes = R.drawable.bg_cell_0;
                break;
            case 2:
                bgRes = R.drawable.bg_cell_2;
                break;
            case 4:
                bgRes = R.drawable.bg_cell_4;
                break;
            case 8:
                bgRes = R.drawable.bg_cell_8;
                break;
            case 16:
                bgRes = R.drawable.bg_cell_16;
                break;
            case 32:
                bgRes = R.drawable.bg_cell_32;
                break;
            case 64:
                bgRes = R.drawable.bg_cell_64;
                break;
            case 128:
                bgRes = R.drawable.bg_cell_128;
                break;
            case 256:
                bgRes = R.drawable.bg_cell_256;
                break;
            case 512:
                bgRes = R.drawable.bg_cell_512;
                break;
            case 1024:
                bgRes = R.drawable.bg_cell_1024;
                break;
            case 2048:
                bgRes = R.drawable.bg_cell_2048;
                break;
            case 4096:
                bgRes = R.drawable.bg_cell_4096;
                break;
            case 8192:
                bgRes = R.drawable.bg_cell_8192;
                break;
            default:
                bgRes = R.drawable.bg_cell_default;
                break;
        }
        itemCell.setBackgroundResource(bgRes);
        if (digital <= 0) {
            itemCell.setText("");
        } else {
            itemCell.setText(String.valueOf(digital));
        }
    }

}
