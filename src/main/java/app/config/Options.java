/*
 * Mutable set of option flags, a tag and a mode, plus its own NavOptionsData builder.
 */
package app.config;

public final class Options {
    public boolean isEnabled;
    public boolean isHidden;
    public boolean isLocked;
    public boolean isVisible;
    public final NavOptionsData builder = new NavOptionsData();
    public int mode = -1;
    public String tag;

    public Options() {
        // mode and the builder's three ids start at -1 rather than Java's default of 0.
        builder.targetId = -1;
        builder.enterAnim = -1;
        builder.exitAnim = -1;
    }
}
