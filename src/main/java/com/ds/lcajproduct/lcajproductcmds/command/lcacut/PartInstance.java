package com.ds.lcajproduct.lcajproductcmds.command.lcacut;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.ds.lcajappbase.lcajappbase.utils.LCAClipboardUtils;
import com.ds.lcajappbase.lcajappcmds.command.lcacut.Generic;

/**
 * Cut command for part instances.
 */
public class PartInstance
       extends Generic
{   

   /**
    * Without a "Relation" parameter the selected objects are put on the clipboard,
    * otherwise the generic cut is used.
    */
   public void execute(
      CATSession session
   )
   {
       
   // With no "Relation" parameter the selection only goes to the clipboard; any value hands the
   // whole cut to the generic command.
   String relation = (String) getParameter("Relation");
   if (relation == null)   
   {
       PortalUID [] uids = getPortalUIDs(session);
	   // The first selected object is passed on its own as the reference, and the full selection
	   // is passed in both object slots.
	   LCAClipboardUtils.setClipboardObjects(session, uids, uids[0], "II", uids);
       showStatusMessage(session,true);
   }
   else
       super.execute(session);
       
       
   }

}
