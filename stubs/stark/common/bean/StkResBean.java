// Stand-in for the maker's SDK (stark.common), which cannot be had here: one resource of the
// resource API, as its JSON answer names the fields.
package stark.common.bean;

import java.util.List;

import stark.common.basic.bean.BaseBean;

public class StkResBean extends BaseBean {
    private String name;
    private String url;
    private String thumbUrl;
    private String desc;
    private List<String> tagNameList;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }
}
