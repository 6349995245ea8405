/* Stand-in of the ENOVIA LCA host: a rule that enables a command for a selected object. */
package com.dassault_systemes.pprnblcabase.pprcommand;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;

public abstract class PPRCommandRulePredicate {
  public abstract boolean evaluate(PortalUID uid, PPRRuleContext ruleContext, PPRObjectContext objectContext);
}
