/*
 * Drives attach and paste commands on product structure objects: it picks the command name, fills
 * the command's numbered parameters from the request table, and reads back the created object. The
 * dialog side works through shared fields: customUI finds the type and relation-type combos on the
 * owner dialog and hooks onTypeSelected, while relation and type changes build or tear down a
 * document panel whose role and geometry controls later feed setupAttachDocument. getCmdName,
 * assignCmdParameters and getResultObject all test the VDPContextadd prefix, so a name chosen by
 * getCmdName decides both how Param0 is built and how the result is read. Paste commands go to a
 * path that first runs a copy command.
 */
package com.ds.lcajproduct.lcajproductcmds.controller.logic.attach;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjdialog.CATCheckBox;
import com.dassault_systemes.catjdialog.CATComboBox;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATFrame;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATRadioButton;
import com.dassault_systemes.catjdialog.CATWebPartFrame;
import com.dassault_systemes.catjdialog.GC;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;
import com.ds.lcajappbase.lcajappbase.utils.LCAJAppBaseUtils;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachCmdAssistanceIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.RelationshipCmdAssistanceImpl;

import java.util.Hashtable;

/**
 * 
 * @usage used for Attach on product structure objects
 * 
 */
public class PSObjectAttachCmdAssistanceImpl extends
		RelationshipCmdAssistanceImpl {
	
	/**
	 * Type combo found on the owner dialog, and the type last picked in it.
	 */
	protected CATComboBox _typeCombo = null;
	protected String _selectedType = null;

	/**
	 * Looked up once in customUI and shown or hidden as the relation and picked type change;
	 * doRelationSelected and onTypeSelected assume customUI has already set them.
	 */
	protected CATComboBox _typeRelationsCombo = null;
	protected CATWebPartFrame _borderRelationTypes = null;

	/**
	 * The document panel built by createDocCusto; _rbRole and _cbGeometry are its role and
	 * geometry controls, which this class only resets to null and which setupAttachDocument reads
	 * when non-null.
	 */
	protected CATDialog _docCusto = null;
	public CATRadioButton _rbRole = null;
	public CATCheckBox _cbGeometry = null;
	
    public static AttachCmdAssistanceIF CreateAttachCmdAssistanceIF ()
    {
        return new PSObjectAttachCmdAssistanceImpl() ;
    }
	
	
	/**
	 * Assign parameters to the command : here it is where it's done ...
	 * 
	 * @param iSession
	 *            : session
	 * @param parentObject
	 *            : parent Object
	 * @param params
	 *            : hasTable that contains more parameters
	 * @param command
	 *            : command to be executed
	 * @param relTypeName
	 *            : relationship type Name
	 * @return false if the parameters could not be set
	 */
	 public boolean assignCmdParameters(CATSession iSession, ENOVIDataObject parentObject, Hashtable params, ENOVIClientCommand command, String relTypeName)
	{		
	  // A missing parent fails at once, before any parameter is set.
	  if (parentObject == null)
		return false;

	  // case where we paste with a new context object
	  if (command.getCommandName().startsWith("VDPPaste")) {
		// Both VDPPaste and VDPPasteMultiple match this prefix and take the copy-then-paste path.
		return assignPasteCmdParameters(iSession, parentObject, params, command, relTypeName);
	  }

	  // Set up param1 : the context object
	  ENOVIDataObject ctxObj = null;
	  // Param1 comes from the first source present, in this order: an Objects array, a PortalUIDs
	  // array, then a single NewObject; the context object is the first element, or that single
	  // object.
	  ENOVIDataObject objects[] = (ENOVIDataObject[])params.get("Objects");
	  if (objects != null)
		{
		  command.setParameter("Param1", objects);
		  ctxObj = objects[0];
		}
	  else
		{
		  PortalUID[] uids = (PortalUID[]) params.get("PortalUIDs");
		  if (uids != null)
			{
			  // The context object comes from the first UID only, but Param1 receives the unpacked
			  // UUIDs of every UID.
			  ctxObj = LCAJDialogUtils.getDataObject(iSession,uids[0].getID());
			  command.setUUIDParameter("Param1", LCAJAppBaseUtils.unpackUUIDs(iSession,LCAJPortalUtils.getPortalUIDsUUIDs(iSession,uids)));
			}
		  else
			{
			  ctxObj = (ENOVIDataObject)params.get("NewObject");
			   command.setParameter("Param1", ctxObj);
			}
		}	
	  // Reached, for example, when neither array is given and there is no NewObject entry; Param0
	  // is then never set.
	  if (ctxObj == null)
		return false;

	  // Set up Param0 : the side object
	  if (command.getCommandName().startsWith("VDPContextadd"))
		{
		  // Context-add commands take the parent and the context object together as a two-element
		  // Param0; every other command gets the parent alone.
		  ENOVIDataObject sobjs[] = {parentObject, ctxObj};
		  command.setParameter("Param0", sobjs, false);
		}
	  else
		command.setParameter("Param0",parentObject, false);

	  // Do specific data setting function
	  if (command.getCommandName().startsWith("LPS_VDPFolderAttachDocument"))
	    setupAttachDocument(command, params);

	  return true;
	}
	
	
	/**
	 * In case of Paste command ...
	 * 
	 */
	public boolean assignPasteCmdParameters(CATSession iSession, ENOVIDataObject parentObject, Hashtable params, ENOVIClientCommand command, String relTypeName) {

		// Needs at least one PortalUID, since the copy command is built from the objects behind
		// them.
		WSTrace trace = WSTraceMgr.startMethod(
				"LCAJProduct.LCAJProductCmds.PSObjectAttachCmdAssistanceImpl",
				"PSObjectAttachCmdAssistanceImpl::assignPasteCmdParameters");

		try {
			// We need to setup the request to the target node
			PortalUID[] uids = (PortalUID[]) params.get("PortalUIDs");
			if (uids == null || uids.length == 0)
				return false;

			// copy first ...
			ENOVIClientCommand copyCmd = ENOVCommandFactory
					.createClientCommand("VDPCopySeq",
							parentObject.getLogonToken());
			// A failed copy returns false with no paste parameters set; the copy's messages are
			// pushed to the session either way.
			copyCmd.setParameter("Param0", LCAJPortalUtils.getPortalUIDsObjects(iSession,uids), false);
			boolean ok = copyCmd.execute();
			MessageStack.pushMessages(copyCmd, iSession, true);
			trace.println("VDPCopySeq execute = " + ok);
			if (!ok)
				return false;

			// Only these two exact names get parameters; any other name with the VDPPaste prefix
			// has still been copied and returns true with its parameters untouched.
			if (command.getCommandName().equals("VDPPasteMultiple")) {
				command.setParameter("Param0", parentObject, false);
				// Without PasteCount, Param1 and Param2 are both 1; with a count, Param1 is 0 and
				// Param2 carries it, so PasteCount 3 gives Param1 0 and Param2 3.
				Integer paste = (Integer) params.get("PasteCount");
				if (paste == null) {
					command.setParameter("Param1", 1);
					command.setParameter("Param2", 1);
				} else {
					command.setParameter("Param1", 0);
					command.setParameter("Param2", paste.intValue());
				}
				command.setParameter("Param3", true);
			} else if (command.getCommandName().equals("VDPPaste")) {
				command.setParameter("Param0", parentObject, false);
				command.setParameter("Param1", 0);
				command.setParameter("Param2", false);
				command.setParameter("Param3", 0);
				command.setParameter("Param4", true);
			}
		} catch (Exception e) {
		  	e.printStackTrace();
		} finally {
			trace.endMethod();
		}

		return true;
	}
	 
	 /**
	  * Defaults come first (Param3 1, role 0, geometry false), so the command gets every parameter
	  * even when no document panel exists.
	  */
	 protected void setupAttachDocument(ENOVIClientCommand command, Hashtable params) {
			String relType = (String)params.get("RelType");
			command.setParameter("Param3",1);
			// Param 4 : role
			command.setParameter("Param4",0);
			// Param5 : geometry
			command.setParameter("Param5",false);
			
			// With no RelType the link type is 1 and the panel controls are ignored; RelType DOC
			// gives 2 and any other value gives 1.
			if (relType == null)
				command.setParameter("Param2",1);
			else {
				// Param2 : link Type (Doc or Part)
				command.setParameter("Param2",relType.equals("DOC")?2:1);

	            if (_rbRole != null) {
	                String role = _rbRole.getGroup().getSelection().getName();
	                // Role maps a selected button named PRIM to 1, SUPP to 2 and any other name to
	                // 0, so SUPP sends Param4 as 2; the geometry checkbox state then overrides the
	                // false default.
	                command.setParameter("Param4",role.equals("PRIM")?1:(role.equals("SUPP")?2:0));
	            }
	            if (_cbGeometry != null)
	                command.setParameter("Param5", _cbGeometry.getState());
	        }
	 }
	 

	 /**
	  * Only AttachNew on a ProductRootClass parent with relation II and a type deriving from
	  * ProductComponent picks VDPContextaddPCo2, which makes assignCmdParameters send a
	  * two-element Param0 and getResultObject take the first of several results; a null typeName
	  * falls through to the parent class.
	  */
	 public String getCmdName(ENOVIDataObject parentObject, String relTypeName, String typeName, String targetType, String attachMode) {
		 String cmdName = null;
		 // a new ProductComponent attached to a ProductRootClass
		 // uses the context add command
		 if (attachMode.equals("AttachNew") && parentObject.getWebType().isA("ProductRootClass") && 
				 relTypeName.equals("II") && typeName != null && ENOVWebType.getWebType(typeName).isA("ProductComponent")) {
	            cmdName = "VDPContextaddPCo2";
	     } else {
	    	 // use the standard mechanism
	         cmdName = super.getCmdName(parentObject, relTypeName, typeName, targetType, attachMode);
	     }
		 return cmdName;
	 }
	 
	 /**
	  * Choosing Documents rebuilds the document panel in the relation combo's frame and shows the
	  * relation-type combo; any other relation removes an existing panel.
	  */
	 protected void doRelationSelected() {
	        WSTrace trace = WSTraceMgr.startMethod("LCAJProduct.LCAJProductCmds.PSObjectAttachCmdAssistanceImpl", "PSObjectAttachLogicImpl::doRelationSelected" );
	        
	        try {
	        	if (_selectedRelation.equals("Documents")) {
	        		createDocCusto(_relCombo);
	        		_typeRelationsCombo.setVisibility(true);
	        	} else {
	        		if (_docCusto != null)
	        			clearDocCusto();
	        	}
	        } finally {
	        	trace.endMethod();
	        }
	 }
	 
	 /**
	  * Each widget is looked up on the owner only while its field is null, so the onTypeSelected
	  * callback is registered once per instance; the parent class customization runs afterwards.
	  */
	 public void customUI(CATDialog dialog, Object owner, ENOVIDataObject parentObject, String relTypeName) {
	        WSTraceMgr.startMethod ( "LCAJProduct.LCAJProductCmds.PSObjectAttachCmdAssistanceImpl", ":::->PSObjectAttachCmdAssistanceImpl::customUI");
	        
	        if (_typeCombo == null) {
	        	_typeCombo = (CATComboBox)LCAJAppBaseUtils.getDialogAttribute(owner, "_comboTypes", CATComboBox.class);
	        	if (_typeCombo != null) {
	        		_typeCombo.addCallback( _typeCombo.getComboActivatedNotification() , this, "onTypeSelected", null);
	        	}
	        }
	        if (_typeRelationsCombo == null) {
	        	_typeRelationsCombo = (CATComboBox) LCAJAppBaseUtils.getDialogAttribute(owner, "_comboRelationTypes", CATComboBox.class); 
	        }
	        if (_borderRelationTypes == null) {
	        	_borderRelationTypes = (CATWebPartFrame) LCAJAppBaseUtils.getDialogAttribute(owner, "_borderRelationTypes", CATWebPartFrame.class); 
	        }
	        
	        super.customUI(dialog, owner, parentObject, relTypeName);
	 }
	 
	 public void onTypeSelected(CATDialog dialog, CATNotification notification, Object owner) {
	   	 WSTrace trace = WSTraceMgr.startMethod("LCAJProduct.LCAJProductCmds.PSObjectAttachCmdAssistanceImpl",":::->PSObjectAttachCmdAssistanceImpl::doTypeSelected");
	    	
	   	 try {
	    	// The notifying dialog is the type combo itself, so its selection becomes the picked
	    	// type.
	    	_selectedType = ((CATComboBox)dialog).getSelection();
	    	// Under Documents, DocRevision shows the relation-type controls and rebuilds the
	    	// panel; Folder hides them and, like every other case, drops any existing panel.
	    	if (_selectedRelation.equals("Documents") && _selectedType.equals("DocRevision")) {
	    		_typeRelationsCombo.setVisibility(true);
	       		_borderRelationTypes.setVisibility(true);
	       		createDocCusto(_relCombo);
	    	} else {
	    		if (_selectedRelation.equals("Documents") && _selectedType.equals("Folder")) {
	    			_typeRelationsCombo.setVisibility(false);
	    			_borderRelationTypes.setVisibility(false);
	    		}
	    		if (_docCusto != null)
	    			clearDocCusto();
	    	}
	   	 } finally {
	   		trace.endMethod(); 
	   	 }
	 }
	
	 /**
	  * End of attach command, what to do.
	  *  - return the result object
	  */
	 public ENOVIDataObject getResultObject(ENOVIClientCommand command, String cmdType, String cmdName) {
		 ENOVIDataObject result = null;
		// Context-add commands return an array and yield its first element, or null when it is
		// missing or empty; other commands return one result object.
		if ((command != null) && (command.getCommandName().startsWith("VDPContextadd"))) {
			// Result of a context command : first of the result objects
			    ENOVIDataObject [] results		= command.getObjectResults("result");
				result							= (results == null) ? null : ((results.length > 0) ? results[0] : null);
		}
	 	else {
			// Result of a non-context command
			    result							= command.getObjectResult("result");
	 	}
		
		return result ;
	 }
	 
	 /**
	  * Subclasses override this to load a different document panel definition.
	  */
	 protected String getDocCustomDialogName() {
		 return "psnDocumentAttachCusto";
	 }
	 
	/**
	 * Clear specific data created for a relationship
	 */
	protected void clearDocCusto() {
		// Caller must check that _docCusto is non-null; nulling the controls makes
		// setupAttachDocument fall back to its default role and geometry.
		_docCusto.requestDestruction();
		_docCusto = null;
		_rbRole = null;
		_cbGeometry = null;
	}
	
	/**
	 * Show specific data for the Doc relationship
	 */
	protected void createDocCusto(CATDialog parent) {
		// Any earlier panel is destroyed before the new one is placed in the frame enclosing
		// parent, so at most one panel exists per instance.
		CATFrame frame = LCAJAppBaseUtils.getEnclosingFrame(parent);
		if (_docCusto != null)
			clearDocCusto();
		_docCusto = frame.instanciate(getDocCustomDialogName(),"Custo",this);
    	frame.setConstraints(_docCusto, new GC(0,1,4,1,5,0));
	}
}
