package com.ds.lcajproduct.lcajproductcmds.controller.logic.delete;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVDataResolutionFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVTypeMask;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.utils.LCAJLogonUtils;
import com.ds.lcajappbase.lcajappcmds.controller.logic.delete.DeleteLogicIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.delete.DeleteLogicImpl;

import java.util.Hashtable;

/**
 * Delete logic that also accepts the delete components as uuids and resolves them before the base
 * class runs.
 */
public class PSObjectDeleteLogicImpl extends DeleteLogicImpl implements DeleteLogicIF 
{

	public static DeleteLogicIF CreateDeleteLogicIF()
	{
		return new PSObjectDeleteLogicImpl();
	}
	
	/**
	 * 	returns the name of the parameter that will contain the ENOVIDataObject
	 * 	-	should be re-defined by subclasses
	 * 	
	 * @return	the string name of the objects parameter
	 */
	protected String getObjCmdParmName()
	{
		return "Param0";
	}

	/**
	 * 	Assigns parameters to _cmd object.
	 * 	-	delete components given as uuids are resolved into an ENOVIDataObject array
	 * 		(unless one is already present) before delegating to the base class
	 * 
	 * @param 	session	CATSession object
	 * @param 	refObject	reference object (edited object)
	 * @param 	params	Hashtable object containing the delete components (either as uuids or as ENOVIDataObject array)
	 * @return 	true|false - true if the assignment was successful
	 * 	
	 */
	protected boolean assignCmdParameters(CATSession session, ENOVIDataObject refObject, Hashtable params)
	{
		// params must not be null, and "UUIDs" must hold a String array or nothing, or the cast
		// throws.
		String[] uuids = (String[])params.get("UUIDs");
		if(uuids != null)
		{
			ENOVIDataObject [] dataobjects = (ENOVIDataObject[])params.get("Objects");	
			// An "Objects" array already present takes precedence, and the uuids are then not
			// resolved.
			if(dataobjects == null)
			{ 
				// Resolves the uuids with the read mask, using the logon token of this session.
				params.put("Objects",ENOVDataResolutionFactory.getDataObjects(LCAJLogonUtils.getLogonToken(session),uuids,ENOVTypeMask.READ_MASK));
			}
			// "UUIDs" is removed in both cases, so the base class only ever sees "Objects".
			params.remove("UUIDs");
		}
		return super.assignCmdParameters(session, refObject, params);
	}

}
