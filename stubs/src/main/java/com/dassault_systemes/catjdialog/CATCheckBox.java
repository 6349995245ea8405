/* Stand-in of the ENOVIA LCA host: a checkbox; a change of its state fires its "modify" callbacks. */
package com.dassault_systemes.catjdialog;

public class CATCheckBox extends CATDialog {
  static final String MODIFY = "modify";
  private boolean state;

  public CATCheckBox(CATDialog parent, String name) { super(parent, name); }

  public boolean getState() { return state; }

  public void setState(boolean state) {
    this.state = state;
    fire(new CATNotification(MODIFY));
  }
}
