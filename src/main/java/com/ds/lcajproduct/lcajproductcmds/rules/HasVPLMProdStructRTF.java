/*
 * Rule predicate that reads the session environment variable VPLMProductStructureR18LA and returns
 * true only when its value equals "true" ignoring case. Any other value, or an exception while
 * reading it, yields false.
 */
package com.ds.lcajproduct.lcajproductcmds.rules;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandRulePredicate;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;

public class HasVPLMProdStructRTF extends PPRCommandRulePredicate
{
	private static final String TRACE_NAME = "LCAJAppBase.LCAJAppBase.HasCreateMethod";
	
	public boolean evaluate(PortalUID loUID, PPRRuleContext loPPRRuleCntx, PPRObjectContext loPPRObjectCntx)
	{
		WSTrace loWSTrace = WSTraceMgr.startMethod(TRACE_NAME, "HasCreateMethod::evaluate");
		try
		{
			// The comparison ignores case, so "TRUE" or "True" enables the rule, while "yes" or
			// "1" falls through to the final false.
			if(loPPRRuleCntx.getSession().getEnv().getValue("VPLMProductStructureR18LA", "WeNeverGotToFinishIt").equalsIgnoreCase("true"))
				return true;
		}
		catch(Exception ex)
		{
			loWSTrace.printError(ex);
		}
		finally 
		{
			// endMethod sits in finally, so the trace is closed after the early true return, the
			// normal path and a caught exception alike.
			loWSTrace.endMethod();
		}
		return false;
	}

}
