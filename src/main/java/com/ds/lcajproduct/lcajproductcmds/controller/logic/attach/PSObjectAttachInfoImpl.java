/*
 * Supplies attach information for product structure objects: the Documents relationship gets its
 * own label translator, built from the ENOVWebLabelsPSObject properties with the
 * Relationship.Documents.AttachRelType. key prefix, and every other relationship is left to the
 * parent class.
 */
package com.ds.lcajproduct.lcajproductcmds.controller.logic.attach;

import com.dassault_systemes.catjdialog.CATITranslator;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappbase.translator.LCAPropertiesTranslator;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachInfoIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachInfoImpl;

public class PSObjectAttachInfoImpl extends AttachInfoImpl {

	private static final String TRACE_NAME = 
			"LCAJProduct.LCAJProductCmds.PSObjectAttachLogicImpl";
	
    public static AttachInfoIF CreateAttachInfoIF ()
    {
        return new PSObjectAttachInfoImpl() ;
    }
	
    /**
	 * Relationships hooks 
	 */
    public CATITranslator getRelationshipTypeTranslator(ENOVIDataObject parentObject, String relationName) {
    	// The match is exact and case-sensitive; any other relation name uses the inherited
    	// translator.
    	if (relationName.equals("Documents"))
			return new LCAPropertiesTranslator( "ENOVWebLabelsPSObject","Relationship.Documents.AttachRelType.");
    	else
    		return super.getRelationshipTypeTranslator(parentObject, relationName);
    }
	
}
