// Stand-in for the maker's SDK (stark.common), which cannot be had here: a bean that a list can
// select; the code calls none of its members.
package stark.common.basic.bean;

public class SelBean extends BaseBean {
}
