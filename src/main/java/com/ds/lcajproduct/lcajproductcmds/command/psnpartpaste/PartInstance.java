package com.ds.lcajproduct.lcajproductcmds.command.psnpartpaste;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;
import com.ds.lcajappbase.lcajappbase.utils.LCAClipboardUtils;
import com.ds.lcajproduct.lcajproductcmds.controller.logic.attach.PartReplaceAttachInfoImpl;

import java.util.Vector;

/**
 * Paste for a part instance. It checks the clipboard and then opens the paste dialog in
 * part-replace mode.
 */
public class PartInstance extends LCABaseCommand
{
  //----------------------------------------------------------------------
  // Execute
  //----------------------------------------------------------------------
  public void execute(CATSession session)
  {
    // get clipboard objects
    Vector v = LCAClipboardUtils.getPasteObjects( session );

    // no object to paste
    if( v.size() == 0 ){
      // An empty clipboard ends the command with a failed status.
      MessageStack.pushInfoMessage("lcaPaste", "ClipboardIsEmpty", null, session);
      showStatusMessage(session, false);
      return;
    }

    // Get WebType of selected Objects
    PortalUID portalUID = (PortalUID)v.firstElement();
    // Only the first clipboard element's type is checked; the other elements are not.
    ENOVWebType webType = ENOVWebType.getWebType( portalUID.getType() );

    // only parts can be pasted here
    if( !webType.isA("Part")){
      // A clipboard that does not hold a part gets the same "ClipboardIsEmpty" message as an empty
      // one.
      MessageStack.pushInfoMessage("lcaPaste", "ClipboardIsEmpty", null, session);
      showStatusMessage(session, false);
      return;
    }

    // set the part replace Attach info interface in the session
    session.setVolatileProperty("AttachInfoIF", new PartReplaceAttachInfoImpl());

    // stack the paste dialog
    stackSingleObjectDialog(session, "lcaPaste", "AttachInfoIF;Relation=PV");
  }
}
