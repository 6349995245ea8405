package com.ds.lcajproduct.lcajproductrels;

import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

/**
 * Relations of product structure objects.
 */
public class ENOVWebObjectPSRels
{
  /**
   * Builds the command listing the documents attached to a PS object, answered as result "objects".
   *  - Param0 : the object UUID
   *  - Param1 : the instance UUID, when the documents of the instance are asked too
   *  - Param2 : link types, as in the attach : 1 part (representation), 2 document, 3 both
   *  - Param3 : roles, as in the attach : 1 primary, 2 supporting, 3 both
   */
  public static ENOVIClientCommand getDocumentsCmd(String parentUUID, String parentInstanceID, ENOVILogonToken token,
                                                   boolean rep, boolean doc, boolean prim, boolean supp)
  {
    ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand("LPS_VDPFolderGetDocuments", token);
    cmd.setUUIDParameter("Param0", parentUUID);
    if (parentInstanceID != null)
      cmd.setUUIDParameter("Param1", parentInstanceID);
    cmd.setParameter("Param2", (rep ? 1 : 0) + (doc ? 2 : 0));
    cmd.setParameter("Param3", (prim ? 1 : 0) + (supp ? 2 : 0));
    return cmd;
  }
}
