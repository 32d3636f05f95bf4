/*
 * Groups seven state holders, one per map aspect, each created through g_2.y. The camera position
 * starts at EmptyMapState.instance and every other holder starts as null.
 */
package mapui;

import app.compose2.g_2;
import app.compose2.r1_2;

public final class MapStateHolder {

    public final r1_2 cameraPositionState = g_2.y(EmptyMapState.instance);

    public final r1_2 mapProperties = g_2.y((Object)null);

    public final r1_2 mapUiSettings = g_2.y((Object)null);

    public final r1_2 locationSource = g_2.y((Object)null);

    public final r1_2 mapLoaded = g_2.y((Object)null);

    public final r1_2 selectedMarker = g_2.y((Object)null);

    public final r1_2 mapClickListeners = g_2.y((Object)null);
}
