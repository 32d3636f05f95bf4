/*
 * Single-method callback that receives the Exception from a failure.
 */
package app.events;

public interface ErrorListener {

    void onFailure(Exception error);
}
