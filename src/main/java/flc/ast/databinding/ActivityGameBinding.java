package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game2048.lib.view.GameView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * View references for the game screen, named after the ids of activity_game.xml.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
    /**
     * Every field is non-null and set once, so activity_game.xml must contain each of these ids.
     */
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final GameView gameView;
    @NonNull
    public final ImageView ivGameBack;
    @NonNull
    public final ImageView ivGameBottomImg;
    @NonNull
    public final ImageView ivGameTopImg;
    @NonNull
    public final TextView tvGameFrequency;
    @NonNull
    public final TextView tvGameMaxScore;
    @NonNull
    public final TextView tvGameScore;
    /**
     * Argument order must match the subclass call: ad slot, board, back, bottom and top images,
     * then the completed count, best score and score texts.
     */
    public ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , GameView gameView
        , ImageView ivGameBack
        , ImageView ivGameBottomImg
        , ImageView ivGameTopImg
        , TextView tvGameFrequency
        , TextView tvGameMaxScore
        , TextView tvGameScore
    ) {
        // Three ImageViews and three TextViews share types. Swapping two of them in the subclass
        // call still compiles but binds the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.gameView = gameView;
        this.ivGameBack = ivGameBack;
        this.ivGameBottomImg = ivGameBottomImg;
        this.ivGameTopImg = ivGameTopImg;
        this.tvGameFrequency = tvGameFrequency;
        this.tvGameMaxScore = tvGameMaxScore;
        this.tvGameScore = tvGameScore;
    }
}
