/* Stand-in of the ENOVIA LCA host: the base of an edit logic, the object in and the result out under the type's names. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.edit;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.CmdLogicImpl;

import java.util.Hashtable;

public abstract class EditLogicImpl extends CmdLogicImpl implements EditLogicIF {
  protected abstract String getObjCmdParmName();
  protected abstract String getObjCmdResultName();

  protected boolean assignCmdParameters(CATSession session, ENOVIDataObject refObject, Hashtable params) {
    _cmd.setParameter(getObjCmdParmName(), refObject, false);
    return true;
  }

  public ENOVIDataObject getResultObject() { return _cmd.getObjectResult(getObjCmdResultName()); }
}
