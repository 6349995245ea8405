/* Stand-in of the ENOVIA LCA host: reads server objects by UUID. */
package com.dassault_systemes.enovwebsrvr.ews0infra.factory;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

import java.util.Arrays;

public class ENOVDataResolutionFactory {
  public static ENOVIDataObject[] getDataObjects(ENOVILogonToken token, String[] uuids, int mask) {
    return Arrays.stream(uuids).map(token::getDataObject).toArray(ENOVIDataObject[]::new);
  }
}
