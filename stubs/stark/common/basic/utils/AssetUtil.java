// Stand-in for the maker's SDK (stark.common), which cannot be had here: reads an asset as text.
package stark.common.basic.utils;

import com.blankj.utilcode.util.ResourceUtils;

public class AssetUtil {
    public static String readFile2Str(String assetName) {
        return ResourceUtils.readAssets2String(assetName);
    }
}
