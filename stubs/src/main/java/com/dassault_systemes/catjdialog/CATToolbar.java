/* Stand-in of the ENOVIA LCA host: a toolbar and its menu model. */
package com.dassault_systemes.catjdialog;

public class CATToolbar extends CATDialog {
  static final String COMMAND = "command";
  public Object model;

  public CATToolbar(CATDialog parent, String name) { super(parent, name); }

  public void setModel(Object model) { this.model = model; }

  public CATNotification getCommandNotification() { return new CATNotification(COMMAND); }
}
