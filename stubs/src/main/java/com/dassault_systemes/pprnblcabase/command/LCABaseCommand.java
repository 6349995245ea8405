/* Stand-in of the ENOVIA LCA host: the base of the web client's commands, run on the session's selection. */
package com.dassault_systemes.pprnblcabase.command;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class LCABaseCommand {
  private final Map<String, Object> parameters = new HashMap<>();

  public abstract void execute(CATSession session);

  /** the command's parameters, as the web client's command declaration gives them */
  public void setParameter(String name, Object value) { parameters.put(name, value); }
  public Object getParameter(String name) { return parameters.get(name); }

  protected PortalUID[] getPortalUIDs(CATSession session) { return session.selection; }
  protected ENOVIDataObject[] getObjects(CATSession session) { return LCAJPortalUtils.getPortalUIDsObjects(session, getPortalUIDs(session)); }
  protected ENOVILogonToken getLogonToken(CATSession session) { return session.token; }

  protected void raiseObjectUpdatedNotification(CATSession session, ENOVIDataObject object) { session.updatedObjects.add(object); }
  protected void showStatusMessage(CATSession session, boolean ok) { session.statusMessages.add(ok ? "OK" : "KO"); }
  protected void stackSingleObjectDialog(CATSession session, String dialog, String params) { session.dialogs.add(dialog + " " + params); }
}
