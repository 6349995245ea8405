/* Stand-in of the ENOVIA LCA host: what the web client's generic commands call on a type's logic. */
package com.ds.lcajappbase.lcajappcmds.controller.logic;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

import java.util.Hashtable;

public interface CmdLogicIF {
  boolean execute(CATSession session, String cmdName, ENOVIDataObject refObject, Hashtable params);
  ENOVIDataObject getResultObject();
}
