/* Stand-in of the ENOVIA LCA host: the web client's session, holding what the web client would show. */
package com.dassault_systemes.catjsystem;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandIF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CATSession {
  public final ENOVILogonToken token;
  public PortalUID[] selection = {};
  public PortalUID[] clipboard = {};
  public String clipboardRelation;
  public final List<String> statusMessages = new ArrayList<>();
  public final List<ENOVIDataObject> updatedObjects = new ArrayList<>();
  public final List<String> messages = new ArrayList<>();
  public final List<String> dialogs = new ArrayList<>();
  /** the web client's command registry: relation -> commands */
  public final Map<String, List<PPRCommandIF>> registry = new HashMap<>();
  private final Map<String, Object> volatileProperties = new HashMap<>();
  private final CATEnvironment env = new CATEnvironment();

  public CATSession(ENOVILogonToken token) { this.token = token; }

  public CATEnvironment getEnv() { return env; }

  public void setVolatileProperty(String name, Object value) { volatileProperties.put(name, value); }
  public Object getVolatileProperty(String name) { return volatileProperties.get(name); }

  public static class CATEnvironment {
    public final Map<String, String> values = new HashMap<>(System.getenv());

    public String getValue(String name, String defaultValue) { return values.getOrDefault(name, defaultValue); }
  }
}
