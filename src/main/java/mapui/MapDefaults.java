/*
 * One shared static ScreenParcelCreator, created once when the class loads.
 */
package mapui;

public abstract class MapDefaults {

    public static final ScreenParcelCreator settings = new ScreenParcelCreator();

}
