// Stand-in for the maker's SDK (stark.common), which cannot be had here: the base of its beans.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
