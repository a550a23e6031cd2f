/*
 * Lazily parses the opening.json asset into a list of openings and caches it in a static field, so
 * later calls return the same list.
 */
package com.valtaza.game2048.lib.constant;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.game2048.lib.bean.G2048OpenInfo;

import java.util.List;

import stark.common.basic.utils.AssetUtil;

@Keep
public class G2048OpenProvider {

    private static List<G2048OpenInfo> sOpenInfos;

    public static List<G2048OpenInfo> getOpenInfos() {
        // If parsing gives null, the field stays null and the next call reads and parses the asset
        // again.
        if (sOpenInfos == null) {
            String json = AssetUtil.readFile2Str("opening.json");
            sOpenInfos = GsonUtils.fromJson(json, new TypeToken<List<G2048OpenInfo>>() {
            }.getType());
        }
        return sOpenInfos;
    }
}
