/* Stand-in of the ENOVIA LCA host: an attribute of a server object. */
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public class ENOVIAttribute {
  private final String id;

  public ENOVIAttribute(String id) { this.id = id; }

  public String getID() { return id; }
}
