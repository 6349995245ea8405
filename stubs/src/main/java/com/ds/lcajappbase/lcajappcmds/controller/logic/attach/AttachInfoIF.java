/* Stand-in of the ENOVIA LCA host: what the web client's attach and paste dialogs ask of a type. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.attach;

import com.dassault_systemes.catjdialog.CATITranslator;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public interface AttachInfoIF {
  String[] getRelationshipList(ENOVIDataObject parentObject);
  CATITranslator getRelationshipTypeTranslator(ENOVIDataObject parentObject, String relationName);
}
