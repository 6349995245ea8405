/* Stand-in of the ENOVIA LCA host: which attributes may be edited; an attribute not decided is. */
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

import java.util.HashMap;
import java.util.Map;

public class ENOVAccessType {
  private final Map<String, Boolean> editable = new HashMap<>();

  public void setEditable(String attributeID, boolean edit) { editable.put(attributeID, edit); }

  public boolean isEditable(String attributeID) { return editable.getOrDefault(attributeID, true); }
}
