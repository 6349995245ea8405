/* Stand-in of the ENOVIA LCA host: the context of a rule's evaluation. */
package com.dassault_systemes.pprnblcabase.pprcommand;

import com.dassault_systemes.catjsystem.CATSession;

public class PPRRuleContext {
  private final CATSession session;

  public PPRRuleContext(CATSession session) { this.session = session; }

  public CATSession getSession() { return session; }
}
