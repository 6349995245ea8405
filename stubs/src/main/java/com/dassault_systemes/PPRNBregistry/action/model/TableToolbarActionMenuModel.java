/* Stand-in of the ENOVIA LCA host: the menu of a table's toolbar, from the web client's registry. */
package com.dassault_systemes.PPRNBregistry.action.model;

import com.dassault_systemes.catjdialog.CATTable;
import com.dassault_systemes.catjdialog.CATToolbar;

public class TableToolbarActionMenuModel {
  public TableToolbarActionMenuModel(CATTable table, CATToolbar toolbar, String application, String menu, String type) {}
}
