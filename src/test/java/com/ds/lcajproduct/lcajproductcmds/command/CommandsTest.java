/*
 * Runs the web client's lock, unlock, usage lock, cut, paste and replace commands through
 * WebClient.run on a selection, and checks what they send and what they leave in the session. Each
 * test reads the token's journal of sent commands, along with the session's updated objects,
 * status messages, messages, clipboard and dialogs. The journal covers the whole session, so a
 * test that needs an empty one replaces the session with a new one before running again.
 */
package com.ds.lcajproduct.lcajproductcmds.command;

import static org.junit.Assert.*;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.catjsystem.WebClient;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.ds.lcajproduct.lcajproductcmds.controller.logic.attach.PartReplaceAttachInfoImpl;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * The commands, loaded and run by the web client on its selection.
 */
public class CommandsTest
{
  /**
   * Not final: tests reassign it to a new session and token, so the next run starts with an empty
   * journal and an empty updated list.
   */
  private CATSession session = new CATSession(new ENOVILogonToken());

  /**
   * The arguments are the command name, the selected type, then entries written type:uuid with two
   * optional lock states, then options as name=value. The returned list holds every command sent
   * on this session so far, not only those sent by this call.
   */
  private List<String> run(String... args) throws Exception
  {
    WebClient.run(session, args);
    // Each journal entry prints as Name(Param=value, ...), the same form that lock builds.
    return session.token.journal.stream().map(Object::toString).collect(Collectors.toList());
  }

  /**
   * The expected text of one VDPApplyLockTransition, with the object UUID as Param0 and the
   * transition mode as Param1.
   */
  private static String lock(String uuid, String mode)
  {
    return "VDPApplyLockTransition(Param0=" + uuid + ", Param1=" + mode + ")";
  }

  /**
   * Printed as a list of UUIDs, for example [a, b].
   */
  private String updated()
  {
    return session.updatedObjects.toString();
  }

  @Test
  public void lockPartInstancesSendsTheModeOfTheirLockStates() throws Exception
  {
    // Two unlocked states give lock_refpart; an unlocked state followed by other gives lock_part.
    // The run reports a single OK for the whole selection.
    assertEquals(List.of(lock("a", "lock_refpart"), lock("b", "lock_part")),
                 run("lcalock", "PartInstance", "PartInstance:a:unlocked:unlocked", "PartInstance:b:unlocked:other"));
    assertEquals(List.of("OK"), session.statusMessages);
  }

  @Test
  public void lockPartInstanceBranches() throws Exception
  {
    // With object=version, the states other then unlocked give lock_refonly. An entry with no lock
    // states sends the text null as its mode.
    assertEquals(List.of(lock("a", "lock_refonly"), lock("b", "null")),
                 run("lcalock", "PartInstance", "PartInstance:a:other:unlocked", "PartInstance:b", "object=version"));

    session = new CATSession(new ENOVILogonToken());
    // With object=part, a (me, unlocked) sends nothing and only b is sent, yet both a and b are
    // listed as updated.
    assertEquals(List.of(lock("b", "lock_part")),
                 run("lcalock", "PartInstance", "PartInstance:a:me:unlocked", "PartInstance:b:other:me", "object=part"));
    assertEquals("[a, b]", updated());
  }

  @Test
  public void unlockPartInstanceBranches() throws Exception
  {
    // For unlock, me:me gives unlock_refpart, me:other gives unlock_part and other:me gives
    // unlock_refonly.
    assertEquals(List.of(lock("a", "unlock_refpart"), lock("b", "unlock_part"), lock("c", "unlock_refonly")),
                 run("lcaunlock", "PartInstance", "PartInstance:a:me:me", "PartInstance:b:me:other", "PartInstance:c:other:me"));

    session = new CATSession(new ENOVILogonToken());
    // With object=part, a (unlocked, me) sends nothing and b (me, me) sends unlock_part; both are
    // still listed as updated.
    assertEquals(List.of(lock("b", "unlock_part")),
                 run("lcaunlock", "PartInstance", "PartInstance:a:unlocked:me", "PartInstance:b:me:me", "object=part"));
    assertEquals("[a, b]", updated());
  }

  @Test
  public void lockAndUnlockPartsRefreshWhatSucceeded() throws Exception
  {
    assertEquals(List.of(lock("p", "lock_refonly"), lock("q", "lock_refonly")), run("lcalock", "Part", "Part:p", "Part:q"));
    // The updated entry is the token's own data object for p, not the object passed as the command
    // parameter.
    assertNotSame(session.token.journal.get(0).parameters.get("Param0"), session.updatedObjects.get(0));
    assertSame(session.token.getDataObject("p"), session.updatedObjects.get(0));
    assertEquals("[p, q]", updated());
    assertEquals(List.of("OK"), session.statusMessages);

    session = new CATSession(new ENOVILogonToken());
    // The token refuses this command name, so the unlock fails: nothing is updated, the status is
    // KO and exactly one message is raised.
    session.token.refused.add("VDPApplyLockTransition");
    assertEquals(List.of(lock("p", "unlock_refonly")), run("lcaunlock", "Part", "Part:p"));
    assertEquals("[]", updated());
    assertEquals(List.of("KO"), session.statusMessages);
    assertEquals(1, session.messages.size());
  }

  @Test
  public void lockAndUnlockUsages() throws Exception
  {
    // The lock and unlock of usages share one session, so the journal returned by the second run
    // holds both transitions and a is updated twice.
    run("psnlockusages", "PartInstance", "PartInstance:a");
    assertEquals(List.of(lock("a", "lock_refusage"), lock("a", "unlock_refusage")), run("psnunlockusages", "PartInstance", "PartInstance:a"));
    assertEquals("[a, a]", updated());
  }

  @Test
  public void lockCommandsDoNothingWithoutSelection() throws Exception
  {
    // Every lock and unlock command, run on an empty selection of either type, must send nothing
    // and set no status.
    for (String command : new String[] {"lcalock", "lcaunlock"})
      for (String type : new String[] {"Part", "PartInstance"})
        run(command, type);
    run("psnlockusages", "PartInstance");
    assertEquals(List.of(), run("psnunlockusages", "PartInstance"));
    assertEquals(List.of(), session.statusMessages);
  }

  @Test
  public void cutPutsInstancesOnTheClipboard() throws Exception
  {
    run("lcacut", "PartInstance", "PartInstance:a", "PartInstance:b");
    // The clipboard holds the selected ids, and its relation defaults to II when no Relation
    // option is given.
    assertEquals("[PartInstance:a, PartInstance:b] II", List.of(session.clipboard) + " " + session.clipboardRelation);
    assertEquals(List.of("OK"), session.statusMessages);

    // A Relation option replaces the clipboard relation.
    run("lcacut", "PartInstance", "PartInstance:a", "Relation=Documents");
    assertEquals("Documents", session.clipboardRelation);
  }

  @Test
  public void pasteOnlyAPartOntoAnInstance() throws Exception
  {
    // An empty clipboard and a clipboard holding a PartInstance both report ClipboardIsEmpty with
    // KO, and neither stores an AttachInfoIF.
    run("psnpartpaste", "PartInstance", "PartInstance:a");
    session.clipboard = new PortalUID[] {new PortalUID("b", "PartInstance")};
    run("psnpartpaste", "PartInstance", "PartInstance:a");
    assertEquals(List.of("INFO lcaPaste/ClipboardIsEmpty", "INFO lcaPaste/ClipboardIsEmpty"), session.messages);
    assertEquals(List.of("KO", "KO"), session.statusMessages);
    assertNull(session.getVolatileProperty("AttachInfoIF"));

    // Only a Part on the clipboard stores a PartReplaceAttachInfoImpl and opens lcaPaste on
    // relation PV.
    session.clipboard = new PortalUID[] {new PortalUID("p", "Part")};
    run("psnpartpaste", "PartInstance", "PartInstance:a");
    assertTrue(session.getVolatileProperty("AttachInfoIF") instanceof PartReplaceAttachInfoImpl);
    assertEquals(List.of("lcaPaste AttachInfoIF;Relation=PV"), session.dialogs);
  }

  @Test
  public void replacePartOpensTheAttachDialog() throws Exception
  {
    // Replace needs no clipboard and opens lcaAttach directly with the same attach info.
    run("psnpartreplace", "PartInstance", "PartInstance:a");
    assertTrue(session.getVolatileProperty("AttachInfoIF") instanceof PartReplaceAttachInfoImpl);
    assertEquals(List.of("lcaAttach AttachInfoIF;Relation=PV"), session.dialogs);
  }
}
