package com.ds.lcajproduct.lcajproductcmds.command.psnunlockusages;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

/**
 * Applies the "unlock_refusage" transition to every selected object, one command per object, and
 * reports one overall status.
 */
public class PartInstance extends LCABaseCommand
{
  //----------------------------------------------------------------------
  //  Class variables
  //----------------------------------------------------------------------
  private static final String TRACE_NAME = "LCAJProduct.LCAProductCmds.Unlock";
  private static final String MSG_FILE   = "lcalock";


  //----------------------------------------------------------------------
  // Execute
  //----------------------------------------------------------------------
  public void execute(CATSession session)
  {
    WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "PartInstance.UnLock::execute");

    try{
    	//get input data object
    	ENOVIDataObject[] objects = getObjects(session);
    	// With no selection it returns before any status message is shown; the trace is still
    	// closed by the finally block.
    	if( objects == null || objects.length==0 ){
    	  trace.println("No objects");
    	  return;
    	}

    	// apply transition on objects
    	boolean isExecutionOK = true;
    	for(int i=0; i<objects.length; i++){

	      ENOVIDataObject currObject = objects[i];
	    
	      // A new command is built for each object, so a failed unlock does not stop the objects
	      // after it.
	      ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("VDPApplyLockTransition",getLogonToken(session));
	      command.setParameter("Param0", currObject, false );
	      command.setParameter("Param1", "unlock_refusage");
	      boolean executionOk = command.execute();
	      MessageStack.pushMessages(command, session);
	      trace.println("Unlock cmd result = "+executionOk);
	
	      // Only objects the server unlocked are refreshed. Clearing the cached UUID first makes
	      // the reload fetch fresh data for the notification.
	      if (executionOk){
	        // clear the cache to refresh the current object UUID, then reload the data object from it
	        currObject.getLogonToken().getCacheManager().clear(currObject.getObjectUUID());
	        raiseObjectUpdatedNotification(session, LCAJDialogUtils.getDataObject(session, currObject.getObjectUUID()));
	      }

	      // The overall status is true only if every object succeeded. executionOk is already
	      // computed, so short-circuiting skips no work.
	      isExecutionOK = isExecutionOK && executionOk;

    	}//for
    	
    	// show status message
    	 showStatusMessage(session, isExecutionOK);
    	  	  
    }finally{
      trace.endMethod();
    }
  }
}
