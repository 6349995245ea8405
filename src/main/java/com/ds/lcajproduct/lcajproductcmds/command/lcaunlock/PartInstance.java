/*
 * Unlocks each selected object through one VDPApplyLockTransition client command per object,
 * choosing the unlock mode from the object's master/version lock state and the command's "object"
 * parameter. Each command's messages go to the session, and a successful run clears the object's
 * cache entry and notifies with the re-read object. The final status message reports success only
 * if every command that actually ran succeeded.
 */
package com.ds.lcajproduct.lcajproductcmds.command.lcaunlock;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIMasterVersionObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

public class PartInstance
       extends LCABaseCommand
{

	private static final String TRACE_NAME = "LCAJProduct.LCAProductCmds.Unlock";
	private static final String MSG_FILE = "lcalock";

	public void execute(CATSession session)
	{  
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "PartInstance.UnLock::execute");

		try
		{
			ENOVIDataObject[] objects = getObjects(session);
			if (objects==null || objects.length==0)
			{
				trace.println("No objects");
				return;
			}

			ENOVIDataObject object = null;
			boolean globalStatus = true;
			for (int i=0; i<objects.length; i++)
			{
				object = objects[i];

				ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand("VDPApplyLockTransition", getLogonToken(session));

				cmd.setParameter("Param0",object, false);
				String mode = null;
				// A mode is chosen only when the object offers the master/version interface and
				// isObjectOK accepts it; otherwise mode stays null and is sent as Param1
				// unchanged.
				ENOVIMasterVersionObject master_version = (ENOVIMasterVersionObject) object.getInterface(ENOVIMasterVersionObject.class);
				if (master_version != null )
				{
					if (master_version.isObjectOK(object))
					{
						String modeStr = (String) this.getParameter("object");
						// With no "object" parameter or the value "version": an object and version
						// both locked by the current user get unlock_refpart, an object locked by
						// the user whose version is not gets unlock_part, and an object not locked
						// by the user gets unlock_refonly.
						if (modeStr == null || modeStr.equals("version") )
							if (master_version.isObjectLockedByMe(object))
								if (master_version.isVersionLockedByMe(object))
									mode = "unlock_refpart";
								else
									mode = "unlock_part";
							else
								mode = "unlock_refonly";
						else 
						{

							// For any other parameter value, an already unlocked object only gets
							// a notification with the selected object and skips the command,
							// leaving the overall status untouched; every other object gets
							// unlock_part.
							if (master_version.isObjectUnlocked(object)) {
								raiseObjectUpdatedNotification(session,object);
								continue;
							}
							mode = "unlock_part";
						}
					}
				}
				cmd.setParameter("Param1", mode);
				boolean status = cmd.execute();
				MessageStack.pushMessages(cmd,session);

				trace.println("Unlock cmd result = "+status);

				if (status)
				{
					object.getLogonToken().getCacheManager().clear(object.getObjectUUID());
					raiseObjectUpdatedNotification(session, LCAJDialogUtils.getDataObject(session, object.getObjectUUID()));
				}
				// Skipped objects never reach this line, so a selection made only of skipped
				// objects still reports success.
				globalStatus = globalStatus && status;
			}

			showStatusMessage(session, globalStatus);

		}
		finally
		{
			trace.endMethod();
		}
	}


}
