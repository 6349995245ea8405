/* Stand-in of the ENOVIA LCA host: a widget's grid constraints (place, span, alignment); no layout is done. */
package com.dassault_systemes.catjdialog;

public class GC {
  public GC(int x, int y, int width, int height, int hAlign, int vAlign) {}
}
