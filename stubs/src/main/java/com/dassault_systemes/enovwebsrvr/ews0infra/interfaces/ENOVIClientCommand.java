/* Stand-in of the ENOVIA LCA host: a server command; executing it journals it on the token and takes the reply set there. */
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ENOVIClientCommand {
  private final String name;
  private final ENOVILogonToken token;
  public final Map<String, Object> parameters = new LinkedHashMap<>();
  public final List<String> messages = new ArrayList<>();
  /** result name -> objects; null until executed, or when refused */
  public Map<String, ENOVIDataObject[]> results;

  public ENOVIClientCommand(String name, ENOVILogonToken token) {
    this.name = name;
    this.token = token;
  }

  public String getCommandName() { return name; }

  public void setParameter(String param, Object value) { parameters.put(param, value); }
  public void setParameter(String param, Object value, boolean copy) { parameters.put(param, value); }
  public void setUUIDParameter(String param, Object uuids) { parameters.put(param, uuids); }

  public boolean execute() {
    token.journal.add(this);
    if (token.refused.contains(name)) {
      messages.add("ERROR " + name + " refused by the server");
      return false;
    }
    results = token.replies.getOrDefault(name, Map.of());
    return true;
  }

  public ENOVIDataObject[] getObjectResults(String result) { return results == null ? null : results.get(result); }

  public ENOVIDataObject getObjectResult(String result) {
    ENOVIDataObject[] objects = getObjectResults(result);
    return objects == null || objects.length == 0 ? null : objects[0];
  }

  static String text(Object value) { return value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value); }

  public String toString() {
    return parameters.entrySet().stream().map(e -> e.getKey() + "=" + text(e.getValue())).collect(Collectors.joining(", ", name + "(", ")"));
  }
}
