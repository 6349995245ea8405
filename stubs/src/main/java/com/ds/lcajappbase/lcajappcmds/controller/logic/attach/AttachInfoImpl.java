/* Stand-in of the ENOVIA LCA host: the base of the attach infos; the web types' own relationships are not held here. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.attach;

import com.dassault_systemes.catjdialog.CATITranslator;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public class AttachInfoImpl implements AttachInfoIF {
  public String[] getRelationshipList(ENOVIDataObject parentObject) { return new String[0]; }

  /** no link types for the relation */
  public CATITranslator getRelationshipTypeTranslator(ENOVIDataObject parentObject, String relationName) { return null; }
}
