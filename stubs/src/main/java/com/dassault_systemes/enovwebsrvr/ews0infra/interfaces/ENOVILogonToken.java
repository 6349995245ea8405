/* Stand-in of the ENOVIA LCA host: the logon token, here the server itself (store, cache, journal, replies). */
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ENOVILogonToken {
  /** the server's objects by UUID */
  public final Map<String, ENOVIDataObject> store = new HashMap<>();
  /** the commands executed, in order */
  public final List<ENOVIClientCommand> journal = new ArrayList<>();
  /** command name -> result name -> objects */
  public final Map<String, Map<String, ENOVIDataObject[]>> replies = new HashMap<>();
  /** command names that the server refuses */
  public final Set<String> refused = new HashSet<>();
  private final ENOVICacheManager cache = new ENOVICacheManager();

  public void put(ENOVIDataObject object) {
    object.token = this;
    store.put(object.getObjectUUID(), object);
  }

  /** reads an object through the cache: a new copy of the stored one when not cached */
  public ENOVIDataObject getDataObject(String uuid) {
    return cache.entries.computeIfAbsent(uuid, u -> store.containsKey(u) ? store.get(u).copy() : null);
  }

  public ENOVICacheManager getCacheManager() { return cache; }
}
