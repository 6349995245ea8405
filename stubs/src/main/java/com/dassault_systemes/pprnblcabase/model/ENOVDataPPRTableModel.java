/* Stand-in of the ENOVIA LCA host: the rows of a table, from a server command's result or given objects. */
package com.dassault_systemes.pprnblcabase.model;

import com.dassault_systemes.catjdialog.CATTable;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

public class ENOVDataPPRTableModel {
  public final ENOVIDataObject[] rows;

  public ENOVDataPPRTableModel(CATTable table, String type, ENOVIClientCommand command, String result) {
    ENOVIDataObject[] objects = command.execute() ? command.getObjectResults(result) : null;
    rows = objects == null ? new ENOVIDataObject[0] : objects;
  }

  public ENOVDataPPRTableModel(CATTable table, String type, ENOVIDataObject[] objects, ENOVILogonToken token) { rows = objects; }
}
