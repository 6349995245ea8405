package com.ds.lcajproduct.lcajproductcmds.controller.logic.create;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.create.CreateLogicIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.create.CreateLogicImpl;

import java.util.Hashtable;

/**
 * Create logic whose command takes the reference object wrapped in a one-element array.
 */
public class PCCreateLogicImpl extends CreateLogicImpl 
{	
	public static CreateLogicIF CreateCreateLogicIF()
	{
		return new PCCreateLogicImpl();
	}
	
	/**
	 * 	Assigns parameters to _cmd object.
	 * 	-	Param0 is an array holding the reference object
	 * 
	 * @param 	session	CATSession object
	 * @param 	refObject	reference object
	 * @param 	params	Hashtable object
	 * @return 	true|false - true if the assignment was successful
	 * 	
	 */
	protected boolean assignCmdParameters(CATSession session, ENOVIDataObject refObject, Hashtable params)
	{
		// Without a reference object the command cannot be given its parameter, so assignment
		// fails.
		if(refObject == null) return false;		
		_cmd.setParameter("Param0", new ENOVIDataObject[] {refObject}, false);		

		return true;
	}

	/**
	 * 	Retrieves the component created by the _cmd object.
	 * 	-	gets the first of _cmd's 'result' objects.
	 * 	
	 * @return	the ENOVIDataObject object
	 */
	public ENOVIDataObject getResultObject()
	{
		// Only the first "result" object is returned; a null or empty result array yields null.
		ENOVIDataObject[] retVal = _cmd.getObjectResults("result");

		if(retVal == null) return null;
		return (retVal.length > 0) ? retVal[0] : null;
	}

}
