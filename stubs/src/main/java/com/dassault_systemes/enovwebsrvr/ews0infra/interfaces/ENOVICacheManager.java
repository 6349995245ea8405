/* Stand-in of the ENOVIA LCA host: the cache of the objects read through a logon token. */
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import java.util.HashMap;
import java.util.Map;

public class ENOVICacheManager {
  final Map<String, ENOVIDataObject> entries = new HashMap<>();

  public void clear(String uuid) { entries.remove(uuid); }
}
