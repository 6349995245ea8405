/*
 * Evaluates the enabling rules of the product commands with a rule context on the session and an
 * empty object context, writing T or F per rule in order. The product definition and product
 * structure rules follow environment values. The four lock rules follow the two lock states and
 * the ok flag of a PartInstance stored in the token, and all four are enabled when no uid is
 * given.
 */
package com.ds.lcajproduct.lcajproductcmds.rules;

import static org.junit.Assert.*;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandRulePredicate;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;

import org.junit.Test;

/**
 * The rules, evaluated for a selected object as the web client does.
 */
public class RulesTest
{
  private final CATSession session = new CATSession(new ENOVILogonToken());
  /**
   * The order fixes the letter positions: lock, lock usages, unlock, unlock usages.
   */
  private final PPRCommandRulePredicate[] lockRules = {new PIEnableLock(), new PIEnableLockUsages(), new PIEnableUnlock(), new PIEnableUnlockUsages()};

  private String evaluate(PortalUID uid, PPRCommandRulePredicate... rules)
  {
    String results = "";
    for (PPRCommandRulePredicate rule : rules)
      results += rule.evaluate(uid, new PPRRuleContext(session), new PPRObjectContext()) ? "T" : "F";
    return results;
  }

  private PortalUID instance(String objectLock, String versionLock, boolean ok)
  {
    // The UUID is built from the store size, so each call stores a new object (i0, i1, and so on).
    ENOVIDataObject object = new ENOVIDataObject("i" + session.token.store.size(), "PartInstance");
    object.objectLock = objectLock;
    object.versionLock = versionLock;
    object.ok = ok;
    session.token.put(object);
    return new PortalUID(object.getObjectUUID(), "PartInstance");
  }

  @Test
  public void productDefinitionAndStructureFollowTheEnvironment()
  {
    // A missing value and no both give F; TRUE and true both give T.
    session.getEnv().values.remove("VPLMProductDefinitionR18LA");
    session.getEnv().values.put("VPLMProductStructureR18LA", "no");
    assertEquals("FF", evaluate(null, new HasVPLMProdDefRTF(), new HasVPLMProdStructRTF()));
    session.getEnv().values.put("VPLMProductDefinitionR18LA", "TRUE");
    session.getEnv().values.put("VPLMProductStructureR18LA", "true");
    assertEquals("TT", evaluate(null, new HasVPLMProdDefRTF(), new HasVPLMProdStructRTF()));
  }

  @Test
  public void lockRulesFollowTheLockStates()
  {
    String unlocked = ENOVIDataObject.UNLOCKED, me = ENOVIDataObject.BY_ME, other = ENOVIDataObject.BY_OTHER;
    // Both states unlocked enable lock and lock usages. other then unlocked enables only lock. me
    // and me enable both unlocks. other then me enables only unlock. other and other enable
    // nothing.
    assertEquals("TTFF", evaluate(instance(unlocked, unlocked, true), lockRules));
    assertEquals("TFFF", evaluate(instance(other, unlocked, true), lockRules));
    assertEquals("FFTT", evaluate(instance(me, me, true), lockRules));
    assertEquals("FFTF", evaluate(instance(other, me, true), lockRules));
    assertEquals("FFFF", evaluate(instance(other, other, true), lockRules));
    // A false ok flag, or null lock states, disables all four rules. A null uid enables all four.
    assertEquals("FFFF", evaluate(instance(unlocked, unlocked, false), lockRules));
    assertEquals("FFFF", evaluate(instance(null, null, true), lockRules));
    assertEquals("TTTT", evaluate(null, lockRules));
  }
}
