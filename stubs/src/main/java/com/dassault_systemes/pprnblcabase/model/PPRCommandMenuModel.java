/* Stand-in of the ENOVIA LCA host: the commands that the web client's registry offers for a relation. */
package com.dassault_systemes.pprnblcabase.model;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandIF;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class PPRCommandMenuModel {
  private final List<PPRCommandIF> commands;

  public PPRCommandMenuModel(PortalUID uid, String relation, CATSession session) { commands = session.registry.getOrDefault(relation, List.of()); }

  public Enumeration<PPRCommandIF> getItems(Object parent, Object context) { return Collections.enumeration(commands); }

  public PPRCommandIF getCommand(String name) {
    return commands.stream().filter(c -> c.getName().equals(name)).findFirst().orElse(null);
  }
}
