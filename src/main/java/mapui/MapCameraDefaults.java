/*
 * Holds one static g3_2 built once at class load from the camera state factory in
 * MapLocalFactories.
 */
package mapui;

import app.compose2.g3_2;

public abstract class MapCameraDefaults {
    public static final g3_2 cameraState;

    static {
        MapLocalFactories factory = MapLocalFactories.cameraStateFactory;
        cameraState = new g3_2(factory);
    }

}
