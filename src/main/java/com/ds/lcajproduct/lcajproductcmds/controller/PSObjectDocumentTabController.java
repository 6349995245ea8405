/*
 * Renders an ID-card tab that lists, in a table, the documents linked to the current data object.
 * setDataObject must be called before onCreate. onCreate shows the parent frame for part
 * instances, builds the relation toolbar from the "Documents" command menu or hides it when the
 * menu is empty, wires the list toolbar, then fills the table through onUpdateView. onUpdateView
 * can be called again to rebuild the table model from the current checkbox states. onRelCmd runs
 * the toolbar command chosen by the user, passing it the relation name and the selected rows.
 */
package com.ds.lcajproduct.lcajproductcmds.controller;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.PPRNBregistry.action.model.TableToolbarActionMenuModel;
import com.dassault_systemes.catjdialog.CATCheckBox;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTable;
import com.dassault_systemes.catjdialog.CATToolbar;
import com.dassault_systemes.catjdialog.CATToolbarCommandNotification;
import com.dassault_systemes.catjdialog.CATWebPartFrame;
import com.dassault_systemes.catjdialog.GC;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIMasterVersionObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCABaseController;
import com.dassault_systemes.pprnblcabase.model.ENOVDataPPRTableModel;
import com.dassault_systemes.pprnblcabase.model.PPRCommandMenuModel;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandIF;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;
import com.dassault_systemes.pprnblcabase.view.IDCardTabRendererIF;
import com.ds.lcajproduct.lcajproductrels.ENOVWebObjectPSRels;

import java.util.Hashtable;

public class PSObjectDocumentTabController extends LCABaseController implements IDCardTabRendererIF
{
  //----------------------------------------------------------------------
  // Constants
  //----------------------------------------------------------------------
  private static final String TRACE_NAME = "LCAJProduct.LCAJProductCmds.PSObjectDocumentTabController";

  //----------------------------------------------------------------------
  //  Variables
  //----------------------------------------------------------------------
  public CATWebPartFrame   _wpfParent;
  /**
   * Together with _cbDoc, this chooses the link types; if neither is checked the table is empty.
   */
  public CATCheckBox       _cbRep;
  public CATCheckBox       _cbDoc;
  /**
   * Together with _cbInst, this decides whether documents are read from the version, the instance,
   * or both; if neither is checked the table is empty.
   */
  public CATCheckBox       _cbRef;
  public CATCheckBox       _cbInst;
  /**
   * This and _cbSupp only add filters to the documents command and never force an empty table.
   */
  public CATCheckBox       _cbPrim;
  public CATCheckBox       _cbSupp;
  public CATToolbar        _relToolbar;
  public CATToolbar        _listToolbar;
  public CATTable          _table; //table definit le widget
                                    //la table contient un modele (affiche contenu)
                                    //Representee dans un container
                                    //controller fait le conteneur
                                    //La table possède un modele et le modele: defini son comportement (les rels retenus ex)

  protected PortalUID      _portalUID;
  /**
   * Set by setDataObject and dereferenced without a null check in onCreate and onUpdateView.
   */
  protected ENOVIDataObject _dataObj;

  //----------------------------------------------------------------------
  // Framework functions
  //----------------------------------------------------------------------
  public GC getGC() {
    return new GC(0,0,1,1,0,0);
  }

  //----------------------------------------------------------------------
  // Data management
  //----------------------------------------------------------------------
  public void setDataObject(ENOVIDataObject dataObj)
  {
    _dataObj = dataObj;
  }

  //----------------------------------------------------------------------
  // Callbacks
  //----------------------------------------------------------------------
  public void onCreate( CATDialog dialog, CATNotification  pNotify, Object data )
  {
    super.onCreate( dialog, pNotify, data );

    // show the parent frame only for part instances
     if( _dataObj.getWebType().isA("PartInstance")){
      // Frame visibility also gates the version lookup in onUpdateView, so for other types the
      // query uses the object's own UUID.
      _wpfParent.setVisibility(true);
    }

    // Rel Toolbar
    _portalUID = LCAJPortalUtils.getPortalUID( _session, _dataObj );
    PPRCommandMenuModel relModel = new PPRCommandMenuModel( _portalUID, "Documents" , _session );
    // With no items the model is cleared and the toolbar hidden, and onRelCmd is never registered.
    if( relModel.getItems(null, null).hasMoreElements() ){
      _relToolbar.setModel(relModel);
      // This two-element array of model and relation name is exactly what onRelCmd unpacks and
      // checks for length 2.
      _relToolbar.addCallback(_relToolbar.getCommandNotification(),this, "onRelCmd", new Object[]{relModel, "Documents"});
    }
    else{
      _relToolbar.setModel(null);
      _relToolbar.setVisibility(false);
    }

    // Table Toolbar
    TableToolbarActionMenuModel model = new TableToolbarActionMenuModel(_table, _listToolbar,"ENOVIA", "default", "DocRevision");
    _listToolbar.setModel(model);

    // Update table
    onUpdateView(dialog,pNotify,data);
  }

  public void onUpdateView( CATDialog dialog, CATNotification  pNotify, Object data )
  {
    // Example: Rep unchecked, Doc checked, Ref and Inst both unchecked gives an empty table even
    // though a link type is chosen.
    boolean noLinkTypeChecked = !_cbRep.getState() && !_cbDoc.getState();

    // missing checkbox selection -> empty table
    boolean emptyTable = noLinkTypeChecked || !_cbRef.getState() && !_cbInst.getState() ;

    // find objectUUID related to the current Rel View
    String parentUUID       = _dataObj.getObjectUUID();
    String parentInstanceID = null;

    // The version lookup runs only when the table is not empty and the parent frame is visible.
    if (!(emptyTable || !_wpfParent.getVisibility()) ){

      ENOVIMasterVersionObject master = (ENOVIMasterVersionObject)_dataObj.getInterface(ENOVIMasterVersionObject.class);
      // If the master interface is missing or rejects the object, parentUUID stays the object's
      // own UUID.
      if( master != null && master.isObjectOK( _dataObj )){
        // Ref and Inst both checked gives instance ID equal to the object UUID and parent equal to
        // the version UUID; Ref alone gives the version UUID with no instance; Inst alone keeps
        // the object UUID.
        if( _cbRef.getState() ){
          if( _cbInst.getState() )
            parentInstanceID = parentUUID;
          parentUUID  = master.getVersionUUID( _dataObj );
        }
      }
    }

    // build documents command
    ENOVDataPPRTableModel tableModel = null;
    ENOVIClientCommand relCommand = null;

    if( !emptyTable ){
      // All four filter states are passed straight through, so the command decides what Primary
      // and Supp change.
      relCommand = ENOVWebObjectPSRels.getDocumentsCmd(parentUUID, parentInstanceID, getLogonToken(),_cbRep.getState(), _cbDoc.getState(), _cbPrim.getState(), _cbSupp.getState() );
      tableModel = new ENOVDataPPRTableModel(_table, "DocRevision", relCommand,"objects");
    }else{
      // An empty table still gets a model over a zero-length array rather than a null model.
      tableModel = new ENOVDataPPRTableModel(_table, "DocRevision", new ENOVIDataObject[]{}, getLogonToken());
    }
    // build and set table model
    _table.setKeyModel(tableModel);

  }

  //----------------------------------------------------------------------
  public void onRelCmd(CATDialog dialog, CATNotification notify, Object data)
  {
    WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "RelObjListViewWidget::onRelCmd");

    try{
  	//get other params
      if( !(data instanceof Object[] )) return;

      //check if comming from toolbar
      if( !(notify instanceof CATToolbarCommandNotification )) return;

      CATSession session = _table.getSession();

      //get the 2 params
      Object[] params = (Object[])data;
      // Any data not shaped as model plus relation name is ignored without a message.
      if( params.length!= 2) return;

      PPRCommandMenuModel model = (PPRCommandMenuModel)params[0];
      String relName = (String)params[1];
      trace.println("relName = " + relName);

      //get command
      String cmdName = ((CATToolbarCommandNotification)notify).getCommand();
      PPRCommandIF command = model.getCommand(cmdName);

      // An unknown command name is only traced; the user sees no status.
      if( command==null ){
        trace.println("ERROR! Failed to get command by name: "+cmdName);
        return;
      }

      //get selected items
      ENOVIDataObject[] objs = null;
      String[] selectedKeys = _table.getSelectedKeys();
      // With no selection objs stays null, which the next check treats as zero rows.
      if( selectedKeys!=null ){
        objs = LCAJPortalUtils.getUIDsObjects( session, selectedKeys );
      }

      // Check nb rows (0 or more than 1)
      if( objs!=null && objs.length!=0 || command.isZeroRowEnabled() ){
        // The command runs when at least one row is selected or it accepts zero rows, but three
        // selected rows with a single-row command give a multi-row error instead.
        if( objs!=null && objs.length>1 && !command.isMultiRowEnabled() ){
          trace.println("Multiple rows selected, command does not support it.");
          MessageStack.pushErrorMessage("LCACommandStatus","Message.MultiRowsSelected", session);
          LCAJDialogUtils.showStatusMessage(dialog, "LCACommandStatus","Message.MultiRowsSelected.Title", false);
        }else{

          // set requestor
          Hashtable params2 = new Hashtable();
          params2.put("Relation",relName);
          // The key is skipped when objs is null because a Hashtable rejects null values, so a
          // zero-row command gets only Relation.
          if ( objs != null )
            params2.put("SelectedObjects", objs );

          // execute command
          command.execute( dialog.getSession(), dialog, _portalUID, params2 );
        }
      }else{

        trace.println("No rows selected, command does not support it.");
        // Multi-row commands get the plural no-selection message and single-row commands the
        // singular one.
        if( command.isMultiRowEnabled() ){
          MessageStack.pushErrorMessage("LCACommandStatus", "Message.NoRowsSelected", session);
        }else{
          MessageStack.pushErrorMessage("LCACommandStatus", "Message.NoRowSelected", session);
        }
        LCAJDialogUtils.showStatusMessage(dialog, "LCACommandStatus","Message.NoSelection.Title", false);
      }

    }finally{
      // Ends the trace on every return, including the early guards above.
      trace.endMethod();
    }
  }

}
