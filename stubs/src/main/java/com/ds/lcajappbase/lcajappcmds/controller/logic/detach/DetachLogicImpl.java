/* Stand-in of the ENOVIA LCA host: the base of a detach logic, sending the parent and the "Objects". */
package com.ds.lcajappbase.lcajappcmds.controller.logic.detach;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.CmdLogicImpl;

import java.util.Hashtable;

public class DetachLogicImpl extends CmdLogicImpl implements DetachLogicIF {
  protected boolean assignCmdParameters(CATSession session, ENOVIDataObject refObject, Hashtable params) {
    _cmd.setParameter("Param0", refObject, false);
    _cmd.setParameter("Param1", params.get("Objects"), false);
    return true;
  }
}
