/*
 * Limits the relationships offered for part replacement to the single PV type for any parent
 * object, returning a new array on each call.
 */
package com.ds.lcajproduct.lcajproductcmds.controller.logic.attach;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachInfoImpl;

public class PartReplaceAttachInfoImpl extends AttachInfoImpl {

	private static final String TRACE_NAME = 
			"LCAJProduct.LCAJProductCmds.ReplacePartAttachInfoImpl";
	
	public String[] getRelationshipList(ENOVIDataObject parentObject) { 
		String relTypes[] = {"PV"};
		return relTypes;
	}
	
}
