/* Stand-in of the ENOVIA LCA host: a bordered part of a dialog. */
package com.dassault_systemes.catjdialog;

public class CATWebPartFrame extends CATDialog {
  public CATWebPartFrame(CATDialog parent, String name) { super(parent, name); }
}
