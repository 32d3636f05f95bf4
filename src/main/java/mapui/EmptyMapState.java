/*
 * Stateless singleton used by MapStateHolder as the starting camera position value.
 */
package mapui;

public final class EmptyMapState {
    public static final EmptyMapState instance = new EmptyMapState();
}
