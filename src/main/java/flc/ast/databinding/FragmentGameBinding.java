/*
 * Holds the game fragment's six views as final public fields assigned once in the constructor.
 * There are three StkRelativeLayout containers and three TextView counters, one pair each for the
 * 128, 1024 and 2048 entries. The concrete subclass locates the views and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentGameBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout rlGame1024;
    @NonNull
    public final StkRelativeLayout rlGame128;
    @NonNull
    public final StkRelativeLayout rlGame2048;
    @NonNull
    public final TextView tvGame1024Num;
    @NonNull
    public final TextView tvGame128Num;
    @NonNull
    public final TextView tvGame2048Num;
    /**
     * Parameters run 1024, 128, 2048, which differs from their order in the layout, so a subclass
     * must pass views by position in this list.
     */
    public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout rlGame1024
        , StkRelativeLayout rlGame128
        , StkRelativeLayout rlGame2048
        , TextView tvGame1024Num
        , TextView tvGame128Num
        , TextView tvGame2048Num
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlGame1024 = rlGame1024;
        this.rlGame128 = rlGame128;
        this.rlGame2048 = rlGame2048;
        this.tvGame1024Num = tvGame1024Num;
        this.tvGame128Num = tvGame128Num;
        this.tvGame2048Num = tvGame2048Num;
    }
}
