/*
 * Enablement rule for locking: passes when either the version or the object is unlocked, once the
 * object exposes ENOVIMasterVersionObject and isObjectOK accepts it. A null object enables the
 * command, while a missing interface, a rejected object or any exception disables it.
 */
package com.ds.lcajproduct.lcajproductcmds.rules;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIMasterVersionObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.ds.lcajappbase.lcajappbase.rules.LCACommandRulePredicate;

public class PIEnableLock extends LCACommandRulePredicate
{
	private static final String TRACE_NAME = "LCAJCtntmgmt.LCAJCtntmgmtCmds.DocEnableLock";
	
	public boolean evaluate(ENOVIDataObject loENOVIDataObject, PPRRuleContext loPPRRuleCntx, PPRObjectContext loPPRObjectCntx)
	{
		WSTrace loWSTrace = WSTraceMgr.startMethod(TRACE_NAME, "DocEnableLock::evaluate");
		try
		{
			// Null input returns true before any interface lookup, so a call with no object is
			// treated as enabled.
			if (loENOVIDataObject == null) return true;
		
			ENOVIMasterVersionObject laENOVIMsVsnObj = (ENOVIMasterVersionObject)loENOVIDataObject.getInterface(ENOVIMasterVersionObject.class);
			if (laENOVIMsVsnObj == null) return false;
			if (!laENOVIMsVsnObj.isObjectOK(loENOVIDataObject)) return false;
		
			// OR of the two checks: one unlocked level is enough, so a locked version whose object
			// is still unlocked returns true.
			return (laENOVIMsVsnObj.isVersionUnlocked(loENOVIDataObject) || laENOVIMsVsnObj.isObjectUnlocked(loENOVIDataObject)); 
		}
		catch(Exception ex)
		{
			loWSTrace.printError(ex);
		}
		finally 
		{
			loWSTrace.endMethod();
		}
		// Every path inside the try returns, so this line is reached only after an exception has
		// been traced.
		return false;
	}

}
