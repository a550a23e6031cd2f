/*
 * Process-wide singleton that plays one game sound through the base class's sound pool, loading
 * the clip on first use.
 */
package com.valtaza.game2048.lib.manager;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import qwe.youka.shimei.R;

import stark.common.basic.sound.BaseSoundManager;

@Keep
public class G2048SoundManager extends BaseSoundManager {

    private static G2048SoundManager sInstance;

    private int mGameSoundId = 0;

    private G2048SoundManager() {
    }

    public static synchronized G2048SoundManager getInstance() {
        if (null == sInstance) {
            sInstance = new G2048SoundManager();
        }
        return sInstance;
    }

    public void playGameSound() {
        initSoundPool();
        long delayMillis = 0;
        // Zero means not loaded, so the first call loads the clip and delays playback by 500 ms,
        // while later calls play without delay.
        if (mGameSoundId == 0) {
            mGameSoundId = mSoundPool.load(Utils.getApp(), R.raw.game_2048_volume, 1);
            delayMillis = 500;
        }
        playSound(mGameSoundId, delayMillis);
    }

    @Override
    public void release() {
        // Dropping the singleton makes the next getInstance build a fresh manager with
        // mGameSoundId back at 0.
        super.release();
        sInstance = null;
    }
}
