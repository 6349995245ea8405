/* Stand-in of the ENOVIA LCA host: which attributes of the reference object stay editable in an attach-new-from. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.attach;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVAccessType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIAttribute;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public class AttachNewFromLogicImpl implements AttachNewFromLogicIF {
  public ENOVAccessType getAccessType(ENOVIDataObject parentObject, String relType, ENOVIDataObject refObject) {
    ENOVAccessType accessType = new ENOVAccessType();
    for (ENOVIAttribute attribute : refObject.attributes) setAttrEditFromObject(accessType, parentObject, relType, refObject, attribute);
    return accessType;
  }

  protected void setAttrEditFromObject(ENOVAccessType accessType, ENOVIDataObject parent, String relType, ENOVIDataObject refObj, ENOVIAttribute attribute) {
    accessType.setEditable(attribute.getID(), true);
  }
}
