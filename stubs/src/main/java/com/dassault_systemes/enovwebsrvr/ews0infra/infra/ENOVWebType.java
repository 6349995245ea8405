/* Stand-in of the ENOVIA LCA host: the web types, their parents and their command tables. */
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

import java.util.HashMap;
import java.util.Map;

public class ENOVWebType {
  private static final Map<String, ENOVWebType> TYPES = new HashMap<>();
  static {
    for (String type : new String[] {"Part", "PartInstance", "ProductComponent", "ProductRootClass"})
      TYPES.put(type, new ENOVWebType(type, getWebType("PSObject")));
  }

  public final String name;
  private final ENOVWebType parent;
  /** command key -> server command name */
  public final Map<String, String> commands = new HashMap<>();

  private ENOVWebType(String name, ENOVWebType parent) {
    this.name = name;
    this.parent = parent;
  }

  public static ENOVWebType getWebType(String name) { return TYPES.computeIfAbsent(name, n -> new ENOVWebType(n, null)); }

  public boolean isA(String type) { return name.equals(type) || parent != null && parent.isA(type); }

  public String getCommandName(String key) { return commands.get(key); }
}
