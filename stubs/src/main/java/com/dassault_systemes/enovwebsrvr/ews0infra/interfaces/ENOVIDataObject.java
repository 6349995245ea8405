/* Stand-in of the ENOVIA LCA host: a server object, with its lock states when it is a master/version object. */
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;

public class ENOVIDataObject implements Cloneable {
  public static final String UNLOCKED = "unlocked", BY_ME = "me", BY_OTHER = "other";

  private final String uuid;
  private final String type;
  ENOVILogonToken token;
  /** object and version lock states (UNLOCKED, BY_ME, BY_OTHER); null: no master/version view */
  public String objectLock, versionLock;
  public boolean ok = true;
  public String versionUUID;
  public ENOVIAttribute[] attributes = {};

  public ENOVIDataObject(String uuid, String type) {
    this.uuid = uuid;
    this.type = type;
  }

  public String getObjectUUID() { return uuid; }
  public ENOVILogonToken getLogonToken() { return token; }
  public ENOVWebType getWebType() { return ENOVWebType.getWebType(type); }

  public Object getInterface(Class itf) {
    return itf == ENOVIMasterVersionObject.class && objectLock != null ? new ENOVIMasterVersionObject() : null;
  }

  ENOVIDataObject copy() {
    try {
      return (ENOVIDataObject) clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  public String toString() { return uuid; }
}
