/*
 * Plain base class with two empty constructors. The int argument is ignored.
 */
package app.files;

public class Base {
    public Base() {
    }

    public Base(int i) {
    }
}
