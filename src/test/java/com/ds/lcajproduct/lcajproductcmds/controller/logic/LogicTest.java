/*
 * Obtains each create, delete, detach and edit logic from its static factory and runs execute with
 * a session, a command name, a target object and a parameter table, as the generic commands do.
 * Replies primed in the token supply the result arrays. run reports the first command sent during
 * the call, or null when the logic sent nothing.
 */
package com.ds.lcajproduct.lcajproductcmds.controller.logic;

import static org.junit.Assert.*;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.ds.lcajappbase.lcajappcmds.controller.logic.CmdLogicIF;
import com.ds.lcajproduct.lcajproductcmds.controller.logic.create.PCCreateLogicImpl;
import com.ds.lcajproduct.lcajproductcmds.controller.logic.create.PartCreateLogicImpl;
import com.ds.lcajproduct.lcajproductcmds.controller.logic.delete.PCDeleteLogicImpl;
import com.ds.lcajproduct.lcajproductcmds.controller.logic.delete.PSObjectDeleteLogicImpl;
import com.ds.lcajproduct.lcajproductcmds.controller.logic.detach.PSObjectDetachLogicImpl;
import com.ds.lcajproduct.lcajproductcmds.controller.logic.edit.PSObjectEditLogicImpl;

import java.util.Hashtable;
import java.util.Map;

import org.junit.Test;

/**
 * The create, delete, detach and edit logic, obtained through their factories and run as the web client's generic commands do.
 */
public class LogicTest
{
  private final CATSession session = new CATSession(new ENOVILogonToken());
  /**
   * These initialisers call object, which uses session, so session must be declared above them.
   */
  private final ENOVIDataObject ref = object("r"), a = object("a"), b = object("b");

  private ENOVIDataObject object(String uuid)
  {
    session.token.put(new ENOVIDataObject(uuid, "ProductComponent"));
    // Returns the token's stored copy, so that assertSame compares with what the replies carry.
    return session.token.getDataObject(uuid);
  }

  /** runs the logic; the command sent, or null when nothing was executed */
  private String run(CmdLogicIF logic, String cmdName, ENOVIDataObject on, Object... nameValues)
  {
    Hashtable params = new Hashtable();
    // Reads name and value pairs, so an even count of arguments is expected.
    for (int i = 0; i < nameValues.length; i += 2)
      params.put(nameValues[i], nameValues[i + 1]);
    int sent = session.token.journal.size();
    logic.execute(session, cmdName, on, params);
    // Compares the journal size before and after the call, and returns the entry at the old size,
    // the first one sent by this call.
    return session.token.journal.size() == sent ? null : session.token.journal.get(sent).toString();
  }

  @Test
  public void createProductComponentAnswersTheFirstResult()
  {
    CmdLogicIF create = PCCreateLogicImpl.CreateCreateLogicIF();
    // The create logic reads the reply key result in lower case and keeps the first of a and b.
    session.token.replies.put("VDPCreatePC", Map.of("result", new ENOVIDataObject[] {a, b}));
    assertEquals("VDPCreatePC(Param0=[r])", run(create, "VDPCreatePC", ref));
    assertSame(a, create.getResultObject());
    // A run under another command name leaves the result null. A null target sends nothing at all.
    run(create, "VDPCreatePCo", ref);
    assertNull(create.getResultObject());
    assertNull(run(create, "VDPCreatePC", null));
  }

  @Test
  public void createPart()
  {
    CmdLogicIF create = PartCreateLogicImpl.CreateCreateLogicIF();
    // Part creation reads Result with a capital R and sends false as Param1.
    session.token.replies.put("VDPCreatePart", Map.of("Result", new ENOVIDataObject[] {a}));
    assertEquals("VDPCreatePart(Param0=r, Param1=false)", run(create, "VDPCreatePart", ref));
    assertSame(a, create.getResultObject());
  }

  @Test
  public void deleteProductComponentOneAtATime()
  {
    CmdLogicIF delete = PCDeleteLogicImpl.CreateDeleteLogicIF();
    // A product component delete accepts exactly one object; two objects send nothing.
    assertEquals("VDPDelete(Param0=[a])", run(delete, "VDPDelete", null, "Objects", new ENOVIDataObject[] {a}));
    assertNull(run(delete, "VDPDelete", null, "Objects", new ENOVIDataObject[] {a, b}));
  }

  @Test
  public void deletePSObjectsGivenByUUID()
  {
    CmdLogicIF delete = PSObjectDeleteLogicImpl.CreateDeleteLogicIF();
    // UUIDs are resolved to the token's objects. When Objects is also given, it is used instead of
    // UUIDs.
    assertEquals("VDPDelete(Param0=[a, b])", run(delete, "VDPDelete", null, "UUIDs", new String[] {"a", "b"}));
    assertEquals("VDPDelete(Param0=[r])", run(delete, "VDPDelete", null, "UUIDs", new String[] {"a"}, "Objects", new ENOVIDataObject[] {ref}));
  }

  @Test
  public void detachSendsWhatEachCommandTakes()
  {
    CmdLogicIF detach = PSObjectDetachLogicImpl.CreateDetachLogicIF();
    ENOVIDataObject[] one = {a}, two = {a, b};
    // VDPCut sends the parent and the one object, both as arrays. VDPContextcut sends only the
    // object. Both send nothing for two objects.
    assertEquals("VDPCut(Param0=[r], Param1=[a])", run(detach, "VDPCut", ref, "Objects", one));
    assertNull(run(detach, "VDPCut", ref, "Objects", two));
    assertEquals("VDPContextcut(Param0=a)", run(detach, "VDPContextcut", ref, "Objects", one));
    assertNull(run(detach, "VDPContextcut", ref, "Objects", two));
    // VDPRemoveXNodes accepts any non-empty array and sets invokedFromCut=false; an empty or
    // missing array sends nothing.
    assertEquals("VDPRemoveXNodes(Param0=[a, b], invokedFromCut=false)", run(detach, "VDPRemoveXNodes", ref, "Objects", two));
    assertNull(run(detach, "VDPRemoveXNodes", ref, "Objects", new ENOVIDataObject[0]));
    assertNull(run(detach, "VDPRemoveXNodes", ref));
    // VDPDetach sends the parent as a single value and the objects as an array.
    assertEquals("VDPDetach(Param0=r, Param1=[a])", run(detach, "VDPDetach", ref, "Objects", one));
  }

  @Test
  public void editPSObject()
  {
    CmdLogicIF edit = PSObjectEditLogicImpl.CreateEditLogicIF();
    // The edit logic reads Result, so the result object is b, not the edited object a.
    session.token.replies.put("VDPEdit", Map.of("Result", new ENOVIDataObject[] {b}));
    assertEquals("VDPEdit(Param0=a)", run(edit, "VDPEdit", a));
    assertSame(b, edit.getResultObject());
  }
}
