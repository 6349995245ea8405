/* Stand-in of the ENOVIA LCA host: the generic cut, putting the selection on the clipboard for the "Relation" parameter. */
package com.ds.lcajappbase.lcajappcmds.command.lcacut;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.ds.lcajappbase.lcajappbase.utils.LCAClipboardUtils;

public class Generic extends LCABaseCommand {
  public void execute(CATSession session) {
    PortalUID[] uids = getPortalUIDs(session);
    LCAClipboardUtils.setClipboardObjects(session, uids, uids[0], (String) getParameter("Relation"), uids);
    showStatusMessage(session, true);
  }
}
