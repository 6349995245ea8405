/* Stand-in of the ENOVIA LCA host: a widget's grid constraints (place, span, alignment). */
package com.dassault_systemes.catjdialog;

public class GC {
  public final int[] values;

  public GC(int x, int y, int width, int height, int hAlign, int vAlign) { values = new int[] {x, y, width, height, hAlign, vAlign}; }
}
