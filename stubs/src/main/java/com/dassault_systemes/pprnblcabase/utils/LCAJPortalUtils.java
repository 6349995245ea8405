/* Stand-in of the ENOVIA LCA host: helpers between portal UIDs and server objects. */
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

import java.util.Arrays;
import java.util.stream.Collectors;

public class LCAJPortalUtils {
  public static PortalUID getPortalUID(CATSession session, ENOVIDataObject object) {
    return new PortalUID(object.getObjectUUID(), object.getWebType().name);
  }

  /** the UIDs' UUIDs, packed in one string */
  public static String getPortalUIDsUUIDs(CATSession session, PortalUID[] uids) {
    return Arrays.stream(uids).map(PortalUID::getID).collect(Collectors.joining(","));
  }

  public static ENOVIDataObject[] getPortalUIDsObjects(CATSession session, PortalUID[] uids) {
    return getUIDsObjects(session, Arrays.stream(uids).map(PortalUID::getID).toArray(String[]::new));
  }

  public static ENOVIDataObject[] getUIDsObjects(CATSession session, String[] uuids) {
    return Arrays.stream(uuids).map(u -> LCAJDialogUtils.getDataObject(session, u)).toArray(ENOVIDataObject[]::new);
  }
}
