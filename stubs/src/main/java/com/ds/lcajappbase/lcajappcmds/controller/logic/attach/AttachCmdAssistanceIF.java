/* Stand-in of the ENOVIA LCA host: what the web client's attach and paste commands ask of a type. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.attach;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

import java.util.Hashtable;

public interface AttachCmdAssistanceIF {
  String getCmdName(ENOVIDataObject parentObject, String relTypeName, String typeName, String targetType, String attachMode);
  void customUI(CATDialog dialog, Object owner, ENOVIDataObject parentObject, String relTypeName);
  boolean assignCmdParameters(CATSession session, ENOVIDataObject parentObject, Hashtable params, ENOVIClientCommand command, String relTypeName);
  ENOVIDataObject getResultObject(ENOVIClientCommand command, String cmdType, String cmdName);
}
