/*
 * Robolectric tests of the 2048 library's pieces as this app uses them: the preference helpers,
 * the bundled openings, the sound manager's load-then-play behaviour and its release, and the
 * library layout's binding. They run against the app's R class. The sound test advances the main
 * looper by hand so that asynchronous loading can finish.
 */
package com.valtaza.game2048.lib;

import android.media.SoundPool;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.game2048.lib.bean.G2048OpenInfo;
import com.valtaza.game2048.lib.constant.G2048OpenProvider;
import com.valtaza.game2048.lib.databinding.ActivityDefGameBinding;
import com.valtaza.game2048.lib.manager.G2048SoundManager;
import com.valtaza.game2048.lib.util.G2048PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import qwe.youka.shimei.R;
import stark.common.basic.sound.BaseSoundManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void settingsStartWithSoundOnAndReadBackWhatIsSaved() {
        // Clears the game2048 store first so that the defaults are read instead of values left by
        // another test.
        SPUtils.getInstance("game2048").clear();
        // With nothing saved, sound is on and the best score is 0.
        assertTrue(G2048PrefUtil.getGameVolumeState());
        assertEquals(0, G2048PrefUtil.getHistoryMaxScore());
        G2048PrefUtil.saveGameVolumeState(false);
        G2048PrefUtil.saveHistoryMaxScore(96);
        G2048PrefUtil.saveCompleteGameNumber(3);
        assertFalse(G2048PrefUtil.getGameVolumeState());
        assertEquals(96, G2048PrefUtil.getHistoryMaxScore());
        assertEquals(3, G2048PrefUtil.getCompleteGameNumber());
    }

    @Test
    public void openingsAreReadOnceWithTheirBoards() {
        List<G2048OpenInfo> openings = G2048OpenProvider.getOpenInfos();
        // The second call returns the same list instance, so the openings are read once and then
        // reused.
        assertSame(openings, G2048OpenProvider.getOpenInfos());
        // Index 5 holds opening number 5, and its state key includes that number.
        G2048OpenInfo fifth = openings.get(5);
        assertEquals(5, fifth.openNum);
        assertEquals("G2048OpenInfo-5", fifth.generateGameStateKey());
        assertEquals(5600, fifth.gameStateInfo.getScore());
        assertEquals(1024, fifth.gameStateInfo.getCellList().get(0).getNum());
    }

    /**
     * Reads BaseSoundManager's private mSoundPool field by reflection so that the test can ask the
     * Robolectric shadow which resources were played.
     */
    private static SoundPool pool(G2048SoundManager manager) throws Exception {
        Field field = BaseSoundManager.class.getDeclaredField("mSoundPool");
        field.setAccessible(true);
        return (SoundPool) field.get(manager);
    }

    @Test
    public void theGameSoundPlaysOnceLoadedAndIsLoadedAgainAfterRelease() throws Exception {
        G2048SoundManager first = G2048SoundManager.getInstance();
        first.playGameSound();
        SoundPool firstPool = pool(first);
        // Nothing has played right after the call. The sound plays only once the pool has loaded
        // it, and loading needs the main looper to run.
        assertFalse(shadowOf(firstPool).wasResourcePlayed(R.raw.game_2048_volume));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(firstPool).wasResourcePlayed(R.raw.game_2048_volume));
        // After release, getInstance returns a new manager, and its new pool loads and plays the
        // sound again.
        first.release();
        G2048SoundManager second = G2048SoundManager.getInstance();
        assertNotSame(first, second);
        second.playGameSound();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(pool(second)).wasResourcePlayed(R.raw.game_2048_volume));
    }

    @Test
    public void theLibraryGameLayoutBindsItsEightViews() {
        // Inflated with no parent and not attached, because only the binding's view fields are
        // checked.
        ActivityDefGameBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_def_game, null, false);
        // Each field must point at the view with the matching id, even though the field names
        // differ from the ids; for example, backImage maps to ivBack.
        assertEquals(R.id.ivBack, binding.backImage.getId());
        assertEquals(R.id.tvTitle, binding.titleText.getId());
        assertEquals(R.id.tvCurScore, binding.curScoreText.getId());
        assertEquals(R.id.tvMaxScore, binding.maxScoreText.getId());
        assertEquals(R.id.tvCompleteCount, binding.completeCountText.getId());
        assertEquals(R.id.gameView, binding.gameView.getId());
        assertEquals(R.id.tvRevoke, binding.revokeText.getId());
        assertEquals(R.id.tvVoice, binding.voiceText.getId());
    }
}
