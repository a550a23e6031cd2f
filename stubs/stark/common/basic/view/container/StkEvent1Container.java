// Stand-in for the maker's SDK (stark.common), which cannot be had here: the SDK's ad slot. Ads are
// not rebuilt, so it is an empty FrameLayout that shows nothing.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {
    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
