package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game2048.lib.view.GameView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * View references for the game screen, named as GameActivity reads them.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final GameView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    /**
     * Argument order must match the subclass call: ad slot, board, back, bottom and top images,
     * then the completed count, best score and score texts.
     */
    public ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container a
        , GameView b
        , ImageView c
        , ImageView d
        , ImageView e
        , TextView f
        , TextView g
        , TextView h
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
