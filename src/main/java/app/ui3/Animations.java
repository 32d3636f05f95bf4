package app.ui3;

import app.logging.core.AnimationSpecFactory;

import app.compose2.g3_2;

public abstract class Animations {
    /**
     * Built once when the class loads, then shared by every user.
     */
    public static final g3_2 spec = new g3_2(new AnimationSpecFactory(14));
}
