package com.ds.lcajproduct.lcajproductcmds.controller.logic.delete;

import com.ds.lcajappbase.lcajappcmds.controller.logic.delete.DeleteLogicIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.delete.DeleteLogicImpl;

/**
 * Delete logic that passes the object to delete in "Param0".
 */
public class PCDeleteLogicImpl extends DeleteLogicImpl implements DeleteLogicIF 
{

	public static DeleteLogicIF CreateDeleteLogicIF()
	{
		return new PCDeleteLogicImpl();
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
	 * @see com.ds.lcajappbase.lcajappcmds.controller.logic.delete.DeleteLogicImpl#isLimitedToSingleObject()
	 */
	protected boolean isLimitedToSingleObject()
	{
		// Reports to the base class that only one object is handled per command run.
		return true;
	}
	
}
