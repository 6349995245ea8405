/*
 * When a part instance is created from an existing object, every attribute taken from that object
 * is locked against editing, whatever the parent, relation type or reference object.
 */
package com.ds.lcajproduct.lcajproductcmds.controller.logic.attach;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVAccessType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIAttribute;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachNewFromLogicIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachNewFromLogicImpl;

/**
 * AttachNewFromLogicIF implementation for part instances
 */
public class PartInstanceAttachNewFromLogicImpl extends AttachNewFromLogicImpl {


    public static AttachNewFromLogicIF CreateAttachNewFromLogicIF ()
    {
        return new PartInstanceAttachNewFromLogicImpl() ;
    }
    
    protected void setAttrEditFromObject(ENOVAccessType accessType, ENOVIDataObject parent,
			String relType, ENOVIDataObject refObj, ENOVIAttribute attribute) {
    	// For a create from, no attribute taken from the object is editable
    	accessType.setEditable(attribute.getID(),false);
    }
    
}
