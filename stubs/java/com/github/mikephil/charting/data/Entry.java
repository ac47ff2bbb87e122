// Stand-in for MPAndroidChart (not served by any registry): a chart data point, used by the app only as a parameter type.
package com.github.mikephil.charting.data;

/**
 * Empty in this stub, unlike MPAndroidChart's Entry, which holds the point's x and y values.
 */
public class Entry {
}
