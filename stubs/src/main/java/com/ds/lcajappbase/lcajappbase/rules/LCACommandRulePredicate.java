/* Stand-in of the ENOVIA LCA host: a rule evaluated on the server object of the selected UID. */
package com.ds.lcajappbase.lcajappbase.rules;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandRulePredicate;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;

public abstract class LCACommandRulePredicate extends PPRCommandRulePredicate {
  public boolean evaluate(PortalUID uid, PPRRuleContext ruleContext, PPRObjectContext objectContext) {
    ENOVIDataObject object = uid == null ? null : LCAJDialogUtils.getDataObject(ruleContext.getSession(), uid.getID());
    return evaluate(object, ruleContext, objectContext);
  }

  public abstract boolean evaluate(ENOVIDataObject object, PPRRuleContext ruleContext, PPRObjectContext objectContext);
}
