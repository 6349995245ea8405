/* Stand-in of the ENOVIA LCA host: a table, its key model and its selected keys. */
package com.dassault_systemes.catjdialog;

public class CATTable extends CATDialog {
  public Object keyModel;
  public String[] selectedKeys;

  public CATTable(CATDialog parent, String name) { super(parent, name); }

  public void setKeyModel(Object model) { keyModel = model; }
  public String[] getSelectedKeys() { return selectedKeys; }
}
