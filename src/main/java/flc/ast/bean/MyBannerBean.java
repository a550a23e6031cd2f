package flc.ast.bean;

import androidx.annotation.DrawableRes;

/**
 * One page of the home banner: a game's image and name.
 */
public class MyBannerBean {
    /**
     * A drawable resource id, shown as the top image of the banner page.
     */
    @DrawableRes
    private final int image;
    private final String name;

    public MyBannerBean(@DrawableRes int image, String name) {
        this.image = image;
        this.name = name;
    }

    @DrawableRes
    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
