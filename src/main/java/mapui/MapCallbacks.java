/*
 * Callback contract for three map lifecycle points: ready, paused and released.
 */
package mapui;

public interface MapCallbacks {

    public void onReady();

    public void onPause();

    public void onRelease();
}
