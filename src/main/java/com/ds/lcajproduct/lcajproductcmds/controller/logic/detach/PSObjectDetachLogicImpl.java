package com.ds.lcajproduct.lcajproductcmds.controller.logic.detach;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.detach.DetachLogicIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.detach.DetachLogicImpl;

import java.util.Hashtable;

public class PSObjectDetachLogicImpl extends DetachLogicImpl
{	
	public static DetachLogicIF CreateDetachLogicIF()
	{
		return new PSObjectDetachLogicImpl();
	}
	
	/**
	 * 	Assigns parameters to _cmd object.
	 * 	-	VDPCut: Param0 is the parent object, Param1 the single detach component
	 * 	-	VDPContextcut: Param0 is the single detach component
	 * 	-	VDPRemoveXNodes: Param0 is the detach components list
	 * 	-	any other command is handled by the base class
	 * 
	 * @param 	session	CATSession object
	 * @param 	refObject	reference object (parent object)
	 * @param 	params	Hashtable object containing the detach components (ENOVIDataObject array) and the relation
	 * @return 	true|false - true if the assignment was successful
	 * 	
	 */
	protected boolean assignCmdParameters(CATSession session, ENOVIDataObject refObject, Hashtable params)
	{
		String 				sRelation 		= (String)params.get("Relation");
		ENOVIDataObject[] 	components 		= (ENOVIDataObject[])params.get("Objects");
		
		// Every listed command needs a non-null components array; VDPCut and VDPContextcut also
		// reject any length other than 1.
		if(_cmd.getCommandName().equals("VDPCut"))
		{

			if(components == null) return false;
			if(components.length != 1) return false;
				
			// VDPCut takes the parent wrapped in an array and the components as the whole
			// one-element array.
			_cmd.setParameter("Param0", new ENOVIDataObject[] {refObject}, false);
			_cmd.setParameter("Param1", components, false);
			return true;
		}
		else if(_cmd.getCommandName().equals("VDPContextcut"))
		{
			if(components == null) return false;
			if(components.length != 1) return false;
			// VDPContextcut takes the component itself, not an array.
			_cmd.setParameter("Param0", components[0], false);
			return true;
		}
		else if(_cmd.getCommandName().equals("VDPRemoveXNodes"))
		{
			if(components == null) return false;
			if(components.length == 0) return false;
			// VDPRemoveXNodes accepts any non-empty list, and "invokedFromCut" is always false on
			// this path.
			_cmd.setParameter("Param0", components, false);
			_cmd.setParameter("invokedFromCut", false);
			return true;
		}
		else
		{    
			return super.assignCmdParameters(session, refObject, params);
		}		
	}

}
