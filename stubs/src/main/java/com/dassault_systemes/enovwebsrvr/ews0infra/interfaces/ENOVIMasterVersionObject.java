/* Stand-in of the ENOVIA LCA host: the master/version view of an object, answering from its lock states. */
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public class ENOVIMasterVersionObject {
  public boolean isObjectOK(ENOVIDataObject o) { return o.ok; }
  public boolean isObjectUnlocked(ENOVIDataObject o) { return ENOVIDataObject.UNLOCKED.equals(o.objectLock); }
  public boolean isVersionUnlocked(ENOVIDataObject o) { return ENOVIDataObject.UNLOCKED.equals(o.versionLock); }
  public boolean isObjectLockedByMe(ENOVIDataObject o) { return ENOVIDataObject.BY_ME.equals(o.objectLock); }
  public boolean isVersionLockedByMe(ENOVIDataObject o) { return ENOVIDataObject.BY_ME.equals(o.versionLock); }
  public String getVersionUUID(ENOVIDataObject o) { return o.versionUUID; }
}
