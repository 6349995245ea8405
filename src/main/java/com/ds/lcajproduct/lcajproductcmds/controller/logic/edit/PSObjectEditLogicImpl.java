package com.ds.lcajproduct.lcajproductcmds.controller.logic.edit;

import com.ds.lcajappbase.lcajappcmds.controller.logic.edit.EditLogicIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.edit.EditLogicImpl;

/**
 * Edit logic that passes the object in "Param0" and reads the edit result from "Result".
 */
public class PSObjectEditLogicImpl extends EditLogicImpl implements EditLogicIF 
{

	public static EditLogicIF CreateEditLogicIF()
	{
		return new PSObjectEditLogicImpl();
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
	 * 	returns the name of the parameter that will contain the result of the edit
	 * 	-	should be re-defined by subclasses
	 * 	
	 * @return	the string name of the result parameter
	 */
	protected String getObjCmdResultName()
	{
		return "Result";
	}
}
