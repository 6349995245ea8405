/* Stand-in of the ENOVIA LCA host: what the web client's attach-new-from asks of a type. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.attach;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVAccessType;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public interface AttachNewFromLogicIF {
  ENOVAccessType getAccessType(ENOVIDataObject parentObject, String relType, ENOVIDataObject refObject);
}
