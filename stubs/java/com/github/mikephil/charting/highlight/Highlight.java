// Stand-in for MPAndroidChart's Highlight: handed to the marker with the tapped entry; the app reads nothing from it.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
