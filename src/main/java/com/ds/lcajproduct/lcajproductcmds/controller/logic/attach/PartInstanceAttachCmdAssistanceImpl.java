/*
 * Adapts the product structure attach logic to part instances: it swaps in the instance document
 * panel, can redirect a Documents attach to the parent type's instance command, and fills
 * parameters for replacing an instance's reference. The _rbParent control drives the redirect;
 * this class never assigns it, and while it stays null the inherited command name is kept.
 */
package com.ds.lcajproduct.lcajproductcmds.controller.logic.attach;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjdialog.CATRadioButton;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachCmdAssistanceIF;

import java.util.Hashtable;

/**
 * 
 * @usage used for Attach on part instances
 *  
 * 
 */
public class PartInstanceAttachCmdAssistanceImpl extends
		PSObjectAttachCmdAssistanceImpl {

	
	public CATRadioButton _rbParent = null;
	
    public static AttachCmdAssistanceIF CreateAttachCmdAssistanceIF ()
    {
        return new PartInstanceAttachCmdAssistanceImpl() ;
    }

    /**
     * Name of the custom dialog for the Documents relationship
     */
    protected String getDocCustomDialogName() {
    	return "psnPIDocumentAttachCusto";
    }
    
    /**
     * We need to setup the command name according to
     * the role
     */
    public String getCmdName(ENOVIDataObject parentObject, String relTypeName, String typeName, String targetType, String attachMode) {
    	String cmdName = super.getCmdName(parentObject, relTypeName, typeName, targetType, attachMode);

    	// The redirect needs a command name from the parent class, a role control and the
    	// Documents relation; a selected button named INST swaps in the parent type's
    	// lcaattachDocOnInst command, and any other name keeps the inherited one.
    	if (_rbParent != null && cmdName != null && relTypeName.equals("Documents")) {
    		String roleName = _rbParent.getGroup().getSelection().getName();
    		if (roleName.equals("INST"))
    			cmdName = parentObject.getWebType().getCommandName("lcaattachDocOnInst");
    	}
    	return cmdName;
    }	
    
    
	 public boolean assignCmdParameters(CATSession iSession, ENOVIDataObject parentObject, Hashtable params, ENOVIClientCommand command, String relTypeName)
	 {
		 // For an instance replace, Param1 is the parent wrapped in a one-element array and Param0
		 // is the new reference's UUID, taken from the first Objects entry or else the first
		 // PortalUID's ID. Objects wins when both are present, and with neither the method returns
		 // false after Param1 is already set.
		 if (command.getCommandName().equals("VDPInstanceReplaceReferenceInInstances")) {				
			 // case of instance replace
			 //	 Param1 : The instance to change the reference
			 ENOVIDataObject finstance[] = {parentObject};
			 command.setParameter("Param1",finstance);
			 
			 // Param0 : the reference to use
				ENOVIDataObject refs[] = (ENOVIDataObject[])params.get("Objects");
				PortalUID[] uids = (PortalUID[]) params.get("PortalUIDs");
				if (refs != null && refs.length > 0) {
					command.setUUIDParameter("Param0",refs[0].getObjectUUID());
					return true;
				}
				
				if (uids != null && uids.length > 0) {
					command.setUUIDParameter("Param0", uids[0].getID());
					return true;
				}

				return false;
		 }
		 // Else use the standard method
		 return super.assignCmdParameters(iSession, parentObject, params, command, relTypeName);
	 }
    
}
