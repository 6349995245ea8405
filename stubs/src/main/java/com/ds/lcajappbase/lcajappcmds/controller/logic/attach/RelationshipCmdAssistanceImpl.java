/* Stand-in of the ENOVIA LCA host: the base of the attach assistances, following the dialog's relation combo. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.attach;

import com.dassault_systemes.catjdialog.CATComboBox;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappbase.utils.LCAJAppBaseUtils;

public abstract class RelationshipCmdAssistanceImpl implements AttachCmdAssistanceIF {
  protected CATComboBox _relCombo;
  protected String _selectedRelation;

  /** the parent type's command for "lca" + attach mode + relation, e.g. lcaattachDocuments */
  public String getCmdName(ENOVIDataObject parentObject, String relTypeName, String typeName, String targetType, String attachMode) {
    return parentObject.getWebType().getCommandName("lca" + attachMode.toLowerCase() + relTypeName);
  }

  public void customUI(CATDialog dialog, Object owner, ENOVIDataObject parentObject, String relTypeName) {
    _selectedRelation = relTypeName;
    _relCombo = (CATComboBox) LCAJAppBaseUtils.getDialogAttribute(owner, "_comboRelations", CATComboBox.class);
    if (_relCombo != null) _relCombo.addCallback(_relCombo.getComboActivatedNotification(), this, "onRelationSelected", null);
  }

  public void onRelationSelected(CATDialog dialog, CATNotification notification, Object data) {
    String relation = ((CATComboBox) dialog).getSelection();
    if (relation.equals(_selectedRelation)) return;
    _selectedRelation = relation;
    doRelationSelected();
  }

  protected void doRelationSelected() {}
}
