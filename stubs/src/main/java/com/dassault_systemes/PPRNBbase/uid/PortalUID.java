/* Stand-in of the ENOVIA LCA host: the web client's id of an object, its UUID and type. */
package com.dassault_systemes.PPRNBbase.uid;

public class PortalUID {
  private final String id, type;

  public PortalUID(String id, String type) {
    this.id = id;
    this.type = type;
  }

  public String getID() { return id; }
  public String getType() { return type; }
  public String toString() { return type + ":" + id; }
}
