package com.ds.lcajproduct.lcajproductcmds.controller.logic.create;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.create.CreateLogicIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.create.CreateLogicImpl;

import java.util.Hashtable;

/**
 * Create logic whose command takes the reference object directly, not wrapped in an array as in
 * PCCreateLogicImpl.
 */
public class PartCreateLogicImpl extends CreateLogicImpl 
{	
	public static CreateLogicIF CreateCreateLogicIF()
	{
		return new PartCreateLogicImpl();
	}
	
	/**
	 * 	Assigns parameters to _cmd object.
	 * 	-	re-define this method in CmdLogicImpl subclasses	
	 * 
	 * @param 	session	CATSession object
	 * @param 	refObject	reference object
	 * @param 	params	Hashtable object
	 * @return 	true|false - true if the assignment was successful
	 * 	
	 */
	protected boolean assignCmdParameters(CATSession session,
			ENOVIDataObject refObject, Hashtable params)
	{
		if(refObject == null) return false;
		
		_cmd.setParameter("Param0", refObject, false);
		// Param1 is always false here; params is never read.
		_cmd.setParameter("Param1", false);

		return true;
	}

	/**
	 * 	Retrieves the component created by the _cmd object.
	 * 	-	gets the value of _cmd's 'Result' parameter.
	 * 	
	 * @return	the ENOVIDataObject object
	 */
	public ENOVIDataObject getResultObject()
	{
		// Reads the single "Result" parameter, unlike the "result" array read by
		// PCCreateLogicImpl.
		return _cmd.getObjectResult("Result");
	}

}
