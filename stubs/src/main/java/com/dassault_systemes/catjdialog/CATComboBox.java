/* Stand-in of the ENOVIA LCA host: a combo box; selecting fires its activated callbacks. */
package com.dassault_systemes.catjdialog;

public class CATComboBox extends CATDialog {
  private String selection;

  public CATComboBox(CATDialog parent, String name) { super(parent, name); }

  public String getSelection() { return selection; }

  public void setSelection(String selection) {
    this.selection = selection;
    fire(getComboActivatedNotification());
  }

  public CATNotification getComboActivatedNotification() { return new CATNotification("activated"); }
}
