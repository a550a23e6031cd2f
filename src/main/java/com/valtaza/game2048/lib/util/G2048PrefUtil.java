/*
 * Static helpers over a preferences file named "game2048" that store a boolean volume flag, a best
 * score, a finished-game count, and JSON snapshot lists under caller-given keys.
 */
package com.valtaza.game2048.lib.util;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.game2048.lib.bean.GameStateInfo;

import java.util.List;

@Keep
public class G2048PrefUtil {

    private static SPUtils sSpUtils = SPUtils.getInstance("game2048");

    public static boolean getGameVolumeState() {
        // Defaults to true when never saved, while the two counters below default to 0.
        return sSpUtils.getBoolean("key_game_volume_state", true);
    }

    public static void saveGameVolumeState(boolean state) {
        sSpUtils.put("key_game_volume_state", state);
    }

    public static int getHistoryMaxScore() {
        return sSpUtils.getInt("key_history_max_score", 0);
    }

    public static void saveHistoryMaxScore(int historyMaxScore) {
        sSpUtils.put("key_history_max_score", historyMaxScore);
    }

    public static int getCompleteGameNumber() {
        return sSpUtils.getInt("key_complete_game_number", 0);
    }

    public static void saveCompleteGameNumber(int completeGameNumber) {
        sSpUtils.put("key_complete_game_number", completeGameNumber);
    }

    public static List<GameStateInfo> getGameStateInfos(@NonNull String key) {
        // A missing key yields an empty string, which Gson parses to null rather than to an empty
        // list.
        String stateInfoJson = sSpUtils.getString(key, "");
        return GsonUtils.fromJson(stateInfoJson, new TypeToken<List<GameStateInfo>>() {
        }.getType());
    }

    public static void saveGameStateInfos(@NonNull String key, List<GameStateInfo> stateList) {
        // Overwrites the whole stored list on each call, and a null list is written as the JSON
        // text null, which reads back as null.
        String stateInfoJson = GsonUtils.toJson(stateList);
        sSpUtils.put(key, stateInfoJson);
    }
}
