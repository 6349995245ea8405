/* Stand-in of the ENOVIA LCA host: runs one server command of a type's logic. */
package com.ds.lcajappbase.lcajappcmds.controller.logic;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.utils.LCAJLogonUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

import java.util.Hashtable;

public abstract class CmdLogicImpl implements CmdLogicIF {
  protected ENOVIClientCommand _cmd;

  /** creates the command, lets the subclass assign its parameters (false: nothing is executed), executes it */
  public boolean execute(CATSession session, String cmdName, ENOVIDataObject refObject, Hashtable params) {
    _cmd = ENOVCommandFactory.createClientCommand(cmdName, LCAJLogonUtils.getLogonToken(session));
    if (!assignCmdParameters(session, refObject, params)) return false;
    boolean ok = _cmd.execute();
    MessageStack.pushMessages(_cmd, session);
    return ok;
  }

  protected abstract boolean assignCmdParameters(CATSession session, ENOVIDataObject refObject, Hashtable params);

  public ENOVIDataObject getResultObject() { return null; }
}
