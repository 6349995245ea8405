/* Stand-in of the ENOVIA LCA host: the base of a delete logic, sending the "Objects" to delete. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.delete;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.CmdLogicImpl;

import java.util.Hashtable;

public abstract class DeleteLogicImpl extends CmdLogicImpl implements DeleteLogicIF {
  protected abstract String getObjCmdParmName();

  protected boolean isLimitedToSingleObject() { return false; }

  protected boolean assignCmdParameters(CATSession session, ENOVIDataObject refObject, Hashtable params) {
    ENOVIDataObject[] objects = (ENOVIDataObject[]) params.get("Objects");
    if (objects == null || isLimitedToSingleObject() && objects.length > 1) return false;
    _cmd.setParameter(getObjCmdParmName(), objects, false);
    return true;
  }
}
