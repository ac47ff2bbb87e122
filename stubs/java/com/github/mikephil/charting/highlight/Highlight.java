// Stand-in for MPAndroidChart (not served by any registry): a chart highlight, used by the app only as a parameter type.
package com.github.mikephil.charting.highlight;

/**
 * Empty in this stub, unlike MPAndroidChart's Highlight, which carries the x value and data set
 * index.
 */
public class Highlight {
}
