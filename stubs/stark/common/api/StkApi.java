// Stand-in for the maker's SDK (stark.common), which cannot be had here: the paging parameters of
// its API requests.
package stark.common.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class StkApi {
    /**
     * pageNo counts pages from 0; pageSize is the number of items a page holds.
     */
    public static Map<String, Object> createParamMap(int pageNo, int pageSize) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return params;
    }
}
