/*
 * Stateless class with one shared instance, created eagerly and held in INSTANCE.
 */
package app.remote;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
