/*
 * Holds one public mutable int count, which starts at zero by default.
 */
package app.common.view;

public class Counter {
    public int count;
}
