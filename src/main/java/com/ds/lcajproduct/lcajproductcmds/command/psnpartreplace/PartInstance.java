package com.ds.lcajproduct.lcajproductcmds.command.psnpartreplace;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.ds.lcajproduct.lcajproductcmds.controller.logic.attach.PartReplaceAttachInfoImpl;

/**
 * The attach info is stored under "AttachInfoIF", the key the dialog parameter names, so both
 * strings must stay in step.
 */
public class PartInstance extends LCABaseCommand
{
  //----------------------------------------------------------------------
  //  Execute
  //----------------------------------------------------------------------
  public void execute(CATSession session)
  {
    // Set the part replace Attach info interface in the session
    session.setVolatileProperty("AttachInfoIF", new PartReplaceAttachInfoImpl());
    // stack the attach dialog
    stackSingleObjectDialog(session, "lcaAttach", "AttachInfoIF;Relation=PV");
  }
}
